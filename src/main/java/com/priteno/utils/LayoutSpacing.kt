/*
 * Names the sides and kinds of spacing, padding or margin, plus a fullscreen option.
 */
package com.priteno.utils

enum class LayoutSpacing {
    TopPadding,
    BottomPadding,
    RightPadding,
    LeftPadding,
    TopMargin,
    BottomMargin,
    RightMargin,
    LeftMargin,
    Fullscreen;
}
