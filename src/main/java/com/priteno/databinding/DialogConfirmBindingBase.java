/*
 * Abstract ViewDataBinding base whose constructor receives eight dialog views and stores each in a
 * public final field, so callers reach them without lookups. The protected view model slot is left
 * for subclasses to assign. The constructor hands the binding component, root and local field
 * count to ViewDataBinding before storing any view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.DefaultDialogVM;

/**
 * Base binding of the default dialog (default_dialog): title, message and OK/cancel buttons,
 * bound to a DefaultDialogVM.
 */
public abstract class DialogConfirmBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView titleText;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    protected DefaultDialogVM mViewModel;

    /**
     * Several parameters share a type (three LinearLayout, four TextView), so swapping two of them
     * still compiles but stores the wrong view in each field.
     */
    protected DialogConfirmBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout headerContainer, LinearLayout footerLayout, LinearLayout headerLayout, TextView messageText, TextView cancelButton, TextView okButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.headerContainer = headerContainer;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.titleText = titleText;
    }
}
