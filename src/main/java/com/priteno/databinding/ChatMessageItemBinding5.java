/*
 * Binds one chat message row to a ChatMessageViewModel4 set under id 92 and routes taps on five of
 * its views back to the view model. Nine observable fields of the view model are watched in slots
 * 0 to 8, each owning dirty bit 1 << slot; bit 512 marks a new view model and 1024 a full pass.
 * executeBindings tests each view's inputs against a mask of its own bit plus 512 and 1024, so a
 * change to one field touches only the views that read it. The five CallbackListeners are built
 * once and attached only on full passes, and onClick reads the view model at tap time.
 */
package com.priteno.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * Implementing CallbackListener.OnClickListener lets each of the five listeners report a source id
 * from 1 to 5 to onClick here.
 */
public class ChatMessageItemBinding5 extends EmojiMessageBinding implements CallbackListener.OnClickListener {

    @NonNull
    private final AppCompatTextView captionView;
    private final CallbackListener photoClickListener;
    @NonNull
    private final RelativeLayout badgeContainer;
    private final CallbackListener audioClickListener, avatarClickListener, iconClickListener;
    private final CallbackListener textClickListener;

    /**
     * Bits 1 to 256 belong to the watched fields in slot order, 512 to the view model and 1024 to
     * a full pass.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final AppCompatTextView timeView;
    private static final SparseIntArray sViewsWithIds;

    public ChatMessageItemBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen views are mapped; slots 12 and 13 come from sViewsWithIds by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ChatMessageItemBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 9 is the number of observed field slots, 0 to 8, that onFieldChange handles.
        super(bindingComponent, view, 9, (EmojiTextView) objArr[5], (FrameLayout) objArr[4], (FrameLayout) objArr[1], (GlideImageView) objArr[2], (GlideImageView) objArr[3], (LinearLayout) objArr[12], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[13]);
        // -1 keeps hasPendingBindings true until invalidateAll sets only 1024 at the end of the
        // constructor.
        this.mDirtyFlags = -1;

        this.messageText.setTag(null);

        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.captionView = (AppCompatTextView) objArr[10];
        this.captionView.setTag(null);
        this.iconView = (AppCompatImageView) objArr[11];
        this.iconView.setTag(null);
        this.timeView = (AppCompatTextView) objArr[6];
        this.timeView.setTag(null);
        this.badgeContainer = (RelativeLayout) objArr[7];
        this.badgeContainer.setTag(null);
        this.avatarFrame.setTag(null);
        this.badgeFrame.setTag(null);
        this.avatar.setTag(null);
        this.photo.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // Lets the binding be found again from the row's root view.
        view.setTag(R.id.dataBinding, this);
        // Source ids and where executeBindings attaches them: 4 on captionView calls
        // toggleRevealed, 1 on avatar calls onAvatarClick, 5 on iconView calls onClose, 2 on
        // avatarFrame calls checkSuspicious, and 3 on timeText calls onReport.
        this.textClickListener = new CallbackListener(this, 4);

        this.photoClickListener = new CallbackListener(this, 1);
        this.iconClickListener = new CallbackListener(this, 5);

        this.avatarClickListener = new CallbackListener(this, 2);

        this.audioClickListener = new CallbackListener(this, 3);

        // Runs after all five listeners exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration and i2 the property id. Only 0, the
        // whole-object change these observables send on set, marks the slot's bit. For example,
        // messageText's field in slot 6 sets 64, so the next pass runs only the blocks whose mask
        // includes 64, such as 1600.
        switch (i) {
            case 0:
                ObservableField<?> observableField = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableField<?> observableField2 = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableField<?> observableField3 = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                ObservableField<?> observableField4 = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                ObservableField<?> observableField5 = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                ObservableField<?> observableField6 = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                ObservableInt observableInt2 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only id 92 is accepted. Bit 512 is in every mask in executeBindings, so a new view model
        // rereads all nine fields and moves every registration to the new model's fields.
        if (92 != i) {
            return false;
        }
        this.viewModel = (ChatMessageViewModel4) obj;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return z;
    }

    @Override
    protected final void executeBindings() {
        long j;
        // The flags are taken and zeroed under the lock, so a change that arrives during the pass
        // raises a new bit and a new pass instead of being cleared.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageViewModel4 viewModel = this.viewModel;
        // Each local keeps a default when its block is skipped. The apply steps below test the
        // same masks as the reads, so a skipped value is never written to a view.
        float f = 0.0f;
        String str;
        int i;
        int i2;
        boolean z;
        SpannableString spannableString;
        String str2;
        int i3;
        SpannableString spannableString2;
        String textInfo;
        int i4;
        int i5;
        Drawable drawable;
        int i6;
        int i7;
        int i8;
        int i9;
        String str3;
        // 2047 covers bits 1 through 1024. With none set, nothing is read and the else branch
        // resets every local.
        if ((2047 & j) != 0) {
            // 1537 = 1024 + 512 + 1, so this runs on a full rebind, a new view model, or an
            // reported change.
            if ((j & 1537) != 0) {
                ObservableField<Boolean> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getReported();
                } else {
                    observableField = null;
                }
                // Registration runs even when the field is null, which removes any observer left
                // on slot 0 from an earlier view model.
                updateRegistration(0, observableField);
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // reported.
                boolean z2 = safeUnbox(observableField != null ? observableField.get() : null);
                if ((j & 1537) != 0) {
                    if (z2) {
                        j |= 65536;
                    } else {
                        j |= 32768;
                    }
                }
                // true gives 0.5 and false or null gives 1.0; the value is applied to timeText's
                // alpha.
                if (z2) {
                    f = 0.5f;
                } else {
                    f = 1.0f;
                }
            }
            // These values come from plain getters, not observables, so they refresh only on a new
            // view model or a full pass.
            if ((j & 1536) != 0) {
                boolean z3;
                boolean z4;
                ChatMessage chatMessage;
                if (viewModel != null) {
                    z3 = viewModel.isOutgoing();
                    str = viewModel.getAvatarUrl();
                    i4 = viewModel.getBadgeCount();
                    z4 = viewModel.isEnabled();
                    chatMessage = viewModel.getItem();
                    drawable = viewModel.getIcon();
                } else {
                    z3 = false;
                    str = null;
                    i4 = 0;
                    z4 = false;
                    chatMessage = null;
                    drawable = null;
                }
                if ((j & 1536) != 0) {
                    if (z3) {
                        j = j | 4096 | 262144 | 16777216;
                    } else {
                        j = j | 2048 | 131072 | 8388608;
                    }
                }
                if ((j & 1536) != 0) {
                    if (z4) {
                        j |= 4194304;
                    } else {
                        j |= 2097152;
                    }
                }
                // An outgoing message hides avatar (8) and shows photo (0); an incoming one does
                // the reverse. The values are View.VISIBLE 0, INVISIBLE 4 and GONE 8.
                if (z3) {
                    i6 = 8;
                } else {
                    i6 = 0;
                }
                // One of two color resources is chosen by direction; the tint is applied only on
                // API 21 or later.
                i9 = getColorFromResource(this.avatarFrame, z3 ? R.color.container_layout_background_tint_00f4 : R.color.container_layout_background_tint);
                if (z3) {
                    i = 0;
                } else {
                    i = 8;
                }
                // A disabled row hides badgeFrame with 4, so the frame keeps its space in the
                // layout.
                if (z4) {
                    i7 = 0;
                } else {
                    i7 = 4;
                }
                if (chatMessage != null) {
                    textInfo = chatMessage.getTextInfo();
                } else {
                    textInfo = null;
                }
                boolean z5;
                // Only an empty text info hides timeView (8). A null one, from a null message or
                // value, leaves timeView visible with empty text.
                if (textInfo != null) {
                    z5 = textInfo.isEmpty();
                } else {
                    z5 = false;
                }
                if ((j & 1536) != 0) {
                    if (z5) {
                        j |= 16384;
                    } else {
                        j |= 8192;
                    }
                }
                if (z5) {
                    i5 = 8;
                } else {
                    i5 = 0;
                }
            } else {
                i6 = 0;
                i9 = 0;
                i = 0;
                i7 = 0;
                textInfo = null;
                str = null;
                i4 = 0;
                drawable = null;
                i5 = 0;
            }
            if ((j & 1538) != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getSuspicious();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                boolean z6;
                if (observableBoolean != null) {
                    z6 = observableBoolean.get();
                } else {
                    z6 = false;
                }
                if ((j & 1538) != 0) {
                    if (z6) {
                        j |= 1048576;
                    } else {
                        j |= 524288;
                    }
                }
                // A suspicious message shows badgeContainer; otherwise it is gone. A null field
                // counts as not suspicious.
                if (z6) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            if ((j & 1540) != 0) {
                ObservableField<Boolean> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getRevealed();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                // Passed to setTextBlur on messageText with radius 20; a null field or value gives
                // false.
                z = safeUnbox(observableField != null ? observableField.get() : null);
            } else {
                z = false;
            }
            // secondaryLabel's value becomes timeText's text.
            if ((j & 1544) != 0) {
                ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getSecondaryLabel();
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    str3 = observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // revealedText's value becomes messageText's text.
            if ((j & 1552) != 0) {
                ObservableField<SpannableString> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getRevealedText();
                } else {
                    observableField = null;
                }
                updateRegistration(4, observableField);
                if (observableField != null) {
                    spannableString = observableField.get();
                } else {
                    spannableString = null;
                }
            } else {
                spannableString = null;
            }
            // primaryLabel's value becomes captionView's text.
            if ((j & 1568) != 0) {
                ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getPrimaryLabel();
                } else {
                    observableField = null;
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    str2 = observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // messageText's value goes to nameText as spannable text.
            if ((j & 1600) != 0) {
                ObservableField<SpannableString> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getMessageText();
                } else {
                    observableField = null;
                }
                updateRegistration(6, observableField);
                if (observableField != null) {
                    spannableString2 = observableField.get();
                } else {
                    spannableString2 = null;
                }
            } else {
                spannableString2 = null;
            }
            // textSize is applied to messageText; a null field gives 0.
            if ((j & 1664) != 0) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getTextSize();
                } else {
                    observableInt = null;
                }
                updateRegistration(7, observableInt);
                if (observableInt != null) {
                    i3 = observableInt.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            // genderIcon is the icon resource set on photo; a null field gives 0.
            if ((j & 1792) != 0) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getGenderIcon();
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                if (observableInt != null) {
                    i8 = observableInt.get();
                } else {
                    i8 = 0;
                }
            } else {
                i8 = 0;
            }
        } else {
            f = 0.0f;
            i4 = 0;
            i5 = 0;
            i3 = 0;
            i7 = 0;
            i6 = 0;
            i = 0;
            i8 = 0;
            spannableString = null;
            z = false;
            textInfo = null;
            i2 = 0;
            str2 = null;
            str3 = null;
            i9 = 0;
            str = null;
            drawable = null;
            spannableString2 = null;
        }
        // A textSize-only change (128) matches 1664 but no other mask here, so it runs just this
        // setter.
        if ((j & 1664) != 0) {
            TextViewBindingAdapter.setTextSize(this.messageText, i3);
        }
        if ((j & 1552) != 0) {
            TextViewBindingAdapter.setText(this.messageText, spannableString);
        }
        if ((j & 1540) != 0) {
            BindingAdapters.setTextBlur(this.messageText, z, 20.0f);
        }
        // Direction, badge and text-info values are applied together. The top margin comes from
        // the badge count, and avatar loads avatarUrl with the view model's icon as the last
        // argument.
        if ((j & 1536) != 0) {
            BindingAdapters.setTopMargin(this.rootLayout, i4);
            TextViewBindingAdapter.setText(this.timeView, textInfo);
            this.timeView.setVisibility(i5);
            this.badgeFrame.setVisibility(i7);
            this.avatar.setVisibility(i6);
            GlideImageBindings.loadImage(this.avatar, str, null, null, null, null, null, drawable);
            this.photo.setVisibility(i);
            if (getBuildSdkInt() >= 21) {
                this.avatarFrame.setBackgroundTintList(ColorStateList.valueOf(i9));
            }
        }
        if ((j & 1568) != 0) {
            TextViewBindingAdapter.setText(this.captionView, str2);
        }
        // Only a full pass reaches here, since the listeners never change. LinkMovementMethod lets
        // links in nameText's spannable respond to taps.
        if ((1024 & j) != 0) {
            this.captionView.setOnClickListener(this.textClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
            this.avatarFrame.setOnClickListener(this.avatarClickListener);
            this.avatar.setOnClickListener(this.photoClickListener);
            this.timeText.setOnClickListener(this.audioClickListener);
            this.nameText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((j & 1538) != 0) {
            this.badgeContainer.setVisibility(i2);
        }
        if ((j & 1792) != 0) {
            BindingAdapters.setIconRes(this.photo, i8);
        }
        if ((j & 1544) != 0) {
            TextViewBindingAdapter.setText(this.timeText, str3);
        }
        // The reported alpha is applied only from API 11, where View.setAlpha exists.
        if ((j & 1537) != 0 && getBuildSdkInt() >= 11) {
            this.timeText.setAlpha(f);
        }
        if ((j & 1600) != 0) {
            BindingAdapters.setSpannableText(this.nameText, spannableString2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int i) {
        ChatMessageViewModel4 chatMessageViewModel4;
        // Each branch reads the view model at tap time. A tap before any view model is set, or any
        // id other than 1 to 5, does nothing.
        if (i != 1) {
            boolean z = false;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return;
                        }
                        ChatMessageViewModel4 chatMessageViewModel42 = this.viewModel;
                        if (chatMessageViewModel42 != null) {
                            z = true;
                        }
                        if (z) {
                            chatMessageViewModel42.onClose();
                            return;
                        }
                        return;
                    }
                    ChatMessageViewModel4 chatMessageViewModel43 = this.viewModel;
                    if (chatMessageViewModel43 != null) {
                        z = true;
                    }
                    if (z) {
                        chatMessageViewModel43.toggleRevealed();
                        return;
                    }
                    return;
                } else if (this.viewModel != null) {
                    chatMessageViewModel4 = this.viewModel;
                    if (chatMessageViewModel4 != null) {
                        z = true;
                    }
                    if (z) {
                        chatMessageViewModel4.onReport();
                        return;
                    }
                    return;
                }
            } else if (this.viewModel != null) {
                chatMessageViewModel4 = this.viewModel;
                if (chatMessageViewModel4 != null) {
                    z = true;
                }
                if (z) {
                    chatMessageViewModel4.checkSuspicious();
                    return;
                }
                return;
            }
        } else if (this.viewModel != null) {
            // Id 1 goes to the adapter's ChatItemListener, not the view model; a row with no view
            // holder ignores the tap.
            ChatMessagesAdapter.ChatItemListener listener = this.viewModel.getViewHolder();
            if (listener != null) {
                listener.onAvatarClick();
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 1024 is set. It is in every mask, and it alone attaches the listeners, which a
            // new view model (512) does not.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // actionLayout and timeText are found by id into slots 12 and 13, which the constructor
        // passes to the superclass.
        sparseIntArray.put(R.id.actionLayout, 12);
        sViewsWithIds.put(R.id.timeText, 13);
    }
}
