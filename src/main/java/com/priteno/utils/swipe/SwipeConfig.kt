package com.priteno.utils.swipe

/**
 * How a SwipeContainer lets its content be dragged away: the edge it slides from, the share of
 * the height a drag must pass to dismiss, and the scrim drawn behind the content.
 */
class SwipeConfig private constructor(
    val position: SwipeDirection,
    val widthRatio: Float,
    val maxWidthOffset: Float,
    val minWidthOffset: Float,
    val minHeight: Float,
    val minDismissRatio: Float,
    val devMode: Boolean,
    val backgroundAlpha: Float,
    val color: Int
) {
    class SwipeConfigBuilder {
        private var position = SwipeDirection.TOP
        private var widthRatio = 1f
        private var maxWidthOffset = 1f
        private var minWidthOffset = 0f
        private var minHeight = 0f
        private var minDismissRatio = 0.5f
        private var devMode = false
        private var backgroundAlpha = 1f
        private var color = 0

        fun sliderPosition(position: SwipeDirection) = apply { this.position = position }
        fun widthRatio(ratio: Float) = apply { widthRatio = ratio }
        fun maxWidthOffset(offset: Float) = apply { maxWidthOffset = offset }
        fun minWidthOffset(offset: Float) = apply { minWidthOffset = offset }
        fun minHeight(height: Float) = apply { minHeight = height }
        fun minDismissRatio(ratio: Float) = apply { minDismissRatio = ratio }
        fun devMode(enabled: Boolean) = apply { devMode = enabled }
        fun backgroundAlpha(alpha: Float) = apply { backgroundAlpha = alpha }
        fun color(color: Int) = apply { this.color = color }

        fun build() = SwipeConfig(position, widthRatio, maxWidthOffset, minWidthOffset, minHeight,
            minDismissRatio, devMode, backgroundAlpha, color)
    }
}
