/*
 * Binds a chat message row to a ChatMessageViewModel4 and pushes its state into the views
 * inherited from MediaCardBinding: visibility, caption text, overlay background and tint, avatar
 * image, top margin and icon. setVariable stores the model and marks it dirty, and executeBindings
 * later reads the model and applies the values. A dirtyFlags mask, guarded by synchronizing on
 * this, records what changed: 0x1 for the observed gender icon, 0x2 for the view model, and 0x4
 * for a full refresh. Taps on the avatar go through CallbackListener to onClick, which forwards to
 * the model's view holder.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class AiAssistantChatBinding extends MediaCardBinding implements CallbackListener.OnClickListener
{
    /**
     * Calls back into onClick with id 1; it is attached to the avatar only during a full-refresh
     * binding.
     */
    private final CallbackListener clickListener;
    private long dirtyFlags;
    
    /**
     * Maps the 7 bound views of the root into an array indexed by binding position, then delegates
     * to the private constructor.
     */
    public AiAssistantChatBinding(final DataBindingComponent view, @NonNull final View view2) {
        this(view, view2, mapBindings(view, view2, 7, null, null));
    }
    
    private AiAssistantChatBinding(final DataBindingComponent view, final View view2, final Object[] array) {
        // The argument 1 tells ViewDataBinding that one observable field is tracked, namely the
        // gender icon at local id 0.
        super(view, view2, 1, (EmojiTextView)array[5], (FrameLayout)array[1], (GlideImageView)array[3],
                (LottieAnimationView)array[6], (FrameLayout)array[4], (GlideImageView)array[2], (LinearLayout)array[0]);
        // Starts with every bit set, but invalidateAll below narrows the mask to 0x4, so the first
        // pass runs every block, including the one-time setup.
        this.dirtyFlags = -1L;
        this.caption.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.loader.setTag(null);
        this.overlay.setTag(null);
        this.avatar.setTag(null);
        this.actions.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        view2.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new CallbackListener(this, 1);
        this.invalidateAll();
    }
    
    /**
     * Only local field 0 (the gender icon) reporting property 0 sets bit 0x1 and returns true,
     * which asks for a rebind; any other change is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final ObservableInt observableInt = (ObservableInt)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Accepts only variable id 92. It stores the model, sets bit 0x2, notifies property 92 and
     * schedules a rebind. Any other id returns false, so the caller knows the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (92 != n) {
            b = false;
        }
        else {
            this.viewModel = (ChatMessageViewModel4)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        }
        return b;
    }
    
    /**
     * The id is ignored. A null model or a null view holder makes the tap do nothing.
     */
    @Override
    public void onClick(final int n) {
        final ChatMessageViewModel4 viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            final ChatMessagesAdapter.ChatItemListener viewHolder = viewModel.getViewHolder();
            if (viewHolder != null) {
                viewHolder.onTypingFinished();
            }
        }
    }
    
    /**
     * Copies and clears the mask under the lock, so a change made while binding sets a fresh bit
     * for the next pass. Every value is computed first and the views are updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatMessageViewModel4 viewModel = this.viewModel;
        int iconRes = 0;
        int captionVisibility;
        int containerVisibility;
        int imageVisibility;
        int loaderVisibility;
        Drawable drawable;
        String avatarUrl;
        String message;
        int topMargin;
        Drawable errorDrawable;
        int tintColor;
        int avatarVisibility;
        if ((n & 0x7L) != 0x0L) {
            // Model values are derived only for a model change (0x2) or a full refresh (0x4); a
            // pass caused by the gender icon alone skips them.
            if ((n & 0x6L) != 0x0L) {
                boolean containerVisible;
                ChatMessage chatMessage;
                boolean outgoing;
                boolean enabled;
                // Without a model, every flag is false and every reference null. The result is an
                // invisible container, a visible avatar, a gone image and the disabled background.
                if (viewModel != null) {
                    containerVisible = viewModel.isSelected();
                    chatMessage = viewModel.getItem();
                    outgoing = viewModel.isOutgoing();
                    errorDrawable = viewModel.getIcon();
                    avatarUrl = viewModel.getAvatarUrl();
                    enabled = viewModel.isEnabled();
                    topMargin = viewModel.getBadgeCount();
                }
                else {
                    containerVisible = false;
                    outgoing = false;
                    enabled = false;
                    topMargin = 0;
                    chatMessage = null;
                    errorDrawable = null;
                    avatarUrl = null;
                }
                n |= containerVisible ? 0x100L : 0x80L;
                n |= outgoing ? (0x10L | 0x10000L) : (0x8L | 0x8000L);
                n |= enabled ? (0x40L | 0x1000L) : (0x20L | 0x800L);
                // Selected gives 0 (VISIBLE); otherwise 4 (INVISIBLE), which keeps the container's
                // space in the layout.
                containerVisibility = containerVisible ? 0 : 4;
                // Outgoing gives avatar 8 (GONE) and image 0 (VISIBLE); incoming gives the
                // reverse, so exactly one of the two shows.
                avatarVisibility = outgoing ? 8 : 0;
                imageVisibility = outgoing ? 0 : 8;
                // The enabled flag picks both the background drawable and the tint colour. Both
                // are resolved through the overlay's own context.
                drawable = AppCompatResources.getDrawable(this.overlay.getContext(), enabled ? R.drawable.drawable_1091 : R.drawable.drawable_0f54);
                tintColor = enabled ? ViewDataBinding.getColorFromResource(this.overlay, R.color.tint_color) : ViewDataBinding.getColorFromResource(this.overlay, R.color.container_layout_background_tint_00f4);
                boolean pending;
                // A missing message clears the caption and counts as not pending.
                if (chatMessage != null) {
                    message = chatMessage.getMessage();
                    pending = chatMessage.isPending();
                }
                else {
                    pending = false;
                    message = null;
                }
                n |= pending ? (0x400L | 0x4000L) : (0x200L | 0x2000L);
                // Pending shows the loader and hides the caption; otherwise the caption shows and
                // the loader is gone.
                loaderVisibility = pending ? 0 : 8;
                captionVisibility = pending ? 8 : 0;
            }
            else {
                // Reached only when just bit 0x1 is set. These defaults are never applied, because
                // the view updates below also require 0x6.
                tintColor = 0;
                containerVisibility = 0;
                captionVisibility = 0;
                loaderVisibility = 0;
                imageVisibility = 0;
                topMargin = 0;
                avatarVisibility = 0;
                message = null;
                drawable = null;
                errorDrawable = null;
                avatarUrl = null;
            }
            // Read on every pass and re-registered at local id 0, so a later change to the icon
            // value sets bit 0x1 through onFieldChange.
            ObservableInt genderIcon = null;
            if (viewModel != null) {
                genderIcon = viewModel.getGenderIcon();
            }
            this.updateRegistration(0, genderIcon);
            if (genderIcon != null) {
                // A missing observable leaves iconRes at 0.
                iconRes = genderIcon.get();
            }
        }
        else {
            avatarVisibility = 0;
            topMargin = 0;
            containerVisibility = 0;
            captionVisibility = 0;
            loaderVisibility = 0;
            imageVisibility = 0;
            tintColor = 0;
            drawable = null;
            message = null;
            avatarUrl = null;
            errorDrawable = null;
        }
        if ((n & 0x6L) != 0x0L) {
            this.caption.setVisibility(captionVisibility);
            TextViewBindingAdapter.setText(this.caption, message);
            this.container.setVisibility(containerVisibility);
            this.image.setVisibility(imageVisibility);
            this.loader.setVisibility(loaderVisibility);
            this.overlay.setBackground(drawable);
            this.avatar.setVisibility(avatarVisibility);
            // Loads the avatar URL, with the model's icon passed in the last argument.
            GlideImageBindings.loadImage(this.avatar, avatarUrl, null, null, null, null, null, errorDrawable);
            BindingAdapters.setTopMargin(this.actions, topMargin);
            // setBackgroundTintList exists only from API 21, so older devices keep the untinted
            // background.
            if (getBuildSdkInt() >= 21) {
                this.overlay.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
        // Runs on every pass, including one caused only by the gender icon changing.
        if ((n & 0x7L) != 0x0L) {
            BindingAdapters.setIconRes(this.image, iconRes);
        }
        // Bit 0x4 comes only from invalidateAll. As a result, the Lottie asset and the avatar
        // click listener are set on a full refresh and not on every model change.
        if ((n & 0x4L) != 0x0L) {
            BindingAdapters.setLottieAsset(this.loader, "anim_ai_assistant_chat_loader.lottie");
            this.avatar.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Replaces any pending bits with 0x4, which every mask in executeBindings includes, so the
     * next pass rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
