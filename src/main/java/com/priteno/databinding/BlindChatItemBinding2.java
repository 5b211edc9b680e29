/*
 * Binds a BlindChatItem to a chat list row: title, subtitle, an icon whose visibility follows the
 * read state, and a time text that is hidden when empty. setItem stores the item, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings applies the item whenever either
 * bit is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.model.BlindChatItem;

public class BlindChatItemBinding2 extends BlindChatItemBinding
{
    /**
     * Lists layout views that have an id but no bound value; icon_frame is placed at index 5 of
     * the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    /**
     * Kept only in this class because the base class does not declare a field for the view at
     * index 4.
     */
    @NonNull
    private final AppCompatTextView timeView;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.icon_frame, 5);
    }
    
    public BlindChatItemBinding2(final DataBindingComponent view, @NonNull final View view2) {
        this(view, view2, mapBindings(view, view2, 6, null, BlindChatItemBinding2.sViewsWithIds));
    }
    
    private BlindChatItemBinding2(final DataBindingComponent view, final View view2, final Object[] array) {
        super(view, view2, 0, (LinearLayout)array[0], (FrameLayout)array[5], (AppCompatImageView)array[3],
                (AppCompatTextView)array[1], (AppCompatTextView)array[2]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeView = (AppCompatTextView)array[4];
        this.timeView.setTag(null);
        view2.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Only variable id 41 is accepted, and it goes through setItem. Other ids return false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (41 != n) {
            b = false;
        }
        else {
            this.setItem((BlindChatItem)o);
        }
        return b;
    }
    
    /**
     * Sets bit 0x1, notifies property 41, then schedules executeBindings.
     */
    @Override
    public void setItem(final BlindChatItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BlindChatItem item = this.item;
        String text = null;
        String name = null;
        String text2 = null;
        int visibility = 0;
        int n = 0;
        // A null item leaves every text null and read false, so the icon becomes invisible and all
        // texts are cleared.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean read = false;
            if (item != null) {
                text = item.getInfoText();
                read = item.isRead();
                name = item.getName();
                text2 = item.getText();
            }
            dirtyFlags |= read ? 0x8L : 0x4L;
            // Only a non-null empty text counts as empty. A null text keeps the time view visible
            // (0), and with nothing in it.
            final boolean empty = text != null && text.isEmpty();
            dirtyFlags |= empty ? 0x20L : 0x10L;
            // Example: read true gives 0 (VISIBLE); read false gives 4 (INVISIBLE), which keeps
            // the icon's space in the row.
            visibility = read ? 0 : 4;
            if (empty) {
                // An empty info text sets 8 (GONE), which collapses the time view.
                n = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.icon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.subtitleText, text2);
            TextViewBindingAdapter.setText(this.timeView, text);
            this.timeView.setVisibility(n);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Bit 0x2 makes the 0x3 checks pass, so the next pass rebinds every view even if no item was
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
