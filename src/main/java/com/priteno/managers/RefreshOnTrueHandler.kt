/*
 * On a true result, calls AppManager.popFragmentIfPossible; false does nothing.
 */
package com.priteno.managers

private object RefreshOnTrueHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            AppManager.popFragmentIfPossible()
        }
    }
}
