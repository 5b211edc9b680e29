/*
 * Abstract binding for a two-tab layout. Each tab has a radio button in a shared RadioGroup, plus
 * a container, an icon and a ViewPager2; the binding also holds a cover image and a
 * StoryViewModel2 reference. Subclasses supply the views by position in the constructor, which
 * keeps only some of them as fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.StoryViewModel2;

public abstract class ViewPagerTabsBinding2 extends ViewDataBinding {
    @NonNull

    public final ImageView coverImage;

    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ViewPager2 firstPager;
    @NonNull
    public final AppCompatRadioButton firstTabRadio;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ViewPager2 secondPager;
    @NonNull
    public final AppCompatRadioButton secondTabRadio;
    @NonNull
    public final RadioGroup tabGroup;
    /**
     * This constructor leaves the field null; it is protected so that subclasses can set it.
     */
    protected StoryViewModel2 viewModel;

    /**
     * Arguments map by position, not type: the first FrameLayout and the second ImageView go to
     * the first tab, and the second FrameLayout and the third ImageView go to the second tab. The
     * third FrameLayout, the LinearLayouts and the Space are accepted but not stored.
     */
    protected ViewPagerTabsBinding2(Object obj, View view, int i, ImageView imageView, AppCompatRadioButton appCompatRadioButton, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RadioGroup radioGroup, Space space, ViewPager2 viewPager2, ViewPager2 viewPager22, AppCompatRadioButton appCompatRadioButton2) {
        super(obj, view, i);
        this.coverImage = imageView;
        this.firstTabRadio = appCompatRadioButton;
        this.firstContainer = frameLayout;
        this.secondContainer = frameLayout2;
        this.firstIcon = imageView2;
        this.secondIcon = imageView3;
        this.tabGroup = radioGroup;
        this.firstPager = viewPager2;
        this.secondPager = viewPager22;
        this.secondTabRadio = appCompatRadioButton2;
    }
}
