/*
 * Shows one activity photo through a data-binding layout and forwards the inner photo widget's
 * step-next and step-back callbacks to a single listener. Stepping back also turns on the
 * binding's badge flag. The caption and selected flags are set from outside through setChecked and
 * setEnabledState.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.priteno.databinding.ActivityPhotoBinding
import com.priteno.model.activity.ActivityPhoto

class ActivityPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ActivityPhotoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only one listener is kept, and setListener replaces any earlier one. Callbacks that arrive
     * before a listener is set do nothing.
     */
    private var listener: (() -> Unit)? = null

    init {
        binding.photo.addListener(object: StepCallback {
            override fun onStepNext() {
                listener?.invoke()
            }

            override fun onStepBack() {
                binding.setShowBadge(true)
                listener?.invoke()
            }
        })
    }

    fun bindPhoto(photo: ActivityPhoto?) {
        if (photo != null) {
            visibility = View.VISIBLE
            binding.photo.setPlaceholder(context.getDrawable(photo.emptyPhoto))
            binding.setItem(photo)
        } else {
            // A null photo hides the view but keeps its space. Binding a photo later makes it
            // visible again.
            visibility = View.INVISIBLE
        }
    }

    fun setListener(listener: () -> Unit) { this.listener = listener  }

    fun setChecked(checked: Boolean) { binding.setShowCaption(checked) }

    fun setEnabledState(enabled: Boolean) { binding.setSelected(enabled) }
}
