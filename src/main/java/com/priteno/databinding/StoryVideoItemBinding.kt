/*
 * Binds one story item, a player listener and an ExoPlayerPool to a StoryVideoView inside a
 * container. setItem registers the item as observed slot 0, so both a new item and a change inside
 * it set bit 0x1. The player listener and the pool set bits 0x2 and 0x4 directly in setVariable.
 * executeBindings takes and clears the bits, then applies the listener and the pool before issuing
 * the item's playback call and video URL.
 */
package com.priteno.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.BR
import com.priteno.R
import com.priteno.model.StoryFragmentListItem
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.ExoPlayerPool
import com.priteno.viewmodels.PlaybackState
import com.priteno.views.StoryVideoView

class StoryVideoItemBinding : StoryVideoBinding {

    /**
     * Bits: 0x1 item, 0x2 player listener, 0x4 storyState, 0x8 full rebind; they are read and
     * written under synchronized(this).
     */
    private var mDirtyFlags: Long = 0
    /**
     * Two views, and none is looked up by id only, hence the null map.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
            null, null)) {
    }
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 1
            , bindings[0] as FrameLayout?, bindings[1] as StoryVideoView?) {
        this.mDirtyFlags = -1

        this.container.setTag(null)
        this.videoView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches each mask tested (0x9, 0xa, 0xc), so the first pass applies
            // everything.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeStoryItem(observable as StoryFragmentListItem?, fieldId)
        }
        return false
    }

    private fun onChangeStoryItem(storyItem: StoryFragmentListItem?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks the item dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * The player and storyState have no setter here, so their bit, notification and rebind request
     * are done inline.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (41 == variableId) {
            setItem(variable as StoryFragmentListItem?)
        }
        else if (25 == variableId) {
            this.player = variable as com.google.android.exoplayer2.Player.Listener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(25)
            requestRebind()
        }
        else if (48 == variableId) {
            this.storyState = variable as ExoPlayerPool?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(48)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    fun setItem(Item: StoryFragmentListItem?) {
        // Moves slot 0's observation from the previous item to this one before the field is
        // replaced.
        updateRegistration(0, Item)
        this.storyItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val storyItem: StoryFragmentListItem? = this.storyItem
        val player = this.player
        val storyState: ExoPlayerPool? = this.storyState
        var storyItemPlayState: PlaybackState? = null
        val storyItemStoryFragmentVideoFullUrl: String?
        if ((dirtyFlags and 0x9L) != 0L) {
            val storyItemStoryFragment: StoryFragment?
            if (storyItem != null) {
                storyItemStoryFragment = storyItem.storyFragment
                storyItemPlayState = storyItem.playState
            }
            else {
                storyItemStoryFragment = null
            }
            storyItemStoryFragmentVideoFullUrl = storyItemStoryFragment?.videoFullUrl
        }
        else {
            storyItemStoryFragmentVideoFullUrl = null
        }
        if ((dirtyFlags and 0xaL) != 0L) {

                // Mask 0xa covers a new listener or a full rebind; a null listener is assigned
                // too.
                videoView.playerListener = player
        }
        if ((dirtyFlags and 0xcL) != 0L) {

                // A null pool skips applyPlaybackConfig and keeps the view's current
                // configuration.
                storyState?.let { videoView.applyPlaybackConfig(it) }
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // A null state issues no playback call. setVideoUrl runs only with a URL; no item,
            // fragment or URL leaves the current video as it is.
            when (storyItemPlayState) {
                // STOP calls pause while PAUSE calls pausePlayback. The playback call is made
                // before the new URL is given to the view in the same pass.
                PlaybackState.PLAY -> this.videoView.play()
                PlaybackState.PAUSE -> this.videoView.pausePlayback()
                PlaybackState.STOP -> this.videoView.pause()
                else -> {}
            }


                storyItemStoryFragmentVideoFullUrl?.let { this.videoView.setVideoUrl(it) }
        }
    }
}
