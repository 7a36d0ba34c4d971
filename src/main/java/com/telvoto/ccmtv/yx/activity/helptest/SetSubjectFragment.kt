/*
 * Shows a two-level tree of catalogue titles and their subjects from the server, and swaps to a
 * second list of search results when a query is given. Both lists use the nested NodeAdapter,
 * which renders title and content nodes through separate providers. initData loads the full tree
 * once. search posts a query and, on success, fills the search list and hides the full tree, while
 * a call with no words just shows the full tree again. getList parses both kinds of response into
 * the same node shape.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.helptest.node.ContentNode
import com.telvoto.ccmtv.yx.activity.helptest.node.TitleNode
import com.telvoto.ccmtv.yx.activity.helptest.provider.ContentNodeProvider
import com.telvoto.ccmtv.yx.activity.helptest.provider.TitleNodeProvider

import org.json.JSONObject

class SetSubjectFragment : BaseFragment() {

    private var mNodeAdapter: NodeAdapter? = null
    private var mSearchAdapter: NodeAdapter? = null
    /**
     * Counts search calls; each call captures its own value so that a reply to an older query is
     * dropped if it arrives after a newer one.
     */
    private var mSearchSeq = 0

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_set_subject
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        // The empty view follows only the search list; its state is set after each search result.
        view!!.findViewById<EmptyView>(R.id.emptyView).bind(
            view!!.findViewById<RecyclerView>(R.id.search_treeList)
        )

        // Separate adapters let the full tree keep its data while search results are shown.
        mNodeAdapter = NodeAdapter(mContext)
        mSearchAdapter = NodeAdapter(mContext)
        view!!.findViewById<RecyclerView>(R.id.treeList).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mNodeAdapter
        }

        view!!.findViewById<RecyclerView>(R.id.search_treeList).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mSearchAdapter
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun pullData() {
        OkGoUtils.post(Urls.TestHelpStar, JSONObject().apply {
            put("act", "examstarcatalogue")
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                this@SetSubjectFragment.mNodeAdapter!!.setNewInstance(getList(result))
            }
        })
    }

    fun search(query: String, noWords: Boolean) {
        // Incremented before the no-words check as well, so clearing the query also discards any
        // search reply still in flight.
        val seq = ++mSearchSeq
        if (noWords) {
            view!!.findViewById<RecyclerView>(R.id.treeList).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.search_treeList).visibility = View.GONE
            return
        }

        OkGoUtils.post(Urls.TestHelpStar, JSONObject().apply {
            put("act", "searchexamstarcatalogue")
            put("uid", Utils.getUid())
            put("query", query)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // For example, a search for "a" gets seq 1 and then "ab" gets seq 2; if the reply
                // for 1 arrives last, 1 != 2 and it is ignored.
                if (seq != mSearchSeq) return
                mSearchAdapter!!.setNewInstance(getList(result))
                view!!.findViewById<RecyclerView>(R.id.treeList).visibility = View.GONE
                view!!.findViewById<RecyclerView>(R.id.search_treeList).visibility = View.VISIBLE
                // Shows the content when the parsed list has at least one title node, and the
                // empty state otherwise.
                view!!.findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(this@SetSubjectFragment.mSearchAdapter!!.data.size > 0)
            }
        })
    }

    /**
     * Expects data.data to be an array of objects, each with id, name and a subjects array of
     * id/name objects; a missing key makes getJSONObject or getString throw JSONException.
     */
    private fun getList(result: String): ArrayList<BaseNode> {

        val childList = ArrayList<BaseNode>()

        val rootObject = JSONObject(result)
        val data = rootObject.getJSONObject("data")
        val array = data.getJSONArray("data")

        for (i in 0 until array.length()) {
            val objectItem = array.getJSONObject(i)

            val titleId = objectItem.getString("id")
            val title = objectItem.getString("name")

            val childList_ = ArrayList<BaseNode>()
            val subjectList = objectItem.getJSONArray("subjects")
            for (j in 0 until subjectList.length()) {
                val subjectObjectItem = subjectList.getJSONObject(j)
                val contentId = subjectObjectItem.getString("id")
                val contentTitle = subjectObjectItem.getString("name")

                val node_ = ContentNode()
                node_.id = contentId
                node_.name = contentTitle
                childList_.add(node_)
            }
            val node = TitleNode()
            node.id = titleId
            node.name = title
            node.childNode.addAll(childList_)
            // Each title starts collapsed, so only title rows show until one is expanded.
            node.isExpanded = false
            childList.add(node)
        }

        return childList
    }

    class NodeAdapter(context: Context) : BaseNodeAdapter() {
        init {
            //add node type provider
            addNodeProvider(TitleNodeProvider())
            addNodeProvider(ContentNodeProvider(context))
        }

        /**
         * Returns a layout id as the item type; any other node type falls back to the title
         * layout.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            val node = data[position]
            return when (node) {
                is TitleNode -> {
                    R.layout.item_auxiliary_node_title
                }
                is ContentNode -> {
                    R.layout.item_auxiliary_node_content
                }
                else -> R.layout.item_auxiliary_node_title
            }
        }
    }
}
