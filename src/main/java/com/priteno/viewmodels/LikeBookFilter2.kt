/*
 * Predicate that is true only for a LIKE_BOOK tab paired with true; for example, (LIKE_BOOK,
 * false) gives false.
 */
package com.priteno.viewmodels

import com.priteno.adapters.MainPagerAdapter

internal object LikeBookFilter2 : Function1<Pair<MainPagerAdapter.Tab, Boolean>, Boolean> {
    override operator fun invoke(pair: Pair<MainPagerAdapter.Tab, Boolean>): Boolean {
        return pair.first == MainPagerAdapter.Tab.LIKE_BOOK && pair.second
    }
}
