/*
 * Gson-exposed category with a title, message and optional subjects keyed by string.
 */
package com.priteno.server.model.contactus

import com.google.gson.annotations.Expose

class ContactUsCategoryData {
    @Expose
    var messageId: String? = null
    @Expose
    var title = ""
    @Expose
    var message = ""
    @Expose
    var subjects: Map<String, ContactUsSubjectData>? = null
}
