/*
 * Abstract data-binding base whose layout includes a toolbar, exposed as its own nested
 * ToolbarBinding, plus a DeleteAccountVM variable for subclasses.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.DeleteAccountVM;

public abstract class SettingsBarBinding extends ViewDataBinding {

    /**
     * Nested binding for the included toolbar; its views are reached through this object, not
     * through this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    protected DeleteAccountVM settingsViewModel;

    protected SettingsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
