/*
 * Keeps a word-to-word replacement map filled from a raw JSON resource and applies it to text
 * split on single spaces. Until loadReplacements has run successfully the map is empty, and
 * replaceWords returns text with the same words. For example, with {"u":"you"} loaded, "see u
 * soon" becomes "see you soon".
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.activities.BaseActivity
import com.google.gson.Gson
import java.io.IOException

object WordReplacer {

    val replacements = hashMapOf<String, String>()

    fun replaceWords(text: String): String {
        // Splitting on one space keeps punctuation attached, so "u," matches only a key "u,", and
        // matching is case-sensitive.
        val words = text.split(" ")
        val usedWords = hashMapOf<String, String>()
        for (word in words) {
            val replacement = replacements[word]
            if (replacement != null) {
                usedWords[word] = replacement
            }
        }

        var replacedText = text
        // Only whole space-separated words are replaced, each exactly once.
        replacedText = words.joinToString(" ") { usedWords[it] ?: it }

        return replacedText
    }

    fun loadReplacements(activity: BaseActivity) {
        val ins = activity.resources.openRawResource(R.raw.word_replacement_rules)
        var replacementsJson: String? = null
        try {
            val size = ins.available()
            val buffer = ByteArray(size)
            ins.read(buffer, 0, size)
            replacementsJson = String(buffer)
        } catch (ignored: IOException) {
        } finally {
            try {
                ins.close()
            } catch (ignored: IOException) {
            }
        }

        if (replacementsJson != null) {
            // If reading fails, the previous map is kept; the map is cleared and refilled only
            // after the JSON has been parsed.
            val replacementsMap = Gson().fromJson(replacementsJson, HashMap<String, String>().javaClass)

            replacements.clear()
            replacements.putAll(replacementsMap)
        }
    }
}
