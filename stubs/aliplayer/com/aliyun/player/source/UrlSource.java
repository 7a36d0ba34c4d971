// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.source.UrlSource): a source given by its address.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
