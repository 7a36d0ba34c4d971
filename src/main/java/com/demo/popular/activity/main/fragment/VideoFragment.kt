/*
 * Shows a vertical feed of short videos, one page per screen, in a RecyclerView driven by a paging
 * layout manager, and plays one video at a time with like, collect and comment actions on each
 * page. Paging callbacks from the layout manager update nowPosition and call videoPlay, which
 * finds the on-screen child, stores its player in currentVideo and starts it. The lifecycle hooks
 * then pause, resume and destroy players through currentVideo and videoViewList. Feed items live
 * in the shared videoList, which initData refills and load-more extends, and setSize keeps the
 * layout manager's count in step after each change. Actions post JSON to Urls.PATIENTAPP through
 * OkGoUtils, and comments open in a bottom popup with its own list and count.
 */
package com.demo.popular.activity.main.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.vodplayerview.widget.AliyunShortPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.bean.CommentDataVideo
import com.demo.popular.bean.VideoListModel
import com.demo.popular.dialog.CommentEditDialog
import com.demo.popular.dialog.OnCommitListener
import com.demo.popular.view.CommentPopView
import com.demo.popular.view.OnViewPagerListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.Self_discipline.ui.fragments.main.bailing.layout.MyLayoutManager
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lzy.okgo.model.Response
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class VideoFragment : BaseFragment() {
    /**
     * Player that is playing now, set by videoPlay and replaced in onPause; it stays null until
     * the first play, so the safe calls in onResume and onPageRelease do nothing before then.
     */
    var currentVideo: AliyunShortPlayerView? = null
    var myLayoutManager: MyLayoutManager? = null
    /**
     * Adapter index of the page treated as current; only the paging callbacks change it, and
     * onPageRelease acts only when the released page equals it.
     */
    var nowPosition = 0
    var toast: Toast? = null
    /**
     * True until the first onResume, which delays status bar styling by 200 ms; every later resume
     * styles it at once.
     */
    var firstIn = true
    /**
     * Backing list for mAdapter and source of video_url in videoPlay; clearing or adding here
     * changes what the adapter shows after a notify.
     */
    val videoList = arrayListOf<VideoListModel>()
    /**
     * Every player passed to videoPlay, inserted at its adapter position; onDestroy destroys each
     * one and initData empties the list.
     */
    var videoViewList: ArrayList<AliyunShortPlayerView> = arrayListOf()
    /**
     * Footer view inflated from list_footer3, created only on first access.
     */
    val iView: View by lazy {
        View.inflate(mContext, R.layout.list_footer3, null) }
    /**
     * Gate for onPageSelected: true at start and set again by pull-to-refresh, so the first
     * selection after either starts playback, then false so later page changes go through
     * onPageRelease.
     */
    var needPlay = true
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_video
    }

    /**
     * Order matters here: the layout manager must exist before initListener, which dereferences it
     * with !!, and the adapter is attached before the layout manager.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        // Makes the title bar spacer exactly as tall as the status bar, because onResume makes the
        // status bar transparent over the content.
        requireView().findViewById<View>(R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        // Vertical and not reversed, so page 0 is at the top and swiping up moves to higher
        // positions.
        myLayoutManager = MyLayoutManager(mContext, OrientationHelper.VERTICAL, false)
        initListener()
        initToast()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            myLayoutManager
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setRefreshHeader(ClassicsHeader(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableOverScrollDrag(false)
        // Load-more appends two items through the adapter after 200 ms; the adapter was built over
        // videoList, so the list grows too, e.g. from the 8 items of initData to 10.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnLoadMoreListener{
            Handler().postDelayed(
                Runnable {
                    if (view == null) return@Runnable
                    mAdapter.addData(
                        VideoListModel(pic_url = "http://files.example//upload/25/2022-05-23/1653270027_807956.album",
                           video_url = "https://stream.example/9d1e367f4fa54e9087e9dd0619d73ad2/8397898e740f4af4add0cfbdd5c68050-55424b0f2a1b6089f611c3b453317c1c-ld.mp4"
                    ))
                    mAdapter.addData(
                        VideoListModel(pic_url = "http://files.example//upload/412/2022-05-22/1653199386_664500.MOV",
                            video_url = "https://stream.example/fe4747774e544f3b99ed7b3aa99629fb/6d4c340e6ef248978d1648f8cf21acf6-bb6ce771e06c969a22e57f08d4731c7b-ld.mp4"
                        ))
                    // Passes the new count, for example 10, to the layout manager so its paging
                    // matches the grown list.
                    myLayoutManager?.size = videoList.size
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).finishLoadMore(true)
                    // Load-more is one-shot: it stays off until a refresh turns it on again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
                    Handler().postDelayed(
                        Runnable {
                            if (view == null) return@Runnable
                            // After a further 300 ms, scrolls one page past the current one, e.g.
                            // from page 7 to page 8, so the first added item is shown.
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(nowPosition+1)
                        },300)
                },200)
        }
        // Refresh waits 2 s, then sets needPlay so the next selected page starts playing, rebuilds
        // the list through initData, syncs the size, drops footers and turns load-more back on.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnRefreshListener {
            Handler().postDelayed(
                Runnable {
                    if (view == null) return@Runnable
                    needPlay = true
                    initData()
                    myLayoutManager?.size = videoList.size
                    mAdapter.removeAllFooterView()
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(true)
                },2000)

        }
    }


    /**
     * Registers the paging callbacks with the layout manager; the size passed is videoList.size at
     * the moment of registration.
     */
    private fun initListener() {
        myLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
            }

            // Moves playback only when the page being released is the current one. For example,
            // with nowPosition 3, releasing page 3 with isNext true sets nowPosition to 4 and
            // plays child index 1, the incoming page below; with isNext false it plays page 2 from
            // child index 0, the page above.
            override fun onPageRelease(isNext: Boolean, position: Int, isOver: Boolean) {
                // isOver means the released page is the last one, so the current player is stopped
                // and destroyed rather than moved.
                if (isOver) {
                    currentVideo?.stop()
                    currentVideo?.destroy()
                } else {
                    if (nowPosition == position) {
                        if (!isNext) {
                            // Already on page 0, so there is no earlier page; returns before
                            // stopping anything.
                            if (nowPosition <= 0) return
                            nowPosition = position - 1
                            currentVideo?.stop()
                            videoPlay(nowPosition, 0)
                        } else {
                            nowPosition = position + 1
                            currentVideo?.stop()
                            videoPlay(nowPosition, 1)
                        }

                    }
                }
            }
            // Acts only while needPlay is set, so a selection starts playback once after start or
            // refresh, from the first attached child.
            override fun onPageSelected(position: Int, bottom: Boolean) {
                if (needPlay){
                    nowPosition = position
                    videoPlay(position, 0)
                    needPlay = false
                }

            }
            // Reaching the end shows the prepared toast 200 ms later.
            override fun onBottom() {
                val handler = Handler()
                handler.postDelayed({
                    toast?.show()
                }, 200) }
        }, videoList.size)
    }

    /**
     * Feed adapter over videoList; each row holds a player, the like, collect and comment controls
     * and their counters.
     */
    val mAdapter: BaseQuickAdapter<VideoListModel, BaseViewHolder> =
        object : BaseQuickAdapter<VideoListModel, BaseViewHolder>(R.layout.bailing_video_play_list, videoList) {
            override fun convert(holder: BaseViewHolder, item: VideoListModel) {
                val aliyunShortPlayerView = holder.getView<AliyunShortPlayerView>(R.id.video_view)
                // Only rows at positions 0 and 1 get a data source at bind time; other rows get
                // their URL when videoPlay calls start with it.
                if (holder.position == 0 ||holder.position == 1){
                    aliyunShortPlayerView?.setDataSource(item.video_url)
                }
                aliyunShortPlayerView?.setCoverUri(item.pic_url)
                // Turns on looping so a page keeps replaying while it stays on screen.
                aliyunShortPlayerView.setCirclePlay(true)
                val imgHead = holder.getView<ImageView>(R.id.img_head)
                val tvGoodNum = holder.getView<TextView>(R.id.good_num)
                val imgGood = holder.getView<ImageView>(R.id.good_img)
                val imgComment = holder.getView<ImageView>(R.id.comment_img)
                val tvCommentNum = holder.getView<TextView>(R.id.comment_num)
                val tvCollectNum = holder.getView<TextView>(R.id.collect_num)
                val imgCollect = holder.getView<ImageView>(R.id.collect_img)


                // The stored is_good and is_collect flags pick the filled or outline like and
                // collect icons, so a rebound row shows the last toggled state.
                if (item.is_good) {
                    imgGood.setBackgroundResource(R.mipmap.llclient_short_video_good_selected)
                } else {
                    imgGood.setBackgroundResource(R.mipmap.llclient_short_video_good)
                }

                if (item.is_collect) {
                    imgCollect.setBackgroundResource(R.drawable.short_video_collect_selected)
                } else {
                    imgCollect.setBackgroundResource(R.drawable.short_video_collect)
                }

                //点赞
                imgGood.setOnClickListener { commitLikeFavorite("0", "144", tvGoodNum, imgGood, item) }
                //收藏
                imgCollect.setOnClickListener { commitLikeFavorite("1", "144", tvCollectNum, imgCollect, item) }
                //评论
                imgComment.setOnClickListener { getCommentData("144") }

            }


            // Counts videoList directly, so the count changes as soon as the list does.
            override fun getItemCount(): Int {
                return videoList.size
            }

            // Uses the position as the item id, so ids follow order, not content.
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }
        }

    /**
     * index is a child index among attached views, not an adapter position; 0 is the top child and
     * 1 the one below it. Returns without changing state when no child exists at that index,
     * otherwise records the player and starts it with the URL at the given adapter position.
     */
    private fun videoPlay(position: Int, index: Int = 0) {
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        if (recycler_view.getChildAt(index) == null) {
            return
        }
        val view = recycler_view.getChildViewHolder(recycler_view.getChildAt(index))
        val aliyunShortPlayerView = (view as BaseViewHolder).getView<AliyunShortPlayerView>(R.id.video_view)
         currentVideo = aliyunShortPlayerView
         // Inserts at the adapter position, so each player is kept at its page number for
         // onDestroy.
         videoViewList.add(position,currentVideo as AliyunShortPlayerView)
        currentVideo!!.start(videoList[position].video_url)
    }

    /**
     * Same child lookup as videoPlay, but start() takes no URL, so playback resumes from the
     * source the player already has; the position argument does not affect the result.
     */
    private fun resumePlay(position: Int, index: Int = 0) {
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        if (recycler_view.getChildAt(index) == null) {
            return
        }
        val view = recycler_view.getChildViewHolder(recycler_view.getChildAt(index))
        val aliyunShortPlayerView = (view as BaseViewHolder).getView<AliyunShortPlayerView>(R.id.video_view)
        aliyunShortPlayerView?.start()
    }

    /**
     * Passes position to getChildAt, so it is read as a child index among attached views, not an
     * adapter position.
     */
    private fun videoStop(position: Int) {
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val view = recycler_view.getChildViewHolder(recycler_view.getChildAt(position))
        val aliyunShortPlayerView = (view as BaseViewHolder).getView<AliyunShortPlayerView>(R.id.video_view)
        aliyunShortPlayerView.stop()
    }

    /**
     * Like videoStop, reads position as a child index and destroys that child's player.
     */
    private fun videoDestory(position: Int) {
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val view = recycler_view.getChildViewHolder(recycler_view.getChildAt(position))
        val aliyunShortPlayerView = (view as BaseViewHolder).getView<AliyunShortPlayerView>(R.id.video_view)
        aliyunShortPlayerView.destroy()
    }

    /**
     * Always pauses the player in child 0, the top attached page, and returns it so onPause can
     * keep it as currentVideo.
     */
    private fun videoPause(): AliyunShortPlayerView {
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val view = recycler_view.getChildViewHolder(recycler_view.getChildAt(0))
        val aliyunShortPlayerView = (view as BaseViewHolder).getView<AliyunShortPlayerView>(R.id.video_view)
        aliyunShortPlayerView.pause()
        return aliyunShortPlayerView
    }

    /**
     * Builds a centered custom toast with a fixed "no more" message; cancel right after building
     * means nothing shows until onBottom calls show.
     */
    private fun initToast() {
        toast = Toast(mContext)
        val toastRoot: View = LayoutInflater.from(context).inflate(com.telvoto.baselibrary.R.layout.toast_gray_layout, null)
        val message = toastRoot.findViewById<TextView>(com.telvoto.baselibrary.R.id.toast_text)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        message.text = "没有更多了"
        toast?.setView(toastRoot)
        toast?.cancel()
    }

    /**
     * Restyles the system bars on every resume: transparent status bar with light icons and a set
     * navigation bar color.
     */
    override fun onResume() {
        super.onResume()

        if (firstIn) {
            firstIn = false
            // On the first resume the styling waits 200 ms; every later resume applies it
            // immediately.
            Handler().postDelayed(Runnable {
                ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .navigationBarColor(R.color.video_naviga_color) //底部导航栏颜色
                    .statusBarDarkFont(false)   //状态栏字体是暗色(true:暗色  false:亮色)
                    .navigationBarDarkIcon(false)   //底部导航栏图标是暗色(true:暗色  false:亮色)
                    .flymeOSStatusBarFontColor(R.color.white)  //修改 flyme OS 状态栏字体颜色
                    .init()
            }, 200)
        }else{
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarColor(R.color.video_naviga_color) //底部导航栏颜色
                .statusBarDarkFont(false)   //状态栏字体是暗色(true:暗色  false:亮色)
                .navigationBarDarkIcon(false)   //底部导航栏图标是暗色(true:暗色  false:亮色)
                .flymeOSStatusBarFontColor(R.color.white)  //修改 flyme OS 状态栏字体颜色
                .init()
        }


        // Restarts the stored player only when the feed has items; if no video has played yet,
        // currentVideo is null and nothing starts.
        if (videoList.size > 0) {
            currentVideo?.start()
        }

    }

    override fun onPause() {
        super.onPause()
        // Keeps the paused top-child player as currentVideo, so onResume restarts that same
        // player.
        currentVideo = videoPause()
    }

    override fun onDestroy() {
        // Destroys every player collected by videoPlay before the fragment is torn down.
        val size = videoViewList.size
        for (i in 0 until size) {
            videoViewList[i].destroy()
        }
        super.onDestroy()
    }

    /**
     * Rebuilds the feed from scratch: both lists are cleared, 8 items alternating between two
     * entries are added, and the adapter is told the whole set changed. setSize is left to the
     * caller, as the refresh handler does.
     */
    override fun initData() {
        super.initData()

        videoList.clear()
        videoViewList.clear()
        videoList.add(VideoListModel(pic_url = "http://files.example//upload/25/2022-05-23/1653270027_807956.album",
            video_url = "https://stream.example/9d1e367f4fa54e9087e9dd0619d73ad2/8397898e740f4af4add0cfbdd5c68050-55424b0f2a1b6089f611c3b453317c1c-ld.mp4"
        ))
        videoList.add(
            VideoListModel(pic_url = "http://files.example//upload/412/2022-05-22/1653199386_664500.MOV",
                video_url = "https://stream.example/fe4747774e544f3b99ed7b3aa99629fb/6d4c340e6ef248978d1648f8cf21acf6-bb6ce771e06c969a22e57f08d4731c7b-ld.mp4"
            ))
        videoList.add(VideoListModel(pic_url = "http://files.example//upload/25/2022-05-23/1653270027_807956.album",
            video_url = "https://stream.example/9d1e367f4fa54e9087e9dd0619d73ad2/8397898e740f4af4add0cfbdd5c68050-55424b0f2a1b6089f611c3b453317c1c-ld.mp4"
        ))
        videoList.add(
            VideoListModel(pic_url = "http://files.example//upload/412/2022-05-22/1653199386_664500.MOV",
                video_url = "https://stream.example/fe4747774e544f3b99ed7b3aa99629fb/6d4c340e6ef248978d1648f8cf21acf6-bb6ce771e06c969a22e57f08d4731c7b-ld.mp4"
            ))
        videoList.add(VideoListModel(pic_url = "http://files.example//upload/25/2022-05-23/1653270027_807956.album",
            video_url = "https://stream.example/9d1e367f4fa54e9087e9dd0619d73ad2/8397898e740f4af4add0cfbdd5c68050-55424b0f2a1b6089f611c3b453317c1c-ld.mp4"
        ))
        videoList.add(
            VideoListModel(pic_url = "http://files.example//upload/412/2022-05-22/1653199386_664500.MOV",
                video_url = "https://stream.example/fe4747774e544f3b99ed7b3aa99629fb/6d4c340e6ef248978d1648f8cf21acf6-bb6ce771e06c969a22e57f08d4731c7b-ld.mp4"
            ))
        videoList.add(VideoListModel(pic_url = "http://files.example//upload/25/2022-05-23/1653270027_807956.album",
            video_url = "https://stream.example/9d1e367f4fa54e9087e9dd0619d73ad2/8397898e740f4af4add0cfbdd5c68050-55424b0f2a1b6089f611c3b453317c1c-ld.mp4"
        ))
        videoList.add(
            VideoListModel(pic_url = "http://files.example//upload/412/2022-05-22/1653199386_664500.MOV",
                video_url = "https://stream.example/fe4747774e544f3b99ed7b3aa99629fb/6d4c340e6ef248978d1648f8cf21acf6-bb6ce771e06c969a22e57f08d4731c7b-ld.mp4"
            ))


        mAdapter.notifyDataSetChanged()

    }


    /**
     * Pulse effect: scales both axes 1 → 0.2 → 1 together over 300 ms.
     */
    fun setAnim(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, .2f, 1f)
        scaleX.duration = 300
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, .2f, 1f)
        scaleY.duration = 300
        val set = AnimatorSet()
        set.play(scaleX).with(scaleY)
        set.start()
    }

    //获取评论
    fun getCommentData(aid: String) {
        // Requests the first page of comments; comment_id "0" asks for top-level comments, and uid
        // is sent only when a user id is stored.
        val json = JSONObject()
        json.put("act", "getComment")
        json.put("aid", aid)
        json.put("comment_id", "0")
        if (Utils.getUid().length > 0) {
            json.put("uid", Utils.getUid())
        }
        OkGoUtils.post(
            Urls.PATIENTAPP,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    // Hands the raw response to the popup, which parses it when its content is
                    // built; the popup's aid is fixed, not this method's argument.
                    showCommentDialog("144", result!!)
                }
            })
    }

    //点赞/收藏
    fun commitLikeFavorite(
        type: String,
        aid: String,
        numTextView: TextView,
        imageView: ImageView,
       item: VideoListModel,
    ) {
        // type "0" toggles a like and "1" a collect. The server reply carries data.data.status,
        // where "0" means the action is now off and anything else means on.
        val params = JSONObject()
        params.put("act", "setLikeorFavorite")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        params.put("type", type)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // Sets result code 1 on the host activity after any successful toggle.
                activity!!.setResult(1)
                val json = JSONObject(result).getJSONObject("data")
                val data = json.getJSONObject("data")
                val status = data.getString("status")
                if (type == "0") {
                    if (status == "0") {
                        // Adjusts the shown count from the text itself, e.g. "12" becomes "11", so
                        // the text must hold a plain integer.
                        val s = numTextView.text.toString().toInt() - 1
                        numTextView.text = "$s"
                        imageView.setBackgroundResource(R.mipmap.llclient_short_video_good)
                        setAnim(imageView)
                        item.is_good = false
                        numTextView.visibility=View.VISIBLE
                    } else {
                        // Turned on: count goes up by one, e.g. "12" to "13", the icon switches to
                        // selected and the item's flag is set.
                        val s = numTextView.text.toString().toInt() + 1
                        numTextView.text = "$s"
                        imageView.setBackgroundResource(R.mipmap.llclient_short_video_good_selected)
                        setAnim(imageView)
                        item.is_good = true
                        numTextView.visibility=View.VISIBLE
                    }
                } else {
                    // Collect branch: same counter logic as likes, but with the collect drawables
                    // and the item's collect flag.
                    if (status == "0") {
                        val s = numTextView.text.toString().toInt() - 1
                        numTextView.text = "$s"
                        imageView.setBackgroundResource(R.drawable.short_video_collect)
                        setAnim(imageView)
                        item.is_collect = false
                        numTextView.visibility=View.VISIBLE
                    } else {
                        val s = numTextView.text.toString().toInt() + 1
                        numTextView.text = "$s"
                        imageView.setBackgroundResource(R.drawable.short_video_collect_selected)
                        setAnim(imageView)
                        item.is_collect = true
                        numTextView.visibility=View.VISIBLE
                    }
                }
            }
        })
    }

    //评论弹框
    private fun showCommentDialog(aid: String, result: String) {
        // Comment popup with its own list, adapter and count, built around the first response from
        // getCommentData and refreshed by getData after posting.
        val popView = object : CommentPopView(mContext, R.layout.pop_short_video_comment_pop) {
            private var commentNumView: TextView? = null
            private var commentRv: RecyclerView? = null
            private val gson = Gson()
            private var comment_empty_view: EmptyView? = null
            private var commentBtn: TextView? = null //编辑框框
            private var dialog_comment_edit: LinearLayout? = null
            private var dismissView: ImageView? = null //关闭窗口
            private var commentDialog: CommentEditDialog? = null
            // Number of comments shown, set from each fetched list and reduced on delete; the
            // header text and the last-row divider both read it.
            var commentNum = 0
            // Backing list for commentAdapter until setNewInstance swaps in the fetched list.
            private var commentDataList: MutableList<CommentDataVideo.Data> = ArrayList()
            private val commentAdapter: BaseQuickAdapter<CommentDataVideo.Data, BaseViewHolder> =
                object : BaseQuickAdapter<CommentDataVideo.Data, BaseViewHolder>(
                    R.layout.item_ll_client_comment,
                    commentDataList
                ) {
                    override fun convert(holder: BaseViewHolder, item: CommentDataVideo.Data) {
                        //加载头像
                        var options = RequestOptions()
                        // Circle transform for round avatars; the default head image is shown when
                        // loading fails.
                        options = options.transform(GlideCircleTransform(mContext))
                        Glide.with(mContext).load(item.comment.faceicon)
                            .error(R.mipmap.llclient_mine_head_default).apply(options)
                            .into(holder.getView<ImageView>(R.id.img_head))

                        holder.setText(R.id.comment_tv_name, item.comment.truename)
                        val mExpandableTextView: ExpandableTextView =
                            holder.getView(R.id.tv_comment_text)
                        // When a comment is collapsed again, it is limited to 4 lines with an
                        // ellipsis at the end.
                        mExpandableTextView.setOnExpandStateChangeListener { textView, isExpanded ->
                            if (!isExpanded) {
                                textView.maxLines = 4
                                textView.ellipsize = TextUtils.TruncateAt.END
                            }
                        }
                        mExpandableTextView.text = item.comment.content
                        holder.setText(R.id.comment_tv_date, item.comment.create_time)
                        holder.setText(R.id.img_good_count, item.comment.likes)
                        // liked "0" means not liked; any other value shows the selected icon.
                        if ("0" == item.comment.liked) {
                            holder.getView<ImageView>(R.id.img_good)
                                .setImageResource(R.mipmap.llclient_comment_good)
                        } else {
                            holder.getView<ImageView>(R.id.img_good)
                                .setImageResource(R.mipmap.llclient_comment_good_selected)
                        }
                        // Hides the divider under the last row; with commentNum 5, row 4 has none
                        // and rows 0–3 keep theirs.
                        if (holder.layoutPosition == commentNum - 1) {
                            holder.setVisible(R.id.item_divider, false)
                        } else {
                            holder.setVisible(R.id.item_divider, true)
                        }
                    }
                }

            // Routes child clicks: btn_good toggles a comment like and img_delete deletes the
            // comment at the clicked position.
            init {
                //增加子view点击事件
                commentAdapter.addChildClickViewIds(R.id.btn_good, R.id.img_delete)
                commentAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.btn_good) {
                        // img_good and the counter are looked up inside the clicked btn_good view,
                        // so they must be its children in the row layout.
                        val img_comment_good = view.findViewById<ImageView>(R.id.img_good)
                        val tv_count = view.findViewById<TextView>(R.id.img_good_count)
                        val comment: CommentDataVideo.Data.Comment = commentAdapter.data[position].comment
                        like(comment, img_comment_good, tv_count)
                    } else if (view.id == R.id.img_delete) {
                        //删除评论
                        val comment_id = commentAdapter.data[position].comment.id
                        delete(comment_id, position)
                    }
                }
            }

            // Binds widgets first, since everything after uses them, then parses the response's
            // "data" field into comments and fills the header, list and empty view.
            override fun initPopupContent() {
                super.initPopupContent()
                initWidgetBind()
                val json = JSONObject(result)
                val str = json.toString()
                if (str.isEmpty()) {
                    return
                }
                val j1 = json["data"]
                val commentData = gson.fromJson(j1.toString(), CommentDataVideo::class.java)
                commentNum = commentData.data.size
                // Header reads "共N条评论", N being the number of comments.
                commentNumView!!.text = "共" + commentData.data.size + "条评论"
                commentAdapter.setNewInstance(commentData.data)
                // Returns the list to the top after new data is set.
                commentRv!!.scrollToPosition(0) //返回第一条
                // Shows the list when it has rows and the empty state otherwise.
                comment_empty_view!!.triggerOkOrEmpty(commentAdapter.data.size > 0)
            }

            // Looks up the popup's views and wires the list, the comment button and the close
            // button.
            private fun initWidgetBind() {
                commentNumView = findViewById(R.id.comment_num)
                dismissView = findViewById(R.id.dismiss)
                commentRv = findViewById(R.id.comment_rv)
                commentBtn = findViewById(R.id.comment_btn)
                comment_empty_view = findViewById(R.id.comment_empty_view) //空视图
                dialog_comment_edit = findViewById(R.id.dialog_comment_edit)
                // On the two manufacturer values checked, the edit bar's bottom margin is set to
                // the navigation bar height when one is present, otherwise to 30 px.
                if (Build.MANUFACTURER == "mi" || Build.MANUFACTURER == "Xiaomi") {
                    if (ImmersionBar.hasNavigationBar(activity!!)) {
                        val params =
                            dialog_comment_edit!!.layoutParams as FrameLayout.LayoutParams
                        params.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
                    } else {
                        val params =
                            dialog_comment_edit!!.layoutParams as FrameLayout.LayoutParams
                        params.bottomMargin = 30
                    }
                }
                commentRv!!.layoutManager = LinearLayoutManager(mContext)
                commentRv!!.adapter = commentAdapter
                commentBtn!!.setOnClickListener { view: View? -> popEditor() }
                dismissView!!.setOnClickListener { view: View? -> dismiss() }
            }

            // Re-fetches the first page of comments with the same request as getCommentData but
            // with no loading indicator, then refreshes the header, list and empty view in place.
            private fun getData() {
                val json = JSONObject()
                val uid = Utils.getUid()
                json.put("act", "getComment")
                json.put("aid", aid)
                json.put("comment_id", "0")
                if (uid.length > 0) {
                    json.put("uid", Utils.getUid())
                }
                OkGoUtils.post(
                    Urls.PATIENTAPP,
                    json.toString(),
                    object : CommonStringCallback() {
                        override fun onSuccess(result: String?) {
                            val json = JSONObject(result)
                            val str = json.toString()
                            if (str.isEmpty()) {
                                return
                            }
                            val j1 = json["data"]
                            val commentData =
                                gson.fromJson(j1.toString(), CommentDataVideo::class.java)
                            commentNum = commentData.data.size
                            commentNumView!!.text = "共" + commentData.data.size + "条评论"
                            commentAdapter.setNewInstance(commentData.data)
                            commentRv!!.scrollToPosition(0) //返回第一条
                            comment_empty_view!!.triggerOkOrEmpty(commentAdapter.data.size > 0)
                        }

                        // On failure the list keeps its old rows, and the empty view is updated
                        // from them.
                        override fun onError(response: Response<String>) {
                            super.onError(response)
                            comment_empty_view!!.triggerOkOrEmpty(commentAdapter.data.size > 0)
                        }
                    })
            }

            // Opens the comment editor. isOpen tracks keyboard callbacks: any callback that does
            // not dismiss sets it, and a later height of 0 dismisses the editor, so hiding the
            // keyboard closes it.
            private fun popEditor() {
                var isOpen = false
                XPopup.Builder(mContext).hasShadowBg(false)
                    .autoDismiss(true)
                    .isLightStatusBar(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                            super.onKeyBoardStateChanged(popupView, height)
                            if (height == 0 && isOpen) {
                                popupView.dismiss()
                                isOpen = false
                            } else {
                                isOpen = true
                            }
                        }
                    })
                    .asCustom(
                        CommentEditDialog(mContext, "说出你的见解吧~",
                            OnCommitListener { view, content ->
                                commentCommit(content)
                                // After handing the text to commentCommit, the editor closes
                                // without waiting for the server.
                                view.dismiss()
                            }).also { commentDialog = it })
                    .show()
            }

            //评论点赞
            fun like(
                comment: CommentDataVideo.Data.Comment,
                img: ImageView,
                tv: TextView
            ) {
                // Comment likes use type "2" with the comment id as aid; status "0" means unliked.
                val params = JSONObject()
                params.put("act", "setLikeorFavorite")
                params.put("uid", Utils.getUid())
                params.put("aid", comment.id)
                params.put("type", "2")
                OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                        val json = JSONObject(result).getJSONObject("data")
                        val data = json.getJSONObject("data")
                        val status = data.getString("status")
                        if ("0" == status) {
                            // Updates both the counter view and the comment model, e.g. likes "4"
                            // to "3", so a rebound row shows the same state.
                            tv.text = (Integer.parseInt(tv.text.toString()) - 1).toString()
                            comment.likes = tv.text.toString()
                            comment.liked = "0"
                            img.setImageResource(R.mipmap.llclient_comment_good)
                        } else {
                            // Liking adds one, e.g. "3" to "4", and only this branch plays the
                            // pulse.
                            tv.text = (Integer.parseInt(tv.text.toString()) + 1).toString()
                            comment.likes = tv.text.toString()
                            comment.liked = "1"
                            img.setImageResource(R.mipmap.llclient_comment_good_selected)
                            setAnim(img)
                        }
                    }
                })
            }

            //删除评论
            private fun delete(commentId: String, position: Int) {
                // Deletes a comment, then removes the row at the position captured when it was
                // clicked and lowers the count by one.
                val params = JSONObject()
                params.put("act", "delComment")
                params.put("uid", Utils.getUid())
                params.put("comment_id", commentId)
                OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                        val json = JSONObject(result).getJSONObject("data")
                        // Shows the server's errorMessage text after a successful request.
                        UIToast.showMessage(json.getString("errorMessage"))
                        commentAdapter.removeAt(position)
                        commentNum -= 1
                        commentNumView!!.text = "共" + commentNum + "条评论"
                    }
                })
            }

            // Posts a top-level comment, then reloads the list.
            private fun commentCommit(str: String) {
                val json = JSONObject()
                val uid = Utils.getUid()
                json.put("act", "postComment")
                json.put("uid", uid)
                json.put("aid", aid)
                json.put("comment_id", "0")
                json.put("content", str)
                OkGoUtils.post(
                    Urls.PATIENTAPP,
                    json.toString(),
                    object : CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            getData()
                            // Shows commentNum + 1 at once, e.g. 5 becomes "共6条评论"; when getData's
                            // reply arrives it overwrites this with the fetched size.
                            commentNumView!!.text = "共" + (commentNum + 1) + "条评论"
                        }
                    })
            }
        }
        // Bottom sheet that is not dragged or lifted with the keyboard; it closes on back or an
        // outside tap, and its height is capped at 60% of the second value from
        // Utils.getScreenInfo, e.g. 2000 gives 1200.
        XPopup.Builder(mContext)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .enableDrag(false)
            .isLightStatusBar(false)
            .maxHeight((Utils.getScreenInfo(activity)[1] * 0.6).toInt())
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(popView)
            .show()
    }
}
