/*
 * Binds a single text variable into the one AppCompatTextView held by SimpleTextBinding. setText
 * stores the string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags under a lock and writes the text when either bit is set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;

public class TitleTextBinding2 extends SimpleTextBinding {

    public TitleTextBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One slot holds the root text view, and no view is located by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private TitleTextBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (AppCompatTextView) _bindings[0]
        );
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass writes the text, which is null until setText is called.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 83 is accepted. Its value is cast to String, so a value of another type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 0x3 covers both the text bit and the initial bit. Example: after setText("Hi") the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and the view shows Hi.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
