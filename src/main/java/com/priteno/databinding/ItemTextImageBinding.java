/*
 * Abstract data-binding base for a row with a FrameLayout container, an icon, a title and a
 * subtitle. Subclasses must implement setViewModel, which is how a BaseProfileViewModel is
 * supplied.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BaseProfileViewModel;

public abstract class ItemTextImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    protected BaseProfileViewModel viewModel;

    /**
     * title and subtitle are assigned by position. Swapping those two arguments at the call site
     * would swap the fields.
     */
    protected ItemTextImageBinding(Object mComponent, View mRoot, int mLocalFieldId, FrameLayout container, ImageView icon, TextView title, TextView subtitle) {
        super(mComponent, mRoot, mLocalFieldId);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(BaseProfileViewModel baseProfileViewModel);
}
