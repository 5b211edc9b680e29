/*
 * During a shared-element transition, maps the first transition name to the card_photo view of the
 * selected page in the host's pager. It then re-enables photos on the host's view model.
 */
package com.priteno.fragments

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.views.GlideImageView

class PhotoSharedElementCallback2(private val host: GuestProfileFragment) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        var selectedViewHolder: GlideImageView? = null
        // The pager's first child is treated as its RecyclerView. The view holder at
        // data.positionPhoto supplies the photo view, and if either is missing, nothing is mapped.
        val recyclerView = host.pager?.getChildAt(0) as RecyclerView?
        if (recyclerView != null) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(host.data.positionPhoto)
            selectedViewHolder = viewHolder?.itemView?.findViewById(R.id.card_photo)
        }

        if (selectedViewHolder != null && names?.isNotEmpty() == true) {
            // Map the first shared element name to the child ImageView.
            sharedElements?.put(names[0], selectedViewHolder)
        }
        // Runs whether or not a mapping was made.
        host.viewModel?.setPhotosEnabled(true)
    }
}
