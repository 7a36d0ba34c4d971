/*
 * Lists the files in appCache/guide on app-specific external storage in a swipeable
 * RecyclerView. Tapping a row opens the file, and a red right-swipe item deletes it. init must run
 * before initBindData, because init creates the adapter that initBindData fills.
 */
package com.demo.guide.activity

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.databinding.EmpViewBinding
import com.demo.guide.R
import com.demo.guide.adapter.GuideDownLoadAdapter
import com.demo.guide.databinding.ActivityGuideDownLoadBinding
import com.demo.guide.model.GuideDownLoadResponse
import com.telvoto.baselibrary.utils.Browse_files
import com.telvoto.baselibrary.utils.DisplayUtil
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.io.File

class GuideDownLoadActivity : BaseBindActivity<ActivityGuideDownLoadBinding>(),
    OnItemClickListener {

    /**
     * The folder the article screen downloads into, scanned by initBindData; its files can be
     * removed from the swipe menu.
     */
    private val path
        get() = "${
            (getExternalFilesDir(null)?.absolutePath
                ?: Environment.getExternalStorageDirectory().absolutePath)
        }/appCache/guide"
    private lateinit var guideDownLoadAdapter: GuideDownLoadAdapter

    override fun init() {
        binding.title.titleTv.text = "下载"
        binding.guideDownRv.layoutManager = LinearLayoutManager(this)

        guideDownLoadAdapter = GuideDownLoadAdapter()
        // Every row gets exactly one right-swipe item, so menu index 0 is always "删除".
        binding.guideDownRv.setSwipeMenuCreator { _, swipeRightMenu, _ ->
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.text = "删除"
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
            deleteItem.width = DisplayUtil.dip2px(_mActivity, 50f)
            deleteItem.textSize = 14
            deleteItem.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
            deleteItem.setBackgroundColorResource(R.color.redee0000)
            swipeRightMenu.addMenuItem(deleteItem)
        }

        binding.guideDownRv.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // menuBridge.position is the index inside the swipe menu, while position is the
            // adapter row; only menu index 0 is handled.
            if (menuBridge.position == 0) {
                val item: GuideDownLoadResponse = guideDownLoadAdapter.getItem(position)
                val file = File(item.filePath)
                // The file is removed from disk first, then its row is removed from the adapter.
                file.delete()
                guideDownLoadAdapter.remove(item)
            }
        }
        binding.guideDownRv.adapter = guideDownLoadAdapter

        // The empty view is pushed 188dp down and shows whenever the adapter has no rows.
        val root =
            EmpViewBinding.inflate(layoutInflater, binding.guideDownRv, false).root.apply {
                setPadding(
                    0,
                    DisplayUtil.dip2px(_mActivity, 188f),
                    0,
                    0
                )
            }
        guideDownLoadAdapter.setEmptyView(root)


        guideDownLoadAdapter.setOnItemClickListener(this)
    }

    override fun initBindData() {
        val file = File(path)

        // When the directory is missing, the list stays empty and the empty view appears.
        if (!file.exists()) {
            return
        }

        // listFiles returns null when the path is not a directory or cannot be read, which the
        // next check guards.
        val files = file.listFiles()

        if (null != files && files.isNotEmpty()) {
            // Rows are appended in reverse of listFiles order, so [a, b, c] shows as c, b, a.
            // listFiles does not sort its result.
            for (index in files.size - 1 downTo 0) {
                val fileName = files[index].name
                val filePath: String = files[index].path
                guideDownLoadAdapter.addData(
                    GuideDownLoadResponse(
                        fileName, filePath
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as GuideDownLoadResponse
        // Opens the file by passing its path and name to Browse_files.open_file_web.
        Browse_files.open_file_web(item.filePath, item.fileName, _mActivity)
    }

}
