/*
 * Vertical linear layout manager whose D result is true only while the post view model's media
 * scroll lock is unlocked.
 */
package com.priteno.viewmodels

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MediaLayoutManager(private val viewModel: PostItemVM, context: Context) : LinearLayoutManager(context) {
    override fun D(): Boolean {
        return !viewModel.getMediaScrollLock().isLocked()
    }
}
