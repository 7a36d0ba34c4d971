// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.source.VidSourceBase): what VidSts and VidAuth
// share: the video id, its region, the play config and the wanted definitions.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.ArrayList;
import java.util.List;

public abstract class VidSourceBase {

    private String vid;
    private String region;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definitions = new ArrayList<>();

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public VidPlayerConfigGen getPlayConfig() {
        return playConfig;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public List<Definition> getDefinitions() {
        return definitions;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions == null ? new ArrayList<Definition>() : definitions;
    }
}
