/*
 * Declares five nullable variables for a record state view: placeholder and error resource ids,
 * title, subtitle and image scale type. No views are stored here, and the setters are abstract, so
 * how each value is kept and shown is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RecordState extends ViewDataBinding {

    protected Integer mPlaceholderRes;
    protected String mTitle;
    protected Integer mErrorRes;
    protected ImageView.ScaleType mScaleType;
    protected String mSubtitle;

    protected RecordState(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPlaceholderRes(@androidx.annotation.Nullable Integer PlaceholderRes);

    public abstract void setTitle(@androidx.annotation.Nullable String Title);

    public abstract void setErrorRes(@androidx.annotation.Nullable Integer ErrorRes);

    public abstract void setScaleType(@androidx.annotation.Nullable ImageView.ScaleType ScaleType);

    public abstract void setSubtitle(@androidx.annotation.Nullable String Subtitle);
}
