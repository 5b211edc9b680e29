/*
 * Checks that a view contains the back and forward buttons, the buttons container and a text view,
 * and fails fast by naming the first one that is missing. The root view itself serves as the text
 * container, so it must be a FrameLayout or the cast throws ClassCastException.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.priteno.R;

public final class ItemBinder {

    private ItemBinder(@NonNull FrameLayout root, @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonForward, @NonNull LinearLayout buttonsContainer, @NonNull TextView text, @NonNull FrameLayout textContainer) {
    }

    @NonNull
    public static void bind(@NonNull View view) {
        // id always holds the view currently being looked up, so a failure names the first missing
        // view. For example, if buttonBack is found but buttonForward is absent, id stays at
        // R.id.buttonForward and the exception reports that resource name.
        int id = R.id.buttonBack;
        AppCompatImageView buttonBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonBack);
        if (buttonBack != null) {
            id = R.id.buttonForward;
            AppCompatImageView buttonForward = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonForward);
            if (buttonForward != null) {
                id = R.id.buttonsContainer;
                LinearLayout buttonsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonsContainer);
                if (buttonsContainer != null) {
                    id = R.id.text;
                    TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
                    if (text != null) {
                        // The root view is also the text container
                        FrameLayout textContainer = (FrameLayout) view;
                        new ItemBinder(textContainer, buttonBack, buttonForward, buttonsContainer, text, textContainer);
                        return;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
