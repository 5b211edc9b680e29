package com.priteno.viewmodels.payment

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import com.priteno.App

class SlowSmoothScroller(app: App) : LinearSmoothScroller(app)
{
  /**
   * Milliseconds per inch, twice the library default of 25.
   */
  private val scrollSpeedFactor = 50f

  // Time per pixel, derived from a fixed time per inch
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
    scrollSpeedFactor / displayMetrics.densityDpi
}
