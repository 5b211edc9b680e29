/*
 * Turns system bar insets into a view's margins or padding on the chosen sides. Each function
 * reads the view's current margins or padding into a Rect, installs an
 * OnApplyWindowInsetsListener, and then calls applyInsetsWhenAttached on the view. The margin
 * listener replaces the margins with the insets. The padding listener adds the insets to the
 * padding read at install time.
 */
package com.priteno.utils

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatImageView

object WindowInsetsHelper {

// -------------------------------------------------------------------------
// applyInsetsAsMargins
// -------------------------------------------------------------------------

/**
 * Sets the view's margins to the system bar insets on the chosen sides and to zero on the others.
 */
@JvmStatic
fun applyInsetsAsMargins(
    v: View,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    // A view without margin layout params is left as it is and gets no listener.
    val lp = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val initial = Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)

    v.setOnApplyWindowInsetsListener { view, insets ->
        val mLeft: Int
        val mTop: Int
        val mRight: Int
        val mBottom: Int
        // API 30 and later read the system bar insets through WindowInsets.Type; older versions
        // use the systemWindowInset getters. Sides not chosen get 0 in both branches.
        if (Build.VERSION.SDK_INT >= 30) {
            val coreBars = insets.getInsets(WindowInsets.Type.systemBars())
            mLeft = if (applyLeft) coreBars.left else 0
            mTop = if (applyTop) coreBars.top else 0
            mRight = if (applyRight) coreBars.right else 0
            mBottom = if (applyBottom) coreBars.bottom else 0
        } else {
            mLeft = if (applyLeft) insets.systemWindowInsetLeft else 0
            mTop = if (applyTop) insets.systemWindowInsetTop else 0
            mRight = if (applyRight) insets.systemWindowInsetRight else 0
            mBottom = if (applyBottom) insets.systemWindowInsetBottom else 0
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            mLeft,
            mTop,
            mRight,
            mBottom
        )
        // Returns the insets as received, without consuming them.
        insets
    }

    ViewInsetUtils.run { v.applyInsetsWhenAttached() }
}

// -------------------------------------------------------------------------
// applyMarginInsets
// -------------------------------------------------------------------------

/**
 * Installs a [MarginInsetsListener] built from the image view's current margins.
 */
@JvmStatic
fun applyMarginInsets(imageView: AppCompatImageView) {
    // The image view's current margins, not its padding, go to WindowInsetsPaddingListener with
    // the flags true and false; a view without margin layout params gets no listener.
    if (imageView.layoutParams is ViewGroup.MarginLayoutParams) {
        val initial = Rect(
            imageView.layoutParams.let { (it as ViewGroup.MarginLayoutParams).leftMargin },
            imageView.layoutParams.let { (it as ViewGroup.MarginLayoutParams).topMargin },
            imageView.layoutParams.let { (it as ViewGroup.MarginLayoutParams).rightMargin },
            imageView.layoutParams.let { (it as ViewGroup.MarginLayoutParams).bottomMargin }
        )

        imageView.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(initial, true, false))
        ViewInsetUtils.run { imageView.applyInsetsWhenAttached() }
    }
}

// -------------------------------------------------------------------------
// applyInsetsAsPadding
// -------------------------------------------------------------------------

/**
 * Adds initial padding with system bar insets.
 */
@JvmStatic
fun applyInsetsAsPadding(
    v: View,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    // Padding is captured once here, so later inset dispatches do not pile up. With an initial
    // left of 16 and a 24 px left inset, every pass gives 40, not 64 on the second pass.
    val initial = Rect(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)

    v.setOnApplyWindowInsetsListener { _, insets ->
        val pLeft: Int
        val pTop: Int
        val pRight: Int
        val pBottom: Int
        if (Build.VERSION.SDK_INT >= 30) {
            val coreBars = insets.getInsets(WindowInsets.Type.systemBars())
            pLeft = if (applyLeft) coreBars.left else 0
            pTop = if (applyTop) coreBars.top else 0
            pRight = if (applyRight) coreBars.right else 0
            pBottom = if (applyBottom) coreBars.bottom else 0
        } else {
            pLeft = if (applyLeft) insets.systemWindowInsetLeft else 0
            pTop = if (applyTop) insets.systemWindowInsetTop else 0
            pRight = if (applyRight) insets.systemWindowInsetRight else 0
            pBottom = if (applyBottom) insets.systemWindowInsetBottom else 0
        }

        // Sets the padding on the captured view v rather than on the lambda's view argument.
        v.setPadding(
            initial.left + pLeft,
            initial.top + pTop,
            initial.right + pRight,
            initial.bottom + pBottom
        )
        insets
    }

    ViewInsetUtils.run { v.applyInsetsWhenAttached() }
}
}
