/*
 * Abstract holder for a match list item's views (avatar, stories avatar, title, subtitle, badge,
 * footer, container and click area) plus a MatchListItemViewModel slot for concrete bindings.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MatchListItemViewModel;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesBinding2 extends ViewDataBinding {
    protected MatchListItemViewModel viewModel;
    @NonNull
    public final FrameLayout clickArea;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView badge;
    @NonNull
    public final StoriesAvatarView storiesAvatar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Fields are not filled in parameter order. title is the first TextView, subtitle the second
     * and badge the third; container and clickArea are the first and third FrameLayout; footer is
     * the second LinearLayout. Callers must keep this argument order.
     */
    protected StoriesBinding2(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, StoriesAvatarView storiesAvatarView, View view2, TextView textView2, LinearLayout linearLayout2, FrameLayout frameLayout2, TextView textView3, FrameLayout frameLayout3) {
        super(obj, view, i);
        this.title = textView;
        this.container = frameLayout;
        this.avatar = imageView;
        this.storiesAvatar = storiesAvatarView;
        this.subtitle = textView2;
        this.footer = linearLayout2;
        this.badge = textView3;
        this.clickArea = frameLayout3;
    }
}
