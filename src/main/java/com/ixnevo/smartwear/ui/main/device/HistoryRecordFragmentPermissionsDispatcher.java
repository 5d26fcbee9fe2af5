/*
 * Gates two actions of HistoryRecordFragment behind runtime permissions: location permissions for
 * reconnectHistory, and Bluetooth scan and connect permissions for requestBtPermission with its
 * int action. Each WithPermissionCheck method runs the action at once if every permission is
 * already held. Otherwise it either hands the fragment a request object to show a rationale, or
 * asks the system directly. Permission results passed to onRequestPermissionsResult are matched by
 * request code, then either resume the action or report denial. Only the Bluetooth path keeps
 * state between calls, a static pending request that carries the action value until its result
 * arrives.
 */
package com.ixnevo.smartwear.ui.main.device;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class for [HistoryRecordFragment]'s permission access.
 */
final class HistoryRecordFragmentPermissionsDispatcher {
  /**
   * Request codes 11 and 12 tell the two permission results apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_RECONNECTHISTORY = 11;

  private static final String[] PERMISSION_RECONNECTHISTORY = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_REQUESTBTPERMISSION = 12;

  private static final String[] PERMISSION_REQUESTBTPERMISSION = new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

  /**
   * Holds at most one Bluetooth request at a time, so a second call before the first result
   * overwrites the first action.
   */
  private static GrantableRequest PENDING_REQUESTBTPERMISSION;

  private HistoryRecordFragmentPermissionsDispatcher() {
  }

  static void reconnectHistoryWithPermissionCheck(@NonNull final HistoryRecordFragment target) {
      FragmentActivity activity = target.requireActivity();
      if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_RECONNECTHISTORY)) {
        target.reconnectHistory();
      } else {
        // The rationale object lets the fragment either re-ask through proceed() or report denial
        // through cancel().
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
          target.showRelationForLocationPermission(new HistoryRecordFragmentReconnectHistoryPermissionRequest(target));
        } else {
          target.requestPermissions(PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
        }
      }
  }

  static void requestBtPermissionWithPermissionCheck(@NonNull final HistoryRecordFragment target,
      final int action) {
      FragmentActivity activity = target.requireActivity();
      if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_REQUESTBTPERMISSION)) {
        target.requestBtPermission(action);
      } else {
        // Stored before branching so that both the rationale path and the direct system request
        // can reach the same action when the result comes back.
        PENDING_REQUESTBTPERMISSION = new HistoryRecordFragmentRequestBtPermissionPermissionRequest(target, action);
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBTPERMISSION)) {
          target.showRelationForBtPermission(PENDING_REQUESTBTPERMISSION);
        } else {
          target.requestPermissions(PERMISSION_REQUESTBTPERMISSION, REQUEST_REQUESTBTPERMISSION);
        }
      }
  }

  static void onRequestPermissionsResult(@NonNull final HistoryRecordFragment target,
      final int requestCode, @NonNull final int[] grantResults) {
    switch (requestCode) {
      case REQUEST_RECONNECTHISTORY:
      // Both location permissions must be granted. If coarse is granted and fine is denied, this
      // takes the denial branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.reconnectHistory();
      } else {
        // After a denial, no rationale means the user chose not to be asked again, which gets its
        // own callback.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
          target.onLocationNeverAskAgain();
        } else {
          target.onLocationDenied();
        }
      }
      break;
      case REQUEST_REQUESTBTPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // The pending request may already be gone, for example after an earlier result cleared it,
        // so granting is skipped.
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
      // Cleared after every Bluetooth result, granted or denied, so a stale action is never
      // replayed.
      PENDING_REQUESTBTPERMISSION = null;
      break;
      default:
      break;
    }
  }

  /**
   * Holds the fragment weakly, so a rationale dialog that outlives the fragment does nothing when
   * answered.
   */
  private static final class HistoryRecordFragmentReconnectHistoryPermissionRequest implements PermissionRequest {
    private final WeakReference<HistoryRecordFragment> weakTarget;

    private HistoryRecordFragmentReconnectHistoryPermissionRequest(@NonNull HistoryRecordFragment target) {
      this.weakTarget = new WeakReference<HistoryRecordFragment>(target);
    }

    @Override
    public void proceed() {
      HistoryRecordFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(HistoryRecordFragmentPermissionsDispatcher.PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
    }

    @Override
    public void cancel() {
      HistoryRecordFragment target = weakTarget.get();
      if (target == null) return;
      target.onLocationDenied();
    }
  }

  /**
   * Keeps the caller's action so grant() can replay requestBtPermission with the same value once
   * permission arrives.
   */
  private static final class HistoryRecordFragmentRequestBtPermissionPermissionRequest implements GrantableRequest {
    private final WeakReference<HistoryRecordFragment> weakTarget;

    private final int action;

    private HistoryRecordFragmentRequestBtPermissionPermissionRequest(
        @NonNull HistoryRecordFragment target, int action) {
      this.weakTarget = new WeakReference<HistoryRecordFragment>(target);
      this.action = action;
    }

    @Override
    public void proceed() {
      HistoryRecordFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(HistoryRecordFragmentPermissionsDispatcher.PERMISSION_REQUESTBTPERMISSION, REQUEST_REQUESTBTPERMISSION);
    }

    @Override
    public void cancel() {
      HistoryRecordFragment target = weakTarget.get();
      if (target == null) return;
      target.onBtDenied();
    }

    @Override
    public void grant() {
      HistoryRecordFragment target = weakTarget.get();
      if (target == null) return;
      target.requestBtPermission(action);
    }
  }
}
