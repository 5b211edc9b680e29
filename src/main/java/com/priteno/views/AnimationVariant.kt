/*
 * Maps each animation variant to a title resource, a Lottie asset file name, two text color
 * resources and an optional activated background, which only LIKE_BOOK sets.
 */
package com.priteno.views

import com.priteno.R

enum class AnimationVariant(
    val title: Int,
    val lottieAsset: String,
    val textColors: IntArray,
    val activatedBg: Int? = null
) {
    HOOK(
        R.plurals.hook_widget_title,
        "anim_hook_widget.lottie",
        intArrayOf(R.color.color_00a5, R.color.color_00a6)
    ),
    LIKE_BOOK(
        R.string.string_0454,
        "anim_booster_lb.lottie",
        intArrayOf(R.color.color_00a7, R.color.color_00a8),
        R.drawable.drawable_1026
    )
}
