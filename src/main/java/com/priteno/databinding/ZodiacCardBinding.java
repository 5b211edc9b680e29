/*
 * Abstract binding for the zodiac card layout that exposes the card container, frame, label and
 * text-info views and keeps a ZodiacCardViewItem in callbacks. The static inflate creates the
 * layout, and each concrete binding implements setCallbacks.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.ZodiacCardView;

public abstract class ZodiacCardBinding extends ViewDataBinding {
    protected ZodiacCardView.ZodiacCardViewItem callbacks;
    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final LinearLayout textInfo;

    /**
     * Fields are taken by parameter position: the first FrameLayout is cardContainer and the
     * second is frame.
     */
    protected ZodiacCardBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView, FrameLayout frameLayout2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.cardContainer = frameLayout;
        this.label = appCompatTextView;
        this.frame = frameLayout2;
        this.textInfo = linearLayout;
    }

    @NonNull
    public static ZodiacCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ZodiacCardBinding) inflateInternal(layoutInflater, R.layout.zodiac_card_view, viewGroup, true, null);
    }

    /**
     * Abstract, so each concrete binding decides how the card item is applied.
     */
    public abstract void setCallbacks(ZodiacCardView.ZodiacCardViewItem zodiacCardViewItem);
}
