// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.source.VidAuth): a vid source authorised with a
// play-auth string. No cloud is asked; the stand-in player only checks that a vid is there.
package com.aliyun.player.source;

public class VidAuth extends VidSourceBase {

    private String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
