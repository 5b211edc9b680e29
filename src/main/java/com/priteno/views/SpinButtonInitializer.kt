/*
 * Takes a list of Lottie compositions, makes the spin button visible and plays the first one
 * without repeating. It attaches a reveal listener that shares a fresh boolean flag, and an end
 * listener that keeps the whole list.
 */
package com.priteno.views

import android.view.View
import com.airbnb.lottie.LottieComposition
import kotlin.jvm.internal.Lambda

internal class SpinButtonInitializer constructor(val button: SpinButton): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val list = value as List<LottieComposition>
        button.also {
            it.visibility = View.VISIBLE
            it.repeatCount = 0
            it.setComposition(list[0])
            it.playAnimation()
            val flag = kotlin.jvm.internal.Ref.BooleanRef()
            it.addAnimatorUpdateListener(PopupRevealListener(flag, it))
            it.addAnimatorListener(SpinEndListener(button, list))
            it.playAnimation()
        }
    }
}
