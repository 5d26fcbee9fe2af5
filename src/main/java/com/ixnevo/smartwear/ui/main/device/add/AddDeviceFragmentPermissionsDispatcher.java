/*
 * Gates two AddDeviceFragment actions behind runtime permissions: checkLocationPermission needs
 * coarse and fine location, and toQrScanFragment needs the camera. Each WithPermissionCheck method
 * runs the action at once if every permission is already held. Otherwise it hands the fragment a
 * PermissionRequest for showing a rationale, or asks the system directly. The fragment must pass
 * its permission results to onRequestPermissionsResult, which uses the request code to run the
 * action or a denial callback. The rationale objects hold the fragment only weakly.
 */
package com.ixnevo.smartwear.ui.main.device.add;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddDeviceFragmentPermissionsDispatcher {

    /**
     * Request code 0 marks location results and code 1 marks camera results; the two must stay
     * distinct or results would reach the wrong branch.
     */
    private static final int REQUEST_CHECKLOCATIONPERMISSION = 0;

    private static final String[] PERMISSION_CHECKLOCATIONPERMISSION = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    private static final int REQUEST_TOQRSCANFRAGMENT = 1;

    private static final String[] PERMISSION_TOQRSCANFRAGMENT = {
            "android.permission.CAMERA"
    };

    private AddDeviceFragmentPermissionsDispatcher() {
    }

    static void checkLocationPermissionWithPermissionCheck(@NonNull AddDeviceFragment target) {
        // Checks against the host activity, so the fragment must be attached here or
        // requireActivity throws.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CHECKLOCATIONPERMISSION)) {
            target.checkLocationPermission();
        } else {
            // The rationale path is taken only when the system reports one should be shown; the
            // fragment then decides between proceed and cancel on the request object.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKLOCATIONPERMISSION)) {
                target.showRelationForLocationPermission(new AddDeviceFragmentCheckLocationPermissionPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_CHECKLOCATIONPERMISSION, REQUEST_CHECKLOCATIONPERMISSION);
            }
        }
    }

    static void toQrScanFragmentWithPermissionCheck(@NonNull AddDeviceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOQRSCANFRAGMENT)) {
            target.toQrScanFragment();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOQRSCANFRAGMENT)) {
                target.showRelationForCamera(new AddDeviceFragmentToQrScanFragmentPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_TOQRSCANFRAGMENT, REQUEST_TOQRSCANFRAGMENT);
            }
        }
    }

    /**
     * Request codes other than the two above match no case and are ignored.
     */
    static void onRequestPermissionsResult(@NonNull AddDeviceFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECKLOCATIONPERMISSION:
                // Every entry in grantResults must be granted, so granting only coarse location
                // still counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkLocationPermission();
                } else {
                    // After a denial, a false rationale flag is treated as a permanent refusal,
                    // giving the never-ask-again callback instead of the plain denied one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKLOCATIONPERMISSION)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            case REQUEST_TOQRSCANFRAGMENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toQrScanFragment();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOQRSCANFRAGMENT)) {
                        target.onCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
        }
    }

    private static final class AddDeviceFragmentCheckLocationPermissionPermissionRequest implements PermissionRequest {
        /**
         * The weak reference lets a pending rationale outlive the fragment without keeping it
         * alive; once the fragment is collected, proceed and cancel do nothing.
         */
        private final WeakReference<AddDeviceFragment> weakTarget;

        private AddDeviceFragmentCheckLocationPermissionPermissionRequest(AddDeviceFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AddDeviceFragment target = weakTarget.get();
            if (target == null) return;
            // Reuses the same request code so the answer returns through
            // onRequestPermissionsResult like a direct request.
            target.requestPermissions(PERMISSION_CHECKLOCATIONPERMISSION, REQUEST_CHECKLOCATIONPERMISSION);
        }

        @Override
        public void cancel() {
            AddDeviceFragment target = weakTarget.get();
            if (target == null) return;
            // Dismissing the rationale counts as an ordinary denial and never as never-ask-again.
            target.onLocationDenied();
        }
    }

    private static final class AddDeviceFragmentToQrScanFragmentPermissionRequest implements PermissionRequest {
        private final WeakReference<AddDeviceFragment> weakTarget;

        private AddDeviceFragmentToQrScanFragmentPermissionRequest(AddDeviceFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AddDeviceFragment target = weakTarget.get();
            if (target == null) return;
            // The camera request follows the same route back, through code 1.
            target.requestPermissions(PERMISSION_TOQRSCANFRAGMENT, REQUEST_TOQRSCANFRAGMENT);
        }

        @Override
        public void cancel() {
            AddDeviceFragment target = weakTarget.get();
            if (target == null) return;
            // Cancelling the camera rationale reports a plain denial.
            target.onCameraDenied();
        }
    }
}
