// Stand-in for Sophix hot-fix (com.taobao.sophix.SophixApplication): the stub application that loads
// patches before the real one. With no patch service this is a plain Application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
