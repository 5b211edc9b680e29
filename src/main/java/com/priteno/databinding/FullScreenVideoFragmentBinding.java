/*
 * Connects a VideoPreviewVM to a full-screen video view; a click on the image view calls the view
 * model's resetNavigation. Three observables on the view model (isPlaying, previewUri, position)
 * have dirty bits 1, 2 and 4. Replacing the view model sets bit 8, and invalidateAll sets 0x10.
 * Changes only set bits and request a rebind. executeBindings then re-reads just the observables
 * whose bits are set, re-registers listeners on them and pushes their values into the video view.
 */
package com.priteno.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.priteno.R;
import com.priteno.utils.ExoPlayerPool;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.VideoPreviewVM;
import com.priteno.views.ProgressVideoView;

import com.priteno.databinding.CallbackListener;

public class FullScreenVideoFragmentBinding extends ProgressVideoBinding implements CallbackListener.OnClickListener {

    /**
     * Only position_background is listed, at slot 3 of the four-entry array that mapBindings
     * returns. The other slots hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position_background, 3);
    }

    private long mDirtyFlags = -1L;

    /**
     * The single click callback, with source id 1. It is attached to imageView in the first
     * binding pass and lands in onClick.
     */
    private final CallbackListener mCallback;

    public FullScreenVideoFragmentBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // isPlaying, 1 is previewUri and 2 is position. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPreviewUri((ObservableField<Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean viewModelIsPlaying, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property id on the observable is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewUri(ObservableField<Uri> viewModelPreviewUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableLong viewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 92 returns false. A null view model is accepted, and the next pass
        // then feeds defaults: false, a null URI, position 0 and a null player.
        if (92 == variableId) {
            this.viewModel = (VideoPreviewVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel2 viewModel = this.viewModel;
        if ((viewModel) != null) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelPositionGet = 0;
        Uri viewModelPreviewUriGet = null;
        ExoPlayerPool viewModelPlayer = null;
        ObservableLong viewModelPosition = null;
        boolean viewModelIsPlayingGet = false;
        ObservableBoolean viewModelIsPlaying = null;
        ObservableField<Uri> viewModelPreviewUri = null;
        VideoPreviewVM viewModel = this.viewModel;

        // 0x1f is every dirty bit. Each block below tests its own bit plus 8 and 0x10, so a new
        // view model or invalidateAll re-reads everything. For example, a position change alone
        // leaves 0x4, so only the 0x1c blocks run and the video only seeks.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                }
                // Re-registering moves the listener to whichever isPlaying observable the current
                // view model exposes, or drops it when there is none. Later changes then reach
                // onFieldChange slot 0.
                updateRegistration(0, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.previewUri
                        viewModelPreviewUri = viewModel.getPreviewUri();
                }
                updateRegistration(1, viewModelPreviewUri);


                    if (viewModelPreviewUri != null) {
                        // read viewModel.previewUri.get()
                        viewModelPreviewUriGet = viewModelPreviewUri.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                }
                updateRegistration(2, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                }
            }
            // The player comes from a plain getter, not an observable, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.player
                        viewModelPlayer = viewModel.getPlayer();
                }
            }
        }
        // Setup that runs only on a full refresh: the click listener, window-inset margins and
        // crop-to-fit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
            WindowInsetsHelper.applyMarginInsets(this.imageView);
            this.videoView.setCropToFit(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.videoView.setMuted(viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.videoView.seekTo(viewModelPositionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.videoView.setEventListener(viewModelPlayer);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.videoView.setVideoUri(viewModelPreviewUriGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so the next pass rebinds every
                // view, including the one-time setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private FullScreenVideoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[2]
                , (ProgressVideoView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (View) bindings[3]
        );
        this.imageView.setTag(null);
        this.videoView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass has a listener to attach to imageView.
        this.mCallback = new CallbackListener(this, 1);
        invalidateAll();
    }
}
