package com.priteno.utils

import android.content.Context

/**
 * Screen sizes in pixels, read from the display metrics of the given context.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    /** The horizontal middle of the screen. */
    @JvmStatic
    fun centerX(context: Context): Float = getScreenWidth(context) / 2f

    /** A bottom sheet peeks at half the screen height. */
    @JvmStatic
    fun getPeekHeight(context: Context): Int = getScreenHeight(context) / 2
}
