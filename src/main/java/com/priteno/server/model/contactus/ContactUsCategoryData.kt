package com.priteno.server.model.contactus

import com.google.gson.annotations.Expose as JsonField

class ContactUsCategoryData {
    @JsonField
    var messageId: String? = null
    @JsonField
    var title = ""
    @JsonField
    var message = ""
    /**
     * subjects is nullable, so a category may carry no subject map.
     */
    @JsonField
    var subjects: Map<String, ContactUsSubjectData>? = null
}
