// Stand-in for Direction of CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// the way a card leaves the stack.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
