/*
 * Plays a video full screen, with its Uri, a playing flag and a start position in milliseconds or
 * another unit set by the view model, all kept in the fragment's arguments Bundle. Each property's
 * delegate stores its value under the property name and throws IllegalStateException when the
 * value is missing or of the wrong type. Callers fill the values with the companion setters before
 * the view exists. onViewCreated then passes all three to the view model's setMedia.
 */
package com.priteno.fragments

import com.priteno.R

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.VideoPreviewVM
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class VideoPlayerFragment : BaseBindingFragment<VideoPreviewVM>() {

    override val layoutId = R.layout.full_screen_video_fragment

    override val viewModelClass = VideoPreviewVM::class.java

    /**
     * Stored under the key "videoUri"; reading it before setVideoUri was called throws.
     */
    private var videoUri: Uri by VideoUriDelegate()

    class VideoUriDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Uri {
            (thisRef.arguments?.getBundleValue(property.name) as? Uri)?.let { return it }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Uri) {
            // Creates and attaches an arguments Bundle on first use so that all three setters
            // write into the same one.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private var isPlaying: Boolean by IsPlayingDelegate()

    class IsPlayingDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            (thisRef.arguments?.getBundleValue(property.name) as? Boolean)?.let { return it }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Read only once here, in onViewCreated, so changing it after the view exists has no effect on
     * playback.
     */
    private var currentPosition: Long by CurrentPositionDelegate()

    class CurrentPositionDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
            (thisRef.arguments?.getBundleValue(property.name) as? Long)?.let { return it }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are evaluated only when viewModel is non-null, and then all three delegates
        // must hold values or this line throws.
        viewModel?.setMedia(videoUri, currentPosition, isPlaying)
    }

    /**
     * These setters are the only outside access to the private delegated properties, and they
     * should be called before the fragment is shown.
     */
    companion object {
        fun setVideoUri(fragment: VideoPlayerFragment, videoUri: Uri) {
            fragment.videoUri = videoUri
        }

        fun setPlaying(fragment: VideoPlayerFragment, isPlaying: Boolean) {
            fragment.isPlaying = isPlaying
        }

        fun setCurrentPosition(fragment: VideoPlayerFragment, currentPosition: Long) {
            fragment.currentPosition = currentPosition
        }
    }
}
