/*
 * Binds a SpannableString to the title text view of a LinearLayout item through
 * BindingAdapters.setSpannableText. Setting the text sets dirty bit 1, while invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock, installs LinkMovementMethod
 * only on bit 2, and pushes the text on either bit.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.BindingAdapters;

public class SpannableTextBinding2 extends SpannableTextBinding {

    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only slot 2 comes from an id; the constructor's casts take the root from slot 0 and the
        // title view from slot 1.
        sparseIntArray.put(R.id.spannable_text_text_view, 2);
    }

    public SpannableTextBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private SpannableTextBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 83 is routed through setSpannableText, so setting the flag, notifying and
        // requesting a rebind follow one path.
        if (83 != i) {
            return false;
        }
        setSpannableText((SpannableString) obj);
        return true;
    }

    @Override
    public final void setSpannableText(SpannableString spannableString) {
        this.spannableText = spannableString;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpannableString spannableString = this.spannableText;
        long j2 = j & 3;
        // Bit 2 is set only by invalidateAll, so the movement method that lets link spans react to
        // taps is installed on a full rebind. After construction j = 2 passes both tests, while a
        // later setSpannableText gives j = 1, which skips this step and still reaches the text
        // update.
        if ((j & 2) != 0) {
            this.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (j2 != 0) {
            BindingAdapters.setSpannableText(this.titleView, spannableString);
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
