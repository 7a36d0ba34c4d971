/*
 * Shows a user's posts filtered by review state. A horizontal row of four label chips selects the
 * state, and a vertical list below shows the matching posts. Tapping a chip stores its index as
 * the state, resets paging and asks PersonalScope for page one. The load-more listener then asks
 * for later pages with the same owner, action and state. Results come back through onSuccess,
 * which replaces or appends rows and ends the load-more. Taps on a post's child views need a
 * logged-in uid; they then play video, open the poster's home page or open the post's detail
 * screen.
 */
package com.demo.community.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindFragment
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.adapter.HomeCheckAdapter
import com.demo.community.databinding.FragmentCheckBinding
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.response.PersonalDynamic
import com.demo.community.model.response.PersonalLabel
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.demo.community.wiget.AliVideoHelper
import com.demo.community.wiget.AutoPlayTool
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

class CheckFragment : BaseBindFragment<FragmentCheckBinding>(), RequestCallBack,
    View.OnClickListener, OnItemChildClickListener {
    private var communityLogic: CommunityLogicv2? = null
    /**
     * The same tag goes to AutoPlayTool, HomeCheckAdapter and every setPlayPositionAndTag call, so
     * all three receive one value.
     */
    private val FollowTag: String = "BaseFolow"
    /**
     * Owner id read from the arguments in init; it is passed to the adapter and to every request.
     */
    private var auid: String = ""
    /**
     * One-based page number: a chip tap resets it to 1 and each load-more adds 1 before
     * requesting.
     */
    private var page: Int = 1
    private val CHEDKED: String = "1"
    /**
     * -1 means no chip has been tapped yet, and in that state the chip titled with the "all" text
     * is drawn as selected.
     */
    var selectedPosition = -1
    private lateinit var aliVideoHelper: AliVideoHelper
    private lateinit var autoPlayTool: AutoPlayTool
    private var tagId: String = ""
    /**
     * Empty until a chip tap sets it to SEARCH; it is sent with each request, and onSuccess
     * compares the returned action with SEARCH.
     */
    var ACTION: String = ""
    private val SEARCH: String = "search"
    /**
     * The tapped chip's index as a string, sent as the state filter; it stays empty until a chip
     * other than the first is tapped.
     */
    private var checkState: String = ""

    private lateinit var checkAdapter: HomeCheckAdapter

    /**
     * Binding is done in onBindViewHolder, so convert stays empty.
     */
    private val labelAdapter =
        object : BaseQuickAdapter<PersonalLabel.Data.Data_2, LabelHolder>(
        R.layout.item_personal_home_label,
        ArrayList()
    ) {

        override fun convert(holder: LabelHolder, item: PersonalLabel.Data.Data_2) {

        }

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            var data = data[position]
            holder.setText(R.id.personal_home_label, data.title)
            //给每个item设置背景(选中显示背景)
            if (selectedPosition == -1 && data.title.equals(getString(R.string.all_text)) || selectedPosition == position) {
                holder.setTextColor(R.id.personal_home_label, Color.parseColor("#3798F9"))
                holder.setBackgroundResource(
                    R.id.personal_home_label,
                    R.drawable.shape_personal_home_label_check
                )
            } else {
                holder.setTextColor(R.id.personal_home_label, Color.parseColor("#666666"))
                holder.setBackgroundResource(
                    R.id.personal_home_label,
                    R.drawable.shape_personal_home_label
                )
            }
            // onClick reads these tags back, and the fragment is the click listener for every
            // chip.
            holder.itemView.setTag(R.id.item, data)
            holder.itemView.setTag(R.id.position, position)
            holder.itemView.setOnClickListener(this@CheckFragment)
        }
    }

    companion object {
        /**
         * Stores the owner id under "auid", the key init reads.
         */
        fun newInstance(auid: String): CheckFragment {
            val fragment = CheckFragment()
            val bundle = Bundle()
            bundle.putString("auid", auid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        // If the argument is missing, toString on the null result gives the text "null", not an
        // empty string.
        auid = arguments?.getString("auid").toString()
        binding.personHomeAuditLabel.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.personHomeAuditLabel.adapter = labelAdapter
        // The chip ids "0" to "3" equal their list indexes, so the index sent as the state matches
        // the id.
        val datas = ArrayList<PersonalLabel.Data.Data_2>()
        datas.add(PersonalLabel.Data.Data_2("0", getString(R.string.all_text), "000", "0"))
        datas.add(PersonalLabel.Data.Data_2("1", getString(R.string.wait_check), "111", "0"))
        datas.add(PersonalLabel.Data.Data_2("2", getString(R.string.check_pass), "222", "0"))
        datas.add(PersonalLabel.Data.Data_2("3", getString(R.string.check_no_pass), "333", "0"))
        labelAdapter.setList(datas)
        binding.personHomeAuditLabel.visibility = View.VISIBLE
        aliVideoHelper = AliVideoHelper(this._mActivity)
        autoPlayTool = AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(FollowTag)
        checkAdapter = HomeCheckAdapter(this, aliVideoHelper, FollowTag, auid)
        val manager = LinearLayoutManager(context)
        binding.personHomeAuditRv.layoutManager = manager
        binding.personHomeAuditRv.adapter = checkAdapter
        binding.personHomeAuditRv.addItemDecoration(checkAdapter.FollowItemDecoration("act"))
        // Nested scrolling starts off; enableScroll switches it later.
        binding.personHomeAuditRv.isNestedScrollingEnabled = false
        RvUtils.closeDefaultAnimator(binding.personHomeAuditRv)
        // Only load-more is used; pull-to-refresh is disabled.
        binding.personHomeAuditLayout.setEnableRefresh(false)
        communityLogic = CommunityLogicv2()
        checkAdapter.setOnItemChildClickListener(this)
    }

    //切换列表的嵌套滚动
    fun enableScroll(enable: Boolean) {
        // Guards against calls made when the binding is not available.
        if (null != binding) {
            binding.personHomeAuditRv.isNestedScrollingEnabled = enable
        }
    }

    class LabelHolder(itemView: View) : BaseViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.personal_home_label)
    }

    override fun onClick(v: View) {
        // Example: a first tap on index 0 only clears checkState and sends no request. Tapping the
        // already selected chip does nothing. Tapping index 3 sets the state "3", resets the page
        // to 1 and requests.
        var position = v!!.getTag(R.id.position) as Int
        if (selectedPosition == -1 && position == 0) {
            checkState = ""
            return
        }
        if (selectedPosition != position) {
            val data = v.getTag(R.id.item) as PersonalLabel.Data.Data_2
            // Only the tapped item's check field is set; the other items keep theirs.
            data.check = CHEDKED
            checkState = position.toString()
            selectedPosition = position
            labelAdapter.notifyDataSetChanged()
            //page重置 请求数据
            page = 1
            binding.personHomeAuditLayout.setEnableLoadMore(true)
            binding.personHomeAuditLayout.resetNoMoreData()
            // The non-null assertion throws if id is null; the four chips built in init all have
            // ids.
            tagId = data.id!!
            ACTION = SEARCH
            PersonalScope.instance.getDynamicCheck(auid, page, ACTION, checkState, this)
        }
    }

    override fun loadData() {
        // The listener is installed once here and reuses whatever ACTION and checkState hold at
        // the time of each load.
        binding.personHomeAuditLayout.setOnLoadMoreListener {
            page += 1
            PersonalScope.instance.getDynamicCheck(auid, page, ACTION, checkState, this)
        }
    }

    fun getTagId(): String {
        return tagId
    }

    fun getPage(): Int {
        return page
    }

    fun getAction(): String {
        return ACTION
    }


    /**
     * A non-empty batch replaces the list. An empty batch ends load-more with no more data if rows
     * are already shown; otherwise it disables load-more and calls showEmptyView(false).
     */
    fun updateCheck(datas: ArrayList<PersonalDynamic.Data.Data_2>) {
        if (datas.size > 0) {
            checkAdapter.setList(datas)
            binding.personHomeAuditLayout.finishLoadMore()
        } else {
            if (checkAdapter.data.size > 0) {
                binding.personHomeAuditLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.personHomeAuditLayout.setEnableLoadMore(false)
                showEmptyView(false)
            }
        }
    }

    override fun onSuccess(bundle: Bundle) {
        // When no data list is present nothing happens, including no finishLoadMore call.
        val datas = bundle.getSerializable("data") as ArrayList<PersonalDynamic.Data.Data_2>?
        if (datas != null) {
            // The page returned in the bundle, not the fragment's field, decides between replacing
            // and appending.
            val page = bundle.getInt("page") as Int
            val from = bundle.getString("action")
            if (page == 1) {
                checkAdapter.setList(datas)
            } else {
                checkAdapter.addData(datas)
            }
            // The empty view is only updated for SEARCH responses: true when rows exist, false
            // when the list and the batch are both empty.
            if (from == SEARCH) {
                if (checkAdapter.data.size > 0) {
                    showEmptyView(true)
                } else {
                    if (datas.size == 0) showEmptyView(false)
                }
            }
            binding.personHomeAuditLayout.finishLoadMore()
        }
    }

    override fun onFailed(response: Response<String>?) {
        if (page > 1) page -= 1
        binding.personHomeAuditLayout.finishLoadMore(false)
    }

    fun showEmptyView(show: Boolean) {
        binding.personHomeAuditEmptyView.triggerOkOrEmpty(show)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Without a logged-in uid every child tap goes to the login screen and nothing else runs.
        if (Utils.getUid().isNullOrEmpty()) {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation(_mActivity)
            return
        }
        // The item is read before branching so every case uses the tapped row.
        var data: PersonalDynamic.Data.Data_2 = checkAdapter.getItem(position)
        when (view.id) {
            R.id.play_img -> {
                aliVideoHelper.setPlayPositionAndTag(position, FollowTag, adapter)
            }

            R.id.follow_img -> {
                // When yz is "0" the poster's page is not opened and a message is shown instead.
                if (data.yz != "0") {
                    val bundle = Bundle()
                    bundle.putString("auid", data.uid)
                    BaseActivity.runActivity(context, PersonalHomeActivity::class.java, bundle)
                } else {
                    UIToast.showMessage(com.demo.community.R.string.personal_home_account_forbidden)
                }
            }

            R.id.item_follow_view -> {
                ARouter.getInstance()
                    .build("/community/FollowDetailsV2Activity")
                    .withString("id", data.dongtaiId)
                    .withString("yz", data.yz)
                    .withInt("cate", 1)
                    .withBoolean("iscreatetag", true)
                    .navigation()
            }
        }
        // Runs after every child tap that passes the login check, including view ids not matched
        // above.
        checkAdapter.setPosition(position)
    }

}
