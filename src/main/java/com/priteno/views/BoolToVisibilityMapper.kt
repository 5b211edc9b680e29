/*
 * Maps a flag to View.VISIBLE when true and View.GONE when false.
 */
package com.priteno.views

import android.view.View

internal object BoolToVisibilityMapper : (Boolean) -> Int {
    override fun invoke(show: Boolean) = if (show) View.VISIBLE else View.GONE
}
