// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.source.VidSts): a vid source authorised with STS
// credentials. No cloud is asked; the stand-in player only checks that a vid is there.
package com.aliyun.player.source;

public class VidSts extends VidSourceBase {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
