/*
 * Runs a search screen for functions. The Enter key in search_ed or a tap on editor_text calls
 * searchSystemFuncList, which posts the typed title with act and uid to Urls.CCMTVAPP_GpApi and
 * refills the adapter from the response. setRelustStatus then decides which of the hint layout,
 * the empty view and the result list is visible. Tapping a result hands its Common_tools to
 * setFunctionClick.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import kotlinx.android.synthetic.main.function_search.*
import org.json.JSONObject

class Function_Search : BaseActivity() {
	override fun getContentLayoutId() : Int {
		return R.layout.function_search
	}

	override fun initWidget() {
		super.initWidget()
		titleBar.visibility = View.GONE

		function_recycler.layoutManager = LinearLayoutManager(this)
		function_recycler.adapter = adapter

		// While the box is still blank, this shows only the hint layout.
		setRelustStatus(false)
		//返回
		arrow_back.setOnClickListener {
			finish()
		}

		//搜索
		editor_text.setOnClickListener {
			// There is no blank check here because searchSystemFuncList shows a toast and stops
			// when the trimmed text is empty.
			searchSystemFuncList()
		}

		//搜索软键盘回车键
		search_ed.setOnKeyListener { v, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				// Acting only on ACTION_DOWN keeps the matching key-up from running a second
				// search.
				if (event.action == KeyEvent.ACTION_DOWN) {
					val inputMethodManager =
						getSystemService(
							Activity.INPUT_METHOD_SERVICE
						) as InputMethodManager
					inputMethodManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
						InputMethodManager.HIDE_NOT_ALWAYS
					)
					if (search_ed.text.toString().trim().length > 0) {
						searchSystemFuncList()
					} else {
						// Blank text falls into the hint branch of setRelustStatus, which also
						// hides any earlier result list.
						setRelustStatus(false)
					}

				}
			}
			// Returning false leaves the key event unconsumed, so the default handling still runs.
			false
		}
	}

	val adapter = object :
		BaseQuickAdapter<Common_tools, BaseViewHolder>(R.layout.item_function_search) {


		init {
			setOnItemClickListener { adapter, view, position ->
				setFunctionClick(
					mContext,
					adapter.getItem(position) as Common_tools,""
				)
			}

		}

		override fun convert(
			helper : BaseViewHolder,
			item : Common_tools
		) {
			helper.setText(R.id.item_name, item.name)
			helper.setText(R.id.item_context, item.context)

			Glide.with(mContext)
				.load(item.icon_url)
				.apply(
					getOptions(
						R.mipmap.img_default3,
						R.mipmap.img_default3,
						false
					)
				)
				.into(helper.getView<ImageView>(R.id.item_img))
		}

	}

	/**
	 * 显示搜索结果
	 */

	fun setRelustStatus(sucess : Boolean) {
		// There are three states: trimmed text that is blank shows only the hint; otherwise sucess
		// true shows the list and false shows the empty view.
		if (search_ed.text.toString().trim().length < 1) {
			hint_laout.visibility = View.VISIBLE
			emptyView.visibility = View.GONE
			function_recycler.visibility = View.GONE
		} else {
			hint_laout.visibility = View.GONE
			if (sucess) {
				emptyView.visibility = View.GONE
				function_recycler.visibility = View.VISIBLE
			} else {
				emptyView.visibility = View.VISIBLE
				function_recycler.visibility = View.GONE
			}
		}
	}

	/**
	 * 获取功能列表
	 */
	fun searchSystemFuncList() {
		// A blank query sends no request, so the current results and visibility stay as they were.
		if (search_ed.text.toString().trim().length < 1) {
			UIToast.showMessage(R.string.label_search_5)
			return
		}

		var url_presonalCenter : String? =
			Urls.CCMTVAPP_GpApi
		var json_presonalCenter = JSONObject()
		json_presonalCenter.put("act", "searchSystemFuncList")
		json_presonalCenter.put("uid", Utils.getUid())
		json_presonalCenter.put("title", search_ed.text)
		OkGoUtils.post(
			url_presonalCenter,
			json_presonalCenter.toString(), object :
				CommonStringLoadingCallback() {
				override fun onSuccess(s : String?) {
					// Results are expected under data.data in the response; each array element
					// becomes one Common_tools built with the constant 3.
					var Uid_data = JSONObject(s).getJSONObject("data")
					var array = Uid_data.getJSONArray("data")
					// Clearing and notifying before adding makes old rows disappear even when the
					// new array is empty, which then leads to the empty view below.
					adapter.data.clear()
					adapter.notifyDataSetChanged()
					for (i in 0 until array.length()) {

						adapter.addData(
							Common_tools(
								array.getJSONObject(i),
								3
							)
						)
					}

					setRelustStatus(adapter.data.size > 0)
				}

			})
	}

}
