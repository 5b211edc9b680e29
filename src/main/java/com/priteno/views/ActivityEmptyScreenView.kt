/*
 * A full-screen empty state that inflates its own layout, hands the shared icon, title, subtitle
 * and button views to the base class, and adds a skip button, container, overlay image, background
 * image and progress bar. The action view and the skip button both fire one replaceable click
 * callback. A message string is stored so that it reaches messageView only while the extra content
 * is visible: setMessage writes through only when visible, and setContentVisible writes the stored
 * message again when content is shown.
 */
package com.priteno.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.databinding.ActivityEmptyScreenBinding

class ActivityEmptyScreenView(context: Context, attrs: AttributeSet) : EmptyStateView(context, attrs) {

    private var skipButton: AppCompatTextView? = null
    private var container: RelativeLayout? = null
    private var overlayImage: AppCompatImageView? = null
    private var backgroundImage: GlideImageView? = null
    private var progressBar: RadiantProgressBar? = null
    private var visible = false
    private var clickCallback: (() -> Unit)? = null
    private var message = ""

    override fun bindViews() {
        // Inflating with this as parent attaches the layout directly to this view.
        with(ActivityEmptyScreenBinding.inflate(inflater(), this)) {
            imageView = icon
            titleView = title
            subTitleView = subTitle
            buttonView = button
            skipButton = provideStarButton
            container = activityProvideStarRootView
            backgroundImage = emptyViewImage
            overlayImage = provideStarOverlayImage
            // The qualifier is needed because the binding has its own progressBar property, which
            // would otherwise shadow the field.
            this@ActivityEmptyScreenView.progressBar = progressBar
        }
        // Runs only after the base-class view fields are assigned, so the current state is drawn
        // onto the views that were just bound.
        applyState(currentState())
        // Both listeners read clickCallback when the click happens, so a callback set later still
        // takes effect; with no callback set, clicks do nothing.
        actionView().setOnClickListener { clickCallback?.invoke() }
        skipButton?.setOnClickListener { clickCallback?.invoke() }
        @ColorInt val color = ContextCompat.getColor(context, R.color.progress_color)
        // The same color is passed for all four entries, e.g. one progress_color value repeated
        // four times.
        progressBar?.setColors(IntArray(4) { color })
    }

    fun setBackgroundImageUrl(url: String?) {
        // A null url leaves whatever image is already loaded.
        url?.also { backgroundImage?.loadImage(it) }
    }

    fun setClickCallback(callback: (() -> Unit)?) { clickCallback = callback }

    fun setBackgroundImageDrawable(drawable: Drawable?) {
        backgroundImage?.let {
            // The same drawable is used while loading and after a failed load.
            it.setPlaceholderDrawable(drawable)
            it.setErrorDrawable(drawable)
        }
    }

    fun setContentVisible(isVisible: Boolean) {
        visible = isVisible
        skipButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        container?.visibility = if (isVisible) View.VISIBLE else View.GONE
        overlayImage?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The icon is shown exactly when the extra content is hidden, and hidden when it is shown.
        imageView.visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible) messageView().text = message
    }

    fun setMessage(value: String) {
        message = value
        if (visible) messageView().text = value
    }
}
