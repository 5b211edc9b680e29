/*
 * Edit text that passes input through NoSpacesInputFilter; assigning filters replaces any set
 * earlier, including one from XML maxLength.
 */
package com.priteno.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class NoSpacesEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        filters = arrayOf<InputFilter>(NoSpacesInputFilter())
    }

}
