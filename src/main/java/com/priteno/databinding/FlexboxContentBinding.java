/*
 * Binds an interests-selection screen to an InterestsViewModel: two RecyclerViews get flexbox
 * layout managers and adapters from the model, tvTitle shows the model's counter text and acts as
 * a continue button, and the selection state drives the visibility of the first list and the
 * divider. setVariable and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the views whose mask matches. Three
 * observables are tracked in registration slots 0, 1 and 2, which onFieldChange maps back to bits
 * 0x1, 0x2 and 0x4. Clicking tvTitle calls saveInterests on the model when one is set.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.InterestsAdapter;
import com.priteno.viewmodels.InterestsViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;

public class FlexboxContentBinding extends ProfileListBinding implements CallbackListener.OnClickListener {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings which slot, 7 to 11, receives each listed view id; the private
        // constructor casts slots by index, so a change here must match the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.flexbox_content_content, 8);
        sViewsWithIds.put(R.id.tv_empty_list_text, 9);
        sViewsWithIds.put(R.id.tv_list_extra_title, 10);
        sViewsWithIds.put(R.id.fl_empty_indicator, 11);
    }


    /**
     * All bits start set. invalidateAll() then replaces them with 0x10.
     */
    private long dirtyFlags = -1;
    private final CallbackListener itemClickCallback;

    public FlexboxContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FlexboxContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches registration slots 0, 1 and 2, used for the counter text,
        // the selection flag and the continue flag.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[5],
                (AppCompatTextView) bindings[6],
                (MotionLayout) bindings[7],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[2],
                (ScrollView) bindings[11],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (RecyclerView) bindings[3],
                (FrameLayout) bindings[0],
                (View) bindings[4]);
        // Clears the tags on the views this class updates, then stores the binding on the root
        // under R.id.dataBinding.
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.firstList.setTag(null);
        this.tvHintSub.setTag(null);
        this.listExtra.setTag(null);
        this.tvHint.setTag(null);
        this.bottomDivider.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Source id 1 reaches onClick, which ignores it because tvTitle is the only view given
        // this listener.
        itemClickCallback = new CallbackListener(this, 1);


        // Sets 0x10, so the first executeBindings pass runs every block, including the listener,
        // gradient and list-finishing setup.
        invalidateAll();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {



        // Each case matches the updateRegistration call with the same index in executeBindings;
        // only fieldId 0 sets the matching bit, while any other field id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0: {

        ObservableField<String> model = (ObservableField<String>)obj;
                switch (fieldId) {
                    case 0 : {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {

        ObservableBoolean model = (ObservableBoolean)obj;
                switch (fieldId) {
                    case 0 : {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 2: {

        ObservableBoolean model = (ObservableBoolean)obj;
                switch (fieldId) {
                    case 0 : {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = false;
        switch (variableId) {
            case 92 : {
        InterestsViewModel variableValue = (InterestsViewModel)value;

                variableSet = true;
                {
                    viewModel = variableValue;
                }
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(92);
                requestRebind();
                return variableSet;

            }
        }
        return variableSet;
    }

    @Override
    public void onClick( int sourceId) {

        // Reads the field once, so the null check and the saveInterests call use the same model
        // even if setVariable runs meanwhile; with no model the click does nothing.
        InterestsViewModel viewModel1 = viewModel;

        boolean viewModelAvailable = (viewModel1 != null);
        if (viewModelAvailable) {
            viewModel1.saveInterests();
            return;
        }
    }

    @Override
    protected final void executeBindings() {

        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (0);
        }

        InterestsAdapter firstListAdapter=null;
        String titleValue=null;
        Drawable titleDrawable=null;
        InterestsAdapter secondListAdapter=null;
        int titleVisibilityValue=0;
        FlexboxLayoutManager secondListLayoutManager=null;
        boolean titleEnabledValue=false;
        FlexboxLayoutManager firstListLayoutManager=null;

        InterestsViewModel viewModel1 = viewModel;

        // 0x1f covers all five bits. Each inner mask adds 0x8 and 0x10 to one source bit, so a new
        // model or invalidateAll recomputes everything, while a single observable change
        // recomputes only its own value. For example, a hasSelection change sets 0x2, which
        // matches only 0x1a, so only the two visibility calls run.
        if ((dirtyFlags & (0x1fL))!=(0)) {
            if ((dirtyFlags & (0x18L))!=(0)) {
                if (viewModel1 != null) {

                    // New layout managers are built on every matching pass; with a null model,
                    // both lists get null managers and adapters.
                    firstListLayoutManager = new FlexboxLayoutManager( viewModel1.getApp());
                    firstListLayoutManager.setFlexDirection(0);
                    firstListLayoutManager.setJustifyContent(0);
                    firstListAdapter = viewModel1.getInterestsAdapter();
                } else {

                    firstListLayoutManager = null;
                    firstListAdapter = null;
                }

                if (viewModel1 != null) {

                    secondListLayoutManager = new FlexboxLayoutManager( viewModel1.getApp());
                    secondListLayoutManager.setFlexDirection(0);
                    secondListLayoutManager.setJustifyContent(0);
                    secondListAdapter = viewModel1.getLastInterestsAdapter();
                } else {

                    secondListLayoutManager = null;
                    secondListAdapter = null;
                }
            }
            if ((dirtyFlags & (0x19L))!=(0)) {

                ObservableField<String> model = null;
                if (viewModel1 != null) {
                    model = viewModel1.getCounterText();
                } else {
                    model = null;
                }
                // Ties slot 0 to the current counter text, so later changes to it come back
                // through onFieldChange case 0 as bit 0x1.
                updateRegistration(0, model);
                if (model != null) {
                    titleValue = model.get();
                } else {
                    titleValue = null;
                }
            }
            if ((dirtyFlags & (0x1aL))!=(0)) {

                ObservableBoolean model = null;
                if (viewModel1 != null) {
                    model = viewModel1.getHasSelection();
                } else {
                    model = null;
                }
                updateRegistration(1, model);
                boolean modelGet = false;
                if (model != null) {
                    modelGet = model.get();
                } else {
                    modelGet = false;
                }

                if ((dirtyFlags & (0x1aL))!=(0)) {
                    if (modelGet) {
                        dirtyFlags = dirtyFlags | (256L) ;
                    } else {
                        dirtyFlags = dirtyFlags | (128L) ;
                    }
                }
                // With no model or observable, modelGet stays false, so the first list and the
                // divider are set to GONE.
                titleVisibilityValue = modelGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & (0x1cL))!=(0)) {

                ObservableBoolean model = null;
                if (viewModel1 != null) {
                    model = viewModel1.getCanContinue();
                } else {
                    model = null;
                }
                updateRegistration(2, model);
                boolean modelGet = false;
                if (model != null) {
                    modelGet = model.get();
                } else {
                    modelGet = false;
                }

                if ((dirtyFlags & (0x1cL))!=(0)) {
                    if (modelGet) {
                        dirtyFlags = dirtyFlags | (64L) ;
                    } else {
                        dirtyFlags = dirtyFlags | (32L) ;
                    }
                }
                titleEnabledValue = modelGet;
                // The background follows the same flag as the enabled state:
                // flirty_button_background when continuing is allowed, otherwise drawable_0f35.
                titleDrawable = AppCompatResources.getDrawable(tvTitle.getContext(),
                modelGet ? R.drawable.flirty_button_background : R.drawable.drawable_0f35);
            }
        }

        if ((dirtyFlags & (0x1aL))!=(0)) {

             int titleVisibilityValue1 =  titleVisibilityValue;

            this.firstList.setVisibility(titleVisibilityValue1);
            this.bottomDivider.setVisibility(titleVisibilityValue1);
        }
        if ((dirtyFlags & (0x1cL))!=(0)) {

                boolean titleEnabledValue1 =  titleEnabledValue;

            this.tvTitle.setBackground(titleDrawable);

            this.tvTitle.setEnabled(titleEnabledValue1);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listener, the list finishing and the
        // gradient run once per full refresh and not on model or observable changes.
        if ((dirtyFlags & (0x10L))!=(0)) {

            this.tvTitle.setOnClickListener(this.itemClickCallback);


            BindingAdapters.finishRecyclerView(this.firstList);


                        AppCompatTextView target= tvHintSub;
        BindingAdapters.applyGradient(target, ViewDataBinding.getColorFromResource(target, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.tvHintSub, R.color.green_light_color), 0);
            BindingAdapters.finishRecyclerView(listExtra);


        }
        if ((dirtyFlags & (0x19L))!=(0)) {

                        AppCompatTextView target = tvTitle;

            // A null model or null counter text passes null as the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(target, titleValue);
        }
        if ((dirtyFlags & (0x18L))!=(0)) {

             InterestsAdapter firstListAdapter1 = firstListAdapter;

             InterestsAdapter secondListAdapter1 = secondListAdapter;

             FlexboxLayoutManager firstListLayoutManager1 = firstListLayoutManager;

             FlexboxLayoutManager secondListLayoutManager1 = secondListLayoutManager;
            // Both lists are bound in one block because mask 0x18 covers their shared inputs, the
            // model and the full refresh.
            BindingAdapters.setLayoutManagerIfNull(this.firstList, firstListLayoutManager1);
            BindingAdapters.setAdapterWithBinder(this.firstList, firstListAdapter1, null, 0);
            BindingAdapters.setLayoutManagerIfNull(listExtra, secondListLayoutManager1);
            BindingAdapters.setAdapterWithBinder(listExtra, secondListAdapter1, null, 0);
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        boolean isWorking = false;

        synchronized (this) {
            // True while any bit still awaits executeBindings, including the -1 starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return isWorking;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing drops any pending bits without loss, because
            // 0x10 lies in every mask that executeBindings checks.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
