/*
 * True only when the flag is true and AppManager's current adapter item is VISITORS.
 */
package com.priteno.managers

import com.priteno.adapters.TabsPagerAdapter

object IsVisitorsTab : (Boolean) -> Boolean { override fun invoke(isOpen: Boolean) = isOpen && (AppManager.getAdapterItem() == TabsPagerAdapter.ProfileTab.VISITORS)
}
