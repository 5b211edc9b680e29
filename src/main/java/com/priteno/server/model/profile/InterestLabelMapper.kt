/*
 * Maps an Interests value to its label: the alternativeText string resource when set, otherwise
 * its plain text.
 */
package com.priteno.server.model.profile

import android.content.Context
import com.priteno.model.enums.Interests

internal class InterestLabelMapper(private val context: Context) : (Interests) -> CharSequence {
    override fun invoke(item: Interests): CharSequence {
        return item.alternativeText?.let { context.getString(it) } ?: item.text
    }
}
