/*
 * Holds the title, subtitle, hint and error texts, three row layouts and the PIN view of a PIN
 * code screen. It declares setters for a FieldBackgroundStyle, a click listener and a
 * PinCodeViewModel. Each setter is abstract and pairs with one of the protected fields, so a
 * subclass decides how each value reaches the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PinCodeViewModel;
import com.priteno.views.FieldBackgroundStyle;
import com.priteno.views.PinCodeView;

public abstract class PinCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final PinCodeView pinView;
    @NonNull
    public final AppCompatTextView errorText;

    /**
     * The three slots are not assigned in this class and start null; they are meant to be filled
     * through the matching abstract setters.
     */
    protected FieldBackgroundStyle listener;
    protected PinCodeViewModel viewModel;
    protected View.OnClickListener clickListener;

    /**
     * The back, forgot and exit button texts arrive as arguments but are not kept, so none of
     * those three views is exposed as a field.
     */
    protected PinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView buttonBack
        , AppCompatTextView subtitleText
        , AppCompatTextView buttonForgot
        , AppCompatTextView hintText
        , AppCompatTextView buttonExit
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , PinCodeView pinView
        , AppCompatTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.pinView = pinView;
        this.errorText = errorText;
    }
    /**
     * Abstract like the other two setters, so whether a new value triggers a rebind is up to the
     * subclass.
     */
    public abstract void setListener(FieldBackgroundStyle listener);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(PinCodeViewModel viewModel);

}
