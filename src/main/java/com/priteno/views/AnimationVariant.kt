package com.priteno.views

/**
 * activatedBg stays null unless a variant passes one. HOOK does not pass one.
 */
enum class AnimationVariant(
    val title: Int,
    val lottieAsset: String,
    val textColors: IntArray,
    val activatedBg: Int? = null
) {
    HOOK(
        2131820554,
        "anim_hook_widget.lottie",
        intArrayOf(2131099813, 2131099814)
    ),
    LIKE_BOOK(
        2131952724,
        "anim_booster_lb.lottie",
        intArrayOf(2131099815, 2131099816),
        2131234854
    )
}
