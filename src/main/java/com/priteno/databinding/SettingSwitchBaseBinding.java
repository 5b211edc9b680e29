/*
 * Holds the views of a settings row: a text label, a Switch toggle and a LinearLayout root. It
 * also has backing fields for the item, its action listener and a checked flag. No setters are
 * declared here, so subclasses decide how those values reach the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SettingsAdapter;
import com.priteno.model.SettingListActionItem;

public abstract class SettingSwitchBaseBinding extends ViewDataBinding {

    protected SettingsAdapter.SettingsActionListener mItemListener;
    protected SettingListActionItem mItem;
    protected Boolean mChecked;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Switch toggle;

    protected SettingSwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root, Switch toggle, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.root = root;
        this.toggle = toggle;
    }
}
