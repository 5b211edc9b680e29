/*
 * Handles the Instagram OAuth web page. Loads whose URL starts with the client id are intercepted.
 * After each page finishes, the query is scanned for a code or an error. A code is handed to
 * AuthManagerInstagram, an error is shown as a toast, and either result closes the fragment.
 */
package com.priteno.viewmodels

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram

class OAuthRedirectClient(private val viewModel: InstagramAuthViewModel): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading that URL itself.
        return request?.url?.toString()?.startsWith(viewModel.clientId) == true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            val isFacebook = url.contains("facebook")
            var query: String? = Uri.parse(url).query

            if (query == null) {
                query = ""
            }

            // A Facebook URL whose query has "?error=" gets the fixed toast; a query with neither
            // marker leaves the page open.
            if (!isFacebook || !query.contains("?error=")) {
                if (query.contains("?code=")) {
                    // 6 is the length of "?code="; for "x?code=abc#_" the code is "abc".
                    val code = query.substring(query.indexOf("?code=") + 6, query.indexOf("#_"))
                    AuthManagerInstagram.authorizeInstagram(code, viewModel.connecting, viewModel.placement)
                    AppManager.popFragmentIfPossible()
                } else if (query.contains("?error=")) {
                    // 17 is the length of "error_description"; the toast shows everything after
                    // that word.
                    val toastMessage = query.substring(query.indexOf("error_description") + 17, query.length)
                    Toast.makeText(viewModel.app, toastMessage, Toast.LENGTH_SHORT).show()
                    AppManager.popFragmentIfPossible()
                }
            } else {
                Toast.makeText(viewModel.app, "Facebook login is not available", Toast.LENGTH_SHORT).show()
                AppManager.popFragmentIfPossible()
            }
        }

    }
}
