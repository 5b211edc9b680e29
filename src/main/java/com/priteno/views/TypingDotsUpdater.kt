/*
 * Each tick cycles the dots after the typing text: none becomes one, one becomes two, two becomes
 * three, and three goes back to one.
 */
package com.priteno.views

internal class TypingDotsUpdater(private val textView: TypingTextView) : (Long)->Unit
{
    override fun invoke(tick: Long)
    {
        val currentValue = textView.text.toString()
        val replacedText = currentValue.replace(textView.typingText, "")
        val appendedText: String
        if (replacedText.equals("..."))
        {
            appendedText = "."
        }
        else
        {
            appendedText = "$replacedText."
        }
        textView.text = "${textView.typingText}$appendedText"
    }
}
