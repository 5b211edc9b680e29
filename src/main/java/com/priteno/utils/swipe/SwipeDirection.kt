/*
 * Names four single swipe sides plus two whole-axis values, VERTICAL and HORIZONTAL.
 */
package com.priteno.utils.swipe

enum class SwipeDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    VERTICAL,
    HORIZONTAL
}
