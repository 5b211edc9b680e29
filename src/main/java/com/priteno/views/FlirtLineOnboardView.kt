/*
 * Inflates a layout with a caption and an image into this LinearLayout and lets callers set the
 * caption text and the image drawable through the binding.
 */
package com.priteno.views

import databinding.FlirtLineOnboardBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class FlirtLineOnboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: FlirtLineOnboardBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views directly as children of this layout.
        binding = FlirtLineOnboardBinding.inflate(inflater, this, true)
    }

    fun setCaption(text: String?) { binding?.caption?.text = text }

    fun setImage(drawable: Drawable?) { binding?.image?.setImageDrawable(drawable) }
}
