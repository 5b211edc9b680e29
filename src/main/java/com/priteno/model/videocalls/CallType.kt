/*
 * Marks whether a video call is incoming or outgoing.
 */
package com.priteno.model.videocalls

enum class CallType {
    INCOMING, OUTGOING
}
