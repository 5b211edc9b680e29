package com.priteno.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.App

/**
 * Vertical list in normal order. It always supports predictive item animations.
 */
class ChatLayoutManager(app: App) : LinearLayoutManager(app, RecyclerView.VERTICAL, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return true;
    }
}
