/*
 * On subscribe, loads each named Lottie asset synchronously and emits one list of compositions in
 * the same order as the names.
 */
package com.priteno.views

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LottieCompositionLoader(
    private val resources: Array<String>,
    private val spinButton: SpinButton
) : SingleOnSubscribe<List<com.airbnb.lottie.LottieComposition>> {

    override fun subscribe(emitter: SingleEmitter<List<com.airbnb.lottie.LottieComposition>>) {
        val compositions = MutableList<com.airbnb.lottie.LottieComposition>(resources.size) {
            val index = resources[it]
            val view = spinButton.context
            // The cache key is the name prefixed with "asset_"; a failed load leaves value null,
            // and the !! throws, which Single.create passes on as onError.
            val composition = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(view, index, "asset_$index").value
            composition!! as com.airbnb.lottie.LottieComposition
        }

        emitter.onSuccess(compositions)
    }
}
