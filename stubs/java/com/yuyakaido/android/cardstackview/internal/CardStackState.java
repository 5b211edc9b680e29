// Stand-in for CardStackState of CardStackView (com.yuyakaido.android:card-stack-view, not served
// here): what the stack's layout manager is doing now, read by the code through
// CardStackLayoutManager.getCardStackState().
package com.yuyakaido.android.cardstackview.internal;

public class CardStackState {

    public enum Status {
        Idle,
        Dragging,
        ManualSwipeAnimating,
        AutomaticSwipeAnimating,
        RewindAnimating
    }

    public Status status = Status.Idle;

    /**
     * How far a dragged card must be moved, as a fraction of the stack's width (sideways) or height
     * (up or down), to be swiped off when it is let go; a shorter drag puts it back.
     */
    public float h = 0.3f;
}
