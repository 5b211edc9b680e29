/*
 * Generic RecyclerView adapter base that stores the row list, reports its size and leaves row view
 * creation to subclasses through createItemView. Reassigning items redraws every row. Each new row
 * is wrapped in BindingViewHolder, which holds a data binding only when the row layout is a
 * binding layout.
 */
package com.priteno.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T> : RecyclerView.Adapter<BaseListAdapter.BindingViewHolder>() {

    open var items: ArrayList<T> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Final, so every subclass row goes through BindingViewHolder and gets the same binding check.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(createItemView(parent, viewType))
    }

    abstract fun createItemView(parent: ViewGroup, viewType: Int): View

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {}

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // A row whose layout is no binding layout (ImageIdAdapter's image_card) has no binding.
        val binding: ViewDataBinding? = if (itemView.tag is String) DataBindingUtil.bind(itemView) else null
    }
}
