/*
 * Abstract binding base for a stories header, with a ChatViewModel for subclasses to bind. It
 * exposes texts, icons, two avatar views, header and footer layouts and a stories RecyclerView.
 * Its only logic is the constructor, which copies views from fixed argument positions into the
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ChatViewModel;
import com.priteno.views.GradientTextView;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final GradientTextView titleView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final StoriesAvatarView avatarView;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView storiesList;

    @NonNull
    public final StoriesAvatarView storyAvatarView;

    protected ChatViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this order, since several arguments share a type
     * but feed different fields.
     */
    protected StoriesHeaderBinding2(Object obj, View view, int i, GradientTextView gradientTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, StoriesAvatarView storiesAvatarView, FrameLayout frameLayout, View view2, AppCompatImageView appCompatImageView4, RelativeLayout relativeLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, GradientTextView gradientTextView2, RecyclerView recyclerView, StoriesAvatarView storiesAvatarView2, LinearLayout linearLayout5) {
        super(obj, view, i);
        // titleView takes the first GradientTextView argument, not the later one.
        this.titleView = gradientTextView;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.badgeIcon = appCompatImageView3;
        // The five AppCompatTextView arguments map in order to nameText, timeText, statusText,
        // countText and subtitleText.
        this.nameText = appCompatTextView;
        this.timeText = appCompatTextView2;
        this.statusText = appCompatTextView3;
        this.countText = appCompatTextView4;
        this.subtitleText = appCompatTextView5;
        // The first RelativeLayout becomes headerLayout, and the second, after the fourth icon,
        // becomes footerLayout.
        this.headerLayout = relativeLayout;
        // The first StoriesAvatarView becomes avatarView; the one near the end, after the
        // RecyclerView, becomes storyAvatarView.
        this.avatarView = storiesAvatarView;
        // moreIcon is the fourth AppCompatImageView argument, the one that follows the plain View
        // argument.
        this.moreIcon = appCompatImageView4;
        this.footerLayout = relativeLayout2;
        this.storiesList = recyclerView;
        this.storyAvatarView = storiesAvatarView2;
    }
}
