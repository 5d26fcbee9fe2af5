/*
 * Puts UserInfoFragment.choosePhotoByCamera behind the CAMERA runtime permission.
 * choosePhotoByCameraWithPermissionCheck runs it at once if the permission is held. Otherwise it
 * shows the fragment's rationale, or asks the system directly. The flow only continues if the
 * permission result is passed to onRequestPermissionsResult here with the same request code.
 */
package com.ixnevo.smartwear.ui.main.mine;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_CHOOSEPHOTOBYCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * Only this code is handled in onRequestPermissionsResult; any other code is ignored.
   */
  private static final int REQUEST_CHOOSEPHOTOBYCAMERA = 14;

  private UserInfoFragmentPermissionsDispatcher() {
  }

  static void choosePhotoByCameraWithPermissionCheck(@NonNull UserInfoFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CHOOSEPHOTOBYCAMERA)) {
      target.choosePhotoByCamera();
    } else {
      // Rationale is true after an earlier denial without never-ask-again; the PermissionRequest
      // lets the rationale dialog go on with the request or cancel it.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        target.showRelationForCamera(new UserInfoFragmentChoosePhotoByCameraPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull UserInfoFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSEPHOTOBYCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.choosePhotoByCamera();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEPHOTOBYCAMERA)) {
          target.onCameraNeverAskAgain();
        } else {
          target.onCameraDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class UserInfoFragmentChoosePhotoByCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a destroyed fragment alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<UserInfoFragment> weakTarget;

    private UserInfoFragmentChoosePhotoByCameraPermissionRequest(UserInfoFragment target) {
      this.weakTarget = new WeakReference<UserInfoFragment>(target);
    }

    @Override
    public void proceed() {
      UserInfoFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA);
    }

    @Override
    public void cancel() {
      UserInfoFragment target = weakTarget.get();
      if (target == null) return;
      target.onCameraDenied();
    }
  }
}
