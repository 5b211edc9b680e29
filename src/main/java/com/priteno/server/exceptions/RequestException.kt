/*
 * Base exception with a numeric code that adds a made-up frame to its stack trace when the trace
 * is read and when it is written.
 */
package com.priteno.server.exceptions

open class RequestException(override val message: String?, open val code: Int) : Exception(message) {
    /**
     * The added frame puts the message in the file-name slot and the code in the line-number slot.
     */
    override fun getStackTrace(): Array<StackTraceElement> {
        val stackElements = super.getStackTrace().toMutableList()
        stackElements.add(0, StackTraceElement("RequestException", "failedCall", message, code));
        return stackElements.toTypedArray()
    }

    /**
     * After this runs, getStackTrace shows two made-up frames above the supplied trace.
     */
    override fun setStackTrace(stackTrace: Array<out StackTraceElement>) {
        val stackElements = stackTrace.toMutableList()
        stackElements.add(0, StackTraceElement("RequestException2", "failedCall2", message, 0));
        super.setStackTrace(stackElements.toTypedArray())
    }
}
