/*
 * Gates BaseSportHomeFragment.startRun behind coarse and fine location permission.
 * startRunWithPermissionCheck calls startRun at once when both permissions are held. Otherwise it
 * shows the fragment's rationale when the system says to, or asks the system directly with request
 * code 2. The fragment must pass its permission result to onRequestPermissionsResult. That method
 * runs startRun when every permission is granted, and reports never-ask-again when a denial comes
 * with no rationale to show.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseSportHomeFragmentPermissionsDispatcher {
  private static final int REQUEST_STARTRUN = 2;

  private static final String[] PERMISSION_STARTRUN = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private BaseSportHomeFragmentPermissionsDispatcher() {
  }

  static void startRunWithPermissionCheck(@NonNull BaseSportHomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTRUN)) {
      target.startRun();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRUN)) {
        target.showRelationForLocationPermission(new BaseSportHomeFragmentStartRunPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_STARTRUN, REQUEST_STARTRUN);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull BaseSportHomeFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTRUN:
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
   * Handed to the rationale dialog. proceed asks for the permissions again if the fragment still
   * exists, and cancel does nothing. The weak reference keeps a dialog holding this request from
   * keeping the fragment alive.
   */
  private static final class BaseSportHomeFragmentStartRunPermissionRequest implements PermissionRequest {
    private final WeakReference<BaseSportHomeFragment> weakTarget;

    private BaseSportHomeFragmentStartRunPermissionRequest(@NonNull BaseSportHomeFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      BaseSportHomeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_STARTRUN, REQUEST_STARTRUN);
    }

    @Override
    public void cancel() {
    }
  }
}
