/*
 * True only when the string equals ProfileFragment's fully qualified class name.
 */
package com.priteno.managers

import com.priteno.fragments.ProfileFragment

object MatchesFragmentTag : (String) -> Boolean { override fun invoke(fragment: String) = fragment == ProfileFragment::class.qualifiedName
}
