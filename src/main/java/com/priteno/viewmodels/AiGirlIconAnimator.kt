/*
 * Supplies a chat icon through observable fields for data binding, next to a fixed array of colour
 * resources. The constructor sets a drawable chosen by the sender's gender right away. It then
 * waits for a profile that has both race and build, maps them through AiGirlAssistant to an icon
 * id, and loads that bitmap with Glide into an AnimationLoadTarget built from this object. Lottie
 * animation ends are passed on to the given callback.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.AiGirlAssistant
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.utils.AnimatorListenerBase

@SuppressLint("CheckResult")
class AiGirlIconAnimator(
    internal val context: Context,
    chatMessage: ChatMessage,
    val isIncoming: Boolean,
    val iconStyle: Int,
    internal val lottieView: LottieAnimationView,
    private val animationEndListener: () -> Unit
) {
    val iconResIds = ObservableField(intArrayOf(R.color.gradient_colors_0160, R.color.gradient_colors, R.color.gradient_colors_015f))
    val iconResId = ObservableInt()
    val animatorListener = object : AnimatorListenerBase() {
        override fun onAnimationEnd(animation: Animator) = animationEndListener.invoke()
    }

    init {
        val chosenIcon: Int = if(chatMessage.from.profileGender == Gender.MALE) R.drawable.chosen_icon_1265 else R.drawable.chosen_icon
        iconResId.set(chosenIcon)

        val observable = ProfileManager.loadUser("aiProfileId").toObservable()
        // take(1) stops after the first profile that has both fields, so the gender icon is
        // replaced at most once.
        observable.filter { profile -> profile.build != null && profile.race != null }.take(1)
            .subscribe({
                val race = it.race?.id ?: ""
                val build = it.build?.id ?: ""
                AiGirlAssistant.getAiGirl(race, build)?.averageIconId?.let { iconId -> showIcon(iconId) }
            }, {
                // The initial icon stays when the profile cannot be loaded.
            })
    }

    private fun loadIcon(iconResId: Int) = Glide.with(context).asBitmap().load(iconResId).into(AnimationLoadTarget(this))

    /**
     * View.post runs the Glide load on the main thread, whatever thread the profile emits on.
     */
    private fun showIcon(iconResId: Int) = lottieView.post { loadIcon(iconResId) }
}
