/*
 * Wraps runtime permission requests for WelcomeActivity. Each check calls the activity's callback
 * at once when every listed permission is held; otherwise it asks the system for the permissions
 * under its own request code. onRequestPermissionsResult maps that code back to its permission set
 * and calls the matching activity callback when all of them were granted.
 */
package com.ixnevo.smartwear.ui.welcome;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WelcomeActivityPermissionsDispatcher {
    /**
     * Separate request codes let the result switch tell the two permission sets apart.
     */
    private static final int REQUEST_CHECKPERMISSION = 17;

    private static final int REQUEST_CHECKPERMISSIONFORS = 18;

    private static final String[] PERMISSION_CHECKPERMISSION = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * The Android 12 (S) set adds Bluetooth scan and connect to the phone state and location
     * permissions.
     */
    private static final String[] PERMISSION_CHECKPERMISSIONFORS = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    private WelcomeActivityPermissionsDispatcher() {
    }

    static void checkPermissionWithPermissionCheck(WelcomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKPERMISSION)) {
            target.checkPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
        }

    }

    static void checkPermissionForSWithPermissionCheck(WelcomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKPERMISSIONFORS)) {
            target.checkPermissionForS();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKPERMISSIONFORS, REQUEST_CHECKPERMISSIONFORS);
        }

    }

    static void onRequestPermissionsResult(WelcomeActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECKPERMISSION:
                // A denial of this set triggers no callback, so the activity does not move on from
                // here.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkPermission();
                }
                break;
            case REQUEST_CHECKPERMISSIONFORS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkPermissionForS();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKPERMISSIONFORS)) {
                    target.onBluetoothNeverAskAgain();
                } else {
                    target.onBluetoothDenied();
                }

                break;
            default:
                break;
        }
    }
}
