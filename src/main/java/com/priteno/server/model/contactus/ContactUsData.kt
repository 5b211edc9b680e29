package com.priteno.server.model.contactus

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

class ContactUsData : BaseData() {
    @JsonField
    var limitReached = false
    @JsonField
    var feedbackEnabled = false
    /**
     * JsonAlias ties the JSON key categoryId to this field; subjectId and message below work the
     * same way.
     */
    @JsonField
    @JsonAlias("categoryId")
    var selectedCategoryId: String? = null
    @JsonField
    @JsonAlias("subjectId")
    var selectedSubjectId: String? = null
    @JsonField
    @JsonAlias("message")
    var selectedMessage: String? = null
    @JsonField
    var categories: Map<String, ContactUsCategoryData>? = null
}
