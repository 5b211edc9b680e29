/*
 * Binds a BlindChatItem to a chat row showing a sender name, a text, an info line and a typing
 * indicator. bindItem, called directly or through setVariable with id 41, stores the item, marks
 * bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings works out every
 * visibility from the item's typing flag and info text in one pass. It sets the indicator's string
 * only on a full invalidate.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.model.BlindChatItem;
import com.priteno.views.TypingTextView;

public class TypingChatItemBinding extends BlindChatItemBinding3 {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. Higher bits are set only on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (41 == i) {
            bindItem((BlindChatItem) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private TypingChatItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views arrive in slot order 0 to 5, matching the six tagged views counted by mapBindings.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (LinearLayout) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5], (TypingTextView) objArr[4]);
        this.dirtyFlags = -1;
        this.leftContainer.setTag((Object) null);
        this.rightContainer.setTag((Object) null);
        this.senderName.setTag((Object) null);
        this.timestamp.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.typingText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void bindItem(BlindChatItem blindChatItem) {
        this.item = blindChatItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        int i;
        String str2;
        String str3;
        String str4;
        boolean z;
        int i2;
        int i3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlindChatItem blindChatItem = this.item;
        boolean empty = false;
        // Mask 3 fires for either an item change or a full invalidate.
        long j3 = j & 3;
        if (j3 != 0) {
            // A null item leaves all strings null and typing false. Traced below, this shows the
            // right container and the status view and hides the typing view.
            if (blindChatItem != null) {
                str = blindChatItem.getName();
                str2 = blindChatItem.getInfoText();
                str3 = blindChatItem.getText();
                z = blindChatItem.isTyping();
                str4 = str;
            } else {
                str4 = null;
                str2 = null;
                str3 = null;
                z = false;
            }
            if (j3 != 0) {
                j = z ? j | 128 : j | 64;
            }
            // A null info text counts as non-empty, so the status view stays visible with null
            // text.
            if (str2 != null) {
                empty = str2.isEmpty();
            }
            if ((j & 3) != 0) {
                j = empty ? j | 32 : j | 16;
            }
            boolean z2 = !z;
            // When typing, the typing view gets 0 (VISIBLE); otherwise it gets 8 (GONE).
            i = z ? 0 : 8;
            if ((j & 3) != 0) {
                j = z2 ? j | 8 : j | 4;
            }
            // An empty info text gives 8 (GONE) for the status view, and any other text gives 0.
            int i5 = empty ? 8 : 0;
            // When not typing, the right container gets 0. When typing, it gets 4 (INVISIBLE),
            // which keeps its space in the layout.
            if (z2) {
                i3 = i5;
                i2 = 0;
            } else {
                i3 = i5;
                i2 = 4;
            }
        } else {
            str4 = null;
            str2 = null;
            str3 = null;
            z = false;
            i = 0;
            i3 = 0;
            i2 = 0;
        }
        if ((j & 3) != 0) {
            this.rightContainer.setVisibility(i2);
            TextViewBindingAdapter.setText(this.senderName, str4);
            // The timestamp view receives the value of the item's getText.
            TextViewBindingAdapter.setText(this.timestamp, str3);
            TextViewBindingAdapter.setText(this.statusText, str2);
            this.statusText.setVisibility(i3);
            this.typingText.setVisibility(i);
            // setTypingEnabled receives the same flag that chose the visibilities above.
            this.typingText.setTypingEnabled(z);
        }
        // Only bit 2 sets the typing string, so it is loaded from resources once per full
        // invalidate, not on each item change.
        if ((j & 2) != 0) {
            TypingTextView typingTextView = this.typingText;
            typingTextView.setTypingText(typingTextView.getResources().getString(R.string.typing_typing_text));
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

    public TypingChatItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six tagged view slots, 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }
}
