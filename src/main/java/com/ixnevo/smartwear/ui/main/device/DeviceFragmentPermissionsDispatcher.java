/*
 * Gates two DeviceFragment actions behind runtime permissions: reconnecting a history record needs
 * both location permissions, and the Bluetooth action needs the Bluetooth connect and scan
 * permissions. Each entry method runs the action at once when every permission in its group is
 * held. Otherwise it stores a pending request in a static field, then either shows the fragment's
 * rationale or asks the system directly. The fragment must forward permission results to
 * onRequestPermissionsResult, which matches the request code, runs the stored action only if the
 * results verify, reports denial otherwise, and clears the pending field.
 */
package com.ixnevo.smartwear.ui.main.device;

import androidx.fragment.app.FragmentActivity;

import com.ixnevo.smartwear.ui.main.device.bean.DeviceHistoryRecord;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"unchecked"})
final class DeviceFragmentPermissionsDispatcher {
    // Request codes route system results back to the right case in onRequestPermissionsResult, so
    // the two codes must stay distinct.
    private static final int REQUEST_RECONNECTHISTORY = 6;

    // Only one pending request per flow is kept: a second call before the result arrives
    // overwrites it, so only the latest record gets run on grant.
    private static GrantableRequest PENDING_RECONNECTHISTORY;

    private static final String[] PERMISSION_RECONNECTHISTORY = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_REQUESTBTPERMISSION = 7;

    private static GrantableRequest PENDING_REQUESTBTPERMISSION;

    private static final String[] PERMISSION_REQUESTBTPERMISSION = new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};

    private DeviceFragmentPermissionsDispatcher() {
    }

    static void reconnectHistoryWithPermissionCheck(DeviceFragment target, DeviceHistoryRecord record) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_RECONNECTHISTORY)) {
            target.reconnectHistory(record);
        } else {
            // Stored before either branch so that both the rationale's proceed/cancel and the
            // later result callback can reach the same record.
            PENDING_RECONNECTHISTORY = new DeviceFragmentReconnectHistoryPermissionRequest(target, record);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
                // The rationale UI receives the pending request; its proceed re-issues the system
                // request with the same code, and cancel reports denial.
                target.showRelationForLocationPermission(PENDING_RECONNECTHISTORY);
            } else {
                target.requestPermissions(PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
            }
        }
    }

    static void requestBtPermissionWithPermissionCheck(DeviceFragment target, DeviceHistoryRecord record) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTBTPERMISSION)) {
            target.requestBtPermission(record);
        } else {
            PENDING_REQUESTBTPERMISSION = new DeviceFragmentRequestBtPermissionPermissionRequest(target, record);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBTPERMISSION)) {
                target.showRelationForBtPermission(PENDING_REQUESTBTPERMISSION);
            } else {
                target.requestPermissions(PERMISSION_REQUESTBTPERMISSION, REQUEST_REQUESTBTPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(DeviceFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECONNECTHISTORY:
            // If verification fails, the code falls through to the denial reporting below,
            // whichever permission was refused.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_RECONNECTHISTORY != null) {
                    PENDING_RECONNECTHISTORY.grant();
                }
            } else {
                // After a refusal, no rationale being shown means the system will not prompt
                // again, so the fragment gets the never-ask-again callback instead of the plain
                // denial one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationDenied();
                }
            }
            // Cleared on both grant and denial so a stale record cannot be run by a later result
            // with the same code.
            PENDING_RECONNECTHISTORY = null;
            break;
            case REQUEST_REQUESTBTPERMISSION:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_REQUESTBTPERMISSION != null) {
                    PENDING_REQUESTBTPERMISSION.grant();
                }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBTPERMISSION)) {
                    target.onBtNeverAskAgain();
                } else {
                    target.onBtDenied();
                }
            }
            PENDING_REQUESTBTPERMISSION = null;
            break;
            default:
            break;
        }
    }

    // Holds the fragment weakly so the static pending field does not keep it alive; if it has been
    // collected, every callback returns without doing anything.
    private static final class DeviceFragmentReconnectHistoryPermissionRequest implements GrantableRequest {
        private final WeakReference<DeviceFragment> weakTarget;

        private final DeviceHistoryRecord record;

        private DeviceFragmentReconnectHistoryPermissionRequest(DeviceFragment target, DeviceHistoryRecord record) {
            this.weakTarget = new WeakReference<>(target);
            this.record = record;
        }

        @Override
        public void proceed() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            // Uses the same request code as the entry method, so the result lands in the reconnect
            // case.
            target.requestPermissions(PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
        }

        @Override
        public void cancel() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            target.onLocationDenied();
        }

        @Override
        public void grant() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            target.reconnectHistory(record);
        }
    }

    private static final class DeviceFragmentRequestBtPermissionPermissionRequest implements GrantableRequest {
        private final WeakReference<DeviceFragment> weakTarget;

        private final DeviceHistoryRecord record;

        private DeviceFragmentRequestBtPermissionPermissionRequest(DeviceFragment target, DeviceHistoryRecord record) {
            this.weakTarget = new WeakReference<>(target);
            this.record = record;
        }

        @Override
        public void proceed() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_REQUESTBTPERMISSION, REQUEST_REQUESTBTPERMISSION);
        }

        @Override
        public void cancel() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            target.onBtDenied();
        }

        @Override
        public void grant() {
            DeviceFragment target = weakTarget.get();
            if (target == null) return;
            // Calls the action directly rather than the checking wrapper, since verification
            // already happened in onRequestPermissionsResult.
            target.requestBtPermission(record);
        }
    }
}
