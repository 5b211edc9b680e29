/*
 * Abstract binding holder for one row of a settings list: four icon views, a frame, a highlight
 * view, the row layout and its title. Three bound variables sit beside the views, the action item
 * to show, a click handler typed as the settings adapter's listener, and a boxed highlight flag,
 * all protected and not assigned in this class. The constructor stores eight views as public final
 * fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SettingsAdapter;
import com.priteno.model.SettingListActionItem;
import com.priteno.views.HighLightView;

public abstract class SettingListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final HighLightView highLightView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Typed as the adapter's nested listener interface; this class never invokes it.
     */
    protected SettingsAdapter.SettingsActionListener clickHandler;
    protected SettingListActionItem actionItem;
    /**
     * Boxed Boolean, so it may be null as well as true or false; code reading it must handle null
     * before unboxing.
     */
    protected Boolean isHighlighted;

    protected SettingListItemBinding(Object component,
                                     View root,
                                     int localFieldCount,
                                     AppCompatImageView iconOne,
                                     AppCompatImageView iconView,
                                     AppCompatImageView iconTwo,
                                     AppCompatImageView iconThree,
                                     AppCompatImageView iconFour,
                                     FrameLayout frameContainer,
                                     HighLightView highLightView,
                                     LinearLayout itemLayout,
                                     TextView titleText,
                                     View view2) {
        // The base binding is set up before the eight final view fields are assigned.
        super(component, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.frameContainer = frameContainer;
        this.highLightView = highLightView;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

}
