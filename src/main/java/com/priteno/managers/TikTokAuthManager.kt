/*
 * Runs a TikTok login with a PKCE code verifier and hands the resulting code to AuthManager. init
 * must run first: it sets up the base manager with the activity and creates authClient, and
 * without it startAuth and handleAuthResult do nothing. startAuth stores a fresh verifier in the
 * singleton, and a later call replaces it. handleAuthResult and onAuthCode send that stored
 * verifier with the code, so they must follow the startAuth call that began the flow.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Intent
import com.priteno.activities.AuthActivity
import com.priteno.model.TikTokResultModel
import com.tiktok.open.sdk.auth.AuthRequest
import java.security.SecureRandom
import java.util.Base64

@SuppressLint("StaticFieldLeak")
object TikTokAuthManager : BaseSocketManager() {

    /**
     * Created from the activity in init and held by the singleton until the next init; null before
     * that.
     */
    private var authClient: C1.a_2? = null
    private var codeVerifier: String = ""

    fun init(activity: AuthActivity) {
        initialize(activity)
        authClient = C1.a_2(activity)
    }

    /**
     * Инициирует авторизацию через TikTok.
     */
    fun startAuth() {
        // (1) Генерация code verifier
        val bytes = ByteArray(32)
        // 32 random bytes encoded as unpadded URL-safe Base64 give a 43-character verifier (256
        // bits at 6 bits per character, rounded up).
        SecureRandom().nextBytes(bytes)
        codeVerifier = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        // (2) Формируем запрос
        val request = AuthRequest(
            "YOUR_TIKTOK_CLIENT_KEY",  // вставьте свой TikTok client_key
            "user.info.basic",
            "https://stage.app.example/api/tiktok/redirect",
            codeVerifier
        )

        // (3) Запускаем авторизацию
        try {
            // Skipped when init has not run, since authClient is still null.
            authClient?.authorize(request)
        } catch (e: Exception) {
        }
    }

    /**
     * Разбирает intent, полученный после редиректа TikTok, и передаёт код авторизации дальше.
     */
    fun handleAuthResult(result: Intent) {
        if (authClient != null) {
            val data = result.data
            val extras = result.extras
            var authResponse: C1.b_2? = null
            // Two result shapes are handled: a redirect URI carrying query parameters, or extras
            // delivered with a params type of 2. Any other intent produces no response.
            if (data != null && data.toString().startsWith("https://stage.app.example/api/tiktok/redirect")) {
                // Ответ пришёл через redirect URL
                val code = data.getQueryParameter("code")
                if (code != null) {
                    val state = data.getQueryParameter("state")
                    // state may stay null, while missing scopes become an empty string.
                    val scopes = data.getQueryParameter("scopes") ?: ""
                    authResponse = C1.b_2(code, state, scopes, 0, null, null, null, null)
                } else {
                    val errCode = data.getQueryParameter("errCode")
                    val error = data.getQueryParameter("error")
                    val errorDescription = data.getQueryParameter("error_description")
                    // A missing errCode yields -2 and an unparsable one -1; for example, "abc"
                    // gives -1 and "10" gives 10.
                    val errorCode = if (errCode == null) {
                        -2
                    } else {
                        try {
                            errCode.toInt()
                        } catch (e: Exception) {
                            -1
                        }
                    }
                    authResponse = C1.b_2("", null, "", errorCode, data.getQueryParameter("error"), null, error, errorDescription)
                }
            } else if (extras != null && extras.getInt("_bytedance_params_type") == 2) {
                // Ответ пришёл от приложения TikTok в extras
                val authCode = extras.getString("_bytedance_params_authcode", "")
                val state = extras.getString("_bytedance_params_state")
                val grantedPermissions = extras.getString("_bytedance_params_granted_permission", "")
                // Bundle.getInt returns 0 when the key is absent, so missing error info counts as
                // success below.
                val errorCode = extras.getInt("_bytedance_params_error_code")
                val errorMsg = extras.getString("_bytedance_params_error_msg")
                val extra = extras.getBundle("_bytedance_params_extra")
                val authError = extras.getString("_bytedance_params_auth_error")
                val authErrorDescription = extras.getString("_bytedance_params_auth_error_description")
                authResponse = C1.b_2(authCode, state, grantedPermissions, errorCode, errorMsg, extra, authError, authErrorDescription)
            }
            // Only a response with error code 0 reaches AuthManager; failures end here without
            // further action.
            if (authResponse != null && authResponse.errorCode == 0) {
                AuthManager.authWithTikTok(TikTokResultModel(authResponse.authCode, codeVerifier))
            }
        }
    }

    /**
     * A code the TikTok app handed back (TikTokEntryActivity), sent on with this flow's verifier.
     */
    fun onAuthCode(code: String) {
        // Pairs the code with whatever verifier the latest startAuth stored.
        AuthManager.authWithTikTok(TikTokResultModel(code, codeVerifier))
    }
}
