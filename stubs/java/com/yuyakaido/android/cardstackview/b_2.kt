// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): b_2 is the
// code's other name for Direction.
package com.yuyakaido.android.cardstackview

typealias b_2 = Direction
