/*
 * Abstract binding that holds eighteen view references and a ContactUsViewModel slot. The views
 * are an editable text field, a scroll view, five linear-layout containers, nine text views and
 * two plain separator views. A concrete subclass locates these views, passes them to the
 * constructor and implements the rebinding, and this class does no binding work itself. The view
 * fields are final, so each keeps the view it received at construction.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ContactUsViewModel;

/**
 * Base binding of the contact-us form (contact_us_fragment): category and subject pickers, the
 * message field and the send button, bound to a ContactUsViewModel.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    /**
     * This is the only editable view among the fields. The others are containers, text views and
     * plain separators.
     */
    @NonNull
    public final AppCompatEditText inputAdditionalText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout categoryHintContainer;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final LinearLayout subjectContainer;

    @NonNull
    public final LinearLayout subjectHintContainer;

    /**
     * As a NestedScrollView it can take part in nested scrolling with its parent and its children.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView categoryHint;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView subjectHint;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final TextView defaultsHintText;

    @NonNull
    public final TextView subjectTitle;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final View categorySeparator;

    @NonNull
    public final View subjectSeparator;

    /**
     * No method here assigns this field. A subclass or same-package code must store the bound
     * ContactUsViewModel.
     */
    protected ContactUsViewModel viewModel;

    /**
     * Each view argument is stored as given, in parameter order, without checks. There are nine
     * TextView and five LinearLayout parameters, so a swapped pair still compiles and binds the
     * wrong view.
     */
    protected BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText inputAdditionalText, LinearLayout rootLayout, LinearLayout categoryHintContainer, LinearLayout categoryContainer, LinearLayout subjectContainer, LinearLayout subjectHintContainer, NestedScrollView scrollView, TextView categoryHint, TextView subjectText, TextView subjectHint, TextView sendButton, TextView categoryTitle, TextView categoryLabel, TextView defaultsHintText, TextView subjectTitle, TextView categoryText, View categorySeparator, View subjectSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.inputAdditionalText = inputAdditionalText;
        this.rootLayout = rootLayout;
        this.categoryHintContainer = categoryHintContainer;
        this.categoryContainer = categoryContainer;
        this.subjectContainer = subjectContainer;
        this.subjectHintContainer = subjectHintContainer;
        this.scrollView = scrollView;
        this.categoryHint = categoryHint;
        this.subjectText = subjectText;
        this.subjectHint = subjectHint;
        this.sendButton = sendButton;
        this.categoryTitle = categoryTitle;
        this.categoryLabel = categoryLabel;
        this.defaultsHintText = defaultsHintText;
        this.subjectTitle = subjectTitle;
        this.categoryText = categoryText;
        this.categorySeparator = categorySeparator;
        this.subjectSeparator = subjectSeparator;
    }
}
