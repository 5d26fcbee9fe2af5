// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by any registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param allGranted  true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions denied
     * @param doNotAskAgain true when the system will not ask again for one of them
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
