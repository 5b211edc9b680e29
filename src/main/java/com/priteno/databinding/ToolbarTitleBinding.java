/*
 * Abstract binding holder for a toolbar title area, keeping its title and subtitle text views as
 * public final fields and leaving an ApplicationViewModelImpl field for subclasses to set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ApplicationViewModelImpl;

public abstract class ToolbarTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    protected ApplicationViewModelImpl viewModel;

    protected ToolbarTitleBinding(Object component, View root, int localFieldCount,
                                  AppCompatTextView titleText,
                                  AppCompatTextView textView5,
                                  AppCompatTextView textView6,
                                  AppCompatTextView subtitleText) {
        // Base setup comes first, then the title and subtitle views are stored as final
        // references.
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
