/*
 * Abstract binding over a ConstraintLayout header that exposes its root layout, title, icon, two
 * text views and a close image, and offers a static bind for a view tree that is already inflated.
 * Of the twelve views the constructor receives, the guideline and the body, exit, head, legs and
 * body-back images are not kept in fields.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatImageView closeImage;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , AppCompatImageView bodyImage
        , AppCompatImageView exitImage
        , AppCompatImageView headImage
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatImageView iconImage
        , AppCompatImageView legsImage
        , AppCompatTextView textOne
        , AppCompatTextView textTwo
        , AppCompatImageView closeImage
        , AppCompatImageView bodyBackImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.closeImage = closeImage;
    }

    /**
     * Attaches a binding to an existing root by passing ViewDataBinding.bind the item_guide_line
     * layout id with a null component, then casting the result. If the binding made for that
     * layout is not a HeaderBinding, the cast throws ClassCastException.
     */
    public static HeaderBinding bind(@NonNull View root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (HeaderBinding) ViewDataBinding.bind(null, root, R.layout.item_guide_line);
    }

}
