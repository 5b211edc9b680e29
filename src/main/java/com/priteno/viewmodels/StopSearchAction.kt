/*
 * Callback that starts a new blind-date search when invoked; cancelSearch passes it to
 * requestBlindUser.
 */
package com.priteno.viewmodels

import com.priteno.managers.BlindDateManager

internal object StopSearchAction: () -> Unit {
    override fun invoke() {
        BlindDateManager.startSearch()
    }
}
