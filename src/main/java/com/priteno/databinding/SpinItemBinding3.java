/*
 * Abstract binding base for a spin progress item, holding a SpinProgressItem and a selected flag
 * for a concrete subclass to bind, plus eight of the item layout's views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinItemBinding3 extends ViewDataBinding {
	protected SpinProgressItem spinItem;
	protected boolean selected;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final LottieAnimationView firstAnimation;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final LottieAnimationView leftAnimation;
	@NonNull
	public final LottieAnimationView centerAnimation;
	@NonNull
	public final LottieAnimationView rightAnimation;
	@NonNull
	public final TextView valueText;

	/**
	 * Fields take names that differ from their parameters: titleText is discountText,
	 * firstAnimation is discountAnimationView, and rootLayout is contentLayout. The left, center
	 * and right animations are the stats bonus, discount and selection animations, and valueText
	 * is statsText.
	 */
	protected SpinItemBinding3(Object bindingComponent, View view, int localFieldCount,
			CardView cardView, TextView discountText, LottieAnimationView discountAnimationView,
			CardView checkedBackground, ConstraintLayout contentLayout, ImageView discountButton,
			ImageView iconBackground, ImageView iconView, ImageView statsBackground,
			LottieAnimationView statsBonusAnimation, LottieAnimationView statsDiscountAnimation,
			LottieAnimationView statsSelectionAnimation, TextView statsText) {
		super(bindingComponent, view, localFieldCount);
		this.titleText = discountText;
		this.firstAnimation = discountAnimationView;
		this.rootLayout = contentLayout;
		// imageView holds iconBackground, not the iconView parameter; iconView is dropped along
		// with cardView, checkedBackground, discountButton and statsBackground.
		this.imageView = iconBackground;
		this.leftAnimation = statsBonusAnimation;
		this.centerAnimation = statsDiscountAnimation;
		this.rightAnimation = statsSelectionAnimation;
		this.valueText = statsText;
	}
}
