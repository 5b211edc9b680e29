/*
 * Reports each edit of one PIN field to a PinDigitListener as a single digit plus that field's
 * position.
 */
package com.priteno.views

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class PinDigitWatcher(private val pinIndex: Int, private val pinLength: Int, private val editText: AppCompatEditText, private val pinListener: PinDigitListener) : TextWatcher {

    interface PinDigitListener {
        fun onDigitChanged(digit: Char, index: Int)
    }

    override fun afterTextChanged(editable: Editable) {

        // Only the first character is reported, even if the field holds more.
        if (editable.isNotEmpty()) {
            pinListener.onDigitChanged(editable[0], pinIndex)
            // The last field, e.g. index 3 when pinLength is 4, gets the Done action.
            if (pinIndex == pinLength - 1) {
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        } else {
            pinListener.onDigitChanged('\u0000', pinIndex)
        }
    }

    override fun beforeTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {

    }

    override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {

    }
}
