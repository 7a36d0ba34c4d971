// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a RecyclerView adapter over a
// MutableList that inflates one row layout, binds rows through convert(), and adds a header row, a
// footer row and an empty view, item and child click listeners, and the drag module.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    private companion object {
        const val HEADER_VIEW = 0x10000111
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }

    private var mData: MutableList<T> = data ?: arrayListOf()

    /** The rows; positions here leave out the header row. */
    var data: MutableList<T>
        @JvmName("data") get() = mData
        internal set(value) {
            mData = value
        }

    /** The rows, for callers that write getData() (Kotlin callers too). */
    fun getData(): MutableList<T> = mData

    private var mRecyclerView: RecyclerView? = null

    val recyclerView: RecyclerView
        @JvmName("recyclerView") get() = getRecyclerView()

    fun getRecyclerView(): RecyclerView =
        mRecyclerView ?: throw IllegalStateException("The adapter is not attached to a RecyclerView")

    val context: Context
        get() = recyclerView.context

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    private var mHeaderLayout: LinearLayout? = null
    private var mFooterLayout: LinearLayout? = null
    private var mEmptyLayout: FrameLayout? = null
    private var pendingEmptyLayoutId = 0

    private var mDraggableModule: BaseDraggableModule? = null

    init {
        if (this is DraggableModule) mDraggableModule = BaseDraggableModule(this)
    }

    val draggableModule: BaseDraggableModule
        get() = mDraggableModule
            ?: throw IllegalStateException("Please implement DraggableModule on " + javaClass.name)

    /** Binds a row to its item. */
    protected abstract fun convert(holder: VH, item: T)

    /** Binds a partial update; the default does nothing. */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---- RecyclerView.Adapter -------------------------------------------------------------

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        return headerLayoutCount + getDefItemCount() + footerLayoutCount
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) return EMPTY_VIEW
        if (hasHeaderLayout() && position == 0) return HEADER_VIEW
        val adjusted = position - headerLayoutCount
        return if (adjusted < data.size) getDefItemViewType(adjusted) else FOOTER_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            HEADER_VIEW -> createBaseViewHolder(detach(mHeaderLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detach(mFooterLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detach(mEmptyLayout!!))
            else -> {
                val holder = onCreateDefViewHolder(parent, viewType)
                bindViewClickListener(holder, viewType)
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isFixedViewType(holder.itemViewType)) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (isFixedViewType(holder.itemViewType)) return
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
        if (pendingEmptyLayoutId != 0) {
            val id = pendingEmptyLayoutId
            pendingEmptyLayoutId = 0
            setEmptyView(id)
        }
        mDraggableModule?.attachToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val default = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position >= itemCount) return 1
                    return if (isFullSpanType(getItemViewType(position))) manager.spanCount
                    else default.getSpanSize(position)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    // ---- hooks for subclasses ---------------------------------------------------------------

    protected open fun getDefItemCount(): Int = data.size

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    /** The header, footer and empty rows, which convert() never sees. */
    private fun isFixedViewType(type: Int): Boolean =
        type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW

    /** Rows that take a whole line of a grid. */
    protected open fun isFullSpanType(type: Int): Boolean = isFixedViewType(type)

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Builds the holder class named by this adapter's VH type argument, else a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val type = holderClass()
        if (type != null && type != BaseViewHolder::class.java) {
            try {
                for (ctor in type.declaredConstructors) {
                    val params = ctor.parameterTypes
                    if (params.isEmpty() || params[0] != View::class.java) continue
                    val args = arrayOfNulls<Any>(params.size)
                    args[0] = view
                    for (i in 1 until params.size) {
                        args[i] = when (params[i]) {
                            Int::class.javaPrimitiveType -> 0
                            Boolean::class.javaPrimitiveType -> false
                            else -> null
                        }
                    }
                    ctor.isAccessible = true
                    return ctor.newInstance(*args) as VH
                }
            } catch (ignored: Exception) {
            }
        }
        return BaseViewHolder(view) as VH
    }

    private fun holderClass(): Class<*>? {
        var cls: Class<*>? = javaClass
        while (cls != null && cls != Any::class.java) {
            val sup = cls.genericSuperclass
            if (sup is ParameterizedType) {
                for (arg in sup.actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        is TypeVariable<*> -> null
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) return raw
                }
            }
            cls = cls.superclass
        }
        return null
    }

    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    // ---- clicks ----------------------------------------------------------------------------

    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        viewHolder.itemView.setOnClickListener { v ->
            var position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            position -= headerLayoutCount
            setOnItemClick(v, position)
        }
        for (id in childClickViewIds) {
            val child = viewHolder.itemView.findViewById<View>(id) ?: continue
            if (!child.isClickable) child.isClickable = true
            child.setOnClickListener { v ->
                var position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                position -= headerLayoutCount
                setOnItemChildClick(v, position)
            }
        }
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        mOnItemClickListener?.onItemClick(this, v, position)
    }

    protected open fun setOnItemChildClick(v: View, position: Int) {
        mOnItemChildClickListener?.onItemChildClick(this, v, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    internal fun getOnItemClickListener(): OnItemClickListener? = mOnItemClickListener

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    internal fun getOnItemChildClickListener(): OnItemChildClickListener? = mOnItemChildClickListener

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
    }

    // ---- data --------------------------------------------------------------------------------

    open fun getItem(position: Int): T = data[position]

    open fun getItemPosition(item: T?): Int =
        if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /** Uses [list] itself as the data (no copy). */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * For read-only lists and lists typed with nullable items: the list itself when it is mutable
     * and holds no null, else a mutable copy without the nulls.
     */
    @JvmName("setNewInstanceOfList")
    fun setNewInstance(list: List<T?>?) = setNewInstance(mutableOrCopy(list))

    @Deprecated("use setNewInstance", ReplaceWith("setNewInstance(data)"))
    open fun setNewData(data: MutableList<T>?) = setNewInstance(data)

    @JvmName("setNewDataOfList")
    fun setNewData(data: List<T?>?) = setNewInstance(mutableOrCopy(data))

    @Suppress("UNCHECKED_CAST")
    private fun mutableOrCopy(list: List<T?>?): MutableList<T>? {
        if (list == null) return null
        if (list is MutableList<*> && list.none { it == null }) return list as MutableList<T>
        return list.filterNotNull().toMutableList()
    }

    /** Replaces the data with a copy of [list]. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        }
        notifyDataSetChanged()
    }

    /** For lists typed with nullable items: the null items are left out. */
    @JvmName("setListOfNullable")
    fun setList(list: Collection<T?>?) = setList(list?.filterNotNull())

    @Deprecated("use setList", ReplaceWith("setList(newData)"))
    open fun replaceData(newData: Collection<T>) = setList(newData)

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyInserted(this.data.size - 1, 1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyInserted(position, 1)
    }

    open fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        notifyInserted(start, newData.size)
    }

    /** For lists typed with nullable items: the null items are left out. */
    @JvmName("addDataOfNullable")
    fun addData(newData: Collection<T?>) = addData(newData.filterNotNull())

    open fun addData(position: Int, newData: Collection<T>) {
        data.addAll(position, newData)
        notifyInserted(position, newData.size)
    }

    private fun notifyInserted(position: Int, count: Int) {
        if (data.size == count) {
            notifyDataSetChanged()  // the empty view (if any) goes away
        } else {
            notifyItemRangeInserted(position + headerLayoutCount, count)
        }
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    @Deprecated("use removeAt", ReplaceWith("removeAt(position)"))
    open fun remove(position: Int) = removeAt(position)

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        if (data.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        val internal = position + headerLayoutCount
        notifyItemRemoved(internal)
        notifyItemRangeChanged(internal, data.size - position)
    }

    // ---- header, footer and empty view -------------------------------------------------------

    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout ?: newFixedLayout(view, orientation).also { mHeaderLayout = it }
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        detach(view)
        layout.addView(view, at)
        notifyDataSetChanged()
        return at
    }

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout ?: newFixedLayout(view, orientation).also { mFooterLayout = it }
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        detach(view)
        layout.addView(view, at)
        notifyDataSetChanged()
        return at
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout
        if (layout == null || layout.childCount <= index) return addFooterView(view, index, orientation)
        layout.removeViewAt(index)
        detach(view)
        layout.addView(view, index)
        notifyDataSetChanged()
        return index
    }

    fun removeAllFooterView() {
        mFooterLayout?.removeAllViews() ?: return
        notifyDataSetChanged()
    }

    fun hasHeaderLayout(): Boolean = (mHeaderLayout?.childCount ?: 0) > 0

    fun hasFooterLayout(): Boolean = (mFooterLayout?.childCount ?: 0) > 0

    val headerLayoutCount: Int
        get() = if (hasHeaderLayout()) 1 else 0

    val footerLayoutCount: Int
        get() = if (hasFooterLayout()) 1 else 0

    val emptyLayout: FrameLayout?
        get() = mEmptyLayout

    private fun newFixedLayout(view: View, orientation: Int): LinearLayout {
        val layout = LinearLayout(view.context)
        layout.orientation = orientation
        layout.layoutParams = if (orientation == LinearLayout.VERTICAL)
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return layout
    }

    fun setEmptyView(emptyView: View) {
        val layout = mEmptyLayout ?: FrameLayout(emptyView.context).also {
            val lp = emptyView.layoutParams
            it.layoutParams = RecyclerView.LayoutParams(
                lp?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                lp?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
            )
            mEmptyLayout = it
        }
        layout.removeAllViews()
        detach(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    /** Inflates the layout into the RecyclerView's context; before attach, waits for it. */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = mRecyclerView
        if (rv == null) {
            pendingEmptyLayoutId = layoutResId
            return
        }
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    fun hasEmptyView(): Boolean {
        val layout = mEmptyLayout ?: return false
        return layout.childCount > 0 && data.isEmpty()
    }
}
