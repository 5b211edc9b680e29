/*
 * Only writes a debug log entry for a successful push registration and does not read the BaseData.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import com.priteno.utils.DebugLogger

object PushRegisterSuccessHandler : (BaseData) -> Unit {
    override fun invoke(data: BaseData) {
        DebugLogger.debug("PushMessageManager", "Push register success")
    }
}
