/*
 * Abstract binding for a pet item card that stores all six views it receives (checkbox, avatar,
 * card, image, name text and overlay) and holds a protected PetModel. Because setPet is abstract,
 * every concrete subclass must supply how a PetModel is stored and bound.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.PetModel;

public abstract class PetItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final View overlayView;
    protected PetModel pet;

    protected PetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , AppCompatImageView avatarImage
        , CardView cardView
        , AppCompatImageView imageView
        , AppCompatTextView nameText
        , View overlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.overlayView = overlayView;
    }

    /**
     * A concrete subclass implements this; the pet field stays null until that implementation
     * assigns it.
     */
    public abstract void setPet(PetModel pet);

}
