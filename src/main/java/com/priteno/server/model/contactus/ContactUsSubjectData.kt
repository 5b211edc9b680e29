/*
 * Gson-exposed subject with an optional message id and two texts.
 */
package com.priteno.server.model.contactus

import com.google.gson.annotations.Expose

class ContactUsSubjectData {
    @Expose
    var messageId: String? = null
    @Expose
    var title = ""
    @Expose
    var message = ""
}
