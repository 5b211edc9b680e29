/*
 * Orders LikeBookItem2 entries featured first by comparing the second argument's isFeatured to the
 * first's. A null first argument throws.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

// Sorts in descending order
class ReactionComparator<T> : Comparator<InterestsAdapter.InterestItem.LikeBookItem2> {
        override fun compare(a: InterestsAdapter.InterestItem.LikeBookItem2?, t: InterestsAdapter.InterestItem.LikeBookItem2): Int = compareValues(t.isFeatured, a!!.isFeatured)
    }
