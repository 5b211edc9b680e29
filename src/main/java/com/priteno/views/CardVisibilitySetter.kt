/*
 * Sets a CardView's visibility from an untyped value; any other receiver type or a non-Number
 * argument throws on the cast.
 */
package com.priteno.views

import androidx.cardview.widget.CardView
import kotlin.Unit

// Bound reference to CardView.setVisibility
internal class CardVisibilitySetter
    (private val receiver: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (receiver as CardView).visibility = (p1 as Number).toInt()
    }
}
