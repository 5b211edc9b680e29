/*
 * Links each legal page to a title string resource and path string.
 */
package com.priteno.model

import com.priteno.R

enum class PageType(val title: Int, val path: String) {
    TERMS(R.string.terms_and_conditions, "terms"),
    PRIVACY(R.string.privacy_policy, "privacypolicy")
}
