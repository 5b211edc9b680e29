package com.priteno.server.model.contactus

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class ContactUsData : BaseData() {
    @Expose
    var limitReached = false
    @Expose
    var feedbackEnabled = false
    /**
     * SerializedName ties the JSON key categoryId to this field; subjectId and message below work the
     * same way.
     */
    @Expose
    @SerializedName("categoryId")
    var selectedCategoryId: String? = null
    @Expose
    @SerializedName("subjectId")
    var selectedSubjectId: String? = null
    @Expose
    @SerializedName("message")
    var selectedMessage: String? = null
    @Expose
    var categories: Map<String, ContactUsCategoryData>? = null
}
