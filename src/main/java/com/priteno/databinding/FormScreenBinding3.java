/*
 * Holds typed references to the views of a form screen: input, lists, scroll areas, Lottie
 * animations, labels and images. It also has a GptDescriptionViewModel slot and leaves all binding
 * logic to concrete subclasses. The constructor receives the views by position and keeps seventeen
 * of them in public final fields. The int i goes to ViewDataBinding as the count of observable
 * local fields the subclass tracks.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.GptDescriptionViewModel;
import com.priteno.views.GradientTextView;
import com.priteno.views.ProgressTextView;

public abstract class FormScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ProgressTextView progressText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HorizontalScrollView horizontalScroll;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LottieAnimationView primaryAnimation;
    @NonNull
    public final LottieAnimationView secondaryAnimation;
    /**
     * View model slot for subclasses; this class declares no setter and does not read it.
     */
    protected GptDescriptionViewModel viewModel;

    /**
     * Arguments are matched by position. Several share a type (three LottieAnimationViews, three
     * AppCompatImageViews, three FrameLayouts, three LinearLayouts), so a subclass that swaps two
     * of them still compiles but fills the wrong field.
     */
    protected FormScreenBinding3(Object obj, View view, int i, LottieAnimationView lottieAnimationView, EditText editText, LinearLayout linearLayout, GradientTextView gradientTextView, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FrameLayout frameLayout2, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView2, ScrollView scrollView, View view2, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, FrameLayout frameLayout3, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, ProgressTextView progressTextView, TextView textView, AppCompatImageView appCompatImageView3) {
        // The @NonNull marks on the fields are not checked here; whatever the subclass passes is
        // stored as is.
        super(obj, view, i);
        this.loadingView = lottieAnimationView;
        this.inputField = editText;
        this.headerLayout = linearLayout;
        this.gradientText = gradientTextView;
        this.frameContainer = frameLayout;
        this.horizontalScroll = horizontalScrollView;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.recyclerView = recyclerView2;
        this.divider = view2;
        this.primaryAnimation = lottieAnimationView2;
        this.secondaryAnimation = lottieAnimationView3;
        this.overlayFrame = frameLayout3;
        this.iconImage = appCompatImageView2;
        this.labelText = appCompatTextView;
        this.progressText = progressTextView;
        this.badgeImage = appCompatImageView3;
    }
}
