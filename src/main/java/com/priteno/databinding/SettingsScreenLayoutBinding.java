/*
 * Abstract binding for a scrolling settings-style screen that receives thirty-eight views and
 * exposes twenty-three of them as public final fields. These range from the header, list and
 * containers to switches, labels, dividers and a dots progress indicator. Its one variable is an
 * OwnProfileViewModel, and this class declares no setter for it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.OwnProfileViewModel;
import com.priteno.views.BoosterBadgeView;
import com.priteno.views.SpinAndRewardWidget;
import com.priteno.views.indicators.DotsProgressIndicator;

public abstract class SettingsScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * A nested binding rather than a view, so the header's own views are reached through that
     * binding's fields.
     */
    @NonNull
    public final TextQuadBinding headerView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView leftIconView;
    @NonNull
    public final AppCompatImageView rightIconView;
    @NonNull
    public final BoosterBadgeView firstBoosterBadge;
    @NonNull
    public final BoosterBadgeView secondBoosterBadge;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final LinearLayout middleContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull

    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout overlayContainer;
    @NonNull
    public final SpinAndRewardWidget spinAndRewardWidget;
    /**
     * A platform Switch, so its state is read with isChecked() and observed with
     * setOnCheckedChangeListener.
     */
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull

    public final DotsProgressIndicator progressIndicator;

    /**
     * Protected and null until a subclass assigns it; no code in this class reads it.
     */
    protected OwnProfileViewModel viewModel;

    /**
     * Of the thirty-eight view arguments, the twenty-three assigned below become fields of this
     * class.
     */
    protected SettingsScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerFrame, AppCompatTextView titleView, TextQuadBinding headerView, LinearLayout contentContainer, RecyclerView recyclerView, AppCompatImageView leftIconView, LinearLayout leftContainer, AppCompatImageView rightIconView, BoosterBadgeView firstBoosterBadge, BoosterBadgeView secondBoosterBadge, FrameLayout firstFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout topContainer, LinearLayout middleContainer, LinearLayout firstRow, LinearLayout bottomContainer, LinearLayout footerContainer, NestedScrollView scrollView, RelativeLayout overlayContainer, SpinAndRewardWidget spinAndRewardWidget, Switch firstSwitch, Switch secondSwitch, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView firstHint, TextView secondHint, TextView thirdHint, View firstSpacer, View firstDivider, View secondDivider, DotsProgressIndicator progressIndicator, LinearLayout firstWrapper, LinearLayout secondWrapper, RelativeLayout bottomWrapper, LinearLayout footerWrapper) {
        // Runs first because Java requires super() before field assignments, and ViewDataBinding
        // takes the component, root and observable-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headerView = headerView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.firstBoosterBadge = firstBoosterBadge;
        this.secondBoosterBadge = secondBoosterBadge;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
        this.overlayContainer = overlayContainer;
        this.spinAndRewardWidget = spinAndRewardWidget;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.progressIndicator = progressIndicator;
    }

}
