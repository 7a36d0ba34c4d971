// Stand-in for ACCS (com.taobao.accs.ACCSManager), the channel under Aliyun push: only its context,
// set by PushServiceFactory.init (null before).
package com.taobao.accs;

import android.content.Context;

public class ACCSManager {

    public static Context mContext;
}
