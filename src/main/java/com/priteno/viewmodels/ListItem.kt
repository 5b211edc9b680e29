package com.priteno.viewmodels

import android.graphics.drawable.Drawable
import com.priteno.adapters.ChatMessagesAdapter

/**
 * Base list item wrapper (Kotlin abstract)
 */
abstract class ListItem<T : Any>(
    val item: T,
    selected: Boolean,
    val icon: Drawable?,
    val avatarUrl: String,
    val badgeCount: Int,
    open val viewHolder: ChatMessagesAdapter.ChatItemListener?
)
