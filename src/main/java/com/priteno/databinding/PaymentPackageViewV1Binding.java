package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;

/**
 * One package card with a Lottie animation (payment_package_view_v1). Variables: data (the
 * package), selected, and smallText (the trial line under the price).
 */
public class PaymentPackageViewV1Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final AppCompatTextView gradientText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatTextView smallTextView;

    private PaymentPackageListItem data;
    private Boolean selected;
    private CharSequence smallText;
    private long dirtyFlags = -1;

    public PaymentPackageViewV1Binding(DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, null, null));
    }

    private PaymentPackageViewV1Binding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0);
        this.footer = (RelativeLayout) bindings[1];
        this.gradientText = (AppCompatTextView) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.oldPriceText = (AppCompatTextView) bindings[4];
        this.animation = (LottieAnimationView) bindings[5];
        this.smallTextView = (AppCompatTextView) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);
        this.smallTextView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    /**
     * Inflates the card into parent and attaches it there.
     */
    @NonNull
    public static PaymentPackageViewV1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_package_view_v1, parent, true);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == com.priteno.BR.data) {
            data = (PaymentPackageListItem) variable;
        } else if (variableId == com.priteno.BR.selected) {
            selected = (Boolean) variable;
        } else if (variableId == com.priteno.BR.smallText) {
            smallText = (CharSequence) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextViewBindingAdapter.setText(smallTextView, smallText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
