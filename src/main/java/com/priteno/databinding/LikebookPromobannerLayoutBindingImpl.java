/*
 * Binds a promo banner item and a click listener to the views of a banner card. Setting the banner
 * sets bit 1, setting the listener bit 2, and invalidateAll bit 4. executeBindings takes and
 * clears the bits, refreshes images and texts on bit 1 or 4, and attaches click callbacks only on
 * bit 4. Clicks reach onClick by callback id and read the listener at that moment, so a listener
 * change needs no view update.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem;

public class LikebookPromobannerLayoutBindingImpl extends PromoBannerBinding3 implements CallbackListener.OnClickListener {
    /**
     * Maps the layout ids of three views without binding expressions to slots 7 to 9 of the array
     * built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.badgeFrame, 7);
        sViewsWithIds.put(R.id.badgeContainer, 8);
        sViewsWithIds.put(R.id.badgeText, 9);
    }

    public LikebookPromobannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Always false: the super call registers 0 observable fields, so no field change can trigger a
     * rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 9 routes to setPromoBanner and 44 to setItemListener; any other id returns false.
        if (9 == variableId) {
            setPromoBanner((LikeBookItem.PromoBanner) variable);
        } else if (44 != variableId) {
            return false;
        } else {
            setItemListener((LikeBookAdapter.LikeBookListener) variable);
        }
        return true;
    }

    @Override // com.priteno.databinding.PromoBannerBinding3
    public void setPromoBanner(LikeBookItem.PromoBanner promoBanner) {
        this.promoBanner = promoBanner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override // com.priteno.databinding.PromoBannerBinding3
    public void setItemListener(LikeBookAdapter.LikeBookListener itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                LikeBookItem.PromoBanner promoBanner = this.promoBanner;
                LikeBookAdapter.LikeBookListener listener = this.itemListener;
                if (listener != null) {
                    listener.onBannerClicked(promoBanner);
                }
            }
        } else {
            LikeBookAdapter.LikeBookListener listener = this.itemListener;
            if (listener != null) {
                listener.onRewind();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        int bannerImage;
        int descriptionText;
        int titleRes;
        int buttonText;
        Integer buttonIcon;
        long dirtyFlags;
        // Flags are read and reset under the lock so a setter running during the pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LikeBookItem.PromoBanner promoBanner = this.promoBanner;
        // Mask 5 is bits 1 and 4; with no banner every resource id falls back to 0 and the button
        // icon to null, and these values are still passed to the adapters below.
        if ((dirtyFlags & 5) == 0 || promoBanner == null) {
            bannerImage = 0;
            buttonText = 0;
            titleRes = 0;
            descriptionText = 0;
            buttonIcon = null;
        } else {
            bannerImage = promoBanner.getBannerImage();
            titleRes = promoBanner.getTitleRes();
            buttonIcon = promoBanner.getButtonIcon();
            descriptionText = promoBanner.getDescriptionText();
            buttonText = promoBanner.getButtonText();
        }
        // Only a full rebind attaches listeners, since the callbacks never change afterwards.
        if ((dirtyFlags & 4) != 0) {
            // The image frame gets the id-1 callback (rewind) and the title text the id-2 callback
            // (banner click).
            this.imageFrame.setOnClickListener(this.mCallback3);
            this.titleText.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setIconRes(this.iconView, bannerImage);
            BindingAdapters.setTextIfNotZero(this.actionText, buttonText);
            BindingAdapters.setStartDrawableRes(this.actionText, buttonIcon);
            // The banner's title resource is shown in badgeText.
            BindingAdapters.setTextIfNotZero(this.badgeText, titleRes);
            BindingAdapters.setTextIfNotZero(this.descriptionText, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-bits value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, dropping other pending bits; bit 4 lies in both masks,
            // so the pass still rebinds everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private LikebookPromobannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Receives the 10 mapped views in the order the super call casts them; the 0 is the count
        // of observable fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (TextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (CardView) bindings[0], (FrameLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[3]);
        // Tags on the bound views are cleared once mapped, and the root then stores this binding
        // under R.id.dataBinding.
        this.imageFrame.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.actionText.setTag(null);
        this.cardView.setTag(null);
        this.badgeText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These are created before invalidateAll(), so executeBindings() attaches non-null listeners. Ids 1 and 2 match the
        // branches in onClick.
        this.mCallback4 = new CallbackListener(this, 2);
        this.mCallback3 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
