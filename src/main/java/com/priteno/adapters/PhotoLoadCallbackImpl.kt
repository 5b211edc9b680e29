/*
 * Handles the two outcomes that GlideImageView reports for one row's photo load. Both clear the
 * row's loading flag and make the image clickable so that a tap calls the adapter listener's
 * onRetry. onStepBack also calls PaymentStateHolder.emitPrimary(true).
 */
package com.priteno.adapters

import com.priteno.BR
import com.priteno.managers.PaymentStateHolder
import com.priteno.views.GlideImageView
import com.priteno.views.StepCallback

class PhotoLoadCallbackImpl(private val view: GlideImageView, private val holder: LikeBookPhotoAdapter.PhotoViewHolder, private val adapter: LikeBookPhotoAdapter) : StepCallback {

    override fun onStepNext() {
        this.view.setOnClickListener(LikeBookRetryClickListener2(this.adapter))
        this.holder.binding?.setVariable(BR.loading, false)
    }

    override fun onStepBack() {
        this.view.setOnClickListener(LikeBookRetryClickListener(this.adapter))
        PaymentStateHolder.emitPrimary(true)
        this.holder.binding?.setVariable(BR.loading, false)
    }
}
