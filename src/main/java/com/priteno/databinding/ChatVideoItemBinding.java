/*
 * Binds one chat video row to a VideoMessageViewModel: setVariable stores the model and
 * onFieldChange watches its loadingState, and each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. While loading, the rows and thumbnail are hidden and the video uri is handed to the
 * player; otherwise the rows and a preview thumbnail show and the player gets Uri.EMPTY. Taps on
 * the photo and thumbnail come back through CallbackListener into onClick, which forwards them to
 * listeners held by the view model. Bits in mDirtyFlags: 0x1 loadingState changed, 0x2 viewModel
 * replaced, 0x4 full invalidation.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.ImbVideo;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.utils.ExoPlayerPool;
import com.priteno.viewmodels.VideoMessageViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.ProgressVideoView;

public class ChatVideoItemBinding extends VideoProgressBinding implements CallbackListener.OnClickListener {

    /**
     * Maps the ids of the four button views to slots 7 to 10 of the array that mapBindings fills,
     * so the private constructor can pick them up by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbUpButton, 7);
        sViewsWithIds.put(R.id.flagButton, 8);
        sViewsWithIds.put(R.id.thumbDownButton, 9);
        sViewsWithIds.put(R.id.shareButton, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * a bind can use it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click wrappers that report their source id to onClick; they are attached to views only in a
     * pass that carries bit 0x4.
     */
    private final CallbackListener callback1;
    private final CallbackListener callback2;

    public ChatVideoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ChatVideoItemBinding.sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the loadingState registered in executeBindings, is observed; any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((ObservableBoolean)obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reruns the loading-dependent views but not the views
        // fed by the plain getters; returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted and stored as viewModel; bit 0x2 reruns every section
        // except the click-listener one, and any other id returns false so the caller knows it was
        // not taken.
        if (92 == variableId) {
            this.viewModel = (VideoMessageViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VideoMessageViewModel viewModel = this.viewModel;
        // viewModelPlayerListener
        com.priteno.viewmodels.VideoPlaybackListener viewModelPlayerListener = null;
        // viewModelPlayerListener != null
        boolean viewModelPlayerListenerJavaLangObjectNull = false;

        // Each case reads its listener off the viewModel current at tap time and does nothing when
        // viewModel or that listener is null; source 2 calls onPlaybackEnded on the player
        // listener and source 1 calls onTypingFinished on the view holder.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPlayerListener = viewModel.getPlayerListener();

                    viewModelPlayerListenerJavaLangObjectNull = (viewModelPlayerListener) != (null);
                    if (viewModelPlayerListenerJavaLangObjectNull) {
                        viewModelPlayerListener.onPlaybackEnded();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ChatMessagesAdapter.ChatItemListener viewModelViewHolder = viewModel.getViewHolder();
                    // viewModel.viewHolder != null
                    boolean viewModelViewHolderJavaLangObjectNull = (viewModelViewHolder) != (null);
                    if (viewModelViewHolderJavaLangObjectNull) {
                        viewModelViewHolder.onTypingFinished();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoMessageViewModel viewModel = this.viewModel;
        java.lang.String emptyPreview = null;
        int photoVisibility;
        ImbVideo viewModelMessageVideo;
        boolean viewModelLoadingStateGet;
        boolean hasVideo;
        boolean notLoading;
        java.lang.String viewModelVideoUrl;
        ExoPlayerPool viewModelListener;
        Drawable viewModelPlaceholder;
        com.priteno.viewmodels.VideoPlaybackListener viewModelPlayerListener;
        java.lang.String viewModelImageUrl;
        int viewModelTopMargin;
        int thumbnailVisibility;
        int rowVisibility;
        // Bits 0x8 and above never reach mDirtyFlags; they are ORed into the local copy only to
        // record which branch each value took, and later checks read them back.
        if ((dirtyFlags & 0x7L) != 0) {
            long photoDirtyFlags = dirtyFlags & 0x6L;
            // The plain getters are read only when the model was replaced or everything
            // invalidated (0x6); a bare loadingState change skips them and leaves title, photo,
            // margin and player listeners as they were.
            if (photoDirtyFlags != 0) {
                boolean viewModelPhotoVisible;
                if (viewModel != null) {
                    viewModelPhotoVisible = viewModel.isSelected();
                    viewModelVideoUrl = viewModel.getVideoUrl();
                    viewModelListener = viewModel.getListener2();
                    viewModelPlaceholder = viewModel.getIcon();
                    viewModelPlayerListener = viewModel.getPlayerListener();
                    viewModelImageUrl = viewModel.getAvatarUrl();
                    viewModelTopMargin = viewModel.getBadgeCount();
                } else {
                    viewModelPhotoVisible = false;
                    viewModelTopMargin = 0;
                    viewModelVideoUrl = null;
                    viewModelListener = null;
                    viewModelPlaceholder = null;
                    viewModelPlayerListener = null;
                    viewModelImageUrl = null;
                }
                if (photoDirtyFlags != 0) {
                    dirtyFlags |= viewModelPhotoVisible ? 0x400L : 0x200L;
                }
                // Example: isSelected true gives VISIBLE and false gives INVISIBLE, so the photo
                // keeps its place in the layout even when hidden.
                photoVisibility = viewModelPhotoVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                photoVisibility = 0;
                viewModelTopMargin = 0;
                viewModelVideoUrl = null;
                viewModelListener = null;
                viewModelPlaceholder = null;
                viewModelPlayerListener = null;
                viewModelImageUrl = null;
            }
            ChatMessage viewModelMessage;
            ObservableBoolean viewModelLoadingState;
            if (viewModel != null) {
                viewModelMessage = viewModel.getItem();
                viewModelLoadingState = viewModel.getLoadingState();
            } else {
                viewModelLoadingState = null;
                viewModelMessage = null;
            }
            // Registering slot 0 on every pass moves the change listener onto the loadingState of
            // the current model, so a replaced model stops driving this row.
            updateRegistration(0, viewModelLoadingState);
            if (viewModelMessage != null) {
                viewModelMessageVideo = viewModelMessage.getImbVideo();
            } else {
                viewModelMessageVideo = null;
            }
            if (viewModelLoadingState != null) {
                viewModelLoadingStateGet = viewModelLoadingState.get();
            } else {
                viewModelLoadingStateGet = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingStateGet) {
                    dirtyFlags |= 0x10L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x800L;
                }
            }
            hasVideo = viewModelMessageVideo != null;
            // Worked example: loading true gives rowTwo and rowThree GONE, the thumbnail GONE and
            // notLoading false; loading false makes both rows and the thumbnail VISIBLE.
            rowVisibility = viewModelLoadingStateGet ? View.GONE : View.VISIBLE;
            notLoading = !viewModelLoadingStateGet;
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasVideo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= notLoading ? 0x4000L : 0x2000L;
            }
            thumbnailVisibility = notLoading ? View.VISIBLE : View.GONE;
        } else {
            photoVisibility = 0;
            viewModelLoadingStateGet = false;
            hasVideo = false;
            notLoading = false;
            viewModelTopMargin = 0;
            thumbnailVisibility = 0;
            rowVisibility = 0;
            viewModelVideoUrl = null;
            viewModelMessageVideo = null;
            viewModelListener = null;
            viewModelImageUrl = null;
            viewModelPlaceholder = null;
            viewModelPlayerListener = null;
        }
        boolean hasPreview;
        java.lang.String videoShowedPreview;
        // The preview is read here only when bit 0x40 was set above, which happens only when the
        // message carries an ImbVideo; a null preview string leaves hasPreview false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelMessageVideo != null) {
                videoShowedPreview = viewModelMessageVideo.getPreview();
            } else {
                videoShowedPreview = null;
            }
            hasPreview = videoShowedPreview != null;
        } else {
            videoShowedPreview = null;
            hasPreview = false;
        }
        // while loading the video itself is played, otherwise the player gets an empty uri
        android.net.Uri videoShowedUri = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.getVideoUri() : null;
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        if (loadingDirtyFlags != 0) {
            if (!viewModelLoadingStateGet) {
                videoShowedUri = Uri.EMPTY;
            }
            // A message without an ImbVideo never counts as having a preview.
            if (!hasVideo) {
                hasPreview = false;
            }
            if (loadingDirtyFlags != 0) {
                if (hasPreview) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            videoShowedUri = null;
            hasPreview = false;
        }
        // Bit 0x100 marks a present preview; the string is then taken again from the same
        // ImbVideo.
        if ((dirtyFlags & 0x100L) != 0 && viewModelMessageVideo != null) {
            videoShowedPreview = viewModelMessageVideo.getPreview();
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        if (bindDirtyFlags != 0) {
            // With no preview the thumbnail loader gets an empty string rather than null; with a
            // non-null preview that string is passed through unchanged.
            if (!hasPreview) {
                emptyPreview = "";
                videoShowedPreview = emptyPreview;
            }
        } else {
            videoShowedPreview = emptyPreview;
        }
        // Views fed by the plain getters, including the video view's two listeners, update only
        // when the model was replaced or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelVideoUrl);
            this.photo.setVisibility(photoVisibility);
            GlideImageBindings.loadImage(this.photo, viewModelImageUrl, null, null, null, null, null, viewModelPlaceholder);
            BindingAdapters.setTopMargin(this.rowOne, viewModelTopMargin);
            this.videoView.setEventListener(viewModelListener);
            this.videoView.setPlaybackListener(viewModelPlayerListener);
        }
        // Listeners are attached only on full invalidation, since the two callbacks are fixed for
        // the binding's life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.photo.setOnClickListener(callback1);
            this.thumbnail.setOnClickListener(callback2);
        }
        // Loading-dependent views update on any of the three input bits; notLoading also goes into
        // the thumbnail loader as its fifth argument.
        if (bindDirtyFlags != 0) {
            this.rowTwo.setVisibility(rowVisibility);
            this.rowThree.setVisibility(rowVisibility);
            this.videoView.setVideoUri(videoShowedUri);
            this.thumbnail.setVisibility(thumbnailVisibility);
            GlideImageBindings.loadImage(this.thumbnail, videoShowedPreview, null, null, notLoading, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4; that bit lies in every mask the bind checks, so the
                // next pass rebuilds all views and attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private ChatVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single slot used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.priteno.views.GlideImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.priteno.views.ProgressVideoView) bindings[2]
            , (com.priteno.views.GlideImageView) bindings[3]
            );
        // Tags are cleared once the views are mapped; the root is tagged with R.id.dataBinding so
        // this binding can be found from its view.
        this.title.setTag(null);
        this.photo.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.videoView.setTag(null);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source id chooses the onClick case: 1 for the photo, 2 for the thumbnail.
        this.callback1 = new CallbackListener(this, 1);
        this.callback2 = new CallbackListener(this, 2);
        // Marking bit 0x4 here makes the first pass bind every view and attach callback1 and
        // callback2.
        this.invalidateAll();
    }
}
