/*
 * Abstract data-binding holder for a screen backed by ProfileChatsViewModel. It keeps a toggle
 * switch, three icons, a title, left and right containers and a RecyclerView as public final
 * fields, with a protected slot for the bound view model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ProfileChatsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Java leaves it null until a view model is assigned.
     */
    protected ProfileChatsViewModel mViewModel;

    /**
     * After super hands the component, root and observed-field count to ViewDataBinding, the eight
     * views declared above are each assigned once, which keeps them final.
     */
    protected SettingsBinding(Object dataBindingComponent, View root, int localFieldCount, SwitchCompat toggleSwitch, AppCompatImageView backIcon, AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView titleText, AppCompatTextView tertiaryText, AppCompatTextView subtitleText, AppCompatTextView linkText, FrameLayout photoFrame, LinearLayout leftContainer, LinearLayout rightContainer, LinearLayout footerContainer, RecyclerView itemList) {
        super(dataBindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.itemList = itemList;
    }

}
