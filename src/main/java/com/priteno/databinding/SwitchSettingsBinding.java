/*
 * Abstract binding for a social settings row that exposes an icon, a switch, title, subtitle and
 * description texts and two containers, plus a SocialSettingsViewModel reference reachable from
 * subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SocialSettingsViewModel;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView description;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView subtitle;
    protected SocialSettingsViewModel viewModel;
    @NonNull
    public final Switch toggle;
    @NonNull
    public final TextView title;

    /**
     * Fields are taken by parameter position: container is the first LinearLayout and
     * footerContainer the third, and title, subtitle and description take the three trailing
     * TextViews in that order. Callers must keep this order.
     */
    protected SwitchSettingsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Switch switchView, TextView textView, TextView textView2,
                                 TextView textView3) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.container = linearLayout;
        this.footerContainer = linearLayout3;
        this.toggle = switchView;
        this.title = textView;
        this.subtitle = textView2;
        this.description = textView3;
    }
}
