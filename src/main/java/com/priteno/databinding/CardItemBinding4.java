/*
 * Abstract data-binding holder for a card item that keeps no view references, only an
 * OptionCardState field for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.OptionCardState;

public abstract class CardItemBinding4 extends ViewDataBinding {

    protected OptionCardState viewModel;

    protected CardItemBinding4(Object obj, View view, int i, CardView cardView) {
        super(obj, view, i);
    }

}
