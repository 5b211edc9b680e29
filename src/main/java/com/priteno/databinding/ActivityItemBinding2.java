/*
 * Binds one ActivityListItem to a list row. setVariable() stores the item and sets a dirty bit,
 * and executeBindings() later reads the item's image URL, empty-photo drawable, rank text,
 * activity type and new flag, then writes them to avatar, divider, titleText and subtitleText. The
 * item has no observable fields, so the views change only when a new item is set or
 * invalidateAll() runs. dirtyFlags, guarded by the instance lock, carries that request from the
 * setters to the bind pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.model.activity.ActivityListItem;
import com.priteno.model.activity.ActivityType;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ActivityItemBinding2 extends ActivityItemBinding {

    /**
     * Views that have no binding expression are found by id. Each id maps to its slot in the
     * 9-entry array that mapBindings fills, and the private constructor casts slots 5 to 8 to the
     * matching superclass fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_container, 5);
        sViewsWithIds.put(R.id.isometric_bubble_full_alpha, 6);
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.status_icon, 8);
    }

    public ActivityItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }
    private ActivityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priteno.views.GlideImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tagging the root with R.id.dataBinding ties the view back to this binding.
        // invalidateAll() then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the first-binding bit is left. With mask 0x3 in executeBindings(), that alone still triggers
            // a full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id accepted, and any other id returns false. The item is stored
        // before bit 0x1 is set, so the next executeBindings() reads the new value.
        if (92 == variableId) {
            this.item = (ActivityListItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Nothing is registered with updateRegistration here, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            // Clearing inside the lock means an item set while this pass runs stays pending for
            // the next rebind instead of being lost.
            dirtyFlags = 0L;
        }
        ActivityListItem item = this.item;
        // Either 0x1 (a new item) or 0x2 (the first bind) makes the item be read again.
        long itemFlags = flags & 0x3L;
        ActivityType activityType = null;
        String itemImageUrl = null;
        int noTitle = 0;
        Drawable itemEmptyPhoto;
        int isNewVisibility;
        int activityTypeTitle;
        String itemRankText;

        if (itemFlags != 0L) {
            boolean itemIsNew;
            if (item != null) {
                // read item.getEmptyPhoto(v.context)
                itemEmptyPhoto = item.getEmptyPhoto(getRoot().getContext());
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.activityType
                activityType = item.getActivityType();
                // read item.isNew
                itemIsNew = item.isNew();
                // read item.getRankText(v.context)
                itemRankText = item.getRankText(getRoot().getContext());
            } else {
                // A null item clears the image URL, placeholder and rank text. The divider then
                // ends GONE and the subtitle receives 0.
                itemEmptyPhoto = null;
                itemImageUrl = null;
                itemRankText = null;
                itemIsNew = false;
            }
            if (itemFlags != 0L) {
                // 0x8 and 0x4 only mark the chosen branch on the local copy, and nothing below
                // tests them.
                flags |= itemIsNew ? 0x8L : 0x4L;
            }
            // The divider follows isNew: VISIBLE when true, GONE otherwise.
            isNewVisibility = itemIsNew ? View.VISIBLE : View.GONE;
            // An item without an activity type yields 0, and that value goes to setTextIfNotZero.
            activityTypeTitle = activityType != null ? activityType.getTitle() : noTitle;
        } else {
            itemRankText = null;
            itemEmptyPhoto = null;
            isNewVisibility = 0;
            activityTypeTitle = 0;
        }
        // This is the same 0x3 mask as the read above, so views are written exactly when the item
        // was read.
        if ((flags & 0x3L) != 0L) {
            GlideImageBindings.loadImage(this.avatar, itemImageUrl, null, null, null, null, null, itemEmptyPhoto);
            this.divider.setVisibility(isNewVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemRankText);
            BindingAdapters.setTextIfNotZero(this.subtitleText, activityTypeTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
