package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.views.TileImageView;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Dirty bits: 1 is count, 2 is firstLabel, 4 is item, 8 is secondLabel and 16 is a full rebind.
 * Each mask (17, 18, 20, 24) pairs one variable with bit 16.
 */
public class AccountStatusFragmentBinding extends TileItemBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // These views are reached by id rather than by tag. Each value is the view's slot in the
        // 10-entry bindings array.
        viewIdMap.put(R.id.image_avatar, 5);
        viewIdMap.put(R.id.iv_bell, 6);
        viewIdMap.put(R.id.image_decor, 7);
        viewIdMap.put(R.id.image_view, 8);
        viewIdMap.put(R.id.iv_icon, 9);
    }

    public AccountStatusFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AccountStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7]
                , (ImageView) bindings[9]
                , (CardView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (TileImageView) bindings[8]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value for id 50 is unboxed to int, so a null count throws NullPointerException.
        // Unknown ids return false and change nothing.
        if (50 == variableId) {
            setCount((Integer) variable);
        } else if (49 == variableId) {
            setFirstLabel((String) variable);
        } else if (89 == variableId) {
            setItem((BlurTransformation) variable);
        } else if (87 != variableId) {
            return false;
        } else {
            setSecondLabel((String) variable);
        }
        return true;
    }

    @Override
    public final void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setItem(BlurTransformation item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int iCountVisibility;
        int iVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int count = this.count;
        String firstLabel = this.firstLabel;
        BlurTransformation item = this.item;
        String secondLabel = this.secondLabel;
        if ((dirtyFlags & 17) != 0) {
            // Example: a count of 3 shows imageOne (0 = VISIBLE). A count of 0 hides it (8 =
            // GONE), but setImageRes still receives the 0.
            boolean junkItem = count != 0;
            if ((dirtyFlags & 17) != 0) {
                if (junkItem) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            iCountVisibility = junkItem ? 0 : 8;
        } else {
            iCountVisibility = 0;
        }
        if ((dirtyFlags & 20) != 0) {
            // The whole card stays GONE while item is null. Setting any non-null item makes it
            // visible.
            boolean junkRoot = (item) != null;
            if ((dirtyFlags & 20) != 0) {
                if (junkRoot) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            iVisibility = junkRoot ? 0 : 8;
        } else {
            iVisibility = 0;
        }
        if ((20 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(iVisibility);
        }
        if ((17 & dirtyFlags) != 0) {
            BindingAdapters.setImageRes(this.imageOne, count);
            this.imageOne.setVisibility(iCountVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.textOne, firstLabel);
        }
        if ((24 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, secondLabel);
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
            // Bit 16 is in every mask, so a full rebind refreshes the visibility, the image and
            // both labels.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
