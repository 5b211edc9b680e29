/*
 * Binds one plan card whose layout has more than one root view. The constructor maps six views
 * from the roots and forces a full rebind. setVariable records which of the three variables
 * changed as a dirty bit and schedules a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views they touch. Every read and write of the flags holds
 * the binding's monitor, so a setter on one thread and a rebind pass on another cannot lose bits.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BR;
import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;

/**
 * One payment plan card of the first package view. The view fills the title and prices itself;
 * the binding shows the small trial text (hidden while there is none) and marks the card
 * selected. Dirty bits: 0x1 data, 0x2 smallText, 0x4 selected, 0x8 full rebind.
 */
public class PaymentPackageViewV1Binding extends ViewDataBinding {
    /**
     * Gives binding slots 2 to 5 to views found by layout id. Slots 0 and 1 are the two views that
     * executeBindings writes to, and the constructor clears their tags.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gradient_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.old_price_text, 4);
        sViewsWithIds.put(R.id.animation, 5);
    }

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final AppCompatTextView smallTextView;

    @NonNull
    public final AppCompatTextView gradientText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final LottieAnimationView animation;

    protected PaymentPackageListItem data;

    protected CharSequence smallText;

    protected Boolean selected;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, so the
     * first pass is a full rebind.
     */
    private long dirtyFlags = -1;

    /**
     * The roots array lets the layout have several top-level views. roots[0] becomes the binding
     * root, and setRootTag marks the roots with this binding.
     */
    public PaymentPackageViewV1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private PaymentPackageViewV1Binding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.footer = (RelativeLayout) bindings[0];
        this.smallTextView = (AppCompatTextView) bindings[1];
        this.gradientText = (AppCompatTextView) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.oldPriceText = (AppCompatTextView) bindings[4];
        this.animation = (LottieAnimationView) bindings[5];
        this.footer.setTag(null);
        this.smallTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @NonNull
    public static PaymentPackageViewV1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The card is attached to parent at once because attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.payment_package_view_v1, parent, true);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * An unknown id returns false before any flag is set, so the caller can try another binding. A
     * known id ORs in its own bit before the rebind is scheduled; for example, selected adds 0x4.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        long flag;
        if (BR.data == variableId) {
            this.data = (PaymentPackageListItem) variable;
            flag = 0x1L;
        } else if (BR.smallText == variableId) {
            this.smallText = (CharSequence) variable;
            flag = 0x2L;
        } else if (BR.selected == variableId) {
            this.selected = (Boolean) variable;
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xa is 0x2|0x8, so the text is rewritten when smallText changed or on a full rebind. A
        // null text hides the view with GONE, while an empty string leaves it VISIBLE with no
        // text.
        if ((flags & 0xaL) != 0) {
            CharSequence text = this.smallText;
            TextViewBindingAdapter.setText(this.smallTextView, text);
            this.smallTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        // 0xc is 0x4|0x8. safeUnbox turns a null selected into false, so the footer stays
        // unselected until a value is set.
        if ((flags & 0xcL) != 0) {
            this.footer.setSelected(ViewDataBinding.safeUnbox(this.selected));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing it drops any single bits. Both branches in
            // executeBindings include 0x8 in their mask, so nothing is lost.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
