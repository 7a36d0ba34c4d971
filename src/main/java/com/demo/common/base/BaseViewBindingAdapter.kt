/*
 * Base for BaseQuickAdapter lists built on ViewBinding, passing layout id 0. Each holder is
 * created by reflectively calling the static inflate(LayoutInflater, ViewGroup, Boolean) of the
 * binding class named as the subclass's second type argument.
 */
package com.demo.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // The binding class is the second type argument of the concrete subclass
        val type = javaClass.genericSuperclass as ParameterizedType
        // This only works when the direct subclass names a concrete binding class, so a generic
        // intermediate subclass breaks the cast.
        val aClass = type.actualTypeArguments[1] as Class<*>
        val method = aClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The null receiver works because inflate is static. Passing false leaves it to the list
        // to attach the row.
        val inflate = method.invoke(null, LayoutInflater.from(parent.context), parent, false)
        return VBViewHolder(inflate as VB, (inflate as VB).root)
    }
}
