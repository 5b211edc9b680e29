/*
 * Abstract binding base exposing two text views and a ServerDataViewModel slot, forwarding the
 * binding component, root view and observable count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
    protected com.priteno.viewmodels.dialog.ServerDataViewModel viewModel;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    protected DialogBinding2(Object bindingComponent, View view, int i,
                             AppCompatTextView closeButton,
                             AppCompatImageView imageView,
                             AppCompatTextView titleText,
                             AppCompatTextView button,
                             View extraView) {
        super(bindingComponent, view, i);
        // titleText takes the closeButton argument and subtitleText the titleText argument, while
        // imageView, button and extraView are not stored, so callers must order arguments to
        // match.
        this.titleText = closeButton;
        this.subtitleText = titleText;
    }

}
