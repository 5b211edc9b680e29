/*
 * Adapts TextWatcher to a single-method callback. Only afterTextChanged is forwarded, and the
 * other two hooks do nothing.
 */
package com.priteno.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val afterTextChanged: AfterTextChangedCallback) : TextWatcher {
    interface AfterTextChangedCallback {
        fun afterTextChanged(editable: Editable)
    }

    override fun afterTextChanged(editable: Editable) {
        afterTextChanged.afterTextChanged(editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
