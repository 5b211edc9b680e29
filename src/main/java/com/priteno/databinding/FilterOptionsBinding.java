/*
 * Abstract binding that keeps typed references to a title, two option text views and the
 * LinearLayout holding the options, plus a protected AccountViewModel slot for a subclass to fill.
 * ViewDataBinding is initialized before any field is assigned.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AccountViewModel;

public abstract class FilterOptionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView optionOneText;
    @NonNull
    public final AppCompatTextView optionTwoText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout optionsLayout;
    /**
     * Null until a subclass sets it; nothing in this class reads it.
     */
    protected AccountViewModel viewModel;

    /**
     * Receives thirteen views but stores only four. The five checkboxes, the fifth option text,
     * the points layout and the two line views cannot be reached through this class's fields.
     */
    protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox1
        , AppCompatCheckBox checkBox2
        , AppCompatCheckBox checkBox3
        , AppCompatCheckBox checkBox4
        , AppCompatCheckBox checkBox5
        , AppCompatTextView optionFiveText
        , AppCompatTextView optionOneText
        , AppCompatTextView optionTwoText
        , AppCompatTextView titleText
        , LinearLayout optionsLayout
        , LinearLayout pointsLayout
        , View lineFive
        , View lineFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.titleText = titleText;
        this.optionsLayout = optionsLayout;
    }

}
