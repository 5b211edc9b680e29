/*
 * Binds a popup layout whose only dynamic behaviour is one click listener that calls the view
 * model's dismiss callback. Bit 1 of the dirty mask marks a new view model and bit 2 a full
 * invalidation. executeBindings reads only bit 2, because the listener looks up the view model at
 * the moment of the click.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.viewmodels.DismissibleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.priteno.databinding.CallbackListener;

public class MembershipCongratsPopupBindingImpl extends SimpleListBinding implements CallbackListener.OnClickListener {

    /**
     * Id 1, attached to label by executeBindings.
     */
    private final CallbackListener clickListener;

    private long dirtyFlags;

    /**
     * Slots 2 to 5 are found by view id; slots 0 and 1 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.priceBy, 5);
    }

    public MembershipCongratsPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MembershipCongratsPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 0 observable slots are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[5]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 == i) {
            this.viewModel = (DismissibleViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i) {
        DismissibleViewModel dismissibleViewModel = this.viewModel;
        if (dismissibleViewModel != null) {
            // When the callback is absent nothing happens, the same as with no view model.
            Function0<Unit> onDismissClicked = dismissibleViewModel.getOnDismissClicked();
            if (onDismissClicked != null) {
                onDismissClicked.invoke();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation attaches the listener; a new view model marks bit 1, which no
        // view depends on.
        if ((j & 2) != 0) {
            this.label.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers the one-time listener setup in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
