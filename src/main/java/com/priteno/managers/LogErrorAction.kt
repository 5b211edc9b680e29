/*
 * Error callback that passes each Throwable, with the role and suppressLog flag, to
 * LikeBookManager.handleLikeError.
 */
package com.priteno.managers

private class LogErrorAction(private val role: String, private val suppressLog: Boolean) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        LikeBookManager.handleLikeError(role, value, suppressLog)
    }
}
