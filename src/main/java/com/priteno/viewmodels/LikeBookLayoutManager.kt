/*
 * A card stack layout manager that allows vertical scrolling only while the view model reports
 * that swiping is possible.
 */
package com.priteno.viewmodels

import android.content.Context
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class LikeBookLayoutManager internal constructor(
    context: Context,
    private val likeBookVM: LikeBookVM,
    cardSwipeListener: CardSwipeListener
) : CardStackLayoutManager(context, cardSwipeListener) {

    /**
     * Delegates to likeBookVM.canSwipe() on every call and caches nothing here.
     */
    override fun canScrollVertically(): Boolean {
        return likeBookVM.canSwipe()
    }
}
