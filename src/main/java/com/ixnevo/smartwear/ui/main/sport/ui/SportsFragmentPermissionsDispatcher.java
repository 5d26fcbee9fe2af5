/*
 * Guards SportsFragment.startRun behind coarse and fine location permission. If both are already
 * held, startRun runs at once; otherwise the fragment either shows its rationale dialog, which can
 * resume the request, or asks the system directly. The fragment hands the system's answer back
 * through onRequestPermissionsResult, which starts the run on success or reports a permanent
 * denial.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SportsFragmentPermissionsDispatcher {
    /**
     * Identifies this request in onRequestPermissionsResult; results with any other code are
     * ignored.
     */
    private static final int REQUEST_STARTRUN = 13;

    private static final String[] PERMISSION_STARTRUN =
            new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private SportsFragmentPermissionsDispatcher() {
    }

    static void startRunWithPermissionCheck(SportsFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_STARTRUN)) {
            target.startRun();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRUN)) {
                target.showRelationForLocationPermission(new SportsFragmentStartRunPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_STARTRUN, REQUEST_STARTRUN);
            }
        }
    }

    static void onRequestPermissionsResult(SportsFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTRUN:
                // Any denied entry counts as failure. A denial that still allows a rationale does
                // nothing, so the user can tap start again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startRun();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRUN)) {
                        target.onLocationNeverAskAgain();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale dialog does not keep it alive; proceed does
     * nothing once the fragment has been collected.
     */
    private static final class SportsFragmentStartRunPermissionRequest implements PermissionRequest {
        private final WeakReference<SportsFragment> weakTarget;

        private SportsFragmentStartRunPermissionRequest(SportsFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SportsFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTRUN, REQUEST_STARTRUN);
        }

        @Override
        public void cancel() {
        }
    }
}
