/*
 * Shows the photos of one profile as rounded images loaded by URL, with each row bound to a view
 * model built from the whole profile. Binding turns on a loading flag when highlighting is enabled
 * and sets detail visibility from hideDetails. It then starts the load with a
 * PhotoLoadCallbackImpl, which later clears the flag and installs a retry click listener.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priteno.BR
import com.priteno.R
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.likebook.PhotoLikeBook
import com.priteno.utils.PhotoUrls
import com.priteno.viewmodels.LikeBookViewModel
import com.priteno.views.GlideImageView

class LikeBookPhotoAdapter(private val likeBookProfile: LikeBookProfile, val listener: LikeBookAdapter.LikeBookListener? = null, private val useTransition: Boolean = false,
                           private val showHighlight: Boolean = true, private val hideDetails: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var photos = likeBookProfile.photos

    override fun getItemCount() = this.photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.like_book_photo_item, parent, false).root
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PhotoViewHolder
        // Each entry must be a PhotoLikeBook, or the cast throws.
        val photo = this.photos[holder.bindingAdapterPosition] as PhotoLikeBook
        // Every 20th photo is requested with the highest priority
        val priority = if (position % 20 == 0) Priority.IMMEDIATE else Priority.HIGH
        if (showHighlight)
            holder.binding?.setVariable(BR.loading, true)
        holder.binding?.setVariable(BR.hideDetails, hideDetails)
        holder.binding?.root?.findViewById<GlideImageView>(R.id.like_book_photo_image)?.let {
            it.setRoundingRadius(50)
            val bigPhotoUrl = PhotoUrls.getFullSizeUrl(photo.id)
            it.transitionName = bigPhotoUrl
            // Only a view whose image URL is null or empty starts a load, and a view already
            // holding a URL keeps its current image.
            if (it.getImageUrl().isNullOrEmpty()) {
                it.setAnimationsEnabled(useTransition)
                GlideImageView.loadUrl(it, bigPhotoUrl, PhotoLoadCallbackImpl(it, holder, this), cacheStategy = DiskCacheStrategy.AUTOMATIC, priority = priority)
            }
        }
        // Each bind creates a fresh view model that carries the item count and this row's position
        // along with the profile and listener.
        holder.binding?.root?.context?.let { holder.binding?.setVariable(BR.likeBookViewModel, LikeBookViewModel(likeBookProfile, it, listener, false, itemCount, holder.bindingAdapterPosition)) }
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, so each use in onBindViewHolder goes through a safe call.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
