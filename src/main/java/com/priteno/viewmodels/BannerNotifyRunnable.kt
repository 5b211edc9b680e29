/*
 * When run, notifies the like book adapter that the banner's position changed, passing a payload
 * string the binding code can match; banner must be a LikeBookBanner.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.LikeBookItem

class BannerNotifyRunnable(val viewModel: LikeBookVM, val banner: Any?) : Runnable {
    override fun run() {
        viewModel.adapter.notifyItemChanged(
            (banner as LikeBookItem.LikeBookBanner).position,
            "payload_show_boost_banner_animation"
        )
    }
}
