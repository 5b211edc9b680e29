package com.priteno.viewmodels

import com.priteno.server.model.story.StoryFragment

/**
 * Orders story fragments by when their boost ends, earliest first; fragments without a boost end
 * come first.
 */
class BoostExpirationComparator : Comparator<StoryFragment> {
    override fun compare(first: StoryFragment, second: StoryFragment): Int =
        compareValues(first.boostExpiredAt, second.boostExpiredAt)
}
