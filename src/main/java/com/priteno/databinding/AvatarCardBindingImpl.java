/*
 * Binds a card made of an image and a title to a chat message view model, using a two-bit dirty
 * mask: bit 1 means the view model was replaced and bit 2 means a full invalidation. setVariable
 * and invalidateAll set bits and request a rebind. executeBindings then reads and clears the mask
 * under the lock and pushes the item's margin, image URL and placeholder icon. On a full
 * invalidation it also installs the two click listeners, whose clicks come back through onClick
 * with each CallbackListener's id and are forwarded to the view holder listener of the current
 * view model.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.viewmodels.ListItem;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class AvatarCardBindingImpl extends GlideImageBinding6 implements CallbackListener.OnClickListener {

    /**
     * Id 2, attached to the title view, so a title click reaches onLoadMore.
     */
    private final CallbackListener clickListener;

    /**
     * Id 1, attached to the image view, so an image click reaches onTypingFinished.
     */
    private final CallbackListener imageClickListener;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleView;

    /**
     * Pending-rebind bits, always read and written under synchronized(this); 1 is the view model,
     * 2 a full invalidation.
     */
    private long dirtyFlags;

    public AvatarCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots are mapped from the layout's binding tags: the root at 0, the image at 1 and
        // the title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AvatarCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (GlideImageView) objArr[1]);
        // Marks everything dirty until invalidateAll below narrows the mask to the
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the binding tag once the view has been found, so it is not mapped a second time.
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) objArr[2];
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 2);
        this.imageClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered with the base class, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 92 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not consumed.
        if (92 != i) {
            return false;
        }
        this.viewModel = (ChatMessageViewModel4) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        if (i == 1) {
            ChatMessageViewModel4 chatMessageViewModel4 = this.viewModel;
            if (chatMessageViewModel4 != null) {
                ChatMessagesAdapter.ChatItemListener listener = chatMessageViewModel4.getViewHolder();
                if (listener != null) {
                    listener.onTypingFinished();
                }
            }
        } else if (i == 2) {
            ChatMessageViewModel4 chatMessageViewModel42 = this.viewModel;
            if (chatMessageViewModel42 != null) {
                ChatMessagesAdapter.ChatItemListener listener2 = chatMessageViewModel42.getViewHolder();
                if (listener2 != null) {
                    listener2.onLoadMore();
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        Drawable drawable;
        int i;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItem listItem = this.viewModel;
        // Mask 3 covers a new view model or a full invalidation; with a null item the margin falls
        // back to 0 and the image gets a null URL and a null placeholder.
        if ((j & 3) != 0 && listItem != null) {
            drawable = listItem.getIcon();
            str = listItem.getAvatarUrl();
            i = listItem.getBadgeCount();
        } else {
            drawable = null;
            i = 0;
            str = null;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setTopMargin(this.rootLayout, i);
            GlideImageBindings.loadImage(this.imageView, str, null, null, null, null, null, drawable);
        }
        // Only a full invalidation reaches this, so the listeners are installed once; they read
        // the view model at click time, so replacing it needs no new listener.
        if ((j & 2) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
            this.imageView.setOnClickListener(this.imageClickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
