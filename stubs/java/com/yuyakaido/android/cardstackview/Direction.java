// Stand-in for Direction of CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// the way a card leaves the stack. The code also names it b_2 (b_2.kt).
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
