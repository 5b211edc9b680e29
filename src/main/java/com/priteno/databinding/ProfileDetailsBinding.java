/*
 * Abstract binding for a profile details screen that exposes its views as public fields: a header
 * layout, avatar and badge images, name, age, city, height, weight, body type, ethnicity, smoking
 * and action texts, three sections, a banner container, a photo RecyclerView and a Lottie loading
 * animation. It also holds a protected SocialGalleryVM for subclasses.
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

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SocialGalleryVM;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final AppCompatTextView bodyTypeText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final LinearLayout aboutSection;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayout infoSection;
    @NonNull
    public final LinearLayout tagsSection;
    @NonNull
    public final AppCompatTextView heightText;
    @NonNull
    public final AppCompatTextView weightText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView smokingText;
    @NonNull
    public final RecyclerView photosList;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView ethnicityText;
    /**
     * Null until a subclass sets it.
     */
    protected SocialGalleryVM viewModel;

    /**
     * Arguments are positional. The first text view is nameText, and the next four are ageText,
     * cityText, heightText and weightText. One text view is then received but not kept, and the
     * following three are ethnicityText, smokingText and actionText. bodyTypeText takes the last
     * argument. Reordering the layout's views means changing this mapping.
     */
    protected ProfileDetailsBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView10) {
        super(obj, view, i);
        this.nameText = appCompatTextView;
        this.avatarImage = appCompatImageView;
        this.badgeImage = appCompatImageView2;
        this.ageText = appCompatTextView2;
        this.cityText = appCompatTextView3;
        this.heightText = appCompatTextView4;
        this.weightText = appCompatTextView5;
        this.bodyTypeText = appCompatTextView10;
        this.ethnicityText = appCompatTextView7;
        this.smokingText = appCompatTextView8;
        this.actionText = appCompatTextView9;
        this.bannerContainer = frameLayout;
        this.infoSection = linearLayout;
        this.tagsSection = linearLayout2;
        this.aboutSection = linearLayout3;
        this.loadingAnimation = lottieAnimationView;
        this.photosList = recyclerView;
        this.headerLayout = relativeLayout;
    }
}
