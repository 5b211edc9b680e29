package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

// Sorts in descending order
private class ReactionComparator<T> : Comparator<InterestsAdapter.Item.LikeBookItem2> {
        /**
         * Featured items come first, since true outranks false; a null first argument throws.
         */
        override fun compare(a: InterestsAdapter.Item.LikeBookItem2?, t: InterestsAdapter.Item.LikeBookItem2): Int = compareValues(t.isFeatured, a!!.isFeatured)
    }
