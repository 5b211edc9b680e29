/*
 * Returns the list's first MainUserData, or a new default MainUserData when the list is empty.
 */
package com.priteno.managers

import com.priteno.model.MainUserData

internal object FirstUserDataOrDefault : Function1<List<MainUserData>, MainUserData> {
    override fun invoke(list: List<MainUserData>) = list.firstOrNull() ?: MainUserData()
}
