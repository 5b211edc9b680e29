/*
 * A radio button that a second tap unchecks: when it is already checked, the tap clears the whole
 * parent RadioGroup, and outside a RadioGroup that tap does nothing.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class ToggleableRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs) {
    override fun toggle() {
        if (isChecked){
            parent?.apply {
                if(this is RadioGroup) clearCheck()
            }
        }else{
            isChecked = true
        }
    }
}
