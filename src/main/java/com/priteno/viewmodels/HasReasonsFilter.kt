package com.priteno.viewmodels

import com.priteno.server.model.UnsubscribeReasonData

/**
 * Return true if [UnsubscribeReasonData] object has not empty unsubscribeReasons
 *
 */
internal object HasReasonsFilter: (UnsubscribeReasonData) -> Boolean {

    /**
     * True only when at least one reason exists.
     */
    override fun invoke(data: UnsubscribeReasonData) = data.unsubscribeReasons.isNotEmpty()
}
