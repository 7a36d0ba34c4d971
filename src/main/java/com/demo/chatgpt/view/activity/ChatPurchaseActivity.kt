/*
 * Shows how much ChatGPT time the user has left, lists purchase options from ChatPurchaseViewModel
 * in a grid, and sends the chosen option to a payment screen through ARouter. The current time
 * comes from the launch bundle, and later values come from the view model's getPurchaseTime
 * LiveData. When payment returns "ok", the view model is asked for the time again. Values from
 * that LiveData are passed to setTime with payResult true, which also broadcasts the new time
 * locally.
 */
package com.demo.chatgpt.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.chatgpt.R
import com.demo.chatgpt.databinding.ActivityChatPurchaseTimeBinding
import com.demo.chatgpt.model.Purchase
import com.demo.chatgpt.view.adapter.ChatPurchaseAdapter
import com.demo.chatgpt.viewmodel.ChatGPTFactory
import com.demo.chatgpt.viewmodel.ChatPurchaseViewModel
import com.demo.common.base.BaseBindActivity

class ChatPurchaseActivity : BaseBindActivity<ActivityChatPurchaseTimeBinding>(), View.OnClickListener {
    private lateinit var mBinding: ActivityChatPurchaseTimeBinding
    private lateinit var viewModel: ChatPurchaseViewModel
    private var adapter: ChatPurchaseAdapter? = null
    /**
     * Request code used both for the payment navigation and for matching its result in
     * onActivityResult.
     */
    private val code: Int = 1000

    /**
     * Holds the "time" extra from the launch bundle; init reads it with !!, so it must be set
     * before then.
     */
    private var time: MutableLiveData<Int> = MutableLiveData(0);

    /**
     * Local broadcast action; receivers get the new time in the "time" extra.
     */
    private val REFRESH_ACTION = "REFRESH_TIME"

    override fun init() {
        viewModel = ViewModelProvider(this, ChatGPTFactory()).get(ChatPurchaseViewModel::class.java)

        viewModel.getPurchase()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_purchase_time)

        mBinding.chatgptTitleBar.titleTv.text = getText(R.string.chatgpt_purchase_time_text)

        mBinding.lifecycleOwner = this

        mBinding.chatgptTitleBar.titleBackImg.setOnClickListener(this)

        mBinding.chatPurchaseBtn.setOnClickListener(this)

        // Passing false shows the starting time without sending a refresh broadcast.
        setTime(time.value!!,false)
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        time.value = bundle?.getInt("time") as Int
        return super.initArgs(bundle)
    }

    override fun initBindData() {
        // Two-column vertical grid; nested scrolling is disabled so the list moves with its parent
        // layout.
        mBinding.chatPurchaseList.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL,false)

        mBinding.chatPurchaseList.isNestedScrollingEnabled = false

        adapter = ChatPurchaseAdapter(ArrayList())

        mBinding.chatPurchaseList.adapter = adapter

        viewModel.purchaseList.observe(this) { list ->
            adapter?.update(list)
        }

        // Every emitted time counts as a payment result, so it updates the text and also
        // broadcasts.
        viewModel.purchaseTime.observe(this) { integer ->
            setTime(integer, true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> {
                finish()
            }

            R.id.chat_purchase_btn -> {
                adapter?.let { purchaseAdapter ->
                    val checkedPosition = purchaseAdapter.selectedPosition?.value as Int
                    // -1 means nothing is selected, so the button does nothing; otherwise the
                    // position indexes the adapter's data.
                    if (checkedPosition != -1) {
                        val data = purchaseAdapter.data as ArrayList<Purchase>
                        val purchase = data[checkedPosition]
                        // The selected Purchase supplies frequency, price and id as extras, and
                        // the result returns to onActivityResult under code.
                        ARouter.getInstance().build("/app/PaymentActivity")
                            .withString("payfor", "chatgpt")
                            .withString("viptitle", getString(R.string.chatgpt_purchase_text))
                            .withString("vip_time", purchase.frequency)
                            .withString("vipflg_str", "46")
                            .withString("money", purchase.price)
                            .withString("aid", purchase.id)
                            .navigation(this, code)
                    }
                }

            }
        }
    }

    /**
     * Formats the time tip string and colours part of it blue; only when payResult is true is the
     * value broadcast to other screens.
     */
    fun setTime(time: Int, payResult: Boolean) {
        val string: String = String.format(getString(R.string.chatgpt_purchase_time_tips), time)
        val spannableString = SpannableString(string)
        // The coloured range starts at index 6 and covers the digits plus one more character, e.g.
        // time 15 gives end 6+2+1=9, so indexes 6 to 8.
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.blue)),
            6,
            "$time".length + 6 + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.chatPurchaseTimeText.text = spannableString
        if (payResult) {
            val intent = Intent();
            intent.action = REFRESH_ACTION;
            intent.putExtra("time",time);
            LocalBroadcastManager.getInstance(this@ChatPurchaseActivity).sendBroadcast(intent);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the payment request with data attached are handled; anything but "ok"
        // is ignored.
        if (requestCode == code && data != null) {
            val payResult = data.getStringExtra("payResult")
            if (payResult == "ok") {
                viewModel.getPurchaseTime_2();
            }
        }
    }
}
