/*
 * Logs a debug message when push click tracking succeeds, ignoring the response data.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import com.priteno.utils.DebugLogger
import kotlin.jvm.internal.Lambda

internal object PushTrackClickLogger : Lambda<Unit>(1), Function1<BaseData?, Unit> {

    override fun invoke(baseData: BaseData?) {
        DebugLogger.debug("PushMessageManager", "Push track click success")
    }
}
