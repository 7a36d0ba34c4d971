/*
 * An expert of a video's expert grid: name, job title, description and picture.
 */
package com.telvoto.baselibrary.model;

/**
 * 视频专家
 */
public class Video_menu_expert {
    private String video_menu_expert_name = "";
    private String video_menu_expert_smalltitle;
    private String video_menu_expert_description;
    private String video_menu_expert_img;

    public String getVideo_menu_expert_name() {
        return video_menu_expert_name;
    }

    public String getVideo_menu_expert_smalltitle() {
        return video_menu_expert_smalltitle;
    }

    public String getVideo_menu_expert_description() {
        return video_menu_expert_description;
    }

    public String getVideo_menu_expert_img() {
        return video_menu_expert_img;
    }
}
