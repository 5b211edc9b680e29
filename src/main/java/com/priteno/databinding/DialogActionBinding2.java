/*
 * Binds a dialog's title styling and its click handling. A full pass paints the title with a
 * gradient between two color resources and attaches one listener to the message view. Each click
 * calls the dismiss callback of the DismissClickHandler set as variable 92. Nothing observable is
 * registered, so only invalidateAll() and setVariable() mark the binding dirty.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.dialogs.DismissClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogActionBinding2 extends DialogLayoutBinding implements CallbackListener.OnClickListener {

    /**
     * Maps three layout ids to slots 3 to 5 of the six-slot array that mapBindings() fills.
     */
    private static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Created with source 1. onClick() does not look at the source, since this is the only
     * listener.
     */
    private final CallbackListener clickListener;
    private long dirtyFlags;

    static {
        sparseViewIds.put(R.id.dialog_action_text_view, 3);
        sparseViewIds.put(R.id.dialog_action_image_view, 4);
        sparseViewIds.put(R.id.dialog_action_text_view_02dd, 5);
    }

    public DialogActionBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sparseViewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The superclass is given 0 observable fields, so no local field ids exist and this always
        // returns false.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object data) {
        if (92 != index) {
            return false;
        }
        this.dialogData = (DismissClickHandler) data;
        synchronized (this) {
            // executeBindings() never tests bit 1, so a new handler takes effect only at the next click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public void onClick(int clickSource) {
        // The handler and its callback are read at click time, so a handler set after binding
        // serves the next click. A null handler or a null callback makes the click do nothing.
        Function0<Unit> dismissClicked;
        DismissClickHandler handler = this.dialogData;
        boolean z = false;
        if (handler != null) {
            z = true;
        }
        if (z && (dismissClicked = handler.getOnDismissClicked()) != null) {
            Unit invoke = dismissClicked.invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set by invalidateAll() and marks the one-time static bindings.
        if ((j & 2) != 0) {
            AppCompatTextView appCompatTextView = this.titleView;
            // Both gradient colors are resolved from resources through the title view, and 0 is
            // passed as the last applyGradient argument.
            int startColor = ViewDataBinding.getColorFromResource(appCompatTextView, R.color.status_text_get_context);
            com.priteno.BindingAdapters.applyGradient(appCompatTextView, startColor, ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), 0);
            this.messageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 also drops bit 1, which no pass reads.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private DialogActionBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[1], (ImageView) objArr[4], (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[5], (AppCompatTextView) objArr[2]);
        // -1 marks every bit until invalidateAll() sets the flags to 2.
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.buttonsLayout.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the full pass has a listener to attach to the message
        // view.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
