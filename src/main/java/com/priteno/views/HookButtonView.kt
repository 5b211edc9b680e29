/*
 * Hosts the hook button layout and a full-width, transparent popup that shows messages above the
 * button. setLevel records the first value and repeats without showing anything. A changed level
 * sets the popup text and button visibility, then shows the popup once the button has been posted.
 * setHookShown shows a max-points message that closes after four seconds, or dismisses the popup.
 * animateFade drives an observable alpha that is bound into the button layout as the progress
 * variable.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.ObservableFloat
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.HookButtonBinding
import com.priteno.databinding.HookPopupBinding

class HookButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * -1 means no level has been received yet.
     */
    private var level = -1
    private val popupWindow: PopupWindow = PopupWindow()
    private val popupBinding: HookPopupBinding
    private val viewBinding: HookButtonBinding
    private var dismissAction: () -> Unit = { }
    /**
     * Bound into the layout through BR.progress; the layout decides which views use it.
     */
    private val alphaProgress = ObservableFloat(1f)

    init {
        popupBinding = HookPopupBinding.inflate(LayoutInflater.from(context))
        popupWindow.apply {
            contentView = popupBinding.root
            popupBinding.root.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A background is set together with outside-touchable and focusable, so taps outside
            // the popup can close it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            isFocusable = true
            animationStyle = R.style.MyPopupAnimationStyle
            // The popup is closed before the stored dismiss action runs.
            popupBinding.popupButton.setOnClickListener { dismiss(); dismissAction() }
        }
        viewBinding = HookButtonBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.setVariable(BR.progress, alphaProgress)
    }

    fun animateFade(up: Boolean) {
        if (up) {
            // Fading up animates from 1 to 0 over 300 ms and speeds up toward the end; fading down
            // jumps straight back to 1.
            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    alphaProgress.set(value)
                }
                interpolator = AccelerateInterpolator()
                duration = 300
                start()
            }
        } else alphaProgress.set(1f)
    }

    fun setDismissAction(action: () -> Unit) { dismissAction = action }

    fun setLevel(value: Int) {
        when {
            level == value -> level = value
            // The first value is only recorded, so no popup appears on the initial setting.
            level == -1 -> level = value
            else -> {
                val greaterThan = value > level
                level = value
                with(popupBinding) {
                    // Examples: a change from 2 to 3 shows max_level with 3; a change from 3 to 2
                    // shows hook_screen_message with 2; a change from 1 to 0 shows
                    // hook_screen_message with 0 and reveals the popup button.
                    if (greaterThan && level > 0)
                        popupText.text = resources.getString(R.string.max_level, level)
                    else
                        popupText.text = resources.getString(R.string.hook_screen_message, level)
                    if (level == 0)
                        popupButton.visibility = View.VISIBLE
                    else
                        popupButton.visibility = View.GONE
                }
                // Posting to the button delays showing the popup until the button's queue runs, so
                // its screen location can be read.
                viewBinding.hookButton.post { popupWindow.showPopup() }
            }
        }
    }

    fun setHookShown(isActive: Boolean) {
        if (isActive) {
            with(popupBinding) {
                popupText.text = resources.getString(R.string.max_points)
            }
            viewBinding.hookButton.post { popupWindow.showPopup() }
            // The popup is closed 4000 ms later, whatever happens in between.
            Handler(Looper.getMainLooper()).postDelayed(
                { popupWindow.dismiss() },
                4000L
            )
        } else popupWindow.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here stops the popup window from staying on screen after the view leaves its
        // window.
        popupWindow.dismiss()
    }

    // Shows the popup above the hook button, raised further when the level is 0
    private fun PopupWindow.showPopup() {
        // The content is measured again because its text may have changed since init.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val windowSize = Size(
            contentView.measuredWidth,
            contentView.measuredHeight
        )
        val location = IntArray(2)
        val view = viewBinding.hookButton
        view.getLocationOnScreen(location)
        val pixelOffset = resources.getDimensionPixelSize(R.dimen.defaultSize)
        val bonusOffset = if (level == 0)
            resources.getDimensionPixelSize(R.dimen.largerSize) else 0
        showAtLocation(
            view,
            Gravity.TOP,
            location[0],
            location[1] - ((windowSize.height + bonusOffset) / 2) - pixelOffset
        )
    }

}
