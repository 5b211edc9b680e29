/*
 * Orders activity summaries newest first, because b's time is compared against a's.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ItemSummaryBase

class ItemTimeComparator<T>: Comparator<ItemSummaryBase>
{
    override fun compare(a: ItemSummaryBase, b: ItemSummaryBase) = compareValues(b.time, a.time)
}
