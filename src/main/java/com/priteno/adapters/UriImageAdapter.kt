/*
 * Shows one image per row from a list of URIs, each set into the row's photoView through an
 * ImageBinding.
 */
package com.priteno.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.priteno.R
import com.priteno.databinding.ImageBinding

/**
 * RecyclerView.Adapter for displaying a list of images from a collection of URIs.
 */
class UriImageAdapter() : RecyclerView.Adapter<ViewHolder>() {
    private val uris = ArrayList<Uri>()

    fun setUris(items: ArrayList<Uri>) {
        // The URIs are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter until setUris is called again.
        uris.clear()
        uris.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = uris.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = uris[position]
        val holder1 = holder as UriImageViewHolder
        // The binding may be null, in which case the row is left without an image.
        holder1.binding?.photoView?.setImageURI(uri)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the inflated root view is passed on; the holder obtains the binding from it again.
        val binding = DataBindingUtil.inflate<ImageBinding>(inflater, R.layout.horizontal_payment_package_view, parent, false, null).root
        return UriImageViewHolder(binding)
    }

    inner class UriImageViewHolder(itemView: View) : ViewHolder(itemView) {
        val binding: ImageBinding? = DataBindingUtil.bind<ImageBinding>(itemView)
    }
}
