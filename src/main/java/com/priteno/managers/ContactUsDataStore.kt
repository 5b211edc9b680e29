/*
 * Publishes received contact-us categories to ContactUsManager.contactUsSubject, where later
 * subscribers still get the latest value.
 */
package com.priteno.managers

import com.priteno.server.model.contactus.ContactUsData

internal object ContactUsDataStore : (ContactUsData) -> Unit {
    override fun invoke(data: ContactUsData) {
        ContactUsManager.contactUsSubject.onNext(data)
    }
}
