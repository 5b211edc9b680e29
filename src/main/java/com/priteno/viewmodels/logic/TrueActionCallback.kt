/*
 * Shows the V2 fragment only when it receives true; false does nothing.
 */
package com.priteno.viewmodels.logic

import com.priteno.managers.AppManager

private object TrueActionCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            AppManager.showV2Fragment()
        }
    }
}
