/*
 * Callback that clears the scammer-checked flag on the given ChatPrivateVM for any BaseData it
 * receives.
 */
package com.priteno.viewmodels

import com.priteno.server.model.BaseData

private class ChatPrivateDataHandler(private val vm: ChatPrivateVM) : (BaseData) -> Unit {
    override fun invoke(data: BaseData) = vm.setScammerChecked(false)
}
