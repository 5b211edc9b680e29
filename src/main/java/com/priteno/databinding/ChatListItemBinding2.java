/*
 * Binds one chat list row to a ChatListItemViewModel2 and writes the values it derives into the
 * row's views. setVariable stores the view model. Three ObservableBoolean values are watched
 * through listener slots 0 to 2: self, hook and the chat item's your-move flag. Every change only
 * sets a bit in mDirtyFlags under the instance lock, and requestRebind later runs executeBindings,
 * which takes and clears those bits and rewrites only the view groups whose bits are set. Bit 0 is
 * self, bit 1 your-move, bit 2 hook, bit 3 a new view model and bit 4 a full invalidate, so bits 3
 * and 4 sit in every group's mask and refresh everything.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.server.model.chats.ChatListItem;
import com.priteno.server.model.profile.Profile;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class ChatListItemBinding2 extends StoriesItemBinding3 {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the array
     * that mapBindings fills. Slots 0 to 15 hold the bound views and 16 to 22 hold these id-only
     * views, 23 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final AppCompatTextView statusText;
    @NonNull
    private final AppCompatImageView avatarImage;
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final LottieAnimationView animationView;
    /**
     * Guarded by this. executeBindings swaps it to zero, so a change that arrives while a pass
     * runs waits for the next pass instead of being lost.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.compact_list_binding, 16);
        sViewsWithIds.put(R.id.chat_list_item_relative_layout, 17);
        sViewsWithIds.put(R.id.chat_list_item_check_box, 18);
        sViewsWithIds.put(R.id.overlay, 19);
        sViewsWithIds.put(R.id.label_container, 20);
        sViewsWithIds.put(R.id.chat_list_item_linear_layout, 21);
        sViewsWithIds.put(R.id.chat_list_item_linear_layout_0d0c, 22);
    }

    public ChatListItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills 23 slots, by binding tag or by the id
        // table above. The private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent
                , view, 23, null, sViewsWithIds));
    }

    private ChatListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 makes the base class reserve three observable listener slots, matching the cases
        // in onFieldChange. Slot 16 holds the root of an included layout. It gets its own
        // CompactListBinding only when present, so the base receives null if the layout lacks it.
        super(bindingComponent, view, 3
                , (StoriesAvatarView) bindings[2]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[17]
                , (StoriesAvatarView) bindings[1]
                , (View) bindings[15]
                , (AppCompatCheckBox) bindings[18]
                , (LinearLayout) bindings[10]
                , (bindings[16] != null) ? CompactListBinding.bind((View) bindings[16]) : null
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (FrameLayout) bindings[19]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with the full-invalidate bit alone.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once its slot has been read. statusText, avatarImage,
        // containerLayout and animationView are held only by this class, not by the base.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.frame.setTag(null);
        this.badge.setTag(null);
        this.secondAvatar.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.statusText = (AppCompatTextView) bindings[11];
        this.statusText.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[12];
        this.avatarImage.setTag(null);
        this.containerLayout = (FrameLayout) bindings[7];
        this.containerLayout.setTag(null);
        this.animationView = (LottieAnimationView) bindings[8];
        this.animationView.setTag(null);
        this.timeText.setTag(null);
        this.icon.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a later lookup of the same
        // view return this instance.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which applies the fixed view setup and every value.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelf((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChatItemIsYourMove((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHook((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableBoolean reports its changes with field id 0, so any change to self sets bit 0,
     * which leads only to the icon rotation being rewritten. Any other field id is ignored. The
     * two handlers below follow the same pattern.
     */
    private boolean onChangeViewModelSelf(ObservableBoolean viewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is in the mask of the your-move container's visibility and nothing else on its own.
     */
    private boolean onChangeViewModelChatItemIsYourMove(ObservableBoolean viewModelChatItemIsYourMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 alone rewrites only the container and icon visibilities.
     */
    private boolean onChangeViewModelHook(ObservableBoolean viewModelHook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the binding variable id of the view model
        if (92 == variableId) {
            this.viewModel = (com.priteno.viewmodels.ChatListItemViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0b1000L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change landing mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.priteno.viewmodels.ChatListItemViewModel2 viewModel = this.viewModel;
        String primaryPhoto = null;
        boolean hasBlindDates;
        Drawable genderPlaceholder;
        boolean blindDatesActive;
        int dividerVisibility;
        boolean blindDatesInactive;
        int iconRotation;
        int hookVisibility;
        int yourMoveVisibility;
        String profileScreenName;
        float readAlpha;
        float blurRadius;
        int seenStoryCount;
        boolean storiesActive;
        int blindDatesLimit;
        int sentMessageCount;
        boolean needsBlur;
        int storyCount;
        Drawable messageIcon;
        String lastMessageTime;
        int badgeVisibility;
        String lastMessagePreview;
        boolean notRead;
        int secondAvatarVisibility;
        int textColor;

        if ((dirtyFlags & 0b11111L) != 0) {
            // Bits 3 and 4 mean the view model was replaced or everything was invalidated. Those
            // are the only cases in which its plain getters are read again.
            long viewModelFlags = dirtyFlags & 0b11000L;
            if (viewModelFlags != 0) {
                Boolean online;
                boolean readForName;
                boolean hasUnread;
                boolean read;
                // With no view model every value falls back to false, zero or null, so the row
                // shows no name, no photo and zero counts instead of failing.
                if (viewModel != null) {
                    hasUnread = viewModel.getHasUnread();
                    seenStoryCount = viewModel.getSeenStoryCount();
                    read = viewModel.isRead();
                    blindDatesLimit = viewModel.getBlindDatesLimit();
                    sentMessageCount = viewModel.getSentMessageCount();
                    needsBlur = viewModel.getNeedsBlur();
                    storyCount = viewModel.getStoryCount();
                    messageIcon = viewModel.getMessageIcon();
                    lastMessageTime = viewModel.getLastMessageTime();
                    blindDatesActive = viewModel.getBlindDatesActive();
                    blurRadius = viewModel.getBlurRadius();
                    online = viewModel.getOnline();
                    textColor = viewModel.getTextColor();
                    hasBlindDates = viewModel.getHasBlindDates();
                    lastMessagePreview = viewModel.getLastMessagePreview();
                    genderPlaceholder = viewModel.getGenderPlaceholder();
                    readForName = viewModel.isRead();
                } else {
                    hasUnread = false;
                    seenStoryCount = 0;
                    read = false;
                    blindDatesLimit = 0;
                    sentMessageCount = 0;
                    needsBlur = false;
                    storyCount = 0;
                    blindDatesActive = false;
                    textColor = 0;
                    hasBlindDates = false;
                    readForName = false;
                    messageIcon = null;
                    lastMessageTime = null;
                    online = null;
                    lastMessagePreview = null;
                    genderPlaceholder = null;
                    blurRadius = 0.0F;
                }
                // The bits ORed into the local dirtyFlags here and below record which way each
                // condition went. The view writes at the end test only bits 0 to 4.
                if (viewModelFlags != 0) {
                    dirtyFlags |= hasUnread ? 0b10000000000L : 0b1000000000L;
                }
                if ((dirtyFlags & 0b11000L) != 0) {
                    dirtyFlags |= read ? 0b100000000L : 0b10000000L;
                }
                if ((dirtyFlags & 0b11000L) != 0) {
                    if (hasBlindDates) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Worked values: hasUnread true shows the divider, otherwise it is GONE. read true
                // dims the photo and icon to alpha 0.65, otherwise they stay at 1.0. Any
                // storyCount above 0 turns the second avatar's stories ring on.
                dividerVisibility = hasUnread ? View.VISIBLE : View.GONE;
                readAlpha = read ? 0.65F : 1.0F;
                storiesActive = storyCount > 0;
                blindDatesInactive = !blindDatesActive;
                // online is a Boolean that may be null, and safeUnbox turns null into false, so an
                // unknown status hides the badge.
                boolean isOnline = ViewDataBinding.safeUnbox(online);
                notRead = !readForName;
                if ((dirtyFlags & 0b11000L) != 0) {
                    dirtyFlags |= blindDatesInactive ? 0b1000000L : 0b100000L;
                }
                if ((dirtyFlags & 0b11000L) != 0) {
                    dirtyFlags |= isOnline ? 0x4000000L : 0x2000000L;
                }
                // secondAvatarVisibility is taken from blindDatesInactive before that value is
                // cleared further down for rows without blind dates. So with hasBlindDates false
                // and blindDatesActive false, the second avatar stays VISIBLE. The badge uses
                // INVISIBLE rather than GONE, so an offline row keeps the badge's space in the
                // layout.
                secondAvatarVisibility = blindDatesInactive ? View.VISIBLE : View.GONE;
                badgeVisibility = isOnline ? View.VISIBLE : View.INVISIBLE;
            } else {
                dividerVisibility = 0;
                seenStoryCount = 0;
                storiesActive = false;
                blindDatesLimit = 0;
                sentMessageCount = 0;
                needsBlur = false;
                storyCount = 0;
                blindDatesActive = false;
                badgeVisibility = 0;
                textColor = 0;
                hasBlindDates = false;
                notRead = false;
                blindDatesInactive = false;
                secondAvatarVisibility = 0;
                messageIcon = null;
                lastMessageTime = null;
                lastMessagePreview = null;
                genderPlaceholder = null;
                readAlpha = 0.0F;
                blurRadius = 0.0F;
            }
            // Self is re-read on its own change or on a view model change. updateRegistration
            // moves listener slot 0 to the current ObservableBoolean, which drops any listener
            // left on the previous view model's one.
            long selfFlags = dirtyFlags & 0b11001L;
            if (selfFlags != 0) {
                ObservableBoolean viewModelSelf;
                if (viewModel != null) {
                    viewModelSelf = viewModel.getSelf();
                } else {
                    viewModelSelf = null;
                }
                updateRegistration(0, viewModelSelf);
                boolean self;
                if (viewModelSelf != null) {
                    self = viewModelSelf.get();
                } else {
                    self = false;
                }
                if (selfFlags != 0) {
                    dirtyFlags |= self ? 0x100000L : 0x80000L;
                }
                // Example: self true gives a 180 degree Y rotation, mirroring the icon; false
                // gives 0.
                if (self) {
                    iconRotation = 180;
                } else {
                    iconRotation = 0;
                }
            } else {
                iconRotation = 0;
            }
            // Hook follows the same pattern using slot 2. A null view model or a null hook counts
            // as false and hides both the container and the icon.
            long hookFlags = dirtyFlags & 0b11100L;
            if (hookFlags != 0) {
                ObservableBoolean viewModelHook;
                if (viewModel != null) {
                    viewModelHook = viewModel.getHook();
                } else {
                    viewModelHook = null;
                }
                updateRegistration(2, viewModelHook);
                boolean hook;
                if (viewModelHook != null) {
                    hook = viewModelHook.get();
                } else {
                    hook = false;
                }
                if (hookFlags != 0) {
                    dirtyFlags |= hook ? 0b1000000000000L : 0b100000000000L;
                }
                if (!hook) {
                    hookVisibility = View.GONE;
                } else {
                    hookVisibility = View.VISIBLE;
                }
            } else {
                hookVisibility = 0;
            }
            // The your-move flag lives on the chat item, not on the view model, so slot 1 is
            // re-pointed whenever the view model changes. A null chat item counts as not your
            // move.
            long chatItemFlags = dirtyFlags & 0b11010L;
            if (chatItemFlags != 0) {
                ChatListItem viewModelChatItem;
                if (viewModel != null) {
                    viewModelChatItem = viewModel.getChatItem();
                } else {
                    viewModelChatItem = null;
                }
                ObservableBoolean viewModelChatItemIsYourMove;
                if (viewModelChatItem != null) {
                    viewModelChatItemIsYourMove = viewModelChatItem.isYourMove();
                } else {
                    viewModelChatItemIsYourMove = null;
                }
                updateRegistration(1, viewModelChatItemIsYourMove);
                boolean yourMove;
                if (viewModelChatItemIsYourMove != null) {
                    yourMove = viewModelChatItemIsYourMove.get();
                } else {
                    yourMove = false;
                }
                if (chatItemFlags != 0) {
                    dirtyFlags |= yourMove ? 0x40000L : 0x20000L;
                }
                yourMoveVisibility = yourMove ? View.VISIBLE : View.GONE;
                // The profile's name and photo are read only on a view model change, not on a
                // your-move change alone, since the writes that use them are guarded by bits 3 and
                // 4. A null profile leaves both the name and primaryPhoto null.
                if ((dirtyFlags & 0b11000L) != 0) {
                    Profile profile;
                    if (viewModelChatItem != null) {
                        profile = viewModelChatItem.getProfile();
                    } else {
                        profile = null;
                    }
                    if (profile != null) {
                        primaryPhoto = profile.getSmallSizePrimaryPhoto();
                        profileScreenName = profile.getProfileScreenName();
                    } else {
                        profileScreenName = null;
                    }
                } else {
                    profileScreenName = null;
                }
            } else {
                yourMoveVisibility = 0;
                profileScreenName = null;
            }
        } else {
            dividerVisibility = 0;
            hookVisibility = 0;
            yourMoveVisibility = 0;
            iconRotation = 0;
            blindDatesActive = false;
            hasBlindDates = false;
            blindDatesInactive = false;
            seenStoryCount = 0;
            storiesActive = false;
            blindDatesLimit = 0;
            sentMessageCount = 0;
            needsBlur = false;
            storyCount = 0;
            badgeVisibility = 0;
            textColor = 0;
            notRead = false;
            secondAvatarVisibility = 0;
            messageIcon = null;
            lastMessagePreview = null;
            lastMessageTime = null;
            primaryPhoto = null;
            genderPlaceholder = null;
            profileScreenName = null;
            readAlpha = 0.0F;
            blurRadius = 0.0F;
        }
        // Example: hasBlindDates true with blindDatesActive false gives iconRight VISIBLE,
        // iconLeft GONE and the main avatar GONE, because the avatar reuses iconLeftVisibility.
        // With hasBlindDates false, both icons and the main avatar are hidden whatever
        // blindDatesActive says.
        long viewModelFlags = dirtyFlags & 0b11000L;
        int iconRightVisibility;
        int iconLeftVisibility;
        if (viewModelFlags != 0) {
            // both blind date states only count when the profile has blind dates
            if (!hasBlindDates) {
                blindDatesInactive = false;
            }
            if (!hasBlindDates) {
                blindDatesActive = false;
            }
            if (viewModelFlags != 0) {
                dirtyFlags |= blindDatesInactive ? 0b100000000000000L : 0b10000000000000L;
            }
            if ((dirtyFlags & 0b11000L) != 0) {
                dirtyFlags |= blindDatesActive ? 0x1000000L : 0x800000L;
            }
            iconRightVisibility = blindDatesInactive ? View.VISIBLE : View.GONE;
            iconLeftVisibility = blindDatesActive ? View.VISIBLE : View.GONE;
        } else {
            iconRightVisibility = 0;
            iconLeftVisibility = 0;
        }

        // Bit 4 alone is set only by invalidateAll. This fixed setup of the avatar ring and the
        // your-move animation asset therefore runs on the first pass and on each full invalidate,
        // not on a new view model.
        if ((dirtyFlags & 0b10000L) != 0) {
                this.avatar.setRoundedCorners(true);
                this.avatar.setStrokeWidth(10);
                this.avatar.setClockwise(false);
                BindingAdapters.setStoriesActive(this.avatar, true);
                BindingAdapters.setLottieAsset(this.animationView, "anim_your_move");
        }
        if ((dirtyFlags & 0b11000L) != 0) {
                // The main avatar's stories ring shows blindDatesLimit as progress and
                // sentMessageCount as count. The single blurRadius value sets the name's start
                // padding and the preview's top and bottom padding.
                BindingAdapters.setStoriesProgress(this.avatar, blindDatesLimit);
                BindingAdapters.setStoriesCount(this.avatar, sentMessageCount);
                this.avatar.setVisibility(iconLeftVisibility);
                GlideImageBindings.loadImage(this.avatar, primaryPhoto, null, null, null, null, null, null);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.nameText, blurRadius);
                TextViewBindingAdapter.setText(this.nameText, profileScreenName);
                BindingAdapters.setBoldFont(this.nameText, notRead);
                this.iconLeft.setVisibility(iconLeftVisibility);
                this.iconRight.setVisibility(iconRightVisibility);
                this.badge.setVisibility(badgeVisibility);
                BindingAdapters.setStoriesProgress(this.secondAvatar, storyCount);
                BindingAdapters.setStoriesActive(this.secondAvatar, storiesActive);
                BindingAdapters.setStoriesCount(this.secondAvatar, seenStoryCount);
                this.secondAvatar.setVisibility(secondAvatarVisibility);
                // The second avatar loads the same photo as the main one, with genderPlaceholder
                // passed in two of loadImage's argument positions.
                GlideImageBindings.loadImage(this.secondAvatar, primaryPhoto, null, null, null, genderPlaceholder, null, genderPlaceholder);
                this.divider.setVisibility(dividerVisibility);
                TextViewBindingAdapter.setText(this.subtitle, lastMessageTime);
                this.statusText.setTextColor(textColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.timeText, messageIcon);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.timeText, blurRadius);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.timeText, blurRadius);
                TextViewBindingAdapter.setText(this.timeText, lastMessagePreview);
                this.timeText.setTextColor(textColor);
                BindingAdapters.setTextBlur(this.timeText, needsBlur, 20.0f);
                // setAlpha and setRotationY exist on View from API 11, so builds below that skip
                // them.
                if(getBuildSdkInt() >= 11) {
                        this.avatarImage.setAlpha(readAlpha);
                        this.icon.setAlpha(readAlpha);
                }
        }
        // Hook, a new view model or a full invalidate each rewrite both visibilities.
        if ((dirtyFlags & 0b11100L) != 0) {
                this.container.setVisibility(hookVisibility);
                this.icon.setVisibility(hookVisibility);
        }

        if ((dirtyFlags & 0b11010L) != 0) {
                this.containerLayout.setVisibility(yourMoveVisibility);
        }
        // Only self, a new view model or a full invalidate rotate the icon.
        if ((dirtyFlags & 0b11001L) != 0 && getBuildSdkInt() >= 11) {
                this.icon.setRotationY(iconRotation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
                mDirtyFlags = 0b10000L;
        }
        requestRebind();
    }
}
