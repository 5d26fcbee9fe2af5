/*
 * Opens ContactFragment's add-contact screen only once READ_CONTACTS is granted, using
 * PermissionsDispatcher's helpers. The fragment calls toAddContactFragmentWithPermissionCheck,
 * which either proceeds at once, gives the fragment a rationale request, or asks the system. The
 * fragment must pass its permission results to onRequestPermissionsResult, which matches them by
 * request code 3.
 */
package com.ixnevo.smartwear.ui.main.device.contact;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactFragmentPermissionsDispatcher {
    /**
     * The literal 3 in both requestPermissions calls and the switch case must equal this value for
     * results to be routed back.
     */
    private static final int REQUEST_TOADDCONTACTFRAGMENT = 3;
    private static final String[] PERMISSION_TOADDCONTACTFRAGMENT = new String[]{"android.permission.READ_CONTACTS"};

    private ContactFragmentPermissionsDispatcher() {}

    static void toAddContactFragmentWithPermissionCheck(ContactFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOADDCONTACTFRAGMENT)) {
            target.toAddContactFragment();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOADDCONTACTFRAGMENT)) {
            ContactFragmentToAddContactFragmentPermissionRequest permissionRequest = new ContactFragmentToAddContactFragmentPermissionRequest(target);
            // The fragment shows its rationale and later calls proceed, which issues the request,
            // or cancel, which does nothing.
            target.showRelationForLocationPermission(permissionRequest);
        } else {
            target.requestPermissions(PERMISSION_TOADDCONTACTFRAGMENT, 3);
        }

    }

    private static final class ContactFragmentToAddContactFragmentPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending request does not keep a destroyed fragment alive; proceed then
         * returns without requesting.
         */
        private final WeakReference<ContactFragment> weakTarget;

        private ContactFragmentToAddContactFragmentPermissionRequest(ContactFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ContactFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(ContactFragmentPermissionsDispatcher.PERMISSION_TOADDCONTACTFRAGMENT, 3);
        }

        public void cancel() {

        }
    }

    /**
     * A grant opens the screen; a denial with no rationale to show calls onLocationNeverAskAgain,
     * while a plain denial or any other request code does nothing.
     */
    static void onRequestPermissionsResult(ContactFragment target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toAddContactFragment();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOADDCONTACTFRAGMENT)) {
                    target.onLocationNeverAskAgain();
                }
            default:
        }
    }
}
