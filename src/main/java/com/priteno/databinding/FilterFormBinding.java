/*
 * Abstract binding that exposes a filter form's views as public fields: three check boxes, four
 * text inputs, an inner container, a country spinner, and title and subtitle texts. It also holds
 * a protected DoNotSellVM for subclasses to bind. The constructor receives more views than it
 * keeps, among them the scroll view and most text views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.DoNotSellVM;

public abstract class FilterFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText fourthInput;
    @NonNull
    public final LinearLayout innerContainer;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatEditText thirdInput;
    @NonNull
    public final AppCompatCheckBox thirdCheckBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Stays null until a subclass assigns it.
     */
    protected DoNotSellVM viewModel;

    /**
     * Arguments are positional and must follow the layout's order: check boxes first, then edit
     * texts, then layouts, the scroll view and the text views, with the spinner last. Of the
     * seventeen text views only the tenth is kept, as titleText, and the seventeenth, as
     * subtitleText. Of the seven layouts only the first is kept.
     */
    protected FilterFormBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppCompatCheckBox appCompatCheckBox3, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, AppCompatSpinner appCompatSpinner) {
        super(obj, view, i);
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.thirdCheckBox = appCompatCheckBox3;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.thirdInput = appCompatEditText3;
        this.fourthInput = appCompatEditText4;
        this.innerContainer = linearLayout;
        this.titleText = textView10;
        this.subtitleText = textView17;
        this.countrySpinner = appCompatSpinner;
    }
}
