/*
 * Wraps a story fragment for data binding, with an observable playback state.
 */
package com.priteno.model

import androidx.databinding.BaseObservable
import com.priteno.server.model.story.StoryFragment
import com.priteno.viewmodels.PlaybackState

class StoryFragmentListItem(val storyFragment: StoryFragment, state: PlaybackState = PlaybackState.PAUSE): BaseObservable() {

    var playState: PlaybackState = state
        set(value) {
            field = value
            // notifyChange refreshes every bound property, not just playState.
            notifyChange()
        }

}
