/*
 * Gates two actions of the watch home activity behind Android runtime permissions: a Bluetooth
 * action needing phone-state, location and Bluetooth-scan permissions, and a QR scan screen
 * needing the camera. Each check method runs the action at once when every permission is held and
 * otherwise asks the system. The activity has to pass its permission results to
 * onRequestPermissionsResult, which picks the action or a denial callback by request code.
 */
package com.ixnevo.smartwear.ui.main;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WatchHomeActivityPermissionsDispatcher
{
    private static final String[] PERMISSION_SHOWBLUETOOTH = new String[]
    {
        "android.permission.READ_PHONE_STATE",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.BLUETOOTH_SCAN"
    };

    /**
     * The request calls pass the literal 15 rather than this constant, so the literal and the
     * switch case below must stay equal.
     */
    private static final int REQUEST_SHOWBLUETOOTH = 15;
    private static final String[] PERMISSION_TOQRSCANFRAGMENT = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_TOQRSCANFRAGMENT = 16;

    private WatchHomeActivityPermissionsDispatcher()
    {
    }

    static void showBluetoothWithPermissionCheck(WatchHomeActivity target)
    {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWBLUETOOTH))
        {
            target.showBluetooth();
        }
        else
        {
            // The outcome arrives later through onRequestPermissionsResult under code 15.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWBLUETOOTH, 15);
        }
    }

    static void toQrScanFragmentWithPermissionCheck(WatchHomeActivity target)
    {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_TOQRSCANFRAGMENT))
        {
            target.toQrScanFragment();
        }
        else
        if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOQRSCANFRAGMENT))
        {
            // When a rationale is due, the activity gets a pending request instead of a system
            // prompt, and its proceed or cancel continues the flow.
            target.showRelationForCamera(new WatchHomeActivityToQrScanFragmentPermissionRequest(target));
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_TOQRSCANFRAGMENT, 16);
        }
    }

    static void onRequestPermissionsResult(WatchHomeActivity target, int requestCode, int grantResults[])
    {
        switch(requestCode)
        {
        case 15:
            // All four Bluetooth grants must succeed, so one denial skips showBluetooth.
            if(PermissionUtils.verifyPermissions(grantResults))
            {
                target.showBluetooth();
            }
            else
            if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWBLUETOOTH))
            {
                // A Bluetooth denial that can still be explained does nothing, so only a denial
                // with no rationale left reaches this callback.
                target.callbackNoPermission();
            }
            break;

        case 16:
            if(PermissionUtils.verifyPermissions(grantResults))
            {
                target.toQrScanFragment();
            }
            else
            if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOQRSCANFRAGMENT))
            {
                // Unlike Bluetooth, a camera denial is split between never-ask-again here and a
                // plain denial below.
                target.onCameraNeverAskAgain();
            }
            else
            {
                target.onCameraDenied();
            }
            break;
        }
    }

    private static final class WatchHomeActivityToQrScanFragmentPermissionRequest
        implements PermissionRequest
    {

        /**
         * The weak reference keeps a pending request from holding the activity, so once it is
         * collected proceed and cancel do nothing.
         */
        private final WeakReference weakTarget;

        public void proceed()
        {
            WatchHomeActivity target = (WatchHomeActivity)weakTarget.get();
            if(target == null)
            {
                return;
            } else
            {
                // Reuses code 16 so the answer lands in the camera case above.
                ActivityCompat.requestPermissions(target, PERMISSION_TOQRSCANFRAGMENT, 16);
                return;
            }
        }

        public void cancel()
        {
            WatchHomeActivity target = (WatchHomeActivity)weakTarget.get();
            if(target == null)
            {
                return;
            } else
            {
                target.onCameraDenied();
                return;
            }
        }


        private WatchHomeActivityToQrScanFragmentPermissionRequest(WatchHomeActivity target)
        {
            weakTarget = new WeakReference(target);
        }



    }

}
