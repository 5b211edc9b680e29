/*
 * Binds one chat message row to a ChatMessageItem view model. The title shows the message text,
 * the label shows the header text, and the row's top margin comes from the badge count. The
 * preview URL decides whether the image or the divider is visible, and a click on the image opens
 * the story fragment. setVariable and the two observable fields (header text and preview URL) set
 * bits in dirtyFlags and request a rebind. executeBindings then reads and clears those bits under
 * the lock and updates only the views whose inputs changed.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.ChatMessageItem;

public class ChatMessageItemBinding extends EmojiTextBinding3 implements CallbackListener.OnClickListener {

    /**
     * Maps the two untagged layout IDs to slots 5 and 6 of the array that mapBindings fills; the
     * other slots come from views tagged in the layout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created once in the constructor and attached to the image on each full rebind; clicks it
     * receives arrive in onClick.
     */
    private final CallbackListener clickHandler;
    // bit 0: label field, bit 1: image field, bit 2: view model, bit 4: full rebind
    private long dirtyFlags = -1;


    public ChatMessageItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers the layout's 7 views into an array indexed by slot, which the
        // private constructor unpacks by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                null, viewIdMap));
    }
    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters here: slot 0 is the root row, 1 the label, 2 the divider, 3 the image
        // and 4 the title, so a layout change that moves slots must be mirrored in these casts.
        super(bindingComponent, view, 2, (EmojiTextView) bindings[4], (View) bindings[5], (View) bindings[2], (GlideImageView) bindings[3], (FrameLayout) bindings[6], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.title.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.image.setTag((Object) null);
        this.row.setTag((Object) null);
        this.label.setTag((Object) null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new CallbackListener(this, 1);
        // Sets only the full-rebind bit, so the first binding pass fills every view.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.divider_vertical, 5);
        viewIdMap.put(R.id.space, 6);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z = false;
        if (localFieldId == 0) {
            ObservableField observableField = (ObservableField) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
            return z;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableField observableField2 = (ObservableField) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (92 == variableId) {
            this.viewModel = (ChatMessageItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else if (47 != variableId) {
            return false;
        } else {
            Integer num = (Integer) obj;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        ChatMessageItem chatMessageItem = this.viewModel;
        boolean z = false;
        if (chatMessageItem != null) {
            z = true;
        }
        if (z) {
            chatMessageItem.openStoryFragment();
        }
    }

    @Override
    protected final void executeBindings() {
        String labelText;
        String message;
        String imageUrl;
        int topMargin;
        int imageVisibility;
        int dividerVisibility = 0;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageItem chatMessageItem = this.viewModel;
        if ((flags & 23) != 0) {
            if ((flags & 21) != 0) {
                ObservableField<String> labelField;
                if (chatMessageItem != null) {
                    labelField = chatMessageItem.getHeaderText();
                } else {
                    labelField = null;
                }
                // Registers the header field as local field 0 so that its later changes reach
                // onFieldChange; this runs again whenever the view model changes, so the new
                // item's field is the one tracked.
                updateRegistration(0, labelField);
                if (labelField != null) {
                    labelText = labelField.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((flags & 20) != 0) {
                ChatMessage chatMessage;
                if (chatMessageItem != null) {
                    chatMessage = chatMessageItem.getItem();
                    // The badge count is applied as the row's top margin further down.
                    topMargin = chatMessageItem.getBadgeCount();
                } else {
                    topMargin = 0;
                    chatMessage = null;
                }
                if (chatMessage != null) {
                    message = chatMessage.getMessage();
                } else {
                    message = null;
                }
            } else {
                topMargin = 0;
                message = null;
            }
            long imageFlags = flags & 22;
            if (imageFlags != 0) {
                ObservableField<String> imageField;
                if (chatMessageItem != null) {
                    imageField = chatMessageItem.getPreviewUrl();
                } else {
                    imageField = null;
                }
                updateRegistration(1, imageField);
                if (imageField != null) {
                    imageUrl = imageField.get();
                } else {
                    imageUrl = null;
                }
                boolean isEmpty;
                // A null URL counts as not empty, so the image stays visible and the divider is
                // hidden. An empty URL gives image GONE (8) and divider VISIBLE (0); any other URL
                // gives the reverse.
                if (imageUrl != null) {
                    isEmpty = imageUrl.isEmpty();
                } else {
                    isEmpty = false;
                }
                if (imageFlags != 0) {
                    long extraFlags;
                    if (isEmpty) {
                        flags |= 64;
                        extraFlags = 256;
                    } else {
                        flags |= 32;
                        extraFlags = 128;
                    }
                    flags |= extraFlags;
                }
                imageVisibility = isEmpty ? 8 : 0;
                if (!isEmpty) {
                    dividerVisibility = 8;
                }
            } else {
                imageVisibility = 0;
                imageUrl = null;
            }
        } else {
            topMargin = 0;
            labelText = null;
            message = null;
            imageVisibility = 0;
            imageUrl = null;
        }
        if ((flags & 20) != 0) {
            TextViewBindingAdapter.setText(this.title, message);
            BindingAdapters.setTopMargin(this.row, topMargin);
        }
        if ((flags & 22) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.image.setVisibility(imageVisibility);
            GlideImageBindings.loadImage(this.image, imageUrl, null, null, null, null, null, null);
        }
        // The listener depends only on the full-rebind bit, so it is attached once per
        // invalidateAll rather than on every data change.
        if ((flags & 16) != 0) {
            this.image.setOnClickListener(this.clickHandler);
        }
        if ((flags & 21) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
