/*
 * Binds one chat message row to a ChatMessageViewModel and updates only the views whose inputs
 * changed. Each input has a bit in mDirtyFlags: 1, 2, 4 and 8 for the observable media URL, upload
 * progress, selected flag and hard-level flag (local fields 0 to 3), 0x10 for a new view model and
 * 0x20 for a full rebind. executeBindings takes those bits, recomputes the affected values and
 * applies them. Card clicks, photo clicks and card long clicks come back through the callback
 * objects into onClick and _internalCallbackOnLongClick, which pass the message to the view
 * model's listener.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import callback.OnLongClickListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.server.model.profile.Profile;
import com.priteno.utils.ImageLoader;
import com.priteno.viewmodels.ChatMessageViewModel;
import com.priteno.viewmodels.ListItem;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ChatItemBinding extends ProgressCardBaseBinding implements CallbackListener.OnClickListener, OnLongClickListener.Listener {

    /**
     * Views that have ids but no bound expressions, mapped to slots 8 to 10 of the bindings array
     * so the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Card click callback; its source id 3 leads to onMessageClick in onClick.
     */
    private final CallbackListener mCallbackOne;
    /**
     * Card long-click callback with source id 2; it ends in _internalCallbackOnLongClick.
     */
    private final OnLongClickListener mLongClickCallback;
    /**
     * Photo click callback; its source id 1 leads to onPhotoClick.
     */
    private final CallbackListener mCallbackTwo;
    /**
     * Pending-change bits, always read and written under synchronized (this), so a change reported
     * while executeBindings takes its snapshot is not lost.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.invite_button, 8);
        sViewsWithIds.put(R.id.expired_view, 9);
        sViewsWithIds.put(R.id.decline_button, 10);
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 11 views, which the private constructor unpacks by fixed
        // index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Marks the dirty bit of the observed field that reported a change.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bit) {
        boolean changed = false;
        // Only property id 0 (the whole field changed) sets a bit; any other bit returns false.
        // Example: upload progress (field 1) reports bit 0, so 2 is added to mDirtyFlags and true
        // is returned.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (bit == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (bit == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (bit == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // Only variable id 92 is handled; the cast throws ClassCastException for another type, and
        // any other id returns false so the caller knows it was not consumed.
        if (92 == variableId) {
            viewModel = ((ChatMessageViewModel) variable);
            synchronized (this) {
                // Bit 0x10 makes executeBindings re-read every derived value and move all four
                // observable registrations to the new object.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 comes from the photo view and id 3 from the card; each casts the view model's item
        // to ChatMessage and passes it to the listener from getViewHolder, doing nothing if the
        // view model or listener is null.
        if (sourceId != 1) {
            if (sourceId == 3) {
                ListItem s = this.viewModel;
                if (s != null) {
                    ChatMessagesAdapter.ChatItemListener b = s.getViewHolder();
                    if (b != null) {
                        b.onMessageClick((ChatMessage) s.getItem());
                    }
                }
            }
            return;
        }
        ListItem s = this.viewModel;
        if (s != null) {
            ChatMessagesAdapter.ChatItemListener b = s.getViewHolder();
            if (b != null) {
                b.onPhotoClick((ChatMessage) s.getItem());
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick() {
        boolean value;
        // Consumes the long click only when the view model, its chat message and the sender
        // profile are all non-null, passing the sender's id to onAvatarClick; returning false
        // otherwise lets the view's normal long-click handling go on.
        ChatMessageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            value = true;
        } else {
            value = false;
        }
        if (value) {
            ChatMessage chatMessage = viewModel.getChatMessage();
            if (chatMessage != null) {
                value = true;
            } else {
                value = false;
            }
            if (value) {
                Profile from = chatMessage.getFrom();
                if (from != null) {
                    value = true;
                } else {
                    value = false;
                }
                if (value) {
                    viewModel.onAvatarClick(from.getId());
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported during the rest of this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageViewModel s = this.viewModel;
        int photoVisibility;
        ImageLoader.ProgressListener uploadListener;
        int mediaPanelVisibility;
        boolean notHardLevel;
        int cornerRadius;
        String mediaUrl;
        String text;
        Drawable placeholder;
        String imageFileUrl;
        int topMargin;
        int uploadProgress;
        // Each group is recomputed only when its bits are set; otherwise its values keep neutral
        // defaults. Example: an upload progress change sets only bit 2, so 0x30 and 0x39 miss,
        // 0x32 matches, the progress is re-read and only the progress bar is updated below.
        if ((dirtyFlags & 0x3fL) != 0L) {
            long itemFlags = dirtyFlags & 0x30L;
            if (itemFlags != 0L) {
                boolean photoVisible;
                if (s != null) {
                    photoVisible = s.isSelected();
                    text = s.getChatMessage().getMessage();
                    placeholder = s.getIcon();
                    imageFileUrl = s.getAvatarUrl();
                    // The badge count becomes the left panel's top margin.
                    topMargin = s.getBadgeCount();
                } else {
                    photoVisible = false;
                    topMargin = 0;
                    text = null;
                    placeholder = null;
                    imageFileUrl = null;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= photoVisible ? 512L : 256L;
                }
                // Selected gives 0 (VISIBLE), otherwise 4 (INVISIBLE), which keeps the photo's
                // space in the row.
                photoVisibility = photoVisible ? 0 : 4;
            } else {
                photoVisibility = 0;
                topMargin = 0;
                text = null;
                placeholder = null;
                imageFileUrl = null;
            }
            // The media URL and hard-level flag are read together because the thumbnail load needs
            // both; updateRegistration moves this binding's observer from the previous fields to
            // these, so their later changes reach onFieldChange as ids 0 and 3.
            if ((dirtyFlags & 0x39L) != 0L) {
                ObservableField<String> mediaUrlField;
                ObservableBoolean hardLevelField;
                if (s != null) {
                    mediaUrlField = s.getMediaUrl();
                    hardLevelField = s.getHardLevel();
                    uploadListener = s.getProgressListener();
                } else {
                    hardLevelField = null;
                    uploadListener = null;
                    mediaUrlField = null;
                }
                updateRegistration(0, mediaUrlField);
                updateRegistration(3, hardLevelField);
                if (mediaUrlField != null) {
                    mediaUrl = mediaUrlField.get();
                } else {
                    mediaUrl = null;
                }
                boolean hardLevel;
                if (hardLevelField != null) {
                    hardLevel = hardLevelField.get();
                } else {
                    hardLevel = false;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= hardLevel ? 2048L : 1024L;
                }
                // With hard level on, the middle and right panels get 8 (GONE) and the thumbnail
                // loader receives false; otherwise the panels stay 0 (VISIBLE).
                if ((dirtyFlags & 0x38L) != 0L && hardLevel) {
                    mediaPanelVisibility = 8;
                } else {
                    mediaPanelVisibility = 0;
                }
                notHardLevel = !hardLevel;
            } else {
                notHardLevel = false;
                uploadListener = null;
                mediaUrl = null;
                mediaPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableInt uploadProgressField;
                if (s != null) {
                    uploadProgressField = s.getUploadProgress();
                } else {
                    uploadProgressField = null;
                }
                updateRegistration(1, uploadProgressField);
                if (uploadProgressField != null) {
                    uploadProgress = uploadProgressField.get();
                } else {
                    uploadProgress = 0;
                }
            } else {
                uploadProgress = 0;
            }
            // The selected ObservableBoolean (field 2) sets the thumbnail's corner radius: 50 when
            // true, 4 when false.
            long expandedFlags = dirtyFlags & 0x34L;
            if (expandedFlags != 0L) {
                ObservableBoolean expandedField;
                if (s != null) {
                    expandedField = s.getSelected();
                } else {
                    expandedField = null;
                }
                updateRegistration(2, expandedField);
                boolean expanded;
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 128L : 64L;
                }
                cornerRadius = expanded ? 50 : 4;
            } else {
                cornerRadius = 0;
            }
        } else {
            topMargin = 0;
            photoVisibility = 0;
            cornerRadius = 0;
            text = null;
            notHardLevel = false;
            uploadListener = null;
            uploadProgress = 0;
            mediaPanelVisibility = 0;
            mediaUrl = null;
            imageFileUrl = null;
            placeholder = null;
        }
        // Every mask below includes 0x10 and 0x20, so a new view model or invalidateAll refreshes
        // all views; 50 (0x32) adds only the upload progress bit.
        if ((dirtyFlags & 50) != 0) {
            this.progressBar.setProgress(uploadProgress);
        }
        if ((dirtyFlags & 48) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
            this.photoView.setVisibility(photoVisibility);
            GlideImageBindings.loadImage(this.photoView, imageFileUrl, null, null, null, null, null, placeholder);
            BindingAdapters.setTopMargin(this.leftPanel, topMargin);
        }
        // Listeners depend on no view-model data, so they are set only on a full rebind; the card
        // is made long-clickable so its long-click callback can fire.
        if ((dirtyFlags & 32) != 0) {
            this.cardView.setOnClickListener(this.mCallbackOne);
            View view = this.cardView;
            view.setOnLongClickListener(this.mLongClickCallback);
            view.setLongClickable(true);
            this.photoView.setOnClickListener(this.mCallbackTwo);
        }
        if ((dirtyFlags & 52) != 0) {
            this.thumbView.setRoundingRadius(cornerRadius);
        }
        // Mask 57 (0x39) reloads the thumbnail when the URL, hard-level flag or view model
        // changes, with the upload progress listener attached.
        if ((dirtyFlags & 57) != 0) {
            GlideImageBindings.loadImage(this.thumbView, mediaUrl, null, uploadListener, notHardLevel, null, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            this.middlePanel.setVisibility(mediaPanelVisibility);
            this.rightPanel.setVisibility(mediaPanelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough because every mask in executeBindings contains it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches registration ids 0 to 3; slots 8, 9 and 10 are the id-only
        // views.
        super(bindingComponent, root, 4, (ProgressBar) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (CardView) bindings[2], (GlideImageView) bindings[1], (GlideImageView) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[7]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find the bound views.
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.photoView.setTag(null);
        this.thumbView.setTag(null);
        this.leftPanel.setTag(null);
        this.middlePanel.setTag(null);
        this.rightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 3, 2 and 1 must match the branches in onClick and the long-click listener.
        this.mCallbackOne = new CallbackListener(this, 3);
        this.mLongClickCallback = new OnLongClickListener(this, 2);
        this.mCallbackTwo = new CallbackListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }
}
