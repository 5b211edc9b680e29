/*
 * Base binding for the blind_dates_send_message_view layout. It exposes the layout's frames,
 * avatar image, name and status views, message input and StoriesAvatarView as public fields.
 * Subclasses receive an ObservableField<String> text source and a click handler through the two
 * abstract setters and keep them in the protected fields. inflate builds the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final GlideImageView avatarImage;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final FrameLayout storyFrame;

    @NonNull
    public final StoriesAvatarView storiesAvatar;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Subclass setTextSource implementations store this field, and it stays null until one of them
     * runs.
     */
    @Nullable
    protected androidx.databinding.ObservableField<String> textSource;
    @Nullable
    protected View.OnClickListener clickHandler;

    /**
     * Keeps each passed view in its matching field, with textView becoming nameText and
     * storiesView becoming storiesAvatar.
     */
    protected StoriesBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FrameLayout rootFrame, @NonNull GlideImageView avatarImage,
                              @NonNull FrameLayout avatarFrame,
                              @NonNull AppCompatTextView textView, @NonNull FrameLayout badgeFrame, @NonNull AppCompatEditText messageInput, @NonNull FrameLayout storyFrame,
                              @NonNull StoriesAvatarView storiesView,
                              @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.nameText = textView;
        this.badgeFrame = badgeFrame;
        this.messageInput = messageInput;
        this.storyFrame = storyFrame;
        this.storiesAvatar = storiesView;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    @NonNull
    public static StoriesBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Attaches the inflated layout to root with attachToRoot set to true and passes no binding
        // component. With a null root, LayoutInflater cannot attach the view and returns it
        // detached. The cast succeeds only if the layout's binding extends this class.
        return (StoriesBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.blind_dates_send_message_view, root, true, null);
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setTextSource(@Nullable androidx.databinding.ObservableField<String> textSource);
}
