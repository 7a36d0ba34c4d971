// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.AliPlayerFactory): hands out the stand-in player.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
