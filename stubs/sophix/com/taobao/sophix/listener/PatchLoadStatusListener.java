// Stand-in for Sophix hot-fix (com.taobao.sophix.listener.PatchLoadStatusListener): the answer to a
// patch load or query.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {

    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
