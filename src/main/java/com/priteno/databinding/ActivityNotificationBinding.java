/*
 * Abstract data binding that holds typed references to the views of an activity notification row,
 * plus the bound ActivityNotification. A subclass supplies the views through the constructor. The
 * constructor hands the root view and the observable-field count to ViewDataBinding and stores
 * each view reference. The view fields are final, so they cannot be swapped after construction.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.activity.ActivityNotification;
import com.priteno.views.ActivityPhotoView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    /**
     * Bound notification; protected so a subclass can set it and read it when writing the views.
     */
    protected ActivityNotification notification;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ActivityPhotoView photoOne;
    @NonNull
    public final ActivityPhotoView photoTwo;
    @NonNull
    public final ActivityPhotoView photoThree;

    /**
     * localFieldCount is the number of observable registration slots ViewDataBinding reserves for
     * this binding.
     */
    protected ActivityNotificationBinding(Object bindingComponent, View root_,
            int localFieldCount, ImageView icon,
            TextView titleText,
            ConstraintLayout root,
            TextView bodyText,
            FrameLayout badgeFrame,
            ImageView iconTwo,
            TextView timeText,
            ActivityPhotoView photoOne,
            ActivityPhotoView photoTwo,
            ActivityPhotoView photoThree) {
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.root = root;
        this.bodyText = bodyText;
        this.badgeFrame = badgeFrame;
        this.timeText = timeText;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
    }
}
