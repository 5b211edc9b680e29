/*
 * Abstract base binding for a card layout that exposes its CardView publicly and passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card1, LinearLayout container1, AppCompatTextView title1, AppCompatImageView icon1
            , AppCompatTextView subtitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card1;
    }
}
