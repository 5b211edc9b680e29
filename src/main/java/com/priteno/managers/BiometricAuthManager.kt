/*
 * Shows a system prompt for biometrics or the device credential on an activity stored earlier, and
 * opens an enrollment screen when nothing is set up. authenticate and launchEnrollment return at
 * once until setActivity has stored a BaseActivity. Once a prompt is shown, inProgress blocks
 * further prompts, and in this object only resetInProgress clears it. The set of allowed
 * authenticators depends on the API level and is the same in every method here.
 */
package com.priteno.managers

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.priteno.App
import com.priteno.R
import com.priteno.activities.BaseActivity
import com.priteno.utils.DebugLogger
import contracts.IntentResultContract
import io.reactivex.subjects.PublishSubject

object BiometricAuthManager {

    /**
     * This is the activity that hosts prompts and result registration. Only setActivity replaces
     * it, and nothing in this object clears it.
     */
    private var activity: BaseActivity? = null
    private var inProgress = false
    val resultSubject = PublishSubject.create<Boolean>()

    fun resetInProgress() {
        this.inProgress = false
    }

    fun authenticate(onError: () -> Unit, onAuth: (BiometricPrompt.AuthenticationResult) -> Unit) {
        // Returns quietly while a prompt is already showing or before any activity has been set,
        // so neither callback runs.
        if (inProgress || activity == null) return
        with(activity!!) {
            if (canAuthenticate(this)) {
                val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                    setTitle(getString(R.string.biometric_login_prompt_title))
                    setSubtitle(getString(R.string.biometric_login_prompt_subtitle))
                    // On API 29, BIOMETRIC_WEAK is also allowed. On API 30 and above, only
                    // BIOMETRIC_STRONG or DEVICE_CREDENTIAL is allowed. This mask matches the one
                    // in canAuthenticate, so the check and the prompt agree.
                    setAllowedAuthenticators(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DEVICE_CREDENTIAL or BIOMETRIC_STRONG else DEVICE_CREDENTIAL or BIOMETRIC_STRONG or BIOMETRIC_WEAK)
                }.build()
                val promptCallback = BiometricResultHandler(onAuth)
                val authCallback = BiometricAuthCallback(BooleanResetAction(onError), promptCallback)
                val biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), authCallback)
                // This is set right before the prompt opens, so later authenticate calls do
                // nothing until resetInProgress runs.
                inProgress = true
                biometricPrompt.authenticate(promptInfo)
            } else {
                // When no allowed authenticator is usable, only a short toast appears and neither
                // onError nor onAuth is called.
                Toast.makeText(this, R.string.authenticate_text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS. Every other status code, such as no hardware or
     * nothing enrolled, gives false.
     */
    fun canAuthenticate(context: ContextWrapper): Boolean =
        BiometricManager.from(context).canAuthenticate(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DEVICE_CREDENTIAL or BIOMETRIC_STRONG else DEVICE_CREDENTIAL or BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Returns true only for BIOMETRIC_ERROR_NONE_ENROLLED, which is the case where
     * launchEnrollment is useful.
     */
    fun isEnrollmentRequired(context: App): Boolean =
        BiometricManager.from(context).canAuthenticate(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DEVICE_CREDENTIAL or BIOMETRIC_STRONG else DEVICE_CREDENTIAL or BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    /**
     * Opens a system settings screen and passes the result intent, which may be null, to
     * resultListener before logging it.
     */
    fun launchEnrollment(resultListener: (Intent?) -> Unit) {
        if (activity == null) return
        val resultHandler: (Intent?) -> Unit = { intent ->
            resultListener.invoke(intent)
            DebugLogger.debug("AppBiometricsManager", intent.toString())
        }
        with(activity!!) {
            // The launcher is registered on the registry directly with a fixed key and no
            // lifecycle owner, so this call does not depend on the activity's lifecycle state.
            val registry =
                activityResultRegistry.register("RequestEnroll", IntentResultContract()) { resultHandler.invoke(it) }
            when {
                // The order of these checks matters. API 30 and above gets the general enroll
                // screen limited to strong biometrics or the device credential. Older devices with
                // a fingerprint sensor get fingerprint enrollment. All other devices fall back to
                // security settings.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> registry.launch(Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, DEVICE_CREDENTIAL or BIOMETRIC_STRONG)
                })
                packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) -> registry.launch(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
                else -> registry.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        }
    }

    /**
     * Call this before authenticate or launchEnrollment, because both do nothing while no activity
     * is stored.
     */
    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }
}
