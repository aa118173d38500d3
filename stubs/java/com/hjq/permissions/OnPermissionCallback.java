// Stand-in for hjq XXPermissions' OnPermissionCallback (com.hjq.permissions): the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * permissions: the granted ones; all: every requested permission was granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * permissions: the denied ones; never: denied for good (never the case here, nothing is asked).
     */
    void onDenied(List<String> permissions, boolean never);
}
