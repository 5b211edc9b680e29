/*
 * Handles completion of the token request. On success it stores the token in PrefsStore and then
 * sends it through PushMessageManager. On failure it records an exception in Crashlytics and logs
 * the message.
 */
package com.priteno.managers

import com.priteno.utils.AppLogger
import com.priteno.utils.PrefsStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

// OnCompleteListener<String>
class InstanceIdCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // The outcome is logged before either branch runs.
        AppLogger.log("PushMessageManager", "instanceId success=" + task.isSuccessful)
        if (task.isSuccessful) {
            // A successful task with a null result throws NullPointerException here.
            val token = task.result!!
            // The token is saved before sending, so it is kept even if sending fails.
            PrefsStore.fisToken = token
            PushMessageManager.sendRegistrationToken(token)
        } else {
            // A missing exception or message yields an empty string in the report.
            val msg = task.exception?.message ?: ""
            FirebaseCrashlytics.getInstance().recordException(Exception("getInstanceId failed $msg"))
            AppLogger.log("PushMessageManager", "getInstanceId failed $msg")
        }
    }
}
