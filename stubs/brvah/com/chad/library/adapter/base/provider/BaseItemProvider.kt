// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): one view type of a
// BaseProviderMultiAdapter, with its layout, binding and click callbacks.
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {

    lateinit var context: Context

    private var weakAdapter: WeakReference<BaseProviderMultiAdapter<T>>? = null
    private val childClickViewIds = ArrayList<Int>()

    internal fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        weakAdapter = WeakReference(adapter)
    }

    open val adapter: BaseProviderMultiAdapter<T>?
        get() = weakAdapter?.get()

    abstract val itemViewType: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) childClickViewIds.add(id)
    }

    fun getChildClickViewIds(): ArrayList<Int> = childClickViewIds
}
