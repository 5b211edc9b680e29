/*
 * Statuses for receiving video calls, each keyed by a string id with optional icon and text
 * resources. getStatus turns a stored id back into a constant.
 */
package com.priteno.model.videocalls

import com.priteno.R

enum class ReceiveVideoCallsStatusEnum(
    val id: String,
    val iconResId: Int? = null,
    val textResId: Int? = null
) {
    /**
     * NONE leaves both resources null, so any caller that shows icon or text must handle missing
     * values.
     */
    NONE(
        id = "0"
    ),
    ALL_VIDEO_CALLS(
        id = "1",
        iconResId = R.drawable.ic_several_faces,
        textResId = R.string.all_video_calls
    ),
    MATCHES_ONLY(
        id = "2",
        iconResId = R.drawable.ic_two_faces,
        textResId = R.string.matches_only
    ),
    OUTGOING_ONLY(
        id = "3",
        iconResId = R.drawable.ic_two_faces_with_plus,
        textResId = R.string.outgoing_only
    );

    companion object {
        /**
         * Scans every value and keeps the last one whose id matches. An unmatched id such as "7"
         * returns NONE, so this lookup never fails.
         */
        fun getStatus(id: String): ReceiveVideoCallsStatusEnum {
            var status: ReceiveVideoCallsStatusEnum = NONE
            values().forEach {
                if (it.id == id)
                    status = it
            }
            return status
        }
    }
}
