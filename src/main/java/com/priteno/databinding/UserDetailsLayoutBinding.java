/*
 * Binds a StringListVM to a screen with an image, a title, a subtitle, a caption and a list.
 * setVariable sets dirty bit 1 and invalidateAll sets bit 2. In executeBindings, bit 2 runs
 * one-time setup of click listeners, window insets and gradient text colors, while either bit
 * reloads the list adapter from the model. Taps on the image and the subtitle come back through
 * two CallbackListener instances into onClick, which reads the current model at click time.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.StringListAdapter4;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.StringListVM;

/**
 * Binds a StringListVM to a header and a list. It also receives clicks from its two CallbackListener
 * instances, routed by source id to onClick.
 */
public class UserDetailsLayoutBinding extends ListScreenBaseBinding implements CallbackListener.OnClickListener {

    /**
     * Maps view ids to slots 6 to 13 of the array that mapBindings returns; slots 0 to 5 are found
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.second_image, 8);
        sViewsWithIds.put(R.id.first_text, 9);
        sViewsWithIds.put(R.id.second_text, 10);
        sViewsWithIds.put(R.id.second_view, 11);
        sViewsWithIds.put(R.id.third_text, 12);
        sViewsWithIds.put(R.id.third_view, 13);
    }

    /**
     * Built once with source ids 1 and 2, which onClick uses to tell which view was tapped.
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    private long mDirtyFlags;

    public UserDetailsLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the highest mapped index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private UserDetailsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[12], (View) bindings[6], (View) bindings[11], (View) bindings[13], (RecyclerView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll() narrows the flags to 2.
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created in the constructor because the fields are final, and before invalidateAll(), so
        // they exist when the first binding pass attaches them.
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and bit 1 marks a new viewModel. executeBindings() tests 2 for
            // one-time setup and 3 for either.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int localFieldVersion) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 92 is handled: it sets bit 1 under the lock, notifies listeners and schedules a
        // rebind. Example: after the constructor the word is 2, and setting a model makes it 3, so
        // the next pass runs setup and loads the adapter.
        if (92 == variableId) {
            viewModel = (StringListVM) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel2 vm;
        switch (sourceId) {
            case 1: {
                vm = this.viewModel;
                if (vm != null) {
                    vm.resetNavigation();
                }
                break;
            }
            case 2: {
                vm = this.viewModel;
                if (vm != null) {
                    vm.resetNavigation();
                }
                break;
            }
            default:
        }
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        StringListVM vm;
        StringListAdapter4 viewModelAdapter = null;
        // Snapshot and clear under the lock, so bits set during this pass remain for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        vm = this.viewModel;

        // A null model leaves the adapter null, and the list is still given that null in the write
        // below.
        if ((mDirtyFlags & 3) != 0) {
            if (vm != null) {
                viewModelAdapter = vm.getAdapter();
            }
        }

        // Runs on the first pass and after any invalidateAll(); a plain model change, with the
        // word at 1, skips it, so listeners, insets and gradients are not reapplied.
        if ((mDirtyFlags & 2) != 0) {
            this.image.setOnClickListener(this.mCallback2);
            WindowInsetsHelper.applyInsetsAsMargins(this.image, false, true, false, false);
            // Both gradient colors are resolved from color resources through the view at bind
            // time.
            BindingAdapters.applyGradient(this.title, ViewDataBinding.getColorFromResource(this.title, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.title, R.color.green_light_color), 0);
            this.subtitle.setOnClickListener(this.mCallback1);
            BindingAdapters.applyGradient(this.caption, ViewDataBinding.getColorFromResource(this.caption, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.caption, R.color.green_light_color), 0);
        }
        if ((mDirtyFlags & 3) != 0) {
            // Called when bit 1 or 2 is set. Example: a word of 1 gives 1 & 3 = 1, so a new model
            // only swaps the adapter.
            BindingAdapters.setAdapterWithBinder(this.list, viewModelAdapter, null, 0);
        }
    }

}
