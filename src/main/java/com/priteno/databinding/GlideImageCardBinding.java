/*
 * Holds the views of a card layout, two GlideImageView images, a badge icon and a root
 * RelativeLayout, plus a protected StoryReactionViewModel slot. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the four views it keeps
 * from the ones passed in.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageView;

public abstract class GlideImageCardBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final GlideImageView backgroundImage;
    @NonNull
    public final AppCompatImageView badgeIcon;

    /**
     * Left for subclasses to assign and bind against; nothing in this class reads it.
     */
    protected StoryReactionViewModel viewModel;
    @NonNull
    public final RelativeLayout rootLayout;

    protected GlideImageCardBinding(Object bindingComponent, View root, int localFieldCount, GlideImageView backgroundImage2, View logoImage, GlideImageView avatarImage2, AppCompatImageView badgeIcon2, RelativeLayout rootLayout2, AppCompatTextView logoTextView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage2;
        this.avatarImage = avatarImage2;
        this.badgeIcon = badgeIcon2;
        this.rootLayout = rootLayout2;
    }
}
