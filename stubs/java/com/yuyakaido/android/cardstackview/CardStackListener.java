// Stand-in for CardStackListener of CardStackView (com.yuyakaido.android:card-stack-view, not
// served here): what CardStackLayoutManager tells about the cards. Every method does nothing
// unless overridden.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    /** The top card is being moved; ratio runs from 0 at rest to 1 at the swipe distance. */
    default void onCardDragging(Direction direction, float ratio) {
    }

    /** The top card left in this direction; the layout manager's top position already counts it. */
    default void onCardSwiped(Direction direction) {
    }

    /** The last swiped card is back on top. */
    default void onCardRewound() {
    }

    /** A drag ended short of the swipe distance and the card went back. */
    default void onCardCanceled() {
    }

    /** The card at this adapter position is now on top. */
    default void onCardAppeared(int position, View view) {
    }

    /** The top card starts leaving; the layout manager's top view is still that card. */
    default void onCardDisappeared() {
    }
}
