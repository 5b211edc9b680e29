/*
 * Glide target that, once the bitmap loads, starts loading a Lottie composition from the app
 * assets and passes the owner and that bitmap to LottieCompositionListener.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AnimationLoadTarget(private val owner: AiGirlIconAnimator) : CustomTarget<Bitmap>() {

        /**
         * Nothing is released here, because the bitmap is only handed on.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {

            LottieCompositionFactory.fromAsset(owner.context, "anim_loader_ai_girl.lottie")
                .addListener(
                    LottieCompositionListener(
                        owner,
                        resource
                    )
                )
        }

    }
