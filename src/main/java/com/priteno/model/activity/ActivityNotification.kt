/*
 * Holds one activity type's notification state: a count, a blur flag, preview photos and an
 * observable loading flag that imageLoadListener clears.
 */
package com.priteno.model.activity

import android.content.Context

import androidx.databinding.ObservableBoolean

import com.priteno.R
import com.priteno.utils.ItemSpacingDecorator

/**
 * Data-class equality and copy cover only type and isLoading; count, needBlur and activities are
 * ignored.
 */
data class ActivityNotification(
    val type: ActivityType,
    var isLoading: ObservableBoolean = ObservableBoolean(true)
) {
    var count = 0
    var needBlur = false

    var activities: List<ActivityPhoto> = emptyList()

    val imageLoadListener = {
        isLoading.set(false)
    }

    /**
     * The plain string type.title; count is shown apart, by countText.
     */
    fun getTitle(context: Context): String = context.getString(type.title)

    fun countText() = count.toString()

    fun getDecorator(context: Context) = ItemSpacingDecorator(context.resources.getDimensionPixelSize(R.dimen.album_preview_corners_radius))
}
