/*
 * Abstract binding base for a layout with a video player, an animation, a glow button and several
 * containers, plus a SocialLoginVM variable for a concrete subclass. The constructor receives
 * every view of the layout in a fixed parameter order but stores only some of them in public
 * fields; the rest are accepted and dropped.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SocialLoginVM;
import com.priteno.views.GlowButton;
import com.priteno.views.VerticalNestedScrollView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
	/**
	 * Protected so a concrete subclass can set and read it; nothing in this class assigns it.
	 */
	protected SocialLoginVM viewModel;

	@NonNull
	public final AppCompatImageView imageView;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	@NonNull
	public final AppCompatTextView captionText;
	@NonNull
	public final AppCompatTextView descriptionText;
	@NonNull
	public final View divider;
	@NonNull
	public final FrameLayout overlayContainer;
	@NonNull
	public final FrameLayout contentContainer;
	@NonNull
	public final FrameLayout headerContainer;
	@NonNull
	public final FrameLayout footerContainer;
	@NonNull
	public final FrameLayout bottomContainer;
	@NonNull
	public final FrameLayout actionContainer;
	@NonNull
	public final GlowButton glowButton;
	@NonNull
	public final LottieAnimationView animationView;
	public final MotionLayout topMotionLayout;
	public final MotionLayout bottomMotionLayout;
	@NonNull
	public final PlayerView playerView;
	@NonNull
	public final FrameLayout loadingContainer;

	/**
	 * Only eighteen of the view parameters are kept. Some fields take parameters with other names:
	 * titleText comes from title, subtitleText from subtitle, captionText from caption and
	 * descriptionText from description. Parameters such as subtitleText through subtitleText5,
	 * secondaryCaption, closeButton and buttonBack are discarded, so using one of them needs a new
	 * field here and an assignment below.
	 */
	protected PlayerLayoutBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout buttonLayout, Guideline buttonsRail,
			VerticalNestedScrollView foregroundLayout, AppCompatImageView fullscreenIcon,
			AppCompatImageView galleryIcon, AppCompatImageView imageView,
			AppCompatTextView title, AppCompatTextView subtitle,
			AppCompatTextView subtitleText, AppCompatTextView subtitleText2,
			AppCompatTextView subtitleText3, AppCompatTextView subtitleText4,
			AppCompatTextView subtitleText5, AppCompatTextView caption,
			AppCompatTextView secondaryCaption, AppCompatTextView description,
			View divider, FrameLayout overlayContainer, FrameLayout contentContainer,
			FrameLayout middleContainer, FrameLayout headerContainer, FrameLayout footerContainer,
			FrameLayout bottomContainer, FrameLayout actionContainer, GlowButton glowButton,
			LinearLayout buttonLayout2, LinearLayout horButtonLayout, LinearLayout orLayout,
			LottieAnimationView animationView, MotionLayout topMotionLayout,
			MotionLayout bottomMotionLayout, RelativeLayout imageLayout, PlayerView playerView,
			View stubRail, View stubLeft, View stubRight, View viewStubEnd,
			AppCompatTextView closeButton, FrameLayout loadingContainer,
			AppCompatImageView buttonBack, AppCompatTextView tvCardTitle) {
		// localFieldCount is the number of observable slots the base class reserves for the
		// concrete binding's updateRegistration calls.
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleText = title;
		// Receives the subtitle parameter; the parameter named subtitleText is a different view
		// and is not stored.
		this.subtitleText = subtitle;
		this.captionText = caption;
		this.descriptionText = description;
		this.divider = divider;
		this.overlayContainer = overlayContainer;
		this.contentContainer = contentContainer;
		this.headerContainer = headerContainer;
		this.footerContainer = footerContainer;
		this.bottomContainer = bottomContainer;
		this.actionContainer = actionContainer;
		this.glowButton = glowButton;
		this.animationView = animationView;
		this.topMotionLayout = topMotionLayout;
		this.bottomMotionLayout = bottomMotionLayout;
		this.playerView = playerView;
		this.loadingContainer = loadingContainer;
	}
}
