/*
 * Central table of route path strings and extra keys for screen navigation. Each screen gets a
 * nested object with a PAGER path and a PARAMS object naming its bundle keys. Some paths repeat:
 * VIDEO_PLAYER matches VIDEO.PAGER, and WEB shares its path with DORMITORY, so those pairs reach
 * one destination.
 */
package com.telvoto.baselibrary.arout

object ARoutPath {
    /**
     * 登录
     */
    const val LOGIN = "/activity/login"

    //首页
    object MAIN {
        const val PAGER = "/activity/main"

        object PARAMS {
            /**
             * MAIN and SCAN both use the key "type", so a value set under one name is read under
             * the other.
             */
            const val TYPE_KEY = "type"
        }
    }

    //扫码
    object SCAN {
        const val PAGER = "/activity/scan"

        object PARAMS {
            const val TYPE_KEY = "type"
            /**
             * This key's string is its own uppercase name, unlike the lowercase TYPE_KEY beside
             * it.
             */
            const val FROM_KEY = "FROM_KEY"
        }
    }

    //扫一扫token为空时去登录的activity
    object SCANEMPTY {
        const val PAGER = "/activity/scan_empty"

        object PARAMS {
            const val TOKEN_KEY = "token"
        }
    }

    /**
     * 视频播放器
     */
    const val VIDEO_PLAYER = "/activity/video"

    //视频播放
    object VIDEO {
        /**
         * This holds the same string as VIDEO_PLAYER, so either constant opens the same route.
         */
        const val PAGER = "/activity/video"

        object PARAMS {
            const val VIDEOPATH = "videoPath"
            const val VIDEOTITLE = "videoTitle"
            const val ALIVID_KEY = "ALIVID_KEY"
            const val ACCESSKEYID_KEY = "ACCESSKEYID_KEY"
            const val ACCESSKEYSECRET_KEY = "ACCESSKEYSECRET_KEY"
            const val SECURITYTOKEN_KEY = "SECURITYTOKEN_KEY"
        }
    }


    //webview
    object WEB {
        const val PAGER = "/ccmtv/webactivity"

        object PARAMS {
            const val URL_KEY = "url"
        }
    }

    //宿舍提醒webview
    object DORMITORY {
        /**
         * This reuses WEB's path, so only the PARAMS keys below set a dormitory reminder apart
         * from a plain web page.
         */
        const val PAGER = "/ccmtv/webactivity"

        object PARAMS {
            const val TITLE_KEY = "TITLE_KEY"
            const val ADDRESS_KEY = "ADDRESS_KEY"
            const val START_TIME_KEY = "START_TIME_KEY"
            const val END_TIME_KEY = "END_TIME_KEY"
        }
    }

    //webview视频播放页
    object CCMTV_VIDEO {
        const val PAGER = "/activity/ccmtv_video"

        object PARAMS {
            const val AID_KEY = "aid"
        }
    }

    //意见反馈详细页面
    object FEEDBACK {
        const val PAGER = "/ccmtv/feedback_details"

        object PARAMS {
            const val TITLE_KEY = "title"
            const val ID_KEY = "id"
        }
    }

    //手机号认证页面
    object BINDPHONE {
        const val PAGER = "/ccmtv/has_phone_num_activity"

        object PARAMS {
            /**
             * The key strings keep their mixed naming exactly, because the receiving screen must
             * read the same literals.
             */
            const val BIND_KEY = "is_bind"
            const val PHONE_KEY = "Str_phonenum"
        }
    }
}
