/*
 * Gates two navigation actions of the fragment behind runtime permissions: one behind
 * READ_MEDIA_AUDIO and one behind READ_EXTERNAL_STORAGE. Each check does one of three things: runs
 * the action at once, hands the fragment a PermissionRequest so it can show a rationale, or asks
 * the system directly. The fragment must forward its permission results to
 * onRequestPermissionsResult, which uses the request code to find the matching action.
 */
package com.ixnevo.smartwear.ui.file;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeviceFileContainerFragmentPermissionsDispatcher {

    /**
     * Codes 4 and 5 are how onRequestPermissionsResult tells the two flows apart, so they must
     * stay distinct from each other and from the fragment's other request codes.
     */
    private static final int REQUEST_TOMUSICMANAGERFRAGMENT = 4;

    private static final int REQUEST_TOMUSICMANAGERFRAGMENTBY33 = 5;

    private static final String[] PERMISSION_TOMUSICMANAGERFRAGMENT = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_TOMUSICMANAGERFRAGMENTBY33 = new String[] {"android.permission.READ_MEDIA_AUDIO"};

    private DeviceFileContainerFragmentPermissionsDispatcher() {
    }

    /**
     * If READ_MEDIA_AUDIO is held, this calls toMusicManagerFragmentBy33 at once. If a rationale
     * should be shown, the fragment gets a request whose proceed() asks again. Otherwise the
     * system is asked with code 5, and the answer arrives later in onRequestPermissionsResult.
     */
    static void toMusicManagerFragmentBy33WithPermissionCheck(DeviceFileContainerFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOMUSICMANAGERFRAGMENTBY33)) {
            target.toMusicManagerFragmentBy33();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOMUSICMANAGERFRAGMENTBY33)) {
            target.showRelationForExternalStoragePermissionBy33(new DeviceFileContainerFragmentToMusicManagerFragmentBy33PermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_TOMUSICMANAGERFRAGMENTBY33, REQUEST_TOMUSICMANAGERFRAGMENTBY33);
        }
    }

    /**
     * Runs the same three-way flow as the method above, but for READ_EXTERNAL_STORAGE with request
     * code 4 and the non-By33 fragment callbacks.
     */
    static void toMusicManagerFragmentWithPermissionCheck(DeviceFileContainerFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOMUSICMANAGERFRAGMENT)) {
            target.toMusicManagerFragment();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOMUSICMANAGERFRAGMENT)) {
            target.showRelationForExternalStoragePermission(new DeviceFileContainerFragmentToMusicManagerFragmentPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_TOMUSICMANAGERFRAGMENT, REQUEST_TOMUSICMANAGERFRAGMENT);
        }
    }

    /**
     * If every result is granted, the action runs. A denial that leaves the rationale flag false
     * goes to the never-ask-again handler. A denial that leaves the flag true does nothing.
     * Unknown codes fall to default and are ignored.
     */
    static void onRequestPermissionsResult(DeviceFileContainerFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOMUSICMANAGERFRAGMENTBY33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toMusicManagerFragmentBy33();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOMUSICMANAGERFRAGMENTBY33)) {
                    target.onExternalStorageNeverAskAgainBy33();
                }
                break;
            case REQUEST_TOMUSICMANAGERFRAGMENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toMusicManagerFragment();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOMUSICMANAGERFRAGMENT)) {
                    target.onExternalStorageNeverAskAgain();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passed to the fragment's rationale UI so it can resume the READ_MEDIA_AUDIO request later
     * without holding the fragment strongly.
     */
    private static final class DeviceFileContainerFragmentToMusicManagerFragmentBy33PermissionRequest implements PermissionRequest {
        private final WeakReference<DeviceFileContainerFragment> weakTarget;

        private DeviceFileContainerFragmentToMusicManagerFragmentBy33PermissionRequest(DeviceFileContainerFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeviceFileContainerFragment target = weakTarget.get();
            // If the fragment was collected while the rationale was showing, no request is sent.
            if (target == null) return;
            target.requestPermissions(PERMISSION_TOMUSICMANAGERFRAGMENTBY33, REQUEST_TOMUSICMANAGERFRAGMENTBY33);
        }

        /**
         * Declining the rationale calls nothing, so neither the action nor the never-ask-again
         * handler runs.
         */
        @Override
        public void cancel() {

        }
    }

    /**
     * Does the same as the request class above, but re-issues READ_EXTERNAL_STORAGE with code 4.
     */
    private static final class DeviceFileContainerFragmentToMusicManagerFragmentPermissionRequest implements PermissionRequest {
        private final WeakReference<DeviceFileContainerFragment> weakTarget;

        private DeviceFileContainerFragmentToMusicManagerFragmentPermissionRequest(DeviceFileContainerFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeviceFileContainerFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_TOMUSICMANAGERFRAGMENT, REQUEST_TOMUSICMANAGERFRAGMENT);
        }

        @Override
        public void cancel() {

        }
    }
}
