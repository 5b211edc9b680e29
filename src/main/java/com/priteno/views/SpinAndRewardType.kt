/*
 * Lists reward kinds with the string, drawable and color resource IDs a widget shows for each.
 */
package com.priteno.views

import com.priteno.R

enum class SpinAndRewardType(
    val title: Int,
    val readyMessage: Int,
    val icon: Int,
    val readyColor: Int
) {
    FREE(
        title = R.string.spin_and_win,
        readyMessage = R.string.react_to_win,
        icon = R.drawable.inact_cold_wheel,
        readyColor = R.color.pale_grey_two
    )
}
