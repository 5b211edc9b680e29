/*
 * Base for a form binding that keeps final references to a name input, its text-input layout, a
 * clear button, title and subtitle texts and a content layout, and leaves a view-model slot for
 * subclasses. A subclass looks the views up and hands them to the constructor, which stores six of
 * them and passes the rest of its arguments to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LoginViewModel2;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {
    @NonNull
    public final NoSpacesEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Never assigned in this class, so it reads null until other code sets it.
     */
    protected LoginViewModel2 viewModel;

    protected AbstractFormBinding(Object bindingComponent, View root, int localFieldCount, NoSpacesEditText nameInput, TextInputLayout nameLayout, AppCompatImageView clearButton, AppCompatTextView hintText, AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout frameLayout, LinearLayout contentLayout, LinearLayout bottomLayout) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so it must
        // cover every local field id a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
}
