/*
 * Expands shortcut words while the user types. After each edit it finds the word ending at or
 * around the cursor, and if WordReplacer.replacements maps that word, it replaces it in place. The
 * optional listener sees every edit first, including empty text.
 */
package com.priteno.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.priteno.managers.WordReplacer

class ShortcutTextWatcher(
    private val editText: EditText,
    private val listener : ((Editable)->Unit)?
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        listener?.invoke(s)
        if (s.isEmpty()) return
        val cursorPosition = editText.selectionEnd
        // subSequence(0, cursorPosition - 1) needs a cursor of at least 1.
        if (cursorPosition == 0) {
            return
        }
        val text = s.toString()
        // The word starts after the last space before the character just left of the cursor, and
        // ends at the next space or the text end. For example, "hi brb" with the cursor at 6 gives
        // start 3, end 6 and the word "brb".
        val start = text.subSequence(0, cursorPosition - 1).lastIndexOf(" ")
            .let { if (it == -1) 0 else it + 1 }
        val end = text.indexOf(" ", start).let { if (it == -1) text.length else it }
        val substring = text.substring(start, end)
        WordReplacer.replacements[substring]?.let {
            // The watcher is detached during replace so the edit does not re-enter
            // afterTextChanged. The inserted replacement is not checked again.
            editText.removeTextChangedListener(this@ShortcutTextWatcher)
            s.replace(start, end, it)
            editText.addTextChangedListener(this@ShortcutTextWatcher)
        }
    }

}
