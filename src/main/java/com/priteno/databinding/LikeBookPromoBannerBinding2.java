/*
 * Binds a promo banner card. It shows a profile photo with a caption chosen by gender, the
 * banner's button and description strings, a title and an animation asset, and it wires two click
 * handlers. Each setter stores its value, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings snapshots the bits and updates only the views whose inputs changed, and
 * bit 0x10 from invalidateAll() forces all of them. Clicks go through two CallbackListener objects
 * made in the constructor, which call onClick with their source id, and onClick forwards to the
 * listener stored by setItem.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem;
import com.priteno.server.model.likebook.LikeBookProfile;
import com.priteno.server.model.profile.Gender;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * Binds a promo banner card. Dirty bits: 0x1 banner, 0x2 profile, 0x4 title, 0x8 listener, and
 * 0x10 asks for a full rebind from invalidateAll().
 */
public class LikeBookPromoBannerBinding2 extends LikeBookItemBinding2 implements CallbackListener.OnClickListener {
    /**
     * Source id 1. It is attached to container in executeBindings, and a click on it closes the
     * card through the listener.
     */
    private final CallbackListener callback1;
    /**
     * Source id 2. It is attached to distanceView, and a click on it reports a banner click.
     */
    private final CallbackListener callback2;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows this to 0x10.
     */
    private long dirtyFlags = -1;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_view, 8);
        VIEW_IDS.put(R.id.details_layout, 9);
        VIEW_IDS.put(R.id.content_background, 10);
        VIEW_IDS.put(R.id.image_top_view, 11);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        // Each recognized id goes through its setter, so the dirty bit, notification and rebind
        // request happen exactly as in a direct call. Unknown ids return false.
        if (9 == arg0) {
            setBanner((LikeBookItem.PromoBanner) arg1);
        } else if (60 == arg0) {
            setProfile((LikeBookProfile) arg1);
        } else if (21 == arg0) {
            setTitle((String) arg1);
        } else if (44 == arg0) {
            setItem((LikeBookAdapter.LikeBookListener) arg1);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBanner(@Nullable LikeBookItem.PromoBanner Banner) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new banner.
        this.banner = Banner;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable LikeBookAdapter.LikeBookListener Item) {
        this.cardItem = Item;
        synchronized (this) {
            // Bit 0x8 is never tested in executeBindings(). The listener is read when a click arrives, so
            // replacing it needs no rebind.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setProfile(@Nullable LikeBookProfile Profile) {
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 2 reports the banner held at click time, and source 1 closes the card. Other ids
        // do nothing, and so does any click while no listener is set.
        if (sourceId != 2) {
            if (sourceId == 1) {
                LikeBookAdapter.LikeBookListener cardItem = this.cardItem;
                boolean cardItemNotNull = cardItem != null;
                if (cardItemNotNull) {
                    cardItem.onClosed();
                }
            }
        } else {
            LikeBookItem.PromoBanner banner = this.banner;
            LikeBookAdapter.LikeBookListener cardItem = this.cardItem;
            boolean cardItemNotNull = cardItem != null;
            if (cardItemNotNull) {
                // The banner is passed as it is, even when it is null.
                cardItem.onBannerClicked(banner);
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikeBookItem.PromoBanner Banner = this.banner;
        LikeBookProfile profile = this.profile;
        String title = this.title;
        // 0x11 means banner or full rebind. With a null banner, both resource ids stay 0 and are
        // still passed to setTextIfNotZero below.
        long flag1 = dirtyFlags & 0x11;
        int buttonText = 0;
        int descriptionText = 0;
        if (flag1 != 0 && Banner != null) {
            descriptionText = Banner.getDescriptionText();
            buttonText = Banner.getButtonText();
        }
        // 0x12 means profile or full rebind. A null profile leaves the photo and gender null, and
        // a null gender counts as not female.
        long flag2 = dirtyFlags & 0x12;
        String photo = null;
        Gender gender1 = null;
        boolean isFemale = false;
        String displayNameFromProfile = null;
        if (flag2 != 0) {
            if (profile != null) {
                photo = profile.getPhoto();
                gender1 = profile.getGender();
            }
            isFemale = gender1 == Gender.FEMALE;
            if (flag2 != 0) {
                dirtyFlags |= isFemale ? 0x40 : 0x20;
            }
            // The caption text depends on the profile's gender
            displayNameFromProfile = isFemale ? nameView.getResources().getString(R.string.display_name_from_profile) : nameView.getResources().getString(R.string.display_name_from_profile_0208);
        }
        // 0x14 means title or full rebind. For example, after setTitle alone the flags are 0x4, so
        // only distanceView's text is rewritten below.
        long flag4 = dirtyFlags & 0x14;
        if ((dirtyFlags & 0x12) != 0) {
            // The photo and caption are written together. A cleared profile therefore clears the
            // image source and shows the non-female caption.
            GlideImageBindings.loadImage(imageView, photo, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, displayNameFromProfile);
        }
        // Listeners and the animation asset are set only on a full rebind, which the constructor
        // triggers once. Later setters do not reattach them; only invalidateAll() does.
        if ((dirtyFlags & 0x10) != 0) {
            container.setOnClickListener(callback1);
            BindingAdapters.setLottieAsset(animationView, "anim_heart.lottie");
            distanceView.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x11) != 0) {
            BindingAdapters.setTextIfNotZero(titleView, buttonText);
            BindingAdapters.setTextIfNotZero(ageView, descriptionText);
        }
        if (flag4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every mask tested in executeBindings includes
            // it.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    public LikeBookPromoBannerBinding2(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        // Twelve slots: indexes 8 to 11 come from VIEW_IDS, and the rest are tagged views.
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 12, null, VIEW_IDS));
    }

    private LikeBookPromoBannerBinding2(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        super(BindingComponent, ViewRoot, 0, (GlideImageView) objects[1], (FrameLayout) objects[5], (LottieAnimationView) objects[2], (AppCompatImageView) objects[11], (AppCompatTextView) objects[6], (CardView) objects[0], (RelativeLayout) objects[10], (LinearLayout) objects[8], (LinearLayout) objects[9], (TextView) objects[3], (TextView) objects[4], (TextView) objects[7]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.animationView.setTag(null);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.ageView.setTag(null);
        this.distanceView.setTag(null);
        ViewRoot.setTag(R.id.dataBinding, this);
        // The callbacks capture this, so they are built after super() returns. invalidateAll()
        // comes last, so the rebind it requests attaches these listeners.
        this.callback1 = new CallbackListener(this, 1);
        this.callback2 = new CallbackListener(this, 2);
        invalidateAll();
    }
}
