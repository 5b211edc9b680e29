/*
 * Abstract base for a profile info binding that exposes the container and three text views as
 * public final fields and keeps a ChoiceViewModel variable for subclasses. The subclass supplies
 * the views and the observable slot count to the constructor.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChoiceViewModel;

public abstract class ProfileInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    // variables
    protected ChoiceViewModel mViewModel;

    protected ProfileInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thirdImage
        , LinearLayout container
        , TextView firstLabel
        , TextView secondLabel
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
