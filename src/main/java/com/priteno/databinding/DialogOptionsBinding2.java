/*
 * Binds a dialog header with three variables: a badge count shown as an icon resource, a subtitle
 * text, and an AvatarActionListener. Each setter stores its value, sets its own dirty bit (0x1,
 * 0x2, 0x4), notifies its property id and requests a rebind. invalidateAll sets 0x8.
 * executeBindings then applies the icon, the subtitle, and a one-time setup of click listeners and
 * gradients. The close button and the title text send taps to onClick with ids 1 and 2, which call
 * onCancel and onConfirm on the current listener.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.dialogs.ProfileAvatarDialog;

import com.priteno.databinding.CallbackListener;

public class DialogOptionsBinding2 extends DialogHeaderBinding implements CallbackListener.OnClickListener
{
    private final CallbackListener backClickListener;
    private final CallbackListener nextClickListener;
    /**
     * Maps six views that have no bound values to indices 6 to 11, after the six bound views at 0
     * to 5, for 12 views in all.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cl_footer, 6);
        DialogOptionsBinding2.sViewsWithIds.put(R.id.cl_header, 7);
        DialogOptionsBinding2.sViewsWithIds.put(R.id.calendar_view, 8);
        DialogOptionsBinding2.sViewsWithIds.put(R.id.close_success, 9);
        DialogOptionsBinding2.sViewsWithIds.put(R.id.empty_date, 10);
        DialogOptionsBinding2.sViewsWithIds.put(R.id.pay_now_text, 11);
    }
    
    public DialogOptionsBinding2(final DataBindingComponent view, @NonNull final View view2) {
        this(view, view2, mapBindings(view, view2, 12, null, DialogOptionsBinding2.sViewsWithIds));
    }
    
    private DialogOptionsBinding2(final DataBindingComponent view, final View view2, final Object[] array) {
        super(view, view2, 0, (FrameLayout)array[3], (AppCompatImageView)array[8], (AppCompatTextView)array[5],
                (ConstraintLayout)array[7], (AppCompatTextView)array[2], (AppCompatImageButton)array[9],
                (AppCompatImageView)array[1], (AppCompatTextView)array[4], (ConstraintLayout)array[6],
                (FrameLayout)array[0], (AppCompatTextView)array[11], (AppCompatTextView)array[10]);
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.actionText.setTag(null);
        this.footer.setTag(null);
        view2.setTag(R.id.dataBinding, (Object)this);
        // Id 1 is used for the close button (cancel); id 2, on the next line, is used for the
        // title text (confirm).
        this.backClickListener = new CallbackListener(this, 1);
        this.nextClickListener = new CallbackListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Dispatches by variable id: 8 is the badge count, 44 the listener and 87 the subtitle. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (8 == n) {
            this.setBadgeCount((Integer)o);
        }
        else if (44 == n) {
            this.setDialogListener((ProfileAvatarDialog.AvatarActionListener)o);
        }
        else {
            if (87 != n) {
                return false;
            }
            this.setSubtitle((String)o);
        }
        return true;
    }
    
    @Override
    public void setBadgeCount(final Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }
    
    /**
     * The listener bit 0x2 is tested nowhere in executeBindings, because onClick reads the field
     * when a tap happens.
     */
    @Override
    public void setDialogListener(final ProfileAvatarDialog.AvatarActionListener dialogListener) {
        this.dialogListener = dialogListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(87);
        this.requestRebind();
    }
    
    /**
     * Reads the listener at tap time, so a listener set after binding still gets the call. A null
     * listener, or an id other than 1 or 2, does nothing.
     */
    @Override
    public void onClick(final int n) {
        if (n != 1) {
            if (n == 2) {
                final ProfileAvatarDialog.AvatarActionListener dialogListener = this.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                }
            }
        }
        else {
            final ProfileAvatarDialog.AvatarActionListener dialogListener = this.dialogListener;
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer badgeCount = this.badgeCount;
        final String subtitle = this.subtitle;
        // Badge work runs for a badge change (0x1) or a full refresh (0x8); subtitle work runs for
        // 0x4 or 0x8, giving the 0xC mask.
        final long badgeDirty = n & 0x9L;
        // safeUnbox turns a null Integer into 0, so an unset badge count gives icon resource 0.
        final int iconRes = badgeDirty != 0x0L ? safeUnbox(badgeCount) : 0;
        final long subtitleDirty = n & 0xCL;
        // Only a full refresh reattaches the click listeners and rebuilds the gradient text
        // colours, which do not depend on any variable.
        if ((n & 0x8L) != 0x0L) {
            this.closeButton.setOnClickListener(this.backClickListener);
            this.titleText.setOnClickListener(this.nextClickListener);
            BindingAdapters.applyGradient(this.subtitleText, ViewDataBinding.getColorFromResource(this.subtitleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.green_light_color), 0);
            BindingAdapters.applyGradient(this.actionText, ViewDataBinding.getColorFromResource(this.actionText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.actionText, R.color.green_light_color), 0);
        }
        if (subtitleDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if (badgeDirty != 0x0L) {
            BindingAdapters.setIconRes(this.icon, iconRes);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Replaces pending bits with 0x8, which every mask in executeBindings includes, so the next
     * pass applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
