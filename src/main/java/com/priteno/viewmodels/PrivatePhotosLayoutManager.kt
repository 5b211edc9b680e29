/*
 * Horizontal, non-reversed linear layout manager whose D result mirrors the creator profile view
 * model's private-photos scroll flag, read on every call.
 */
package com.priteno.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.App

class PrivatePhotosLayoutManager(private val viewModel: CreatorProfileVM, application: App) : LinearLayoutManager(application, RecyclerView.HORIZONTAL, false) {

    override fun D(): Boolean {
        return viewModel.getPrivatePhotosScrollEnabled().get()
    }
}
