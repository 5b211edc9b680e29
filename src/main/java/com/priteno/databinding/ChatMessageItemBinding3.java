/*
 * Binds one chat message row to a ChatMessageViewModel4: it shows the message and info texts, sets
 * the row's top margin from the badge count, and switches the bubble background, alpha, an icon,
 * an info container and a time label on three ObservableBoolean fields (getHasError, getSending,
 * getLastItemPending). setVariable and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots those bits, reads only the values whose bits are set and
 * touches only the views that depend on them. Clicks on the icon reach onClick through mCallback9
 * and go to the view model's listener as a long press on the message.
 */
package com.priteno.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.viewmodels.ChatMessageViewModel4;

import com.priteno.databinding.CallbackListener;

public class ChatMessageItemBinding3 extends EmojiBinding implements CallbackListener.OnClickListener {

    /**
     * Puts text_info_container at slot 8 of the array that mapBindings fills; the private
     * constructor passes that slot on as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatTextView textInfoView;
    @NonNull
    private final LinearLayout textInfoContainer;
    @NonNull
    private final AppCompatTextView timeView;
    /**
     * Click callback with id 1, attached to mboundView3 on a full rebind, which routes clicks to
     * onClick.
     */
    private final CallbackListener mCallback9;
    /**
     * Bit layout: 1 hasError changed, 2 sending changed, 4 lastItemPending changed, 8 viewModel
     * set, 32 full invalidate. executeBindings masks combine these, for example 41 = 1|8|32 and 43
     * = 1|2|8|32. Higher bits are set only inside a pass, to record which branch was taken.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_info_container, 8);
    }

    public ChatMessageItemBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is hasError, 1 sending and 2
     * lastItemPending, which mark bits 1, 2 and 4. Only i == 0 counts as a change; any other
     * property id returns false and requests no rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            }
            ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
            if (i == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 == i) {
            this.viewModel = (ChatMessageViewModel4) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else if (47 != i) {
            return false;
        } else {
            Integer num = (Integer) obj;
        }
        return true;
    }

    @Override
    public final void onClick(int i) {
        ChatMessageViewModel4 chatMessageViewModel = this.viewModel;
        boolean hasTarget = true;
        if (chatMessageViewModel == null) {
            hasTarget = false;
        }
        if (hasTarget) {
            ChatMessagesAdapter.ChatItemListener listener = chatMessageViewModel.getViewHolder();
            if (listener == null) {
                hasTarget = false;
            }
            if (hasTarget) {
                listener.onMessageLongPress(chatMessageViewModel.getItem());
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageViewModel4 chatMessageViewModel = this.viewModel;
        int timeVisibility = 0;
        float alpha = 0.0f;
        int textInfoVisibility;
        ObservableBoolean activeField;
        boolean active;
        Drawable background;
        int iconVisibility;
        boolean infoVisible;
        String textInfo;
        int topMargin;
        String message;
        // 47 covers every low bit; if none is set, every value keeps its default and no view
        // update below runs.
        if ((dirtyFlags & 47) != 0) {
            long messageFlags = dirtyFlags & 40;
            if (messageFlags != 0) {
                ChatMessage chatMessage;
                if (chatMessageViewModel != null) {
                    chatMessage = chatMessageViewModel.getItem();
                    // The badge count becomes the top margin that setTopMargin applies to the root
                    // LinearLayout; a null view model gives 0.
                    topMargin = chatMessageViewModel.getBadgeCount();
                } else {
                    topMargin = 0;
                    chatMessage = null;
                }
                if (chatMessage != null) {
                    message = chatMessage.getMessage();
                    textInfo = chatMessage.getTextInfo();
                } else {
                    textInfo = null;
                    message = null;
                }
                boolean textInfoEmpty;
                // A null textInfo counts as not empty, so textInfoView stays VISIBLE (0) with null
                // text; only an empty string makes it GONE (8).
                if (textInfo != null) {
                    textInfoEmpty = textInfo.isEmpty();
                } else {
                    textInfoEmpty = false;
                }
                if (messageFlags != 0) {
                    // Bits 4096 and 8192 only record which side of the textInfoEmpty choice was
                    // taken; nothing later in the pass reads them.
                    dirtyFlags |= textInfoEmpty ? 8192 : 4096;
                }
                textInfoVisibility = textInfoEmpty ? 8 : 0;
            } else {
                textInfoVisibility = 0;
                topMargin = 0;
                textInfo = null;
                message = null;
            }
            if ((dirtyFlags & 45) != 0) {
                // Registering hasError in slot 0 makes its later changes arrive through
                // onFieldChange with localFieldId 0; a null view model or field reads as false.
                activeField = chatMessageViewModel != null ? chatMessageViewModel.getHasError() : null;
                updateRegistration(0, activeField);
                active = activeField != null ? activeField.get() : false;
                if ((dirtyFlags & 41) != 0) {
                    if (active) {
                        dirtyFlags = dirtyFlags | 512 | 32768 | 524288;
                    } else {
                        dirtyFlags = dirtyFlags | 256 | 16384 | 262144;
                    }
                }
                if ((dirtyFlags & 45) != 0) {
                    // Bit 2097152 is set only when hasError is true, and it alone decides below
                    // whether lastItemPending is read.
                    if (active) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if ((dirtyFlags & 41) != 0) {
                    // hasError true gives alpha 1.0, the first drawable and a VISIBLE icon; false
                    // gives alpha 0.5, the plain background drawable and a GONE icon.
                    alpha = active ? 1.0f : 0.5f;
                    Context context = this.bubbleContainer.getContext();
                    background = AppCompatResources.getDrawable(context, active ? R.drawable.background_0f4b : R.drawable.background);
                    iconVisibility = active ? 0 : 8;
                } else {
                    iconVisibility = 0;
                    background = null;
                }
            } else {
                active = false;
                iconVisibility = 0;
                activeField = null;
                background = null;
            }
            // 43 adds bit 2 to the hasError bits, so the sending field is re-read and registered
            // in slot 1 whenever sending, hasError or the view model changes.
            long infoFlags = dirtyFlags & 43;
            if (infoFlags != 0) {
                ObservableBoolean infoVisibleField = chatMessageViewModel != null ? chatMessageViewModel.getSending() : null;
                updateRegistration(1, infoVisibleField);
                infoVisible = infoVisibleField != null ? infoVisibleField.get() : false;
                if (infoFlags != 0) {
                    // Bit 2048 is set only when sending is true, and it makes the next block
                    // re-read hasError to decide showInfo.
                    dirtyFlags |= infoVisible ? 2048 : 1024;
                }
            } else {
                infoVisible = false;
            }
        } else {
            textInfoVisibility = 0;
            active = false;
            iconVisibility = 0;
            infoVisible = false;
            topMargin = 0;
            activeField = null;
            background = null;
            textInfo = null;
            message = null;
            alpha = 0.0f;
        }
        boolean showInfo;
        // Runs only when sending is true; hasError is read again through slot 0, and showInfo
        // becomes its negation.
        if ((dirtyFlags & 2048) != 0) {
            if (chatMessageViewModel != null) {
                activeField = chatMessageViewModel.getHasError();
            }
            updateRegistration(0, activeField);
            if (activeField != null) {
                active = activeField.get();
            }
            if ((dirtyFlags & 41) != 0) {
                if (active) {
                    dirtyFlags = dirtyFlags | 512 | 32768 | 524288;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 16384 | 262144;
                }
            }
            if ((dirtyFlags & 45) != 0) {
                if (active) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            showInfo = !active;
        } else {
            showInfo = false;
        }
        long infoContainerFlags = dirtyFlags & 43;
        int infoContainerVisibility;
        // The info container is VISIBLE only when sending is true and hasError is false. Example:
        // sending true with hasError true gives showInfo false and GONE, and sending false gives
        // GONE whatever hasError is.
        if (infoContainerFlags != 0) {
            if (!infoVisible) {
                showInfo = false;
            }
            if (infoContainerFlags != 0) {
                dirtyFlags |= showInfo ? 131072 : 65536;
            }
            infoContainerVisibility = showInfo ? 0 : 8;
        } else {
            infoContainerVisibility = 0;
        }
        boolean timeVisible;
        if ((dirtyFlags & 2097152) != 0) {
            // lastItemPending is read and registered in slot 2 only when hasError is true;
            // otherwise it counts as false.
            ObservableBoolean timeVisibleField = chatMessageViewModel != null ? chatMessageViewModel.getLastItemPending() : null;
            updateRegistration(2, timeVisibleField);
            timeVisible = timeVisibleField != null ? timeVisibleField.get() : false;
        } else {
            timeVisible = false;
        }
        long timeFlags = dirtyFlags & 45;
        if (timeFlags != 0) {
            // The time label is VISIBLE only when hasError and lastItemPending are both true,
            // otherwise GONE (8); bits 64 and 128 only record the outcome.
            if (!active) {
                timeVisible = false;
            }
            if (timeFlags != 0) {
                dirtyFlags |= timeVisible ? 128 : 64;
            }
            if (!timeVisible) {
                timeVisibility = 8;
            }
        }
        // set by invalidateAll
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
            BindingAdapters.playOrPause(this.animationView, true);
            this.mboundView3.setOnClickListener(this.mCallback9);
        }
        if ((40 & dirtyFlags) != 0) {
            // Runs when the view model was set or on a full rebind; a null view model gives null
            // texts and a 0 margin.
            TextViewBindingAdapter.setText(this.messageText, message);
            BindingAdapters.setTopMargin(this.mboundView0, topMargin);
            TextViewBindingAdapter.setText(this.textInfoView, textInfo);
            this.textInfoView.setVisibility(textInfoVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            this.mboundView3.setVisibility(iconVisibility);
            this.bubbleContainer.setBackground(background);
            // View.setAlpha exists from API 11, so on older platforms the bubble's alpha is left
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.bubbleContainer.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 43) != 0) {
            this.textInfoContainer.setVisibility(infoContainerVisibility);
        }
        if ((dirtyFlags & 45) != 0) {
            this.timeView.setVisibility(timeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 32 alone matches every mask in executeBindings, so all
            // views are recomputed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    private ChatMessageItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable slots that updateRegistration uses, 0 to 2.
        super(bindingComponent, view, 3, (LottieAnimationView) objArr[6], (EmojiTextView) objArr[2], (FrameLayout) objArr[1], (LinearLayout) objArr[8]);
        // -1 keeps hasPendingBindings true while the views are wired; invalidateAll at the end
        // sets the flags to 32.
        this.mDirtyFlags = -1;
        this.animationView.setTag((Object) null);
        this.messageText.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        this.mboundView3 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[4];
        this.textInfoView = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[5];
        this.textInfoContainer = linearLayout2;
        linearLayout2.setTag((Object) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[7];
        this.timeView = appCompatTextView2;
        appCompatTextView2.setTag((Object) null);
        this.bubbleContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll so it exists when the first executeBindings
        // attaches it to mboundView3.
        this.mCallback9 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
