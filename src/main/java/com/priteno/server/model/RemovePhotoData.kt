package com.priteno.server.model

import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

class RemovePhotoData : BaseData() {

    @JsonField
    var operationResult: OperationResult? = null
        private set

    /**
     * Only the deferredDelete result has a constant here.
     */
    enum class OperationResult {
        @JsonAlias("deferredDelete")
        DEFERRED_DELETE
    }
}
