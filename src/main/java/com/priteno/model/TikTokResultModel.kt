/*
 * Carries a TikTok authorization code together with its code verifier.
 */
package com.priteno.model

data class TikTokResultModel (
    val authCode: String,
    val codeVerifier: String
)
