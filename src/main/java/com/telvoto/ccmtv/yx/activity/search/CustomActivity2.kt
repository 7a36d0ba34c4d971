package com.telvoto.ccmtv.yx.activity.search

/**
 * The video search results (route /search/CustomActivity2; JS search and search2, the public
 * version's search): the video list of CustomActivity for the searched word (custom_title, mode "1")
 * or for a class and disease (video_class, disease_class, mode "6").
 */
class CustomActivity2 : CustomActivity()
