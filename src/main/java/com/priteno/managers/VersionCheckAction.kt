/*
 * Receives app-init data and reads the installed package's versionCode through the PackageManager
 * to compare it with the server minimum. When the check does not pass, it opens a cancelable
 * dialog with a new DialogActionHandler.
 */
package com.priteno.managers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.priteno.server.model.AppInit
import kotlin.jvm.internal.Lambda

// Shows a dialog when the installed version is below the minimum app version.
internal class VersionCheckAction(private val context: Context) : Lambda<Unit>(1), (AppInit) -> Unit {
    override fun invoke(result: AppInit) {
        // Starts false, so a failed package lookup counts as not passing and still shows the
        // dialog.
        var versionCorrect = false
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Equal versions pass: a minimum of 42 with 42 installed gives true and no dialog,
            // while 41 installed gives false.
            versionCorrect = result.minAppVersion <= pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (!versionCorrect) DialogManager.showCancelableDialog(DialogActionHandler())
    }
}
