package com.priteno.tiktokapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.priteno.managers.E2_2
import com.priteno.managers.K_2

import o1.a_2

import p1.b_2

class TikTokEntryActivity: Activity(), a_2 {

    companion object {
        const val f = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        E2_2.f(this, intent)
        super.onCreate(savedInstanceState)
        // A "needAuth" launch only starts the flow and closes. The extra is removed so the same
        // intent does not start it again.
        if (intent.hasExtra("needAuth")) {
            E2_2.e()
            finish()
            intent.removeExtra("needAuth")
        }
    }

    /**
     * Only an m1.b_2 result with a == 0 passes d to K_2.g0. Every other outcome reports
     * "tikTokErrorCode", and the activity always finishes.
     */
    override fun a(result: b_2) {
        if (result is m1.b_2) {
            if (result.a == 0) {
                K_2.g0(result.d)
            } else {
                // Posted to the main looper so the toast is shown on the UI thread whatever thread
                // delivers the result.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
                }
                K_2.g0("tikTokErrorCode")
            }
        } else {
            K_2.g0("tikTokErrorCode")
        }
        finish()
    }
    override fun c(intent: Intent?) {}
    override fun b(value: p1.a_2) {}
}
