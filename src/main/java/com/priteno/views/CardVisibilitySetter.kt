package com.priteno.views

import androidx.cardview.widget.CardView
import kotlin.Unit
import kotlin.jvm.internal.t_2

// Bound reference to CardView.setVisibility
internal class CardVisibilitySetter
    (receiver: Any?) : t_2(1, receiver, CardView::class.java, "setVisibility", "setVisibility(I)V", 0), Function1<Any?, Unit> {
    // The argument must be a Number; it is applied as an int visibility, and any other type
    // throws.
    override fun invoke(p1: Any?) {
        (receiver as CardView).visibility = (p1 as Number).toInt()
    }
}
