/*
 * Maps the first shared-element name of a GuestProfileFragment's transition to the image view of
 * the selected photo in the pager. When photos are disabled, it drops that mapping so no shared
 * element is used.
 */
package com.priteno.fragments

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.views.GlideImageView

class PhotoSharedElementCallback(private val fragment: GuestProfileFragment) :
    SharedElementCallback() {

    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        with(fragment) {
            // A null view model counts as photos disabled and takes the removal branch.
            if (viewModel?.photosEnabled == true) {
                // The cast yields null if pager is null.
                val recyclerView = pager?.let { it.getChildAt(0) } as? RecyclerView
                val view = recyclerView?.findViewHolderForAdapterPosition(
                        data.positionPhoto
                )?.itemView?.findViewById<GlideImageView>(R.id.image)
                // If the selected photo's view holder is not currently bound, for example when it
                // is off screen, the existing mapping is left unchanged.
                view?.let {
                    if (!names.isNullOrEmpty()) sharedElements?.put(names[0], it)
                }
            } else if (!names.isNullOrEmpty()) sharedElements?.remove(names[0])
        }
    }
}
