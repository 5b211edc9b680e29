/*
 * Holds forty-one view references and a SocialLoginVM slot as an abstract ViewDataBinding base for
 * concrete bindings. The protected constructor passes bindingComponent, root and localFieldCount
 * to ViewDataBinding. It then stores each view argument in the public final field of the same
 * name, so the references are fixed once the object is built. viewModel is the only field the
 * constructor leaves unset, so it starts null.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.priteno.viewmodels.SocialLoginVM;
import com.priteno.views.GlowButton;
import com.priteno.views.VerticalNestedScrollView;

/**
 * Abstract holder for start_registration_fragment, the first auth screen, shared by its phone
 * (AuthOptionsBinding) and sw720dp (RegistrationMethodBinding) variants. A view one variant does
 * not have is null. Views the bindings never touch keep positional names.
 */
public abstract class LoginTestMotionLayoutBinding extends ViewDataBinding {
    /**
     * Numbered names follow the view's position among the constructor's view parameters, counting
     * from 0. For example, view19 is the twentieth view argument, placed between optionalButton
     * and phoneButton, and view40 is the last.
     */
    public final LinearLayout view0;
    public final Guideline view1;
    public final VerticalNestedScrollView view2;
    public final AppCompatImageView view3;
    public final AppCompatImageView view4;
    public final AppCompatImageView alphaImage;
    public final AppCompatTextView alphaText;
    public final AppCompatTextView fadingText;
    public final AppCompatTextView view8;
    public final AppCompatTextView view9;
    public final AppCompatTextView view10;
    public final AppCompatTextView view11;
    public final AppCompatTextView view12;
    public final AppCompatTextView linkTextView;
    public final AppCompatTextView view14;
    public final AppCompatTextView restoreText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View rootContainer;
    public final FrameLayout firstOptionButton;
    public final FrameLayout optionalButton;
    public final FrameLayout view19;
    public final FrameLayout phoneButton;
    public final FrameLayout emailButton;
    public final FrameLayout insetsContainer;
    public final FrameLayout loaderContainer;
    public final GlowButton glowButton;
    public final LinearLayout view25;
    public final LinearLayout view26;
    public final LinearLayout view27;
    public final LottieAnimationView loaderAnimation;
    public final MotionLayout motionLayoutWide;
    public final MotionLayout motionLayout;
    public final RelativeLayout view31;
    public final PlayerView playerView;
    public final View view33;
    public final View view34;
    public final View view35;
    public final View view36;
    public final AppCompatTextView view37;
    public final FrameLayout lastOptionButton;
    public final AppCompatImageView view39;
    public final AppCompatTextView view40;
    /**
     * Not final and not touched by the constructor; it is protected so subclasses can assign and
     * read it.
     */
    protected SocialLoginVM viewModel;

    /**
     * Arguments are stored purely by position, so callers must pass views in exactly this order.
     * Swapping two of the same type, such as two AppCompatTextView slots, still compiles but makes
     * the fields point at the wrong views.
     */
    protected LoginTestMotionLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout view0,
            Guideline view1,
            VerticalNestedScrollView view2,
            AppCompatImageView view3,
            AppCompatImageView view4,
            AppCompatImageView alphaImage,
            AppCompatTextView alphaText,
            AppCompatTextView fadingText,
            AppCompatTextView view8,
            AppCompatTextView view9,
            AppCompatTextView view10,
            AppCompatTextView view11,
            AppCompatTextView view12,
            AppCompatTextView linkTextView,
            AppCompatTextView view14,
            AppCompatTextView restoreText,
            View rootContainer,
            FrameLayout firstOptionButton,
            FrameLayout optionalButton,
            FrameLayout view19,
            FrameLayout phoneButton,
            FrameLayout emailButton,
            FrameLayout insetsContainer,
            FrameLayout loaderContainer,
            GlowButton glowButton,
            LinearLayout view25,
            LinearLayout view26,
            LinearLayout view27,
            LottieAnimationView loaderAnimation,
            MotionLayout motionLayoutWide,
            MotionLayout motionLayout,
            RelativeLayout view31,
            PlayerView playerView,
            View view33,
            View view34,
            View view35,
            View view36,
            AppCompatTextView view37,
            FrameLayout lastOptionButton,
            AppCompatImageView view39,
            AppCompatTextView view40) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; this class registers
        // none itself and leaves the count to the subclass.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked, so a null passed for any view leaves that field null for the
        // life of the binding.
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.alphaImage = alphaImage;
        this.alphaText = alphaText;
        this.fadingText = fadingText;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.linkTextView = linkTextView;
        this.view14 = view14;
        this.restoreText = restoreText;
        this.rootContainer = rootContainer;
        this.firstOptionButton = firstOptionButton;
        this.optionalButton = optionalButton;
        this.view19 = view19;
        this.phoneButton = phoneButton;
        this.emailButton = emailButton;
        this.insetsContainer = insetsContainer;
        this.loaderContainer = loaderContainer;
        this.glowButton = glowButton;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
        this.loaderAnimation = loaderAnimation;
        this.motionLayoutWide = motionLayoutWide;
        this.motionLayout = motionLayout;
        this.view31 = view31;
        this.playerView = playerView;
        this.view33 = view33;
        this.view34 = view34;
        this.view35 = view35;
        this.view36 = view36;
        this.view37 = view37;
        this.lastOptionButton = lastOptionButton;
        this.view39 = view39;
        this.view40 = view40;
    }
}
