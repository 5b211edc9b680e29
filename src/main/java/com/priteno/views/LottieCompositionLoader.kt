package com.priteno.views

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LottieCompositionLoader(
    private val resources: Array<String>,
    private val spinButton: SpinButton
) : SingleOnSubscribe<List<com.airbnb.lottie.i_2>> {

    /**
     * Loads every asset synchronously on the subscribing thread and emits them in input order;
     * empty input emits an empty list.
     */
    override fun subscribe(emitter: SingleEmitter<List<com.airbnb.lottie.i_2>>) {
        val compositions = MutableList<com.airbnb.lottie.i_2>(resources.size) {
            val index = resources[it]
            val view = spinButton.context
            val composition = com.airbnb.lottie.p_2.f(view, index, "asset_$index").b()
            // A null composition throws here, which Single.create delivers as onError.
            composition!! as com.airbnb.lottie.i_2
        }

        emitter.onSuccess(compositions)
    }
}
