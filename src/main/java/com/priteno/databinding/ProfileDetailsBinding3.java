/*
 * Abstract binding base for a profile details screen: header and footer layouts, rows of profile
 * attribute texts, several lists and Lottie animations, a nested search-input binding, and a
 * ProfileEditViewModel variable for a concrete subclass. The constructor receives every view of
 * the layout in a long, fixed parameter order and stores a subset in public fields. In several
 * cases a field's name differs from its parameter's name, so the assignments in the constructor
 * body, not the names, show which view a field holds.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ProfileEditViewModel;
import com.priteno.views.GradientTextView;

public abstract class ProfileDetailsBinding3 extends ViewDataBinding {
	/**
	 * Protected so a concrete subclass can assign and read it; nothing in this class sets it.
	 */
	protected ProfileEditViewModel viewModel;

	@NonNull
	public final FrameLayout leftFrame;
	@NonNull
	public final FrameLayout rightFrame;
	/**
	 * A binding object for a nested layout rather than a view; that layout's root and views are
	 * reached through it.
	 */
	@NonNull
	public final SearchInputLayoutBinding innerBinding;
	@NonNull
	public final RelativeLayout headerLayout;
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final LinearLayout firstRow;
	@NonNull
	public final LinearLayout secondRow;
	@NonNull
	public final LinearLayout thirdRow;
	@NonNull
	public final LottieAnimationView firstAnimation;
	@NonNull
	public final LottieAnimationView secondAnimation;
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final RelativeLayout footerLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final AppCompatTextView badgeText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView ageText;
	@NonNull
	public final TextView cityText;
	@NonNull
	public final TextView heightText;
	@NonNull
	public final TextView weightText;
	@NonNull
	public final TextView jobText;
	@NonNull
	public final TextView educationText;
	@NonNull
	public final TextView religionText;
	@NonNull
	public final TextView smokingText;
	@NonNull
	public final TextView drinkingText;
	@NonNull
	public final TextView childrenText;
	@NonNull
	public final TextView ethnicityText;
	@NonNull
	public final TextView languageText;
	@NonNull
	public final View topDivider;
	@NonNull
	public final View bottomDivider;
	@NonNull
	public final LinearLayout tagsLayout;
	@NonNull
	public final TextView tagsTitle;
	@NonNull
	public final LinearLayout extraLayout;
	@NonNull
	public final LottieAnimationView progressAnimation;
	@NonNull
	public final RecyclerView photoList;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final RecyclerView galleryList;

	/**
	 * Arguments are positional, so inserting or removing a parameter shifts every later argument
	 * in the subclass's call. Parameters with no matching field are accepted and dropped; examples
	 * are badgeDate, bottomIcon, galleryCount, the numbered textView and linearLayout parameters,
	 * and divider through divider6.
	 */
	protected ProfileDetailsBinding3(Object bindingComponent, View view, int localFieldCount,
			TextView badgeDate, FrameLayout bannerContainer, AppCompatImageView bottomIcon,
			FrameLayout bottomLayout, SearchInputLayoutBinding centerIcon, FrameLayout contentLayout,
			RelativeLayout filterHeader, GradientTextView galleryCount, ImageView leftIcon,
			ImageView rightIcon, LinearLayout linearLayout, LinearLayout linearLayout2,
			LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
			LinearLayout linearLayout6, LinearLayout firstRow, LinearLayout linearLayout7,
			LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout secondRow,
			LinearLayout mainRow, LinearLayout thirdRow, LottieAnimationView firstAnimation,
			LottieAnimationView secondAnimation, RecyclerView listView, RelativeLayout nameLayout,
			RelativeLayout optionsLayout, TextView titleText, TextView subtitleText, TextView textView,
			AppCompatTextView badgeText, TextView textView2, TextView nameText, TextView textView3,
			TextView ageText, TextView textView4, TextView cityText, TextView textView5,
			TextView textView6, TextView heightText, TextView weightText, TextView textView7,
			TextView textView8, TextView jobText, TextView textView9, TextView educationText,
			TextView textView10, TextView religionText, TextView smokingText, TextView drinkingText,
			TextView childrenText, TextView ethnicityText, TextView languageText,
			TextView languageTitleText, View divider, View divider2, View divider3, View divider4,
			View divider5, View divider6, View topDivider, View bottomDivider, LinearLayout shimmerLayout,
			TextView filterText, TextView tagsTitle, LinearLayout tagsLayout, TextView filterAge,
			TextView filterCity, LottieAnimationView progressAnimation, RecyclerView photoList,
			FrameLayout photoLayout, TextView emptyText, ScrollView scrollView, RecyclerView galleryList,
			FrameLayout galleryLayout, TextView selectionText) {
		super(bindingComponent, view, localFieldCount);
		// Field and parameter names differ here: leftFrame holds bannerContainer, rightFrame holds
		// bottomLayout, innerBinding holds centerIcon and headerLayout holds filterHeader.
		this.leftFrame = bannerContainer;
		this.rightFrame = bottomLayout;
		this.innerBinding = centerIcon;
		this.headerLayout = filterHeader;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.firstAnimation = firstAnimation;
		this.secondAnimation = secondAnimation;
		this.listView = listView;
		// footerLayout holds the nameLayout parameter; optionsLayout is not kept.
		this.footerLayout = nameLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		// badgeText is the only AppCompatTextView among the stored texts; badgeDate, the first
		// parameter, is not stored.
		this.badgeText = badgeText;
		this.nameText = nameText;
		this.ageText = ageText;
		this.cityText = cityText;
		this.heightText = heightText;
		this.weightText = weightText;
		this.jobText = jobText;
		this.educationText = educationText;
		this.religionText = religionText;
		this.smokingText = smokingText;
		this.drinkingText = drinkingText;
		this.childrenText = childrenText;
		this.ethnicityText = ethnicityText;
		this.languageText = languageText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		// The names cross here: the field tagsLayout holds the shimmerLayout parameter, while the
		// tagsLayout parameter goes to extraLayout below. Code that reads tagsLayout therefore
		// gets the shimmer view.
		this.tagsLayout = shimmerLayout;
		this.tagsTitle = tagsTitle;
		this.extraLayout = tagsLayout;
		this.progressAnimation = progressAnimation;
		this.photoList = photoList;
		this.emptyText = emptyText;
		// scrollView and the lists keep their parameter names; photoLayout, galleryLayout and
		// selectionText are dropped.
		this.scrollView = scrollView;
		this.galleryList = galleryList;
	}
}
