/*
 * Receives TikTok login callbacks and either starts authorization or forwards the result to
 * TikTokAuthManager, then closes itself. onCreate passes the launching intent to the manager
 * first. A "needAuth" extra makes the activity start authorization and finish right away.
 * Responses arrive through onResponse.
 */
package com.priteno.tiktokapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.priteno.managers.TikTokAuthManager

import o1.a_2

import p1.b_2

class TikTokEntryActivity: Activity(), a_2 {

    companion object {
        const val f = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the manager sees the launching intent first.
        TikTokAuthManager.handleAuthResult(intent)
        super.onCreate(savedInstanceState)
        // When the needAuth extra is present, this screen only triggers authorization and closes.
        // The extra is then removed from the intent.
        if (intent.hasExtra("needAuth")) {
            TikTokAuthManager.startAuth()
            finish()
            intent.removeExtra("needAuth")
        }
    }

    /**
     * Only an m1.b_2 result with errorCode == 0 passes authCode to TikTokAuthManager.onAuthCode. Every other outcome reports
     * "tikTokErrorCode", and the activity always finishes.
     */
    override fun onResponse(result: b_2) {
        if (result is m1.b_2) {
            if (result.errorCode == 0) {
                TikTokAuthManager.onAuthCode(result.authCode)
            } else {
                // The toast is posted to the main looper so it can be shown from whatever thread
                // delivers the response.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
                }
                TikTokAuthManager.onAuthCode("tikTokErrorCode")
            }
        } else {
            TikTokAuthManager.onAuthCode("tikTokErrorCode")
        }
        finish()
    }
    /**
     * Both callbacks are intentionally empty; only responses are handled.
     */
    override fun onErrorIntent(intent: Intent?) {}
    override fun onRequest(value: p1.a_2) {}
}
