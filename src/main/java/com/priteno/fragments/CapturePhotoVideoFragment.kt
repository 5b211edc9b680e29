/*
 * A full-screen camera screen that starts the camera preview once the view model signals it is
 * ready. It also applies the capture parameters to the shutter button after that button has been
 * laid out. CaptureParams travels in the fragment arguments: setCaptureParams writes it, and
 * onViewCreated reads it, so it must be set before the view is created. The camera-start
 * subscription is made in onResume and disposed in onPause, so each resume waits afresh for one
 * readySubject emission. Back presses are routed through bindBackPressedDispatcher.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.databinding.CameraPreviewBinding
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.DebugLogger
import com.priteno.utils.DisposableHolder
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StoryCameraViewModel
import com.priteno.viewmodels.ViewSource
import kotlinx.parcelize.Parcelize
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class CapturePhotoVideoFragment : BaseBindingFragment<StoryCameraViewModel>() {

    /**
     * Holds the subscription made in onResume so that onPause can dispose it.
     */
    private var disposables = DisposableHolder()

    /**
     * Parcelable so that it can be stored in the fragment's argument Bundle; placeToSend is the
     * only mutable field.
     */
    @Parcelize
    data class CaptureParams(
        val isVideoEnable: Boolean,
        val replaceStory: StoryFragment? = null,
        var placeToSend: ViewSource,
        val needToShowTooltip: Boolean
    ) : Parcelable

    override val viewModelClass: Class<StoryCameraViewModel> = StoryCameraViewModel::class.java

    override val layoutId: Int = R.layout.capture_photo_video_fragment
    /**
     * Null when the binding is not a CameraPreviewBinding, in which case every access through it
     * below does nothing.
     */
    private val captureBinding get() = binding as? CameraPreviewBinding

    // Stored in the fragment arguments under the property name
    private var captureParams: CaptureParams by object : ReadWriteProperty<Fragment, CaptureParams> {
        // Throws when captureParams was never set, which makes onViewCreated fail for a fragment
        // created without setCaptureParams.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): CaptureParams {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? CaptureParams ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: CaptureParams) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onPause() {
        // Disposes the pending camera start before pausing, so readiness that arrives while paused
        // does not start the camera.
        disposables.clearDisposables()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // take(1) starts the camera on the first readiness signal only. Errors go to a
        // CapturePhotoConsumer built from DebugLogger::logThrowable. If the view model or its
        // subject is null, nothing is subscribed or stored.
        viewModel?.readySubject?.take(1)?.subscribe(
                CaptureConsumer { viewModel?.startCamera(this, captureBinding?.cameraPreview) },
                CapturePhotoConsumer(DebugLogger::logThrowable)
        )?.let { disposables.addDisposable(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captureBinding?.shutterButton?.also {
            // If the button already has a finished layout with no layout pending, the parameters
            // are applied at once; otherwise they wait for the next layout pass.
            if (it.isLaidOut && !it.isLayoutRequested)
                viewModel?.applyCaptureParams(captureParams, it)
            else
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // The listener removes itself first, so the parameters are applied once
                        // rather than on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        viewModel?.applyCaptureParams(captureParams, v)
                    }
                })
        }
        bindBackPressedDispatcher()
    }

    companion object {

        fun CapturePhotoVideoFragment.setCaptureParams(params: CaptureParams) {
            captureParams = params
        }
    }
}
