/*
 * Abstract binding for a screen made of a header, a title and an icon, a content frame, a footer,
 * and an included toolbar exposed as its own ItemHolderBinding, with a ProfilePhotoViewModel slot.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfilePhotoViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ItemHolderBinding toolbar;
    @NonNull
    public final AppCompatTextView titleView;
    protected ProfilePhotoViewModel viewModel;

    /**
     * Stores six of the nineteen views. The toolbar field is a nested binding, so its views are
     * reached through it rather than directly. The shadow views, counters and other text views are
     * accepted but not kept in fields.
     */
    protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, ItemHolderBinding toolbar, AppCompatImageView iconView, AppCompatImageView moreView, AppCompatTextView infoCounterView, FrameLayout contentFrame, LinearLayout footerLayout, RelativeLayout headerLayout, View shadowLeftView, View shadowRightView, View shadowTopView, View shadowBottomView, View statusShadow, View topShadow, AppCompatTextView difficultyView, AppCompatTextView spacesView, AppCompatTextView countersView, AppCompatTextView tabsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
    }
}
