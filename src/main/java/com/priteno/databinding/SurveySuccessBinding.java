/*
 * Concrete binding with no variables and no observables. It captures 28 views of a layout and, on
 * its first bind or after invalidateAll, sets a fixed Lottie asset on the animation view and
 * passes false to setPagingEnabled for the ViewPager2. Construction maps the views, clears the
 * tags of the three views found by tag, attaches the binding to the root and requests the bind.
 * executeBindings then acts only on the single invalidateAll bit.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class SurveySuccessBinding extends ProfileFragmentBinding  {

    /**
     * Views located by id at slots 3 to 27; slots 0 to 2 hold the views found by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.footer_left_layout, 4);
        sViewsWithIds.put(R.id.page_count_text, 5);
        sViewsWithIds.put(R.id.gradient_text, 6);
        sViewsWithIds.put(R.id.blur_view, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.caption_text, 9);
        sViewsWithIds.put(R.id.footer_layout_0cb0, 10);
        sViewsWithIds.put(R.id.footer_right_layout, 11);
        sViewsWithIds.put(R.id.decor_view, 12);
        sViewsWithIds.put(R.id.dismiss_text, 13);
        sViewsWithIds.put(R.id.dismiss_view, 14);
        sViewsWithIds.put(R.id.count_text, 15);
        sViewsWithIds.put(R.id.buttons_layout, 16);
        sViewsWithIds.put(R.id.gradient_view, 17);
        sViewsWithIds.put(R.id.blur_image, 18);
        sViewsWithIds.put(R.id.action_text, 19);
        sViewsWithIds.put(R.id.action_view_0cba, 20);
        sViewsWithIds.put(R.id.subtitle_text, 21);
        sViewsWithIds.put(R.id.loading_frame, 22);
        sViewsWithIds.put(R.id.arrow_image, 23);
        sViewsWithIds.put(R.id.duration_text, 24);
        sViewsWithIds.put(R.id.thumbnail_image, 25);
        sViewsWithIds.put(R.id.content_frame, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
    }

    public SurveySuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: three tagged views plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private SurveySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered.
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
        // These views were found through their binding tags, and the tags are cleared once the
        // references are held.
        this.animationView.setTag(null);
        this.overlayLayout.setTag(null);
        this.pager.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Queues the only bind that changes views; after it, only another invalidateAll does.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so the first bind and invalidateAll are the only
                // triggers that make executeBindings change views.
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
        // Every id is reported as set, but the value is not stored and no rebind is requested.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, there is never a field change to act on.
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps an invalidateAll made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The asset name is constant, so setting it once per full bind is enough.
            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "anim_survey_success.lottie");


            // false is passed to the project adapter for the pager on every full bind.
            com.priteno.BindingAdapters.setPagingEnabled(this.pager, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
