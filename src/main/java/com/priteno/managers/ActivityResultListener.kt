/*
 * Adapts an Activity Result API callback to a plain function and forwards the returned Intent only
 * on success.
 */
package com.priteno.managers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Слушатель результата Activity.
 */
class ActivityResultListener(
    val resultListener: (Intent?) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any code other than RESULT_OK is dropped silently; the forwarded Intent itself may still
        // be null.
        if (result.resultCode == Activity.RESULT_OK) {
            resultListener(result.data)
        }
    }
}
