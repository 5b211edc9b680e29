/*
 * Assigns a 2-by-3 cell span to grid positions 0 and 1 and a 1-by-1 span to every other position.
 */
package com.priteno.viewmodels;

import com.priteno.views.SpannedGridLayoutManager;

public final class SpanSizeLookup implements SpannedGridLayoutManager.CellSpanProvider {
    @Override public final SpannedGridLayoutManager.CellSpan getSpan(int position) { return position == 0 || position == 1 ? new SpannedGridLayoutManager.CellSpan(2, 3) : new SpannedGridLayoutManager.CellSpan(1, 1); }
}
