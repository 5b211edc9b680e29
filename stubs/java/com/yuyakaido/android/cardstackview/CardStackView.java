// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a
// RecyclerView that starts with a CardStackLayoutManager, which does the work.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CardStackLayoutManager(context, new CardStackListener() {
        }));
    }
}
