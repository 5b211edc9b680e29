/*
 * Drives a paged guidelines dialog. The guidelines type picks the title, description and final
 * button label. pageListener records the selected ViewPager2 page in currentPage, which the
 * animation end handler reads, so the pager must register pageListener. Each button press plays a
 * short alpha pulse, then either advances to the next step or, on the third tip, dismisses the
 * dialog.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.GuideTipAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.UserAction

class GuidelinesViewModel(
        val dialog: DialogContract?,
        guidelinesType: GuidelinesType,
        val context: Context,
        val onDismiss: () -> Unit)
{
    val currentStep = ObservableInt()
    val title: ObservableField<String>
    val buttonText: ObservableField<String>
    val description = ObservableField<String>(context.getString(R.string.guidelines_dialog_button))
    /**
     * Shown on the button only on the third tip; the other pages show the generic guidelines
     * button text.
     */
    private var buttonLabel = context.getString(R.string.guidelines_dialog_button)
    val buttonVisible = ObservableBoolean()
    val alpha = ObservableFloat(1f)
    /**
     * Set when a pulse starts and cleared only after a pulse ends on a non-final page, so presses
     * are ignored both mid-pulse and after dismissal.
     */
    private var animating = false
    private var currentPage = 0

    init {
        // STORY puts the story name into the title; both profile types use the my-profile header.
        val place = if (guidelinesType == GuidelinesType.STORY) context.getString(R.string.Story) else context.getString(R.string.header_my_profile)
        title = ObservableField<String>(context.getString(R.string.guidelines_dialog_title_format, place))
        buttonText = ObservableField<String>(context.getString(R.string.guidelines_dialog_button))
        when (guidelinesType) {
            GuidelinesType.PROFILE -> {
                description.set(context.getString(R.string.guidelines_dialog_desc))
                buttonLabel = context.getString(R.string.button_add_photo)
            }
            GuidelinesType.PROFILE_DECLINED_PHOTO -> {
                description.set(context.getString(R.string.guidelines_dialog_desc))
                buttonLabel = context.getString(R.string.get_new_photo)
            }
            GuidelinesType.STORY -> {
                description.set(context.getString(R.string.story_guidelines_dialog_desc))
                buttonLabel = context.getString((R.string.button_add_story))
            }
        }
    }

    private fun updateAlpha(animation: ValueAnimator) {
        alpha.set(animation.animatedValue as Float)
    }

    fun animateAndAdvance() {
        if (!animating) {
            animating = true

            // Alpha goes from 1 to 0.9 over 100 ms, then reverses once back to 1, so
            // onAnimationEnd runs after about 200 ms.
            ValueAnimator.ofFloat(1f, 0.9f).apply {
                addUpdateListener { updateAlpha(it) }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 1
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // With pages 0, 1 and 2, only position 2 matches the THIRD_TIP ordinal and
                        // dismisses; other positions request the next step.
                        if (currentPage == GuideTipAdapter.GuideTip.THIRD_TIP.ordinal) {
                            onDismiss()
                            dialog?.onNegativeClick()
                            AnalyticsManager.logPhotoUploadTips(UserAction.ADD, 0)
                        } else {
                            currentStep.set(currentPage + 1)
                            // set alone does not notify when the value is unchanged, so
                            // notifyChange makes observers fire anyway.
                            currentStep.notifyChange()
                            animating = false
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
        }
    }

    val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            if(position == GuideTipAdapter.GuideTip.THIRD_TIP.ordinal) {
                buttonVisible.set(true)
                buttonText.set(buttonLabel)
            } else {
                buttonVisible.set(false)
                buttonText.set(context.getString(R.string.guidelines_dialog_button))
            }
            // Step analytics are one-based, so page 0 is logged as step 1.
            AnalyticsManager.logPhotoUploadTips(UserAction.STEP, position + 1)
        }
    }

    enum class GuidelinesType {
        PROFILE,
        PROFILE_DECLINED_PHOTO,
        STORY
    }
}
