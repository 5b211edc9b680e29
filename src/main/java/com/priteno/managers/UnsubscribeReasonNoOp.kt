/*
 * Empty success consumer, because ContactUsManager already stores the reasons in doOnSuccess.
 */
package com.priteno.managers

import com.priteno.server.model.UnsubscribeReasonData

internal object UnsubscribeReasonNoOp : (UnsubscribeReasonData) -> Unit {
    override fun invoke(data: UnsubscribeReasonData) = Unit
}
