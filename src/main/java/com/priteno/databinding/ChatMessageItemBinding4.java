/*
 * Binds a ChatMediaVM to a chat media row: it loads the sender avatar and a blurred media image
 * through GlideImageBindings, shows or hides the overlay views and the report icon, and sends
 * clicks and one long click back to the view model. All pending work lives in the mDirtyFlags
 * bitmask. setVariable, the three observable change handlers and invalidateAll set bits, and
 * executeBindings takes a copy of the mask, clears it and rereads only the values those bits
 * cover. The reported, blurred URL and unblurred observables are watched through
 * updateRegistration under local ids 0, 1 and 2, so their changes come back through onFieldChange.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.ChatMediaVM;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ChatMessageItemBinding4 extends CardFrameBinding implements CallbackListener.OnClickListener, callback.OnLongClickListener.Listener {

    /**
     * Maps view ids to slots in the array that mapBindings fills; only the progress bar is
     * registered, at slot 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3 is the media image; it takes the click callback with source id 3 and the long-click
     * callback.
     */
    @NonNull
    private final GlideImageView mboundView3;
    /**
     * Slots 4 to 6 share one visibility: GONE once the media is unblurred, VISIBLE while it is
     * still blurred.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Slot 7; its click (source id 4) opens the media.
     */
    @NonNull
    private final AppCompatTextView mboundView7;
    /**
     * Slot 8 is the report icon (source id 5). It stays visible only when unblurred and reported
     * are both true.
     */
    @NonNull
    private final AppCompatImageView mboundView8;
    // callback functions
    private final CallbackListener mCallback18;
    /**
     * Source ids baked into the callbacks: 18 is 3 (media image), 22 is 5 (report icon), 19 is 1
     * (cardImage), 21 is 4 (slot 7), and the long-click callback 20 is 2.
     */
    private final CallbackListener mCallback22;
    private final CallbackListener mCallback19;
    private final callback.OnLongClickListener mCallback20;
    private final CallbackListener mCallback21;

    static {
        sViewsWithIds.put(R.id.progress_bar_0ab3, 9);
    }

    /**
     * mapBindings walks root and fills a 10-slot array, slots 0 to 9, which the private
     * constructor casts into typed view fields.
     */
    public ChatMessageItemBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 reported, 1 blurred URL, 2 unblurred.
     * A true result makes the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReported((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBlurredUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnBlurred((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean and
     * ObservableField report from set. Other property ids are ignored. Marks bit 0x1.
     */
    private boolean onChangeViewModelReported(ObservableBoolean ViewModelReported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the media image is reloaded with the new blurred URL.
     */
    private boolean onChangeViewModelBlurredUrl(ObservableField<String> ViewModelBlurredUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4; unblurred feeds the overlay views, the image call and the report icon, so
     * most outputs rebind.
     */
    private boolean onChangeViewModelUnBlurred(ObservableBoolean ViewModelUnBlurred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted. It stores the view model, marks 0x8 so every value derived
     * from the view model is reread, notifies observers of this binding and schedules
     * executeBindings. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (92 == variableId) {
            viewModel = (ChatMediaVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Each case reads the field once into a local and does nothing when no view model is
        // bound. Id 2 never arrives here; it goes to the long-click handler.
        switch(sourceId) {
            case 1: {
                ChatMediaVM viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.listener
                    ChatMessagesAdapter.ChatItemListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onTypingFinished();
                    }
                }
                break;
            }
            case 3: {
                ChatMediaVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSuspicionMedia();
                }
                break;
            }
            case 4: {
                ChatMediaVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMedia();
                }
                break;
            }
            case 5: {
                ChatMediaVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reportMedia();
                }
                break;
            }
        }
    }

    /**
     * Opens the sender's profile by id. It returns true, consuming the press, only when the view
     * model, its message and the message sender all exist; otherwise false leaves the press to the
     * view.
     */
    @Override
    public final boolean _internalCallbackOnLongClick() {
        ChatMediaVM viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.chatMessage
            ChatMessage viewModelChatMessage = viewModel.getChatMessage();
            if (viewModelChatMessage != null) {
                // read viewModel.chatMessage.getFrom()
                Profile viewModelChatMessageGetFrom = viewModelChatMessage.getFrom();
                if (viewModelChatMessageGetFrom != null) {
                    viewModel.openUserProfile(viewModelChatMessageGetFrom.getId());
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so bits set by changes during this pass
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatMediaVM viewModel = this.viewModel;
        int ViewModelReportedViewGoneViewVisible = 0;
        ObservableBoolean reportedFallback = null;
        int contentPlaceholder;
        boolean ViewModelUnBlurred;
        boolean ViewModelUnBlurredIsOutgoingViewGoneViewVisible;
        String viewModelBlurredUrlGet;
        Drawable viewModelPlaceholder;
        String viewModelAvatarUrl;
        int viewModelPosition;
        int ViewModelUnBlurredViewGoneViewVisible;

        // 0x1f covers all five input bits; when none is set, every output keeps the default values
        // from the else branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means the view model variable or a full rebind. Outgoing, placeholder, avatar
            // URL and position are plain getters, reread only then.
            long viewModelDirtyFlags = dirtyFlags & 0x18L;
            if (viewModelDirtyFlags != 0) {
                boolean viewModelIsOutgoing;
                if (viewModel != null) {
                    // read viewModel.isOutgoing()
                    viewModelIsOutgoing = viewModel.isOutgoing();
                    // read viewModel.getPlaceholder()
                    viewModelPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.getAvatarUrl()
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.getPosition()
                    viewModelPosition = viewModel.getPosition();
                } else {
                    viewModelIsOutgoing = false;
                    viewModelPosition = 0;
                    viewModelPlaceholder = null;
                    viewModelAvatarUrl = null;
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsOutgoing ? 0x400L : 0x200L;
                }
                // read viewModel.isOutgoing() ? View.VISIBLE : View.INVISIBLE
                contentPlaceholder = viewModelIsOutgoing ? View.VISIBLE : View.INVISIBLE;
            } else {
                contentPlaceholder = 0;
                viewModelPosition = 0;
                viewModelPlaceholder = null;
                viewModelAvatarUrl = null;
            }
            // 0x1e means blurred URL, unblurred, view model or full rebind. The unblurred bit is
            // included because the image call also takes the still-blurred flag.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<String> viewModelBlurredUrl;
                if (viewModel != null) {
                    // read viewModel.getBlurredUrl()
                    viewModelBlurredUrl = viewModel.getBlurredUrl();
                } else {
                    viewModelBlurredUrl = null;
                }
                // Re-registers slot 1 on the current observable, so after a view model swap the
                // new field is watched; a null clears the slot.
                updateRegistration(1, viewModelBlurredUrl);
                if (viewModelBlurredUrl != null) {
                    // read viewModel.getBlurredUrl().get()
                    viewModelBlurredUrlGet = viewModelBlurredUrl.get();
                } else {
                    viewModelBlurredUrlGet = null;
                }
            } else {
                viewModelBlurredUrlGet = null;
            }
            ObservableBoolean viewModelUnBlurred;
            // Unblurred is read and registered on any input change, because almost every output
            // depends on it.
            if (viewModel != null) {
                // read viewModel.getUnBlurred()
                viewModelUnBlurred = viewModel.getUnBlurred();
            } else {
                viewModelUnBlurred = null;
            }
            updateRegistration(2, viewModelUnBlurred);
            if (viewModelUnBlurred != null) {
                // read viewModel.getUnBlurred().get()
                ViewModelUnBlurred = viewModelUnBlurred.get();
            } else {
                ViewModelUnBlurred = false;
            }
            // Branch bits: 0x100 or 0x80 for the overlay, and 0x1000 or 0x800 for the report path.
            // Only 0x1000 is tested later, to decide whether isReported is read at all.
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= ViewModelUnBlurred ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (ViewModelUnBlurred) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read !viewModel.getUnBlurred()
            ViewModelUnBlurredIsOutgoingViewGoneViewVisible = (dirtyFlags & 0x1eL) != 0 ? !ViewModelUnBlurred : false;
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getUnBlurred() ? View.GONE : View.VISIBLE
                ViewModelUnBlurredViewGoneViewVisible = ViewModelUnBlurred ? View.GONE : View.VISIBLE;
            } else {
                ViewModelUnBlurredViewGoneViewVisible = 0;
            }
        } else {
            contentPlaceholder = 0;
            ViewModelUnBlurred = false;
            ViewModelUnBlurredIsOutgoingViewGoneViewVisible = false;
            viewModelPosition = 0;
            viewModelBlurredUrlGet = null;
            viewModelPlaceholder = null;
            viewModelAvatarUrl = null;
            ViewModelUnBlurredViewGoneViewVisible = 0;
        }
        boolean ViewModelReportedGet;
        // 0x1000 is set only when unblurred is true and a 0x1d bit changed. So the reported
        // observable is registered and read only for unblurred media; while the media is blurred,
        // slot 0 keeps its last registration.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.isReported()
            ObservableBoolean viewModelReported = viewModel != null ? viewModel.isReported() : reportedFallback;
            updateRegistration(0, viewModelReported);
            if (viewModelReported != null) {
                // read viewModel.isReported().get()
                ViewModelReportedGet = viewModelReported.get();
            } else {
                ViewModelReportedGet = false;
            }
        } else {
            ViewModelReportedGet = false;
        }
        long reportedDirtyFlags = dirtyFlags & 0x1dL;
        if (reportedDirtyFlags != 0) {
            // the report button is only shown for unblurred media
            if (!ViewModelUnBlurred) {
                ViewModelReportedGet = false;
            }
            if (reportedDirtyFlags != 0) {
                dirtyFlags |= ViewModelReportedGet ? 0x40L : 0x20L;
            }
            // For example, unblurred true and reported true leave the initial 0, which is
            // View.VISIBLE; if either is false the icon gets GONE.
            if (!ViewModelReportedGet) {
                ViewModelReportedViewGoneViewVisible = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // For a view model change or full rebind this sets row gravity from the position and
            // the frame visibility, and loads the avatar into cardImage with the view model's
            // placeholder.
            BindingAdapters.applyGravity(this.mboundView0, viewModelPosition);
            this.frame.setVisibility(contentPlaceholder);
            GlideImageBindings.loadImage(this.cardImage, viewModelAvatarUrl, null, null, null, null, null, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. The callbacks are final and read
            // this.viewModel when fired, so a view model swap needs no reattach.
            this.mboundView3.setOnLongClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
            this.cardImage.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Reloads the media image with the blurred URL and the still-blurred flag whenever
            // either input or the view model changes.
            GlideImageBindings.loadImage(this.mboundView3, viewModelBlurredUrlGet, null, null, ViewModelUnBlurredIsOutgoingViewGoneViewVisible, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setVisibility(ViewModelUnBlurredViewGoneViewVisible);
            this.mboundView5.setVisibility(ViewModelUnBlurredViewGoneViewVisible);
            this.mboundView6.setVisibility(ViewModelUnBlurredViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The 0x1d mask includes the reported bit, so a reported toggle on unblurred media
            // updates the icon.
            this.mboundView8.setVisibility(ViewModelReportedViewGoneViewVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The local field count is 3, matching the three registered observables. Slots 1, 2 and 9 go
     * to the superclass, and slots 0 and 3 to 8 become the private views. Tagging the root with
     * this binding lets it be looked up from the view. The callbacks are built before
     * invalidateAll so the first pass can attach them.
     */
    private ChatMessageItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (GlideImageView) bindings[2]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (GlideImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.frame.setTag(null);
        this.cardImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new CallbackListener(this, 3);
        mCallback22 = new CallbackListener(this, 5);
        mCallback19 = new CallbackListener(this, 1);
        mCallback20 = new callback.OnLongClickListener(this, 2);
        mCallback21 = new CallbackListener(this, 4);
        invalidateAll();
    }
}
