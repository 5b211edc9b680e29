/*
 * Pairs a creator id string with a PrivateMedia status, extending BaseData.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.feed.PrivateMedia

class PrivateMediaAccessResponse(
    val creatorId: String,
    val status: PrivateMedia.PrivateMediaStatus
): BaseData()
