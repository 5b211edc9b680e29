package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no data-driven values. All of its work is the one-time setup done on full
 * invalidation.
 */
public class SurveySuccessBinding extends ProfileFragmentBinding  {

    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Slots 3 to 27 hold views without expressions. Slots 0 to 2 hold the root, the pager and
        // the animation, which have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363256, 3);
        sViewsWithIds.put(2131364971, 4);
        sViewsWithIds.put(2131365054, 5);
        sViewsWithIds.put(2131365042, 6);
        sViewsWithIds.put(2131365046, 7);
        sViewsWithIds.put(2131362318, 8);
        sViewsWithIds.put(2131364163, 9);
        sViewsWithIds.put(2131365040, 10);
        sViewsWithIds.put(2131365036, 11);
        sViewsWithIds.put(2131365047, 12);
        sViewsWithIds.put(2131365043, 13);
        sViewsWithIds.put(2131365048, 14);
        sViewsWithIds.put(2131362493, 15);
        sViewsWithIds.put(2131362903, 16);
        sViewsWithIds.put(2131365049, 17);
        sViewsWithIds.put(2131365041, 18);
        sViewsWithIds.put(2131365044, 19);
        sViewsWithIds.put(2131365050, 20);
        sViewsWithIds.put(2131362323, 21);
        sViewsWithIds.put(2131365051, 22);
        sViewsWithIds.put(2131364492, 23);
        sViewsWithIds.put(2131362576, 24);
        sViewsWithIds.put(2131364107, 25);
        sViewsWithIds.put(2131362497, 26);
        sViewsWithIds.put(2131362496, 27);
    }

    public SurveySuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, covering the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private SurveySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.priteno.views.GradientProgressBar) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // These views are captured into fields, so their layout tags are cleared.
        this.animationView.setTag(null);
        this.overlayLayout.setTag(null);
        this.pager.setTag(null);
        // Stores this binding on the root view under a fixed tag key, so it can be read back from
        // the view.
        root.setTag(2131362628, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one flag exists. It is set here and cleared at the start of
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during the pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both setup calls use fixed values, so they run only when the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x1L) != 0) {

            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "anim_survey_success.lottie");


            com.priteno.BindingAdapters.setPagingEnabled(this.pager, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
