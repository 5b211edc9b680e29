/*
 * Iterates i..i2 inclusive: (2, 4) yields 2, 3, 4; an i greater than i2 yields nothing.
 */
package com.priteno.server.model.likebook;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class IntRangeIteratorFactory {
    public static IntIterator createIterator(int i, int i2) {
        return new IntRange(i, i2).iterator();
    }
}
