/*
 * Abstract binding base for a private chat screen, with a ChatPrivateVM for subclasses to bind. It
 * exposes twenty views, among them the message list, the input field, the send, mic, emoji and
 * attach controls, the toolbar, the avatars and a notify switch. It holds no binding logic: a
 * subclass passes the mapped views to the constructor, which copies them into the public fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ChatPrivateVM;
import com.priteno.views.ChatAiFastMessagesView;
import com.priteno.views.ChatAvatarTooltipView;
import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public abstract class ChatPrivateBinding5 extends ViewDataBinding {
    @NonNull
    public final RecyclerView messagesList;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout inputContainer;

    @NonNull
    public final AppCompatImageView micButton;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final ChatAiFastMessagesView fastMessagesView;

    @NonNull
    public final ImageView attachIcon;

    @NonNull
    public final AppCompatImageView emojiButton;

    @NonNull
    public final ChatAvatarTooltipView avatarTooltip;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final GlideImageView photoView;

    @NonNull
    public final FrameLayout emojiContainer;

    @NonNull
    public final FrameLayout attachContainer;

    @NonNull
    public final Switch notifySwitch;

    @NonNull
    public final StoriesAvatarView storiesAvatar;

    @NonNull
    public final TextView titleText;

    protected ChatPrivateVM viewModel;

    /**
     * Fields are filled by argument position, so a subclass must put each view in exactly its
     * slot; several arguments of the same type look interchangeable but feed different fields.
     */
    protected ChatPrivateBinding5(Object obj, View view, int i, ChatAiFastMessagesView chatAiFastMessagesView, ImageView imageView, AppCompatTextView appCompatTextView, ChatAvatarTooltipView chatAvatarTooltipView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, ImageButton imageButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView, ImageView imageView2, EditText editText, AppCompatImageView appCompatImageView2, Switch switchR, AppCompatImageView appCompatImageView3, LinearLayout linearLayout4, ImageView imageView3, StoriesAvatarView storiesAvatarView, GlideImageView glideImageView, TextView textView2, ImageView imageView4) {
        super(obj, view, i);
        this.fastMessagesView = chatAiFastMessagesView;
        this.backgroundImage = imageView;
        this.avatarTooltip = chatAvatarTooltipView;
        // The five FrameLayout arguments are not taken in order: the first feeds attachContainer,
        // the second inputContainer and the fifth emojiContainer.
        this.inputContainer = frameLayout2;
        this.attachContainer = frameLayout;
        this.emojiContainer = frameLayout5;
        this.sendButton = imageButton;
        // Of the LinearLayout arguments, the third becomes messageContainer and the fourth, later
        // in the list, becomes bottomBar.
        this.messageContainer = linearLayout3;
        this.toolbarLayout = relativeLayout;
        // titleText is the plain TextView before the RecyclerView; the TextView near the end of
        // the list becomes hintText.
        this.titleText = textView;
        this.messagesList = recyclerView;
        // imageView2 is the second ImageView argument; the first one is backgroundImage.
        this.attachIcon = imageView2;
        this.messageInput = editText;
        // The two AppCompatImageView arguments split into emojiButton, the earlier one, and
        // micButton, the one after the Switch.
        this.emojiButton = appCompatImageView2;
        this.notifySwitch = switchR;
        this.micButton = appCompatImageView3;
        this.bottomBar = linearLayout4;
        this.storiesAvatar = storiesAvatarView;
        this.photoView = glideImageView;
        this.hintText = textView2;
    }
}
