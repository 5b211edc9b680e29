/*
 * Holds five views of an info card (the age and name texts, the avatar image, the card and the
 * info layout) as public final fields for direct access. It has no variables or binding logic of
 * its own, and a subclass supplies the views through the constructor.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Views are matched by position, and several parameters share a type. A subclass must
     * therefore pass each view in exactly this slot, or a field silently receives the wrong view.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView endChatAction, AppCompatImageView avatarImage, RelativeLayout filterView, RelativeLayout inlineView, View sentViewedView, LinearLayout infoLayout, AppCompatTextView labelView, AppCompatTextView nameText, AppCompatTextView ageText, AppCompatTextView autoCallCountdownText, AppCompatTextView genderText, AppCompatTextView messageText, AppCompatTextView unreadText, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cardView = cardView;
    }
}
