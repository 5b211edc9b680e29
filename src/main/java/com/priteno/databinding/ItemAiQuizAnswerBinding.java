/*
 * Shows one string variable in a text view inside a frame layout. setVariable stores the string
 * under variable id 83, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and writes the text when either bit is
 * set. mapBindings fills a two-slot array from the layout's binding tags alone, since no id map is
 * passed.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;

public class ItemAiQuizAnswerBinding extends LabelBinding {
    private long dirtyFlags;
    @NonNull
    private final AppCompatTextView label2;

    public ItemAiQuizAnswerBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ItemAiQuizAnswerBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        this.label2 = (AppCompatTextView) objArr[1];
        this.label2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false and stores nothing; a value for id 83 that is not a
        // String fails the cast.
        if (83 != i) {
            return false;
        }
        this.label = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.label;
        // Mask 3 joins bit 1 (label set) with bit 2 (invalidateAll), so the first pass after
        // construction, with flags 2, also writes the text.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.label2, str);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
