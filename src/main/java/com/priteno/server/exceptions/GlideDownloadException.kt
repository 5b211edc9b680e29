/*
 * Exception whose reported stack trace gains an extra top frame that carries the failure message
 * in the file-name slot.
 */
package com.priteno.server.exceptions

class GlideDownloadException(override val message: String?) : Exception(message) {
    /**
     * The frame is added to a new list on every call, so the stored trace stays unchanged.
     */
    override fun getStackTrace(): Array<StackTraceElement> {
        val stackElements = super.getStackTrace().toMutableList()
        stackElements.add(0, StackTraceElement("GlideDownloadException", "Glide.onLoadFailed", message, 0));
        return stackElements.toTypedArray()
    }
}
