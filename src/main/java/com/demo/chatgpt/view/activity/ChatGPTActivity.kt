/*
 * Runs a chat screen where questions go to ChatGPTViewModel and replies come back through its
 * LiveData into a ChatGPTAdapter list. init builds the views, list and broadcast receiver, and
 * initBindData observes the banner, greeting, message, hot-word, quota and reply streams and wires
 * pull-to-refresh and the input line cap. startChat and againChat use responseResult's icon as a
 * busy flag: they set it to LOADING before each request, and any icon other than NORMAL or FAILED
 * blocks a new one. The question quota is held in purchaseTime, and the receiver registered in
 * init keeps it current and deletes sessions until onDestroy unregisters it.
 */
package com.demo.chatgpt.view.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.demo.chatgpt.R
import com.demo.chatgpt.base.KeyboardUtil
import com.demo.chatgpt.base.NetworkUtil
import com.demo.chatgpt.callback.KeyboardCallBack
import com.demo.chatgpt.databinding.ActivityChatGptBinding
import com.demo.chatgpt.model.ChatInit
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.model.HomeListBean
import com.demo.chatgpt.view.adapter.ChatGPTAdapter
import com.demo.chatgpt.viewmodel.ChatGPTFactory
import com.demo.chatgpt.viewmodel.ChatGPTViewModel
import com.demo.common.base.BaseBindActivity
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChatGPTActivity : BaseBindActivity<ActivityChatGptBinding?>(), View.OnClickListener,
	KeyboardCallBack {
	private lateinit var mBinding: ActivityChatGptBinding
	private lateinit var viewModel: ChatGPTViewModel
	private lateinit var layout_2: LinearLayoutManager
	private lateinit var adapter: ChatGPTAdapter
	/**
	 * Compared with viewModel.CURRENT_TYPE to choose how a new message list is merged into the
	 * adapter.
	 */
	private val TYPE_MESSAGE = 2
	private val TYPE_CHAT = 3
	private val MAXLINES = 6
	/**
	 * Icon states of a ChatSession; only NORMAL or FAILED on responseResult lets a new question
	 * start.
	 */
	private val LOADING = "loading"
	private val NORMAL = "normal"
	private val FAILED = "failed"
	/**
	 * Local broadcast actions; senders must use these exact strings to reach the receiver.
	 */
	private val REFRESH_ACTION = "REFRESH_TIME"
	private val DELETE_ACTION = "DELETE"

	override fun init() {
		viewModel = ViewModelProvider(this, ChatGPTFactory()).get(ChatGPTViewModel::class.java)
		// Loading starts before the layout exists; LiveData hands the latest value to observers
		// added later, so nothing is lost.
		viewModel.getGpt("0")

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_gpt)
		mBinding.chatgptTitleBar.titleTv.text = getText(R.string.chatgpt_title)
		mBinding.chatgptTitleBar.titleTvRight.text = getText(R.string.chatgpt_right_bt)
		mBinding.chatgptTitleBar.titleTvRight.visibility = View.VISIBLE
		mBinding.chatgptTitleBar.titleTvRight.setOnClickListener(this)
		mBinding.chatgptPurchaseTimeBtn.setOnClickListener(this)
		mBinding.chatgptTitleBar.titleBackImg.setOnClickListener(this)
		mBinding.chatgptSendBtn.setOnClickListener(this)
		mBinding.setLifecycleOwner(this)

		mBinding.chatgptSrReflash.setEnableLoadMore(false)
		mBinding.chatgptSrReflash.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))

		//控制消息列表展示
		layout_2 = LinearLayoutManager(this)
		// Fills the list from the bottom, so a short conversation sits next to the input box.
		layout_2.setStackFromEnd(true)
		mBinding.chatgptRecyclerView.setLayoutManager(layout_2)
		adapter = ChatGPTAdapter()
		mBinding.chatgptRecyclerView.setAdapter(adapter)

		// Registers this activity for keyboardOpen and keyboardHind.
		KeyboardUtil.instance.setListenerToRootView(this, this)
		registerBroadcast()
	}

	override fun initBindData() {
		//展示banner
		viewModel.bannerList.observe(this, { list: ArrayList<HomeListBean.mBanner>? ->
			if (list != null && list.size > 0) {
				// The cast requires images to already hold a list when a non-empty banner list
				// arrives.
				val images = viewModel.images.value as ArrayList<String>
				viewModel.showBanner(mBinding.chatgptBanner, images, 1, list)
				mBinding.chatgptBannerLayout.visibility = View.VISIBLE
			}
		})

		//展示默认问候语
		viewModel.init.observe(this, { chatInit: ChatInit? ->
			if (chatInit!!.message_count == 0) {
				mBinding.chatgptDefaultView.visibility = View.VISIBLE
				mBinding.chatgptDefaultTitle.text = chatInit.greeting_message.toString()
				mBinding.chatgptDefaultContent.text = chatInit.greeting_describe.toString()

				//如果存在广告展示广告
				val banner: HomeListBean.mBanner? =
					viewModel.downAdvertise.value as HomeListBean.mBanner?
				if (banner != null && banner.picurl != null && banner.picurl != "") {
					showAdvertise(banner)
				}
			}
		})

		//展示聊天记录
		viewModel.messageList.observe(this, { list: ArrayList<ChatSession> ->
			mBinding.chatgptDefaultView.visibility = View.GONE
			mBinding.chatgptSrReflash.visibility = View.VISIBLE

			// An empty adapter takes the whole list; after that the view model's CURRENT_TYPE
			// decides between a refresh update and a chat insert.
			if (adapter.data.size == 0) {
				adapter.init(list)
			} else {
				if (viewModel.CURRENT_TYPE == TYPE_MESSAGE) {
					mBinding.chatgptSrReflash.finishRefresh()
					adapter.update(list)
				} else if (viewModel.CURRENT_TYPE == TYPE_CHAT) {
					adapter.insert(list)
					// After an insert the view jumps to the last item, so the newest reply stays
					// visible.
					layout_2.scrollToPosition(adapter.data.size - 1)
				}
			}
		})

		//展示底部banner
		viewModel.downAdvertise.observe(this, { banner: HomeListBean.mBanner? ->
			showAdvertise(banner)
		})

		//show热搜词
		viewModel.hotWords.observe(this, { hotWordList: List<String?> ->
			for (i in hotWordList.indices) {
				val hotWord = hotWordList[i]
				// Only the first three words are bound; the word is kept in the tag for onClick to
				// send.
				when (i) {
					0 -> {
						mBinding.hotwordOne.text = hotWord
						mBinding.hotwordOne.tag = hotWord
						mBinding.hotwordOne.setOnClickListener(this)
					}

					1 -> {
						mBinding.hotwordTwo.text = hotWord
						mBinding.hotwordTwo.tag = hotWord
						mBinding.hotwordTwo.setOnClickListener(this)
					}

					2 -> {
						mBinding.hotwordThree.text = hotWord
						mBinding.hotwordThree.tag = hotWord
						mBinding.hotwordThree.setOnClickListener(this)
					}
				}
			}
		})

		//点击下拉刷新
		mBinding.chatgptSrReflash.setOnRefreshListener { refreshlayout: RefreshLayout ->
			val data = adapter.data
			if (data.size > 0) {
				// The first (oldest shown) item's id is passed as the refresh marker; an empty id
				// becomes "0".
				val time = (if (data[0].id != "") data[0].id else "0").toString()
				viewModel.refreshList(time)
			} else {
				// With nothing loaded there is no marker to page from, so the spinner is stopped
				// at once.
				mBinding.chatgptSrReflash.finishRefresh()
			}
		}

		//购买次数
		viewModel.purchaseTime.observe(this, { time: Int? ->
			setTime(time!!)
		})

		//判断EditText最大只有6行
		mBinding.chatgptEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				val e = mBinding.chatgptEditText
				// Removes one character per pass: the one before a collapsed caret inside the
				// text, otherwise the last one. Example: "abcd" with the caret at 2 becomes "acd".
				if (e.lineCount > MAXLINES) {
					var editStart: Int
					var editEnd: Int
					var content = s.toString()
					editStart = e.selectionStart
					editEnd = e.selectionEnd
					if (editStart < 0 || editEnd < 0) {
						content = content.substring(0, content.length - 1)
					} else {
						if (editStart == editEnd) {
							if (editStart >= content.length || editStart < 1) {
								content = content.substring(0, content.length - 1)
							} else {
								val de = content.substring(0, editStart - 1)
								val c = content.substring(editStart)
								content = "$de$c"
							}
						} else {
							content = content.substring(0, content.length - 1)
						}
					}
					// setText fires this watcher again, and the caret is then moved to the end of
					// the text.
					e.setText(content)
					val text = e.text
					e.setSelection(text!!.length)
				}
			}
		})

		//点击提问
		viewModel.responseResult.observe(this, { item: ChatSession? ->
			if (item?.icon == FAILED) {
				val size = adapter.data.size
				for (i in 0 until size) {
					val session = adapter.data[i]
					if (session.id == item.id) {
						session.icon = FAILED
						adapter.data[i] = session
						adapter.notifyDataSetChanged()
						break
					}
				}
			}
		})
	}

	private fun showAdvertise(banner: HomeListBean.mBanner?) {
		// A missing or empty picture URL leaves the advert hidden.
		if (banner != null && banner.picurl != null && banner.picurl != "") {
			val ad = mBinding.chatgptDownAdvertise
			ad.visibility = View.VISIBLE
			Glide.with(mContext).load(banner.picurl).into(ad)
			ad.tag = banner
			ad.setOnClickListener(this)
		}
	}

	/**
	 * 点击激活
	 */
	override fun onClick(v: View?) {
		val id = v?.id
		if (id == R.id.title_back_img) {
			finish()
		} else if (id == R.id.title_tv_right) {
			runActivity(this, ChatRecordActivity::class.java)
		} else if (id == R.id.chatgpt_purchase_time_btn) {
			showPurchaseActivity()
		} else if (id == R.id.chatgpt_down_advertise) {
			// The banner was stored in the tag by showAdvertise; its title and linkurl are passed
			// to the routed web page.
			val banner = v!!.tag as HomeListBean.mBanner
			ARouter.getInstance().build("/ccmtv/webactivity").withString("title", banner.title)
				.withString("url", banner.linkurl).navigation()
		} else if (id == R.id.hotword_one || id == R.id.hotword_two || id == R.id.hotword_three) {
			val tag = v!!.tag as String
			// Hot words are sent with input false, so the typed text is kept.
			startChat(tag, false)
		} else if (id == R.id.chatgpt_send_btn) {
			val question = mBinding.chatgptEditText.text.toString().trim()
			if (question.isNotEmpty()) {
				// Blank or whitespace-only input is ignored.
				startChat(question, true)
			}
		}
	}

	/**
	 * 提问
	 * @param question
	 */
	@Synchronized
	private fun startChat(question: String, input: Boolean) {
		// Checks run in order: network, then remaining quota, then whether a reply is still
		// pending.
		if (NetworkUtil.isNetConnection(this)) {
			if (viewModel.purchaseTime.value as Int > 0) {
				val value = viewModel.responseResult.value as ChatSession?
				if (value != null && value.icon != NORMAL && value.icon != FAILED) {
					ToastUtils.showToast(_mActivity, "请等机器人回复后再发送哦~")
				} else {
					// Marking responseResult LOADING before the request is what blocks a second
					// send until the reply updates it.
					val item = value ?: ChatSession()
					item.icon = LOADING
					viewModel.responseResult.value = item

					if (mBinding.chatgptDownAdvertise.visibility == View.VISIBLE) {
						mBinding.chatgptDownAdvertise.visibility = View.GONE
					}
					// The adapter's own list is handed to getChat; position is read afterwards, so
					// the scroll targets the list as getChat leaves it.
					val data = adapter.data as ArrayList<ChatSession>
					if (input) {
						mBinding.chatgptEditText.setText("")
					}
					viewModel.getChat(question, data)
					val position = data.size - 1
					adapter.notifyDataSetChanged()
					layout_2.scrollToPosition(position)

					// The banner, greeting and default view give way to the message list once a
					// question is sent.
					if (mBinding.chatgptBannerLayout.visibility == View.VISIBLE) {
						mBinding.chatgptBannerLayout.visibility = View.GONE
					}
					if (mBinding.chatgptDefaultView.visibility == View.VISIBLE) {
						mBinding.chatgptDefaultView.visibility = View.GONE
					}
					if (mBinding.chatgptSrReflash.visibility == View.GONE) {
						mBinding.chatgptSrReflash.visibility = View.VISIBLE
					}
				}
			} else {
				showDialog()
			}
		} else {
			ToastUtils.showToast(_mActivity, "网络连接异常，请稍后重试")
		}
	}

	@Synchronized
	fun againChat(item:ChatSession, position :Int){
		// Uses the same quota and busy checks as startChat, but makes no network check.
		if (viewModel.purchaseTime.value as Int > 0) {
			val value = viewModel.responseResult.value as ChatSession?
			if (value != null && value.icon != NORMAL && value.icon != FAILED) {
				ToastUtils.showToast(_mActivity, "请等机器人回复后再发送哦~")
			} else {
				val result = value ?: ChatSession()
				result.icon = LOADING
				viewModel.responseResult.value = result

				item.icon = LOADING
				adapter.notifyItemChanged(position)
				viewModel.againChat(item)
				if (mBinding.chatgptDownAdvertise.visibility == View.VISIBLE) {
					mBinding.chatgptDownAdvertise.visibility = View.GONE
				}
			}
		} else {
			showDialog()
		}
	}

	/**
	 * Shown when the quota is zero; confirming opens the purchase screen and cancelling only
	 * closes the dialog.
	 */
	private fun showDialog() {
		val builder = AlertDialog.Builder(_mActivity)
		builder.setTitle("您当前次数不足，是否购买问答次数？")
		builder.setPositiveButton("立即购买") { dialog, which -> showPurchaseActivity() }
		builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
			override fun onClick(dialog: DialogInterface, which: Int){
				dialog.dismiss()
			}
		})
		builder.show()
	}

	private fun showPurchaseActivity() {
		val bundle = Bundle()
		// The current quota is passed to the purchase screen under "time".
		val value = viewModel.purchaseTime.value as Int
		bundle.putInt("time", value)
		runActivity(this, ChatPurchaseActivity::class.java, bundle)
	}

	//设置购买的显示
	fun setTime(time: Int) {
		val old = String.format(getString(R.string.chatgpt_purchase_time_tips), time)
		val span = SpannableString(old)
		// Colours from index 6 to 7 plus the number's digit count, exclusive; for time 12 that is
		// characters 6 to 8.
		span.setSpan(ForegroundColorSpan(getColor(R.color.blue)), 6, 7 + time.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		mBinding.chatgptPurchaseTimeText.text = span
	}

	override fun keyboardOpen() {
		// The banner is hidden when the keyboard opens and is not restored when it closes.
		mBinding.chatgptBannerLayout.visibility = View.GONE
	}

	override fun keyboardHind() {
	}

	//注册广播，用于接收购买次数刷新及删除会话
	private fun registerBroadcast() {
		val filter = IntentFilter()
		filter.addAction(REFRESH_ACTION)
		filter.addAction(DELETE_ACTION)
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
	}

	private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val action = intent.action
			// The label is updated at once, and posting the value also reaches the purchaseTime
			// observer, which sets it again.
			if (action == REFRESH_ACTION) {
				val time = intent.getIntExtra("time", 0)
				setTime(time)
				viewModel.purchaseTime.postValue(time)
			} else if (action == DELETE_ACTION) {
				val child = intent.getSerializableExtra("child")
				if (child is ChatSession) {
					deleteSession(child)
				}
			}
		}
	}

	fun deleteSession(child: ChatSession) {
		// The loop walks a copy in reverse, so removing by index from the adapter never shifts
		// rows not yet visited; every row with a matching id is removed.
		val data = ArrayList<ChatSession>()
		data.addAll(adapter.data)
		for (i in data.indices.reversed()) {
			val session = data[i]
			if (child.id == session.id) {
				adapter.data.removeAt(i)
				adapter.notifyItemRemoved(i)
			}
		}
		// An emptied list falls back to the default greeting view.
		if (adapter.data.size == 0) {
			mBinding.chatgptSrReflash.visibility = View.GONE
			mBinding.chatgptDefaultView.visibility = View.VISIBLE
		}
	}

	override fun onDestroy() {
		// The receiver is unregistered before super.onDestroy so it cannot reach views after
		// teardown.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
		super.onDestroy()
	}
}
