/*
 * WebChromeClient subclass that overrides nothing, so all callbacks keep default behavior.
 */
package com.priteno.viewmodels

import android.webkit.WebChromeClient

class CustomWebChromeClient internal constructor() : WebChromeClient() {
}
