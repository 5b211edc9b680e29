/*
 * Sets a fixed animation asset on a card whose views come from a seven-slot layout map. The public
 * constructor maps the views, and the private one hands them to LottieCardBinding, clears the tags
 * of the root container and the animation, and calls invalidateAll. That call sets bit 1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and applies
 * the asset only when bit 1 was set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;

/**
 * A binding with no variables or observed fields. Its only work is loading the notification
 * animation.
 */
public class InappNotificationHookBinding extends LottieCardBinding {

    /**
     * Maps view ids to slots 2 to 6. These views get fields without any expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are left out of this map. They are the root container and the animation,
        // and the constructor clears their tags instead.
        sViewsWithIds.put(R.id.rabbit_notification_card, 2);
        sViewsWithIds.put(R.id.rabbit_notification_relative_layout, 3);
        sViewsWithIds.put(R.id.label_view, 4);
        sViewsWithIds.put(R.id.rabbit_notification_app_compat_text_view, 5);
        sViewsWithIds.put(R.id.rabbit_notification_image_view, 6);
    }

    private long mDirtyFlags;

    /**
     * The count 7 sizes the array to slots 0 to 6, which the private constructor casts by index.
     */
    public InappNotificationHookBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent
                , view, 7, null, sViewsWithIds));
    }

    private InappNotificationHookBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields, so D has nothing to route and always returns false.
        super(bindingComponent, view, 0
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (CardView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]);
        // With every bit set, hasPendingBindings reports true until invalidateAll, a few lines
        // later, narrows the value to 1.
        this.mDirtyFlags = -1L;
        this.animation.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Returns true for any id, yet stores nothing and marks nothing dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }



    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The asset is set only on a full rebind. Later passes do nothing until invalidateAll runs
        // again.
        if ((dirtyFlags & 0b1L) != 0) {
                BindingAdapters.setLottieAsset(this.animation, "rabbit_in_notification.lottie");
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
                // Each call schedules one more asset load, since bit 1 is the only flag
                // executeBindings tests.
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
