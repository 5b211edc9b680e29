/*
 * Abstract binding base that exposes views of a filter layout as public final fields and reserves
 * a protected SearchFilterViewModel2 slot. The constructor passes the binding component, the root
 * view and the observable field count to ViewDataBinding, then copies its view parameters into the
 * fields. No binding logic or listeners live here, so every view update happens in a subclass or
 * in code that reads these fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SearchFilterViewModel2;
import com.priteno.views.seekbar.ScaleRangeSeekBar;
import com.priteno.views.seekbar.SectionSeekBar;

public abstract class SearchFilterBinding extends ViewDataBinding {
    /**
     * Never assigned in this class, so it stays null until a subclass sets it.
     */
    protected SearchFilterViewModel2 viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final AppCompatTextView applyText;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final ImageView icon;
    /**
     * The six section containers share one type, so the constructor cannot catch two swapped
     * arguments at a call site; the fields would silently hold the wrong views.
     */
    @NonNull
    public final LinearLayout firstSectionLayout;
    @NonNull
    public final LinearLayout secondSectionLayout;
    @NonNull
    public final LinearLayout thirdSectionLayout;
    @NonNull
    public final LinearLayout fourthSectionLayout;
    @NonNull
    public final LinearLayout fifthSectionLayout;
    @NonNull
    public final LinearLayout sixthSectionLayout;
    @NonNull
    public final RelativeLayout rangeLayout;
    @NonNull
    public final SectionSeekBar sectionSeekBar;
    /**
     * All three switches share one type, so argument order at the call site alone decides which
     * field holds which view.
     */
    @NonNull
    public final Switch firstToggleSwitch;
    @NonNull
    public final Switch secondToggleSwitch;
    @NonNull
    public final Switch thirdToggleSwitch;
    /**
     * The thirteen labels below are all TextView and are assigned from the parameters of the same
     * names, so a misordered argument goes unnoticed by the compiler.
     */
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final TextView tenthLabel;
    @NonNull
    public final TextView eleventhLabel;
    @NonNull
    public final TextView twelfthLabel;
    @NonNull
    public final TextView thirteenthLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final TextView footerLabel;
    /**
     * Typed as ScaleRangeSeekBar, unlike the SectionSeekBar above, so callers can use its own
     * methods without casting.
     */
    @NonNull
    public final ScaleRangeSeekBar rangeSeekBar;

    /**
     * The long positional list must be matched exactly by whoever builds it, since most
     * neighbouring parameters share a type. Every field is final and set once here, so the binding
     * refers to the same view objects for its whole life.
     */
    protected SearchFilterBinding(Object obj, View view, int i, TextView titleText, TextView durationText, TextView minLabel, TextView maxLabel, TextView valueLabel, AppCompatTextView applyText, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, FrameLayout frameLayout, FrameLayout footerLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout3, ImageView icon, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout firstSectionLayout, LinearLayout secondSectionLayout, LinearLayout thirdSectionLayout, LinearLayout fourthSectionLayout, LinearLayout fifthSectionLayout, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout sixthSectionLayout, NestedScrollView nestedScrollView, RelativeLayout rangeLayout, SectionSeekBar sectionSeekBar, Switch firstToggleSwitch, Switch secondToggleSwitch, Switch thirdToggleSwitch, TextView firstLabel, TextView secondLabel, TextView textView7, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView textView14, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, View view2, View view3, View view4, View divider, View view5, TextView headerLabel, TextView footerLabel, ScaleRangeSeekBar rangeSeekBar, FrameLayout frameLayout4) {
        // i is the count of observable local fields that ViewDataBinding should track for this
        // layout.
        super(obj, view, i);
        this.titleText = titleText;
        this.durationText = durationText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
        this.applyText = applyText;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.thirdSectionLayout = thirdSectionLayout;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fifthSectionLayout = fifthSectionLayout;
        this.sixthSectionLayout = sixthSectionLayout;
        this.rangeLayout = rangeLayout;
        this.sectionSeekBar = sectionSeekBar;
        this.firstToggleSwitch = firstToggleSwitch;
        this.secondToggleSwitch = secondToggleSwitch;
        this.thirdToggleSwitch = thirdToggleSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.divider = divider;
        this.headerLabel = headerLabel;
        this.footerLabel = footerLabel;
        this.rangeSeekBar = rangeSeekBar;
    }
}
