/*
 * Abstract data-binding base for a layout whose views are exposed as public final fields, plus a
 * protected MatchPopupViewModel slot for subclasses to use. The constructor forwards the binding
 * component, root view and int count to ViewDataBinding, then copies a subset of the view
 * arguments into the fields. Arguments such as actionsContainer, extraText, firstView, secondView,
 * thirdView, editText and innerLayout are accepted but not stored, so a caller must line up the
 * positions exactly as this mapping expects.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.MatchPopupViewModel;
import com.priteno.views.AnimatedVectorImageView;
import com.priteno.views.ListAiFastMessagesView;
import com.priteno.views.SendMessageView;
import com.priteno.views.indicators.ResizableIndicatorView;

public abstract class AiFastMessagesBinding2 extends ViewDataBinding {
    /**
     * The non-null annotations are not enforced here; each field holds whatever reference the
     * constructor receives.
     */
    @NonNull
    public final AnimatedVectorImageView animatedIconView;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ResizableIndicatorView indicatorView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ListAiFastMessagesView fastMessagesView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SendMessageView sendMessageView;
    /**
     * Nothing in this class assigns the view model, so it stays null until code outside this
     * constructor sets it.
     */
    protected MatchPopupViewModel viewModel;

    protected AiFastMessagesBinding2(Object bindingComponent, View view, int i,
                                     ListAiFastMessagesView listAiFastMessagesView,
                                     AnimatedVectorImageView animatedIconView,
                                     AppCompatImageView iconView,
                                     View actionsContainer,
                                     ResizableIndicatorView indicatorView,
                                     SendMessageView sendMessageView,
                                     LottieAnimationView lottieView,
                                     RelativeLayout rootLayout,
                                     TextView extraText,
                                     TextView titleText,
                                     View firstView,
                                     View secondView,
                                     View thirdView,
                                     TextView icon,
                                     AppCompatImageView editText,
                                     LinearLayout innerLayout,
                                     LinearLayout buttonsLayout,
                                     TextView hintText,
                                     ViewPager2 pager,
                                     LinearLayout linearLayout) {
        // The int goes unchanged to ViewDataBinding, which in the data-binding library is the
        // number of observable slots the binding tracks.
        super(bindingComponent, view, i);
        this.fastMessagesView = listAiFastMessagesView;
        this.animatedIconView = animatedIconView;
        this.iconView = iconView;
        this.indicatorView = indicatorView;
        this.sendMessageView = sendMessageView;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // subtitleText takes the argument named icon, not extraText, so the subtitle view must be
        // passed in that position.
        this.subtitleText = icon;
        this.buttonsLayout = buttonsLayout;
        this.hintText = hintText;
        this.pager = pager;
        // contentLayout takes the final linearLayout argument, while innerLayout is not kept.
        this.contentLayout = linearLayout;
    }

}
