/*
 * Shows a row of single-character fields, one per PIN position, and joins what they hold into one
 * PIN string. The count comes from the first styled attribute, defaulting to 6, and fixes both the
 * number of fields and the size of the buffer. Each field's PinDigitWatcher reports back through
 * onDigitChanged, which updates the buffer and passes the whole PIN to the listener. Backgrounds
 * follow focus through styleType until showError paints the error drawable, which the next focus
 * change clears.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.priteno.R
import com.priteno.databinding.EditTextBinding
import com.priteno.viewmodels.PinCodeViewModel

class PinCodeView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), PinDigitWatcher.PinDigitListener {

    interface PinChangeListener {
        fun onPinChanged(pin: String, complete: Boolean)
    }

    private var listener: PinChangeListener? = null
    private var pinLength = 6
    private var styleType = FieldBackgroundStyle.GREY
    private var pinDigits = CharArray(pinLength)
    private var hasError = false

    init {
        this.orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PinCodeView)
        pinLength = ta.getInt(0, pinLength)
        // Reallocated after the length is read, so the buffer size always matches the number of
        // fields.
        pinDigits = CharArray(pinLength)
        ta.recycle()

        var previousField: View? = null
        repeat(pinLength) { index ->
            val binding = EditTextBinding.inflate(LayoutInflater.from(context), this)
            binding.editText.setBackgroundResource(styleType.unfocusedDrawable)
            binding.editText.addTextChangedListener(
                PinDigitWatcher(index, pinLength, binding.editText, this)
            )
            // The first field keeps its inflated id. Each later field gets a fresh id, and the
            // previous field's forward and right focus links point to it, while its left link
            // points back.
            if (index > 0) {
                val newId = View.generateViewId()
                binding.editText.id = newId
                previousField?.nextFocusForwardId = newId
                previousField?.nextFocusRightId = newId
                previousField?.let { binding.editText.nextFocusLeftId = it.id }
            }
            // Any focus change in any field ends the error state on all fields before this field's
            // own background is set.
            binding.editText.onFocusChangeListener = OnFocusChangeListener { view, _ ->
                if (hasError) clearError()
                updateBackground(view)
            }
            binding.editText.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    (view as AppCompatEditText).text?.apply {
                        if (length > 0) view.text?.replace(length - 1, length, "")
                    }
                }
                // Delete key events are consumed. A delete key-down removes the last character, if
                // there is one.
                keyCode == KeyEvent.KEYCODE_DEL
            }
            addView(binding.root)
            previousField = binding.editText
        }
        (getChildAt(0) as View).requestFocus()
    }

    private fun updateBackground(v: View) {
        if (v.isFocused) {
            v.setBackgroundResource(styleType.focusedDrawable)
        }else {
            v.setBackgroundResource(styleType.unfocusedDrawable)
        }
    }

    override fun onDigitChanged(digit: Char, index: Int) {
        pinDigits[index] = digit
        // the pin is complete once no slot is left empty
        listener?.onPinChanged(String(pinDigits), pinDigits.all { it != '\u0000' })
    }

    fun clearError() {
        hasError = false
        repeat(this@PinCodeView.childCount) { childIndex ->
            updateBackground(this@PinCodeView.getChildAt(childIndex))
        }
    }

    /**
     * The assignment compiles only because the argument type is a PinChangeListener; null stops
     * notifications.
     */
    fun setListener(listener: PinCodeViewModel?) {
        this.listener = listener
    }

    fun setStyle(pinCodeStyleType: FieldBackgroundStyle) {
        styleType = pinCodeStyleType
        // Loops over pinLength rather than childCount, which are equal after init.
        repeat(pinLength) { index ->
            updateBackground(this@PinCodeView.getChildAt(index))
        }
    }

    fun showError() {
        hasError = true
        repeat(this@PinCodeView.childCount) { index ->
            this@PinCodeView.getChildAt(index)
                .setBackgroundResource(styleType.errorDrawable)
        }
    }
}
