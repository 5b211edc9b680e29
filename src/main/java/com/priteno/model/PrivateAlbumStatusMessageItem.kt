/*
 * A dated, identified private album status change with an optional user name.
 */
package com.priteno.model

import java.util.Date

data class PrivateAlbumStatusMessageItem (
    val id: String,
    val date: Date,
    val userName: String = "",
    val status: PrivateAlbumStatus
){
    enum class PrivateAlbumStatus{
        DECLINED,
        APPROVED;

        companion object{
            /**
             * Only the exact text "askForPrivateAlbumDeny" yields DECLINED; any other type string
             * yields APPROVED.
             */
            fun getStatusByType(type: String): PrivateAlbumStatus{
                return when (type){
                    "askForPrivateAlbumDeny" -> DECLINED
                    else -> APPROVED
                }
            }
        }
    }
}
