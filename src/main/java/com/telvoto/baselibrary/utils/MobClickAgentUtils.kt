/*
 * Reports home-screen clicks to the Umeng MobclickAgent analytics SDK, with one public method per
 * clickable area. Each method posts its work onto a new Handler, so the event is built and sent
 * after the current message on the calling thread's Looper. Click positions become numeric
 * location codes through indexValue, indexMax, indexRecommend or countValue. Ids are cut into
 * three-character chunks by countSpit or spitMore to fill the p0/p1/p2 fields. The two track
 * overloads are the only places that call the SDK, and callers reach the class through the shared
 * instance.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.os.Handler
import com.umeng.analytics.MobclickAgent

/**
 *@description:友盟上报工具
 */
class MobClickAgentUtils{
    /**
     * 首页点击搜索
     */
    fun reportHomeSearch(context: Context, eventId: String) {
        // The parameter named eventId carries the content id, not the event name. The id is split
        // from the right, so "123456" sends content_id_p1 "123" and content_id_p2 "456", while
        // "42" sends only content_id_p2 "42".
        Handler().post {
            var ss = countSpit(eventId)
            if (ss.isNotEmpty()) {
                var map = HashMap<String, Any>()
                when {
                    ss.size == 1 -> {
                        map["content_id_p2"] = ss[0]
                    }
                    ss.size == 2 -> {
                        map["content_id_p1"] = ss[0]
                        map["content_id_p2"] = ss[1]
                    }
                }
                track(context, "search", map)
            }
        }

    }

    /**
     * 首页点击开通VIP
     */
    fun reportHomeVip(context: Context) {
        Handler().post { track(context, "vip") }
    }

    /**
     * 首页点击频道栏目
     */
    fun reportChannelLocation(context: Context, index: Int, content: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            map["location"] = indexValue(index)
            map["content"] = content
            track(context, "channel", map)
        }

    }

    /**
     * 首页频道更多栏目
     */
    fun reportChannelMore(context: Context) {
        Handler().post { track(context, "channel_more") }
    }

    /**
     * 首页点击轮播
     */
    fun reportHomeBanner(context: Context, index: Int, content: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            map["location"] = indexValue(index)
            map["content_id"] = content
            track(context, "slider", map)
        }

    }

    /**
     * 首页点击快捷入口
     */
    fun reportHomeQuick(context: Context, index: Int, content: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            // Quick entries use countValue, which gives neighbouring positions the same code:
            // index 0 and 1 both send 101, and index 2 and 3 both send 201.
            map["location"] = countValue(index)
            map["content"] = content
            track(context, "shortcut", map)
        }

    }


    /**
     * 首页点击直播
     */
    fun reportHomeLive(context: Context, index: Int, liveId: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            map["location"] = indexValue(index)
            var ss = countSpit(liveId)
            if (ss.isNotEmpty()) {
                when {
                    ss.size == 1 -> {
                        map["content_id_p2"] = ss[0]
                    }
                    ss.size == 2 -> {
                        map["content_id_p1"] = ss[0]
                        map["content_id_p2"] = ss[1]
                    }
                }
            }
            track(context, "live", map)
        }

    }

    /**
     * 首页点击直播更多
     */
    fun reportHomeLiveMore(context: Context) {
        Handler().post { track(context, "live_more") }
    }

    /**
     * 首页点击底部导航栏
     */
    fun reportHomeBottom(context: Context, title: String) {
        Handler().post {
            // 声明一个变量接收
            var index = 0
            // Titles map to tab positions. 社区 and 我的 move one place to the right when
            // Utils.isLogin() is true, so a logged-in 我的 gives index 4 and location 501. Any other
            // title keeps index 0 and sends 101.
            when (title) {
                "首页" -> {
                    index = 0
                }
                "医道官" -> {
                    index = 2
                }
                "精品课程" -> {
                    index = 1
                }
                "社区" -> {
                    index = if (Utils.isLogin()) 3 else 2
                }
                "我的" -> {
                    index = if (Utils.isLogin()) 4 else 3
                }
                "院内通" -> {
                    index = 2
                }
            }

            var map = HashMap<String, Any>()
            map["location"] = indexValue(index)
            map["content"] = title
            track(context, "buttom_tab", map)
        }

    }


    /**
     * 首页点击院内通推荐
     */
    fun reportHomeYntRecommend(
        context: Context,
        index: Int,
        content_type: String,
        content_id: String
    ) {
        Handler().post {
            var map = HashMap<String, Any>()
            // indexRecommend treats the recommendation list as rows of three.
            map["location"] = indexRecommend(index)
            // Articles and videos share type 1, guides are type 2, and every other type string
            // becomes 3.
            when (content_type) {
                "article", "video" -> map["content_type"] = 1
                "guide" -> map["content_type"] = 2
                else -> map["content_type"] = 3
            }
            var ss = countSpit(content_id)
            if (ss.isNotEmpty()) {
                when {
                    ss.size == 1 -> {
                        map["content_id_p2"] = ss[0]
                    }
                    ss.size == 2 -> {
                        map["content_id_p1"] = ss[0]
                        map["content_id_p2"] = ss[1]
                    }
                }
            }
            track(context, "recommend_yuanneitong", map)
        }

    }

    /**
     * 首页院内通推荐更多
     */
    fun reportHomeYntRecommendMore(context: Context) {
        Handler().post { track(context, "recommend_yuanneitong_more") }
    }


    /**
     * 首页点击关注
     */
    fun reportHomeFocus(context: Context, index: Int, content_id: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            map["location"] = indexValue(index)
            // Focus ids are cut into up to three chunks, so "1234567" sends focus_uid_p0 "1",
            // focus_uid_p1 "234" and focus_uid_p2 "567".
            var ss = spitMore(content_id)
            if (ss.isNotEmpty()) {
                when (ss.size) {
                    1 -> {
                        map["focus_uid_p2"] = ss[0]
                    }
                    2 -> {
                        map["focus_uid_p1"] = ss[0]
                        map["focus_uid_p2"] = ss[1]
                    }
                    3 -> {
                        map["focus_uid_p0"] = ss[0]
                        map["focus_uid_p1"] = ss[1]
                        map["focus_uid_p2"] = ss[2]
                    }
                }
            }
            track(context, "focus", map)
        }

    }

    /**
     * 首页点击关注更多
     */
    fun reportHomeFocusMore(context: Context) {
        Handler().post { track(context, "focus_more") }
    }

    /**
     * 首页视频点击推荐
     */
    fun reportHomeVideoRecommend(context: Context, index: Int, video_id: String) {
        Handler().post {
            var map = HashMap<String, Any>()
            // indexMax gives a 1 followed by the two-digit position: index 4 gives 105 and index
            // 14 gives 115.
            map["location"] = indexMax(index)
            var ss = countSpit(video_id)
            if (ss.isNotEmpty()) {
                when {
                    ss.size == 1 -> {
                        map["content_id_p2"] = ss[0]
                    }
                    ss.size == 2 -> {
                        map["content_id_p1"] = ss[0]
                        map["content_id_p2"] = ss[1]
                    }
                }
            }
            track(context, "recommend", map)
        }

    }


    /**
     * 根据索引 组装字符串值
     */
    private fun indexValue(index: Int): Int {
        // Appends "01" to the one-based position, so index 2 builds "301" and returns 301.
        val sb = StringBuffer()
        sb.append((index + 1).toString()).append("01")
        return sb.toString().toInt()
    }

    /**
     * 根据索引 组装字符串值
     */
    private fun indexMax(index: Int): Int {
        // Writes a leading "1", then the one-based position zero-padded to two digits. Index 0 to
        // 98 therefore map to 101 to 199.
        val sb = StringBuffer()
        sb.append("1")
        if (index + 1 < 10) {
            sb.append(0).append(index + 1)
        } else if(index + 1<= 99){
            sb.append(index + 1)
        }
        return sb.toString().toInt()
    }

    /**
     * 根据索引 组装字符串值
     */
    private fun indexRecommend(index: Int): Int {
        val sb = StringBuffer()
        // Builds the row number (index / 3 + 1), then a 0, then the column (index % 3 + 1). Index
        // 4 is row 2, column 2, which gives "202" and returns 202.
        sb.append((index / 3 + 1).toString()).append(0).append(index % 3 + 1)
        return sb.toString().toInt()
    }


    /**
     * 根据索引 组装字符串值（快捷入口）
     */
    private fun countValue(index: Int): Int {
        var s = 0
        // For a non-negative index both branches equal index / 2 + 1, so entries are paired: index
        // 3 gives (3 + 1) / 2 = 2 and returns 201.
        s = if (index % 2 == 0) {
            (index / 2 + 1)
        } else {
            (index + 1) / 2
        }
        val sb = StringBuffer().append(s).append("01")
        return sb.toString().toInt()
    }


    /**
     * 字符串拆分
     */
    private fun countSpit(id: String): Array<String> {
        var ss = arrayOf<String>()
        // Ids longer than three characters are cut into the head and the last three characters, so
        // "12345" becomes ["12", "345"]. Shorter ids, including the empty string, come back as a
        // one-element array holding the id, so callers always get at least one element.
        if (id.isNotEmpty() && id.length > 3) {
            ss = arrayOf("", "")
            ss[0] = id.substring(0, (id.length) - 3)
            ss[1] = id.substring((id.length - 3), id.length)
        } else {
            ss = arrayOf("")
            ss[0] = id
        }
        return ss
    }

    /**
     * 字符串拆分
     */
    private fun spitMore(id: String): Array<String> {
        var ss = arrayOf<String>()
        if (id.isNotEmpty() && id.length > 3) {
            // Ids of up to six characters split the same way as in countSpit. Longer ids are cut
            // into the last three characters, the three before them, and whatever remains at the
            // front, so "12345678" becomes ["12", "345", "678"].
            if (id.length <= 6) {
                ss = arrayOf("", "")
                ss[0] = id.substring(0, (id.length) - 3)
                ss[1] = id.substring((id.length - 3), id.length)
            } else {
                ss = arrayOf("", "", "")
                ss[0] = id.substring(0, (id.length) - 6)
                ss[1] = id.substring((id.length - 6), (id.length) - 3)
                ss[2] = id.substring((id.length) - 3, id.length)
            }
        } else {
            ss = arrayOf("")
            ss[0] = id
        }
        return ss
    }


    /**
     * 单参数
     */
    private fun track(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    /**
     * 多参数
     */
    private fun track(context: Context, eventId: String, map: HashMap<String, Any>) {
        // The attribute map passed here mixes Int location and type codes with String ids.
        MobclickAgent.onEventObject(context, eventId, map)
    }


    companion object {
        /**
         * LazyThreadSafetyMode.NONE creates the instance without locking, so there is only one
         * instance if the first access comes from a single thread.
         */
        private val shared: MobClickAgentUtils by lazy(mode = LazyThreadSafetyMode.NONE) { MobClickAgentUtils() }

        @JvmStatic
        fun getInstance(): MobClickAgentUtils = shared
    }

}
