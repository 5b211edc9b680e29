/*
 * Decides whether text may hold contact details by running four checks in turn, each only when the
 * earlier ones found nothing: an email anywhere in the text, a phone-like run with at least four
 * digits, a word that is a listed special word, a run of four or more digits or a plus sign
 * followed by digits, and last any forbidden-list entry found as a substring. Word and substring
 * checks ignore case under the root locale.
 */
package com.priteno.utils

import android.content.Context
import android.util.Patterns

import com.priteno.R

import java.util.Locale

class ContactInfoDetector(private val context: Context) {

    fun containsContactInfo(text: String): Boolean {
        var containsInfo = false
        // The email pattern may match any part of the text, not just the whole of it.
        containsInfo = Patterns.EMAIL_ADDRESS.matcher(text).find()
        if (!containsInfo) {
            val matcher = Patterns.PHONE.matcher(text)
            val results = ArrayList<String>()
            while (matcher.find()) {
                results.add(text.substring(matcher.start(), matcher.end()))
            }
            // A phone match such as "12-3" has three digits and is ignored; "555-12" has five and
            // counts.
            containsInfo = results.any { phoneNumber ->
                phoneNumber.filter { it.isDigit() }.length >= 4
            }
        }

        if (!containsInfo) {
            val words = text.split("[,!?:. ]+".toRegex())
            containsInfo = words.any { word ->
                context.resources.getStringArray(R.array.special_words).any { specialWord ->
                    word.lowercase(Locale.ROOT) == specialWord.lowercase(Locale.ROOT)
                } || word.matches("\\d{4,}+".toRegex()) || word.matches("\\+\\d+".toRegex())
            }
        }

        if (!containsInfo) {
            containsInfo = context.resources.getStringArray(R.array.forbidden_words_list).any {
                text.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT))
            }
        }

        return containsInfo
    }
}
