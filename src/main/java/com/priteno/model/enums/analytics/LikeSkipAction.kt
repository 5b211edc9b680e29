/*
 * Ways a like or skip was made, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class LikeSkipAction(val value: String) {
    SWIPE("Swipe"),
    BUTTON_TAP_BAR("ButtonTabBar"),
    BUTTON_PROFILE("ButtonProfile")
}
