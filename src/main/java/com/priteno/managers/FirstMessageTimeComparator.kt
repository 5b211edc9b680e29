package com.priteno.managers

import com.priteno.model.BlindUserData

// Orders by first message time, newest first.
public class FirstMessageTimeComparator<T> : Comparator<T> {
    /**
     * Passing b before a gives descending order; an element that is not a BlindUserData throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as BlindUserData).firstMessageTime, (a as BlindUserData).firstMessageTime)
}
