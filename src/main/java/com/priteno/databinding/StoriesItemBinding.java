/*
 * Holds typed references to a list row's two story avatars, its avatar image, check box,
 * container, divider, layout and three text views, plus a protected slot for a chat list item view
 * model. The static bind method attaches a binding to a row view that is already inflated, looking
 * it up by its layout id.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.StoriesAvatarView;

public abstract class StoriesItemBinding extends ViewDataBinding {
    @NonNull
    public final StoriesAvatarView avatarFirst;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final StoriesAvatarView avatarSecond;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    protected com.priteno.viewmodels.ChatListItemViewModel2 mViewModel;

    /**
     * Arguments are positional and include a CompactListBinding; ten of them are kept as the
     * public fields above.
     */
    protected StoriesItemBinding(Object component, View root, int localFieldCount, StoriesAvatarView avatarFirst, AppCompatImageView avatar, FrameLayout container, View divider, AppCompatCheckBox checkBox, CompactListBinding include, LinearLayout layout, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, RelativeLayout relativeLayout, FrameLayout frameLayout, LinearLayout linearLayout, StoriesAvatarView avatarSecond) {
        super(component, root, localFieldCount);
        this.avatarFirst = avatarFirst;
        this.avatar = avatar;
        this.container = container;
        this.divider = divider;
        this.checkBox = checkBox;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.avatarSecond = avatarSecond;
    }

    /**
     * Passes a null DataBindingComponent to bind and looks the view up under the secret_chat_item
     * layout id, then casts the result to this type.
     */
    public static StoriesItemBinding bind(@NonNull View view) {
        // The value is read but not used.
        androidx.databinding.DataBindingComponent componentState = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (StoriesItemBinding) ViewDataBinding.bind(null, view, R.layout.secret_chat_item);
    }
}
