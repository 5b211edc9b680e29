/*
 * For status 1, shows the status screen unless the PrefsStore block flag is set. The value itself
 * is not read.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore

internal object StatusOneHandler : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit> {
    override fun invoke(status: Int) {
        if (!PrefsStore.isSecondChatGptBlock) {
            AppManager.showStatusScreen()
        }
    }
}
