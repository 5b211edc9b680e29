/*
 * Abstract binding for a package purchase screen. It exposes a list, header, title, buy button,
 * package list, pager indicator with left and right arrows, close image, description text, root
 * layout and content frame, plus a protected PaymentPackageViewModel3 slot. The constructor
 * initializes ViewDataBinding, then stores twelve of its fourteen views. The rule view and the
 * link text are not kept. Fields are assigned in a different order from the one they are declared
 * in, but each is set exactly once.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.payment.PaymentPackageViewModel3;
import com.priteno.views.GlowButton;
import com.priteno.views.PaymentPackageListLayout;
import com.priteno.views.indicators.ScrollingPagerIndicator;

public abstract class PaymentPackagesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final GlowButton buyButton;
    @NonNull
    public final PaymentPackageListLayout packageList;
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    @NonNull
    public final AppCompatImageView leftArrow;
    @NonNull
    public final AppCompatImageView rightArrow;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout headerView;
    /**
     * Uses the m prefix while the other view-model slots in this package are named viewModel, so
     * subclasses must read it by this name. It is null until a subclass sets it.
     */
    protected PaymentPackageViewModel3 mViewModel;

    protected PaymentPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout headerLayout
        , AppCompatTextView titleText
        , View rule
        , GlowButton buyButton
        , PaymentPackageListLayout packageList
        , ScrollingPagerIndicator pageIndicator
        , AppCompatImageView leftArrow
        , AppCompatImageView rightArrow
        , AppCompatImageView closeImage
        , AppCompatTextView descriptionText
        , ConstraintLayout rootLayout
        , TextView linkText
        , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // headerView takes the headerLayout argument, so the field and parameter names differ; any
        // change to either side must keep this pairing.
        this.headerView = headerLayout;
        this.titleText = titleText;
        this.buyButton = buyButton;
        this.packageList = packageList;
        this.pageIndicator = pageIndicator;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

}
