/*
 * Binds a toolbar layout whose title text and image view both send clicks to the view model's
 * resetNavigation. The constructor maps six views, passes four of them to the ToolbarTitleBinding
 * superclass, creates two CallbackListener objects and requests a first rebind. There are no
 * observable fields, so executeBindings does work only after invalidateAll. When it runs, it sets
 * the click listeners, applies window insets as padding to the RelativeLayout and paints a
 * two-colour gradient on subtitleText.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.ApplicationViewModelImpl;
import com.priteno.viewmodels.BaseViewModel2;

public class ActionButtonsBinding3 extends ToolbarTitleBinding implements CallbackListener.OnClickListener {
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Each callback carries the id that onClick switches on: mCallback9 sends 2 and goes on
     * titleText, and mCallback10 sends 1 and goes on mboundView1.
     */
    private final CallbackListener mCallback9;
    private final CallbackListener mCallback10;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; executeBindings tests only bit 2.
     */
    private long mDirtyFlags;
    private static final SparseIntArray viewIds;

    public ActionButtonsBinding3(DataBindingComponent component, @NonNull View root) {
        // Indices 4 and 5 are located through viewIds; mapBindings fills the other four from the
        // layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private ActionButtonsBinding3(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (AppCompatTextView) objects[3], (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[2]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.mboundView2 = (RelativeLayout) objects[0];
        this.mboundView2.setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) objects[1];
        this.mboundView1.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback9 = new CallbackListener(this, 2);
        this.mCallback10 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are zero local fields, so nothing is registered that could
        // report a change here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (ApplicationViewModelImpl) variable;
        synchronized (this) {
            // Bit 1 is outside what executeBindings tests, so a new model changes no view; onClick
            // reads the field at click time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both ids call resetNavigation, so the title and the icon act the same. A null view model makes the
        // click do nothing. The view model is read at click time, so a replaced model takes effect
        // without rebinding.
        switch (sourceId) {
            case 1:
                BaseViewModel2 baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null ? true : false) {
                    baseViewModel2.resetNavigation();
                    return;
                }
                return;
            case 2:
                BaseViewModel2 baseViewModel22 = this.viewModel;
                if (baseViewModel22 != null ? true : false) {
                    baseViewModel22.resetNavigation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps a change made during the pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so this block is one-time setup; the gradient uses
        // two colour resources and 0 as its last argument.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.mCallback9);
            WindowInsetsHelper.applyInsetsAsPadding(this.mboundView2, false, true, false, false);
            this.mboundView1.setOnClickListener(this.mCallback10);
            AppCompatTextView appCompatTextView = this.subtitleText;
            BindingAdapters.applyGradient(appCompatTextView, getColorFromResource(appCompatTextView, R.color.status_text_get_context), getColorFromResource(this.subtitleText, R.color.green_light_color), 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; executeBindings would
            // ignore that bit anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.add_text, 4);
        viewIds.put(R.id.label_view, 5);
    }
}
