package com.priteno.server.model.contactus

import com.google.gson.annotations.Expose as JsonField

/**
 * messageId may be null, while title and message default to empty strings.
 */
class ContactUsSubjectData {
    @JsonField
    var messageId: String? = null
    @JsonField
    var title = ""
    @JsonField
    var message = ""
}
