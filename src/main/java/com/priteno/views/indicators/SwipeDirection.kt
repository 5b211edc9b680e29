/*
 * Swipe direction IndicatorBase infers from page offsets; UNDETERMINED until known.
 */
package com.priteno.views.indicators

enum class SwipeDirection {
    LEFT, RIGHT, UNDETERMINED
}
