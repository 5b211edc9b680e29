/*
 * Binds a MembershipPromoBenefit to a promo row, setting an icon image and a title text from
 * resource ids the benefit provides. setVariable stores the benefit, marks a dirty bit and calls
 * requestRebind, which schedules executeBindings. That method reads and clears the bits under the
 * object's lock and pushes the values through BindingAdapters. invalidateAll sets a separate bit
 * so the first pass runs even before any benefit is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.BenefitItem;

public class MembershipPromoBinding extends MembershipPromoItemBinding {

    /**
     * Maps ids of views that carry no binding tag to their slots in the array built by
     * mapBindings, so those views are still found and passed to the superclass.
     */
    private static final SparseIntArray sparseViewIds;
    /**
     * Bit 1 means the benefit changed and bit 2 means a full rebind was requested. Every read and
     * write is done inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.title_layout, 3);
        sparseViewIds.put(R.id.divider, 4);
        sparseViewIds.put(R.id.description_layout, 5);
        sparseViewIds.put(R.id.divider2, 6);
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // 41 is the only variable id this binding uses. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (41 == i) {
            this.benefit = (BenefitItem.MembershipPromoBenefit) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(41);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private MembershipPromoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[5], (AppCompatTextView) objArr[2], (LinearLayout) objArr[0], (LinearLayout) objArr[3], (View) objArr[4], (View) objArr[6]);
        // Starting with every bit set marks everything dirty, and invalidateAll then replaces this
        // with 2.
        this.dirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.title.setTag((Object) null);
        this.container.setTag((Object) null);
        // Tagging the root lets a later lookup of this view return this binding instead of
        // creating another one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BenefitItem.MembershipPromoBenefit membershipPromoBenefit = this.benefit;
        // Mask 3 covers both the benefit bit and the invalidate bit, so either one triggers a
        // bind. After invalidateAll, j is 2 and 2 & 3 is nonzero.
        long j2 = j & 3;
        int i2 = 0;
        // With a null benefit both ids stay 0 and are still passed to the adapters.
        if (!(j2 == 0 || membershipPromoBenefit == null)) {
            i = membershipPromoBenefit.getImageId();
            i2 = membershipPromoBenefit.getBodyId();
        }
        if (j2 != 0) {
            BindingAdapters.setImageRes(this.icon, i);
            BindingAdapters.setTextIfNotZero(this.title, i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public MembershipPromoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven view slots. Indices 0 to 2 come from tagged views (container, icon, title), and 3
        // to 6 come from sparseViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sparseViewIds));
    }
}
