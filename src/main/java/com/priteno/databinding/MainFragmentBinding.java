/*
 * Holds final references to twenty-six widgets of one screen layout, together with a protected
 * StoryViewModel slot. Among the widgets are a ViewPager2 pager, a RecyclerView, an EditText for
 * message input, a ProgressIndicatorView, a CircleBorderImageView, two ReactionAnimationView
 * instances and three ImageView slots. Every widget field is set once in the constructor and never
 * reassigned. The class has no setters and no binding logic of its own, so whatever the views show
 * comes from a concrete subclass or from code that works on the fields directly.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.StoryViewModel;
import com.priteno.views.CircleBorderImageView;
import com.priteno.views.ReactionAnimationView;
import com.priteno.views.indicators.ProgressIndicatorView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Null until something assigns it. This class has no setter, so only a subclass or code in
     * this package can set it, and nothing here reads it.
     */
    protected StoryViewModel viewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressIndicatorView progressIndicator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * reactionAnimation and secondaryReaction share a type but are separate widgets, so code that
     * animates one must name the intended field. Neither is started or configured here.
     */
    @NonNull
    public final ReactionAnimationView reactionAnimation;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView counterText;
    /**
     * The pager and itemList each need an adapter from the caller before they show any pages or
     * rows, and this class attaches none. ViewPager2 also requires that adapter to be a
     * RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final View divider;
    @NonNull
    public final CircleBorderImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ReactionAnimationView secondaryReaction;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Parameters are matched to fields purely by position, and many share a type, such as the
     * TextView, FrameLayout, ImageView and AppCompatImageView arguments. Swapping two of them at a
     * call site still compiles but wires the wrong widget into a field. The same holds for the two
     * ReactionAnimationView arguments.
     */
    protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout rootLayout, TextView titleText, ProgressIndicatorView progressIndicator, TextView subtitleText,
                                  EditText messageInput, RelativeLayout headerLayout, ReactionAnimationView reactionAnimation,
                                  FrameLayout contentFrame, TextView counterText, ViewPager2 pager, CoordinatorLayout fullContainer, View divider,
                                  CircleBorderImageView avatarImage, TextView nameText, AppCompatImageView closeButton, CardView reactionContainer,
                                  FrameLayout overlayFrame, FrameLayout bottomFrame, AppCompatImageView actionIcon, ImageView firstImage, ImageView secondImage,
                                  AppCompatImageView menuIconImage, ImageView thirdImage, AppCompatImageView menuIcon, LinearLayout footerLayout,
                                  LinearLayout buttonRow, LinearLayout footerContainer, ReactionAnimationView secondaryReaction, RecyclerView itemList,
                                  RelativeLayout storyContainer, RelativeLayout messageContainer, RelativeLayout profileContainer, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.subtitleText = subtitleText;
        this.messageInput = messageInput;
        this.headerLayout = headerLayout;
        this.reactionAnimation = reactionAnimation;
        this.contentFrame = contentFrame;
        this.counterText = counterText;
        this.pager = pager;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.closeButton = closeButton;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.actionIcon = actionIcon;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.menuIcon = menuIcon;
        this.buttonRow = buttonRow;
        this.secondaryReaction = secondaryReaction;
        this.itemList = itemList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
