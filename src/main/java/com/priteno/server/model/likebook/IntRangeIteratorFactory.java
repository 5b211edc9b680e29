package com.priteno.server.model.likebook;

import kotlin.ranges.IntRange;
import kotlin.ranges.e_2;

public final class IntRangeIteratorFactory {
    /**
     * Both bounds are inclusive, so (2, 4) yields 2, 3, 4, and i greater than i2 gives an empty
     * range.
     */
    public static e_2 createIterator(int i, int i2) {
        return new IntRange(i, i2).iterator();
    }
}
