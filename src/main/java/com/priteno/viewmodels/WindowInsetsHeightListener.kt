/*
 * On each inset pass, takes the top system-window inset and stores it in the owner's bannerAlpha.
 * When the owner has a listener and the view has LinearLayout params, it also sets the view's
 * height to three banner dimensions plus that inset.
 */
package com.priteno.viewmodels

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import com.priteno.R

class WindowInsetsHeightListener(rect: Rect, private val owner: ProfileBannerViewModel, private val view: View?) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val seekBarHeight = insets.systemWindowInsetTop
        owner.bannerAlpha.set(seekBarHeight.toFloat())
        owner.listener?.let {
            val layoutParams = (view?.layoutParams as? LinearLayout.LayoutParams)
            if (layoutParams != null) {
                // For example, dimensions of 16, 16 and 40 px with an inset of 24 give a height of
                // 96 px.
                layoutParams.height =
                    it.app.resources.getDimensionPixelOffset(R.dimen.onboarding_finish_v2_banner_top_padding_suppot) +
                            it.app.resources.getDimensionPixelOffset(R.dimen.onboarding_finish_v2_banner_bottom_padding_suppot) +
                            it.app.resources.getDimensionPixelOffset(R.dimen.onboarding_finish_v2_banner_anchor_suppot) +
                            seekBarHeight
                // Setting layoutParams again makes the view lay itself out with the new height.
                view?.layoutParams = layoutParams
            }
        }
        // The insets are returned without being consumed, so other handlers still receive them.
        return insets
    }
}
