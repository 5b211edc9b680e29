package com.priteno.server.model

import serialization.JsonAlias
import serialization.JsonField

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
