/*
 * Abstract binding holder for a selectable status card: a card, a check box, an icon, a label, a
 * content layout and a divider frame with its view. The protected constructor stores all seven
 * views as public final fields; a subclass implements setModel, and getModel returns whatever
 * value that subclass has written to model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.CovidStatusTypeModel;

public abstract class CovidStatusItemBinding extends ViewDataBinding {

    /**
     * This class never assigns it, so getModel returns null unless a subclass has set it.
     */
    protected CovidStatusTypeModel model;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout dividerFrame;
    @NonNull
    public final View dividerView;

    protected CovidStatusItemBinding(Object component,
                                     View root,
                                     int localFieldCount,
                                     CardView cardView,
                                     AppCompatCheckBox selectCheckBox,
                                     AppCompatImageView statusIcon,
                                     AppCompatTextView statusText,
                                     ConstraintLayout contentLayout,
                                     FrameLayout dividerFrame,
                                     View dividerView) {
        // Base setup comes first; the seven final view fields must each be assigned exactly once
        // in this constructor.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.selectCheckBox = selectCheckBox;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.dividerFrame = dividerFrame;
        this.dividerView = dividerView;
    }

    /**
     * No body here; getModel only reflects what an implementation writes to the model field.
     */
    public abstract void setModel(CovidStatusTypeModel model);

    /**
     * Plain unsynchronized read of the protected field.
     */
    public CovidStatusTypeModel getModel() {
        return model;
    }

}
