/*
 * Declares the views and the ProfileViewModel4 variable of a layout built around a RecyclerView, a
 * StoriesAvatarView and a Lottie animation, and leaves rebinding to a subclass. The constructor
 * keeps nine of the mapped views as public final fields. viewModel stays protected so subclass
 * binding code can read it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ProfileViewModel4;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarBadge;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final FrameLayout loaderContainer;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FrameLayout storiesContainer;

    @NonNull
    public final RecyclerView storiesList;

    @NonNull
    public final StoriesAvatarView storiesAvatar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * No setter is declared at this level, and the field is null until assigned.
     */
    protected ProfileViewModel4 viewModel;

    /**
     * Arguments arrive in the mapper's order. imageView, secondImageView, relativeLayout,
     * scrollView, textView, otherView, secondTextView and thirdTextView are accepted but not
     * stored, yet callers must still supply them in position.
     */
    protected StoriesBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView backButton, AppCompatImageView imageView, AppCompatImageView secondImageView, FrameLayout loaderContainer, RelativeLayout relativeLayout, ScrollView scrollView, LottieAnimationView lottieView, AppCompatImageView avatarBadge, AppCompatTextView titleText, AppCompatTextView textView, FrameLayout storiesContainer, RecyclerView storiesList, StoriesAvatarView storiesAvatar, View otherView, AppCompatTextView secondTextView, AppCompatTextView counterText, AppCompatTextView thirdTextView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.loaderContainer = loaderContainer;
        this.lottieView = lottieView;
        this.avatarBadge = avatarBadge;
        this.titleText = titleText;
        this.storiesContainer = storiesContainer;
        this.storiesList = storiesList;
        this.storiesAvatar = storiesAvatar;
        this.counterText = counterText;
    }
}
