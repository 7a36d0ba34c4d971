package com.telvoto.baselibrary.model

/**
 * 课程分章model
 */
data class CollegeHomeModel(
    var ali_id: String = "",
    var can_download: String = "",
    var chapter_tag: String = "",
    var chapter_title: String = "",
    var course_video_id: String = "",
    var courseware: List<CourseModel>,
    var courseware_list: String = "",
    var create_time: String = "",
    var del: String = "",
    var fid: String = "",
    var hosid: String = "",
    var hour: String = "",
    var id: String = "",
    var practice_url: String = "",
    var modified_time: String = "",
    var order: String = "",
    var prefix: String = "",
    var prefix_number: String = "",
    var video: Video
)
