package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A photo message the user sent. Its layout holds the same views as a received photo message, so
 * it binds the message view model the same way.
 */
public class PrivateChatItemFromMePhotoBinding extends ChatItemBinding {
    public PrivateChatItemFromMePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
