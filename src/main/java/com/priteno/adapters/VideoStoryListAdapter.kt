/*
 * Shows story fragments as photo or video pages and tracks which one should play. Playback is
 * controlled by setting each item's playState, and these calls do not rebind any row. Video rows
 * get the item, a shared ExoPlayerPool and a new VideoPlayerListener, which reports length and
 * completion back through videoStateListener.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.StoryFragmentListItem
import com.priteno.server.model.story.SourceType
import com.priteno.utils.ExoPlayerPool
import com.priteno.viewmodels.PlaybackState
import com.priteno.viewmodels.ProgressListener

class VideoStoryListAdapter(val videoStateListener: ProgressListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<StoryFragmentListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * One pool is created per adapter and shared by every video row it binds.
     */
    private val mediaSettings = ExoPlayerPool(true)
    private var fullscreen = false

    /**
     * getOrNull ignores positions outside items, here and in stopItem.
     */
    fun pauseItem(position: Int) {
        items.getOrNull(position)?.run {
            this.playState = PlaybackState.PAUSE
        }
    }

    fun stopItem(position: Int) {
        items.getOrNull(position)?.run {
            this.playState = PlaybackState.STOP
        }
    }

    /**
     * Only the item at position is set to PLAY and every other item to STOP. An out-of-range
     * position stops all items.
     */
    fun playItemAt(position: Int) {
        items.forEachIndexed { index, item ->
            if (position == index) {
                item.playState = PlaybackState.PLAY
            } else {
                item.playState = PlaybackState.STOP
            }
        }
    }

    /**
     * Affects only view types chosen after this call, because no rows are rebound here.
     */
    fun enableFullscreen() {
        fullscreen = true
    }

    override fun getItemCount(): Int = items.count()

    // View types: 1 photo, 2 fullscreen photo, 3 video, 4 fullscreen video
    override fun getItemViewType(position: Int): Int {
        return when (items[position].storyFragment.sourceType) {
            // For example, a video with fullscreen on gets type 4, which still inflates
            // story_video_item.
            SourceType.PHOTO -> if (fullscreen) 2 else 1
            SourceType.VIDEO -> if (fullscreen) 4 else 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(LayoutInflater.from(parent.context).inflate(when (viewType) {
            1 -> R.layout.story_photo_item
            2 -> R.layout.story_photo_item_archive
            // Both video types share one layout, while the two photo types use different layouts.
            // Any unknown type falls back to the photo layout.
            3, 4 -> R.layout.story_video_item
            else -> R.layout.story_photo_item
        }, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoViewHolder).run {
            val item = items[bindingAdapterPosition]
            // Photo rows get only the preview URL. Video rows get the item, the player pool and a
            // fresh listener on every bind.
            when (getItemViewType(bindingAdapterPosition)) {
                1, 2 -> {
                    binding?.setVariable(
                        90,
                        item.storyFragment.bigPreviewPhotoUrl
                    )
                }
                3, 4 -> {
                    binding?.setVariable(41, item)
                    binding?.setVariable(48, mediaSettings)
                    binding?.setVariable(25, VideoPlayerListener(this@VideoStoryListAdapter, this))
                }
            }
        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
