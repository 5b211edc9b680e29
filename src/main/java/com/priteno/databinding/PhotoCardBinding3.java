/*
 * Shows one MediaEntry in a card: the folder name goes to nameText, the position as text goes to
 * detailText, and the URI goes to photoView. The entry arrives through setVariable or
 * setMediaEntry, which mark dirtyFlags and request a rebind, and executeBindings then copies all
 * three values at once. No observables are registered, so later changes inside an entry appear
 * only after the entry is set again or invalidateAll runs.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.viewmodels.MediaEntry;
import com.priteno.views.GlideImageView;

public class PhotoCardBinding3 extends ProfileCardBinding7 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Three views with ids but no binding expressions land in slots 4, 5 and 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.id_051e, 4);
        sViewsWithIds.put(R.id.id_0a6c, 5);
        sViewsWithIds.put(R.id.id_05aa, 6);
    }

    public PhotoCardBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PhotoCardBinding3(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (CardView)aobj[4], (AppCompatImageView)aobj[6], (AppCompatTextView)aobj[2], (AppCompatTextView)aobj[3], (GlideImageView)aobj[1], (LinearLayout)aobj[5], (RelativeLayout)aobj[0]);
        dirtyFlags = -1L;
        nameText.setTag(null);
        detailText.setTag(null);
        photoView.setTag(null);
        cardLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = false;
        if(92 == i) {
            flag = true;
            setMediaEntry((MediaEntry)obj);
        }
        return flag;
    }

    @Override
    public final void setMediaEntry(MediaEntry mediaentry) {
        mediaEntry = mediaentry;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String s = null;
        String s1 = null;
        int i = 0;
        long l = 0L;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        MediaEntry mediaentry = mediaEntry;
        Uri uri = null;
        // Mask 3 covers bit 1 from setMediaEntry and bit 2 from invalidateAll. With a null entry,
        // the text views get null and "0" and loadUri receives null. An entry at position 7 shows
        // "7".
        if((l & 3L) != 0L) {
            if(mediaentry != null) {
                s = mediaentry.getFolderName();
                i = mediaentry.getPosition();
                uri = mediaentry.getUri();
            }
            s1 = String.valueOf(i);
        }
        if((l & 3L) != 0L) {
            TextViewBindingAdapter.setText(nameText, s);
            TextViewBindingAdapter.setText(detailText, s1);
            photoView.loadUri(uri);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = false;
        synchronized(this) {
            if(dirtyFlags != 0L)
                flag = true;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 is enough for a full refresh because it falls within mask 3, the only
            // mask executeBindings tests.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
