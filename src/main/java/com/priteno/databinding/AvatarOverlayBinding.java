/*
 * Keeps typed references to an overlay layout's icon, title and outer container for a data binding
 * subclass. It also has a protected view model slot that this class never writes.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.CustomEmojiTextView;

public abstract class AvatarOverlayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView title;
    protected com.priteno.viewmodels.FlagEnabledViewModel mViewModel;

    /**
     * The base constructor takes the root view and the count of observed fields first; only then
     * are the typed references assigned, so subclasses see them set after construction.
     */
    protected AvatarOverlayBinding(Object component, View root, int localFieldCount, AppCompatTextView title, AppCompatImageView icon, AppCompatImageView secondIcon, RelativeLayout innerLayout, RelativeLayout container, TextView textView, CustomEmojiTextView emojiText) {
        super(component, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
    }
}
