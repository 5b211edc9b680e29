/*
 * Holds the state for previewing one video: the URI, playing flag and position, which setMedia
 * sets together. It also owns an ExoPlayerPool, and every player in it is released when the view
 * model is cleared.
 */
package com.priteno.viewmodels

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.priteno.utils.ExoPlayerPool

class VideoPreviewVM(application: Application) : BaseViewModel2(application)
{
    val previewUri = ObservableField<Uri>()
    val isPlaying = ObservableBoolean()

    val player = ExoPlayerPool()
    val position = ObservableLong()

    override fun onCleared() {
        player.releaseAll()
    }

    fun setMedia(uri: Uri, pos: Long, isPlaying: Boolean)
    {
        // The this qualifier is needed because the parameter has the same name as the property.
        this.isPlaying.set(isPlaying)
        position.set(pos)
        this@VideoPreviewVM.previewUri.set(uri)
    }
}
