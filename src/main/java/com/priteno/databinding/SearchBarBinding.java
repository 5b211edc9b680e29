/*
 * Abstract data-binding base for a layout with text inputs, a progress bar, an icon and several
 * labels, typed to a CancelReasonVM view model. It exposes eleven of the views passed to its
 * constructor as public final fields for direct access.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.CancelReasonVM;
import com.priteno.views.CircularProgressBar;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    /**
     * The constructor does not set this field, so it stays null until a concrete binding assigns
     * it, and code that reads it must allow for that.
     */
    protected CancelReasonVM viewModel;

    /**
     * Takes 18 views in a fixed order after the field count. Two EditTexts, two RelativeLayouts
     * and several TextViews sit side by side, so a swapped argument still compiles and callers
     * must keep this exact order.
     */
    protected SearchBarBinding(Object object, View view, int localFieldCount, AppCompatImageView clearButton, TextView emptyText, CircularProgressBar progressBar, EditText inputField, EditText searchField, NestedScrollView nestedScrollView, LinearLayout linearLayout, View firstView, View secondView, AppCompatImageView searchIcon, RelativeLayout relativeLayout, RelativeLayout container, AppCompatTextView titleText, TextView countText, TextView hintText, FrameLayout frameLayout, TextView extraText, TextView footerText) {
        super(object, view, localFieldCount);
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.inputField = inputField;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.container = container;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
