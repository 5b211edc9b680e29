/*
 * Backs a name-guidelines dialog. Creation records that the dialog was shown and derives a hint
 * from the name with digitPattern matches removed. A one-shot press animation scales down and
 * back, and when it ends it reports the cleaned name, or an empty string, to the callback.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.putAnyValue
import com.priteno.utils.PrefsStore
import com.priteno.views.RegistrationAnimationView

class NameDialogViewModel(private val dialogCallback: DialogContract?, userName: String, context: Context) {
    val visible = ObservableBoolean()
    val scaleValue = ObservableFloat(1f)
    private var started = false
    val userName = ObservableField(userName)
    private val nameValid: Boolean
    val hintText: ObservableField<String>

    init {
        PrefsStore.markUsernameGuidelinesDialogShown()
        val userNameSafe = userName.replace(RegistrationAnimationView.digitPattern, "")
        // Only the characters left after stripping count: two or more make the cleaned name the
        // hint, and fewer fall back to the regular hint string.
        nameValid = userNameSafe.length >= 2
        val hintText = ObservableField<String>()
        if (nameValid)
            hintText.set(userNameSafe)
        else
            hintText.set(context.getString(R.string.name_dialog_hint_regular))
        this@NameDialogViewModel.hintText = hintText
    }

    fun playDismissAnimation() {
        // The flag makes repeat calls no-ops, so the result is sent at most once per instance.
        if (started) return
        started = true
        val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        animator.addUpdateListener { animation ->
            scaleValue.set((animation?.animatedValue as Float))
        }
        animator.setRepeatMode(ValueAnimator.REVERSE)
        // One reverse repeat runs 1 → 0.9 and then 0.9 → 1, two 100 ms passes or about 200 ms in
        // all.
        animator.setRepeatCount(1)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.setDuration(100)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                AnalyticsManager.logNameGuidelinesShown()
                val bundle = Bundle()
                // An invalid name sends an empty string, not the regular hint text; with a null
                // callback nothing is delivered.
                putAnyValue("userName", if (nameValid) hintText.get() else "", bundle)
                dialogCallback?.onResult(bundle)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        animator.start()
    }

    companion object
}
