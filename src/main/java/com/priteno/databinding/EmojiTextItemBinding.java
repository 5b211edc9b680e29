/*
 * Binds one String variable to the CustomEmojiTextView of a RelativeLayout item that also holds an
 * image. setVariable stores the text and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then pushes the text when either bit
 * was set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.views.CustomEmojiTextView;

public class EmojiTextItemBinding extends CustomEmojiBinding {

    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Puts the image view id in slot 2 of the array that mapBindings fills; the private
        // constructor's casts take the root from slot 0 and the emoji text view from slot 1.
        sparseIntArray.put(R.id.icon_view_05a8, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;

    public EmojiTextItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private EmojiTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (AppCompatImageView) objArr[2], (CustomEmojiTextView) objArr[1]);
        this.container.setTag(null);
        this.emojiText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 41 is accepted; any other id returns false and leaves the text
        // unchanged.
        if (41 != i) {
            return false;
        }
        this.text = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll, so j = 2 right after
        // construction still sets the text.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.emojiText, str);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
