/*
 * Binds one chat row to a ChatListItemViewModel2: name, message preview, time, read styling, two
 * story avatars, a hook indicator and a "your move" animation. Dirty bits track what changed: 0x1
 * the view model's self flag, 0x2 the chat item's isYourMove flag, 0x4 the hook flag, 0x8 a new
 * view model and 0x10 a full invalidate. The three ObservableBooleans are registered in
 * executeBindings under local ids 0 to 2, and their change callbacks set the matching bit.
 * executeBindings then snapshots the bits, recomputes only the groups whose masks they hit and
 * writes those results to the views.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.server.model.chats.ChatListItem;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.ChatListItemViewModel2;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class ChatListItemBinding extends StoriesItemBinding {

    /**
     * Maps ids of views that no expression binds to their slots in the bindings array, so
     * mapBindings can place them for the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_divider, 13);
        sViewsWithIds.put(R.id.title_second, 14);
        sViewsWithIds.put(R.id.selection_indicator, 15);
        sViewsWithIds.put(R.id.view_container, 16);
        sViewsWithIds.put(R.id.time_text, 17);
        sViewsWithIds.put(R.id.message_container, 18);
        sViewsWithIds.put(R.id.message_action, 19);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView mboundView10;
    @NonNull
    private final LottieAnimationView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatImageView mboundView9;

    public ChatListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are mapped: 0 to 12 are views bound by expressions, 13 to 19 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches; slot 13 is an included
        // layout and is bound through CompactListBinding only when that view exists, otherwise
        // null is passed.
        super(bindingComponent, root, 3
            , (StoriesAvatarView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (View) bindings[12]
            , (AppCompatCheckBox) bindings[15]
            , bindings[13] != null ? CompactListBinding.bind((View) bindings[13]) : null
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (StoriesAvatarView) bindings[1]
            );
        // The layout tags on bound views serve only to place them in the bindings array and are
        // cleared once each view is held in a field.
        this.avatarFirst.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.avatarSecond.setTag(null);
        // Associates the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this assignment makes the next
                // pass recompute and rewrite everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; it replaces the view model and marks 0x8, and other ids
        // return false.
        if (92 == variableId) {
            this.mViewModel = (ChatListItemViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is self, 1 is the
        // chat item's isYourMove, 2 is hook.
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
    private boolean onChangeViewModelSelf(ObservableBoolean ViewModelSelf, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks its bit and returns true so a
        // rebind is scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatItemIsYourMove(ObservableBoolean ViewModelChatItemIsYourMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHook(ObservableBoolean ViewModelHook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListItemViewModel2 viewModel = mViewModel;
        // Only assigned in the view-model group; when that group is skipped the 0.0 is never
        // applied, because the alpha writes share its 0x18 guard.
        float viewModelAlpha = 0.0F;
        boolean viewModelBlindDatesActive;
        boolean viewModelHasBlindDates;
        Drawable viewModelGenderPlaceholder;
        int viewModelUnreadDividerVisibility;
        int viewModelRotationY;
        int viewModelHookVisibility;
        int viewModelChatItemIsYourMoveVisibility;
        int viewModelSeenStoryCount;
        boolean viewModelHasStories;
        int viewModelBlindDatesLimit;
        int viewModelSentMessageCount;
        int viewModelStoryCount;
        Drawable viewModelMessageIcon;
        String viewModelLastMessageTime;
        String viewModelSmallPhotoUrl;
        String viewModelLastMessagePreview;
        boolean viewModelNotRead;
        int viewModelLogoVisibility;
        String viewModelChatItemProfileGetSmallSizePrimaryPhoto;
        String viewModelChatItemProfileLogin;
        int viewModelTextColor;

        // Mask 0x1f covers all five bits; with none set every value keeps its default and every
        // view write below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Bits 0x8 or 0x10: a new view model or a full invalidate reads all the plain getters,
            // while the three observable flags are handled in their own groups below.
            long dirtyViewModel = dirtyFlags & 0x18L;
            if (dirtyViewModel != 0) {
                boolean viewModelHasUnread;
                boolean viewModelIsRead;
                boolean viewModelRead2;
                // With a null view model every value falls back to false, 0 or null, and those
                // defaults are written to the views.
                if (viewModel != null) {
                    viewModelHasUnread = viewModel.getHasUnread();
                    viewModelSeenStoryCount = viewModel.getSeenStoryCount();
                    viewModelIsRead = viewModel.isRead();
                    viewModelBlindDatesLimit = viewModel.getBlindDatesLimit();
                    viewModelSentMessageCount = viewModel.getSentMessageCount();
                    viewModelStoryCount = viewModel.getStoryCount();
                    viewModelMessageIcon = viewModel.getMessageIcon();
                    viewModelLastMessageTime = viewModel.getLastMessageTime();
                    viewModelSmallPhotoUrl = viewModel.getSmallPhotoUrl();
                    viewModelBlindDatesActive = viewModel.getBlindDatesActive();
                    viewModelTextColor = viewModel.getTextColor();
                    viewModelHasBlindDates = viewModel.getHasBlindDates();
                    viewModelLastMessagePreview = viewModel.getLastMessagePreview();
                    viewModelGenderPlaceholder = viewModel.getGenderPlaceholder();
                    viewModelRead2 = viewModel.isRead();
                }
                else {
                    viewModelHasUnread = false;
                    viewModelSeenStoryCount = 0;
                    viewModelIsRead = false;
                    viewModelBlindDatesLimit = 0;
                    viewModelSentMessageCount = 0;
                    viewModelStoryCount = 0;
                    viewModelBlindDatesActive = false;
                    viewModelTextColor = 0;
                    viewModelHasBlindDates = false;
                    viewModelRead2 = false;
                    viewModelMessageIcon = null;
                    viewModelLastMessageTime = null;
                    viewModelSmallPhotoUrl = null;
                    viewModelLastMessagePreview = null;
                    viewModelGenderPlaceholder = null;
                }
                if (dirtyViewModel != 0) {
                    dirtyFlags |= viewModelHasUnread ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelIsRead ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelHasBlindDates ? 0x40000L : 0x20000L;
                }
                viewModelUnreadDividerVisibility = viewModelHasUnread ? View.VISIBLE : View.GONE;
                // Example: isRead true gives alpha 0.65 and false gives 1.0; a storyCount of 3
                // makes hasStories true, while 0 or less makes it false.
                if (viewModelIsRead) {
                    viewModelAlpha = 0.65F;
                }
                else {
                    viewModelAlpha = 1.0F;
                }
                if (viewModelStoryCount > 0) {
                    viewModelHasStories = true;
                }
                else {
                    viewModelHasStories = false;
                }
                boolean viewModelNotBlindDatesActive = !viewModelBlindDatesActive;
                // notRead is passed as the bold flag for the title, so an unread chat shows its
                // name in bold.
                viewModelNotRead = !viewModelRead2;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelNotBlindDatesActive ? 0x40L : 0x20L;
                }
                // This visibility is applied to avatarSecond: visible while blind dates are
                // inactive, gone while they are active.
                if (viewModelNotBlindDatesActive) {
                    viewModelLogoVisibility = View.VISIBLE;
                }
                else {
                    viewModelLogoVisibility = View.GONE;
                }
            }
            else {
                // Without 0x8 or 0x10 these defaults are never shown, since every view write that
                // reads them is guarded by 0x18.
                viewModelUnreadDividerVisibility = 0;
                viewModelSeenStoryCount = 0;
                viewModelHasStories = false;
                viewModelBlindDatesLimit = 0;
                viewModelSentMessageCount = 0;
                viewModelStoryCount = 0;
                viewModelBlindDatesActive = false;
                viewModelTextColor = 0;
                viewModelHasBlindDates = false;
                viewModelNotRead = false;
                viewModelLogoVisibility = 0;
                viewModelMessageIcon = null;
                viewModelLastMessageTime = null;
                viewModelSmallPhotoUrl = null;
                viewModelLastMessagePreview = null;
                viewModelGenderPlaceholder = null;
            }
            // Mask 0x19: the self flag is re-read when it changed or when the view model changed,
            // since a new model may hold a different ObservableBoolean.
            long dirtyViewModelSelf = dirtyFlags & 0x19L;
            if (dirtyViewModelSelf != 0) {
                ObservableBoolean viewModelSelf;
                if (viewModel != null) {
                    viewModelSelf = viewModel.getSelf();
                }
                else {
                    viewModelSelf = null;
                }
                // updateRegistration moves the listener for local id 0 to the current observable
                // and drops the one on the previous model; null only unregisters.
                updateRegistration(0, viewModelSelf);
                boolean viewModelSelfGet;
                if (viewModelSelf != null) {
                    viewModelSelfGet = viewModelSelf.get();
                }
                else {
                    viewModelSelfGet = false;
                }
                if (dirtyViewModelSelf != 0) {
                    dirtyFlags |= viewModelSelfGet ? 0x10000L : 0x8000L;
                }
                // self true turns mboundView10 180 degrees about the Y axis, mirroring it; false
                // leaves it at 0.
                if (viewModelSelfGet) {
                    viewModelRotationY = 180;
                }
                else {
                    viewModelRotationY = 0;
                }
            }
            else {
                viewModelRotationY = 0;
            }
            // Example: a hook change alone leaves dirtyFlags at 0x4, so only this group runs and
            // only the visibility of mboundView10 and mboundView7 is rewritten.
            long dirtyViewModelHook = dirtyFlags & 0x1cL;
            if (dirtyViewModelHook != 0) {
                ObservableBoolean viewModelHook;
                if (viewModel != null) {
                    viewModelHook = viewModel.getHook();
                }
                else {
                    viewModelHook = null;
                }
                updateRegistration(2, viewModelHook);
                boolean viewModelHookGet;
                if (viewModelHook != null) {
                    viewModelHookGet = viewModelHook.get();
                }
                else {
                    viewModelHookGet = false;
                }
                if (dirtyViewModelHook != 0) {
                    dirtyFlags |= viewModelHookGet ? 0x1000L : 0x800L;
                }
                // GONE rather than INVISIBLE, so hidden hook views give up their space in the row.
                if (!viewModelHookGet) {
                    viewModelHookVisibility = View.GONE;
                }
                else {
                    viewModelHookVisibility = View.VISIBLE;
                }
            }
            else {
                viewModelHookVisibility = 0;
            }
            // Mask 0x1a: the chat item is read for its isYourMove flag on a flag change or a new
            // model, but its profile is read only when 0x8 or 0x10 is set.
            long dirtyViewModelChatItem = dirtyFlags & 0x1aL;
            if (dirtyViewModelChatItem != 0) {
                ChatListItem viewModelChatItem;
                if (viewModel != null) {
                    viewModelChatItem = viewModel.getChatItem();
                }
                else {
                    viewModelChatItem = null;
                }
                ObservableBoolean viewModelChatItemIsYourMove;
                if (viewModelChatItem != null) {
                    viewModelChatItemIsYourMove = viewModelChatItem.isYourMove();
                }
                else {
                    viewModelChatItemIsYourMove = null;
                }
                // The listener follows the isYourMove of whichever chat item the view model
                // returns now; a different chat item is picked up only when this group runs again.
                updateRegistration(1, viewModelChatItemIsYourMove);
                boolean viewModelChatItemIsYourMoveGet;
                if (viewModelChatItemIsYourMove != null) {
                    viewModelChatItemIsYourMoveGet = viewModelChatItemIsYourMove.get();
                }
                else {
                    viewModelChatItemIsYourMoveGet = false;
                }
                if (dirtyViewModelChatItem != 0) {
                    dirtyFlags |= viewModelChatItemIsYourMoveGet ? 0x4000L : 0x2000L;
                }
                viewModelChatItemIsYourMoveVisibility = viewModelChatItemIsYourMoveGet ? View.VISIBLE : View.GONE;
                // On an isYourMove change alone (0x2) the login and photo stay null here, yet they
                // are written only under 0x18, so the views keep their earlier text and image.
                if ((dirtyFlags & 0x18L) != 0) {
                    Profile viewModelChatItemProfile;
                    if (viewModelChatItem != null) {
                        viewModelChatItemProfile = viewModelChatItem.getProfile();
                    }
                    else {
                        viewModelChatItemProfile = null;
                    }
                    if (viewModelChatItemProfile != null) {
                        viewModelChatItemProfileLogin = viewModelChatItemProfile.getLogin();
                        viewModelChatItemProfileGetSmallSizePrimaryPhoto = viewModelChatItemProfile.getSmallSizePrimaryPhoto();
                    }
                    else {
                        viewModelChatItemProfileLogin = null;
                        viewModelChatItemProfileGetSmallSizePrimaryPhoto = null;
                    }
                }
                else {
                    viewModelChatItemProfileLogin = null;
                    viewModelChatItemProfileGetSmallSizePrimaryPhoto = null;
                }
            }
            else {
                viewModelChatItemIsYourMoveVisibility = 0;
                viewModelChatItemProfileLogin = null;
                viewModelChatItemProfileGetSmallSizePrimaryPhoto = null;
            }
        }
        else {
            viewModelUnreadDividerVisibility = 0;
            viewModelRotationY = 0;
            viewModelHookVisibility = 0;
            viewModelChatItemIsYourMoveVisibility = 0;
            viewModelBlindDatesActive = false;
            viewModelHasBlindDates = false;
            viewModelSeenStoryCount = 0;
            viewModelHasStories = false;
            viewModelBlindDatesLimit = 0;
            viewModelSentMessageCount = 0;
            viewModelStoryCount = 0;
            viewModelTextColor = 0;
            viewModelNotRead = false;
            viewModelLogoVisibility = 0;
            viewModelChatItemProfileLogin = null;
            viewModelLastMessageTime = null;
            viewModelLastMessagePreview = null;
            viewModelMessageIcon = null;
            viewModelSmallPhotoUrl = null;
            viewModelChatItemProfileGetSmallSizePrimaryPhoto = null;
            viewModelGenderPlaceholder = null;
            viewModelAlpha = 0.0F;
        }
        // The avatar is shown only while blind dates are active and the item has blind dates.
        long dirtyViewModelAvatar = dirtyFlags & 0x18L;
        int viewModelAvatarVisibility;
        if (dirtyViewModelAvatar != 0) {
            if (!viewModelHasBlindDates) {
                viewModelBlindDatesActive = false;
            }
            if (dirtyViewModelAvatar != 0) {
                dirtyFlags |= viewModelBlindDatesActive ? 0x100000L : 0x80000L;
            }
            viewModelAvatarVisibility = viewModelBlindDatesActive ? View.VISIBLE : View.GONE;
        }
        else {
            viewModelAvatarVisibility = 0;
        }
        // 0x10 is set only by invalidateAll, so these run on the first bind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarFirst.setRoundedCorners(true);
            this.avatarFirst.setStrokeWidth(10);
            this.avatarFirst.setClockwise(false);
            BindingAdapters.setStoriesActive(this.avatarFirst, true);
            BindingAdapters.setLottieAsset(this.mboundView5, "anim_your_move");
        }
        // A new model or a full invalidate pushes every plain value: both avatars, the divider,
        // texts, colours and alphas.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setStoriesProgress(this.avatarFirst, viewModelBlindDatesLimit);
            BindingAdapters.setStoriesCount(this.avatarFirst, viewModelSentMessageCount);
            this.avatarFirst.setVisibility(viewModelAvatarVisibility);
            // avatarFirst loads the chat profile's small primary photo with no placeholder, while
            // avatarSecond below loads the view model's small photo URL with the gender
            // placeholder passed in two of its arguments.
            GlideImageBindings.loadImage(this.avatarFirst, viewModelChatItemProfileGetSmallSizePrimaryPhoto, null, null, null, null, null, null);
            this.avatar.setVisibility(viewModelAvatarVisibility);
            this.divider.setVisibility(viewModelUnreadDividerVisibility);
            // The same text colour goes to mboundView8 and to the subtitle.
            this.mboundView8.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelChatItemProfileLogin);
            BindingAdapters.setBoldFont(this.titleText, viewModelNotRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.subtitleText, viewModelMessageIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLastMessagePreview);
            this.subtitleText.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelLastMessageTime);
            BindingAdapters.setStoriesProgress(this.avatarSecond, viewModelStoryCount);
            BindingAdapters.setStoriesActive(this.avatarSecond, viewModelHasStories);
            BindingAdapters.setStoriesCount(this.avatarSecond, viewModelSeenStoryCount);
            this.avatarSecond.setVisibility(viewModelLogoVisibility);
            GlideImageBindings.loadImage(this.avatarSecond, viewModelSmallPhotoUrl, null, null, null, viewModelGenderPlaceholder, null, viewModelGenderPlaceholder);
            // Alpha and rotation are only set when the build SDK is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView10.setAlpha(viewModelAlpha);
                this.mboundView9.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x19L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView10.setRotationY(viewModelRotationY);
        }
        // Mask 0x1c: the hook visibility is shared by the image mboundView10 and the layout
        // mboundView7, so both hide or show together.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView10.setVisibility(viewModelHookVisibility);
            this.mboundView7.setVisibility(viewModelHookVisibility);
        }
        // Mask 0x1a: the "your move" animation is shown only while isYourMove is true, otherwise
        // GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(viewModelChatItemIsYourMoveVisibility);
        }
    }
}
