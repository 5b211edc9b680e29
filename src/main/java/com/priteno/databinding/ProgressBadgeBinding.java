/*
 * Binds a chat message view model to a row with a content bubble, an overlay and an avatar.
 * Selection toggles the overlay, the outgoing flag picks the bubble's tint color, and the badge
 * count is passed to BindingAdapters.applyGravity on the root container. The view model's
 * observable int supplies the avatar image resource. In dirtyFlags, bit 1 marks that observable,
 * bit 2 a new view model and bit 4 a full rebind. A change of the observable alone (bit 1)
 * refreshes only the avatar.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public class ProgressBadgeBinding extends AvatarOverlayBinding2 {
    @NonNull
    private final LinearLayout container;
    private long dirtyFlags;

    public ProgressBadgeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views with binding expressions and none mapped by id, hence null for the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ProgressBadgeBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        super(bindingComponent, view, 1, (LinearLayout)aobj[3], (FrameLayout)aobj[1], (GlideImageView)aobj[2]);
        dirtyFlags = -1L;
        container = (LinearLayout)aobj[0];
        container.setTag(null);
        contentLayout.setTag(null);
        overlayLayout.setTag(null);
        avatarView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        boolean flag = false;
        // Only slot 0, the observable int, with field id 0 sets bit 1.
        if(i == 0) {
            ObservableInt observableint = (ObservableInt)obj;
            if(j == 0) {
                flag = true;
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
            }
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = false;
        if(92 == i) {
            flag = true;
            viewModel = (ChatMessageViewModel4)obj;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return flag;
    }

    @Override
    protected final void executeBindings() {
        int i = 0;
        long l = 0L;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatMessageViewModel4 chatmessageviewmodel4 = viewModel;
        int j = 0;
        boolean flag = false;
        boolean flag1 = false;
        int k = 0;
        int imageRes = 0;
        if((7L & l) != 0L) {
            // Selection, direction and badge count are read only when the view model changed or on
            // a full rebind.
            if((6L & l) != 0L) {
                if(chatmessageviewmodel4 != null) {
                    flag = chatmessageviewmodel4.isSelected();
                    flag1 = chatmessageviewmodel4.isOutgoing();
                    j = chatmessageviewmodel4.getBadgeCount();
                }
                if((6L & l) != 0L) {
                    if(flag) {
                        l |= 0x10L;
                    } else {
                        l |= 8L;
                    }
                }
                if((6L & l) != 0L) {
                    if(flag1) {
                        l |= 0x40L;
                    } else {
                        l |= 0x20L;
                    }
                }
                // Selected gives 0 (View.VISIBLE) for the overlay, otherwise 4 (View.INVISIBLE).
                // With a null view model, both flags stay false and the badge count stays 0.
                if(flag) {
                    i = 0;
                } else {
                    i = 0x4;
                }
                if(flag1) {
                    k = R.color.container_layout_background_tint_00f4;
                } else {
                    k = R.color.container_layout_background_tint;
                }
                // Turns the chosen color resource id into a color int using contentLayout's
                // context. The result becomes a one-color ColorStateList below.
                k = ViewDataBinding.getColorFromResource(contentLayout, k);
            }
            ObservableInt observableint = null;
            if(chatmessageviewmodel4 != null) {
                observableint = chatmessageviewmodel4.getGenderIcon();
            }
            // Slot 0 is registered again on every pass that touches mask 7, so the binding follows
            // the current view model's observable. With no view model, imageRes stays 0.
            updateRegistration(0, observableint);
            if(observableint != null) {
                imageRes = observableint.get();
            }
        }
        if((6L & l) != 0L) {
            BindingAdapters.applyGravity(container, j);
            overlayLayout.setVisibility(i);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // layout's own background.
            if(ViewDataBinding.getBuildSdkInt() >= 21)
                contentLayout.setBackgroundTintList(ColorStateList.valueOf(k));
        }
        if((7L & l) != 0L)
            BindingAdapters.setImageRes(avatarView, imageRes);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
