package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.R
import com.priteno.views.GlideImageView

class ImageIdAdapter : BaseListAdapter<Int>() {

    override fun createItemView(parent: ViewGroup, position: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.image_card, parent, false)
    }

    override fun onBindViewHolder(holder: BaseListAdapter.BindingViewHolder, position: Int) {
        // Items are drawable resource ids. image_card has no binding: the image is found in the row.
        holder.itemView.findViewById<GlideImageView>(R.id.image)?.let { GlideImageView.loadResource(it, items[position]) }
    }
}
