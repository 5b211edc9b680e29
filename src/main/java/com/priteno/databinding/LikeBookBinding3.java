/*
 * Abstract binding base that exposes the views of a card-stack screen as final non-null fields,
 * plus a LikeBookVM field for subclasses. Its only logic is the constructor, which passes the
 * binding component, root and observable count to ViewDataBinding and then stores the received
 * views in fields. ViewDataBinding's abstract binding methods, such as setVariable and
 * executeBindings, are left to concrete subclasses, so variable handling and dirty tracking happen
 * there.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LikeBookVM;
import com.priteno.views.EmptyStateView;
import com.priteno.views.FlareCardView;
import com.priteno.views.LikeBookTutorialProgressView;
import com.priteno.views.LikeBookTutorialStartView;
import com.priteno.views.RewindView;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class LikeBookBinding3 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationView emptyAnimation;
    @NonNull
    public final FlareCardView cardLeft;
    @NonNull
    public final FlareCardView cardCenter;
    @NonNull
    public final FlareCardView cardRight;
    @NonNull
    public final View divider;
    @NonNull
    public final CardStackView cardStack;
    @NonNull
    public final AppCompatTextView likeLabel;
    @NonNull
    public final AppCompatTextView passLabel;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final ImageView imageHeart;
    @NonNull
    public final LikeBookTutorialStartView tutorialStart;
    @NonNull
    public final AppCompatTextView counterLabel;
    @NonNull
    public final LikeBookTutorialProgressView tutorialProgress;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final AppCompatImageView imageBadge;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final RelativeLayout relativeBottom;
    @NonNull
    public final AppCompatTextView matchLabel;
    @NonNull
    public final RewindView rewindView;
    @NonNull
    public final RelativeLayout relativeStart;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final LinearLayout linearFooter;
    @NonNull
    public final RelativeLayout relativeEnd;
    @NonNull
    public final FrameLayout afkBannerCardContainer;
    @NonNull
    public final LottieAnimationView afkBannerCardAnimation;
    /**
     * Holds the view model for a subclass to bind; it stays null until assigned, and nothing in
     * this class reads it.
     */
    protected LikeBookVM viewModel;

    /**
     * Arguments are matched only by position, and many share a type: six AppCompatTextView, four
     * FrameLayout and four RelativeLayout parameters. A swapped argument still compiles but binds
     * the wrong view. Field assignment below follows its own order, so check each assignment when
     * adding or moving a view.
     */
    protected LikeBookBinding3(Object obj, View view, int i,
                               LottieAnimationView lottieAnimationView, LinearLayout linearLayout,
                               LottieAnimationView lottieAnimationView2, FlareCardView flareCardView, FlareCardView flareCardView2, FlareCardView flareCardView3, View view2, CardStackView cardStackView,
                               AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatTextView appCompatTextView2,
                               AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
                               EmptyStateView emptyStateView,
                               FrameLayout frameLayout2,
                               FrameLayout frameLayout3,
                               ImageView imageView,
                               LikeBookTutorialStartView likeBookTutorialStartView,
                               RelativeLayout relativeLayout,
                               RelativeLayout relativeLayout2,
                               RewindView rewindView, TextView textView, View view3,
                               RelativeLayout relativeLayout3, ImageView imageView2,
                               RelativeLayout relativeLayout4,
                               LinearLayout linearLayout2, AppCompatTextView appCompatTextView6,
                               LikeBookTutorialProgressView likeBookTutorialProgressView,
                               FrameLayout frameLayout4,
                               TextView textView2, LinearLayout linearLayout3,
                               AppCompatImageView appCompatImageView,
                               LottieAnimationView afkBannerCardAnimation) {
        // The int is the count of observables the subclass watches, handed to ViewDataBinding
        // unchanged.
        super(obj, view, i);
        this.loadingAnimation = lottieAnimationView;
        this.container = linearLayout;
        this.emptyAnimation = lottieAnimationView2;
        this.cardLeft = flareCardView;
        this.cardCenter = flareCardView2;
        this.cardRight = flareCardView3;
        this.cardStack = cardStackView;
        this.likeLabel = appCompatTextView;
        // passLabel comes from the third AppCompatTextView parameter, and matchLabel on the next
        // line from the fourth.
        this.passLabel = appCompatTextView3;
        this.matchLabel = appCompatTextView4;
        this.emptyState = emptyStateView;
        this.frameOverlay = frameLayout2;
        this.tutorialStart = likeBookTutorialStartView;
        this.relativeTop = relativeLayout;
        this.relativeBottom = relativeLayout2;
        this.rewindView = rewindView;
        // divider takes view3, the second plain View parameter.
        this.divider = view3;
        this.relativeEnd = relativeLayout3;
        this.imageHeart = imageView2;
        this.relativeStart = relativeLayout4;
        // counterLabel takes the sixth AppCompatTextView parameter.
        this.counterLabel = appCompatTextView6;
        this.tutorialProgress = likeBookTutorialProgressView;
        this.frameTop = frameLayout4;
        this.textHint = textView2;
        this.linearFooter = linearLayout3;
        this.imageBadge = appCompatImageView;
        // afkBannerCardContainer takes frameLayout3, the FrameLayout that directly follows
        // frameOverlay's frameLayout2 in the parameter list.
        this.afkBannerCardContainer = frameLayout3;
        this.afkBannerCardAnimation = afkBannerCardAnimation;
    }

}
