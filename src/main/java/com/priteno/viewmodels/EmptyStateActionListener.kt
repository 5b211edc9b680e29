/*
 * Handles the empty-state view's action by calling AppManager.showEmptyStateScreen, nothing else.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.views.EmptyStateView

class EmptyStateActionListener : EmptyStateView.OnActionListener {
    override fun onAction() {
        AppManager.showEmptyStateScreen()
    }
}
