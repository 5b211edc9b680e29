/*
 * Abstract data-binding base for a story list item. It keeps the frame container, the avatar image
 * and StoriesAvatarView, and the info layout with name and age texts. It also holds a
 * HistoryItemViewModel variable. The static bind attaches to an already inflated view, and
 * setStoriesViewModel is left to the concrete subclass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.HistoryItemViewModel;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final StoriesAvatarView avatarView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Null until a subclass assigns it through its setter implementation.
     */
    protected HistoryItemViewModel storiesViewModel;

    /**
     * nameText and ageText are both AppCompatTextView and sit side by side, so swapping them at a
     * call site compiles but shows the name in the age view.
     */
    protected StoriesItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout container, AppCompatImageView avatarImage, LinearLayout infoLayout,
                                 StoriesAvatarView avatarView, AppCompatTextView nameText, AppCompatTextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.ageText = ageText;
    }

    public static StoriesItemBinding2 bind(@NonNull View rootView) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves the binding for rootView against the history_item layout with a null component;
        // the cast assumes rootView came from that layout.
        return (StoriesItemBinding2) ViewDataBinding.bind(null, rootView, R.layout.history_item);
    }

    public abstract void setStoriesViewModel(HistoryItemViewModel storiesViewModel);
}
