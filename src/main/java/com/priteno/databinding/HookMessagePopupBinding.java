/*
 * Binds a message-composing view with close and send buttons to an AiFastMessageViewModel held in
 * the superclass, and to the fast-messages logic object it exposes. Six observables each own a
 * listener slot and a dirty bit; the view model has bit 0x40 and full invalidation has 0x80.
 * executeBindings reads only values whose bits are set and pushes them to the message list view,
 * the avatar image, the name label and the text input. Typed text flows back through
 * textInverseListener, and the buttons reach the view model through onClick.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.model.HookMessageData;
import com.priteno.viewmodels.dialog.AiFastMessageViewModel;
import com.priteno.viewmodels.logic.AiFastMessagesViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.ListAiFastMessagesView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HookMessagePopupBinding extends FastMessagesBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatImageView closeButton;
    private final CallbackListener closeClickListener;
    @NonNull
    private final LottieAnimationView avatarAnimation;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView sendButton;
    private final CallbackListener sendClickListener;
    /**
     * Bits are 0x1 message text, 0x2 fast messages, 0x4 has-AI-message, 0x8 loading, 0x10 last AI
     * messages, 0x20 hook message, 0x40 view model and 0x80 full invalidation; the value is -1
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    // Writes text typed into the input back to the view model.
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            // Runs after each edit. The text is stored in the view model's messageText field,
            // whose change comes back as bit 0x1; with no view model or no field the typed text is
            // not kept.
            String text = TextViewBindingAdapter.getTextString(HookMessagePopupBinding.this.editText);
            AiFastMessageViewModel aiFastMessageViewModel = HookMessagePopupBinding.this.viewModel;
            boolean hasViewModel = aiFastMessageViewModel != null;
            if (hasViewModel) {
                ObservableField<String> messageText = aiFastMessageViewModel.getMessageText();
                boolean hasMessageText = messageText != null;
                if (hasMessageText) {
                    messageText.set(text);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 8 and 9 hold the avatar layout and the icon2y view, which carry no expressions, so
        // mapBindings still collects them.
        sparseIntArray.put(R.id.avatar_layout, 8);
        sViewsWithIds.put(R.id.icon2y, 9);
    }

    public HookMessagePopupBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each slot n maps to bit 1 << n, e.g. slot 3 (loading) to 0x8; only field id 0, a
        // whole-value change, sets a bit.
        switch (localFieldId) {
            case 0:
                ObservableField observableField = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            case 1:
                ObservableField observableField2 = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            case 2:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return true;
            case 3:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                }
                return true;
            case 4:
                ObservableField observableField3 = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                return true;
            case 5:
                ObservableField observableField4 = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        // Bit 0x40 is in every value mask of executeBindings, so a new view model rereads all
        // values and re-registers all six observables without redoing the 0x80 setup.
        this.viewModel = (AiFastMessageViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override // callback.ClickListener.ClickCallback
    public final void onClick(int i) {
        AiFastMessageViewModel aiFastMessageViewModel;
        // Id 1 is the close button and id 2 the send button; other ids, or a missing view model,
        // do nothing.
        if (i == 1) {
            AiFastMessageViewModel aiFastMessageViewModel2 = this.viewModel;
            boolean hasViewModel = aiFastMessageViewModel2 != null;
            if (hasViewModel) {
                aiFastMessageViewModel2.onCloseClick();
            }
        } else if (i == 2 && (aiFastMessageViewModel = this.viewModel) != null) {
            aiFastMessageViewModel.onSendClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        // Clearing under the lock keeps a change that lands mid-pass for the following rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AiFastMessageViewModel aiFastMessageViewModel = this.viewModel;
        Function1<String, Unit> messageListener;
        String messageText;
        int sendVisibility;
        boolean buttonVisible;
        boolean loading;
        ArrayList<String> messages;
        String nameLabel;
        List<String> instructions;
        String avatar;
        int placeholderRes;
        Function1<ListAiFastMessagesView.AiFastMessageStyle, Unit> styleListener;
        // 255 is all eight bits; when none are set, every value falls back to null, false or 0 in
        // the outer else.
        if ((255 & flags) != 0) {
            // 192 is 0x40 | 0x80: the two listeners are plain properties, reread only for a new
            // view model or full invalidation.
            if ((flags & 192) != 0 && aiFastMessageViewModel != null) {
                messageListener = aiFastMessageViewModel.getMessageListener();
                styleListener = aiFastMessageViewModel.getStyleListener();
            } else {
                messageListener = null;
                styleListener = null;
            }
            // 193 adds bit 0x1 to those two, so the text is also reread when the observed field
            // itself changes.
            long textMask = flags & 193;
            if (textMask != 0) {
                ObservableField<String> messageTextField = aiFastMessageViewModel != null ? aiFastMessageViewModel.getMessageText() : null;
                updateRegistration(0, messageTextField);
                messageText = messageTextField != null ? messageTextField.get() : null;
                // Example: an empty string hides the send button (8, View.GONE); "hi" or a null
                // text leaves it visible (0).
                boolean empty = messageText != null ? messageText.isEmpty() : false;
                if (textMask != 0) {
                    flags |= empty ? 512L : 256L;
                }
                sendVisibility = empty ? 8 : 0;
            } else {
                sendVisibility = 0;
                messageText = null;
            }
            // 222 joins the four fast-messages bits 0x2, 0x4, 0x8 and 0x10 with 0x40 and 0x80; the
            // logic object is fetched once and shared by the four reads below.
            if ((flags & 222) != 0) {
                AiFastMessagesViewModel aiFastMessagesViewModel;
                if (aiFastMessageViewModel != null) {
                    aiFastMessagesViewModel = aiFastMessageViewModel.getFastMessagesLogic();
                } else {
                    aiFastMessagesViewModel = null;
                }
                // Masks 194, 196, 200 and 208 each add one bit (0x2, 0x4, 0x8, 0x10) to 0xC0, so a
                // change in one observable rereads and re-registers only that value.
                if ((flags & 194) != 0) {
                    ObservableField<List<String>> instructionsField = aiFastMessagesViewModel != null ? aiFastMessagesViewModel.getFastMessages() : null;
                    updateRegistration(1, instructionsField);
                    if (instructionsField != null) {
                        instructions = instructionsField.get();
                    } else {
                        instructions = null;
                    }
                } else {
                    instructions = null;
                }
                if ((flags & 196) != 0) {
                    ObservableBoolean buttonVisibleField = aiFastMessagesViewModel != null ? aiFastMessagesViewModel.getHasAiMessage() : null;
                    updateRegistration(2, buttonVisibleField);
                    if (buttonVisibleField != null) {
                        buttonVisible = buttonVisibleField.get();
                    } else {
                        buttonVisible = false;
                    }
                } else {
                    buttonVisible = false;
                }
                if ((flags & 200) != 0) {
                    ObservableBoolean loadingField = aiFastMessagesViewModel != null ? aiFastMessagesViewModel.getLoading() : null;
                    updateRegistration(3, loadingField);
                    if (loadingField != null) {
                        loading = loadingField.get();
                    } else {
                        loading = false;
                    }
                } else {
                    loading = false;
                }
                if ((flags & 208) != 0) {
                    ObservableField<ArrayList<String>> messagesField = aiFastMessagesViewModel != null ? aiFastMessagesViewModel.getLastAiMessages() : null;
                    updateRegistration(4, messagesField);
                    if (messagesField != null) {
                        messages = messagesField.get();
                    } else {
                        messages = null;
                    }
                } else {
                    messages = null;
                }
            } else {
                loading = false;
                instructions = null;
                buttonVisible = false;
                messages = null;
            }
            // 224 is 0x20 with 0xC0; the placeholder resource is a plain property read alongside
            // the observed hook message.
            if ((flags & 224) != 0) {
                ObservableField<HookMessageData> hookMessageField;
                if (aiFastMessageViewModel != null) {
                    placeholderRes = aiFastMessageViewModel.getAvatarPlaceholder();
                    hookMessageField = aiFastMessageViewModel.getHookMessage();
                } else {
                    hookMessageField = null;
                    placeholderRes = 0;
                }
                updateRegistration(5, hookMessageField);
                HookMessageData hookMessageData = hookMessageField != null ? hookMessageField.get() : null;
                String name;
                if (hookMessageData != null) {
                    avatar = hookMessageData.getAvatar();
                    name = hookMessageData.getName();
                } else {
                    name = null;
                    avatar = null;
                }
                // The name is formatted into the name_label string resource; with no hook data a
                // null name is passed to the format.
                nameLabel = String.format(this.nameText.getResources().getString(R.string.name_label), name);
            } else {
                nameLabel = null;
                placeholderRes = 0;
                avatar = null;
            }
        } else {
            messageListener = null;
            loading = false;
            messages = null;
            instructions = null;
            buttonVisible = false;
            messageText = null;
            sendVisibility = 0;
            styleListener = null;
            nameLabel = null;
            placeholderRes = 0;
            avatar = null;
        }
        // The placeholder drawable is loaded from resources only when the hook bits are set;
        // otherwise it stays null and is not used.
        long hookMask = flags & 224;
        Resources resources;
        Drawable placeholder;
        if (hookMask != 0 && (resources = getRoot().getContext().getResources()) != null) {
            placeholder = resources.getDrawable(placeholderRes);
        } else {
            placeholder = null;
        }
        // Each list-view setter runs under the same mask that read its value, so a value left at
        // its default is never pushed.
        if ((flags & 208) != 0) {
            this.recyclerView.setMessages(messages);
        }
        if ((flags & 196) != 0) {
            this.recyclerView.setButtonVisible(buttonVisible);
        }
        if ((flags & 194) != 0) {
            this.recyclerView.setInstructions(instructions);
        }
        if ((flags & 192) != 0) {
            this.recyclerView.setMessageListener(messageListener);
            this.recyclerView.setStyleListener(styleListener);
        }
        if ((200 & flags) != 0) {
            this.recyclerView.setLoading(loading);
        }
        if (hookMask != 0) {
            // The same placeholder drawable fills two argument slots of the image load; the
            // remaining slots are null.
            GlideImageBindings.loadImage(this.imageView, avatar, null, null, null, placeholder, null, placeholder);
            TextViewBindingAdapter.setText(this.nameText, nameLabel);
        }
        // Mask 128 is set only by invalidateAll, so the click listeners, text watcher and
        // animation asset are installed once per full invalidation, not on every data change.
        if ((flags & 128) != 0) {
            this.editText.setBackground(null);
            // Connects edits in the input to textInverseListener; the three nulls leave the
            // before, on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textInverseListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            BindingAdapters.setLottieAsset(this.avatarAnimation, "anim_hook_message_avatar.lottie");
            this.sendButton.setOnClickListener(this.sendClickListener);
        }
        if ((flags & 193) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing the typed value back does not reset the input.
            TextViewBindingAdapter.setText(this.editText, messageText);
            this.sendButton.setVisibility(sendVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    private HookMessagePopupBinding(DataBindingComponent component, View view, Object[] objArr) {
        // 6 is the number of observable listener slots; objArr slots 8 and 9 come from
        // sViewsWithIds, and the rest come from layout tags.
        super(component, view, 6, (ListAiFastMessagesView) objArr[7], (LinearLayout) objArr[8], (GlideImageView) objArr[2], (AppCompatEditText) objArr[5], (AppCompatImageView) objArr[9]);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        this.editText.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.closeButton = appCompatImageView;
        appCompatImageView.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[3];
        this.avatarAnimation = lottieAnimationView;
        lottieAnimationView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[4];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[6];
        this.sendButton = appCompatTextView2;
        appCompatTextView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids are what onClick switches on: 2 calls onSendClick and 1 calls onCloseClick.
        this.sendClickListener = new CallbackListener(this, 2);
        this.closeClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
