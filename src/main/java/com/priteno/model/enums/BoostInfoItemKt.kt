/*
 * Puts a drawable resource on a TextView's left side and clears the other three compound
 * drawables.
 */
@file:JvmName("BoostInfoItemKt")

package com.priteno.model.enums

import android.widget.TextView

fun setDrawableStart(view: TextView, resId: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
