/*
 * Binds a ChatMessageViewModel4 to a chat message row: the message text, an info line that hides
 * when empty, a background chosen by the enabled state, and a top margin on the outer layout.
 * setVariable stores the view model and sets dirty bit 1, invalidateAll sets bit 4, and both
 * request a rebind. executeBindings then snapshots and clears the flags under the lock, reads the
 * view model once and writes all five view properties together.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.viewmodels.ChatMessageViewModel4;

public class ChatMessageItemBinding2 extends EmojiItemBinding {

    /**
     * Guarded by this object's lock; every read and write below happens inside synchronized
     * (this).
     */
    private long dirtyFlags;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ChatMessageItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, and the null id map means every view is located by its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmojiTextView) bindings[2], (FrameLayout) bindings[1], (LinearLayout) bindings[0]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until invalidateAll() narrows the flags to the rebind
        // bit 4.
        this.dirtyFlags = -1L;
        this.emojiText.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        // Stores this binding under the dataBinding key on the root so it can be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 4 asks for a full rebind and bit 1 marks a new viewModel. executeBindings() tests both with
            // mask 5.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int localFieldVersion) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Id 92 replaces the view model. The bit is set under the lock, then listeners are
        // notified and a rebind is scheduled, so several sets before the next frame lead to one
        // pass.
        if (92 == variableId) {
            viewModel = (ChatMessageViewModel4) variableValue;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            // Only ids 92 and 47 are accepted; any other id returns false.
            if (47 != variableId) {
                return false;
            }
            Integer variable = (Integer) variableValue;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        Drawable frameLayoutBackground = null;
        ChatMessage viewModelMessage = null;
        boolean viewModelEnabled = false;
        int viewModelTopMargin = 0;
        boolean viewModelMessageTextInfoIsEmpty = false;
        String viewModelMessageTextInfo = null;
        String viewModelMessageMessage = null;
        int viewTextInfoViewVISIBLEViewVISIBLE = 0;
        long dirtyFlags;
        // Copying and zeroing under the lock means a setVariable that arrives during this pass
        // leaves bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so a concurrent setVariable cannot swap the view model partway through this
        // pass.
        ChatMessageViewModel4 viewModel = this.viewModel;

        // Example: after invalidateAll() the flags are 4, and 5 & 4 = 4, so every view is rebound even when
        // viewModel is null.
        if ((5 & dirtyFlags) != 0) {
            // With a null view model every value keeps its default: no message, disabled, and a
            // margin of 0.
            if (viewModel != null) {
                ChatMessage messageRemnant = viewModel.getItem();
                boolean viewModelIsEnabled = viewModel.isEnabled();
                // The badge count becomes the top margin applied to linearLayout below.
                int viewModelTopMargin2 = viewModel.getBadgeCount();
                viewModelMessage = messageRemnant;
                viewModelEnabled = viewModelIsEnabled;
                viewModelTopMargin = viewModelTopMargin2;
            }
            if ((5 & dirtyFlags) != 0) {
                dirtyFlags |= (viewModelEnabled) ? 64 : 32;
            }

            if (viewModelMessage != null) {
                // read viewModel.message.message
                viewModelMessageMessage = viewModelMessage.getMessage();
                // read viewModel.message.textInfo
                viewModelMessageTextInfo = viewModelMessage.getTextInfo();
            }
            // Example: isEnabled() true picks frame_layout_background_1090, while false or a null
            // view model picks frame_layout_background.
            if (viewModelEnabled) {
                frameLayoutBackground = AppCompatResources.getDrawable(this.frameLayout.getContext(), R.drawable.frame_layout_background_1090);
            } else {
                frameLayoutBackground = AppCompatResources.getDrawable(this.frameLayout.getContext(), R.drawable.frame_layout_background);
            }

            // read viewModel.message.textInfo.isEmpty() ? View.GONE : View.VISIBLE
            if (viewModelMessageTextInfo != null) {
                viewModelMessageTextInfoIsEmpty = viewModelMessageTextInfo.isEmpty();
            }
            if ((5 & dirtyFlags) != 0) {
                dirtyFlags |= viewModelMessageTextInfoIsEmpty ? 16 : 8;
            }

            // Example: a textInfo of "" gives GONE, while null or "note" gives VISIBLE, because
            // isEmpty() is only called on a non-null string.
            viewTextInfoViewVISIBLEViewVISIBLE = viewModelMessageTextInfoIsEmpty ? View.GONE : View.VISIBLE;
        }
        // All five writes share one mask, so a new view model or a full rebind refreshes every
        // view, and null values replace text left by an earlier view model.
        if ((5 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiText, viewModelMessageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageTextInfo);
            this.mboundView3.setVisibility(viewTextInfoViewVISIBLEViewVISIBLE);
            this.frameLayout.setBackground(frameLayoutBackground);
            BindingAdapters.setTopMargin(this.linearLayout, viewModelTopMargin);
        }
    }
}
