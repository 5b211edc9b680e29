package com.priteno.viewmodels

import android.graphics.Bitmap
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/**
 * Listener that loads a lottie animation composition into the view and
 * updates its bitmap asset with the given [resource], then starts playback.
 */
class LottieCompositionListener(
    private val viewModel: AiGirlIconAnimator,
    private val resource: Bitmap,
) : LottieListener<LottieComposition> {

    /**
     * A null composition throws here, before any bitmap work is done.
     */
    override fun onResult(result: LottieComposition?) {
        // Hand the resolved composition to the view, replace its "image_0"
        // asset with the scaled bitmap, then start playback.
        viewModel.lottieView.setComposition(result!!)
        // Fixed 447×590 size without filtering, so the aspect ratio of the source bitmap is not
        // kept.
        val scaled = Bitmap.createScaledBitmap(resource, 447, 590, false)
        viewModel.lottieView.updateBitmap("image_0", scaled)
        viewModel.lottieView.playAnimation()
    }
}
