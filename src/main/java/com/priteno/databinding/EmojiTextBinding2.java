/*
 * Binds one String variable, id 41, to the text of a single CustomEmojiTextView that is also the
 * layout root. setVariable stores the string and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings pushes the current text when either bit is set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.views.CustomEmojiTextView;

public class EmojiTextBinding2 extends EmojiTextBinding {
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    public EmojiTextBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // No viewIds table is passed, since the only view is found by its tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (41 != i) {
            // Any other id leaves the stored text and flags unchanged.
            return false;
        }
        this.text = (String) obj;
        synchronized (this) {
            // OR-ing keeps bit 2 if a full rebind is already pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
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
        String str = this.text;
        // Mask 3 covers both bits, so the first pass after invalidateAll also sets the text, even
        // if it is still null because setVariable has not run yet.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.emojiTextView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private EmojiTextBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (CustomEmojiTextView) objArr[0]);
        this.emojiTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
