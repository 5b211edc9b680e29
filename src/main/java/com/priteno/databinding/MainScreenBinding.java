/*
 * Abstract binding holding typed references to the views of a screen with a header, tabs, two
 * RecyclerViews, a loading animation, a search field, a progress bar and a footer, plus a nullable
 * AiChatViewModel variable. A concrete subclass passes the views found in the inflated layout to
 * the constructor, which stores them in final fields; binding the view model is left to that
 * subclass.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.AiChatViewModel;

public abstract class MainScreenBinding extends ViewDataBinding  {

    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatImageView emptyIcon;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView counterText;
    /**
     * Protected and nullable: subclasses read it during their binding pass and must handle it not
     * having been set yet.
     */
    @Nullable
    protected AiChatViewModel mViewModel;

    /**
     * Takes 23 views but keeps 20 of them as fields. Callers must pass them in this exact
     * parameter order; because several parameters share a type, swapped arguments still compile
     * and silently bind the wrong view.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount
        , View rootView
        , AppCompatImageView closeButton
        , AppCompatImageView backButton
        , AppCompatImageView searchIcon
        , AppCompatImageView menuIcon
        , LinearLayout headerLayout
        , RelativeLayout tabLayout
        , RelativeLayout contentLayout
        , RecyclerView recyclerView
        , LottieAnimationView loadingAnimation
        , AppCompatImageView emptyIcon
        , RecyclerView listRecyclerView
        , FrameLayout overlayLayout
        , AppCompatEditText searchInput
        , ProgressBar progressBar
        , LinearLayout footerLayout
        , AppCompatImageView arrowIcon
        , LinearLayout buttonsLayout
        , AppCompatImageView icon2y
        , AppCompatTextView titleText
        , TextView sidePinnedButton
        , AppCompatTextView counterText
        , TextView bottomUnpinnedButton) {
        // The superclass records the root and the number of observable fields the subclass tracks
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.loadingAnimation = loadingAnimation;
        this.emptyIcon = emptyIcon;
        this.listRecyclerView = listRecyclerView;
        this.overlayLayout = overlayLayout;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.arrowIcon = arrowIcon;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.counterText = counterText;
    }

}
