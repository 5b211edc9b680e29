/*
 * Applies a loaded Lottie composition to the view, then swaps the bitmap of its "image_18" asset;
 * a result that is not a LottieComposition throws ClassCastException.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieBitmapResultListener(private val lottieView: LottieAnimationView, private val bitmap: Bitmap) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        val composition = result as LottieComposition
        lottieView.setComposition(composition)
        lottieView.updateBitmap("image_18", bitmap)
    }
}
