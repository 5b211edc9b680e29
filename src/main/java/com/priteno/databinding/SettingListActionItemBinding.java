/*
 * Holds the container and label of one settings action row, along with its item, a SettingsAdapter
 * action listener and a checked flag.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SettingsAdapter;
import com.priteno.model.SettingListActionItem;

public abstract class SettingListActionItemBinding extends ViewDataBinding {
    /**
     * These three are only declared here. checked is a boxed Boolean, so it can be null as well as
     * true or false.
     */
    protected SettingListActionItem actionItem;
    protected SettingsAdapter.SettingsActionListener adapter;
    protected Boolean checked;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    /**
     * The image and the second text view are passed in but not stored.
     */
    protected SettingListActionItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.label = textView;
    }
}
