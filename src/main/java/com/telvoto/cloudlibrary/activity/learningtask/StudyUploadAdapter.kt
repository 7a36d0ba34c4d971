package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Progress
import com.lzy.okserver.upload.UploadTask
import com.telvoto.baselibrary.model.UploadModel
import com.telvoto.cloudlibrary.R

/**
 * The task's files still uploading (图文上传): one row a file, its name and percentage. A finished
 * upload leaves the list at the next updateData; the task's file list then shows it.
 */
class StudyUploadAdapter(private val context: Context) : RecyclerView.Adapter<StudyUploadAdapter.Holder>() {

    private val tasks = ArrayList<UploadTask<*>>()

    fun add(task: UploadTask<*>) {
        if (!tasks.contains(task)) tasks.add(task)
        notifyDataSetChanged()
    }

    fun updateData() {
        tasks.removeAll { it.progress.status == Progress.FINISH }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_study_upload, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val progress = tasks[position].progress
        holder.name.text = (progress.extra1 as? UploadModel)?.name ?: progress.fileName
        holder.percent.text = "${(progress.fraction * 100).toInt()}%"
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.study_upload_name)
        val percent: TextView = view.findViewById(R.id.study_upload_percent)
    }
}
