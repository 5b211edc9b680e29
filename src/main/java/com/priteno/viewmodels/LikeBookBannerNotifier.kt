/*
 * Casts item to a LikeBookBanner when run and notifies the LikeBookVM adapter at the banner's
 * position with an animation payload string.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.LikeBookItem

class LikeBookBannerNotifier(val viewModel: LikeBookVM, val item: Any) : Runnable {
    override fun run() = viewModel.adapter.notifyItemChanged((item as LikeBookItem.LikeBookBanner).position, "payload_secret_admirer_animation")
}
