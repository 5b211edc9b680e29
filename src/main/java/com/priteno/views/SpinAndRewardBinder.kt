/*
 * Forwards a reward type or config to a SpinAndRewardWidget; a null config is skipped.
 */
package com.priteno.views

fun setRewardType(view: SpinAndRewardWidget, spinAndRewardType: SpinAndRewardType) {
    view.setRewardType(spinAndRewardType)
}


fun setRewardData(
    view: SpinAndRewardWidget,
    config: SpinWidgetConfig?
) {
    config?.let {
        view.bindConfig(it)
    }
}
