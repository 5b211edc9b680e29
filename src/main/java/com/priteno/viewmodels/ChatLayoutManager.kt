package com.priteno.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.App

/**
 * Vertical list in normal order. E() always returns true here.
 */
class ChatLayoutManager(app: App) : LinearLayoutManager(app, RecyclerView.VERTICAL, false) {
    override fun E(): Boolean {
        return true;
    }
}
