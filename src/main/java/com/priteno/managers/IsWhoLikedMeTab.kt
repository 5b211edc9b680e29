/*
 * True only when the flag is true and AppManager's current adapter item is WHO_LIKED_ME.
 */
package com.priteno.managers

import com.priteno.adapters.TabsPagerAdapter

object IsWhoLikedMeTab : (Boolean) -> Boolean { override fun invoke(isOpen: Boolean) = isOpen && (AppManager.getAdapterItem() == TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
}
