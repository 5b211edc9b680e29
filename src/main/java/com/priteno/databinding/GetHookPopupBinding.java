/*
 * Binds a popup to a SuperLikeLimitViewModel: an avatar loaded from the model's photo URL with a
 * placeholder drawable, a hook animation, a formatted label and three tappable regions. Each
 * region has a CallbackListener whose id onClick maps to dismissing, purchasing or claiming an ad
 * reward. The placeholder resource id and the photo URL are observed, so a change to either sets a
 * dirty bit through onFieldChange and leads to a rebind that reloads the avatar. Click handlers,
 * the animation asset and the label text are applied only on a full rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.SuperLikeLimitViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class GetHookPopupBinding extends FrameTextBinding4 implements CallbackListener.OnClickListener
{
    private final CallbackListener bubbleClickListener;
    private final CallbackListener overlayClickListener;
    private final CallbackListener rootClickListener;
    /**
     * Maps two layout ids to slots 7 and 8 so mapBindings also collects those views, which carry
     * no binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout bubbleLayout;
    @NonNull
    private final GlideImageView avatarImage;
    @NonNull
    private final LottieAnimationView hookAnimation;
    @NonNull
    private final FrameLayout overlayLayout;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.isometric_bubble_full_alpha, 7);
        GetHookPopupBinding.sViewsWithIds.put(R.id.add_text, 8);
    }
    
    public GetHookPopupBinding(final DataBindingComponent view, @NonNull final View view2) {
        this(view, view2, mapBindings(view, view2, 9, null, GetHookPopupBinding.sViewsWithIds));
    }
    
    private GetHookPopupBinding(final DataBindingComponent view, final View view2, final Object[] array) {
        // The 2 reserves two observable slots, ids 0 and 1, which onFieldChange and
        // updateRegistration use below.
        super(view, view2, 2, (FrameLayout)array[7], (FrameLayout)array[5], (AppCompatTextView)array[8],
                (AppCompatTextView)array[4]);
        // Assigned after the base constructor returns, then narrowed to 0x8 by invalidateAll at
        // the end of this constructor.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        final RelativeLayout relativeLayout = (RelativeLayout)array[0];
        relativeLayout.setTag(null);
        this.bubbleLayout = (FrameLayout)array[1];
        this.bubbleLayout.setTag(null);
        this.avatarImage = (GlideImageView)array[2];
        this.avatarImage.setTag(null);
        this.hookAnimation = (LottieAnimationView)array[3];
        this.hookAnimation.setTag(null);
        this.overlayLayout = (FrameLayout)array[6];
        this.overlayLayout.setTag(null);
        this.label.setTag(null);
        view2.setTag(R.id.dataBinding, (Object)this);
        // Listener ids match the branches of onClick: 1 dismisses, 2 purchases and 3 claims the ad
        // reward.
        this.overlayClickListener = new CallbackListener(this, 3);
        this.rootClickListener = new CallbackListener(this, 2);
        this.bubbleClickListener = new CallbackListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the placeholder ObservableInt and sets bit 0x1, and slot 1 is the photo URL
        // field and sets 0x2. Only property id 0, a change of the whole value, counts; anything
        // else returns false and causes no rebind.
        if (n == 0) {
            final ObservableInt observableInt = (ObservableInt)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        else {
            if (n != 1) {
                return false;
            }
            final ObservableField<?> observableField = (ObservableField<?>)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (92 != n) {
            b = false;
        }
        else {
            // Bit 0x4 marks a new view model. A value of any other type fails at the cast.
            this.viewModel = (SuperLikeLimitViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        }
        return b;
    }
    
    @Override
    public void onClick(final int n) {
        // Every click is dropped while no view model is set.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final SuperLikeLimitViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.claimAdReward();
                    }
                }
            }
            else {
                final SuperLikeLimitViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.purchaseSuperLike();
                }
            }
        }
        else {
            final SuperLikeLimitViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.runDismiss();
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SuperLikeLimitViewModel viewModel = this.viewModel;
        // Nonzero when the model, either observable or a full rebind has changed, since all of
        // them feed the avatar.
        final long n2 = n & 0xFL;
        String e;
        Drawable drawable;
        if (n2 != 0x0L) {
            final Resources resources = this.getRoot().getContext().getResources();
            ObservableInt i;
            ObservableField<String> j;
            if (viewModel != null) {
                i = viewModel.getPlaceholderResId();
                j = viewModel.getPhotoUrl();
            }
            else {
                j = null;
                i = null;
            }
            // Registers the current observables so their changes reach onFieldChange. With a null
            // model this passes null, which drops any earlier registration in that slot.
            this.updateRegistration(0, i);
            this.updateRegistration(1, j);
            // A null model yields resource id 0 and a null URL.
            final int e2 = i != null ? i.get() : 0;
            e = j != null ? j.get() : null;
            drawable = resources != null ? resources.getDrawable(e2) : null;
        }
        else {
            e = null;
            drawable = null;
        }
        // Bit 0x8 comes only from invalidateAll, so listeners, the animation asset and the label
        // text are set once per full rebind rather than on each model change.
        if ((n & 0x8L) != 0x0L) {
            this.container.setOnClickListener(this.rootClickListener);
            this.bubbleLayout.setOnClickListener(this.bubbleClickListener);
            BindingAdapters.setLottieAsset(this.hookAnimation, "anim_hook_message_avatar.lottie");
            this.overlayLayout.setOnClickListener(this.overlayClickListener);
            final AppCompatTextView label = this.label;
            // The label's format string is always filled with the constant 0.
            TextViewBindingAdapter.setText(label, String.format(label.getResources().getString(R.string.execute_bindings_text_03df), Integer.valueOf(0)));
        }
        if (n2 != 0x0L) {
            // The same placeholder drawable is passed in two argument positions of loadImage.
            GlideImageBindings.loadImage(this.avatarImage, e, null, null, null, drawable, null, drawable);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. That bit also lies inside the 0xF mask, so the avatar
            // is reloaded as well.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
