/*
 * Makes HealthFragment.callbackStartService wait for coarse location, fine location and foreground
 * service permissions. If these are already granted, the call runs at once. Otherwise the
 * StepEntity is stored in a pending request and the fragment asks for the permissions with request
 * code 10. HealthFragment must pass its permission results to onRequestPermissionsResult. When
 * every permission is granted the pending request repeats the call, and the pending request is
 * always cleared. The pending slot is static, so a newer request replaces an older one that has
 * not been answered.
 */
package com.ixnevo.smartwear.ui.main.health;

import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class HealthFragmentPermissionsDispatcher {
  private static final int REQUEST_CALLBACKSTARTSERVICE = 10;

  private static final String[] PERMISSION_CALLBACKSTARTSERVICE = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.FOREGROUND_SERVICE"};

  /**
   * Holds at most one waiting request. It is set only when permissions are missing and cleared
   * when code 10 gets an answer.
   */
  private static GrantableRequest PENDING_CALLBACKSTARTSERVICE;

  private HealthFragmentPermissionsDispatcher() {
  }

  static void callbackStartServiceWithPermissionCheck(HealthFragment target,
      StepEntity stepEntity) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CALLBACKSTARTSERVICE)) {
      target.callbackStartService(stepEntity);
    } else {
      PENDING_CALLBACKSTARTSERVICE = new HealthFragmentCallbackStartServicePermissionRequest(target, stepEntity);
      target.requestPermissions(PERMISSION_CALLBACKSTARTSERVICE, REQUEST_CALLBACKSTARTSERVICE);
    }
  }

  static void onRequestPermissionsResult(HealthFragment target, int requestCode,
      int[] grantResults) {
    // Results for other request codes are ignored and leave the pending request as it is.
    switch (requestCode) {
      case REQUEST_CALLBACKSTARTSERVICE:
      // Every permission in the result must be granted before the stored call is repeated.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if(PENDING_CALLBACKSTARTSERVICE != null) {
          PENDING_CALLBACKSTARTSERVICE.grant();
        }
      }
      // Cleared whether the user granted or denied, so a denial drops the stored StepEntity.
      PENDING_CALLBACKSTARTSERVICE = null;
      break;
      default:
      break;
    }
  }

  private static final class HealthFragmentCallbackStartServicePermissionRequest implements GrantableRequest {
    /**
     * The fragment is held weakly so a waiting request does not keep a destroyed fragment alive.
     * grant and proceed do nothing once it is gone.
     */
    private final WeakReference<HealthFragment> weakTarget;

    private final StepEntity stepEntity;

    private HealthFragmentCallbackStartServicePermissionRequest(HealthFragment target, StepEntity stepEntity) {
      this.weakTarget = new WeakReference<>(target);
      this.stepEntity = stepEntity;
    }

    @Override
    public void proceed() {
      HealthFragment target = weakTarget.get();
      if (target == null) return;
      // Asks again for the same permissions with the same request code.
      target.requestPermissions(PERMISSION_CALLBACKSTARTSERVICE, REQUEST_CALLBACKSTARTSERVICE);
    }

    /**
     * Nothing to undo here. The pending request is cleared in onRequestPermissionsResult.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      // Repeats the original call with the StepEntity captured when the permissions were first
      // missing.
      HealthFragment target = weakTarget.get();
      if (target == null) return;
      target.callbackStartService(stepEntity);
    }
  }
}
