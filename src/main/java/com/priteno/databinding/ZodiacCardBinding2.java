/*
 * Binds a zodiac card item to a card layout with a background view, a photo, a sign icon and a
 * sign label. setCallbacks, also reached through setVariable id 41, stores the item, sets bit 1
 * and asks for a rebind. Nothing is observed, so only that call and invalidateAll start a pass.
 * executeBindings reads the photo URL, sign and current-user flag and picks one of two background
 * drawables. It then shows either the label with the sign's icon and text or the sign icon, never
 * both.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.managers.ProfileManager;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.ZodiacCardView;

public class ZodiacCardBinding2 extends ZodiacCardBinding {
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View rootView;
    @NonNull
    private final GlideImageView glideImage;
    @NonNull
    private final AppCompatImageView signIcon;
    // 1: item, 2: everything
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zodiac_card_linear_layout, 5);
        // Three id-only views take slots 5 to 7; slots 0 to 4 are the root, background view,
        // photo, label and sign icon.
        sViewsWithIds.put(R.id.card_container, 6);
        sViewsWithIds.put(R.id.zodiac_card_frame, 7);
    }

    private ZodiacCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since the item is a plain object rather than an observable.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (AppCompatTextView) bindings[3], (FrameLayout) bindings[7], (LinearLayout) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1, not the root passed in, is the view whose background is swapped.
        this.rootView = (View) bindings[1];
        this.rootView.setTag(null);
        this.glideImage = (GlideImageView) bindings[2];
        this.glideImage.setTag(null);
        this.signIcon = (AppCompatImageView) bindings[4];
        this.signIcon.setTag(null);
        this.label.setTag(null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ZodiacCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 41 is accepted; others return false.
        if (41 != variableId) {
            return false;
        }
        setCallbacks((ZodiacCardView.ZodiacCardViewItem) variable);
        return true;
    }

    @Override
    public final void setCallbacks(ZodiacCardView.ZodiacCardViewItem zodiacCardViewItem) {
        // The field lives in the superclass; a null item is allowed and gives the empty state
        // traced below.
        this.callbacks = zodiacCardViewItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        Drawable background;
        String photoUrl;
        String sign;
        int smallIconId;
        int labelVisibility;
        // 0 is View.VISIBLE and 8 is View.GONE, the same values used for the label below.
        int signIconVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZodiacCardView.ZodiacCardViewItem zodiacCardViewItem = this.callbacks;
        // 3 joins the item bit and the full bit, so every pass that runs reads the item.
        long itemFlags = dirtyFlags & 3;
        if (itemFlags != 0) {
            ProfileManager.ZodiacSign zodiacSign;
            boolean isCurrentUser;
            if (zodiacCardViewItem != null) {
                photoUrl = zodiacCardViewItem.getPhotoUrl();
                zodiacSign = zodiacCardViewItem.getZodiacSign();
                isCurrentUser = zodiacCardViewItem.isCurrentUser();
            } else {
                photoUrl = null;
                zodiacSign = null;
                isCurrentUser = false;
            }
            if (itemFlags != 0) {
                dirtyFlags |= isCurrentUser ? 8 : 4;
            }
            // A null sign counts as given. For example, with no item, hasSign is true, so the
            // label shows with null text and icon id 0 while the sign icon is gone.
            boolean hasSign = zodiacSign != ProfileManager.ZodiacSign.NOT_GIVEN;
            boolean noSign = zodiacSign == ProfileManager.ZodiacSign.NOT_GIVEN;
            Context context;
            int drawableId;
            // Both branches use the same view's context; only the drawable differs, depending on
            // whether the card belongs to the current user.
            if (isCurrentUser) {
                context = this.rootView.getContext();
                drawableId = R.drawable.drawable_id;
            } else {
                context = this.rootView.getContext();
                drawableId = R.drawable.drawable_id_114b;
            }
            background = AppCompatResources.getDrawable(context, drawableId);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasSign ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= noSign ? 32 : 16;
            }
            // Null-checked because a null item yields a null sign.
            if (zodiacSign != null) {
                smallIconId = zodiacSign.getSmallIconId();
                sign = zodiacSign.getSign();
            } else {
                sign = null;
                smallIconId = 0;
            }
            labelVisibility = hasSign ? 0 : 8;
            if (!noSign) {
                signIconVisibility = 8;
            }
        } else {
            background = null;
            sign = null;
            photoUrl = null;
            smallIconId = 0;
            labelVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootView.setBackground(background);
            // The photo URL is null when there is no item; the remaining loader options are passed
            // as null.
            GlideImageBindings.loadImage(this.glideImage, photoUrl, null, null, null, null, null, null);
            this.signIcon.setVisibility(signIconVisibility);
            BoostInfoItemKt.setDrawableStart(this.label, smallIconId);
            TextViewBindingAdapter.setText(this.label, sign);
            this.label.setVisibility(labelVisibility);
        }
        // Bit 2 comes only from invalidateAll, so this call runs on the first pass and after each
        // full invalidation, not on item changes.
        if ((dirtyFlags & 2) != 0) {
            GlideImageBindings.loadImageWithFlags(this.glideImage, null, null, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is also in mask 3, so a full pass redoes every item-driven setter as well.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
