/*
 * Binds a screen layout with a content area, a notification container, an in-app notification view
 * and a footer row, and exposes those four as final fields. The static inflate method is the entry
 * point. It inflates the layout through ViewDataBinding with the default binding component, no
 * parent and no attaching, and returns the result cast to this type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priteno.views.InAppNotificationView;

public abstract class InAppNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout notificationContainer;
    @NonNull
    public final InAppNotificationView notificationView;
    @NonNull
    public final LinearLayout footerLayout;

    protected InAppNotificationBinding(Object bindingComponent, View root, int localFieldCount,
                                       LinearLayout contentLayout, FrameLayout notificationContainer, FragmentContainerView mainFragmentContainer,
                                       InAppNotificationView notificationView, FrameLayout overlayContainer, LinearLayout footerLayout,
                                       TextView footerGreyButton, TextView footerColoredButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.notificationContainer = notificationContainer;
        this.notificationView = notificationView;
        this.footerLayout = footerLayout;
    }

    /**
     * No parent is given, so the root's layout params are not resolved against any container. The
     * caller must add the returned root view to a window or parent itself.
     */
    @NonNull
    public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent componentInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (InAppNotificationBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.main_activity, null, false, componentInit);
    }
}
