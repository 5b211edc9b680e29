/*
 * Declares the abstract binding for a layout with title and subtitle texts; it keeps only those
 * two views as fields and a BirthdayOfferVM in viewModel for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BirthdayOfferVM;

public abstract class TitleTextBinding3 extends ViewDataBinding {

    // variables
    protected BirthdayOfferVM viewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    protected TitleTextBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout containerLayout
        , androidx.appcompat.widget.AppCompatTextView errorText
        , android.widget.LinearLayout safetyLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.FrameLayout webContainer
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
