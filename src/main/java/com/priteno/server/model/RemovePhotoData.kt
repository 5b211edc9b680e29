/*
 * Photo removal response. Its operation result stays null unless the server sends deferredDelete,
 * the only value the enum maps.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class RemovePhotoData : BaseData() {

    @Expose
    var operationResult: OperationResult? = null
        private set

    enum class OperationResult {
        @SerializedName("deferredDelete")
        DEFERRED_DELETE
    }
}
