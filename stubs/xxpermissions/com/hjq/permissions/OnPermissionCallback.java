// Stand-in for XXPermissions (com.hjq.permissions, 10-13 API): result of a request, on the main thread.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions held after the request; all is true when every requested one is held. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
