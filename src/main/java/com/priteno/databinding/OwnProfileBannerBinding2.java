/*
 * Fills a banner layout from one variable, an OwnProfileBannerData assigned through setVariable.
 * setVariable and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the banner's icon,
 * description and background, and passes them through binding adapters to the image view, the
 * title text and the icon view's background. Any set bit causes all three views to be rewritten.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priteno.R;

public class OwnProfileBannerBinding2 extends OwnProfileBannerBinding {
    private long mDirtyFlags = -1;
    public OwnProfileBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the three ids in sViewsWithIds take slots 4 to 6, and the rest come from
        // tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OwnProfileBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.bannerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No variable uses 0x2, but it falls inside the 0x3 mask in executeBindings, so a
                // full invalidation rewrites every view even when bannerData is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 41 is accepted; it is stored as bannerData with bit 0x1, and any
            // other id returns false without changing state.
            if (41 == variableId) {

                bannerData = (com.priteno.model.OwnProfileBannerData) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(41);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setVariable that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.model.OwnProfileBannerData bannerData = OwnProfileBannerBinding2.this.bannerData;
        int androidxDatabindingViewDataBindingSafeUnboxBannerDataBg = 0;
        android.text.Spanned androidxDatabindingViewDataBindingSafeUnboxBannerDataDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxBannerDataIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bannerData gives the adapters icon 0, background 0 and a null description;
            // for example, right after construction dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and
            // the views are bound with those defaults.
            if (bannerData != null) {
                // read bannerData.bg, bannerData.icon and bannerData.description
                androidxDatabindingViewDataBindingSafeUnboxBannerDataBg = bannerData.getBg();
                androidxDatabindingViewDataBindingSafeUnboxBannerDataIcon = bannerData.getIcon();
                androidxDatabindingViewDataBindingSafeUnboxBannerDataDescription = bannerData.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.priteno.BindingAdapters.setImageRes(this.imageView, androidxDatabindingViewDataBindingSafeUnboxBannerDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxBannerDataDescription);
            com.priteno.BindingAdapters.setBackgroundResourceOf(androidxDatabindingViewDataBindingSafeUnboxBannerDataBg, this.iconView);
        }
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightTopCircleView, 4);
        sViewsWithIds.put(R.id.rightBottomCircleView, 5);
        sViewsWithIds.put(R.id.infoIconView, 6);
    }
}
