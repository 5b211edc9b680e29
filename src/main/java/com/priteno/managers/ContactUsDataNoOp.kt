/*
 * Empty success consumer, because ContactUsManager already stores the categories in doOnSuccess.
 */
package com.priteno.managers

import com.priteno.server.model.contactus.ContactUsData

internal object ContactUsDataNoOp : (ContactUsData) -> Unit {
    override fun invoke(data: ContactUsData) = Unit
}
