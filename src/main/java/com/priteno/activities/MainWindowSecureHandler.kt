/*
 * Saves the screenshot setting to PrefsStore and applies it to the window: true clears FLAG_SECURE
 * to allow screenshots, and false sets it to block them.
 */
package com.priteno.activities

import android.view.WindowManager
import com.priteno.utils.PrefsStore

internal class MainWindowSecureHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        PrefsStore.isScreenShotEnabled = isEnabled
        if (isEnabled) activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
