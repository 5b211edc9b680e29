package com.priteno.viewmodels

import com.priteno.managers.AppManager

/**
 * Closes all bottom sheets through AppManager and takes no arguments.
 */
object MicroFeatureRefreshAction : Function0<Unit> {
    override fun invoke() {
        AppManager.dismissBottomSheets()
    }
}
