/*
 * Holds the views of an AI assistant intro screen and one PromoViewModel variable whose setter is
 * left abstract. The constructor receives ten views but stores only the outer FrameLayout and the
 * RelativeLayout content.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PromoViewModel;

public abstract class AiAssistantIntroBinding extends ViewDataBinding {

    protected PromoViewModel mViewModel;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RelativeLayout content;

    protected AiAssistantIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView aiDescriptionIcon1, AppCompatImageView aiDescriptionIcon2, AppCompatImageView aiDescriptionIcon3, AppCompatTextView aiDescriptionTitle, FrameLayout root, RelativeLayout content, AppCompatTextView aiDescriptionTitle1, AppCompatTextView aiDescriptionTitle1Icon, AppCompatTextView aiDescriptionTitle1Icon2, AppCompatTextView aiDescriptionTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.content = content;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PromoViewModel ViewModel);
}
