// Stand-in for CardStackLayoutManager of CardStackView (com.yuyakaido.android:card-stack-view, not
// served here). It shows the adapter's top card (with the next one behind it), lets a drag move
// it, swipes it off past the state's distance when let go or puts it back short of it, swipes it
// on smoothScrollToPosition(top + 1), brings the last swiped card back on
// smoothScrollToPosition(top - 1), starts from the first card again when the data set changes,
// and tells its listener. z1(), u1() and E1(float) are the code's names for some of its members.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackState;
import com.yuyakaido.android.cardstackview.internal.CardStackState.Status;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final long ANIMATION_MS = 200;

    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();
    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    // where the top card is moved to, from its place in the stack
    private float dx;
    private float dy;
    private float maxDegree = 20f;
    private Direction lastSwiped = Direction.Left;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean rewindPending;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** The top position, under one of the code's other names. */
    public int z1() {
        return getTopPosition();
    }

    /** The top position, under one of the code's other names. */
    public int u1() {
        return getTopPosition();
    }

    /** The most, in degrees, a card sideways by the stack's full width is turned. */
    public void E1(float degree) {
        maxDegree = degree;
    }

    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        topPosition = Math.min(topPosition, count);
        // the card behind goes in first, so the top card is drawn over it
        for (int i = Math.min(topPosition + 1, count - 1); i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            boolean top = i == topPosition;
            view.setTranslationX(top ? dx : 0f);
            view.setTranslationY(top ? dy : 0f);
            view.setRotation(top ? rotation() : 0f);
        }
        final View top = getTopView();
        if (top == null) {
            return;
        }
        if (rewindPending) {
            rewindPending = false;
            top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(ANIMATION_MS)
                    .withEndAction(() -> {
                        dx = 0f;
                        dy = 0f;
                        state.status = Status.Idle;
                        listener.onCardRewound();
                        requestLayout();
                    }).start();
        } else if (state.status == Status.Idle && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            final int position = topPosition;
            // told after the layout pass, so the listener may change the adapter
            postOnAnimation(() -> listener.onCardAppeared(position, top));
        }
    }

    /** A changed data set (notifyDataSetChanged) starts the stack again from its first card. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        appearedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean canScrollHorizontally() {
        return canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canDrag();
    }

    private boolean canDrag() {
        return topPosition < getItemCount() && (state.status == Status.Idle || state.status == Status.Dragging);
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
        return drag(delta, 0) ? delta : 0;
    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
        return drag(0, delta) ? delta : 0;
    }

    /** The card follows the finger, so it moves against the scroll. */
    private boolean drag(int scrollX, int scrollY) {
        View top = getTopView();
        if (state.status != Status.Dragging || top == null) {
            return false;
        }
        dx -= scrollX;
        dy -= scrollY;
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(rotation());
        listener.onCardDragging(direction(), Math.min(1f, ratio()));
        return true;
    }

    @Override
    public void onScrollStateChanged(int newState) {
        int previous = scrollState;
        scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            startDrag();
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            if (previous == RecyclerView.SCROLL_STATE_DRAGGING) {
                // a fling: the card is let go where it is and the fling moves nothing
                release();
            } else {
                // smoothScrollBy moves the card as a drag does
                startDrag();
            }
        } else if (state.status == Status.Dragging) {
            release();
        }
    }

    private void startDrag() {
        if (state.status != Status.Idle) {
            return;
        }
        state.status = Status.Dragging;
        View top = getTopView();
        if (top != null) {
            // catches a card that is still on its way back
            top.animate().cancel();
            dx = top.getTranslationX();
            dy = top.getTranslationY();
        }
    }

    private void release() {
        View top = getTopView();
        if (top != null && ratio() >= state.h) {
            swipe(top, direction(), Status.ManualSwipeAnimating);
            return;
        }
        state.status = Status.Idle;
        if (top == null) {
            dx = 0f;
            dy = 0f;
            return;
        }
        top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(ANIMATION_MS)
                .withEndAction(() -> {
                    dx = 0f;
                    dy = 0f;
                    listener.onCardCanceled();
                }).start();
    }

    private void swipe(View top, final Direction direction, Status status) {
        state.status = status;
        lastSwiped = direction;
        listener.onCardDisappeared();
        float[] away = offScreen(direction);
        top.animate().translationX(away[0]).translationY(away[1]).setDuration(ANIMATION_MS)
                .withEndAction(() -> {
                    dx = 0f;
                    dy = 0f;
                    topPosition++;
                    state.status = Status.Idle;
                    listener.onCardSwiped(direction);
                    requestLayout();
                }).start();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State layoutState, int position) {
        if (state.status != Status.Idle) {
            return;
        }
        View top = getTopView();
        if (position == topPosition + 1 && top != null) {
            swipe(top, Direction.Right, Status.AutomaticSwipeAnimating);
        } else if (position == topPosition - 1) {
            // the card comes back from the side it was swiped to
            topPosition--;
            float[] away = offScreen(lastSwiped);
            dx = away[0];
            dy = away[1];
            state.status = Status.RewindAnimating;
            rewindPending = true;
            requestLayout();
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (state.status != Status.Idle || position < 0 || position >= getItemCount()) {
            return;
        }
        topPosition = position;
        dx = 0f;
        dy = 0f;
        requestLayout();
    }

    private float[] offScreen(Direction direction) {
        float width = Math.max(getWidth(), 1) * 1.5f;
        float height = Math.max(getHeight(), 1) * 1.5f;
        switch (direction) {
            case Left:
                return new float[]{-width, dy};
            case Right:
                return new float[]{width, dy};
            case Top:
                return new float[]{dx, -height};
            default:
                return new float[]{dx, height};
        }
    }

    private float horizontalRatio() {
        return getWidth() == 0 ? 0f : Math.abs(dx) / getWidth();
    }

    private float verticalRatio() {
        return getHeight() == 0 ? 0f : Math.abs(dy) / getHeight();
    }

    private float ratio() {
        return Math.max(horizontalRatio(), verticalRatio());
    }

    private Direction direction() {
        if (horizontalRatio() >= verticalRatio()) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float rotation() {
        float degree = getWidth() == 0 ? 0f : maxDegree * dx / getWidth();
        return Math.max(-maxDegree, Math.min(maxDegree, degree));
    }
}
