/*
 * Lists button kinds, each drawn either from a Lottie animation file or from a static drawable
 * resource.
 */
package com.priteno.views

import com.priteno.R

/**
 * In every entry isAnimation is true exactly when lottieRes is non-null, and animated entries keep
 * the default imageRes of 0.
 */
enum class ButtonType2(val lottieRes: String?,
                       val imageRes: Int = 0,
                       val isAnimation: Boolean = true)
{
    HOOK("anim_hook_button.lottie"),
    STORY("stories_btn.lottie"),
    FEATURE_GET("lock_btn.lottie"),
    FEATURE_USE("rocket_btn.lottie"),
    FREE_SPIN("btn_free_spin_stat.lottie"),
    BLIND_DATES_SWITCH("blind_dates_switches_btn.lottie"),
    EMPTY(null, imageRes = R.drawable.background_heart_h, isAnimation = false),
    PLUS(null, imageRes = R.drawable.ic_new_plus_icon, isAnimation = false),
    AI_ASSISTANT("try_fliry_button.lottie"),
    SUPER_BOOST(null, imageRes = R.drawable.star_high_res_0, isAnimation = false),
    ADS(null, imageRes = R.drawable.chat_video_icon, isAnimation = false),
    REVEAL_ALL(null, imageRes = R.drawable.chat_video_icon_0, isAnimation = false)
}
