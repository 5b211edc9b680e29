/*
 * Binds one chat-message card to a ChatMessageItem. Ten observable properties of the item drive
 * the text, visibility, blur, alpha, padding and margin of the card's views, and six views forward
 * clicks to actions on the item. onFieldChange and setVariable only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads just
 * the changed properties, re-registers their observers and applies the matching setters. Bits 0–9
 * stand for the ten observables, bit 10 for a new item and bit 11 for a full refresh.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.viewmodels.ChatMessageItem;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ProfileEditBinding extends GradientCardBinding implements CallbackListener.OnClickListener {
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. overlay_view
     * lands at 12 and status_text at 13, and the constructor hands both to the superclass.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    private final AppCompatTextView captionView;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2048 before any binding
     * pass.
     */
    private long dirtyFlags = -1;
    private final CallbackListener fifthClickHandler;
    private final CallbackListener firstClickHandler;
    private final CallbackListener fourthClickHandler;
    @NonNull
    private final AppCompatImageView iconView;
    private final CallbackListener secondClickHandler;
    private final CallbackListener sixthClickHandler;
    private final CallbackListener thirdClickHandler;

    static {
        VIEW_IDS.put(R.id.overlay_view, 12);
        VIEW_IDS.put(R.id.status_text, 13);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the bindings array, which the second constructor indexes up to 13. Slots 12 and
        // 13 are filled through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count: one observer slot for each observable that executeBindings
        // registers with updateRegistration ids 0 through 9.
        super(bindingComponent, root, 10, (GlideImageView) bindings[4], (EmojiTextView) bindings[6], (View) bindings[12], (View) bindings[2], (FrameLayout) bindings[5], (GlideImageView) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[9], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1]);
        // Each tag is cleared once mapBindings has used it to locate the view, so the views no
        // longer hold binding markers.
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.gradient.setTag(null);
        this.captionView = (AppCompatTextView) bindings[10];
        this.captionView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[11];
        this.iconView.setTag(null);
        this.frame.setTag(null);
        this.photo.setTag(null);
        this.photoFrame.setTag(null);
        this.photoText.setTag(null);
        this.announcementLayout.setTag(null);
        this.announcementText.setTag(null);
        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Each handler's number is the onClick case it leads to. 2 is the avatar
        // (onTypingFinished), 6 iconView (onClose), 3 frame (checkSuspicious), 4 photoText
        // (onReport), 1 photo (openStoryFragment) and 5 captionView (toggleRevealed), as wired in
        // executeBindings.
        this.firstClickHandler = new CallbackListener(this, 2);
        this.secondClickHandler = new CallbackListener(this, 6);
        this.thirdClickHandler = new CallbackListener(this, 3);
        this.fourthClickHandler = new CallbackListener(this, 4);
        this.fifthClickHandler = new CallbackListener(this, 1);
        this.sixthClickHandler = new CallbackListener(this, 5);
        // Sets only bit 11 and requests a rebind, so the listeners are attached on that first
        // pass.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field n maps to dirty bit 1 << n; for example, field 5, the revealed-text
        // observable, sets 32. Only fieldId 0 counts as a change, and other ids return false, so
        // ViewDataBinding schedules no rebind for them.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            // Ids above 9 have no observer slot in this binding.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 92 is handled. The value is cast to ChatMessageItem, so a wrong type
        // throws ClassCastException, while null is accepted and clears the item.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (ChatMessageItem) viewModel;
        synchronized (this) {
            // Bit 10 is part of every group mask in executeBindings, so a new item re-reads all
            // ten observables and the plain getters. It does not reattach the listeners, which
            // need bit 11.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Every case checks the current item first, so a click with no item set does nothing.
        boolean z = false;
        ChatMessageViewModel4 vm;
        switch (sourceId) {
            case 1:
                ChatMessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.openStoryFragment();
                    return;
                }
                return;
            case 2:
                vm = this.viewModel;
                if (vm != null) {
                    z = true;
                }
                if (z) {
                    // The view holder may also be null, in which case the avatar click is ignored.
                    ChatMessagesAdapter.ChatItemListener viewHolder = vm.getViewHolder();
                    if (viewHolder != null) {
                        viewHolder.onTypingFinished();
                    }
                    return;
                }
                return;
            case 3:
                vm = this.viewModel;
                if (vm != null) {
                    z = true;
                }
                if (z) {
                    vm.checkSuspicious();
                    return;
                }
                return;
            case 4:
                vm = this.viewModel;
                if (vm != null) {
                    z = true;
                }
                if (z) {
                    vm.onReport();
                    return;
                }
                return;
            case 5:
                vm = this.viewModel;
                if (vm != null) {
                    z = true;
                }
                if (z) {
                    vm.toggleRevealed();
                    return;
                }
                return;
            case 6:
                vm = this.viewModel;
                if (vm != null) {
                    z = true;
                }
                if (z) {
                    vm.onClose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leaves work pending, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageItem vm = this.viewModel;
        float dimAlpha = 0.0f;
        int detailVisibility;
        Drawable avatarPlaceholder;
        int avatarVisibility;
        boolean isBlurred;
        String badgeString;
        SpannableString nameString;
        String captionString;
        int photoVisibility;
        int overlayVisibility;
        String previewUrl;
        String avatarUrl;
        int nameTextColor;
        int avatarMarginTop;
        String headerString;
        SpannableString detailString;
        // 4095 covers bits 0–11, and every setter below is guarded by a mask inside those bits. If
        // no bit is set, the defaults in the else branch only satisfy Java's definite-assignment
        // rule.
        if ((dirtyFlags & 4095) != 0) {
            // 3073 is 2048 | 1024 | 1: a full refresh, a new item, or a change to the reported
            // field.
            if ((dirtyFlags & 3073) != 0) {
                ObservableField<Boolean> dimmed = vm != null ? vm.getReported() : null;
                // updateRegistration moves observer slot 0 to the current field, dropping the old
                // item's field; a null value just unregisters the slot.
                updateRegistration(0, dimmed);
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // reported.
                boolean isDimmed = ViewDataBinding.safeUnbox(dimmed != null ? dimmed.get() : null);
                if ((dirtyFlags & 3073) != 0) {
                    dirtyFlags |= isDimmed ? 8192 : 4096;
                }
                float f;
                // Example: reported true gives 0.5, so photoText is drawn at half opacity, while
                // false gives 1.0.
                if (isDimmed) {
                    f = 0.5f;
                } else {
                    f = 1.0f;
                }
                dimAlpha = f;
            }
            // Mask 3074 is bits 11, 10 and 1. suspicious true maps to 0 (View.VISIBLE) and false
            // to 8 (View.GONE) for announcementLayout, and with no item the value is treated as
            // false.
            if ((dirtyFlags & 3074) != 0) {
                ObservableBoolean revealed = vm != null ? vm.getSuspicious() : null;
                updateRegistration(1, revealed);
                boolean isRevealed = revealed != null ? revealed.get() : false;
                if ((dirtyFlags & 3074) != 0) {
                    dirtyFlags |= isRevealed ? 32768 : 16384;
                }
                if (!isRevealed) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
            // These values come from plain getters, not observables, so they are re-read only for
            // a new item or a full refresh (3072 = 2048 | 1024). A later change inside the item is
            // not picked up until one of those happens.
            if ((dirtyFlags & 3072) != 0) {
                boolean isAvatarShown;
                if (vm != null) {
                    avatarUrl = vm.getAvatarUrl();
                    avatarMarginTop = vm.getBadgeCount();
                    isAvatarShown = vm.isSelected();
                    avatarPlaceholder = vm.getIcon();
                } else {
                    avatarUrl = null;
                    avatarMarginTop = 0;
                    isAvatarShown = false;
                    avatarPlaceholder = null;
                }
                if ((dirtyFlags & 3072) != 0) {
                    dirtyFlags |= isAvatarShown ? 131072 : 65536;
                }
                // An unselected item gives 4 (View.INVISIBLE), which hides the avatar but, unlike
                // GONE, keeps its space.
                if (isAvatarShown) {
                    avatarVisibility = 0;
                } else {
                    avatarVisibility = 4;
                }
            } else {
                avatarVisibility = 0;
                avatarUrl = null;
                avatarMarginTop = 0;
                avatarPlaceholder = null;
            }
            // Bit 2 tracks getRevealed, and its unboxed value is passed to setTextBlur on the
            // title together with 20f.
            if ((dirtyFlags & 3076) != 0) {
                ObservableField<Boolean> blurred = vm != null ? vm.getRevealed() : null;
                updateRegistration(2, blurred);
                isBlurred = ViewDataBinding.safeUnbox(blurred != null ? blurred.get() : null);
            } else {
                isBlurred = false;
            }
            // Masks 3080, 3088, 3104, 3136 and 3328 share one pattern: bit 3, 4, 5, 6 or 8 plus
            // bits 10 and 11. Each group registers its field and reads it, giving null when the
            // item or the field is null.
            if ((dirtyFlags & 3080) != 0) {
                ObservableField<String> badgeTextField = vm != null ? vm.getSecondaryLabel() : null;
                updateRegistration(3, badgeTextField);
                if (badgeTextField != null) {
                    badgeString = badgeTextField.get();
                } else {
                    badgeString = null;
                }
            } else {
                badgeString = null;
            }
            if ((dirtyFlags & 3088) != 0) {
                ObservableField<String> headerTextField = vm != null ? vm.getHeaderText() : null;
                updateRegistration(4, headerTextField);
                if (headerTextField != null) {
                    headerString = headerTextField.get();
                } else {
                    headerString = null;
                }
            } else {
                headerString = null;
            }
            if ((dirtyFlags & 3104) != 0) {
                ObservableField<SpannableString> nameTextField = vm != null ? vm.getRevealedText() : null;
                updateRegistration(5, nameTextField);
                if (nameTextField != null) {
                    nameString = nameTextField.get();
                } else {
                    nameString = null;
                }
            } else {
                nameString = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                ObservableField<String> captionTextField = vm != null ? vm.getPrimaryLabel() : null;
                updateRegistration(6, captionTextField);
                if (captionTextField != null) {
                    captionString = captionTextField.get();
                } else {
                    captionString = null;
                }
            } else {
                captionString = null;
            }
            if ((dirtyFlags & 3200) != 0) {
                ObservableField<String> previewUrlField = vm != null ? vm.getPreviewUrl() : null;
                updateRegistration(7, previewUrlField);
                if (previewUrlField != null) {
                    previewUrl = previewUrlField.get();
                } else {
                    previewUrl = null;
                }
                // A null URL counts as not empty. An empty URL gives photoVisibility 8 and
                // overlayVisibility 0, so the photo is gone and the gradient shown. Null or a
                // non-empty URL gives 0 and 8, so the photo stays visible.
                boolean previewUrlEmpty = previewUrl != null ? previewUrl.isEmpty() : false;
                if ((dirtyFlags & 3200) != 0) {
                    long emptyFlag;
                    long visibilityFlag;
                    if (previewUrlEmpty) {
                        emptyFlag = dirtyFlags | 524288;
                        visibilityFlag = 2097152;
                    } else {
                        emptyFlag = dirtyFlags | 262144;
                        visibilityFlag = 1048576;
                    }
                    dirtyFlags = emptyFlag | visibilityFlag;
                }
                photoVisibility = previewUrlEmpty ? 8 : 0;
                if (!previewUrlEmpty) {
                    overlayVisibility = 8;
                } else {
                    overlayVisibility = 0;
                }
            } else {
                photoVisibility = 0;
                previewUrl = null;
                overlayVisibility = 0;
            }
            if ((dirtyFlags & 3328) != 0) {
                ObservableField<SpannableString> detailTextField = vm != null ? vm.getMessageText() : null;
                updateRegistration(8, detailTextField);
                if (detailTextField != null) {
                    detailString = detailTextField.get();
                } else {
                    detailString = null;
                }
            } else {
                detailString = null;
            }
            if ((dirtyFlags & 3584) != 0) {
                // The ObservableInt from getTextSize is later applied as the title's start
                // padding, and a null field yields 0.
                ObservableInt textColor = vm != null ? vm.getTextSize() : null;
                updateRegistration(9, textColor);
                if (textColor != null) {
                    nameTextColor = textColor.get();
                } else {
                    nameTextColor = 0;
                }
            } else {
                nameTextColor = 0;
            }
        } else {
            dimAlpha = 0.0f;
            avatarMarginTop = 0;
            nameTextColor = 0;
            headerString = null;
            detailVisibility = 0;
            avatarVisibility = 0;
            detailString = null;
            isBlurred = false;
            badgeString = null;
            nameString = null;
            captionString = null;
            photoVisibility = 0;
            overlayVisibility = 0;
            avatarUrl = null;
            avatarPlaceholder = null;
            previewUrl = null;
        }
        // Bit 11 is set only by invalidateAll, so the listeners and link movement method are
        // installed on the first pass and on later full refreshes, never on an item change alone.
        if ((2048 & dirtyFlags) != 0) {
            this.avatar.setOnClickListener(this.firstClickHandler);
            this.captionView.setOnClickListener(this.sixthClickHandler);
            this.iconView.setOnClickListener(this.secondClickHandler);
            this.frame.setOnClickListener(this.thirdClickHandler);
            this.photo.setOnClickListener(this.fifthClickHandler);
            this.photoText.setOnClickListener(this.fourthClickHandler);
            // LinkMovementMethod makes link spans in announcementText respond to taps.
            this.announcementText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The avatar is loaded with the item's icon as the last argument, and the badge count
        // becomes photoFrame's top margin. With no item, the URL and drawable are null and the
        // margin is 0.
        if ((dirtyFlags & 3072) != 0) {
            this.avatar.setVisibility(avatarVisibility);
            GlideImageBindings.loadImage(this.avatar, avatarUrl, null, null, null, null, null, avatarPlaceholder);
            BindingAdapters.setTopMargin(this.photoFrame, avatarMarginTop);
        }
        if ((dirtyFlags & 3584) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.title, nameTextColor);
        }
        if ((dirtyFlags & 3104) != 0) {
            TextViewBindingAdapter.setText(this.title, nameString);
        }
        if ((dirtyFlags & 3076) != 0) {
            BindingAdapters.setTextBlur(this.title, isBlurred, 20.0f);
        }
        // The gradient and photo visibilities computed above are always opposites. The photo load
        // runs on every such pass, whichever of the two is shown.
        if ((dirtyFlags & 3200) != 0) {
            this.gradient.setVisibility(overlayVisibility);
            this.photo.setVisibility(photoVisibility);
            GlideImageBindings.loadImage(this.photo, previewUrl, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.captionView, captionString);
        }
        if ((dirtyFlags & 3080) != 0) {
            TextViewBindingAdapter.setText(this.photoText, badgeString);
        }
        if ((dirtyFlags & 3073) != 0) {
            // setAlpha needs API 11, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.photoText.setAlpha(dimAlpha);
            }
        }
        if ((dirtyFlags & 3074) != 0) {
            this.announcementLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 3328) != 0) {
            BindingAdapters.setSpannableText(this.announcementText, detailString);
        }
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.footerText, headerString);
        }
    }

    /**
     * Stays true while any bit set by a field change, setVariable or invalidateAll has not yet
     * been cleared by executeBindings.
     */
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
            // Assigning rather than OR-ing is enough, because bit 11 is in every mask of
            // executeBindings. One full pass therefore refreshes every view and reattaches the
            // listeners.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }
}
