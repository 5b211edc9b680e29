/*
 * Binds the item_activity_photo layout, which has a badge image and a photo view, and holds four
 * variables: the photo item and nullable flags for badge, caption and selection. The setters are
 * abstract, so subclasses decide how each value reaches the views.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.activity.ActivityPhoto;
import com.priteno.views.GlideImageView;

public abstract class ActivityPhotoBinding extends ViewDataBinding {

    /**
     * These are the backing fields for the four variables. Nothing in this class writes them, so
     * they start as null and hold whatever the subclass setters store.
     */
    protected ActivityPhoto mItem;
    protected Boolean mShowBadge;
    protected Boolean mShowCaption;
    protected Boolean mSelected;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final GlideImageView photo;

    protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GlideImageView photo, ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.photo = photo;
    }

    public abstract void setItem(@androidx.annotation.Nullable ActivityPhoto Item);

    public abstract void setShowBadge(@androidx.annotation.Nullable Boolean ShowBadge);

    public abstract void setShowCaption(@androidx.annotation.Nullable Boolean ShowCaption);

    public abstract void setSelected(@androidx.annotation.Nullable Boolean Selected);

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // This passes true for attachToParent, so when root is non-null the inflated row is added
        // to root at once.
        return (ActivityPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_photo, root, true, null);
    }

}
