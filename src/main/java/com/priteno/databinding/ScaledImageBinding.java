/*
 * Abstract data-binding base that holds an icon, a tint, a scale type and two texts as protected
 * fields. The setters are left abstract, and each getter returns one field without computing
 * anything.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the digital safety tip card: an icon with its background and scale type, a title and a
 * description.
 */
public abstract class ScaledImageBinding extends ViewDataBinding {

    /**
     * The types are boxed so each value can stay null until something assigns it, and the getters
     * then return null.
     */
    protected Integer iconRes;
    protected Integer tintColor;
    protected ImageView.ScaleType scaleType;
    protected String titleText;
    protected String subtitleText;

    protected ScaledImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPlaceholderRes(Integer placeholderRes);

    public Integer getPlaceholderRes() {
        return iconRes;
    }

    public abstract void setErrorRes(Integer errorRes);

    public Integer getErrorRes() {
        return tintColor;
    }

    public abstract void setScaleType(ImageView.ScaleType scaleType);

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return titleText;
    }

    public abstract void setSubtitleText(String subtitleText);

    public String getSubtitleText() {
        return subtitleText;
    }
}
