/*
 * Binds a SurveyPromptViewModel to a SurveyAnswersView inside a frame. The view's title and image
 * offset follow two ObservableFields of the view model, and its close and skip callbacks take the
 * view model's not-thanks and ok actions. Setting the view model, a change in either field, or
 * invalidateAll each set one bit of mDirtyFlags, as listed in the flag mapping at the end.
 * executeBindings clears the bits and updates only the view properties whose mask includes a set
 * bit; fixed styling is applied only on a full invalidation.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSurveyLayoutBinding extends SurveyAnswersLayoutBinding  {

    public ItemSurveyLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, and no id map is passed: the frame goes in slot 0 and the answers view in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSurveyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for margin and 1 for title. These match
        // the indices used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.priteno.views.SurveyAnswersView) bindings[1]
            );
        this.containerView.setTag(null);
        this.answersView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 3 alone. 0x8 is inside every mask in
                // executeBindings, so all properties are rebound, the fixed styling included.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 92 is the view-model variable id, and other ids return false. A value of another
            // type fails the cast.
            if (92 == variableId) {
                setViewModel((com.priteno.viewmodels.SurveyPromptViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priteno.viewmodels.SurveyPromptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 selects the action, margin and title blocks but not the fixed styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; any value other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMargin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMargin(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMargin, int fieldId) {
        // Only a whole-object change (fieldId 0, as ObservableField.set sends) marks the margin
        // dirty. Flag 0x1 then reruns just the margin block.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            return true;
        }
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule for the title: flag 0x2 reruns only the title block.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.viewmodels.SurveyPromptViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMargin = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelNotThanksAction = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOkAction = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelMarginGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
        // Actions are re-read only when the view model itself changed or everything was
        // invalidated. After a field change alone they stay null, and the 0xc block below is
        // skipped too.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.okAction
                    viewModelOkAction = viewModel.getOkAction();
                    // read viewModel.notThanksAction
                    viewModelNotThanksAction = viewModel.getNotThanksAction();
                }
        }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.margin
                            viewModelMargin = viewModel.getMargin();
                        }
                        // Moves the watch on local field 0 to the current view model's margin
                        // field, or drops it when that is null.
                        updateRegistration(0, viewModelMargin);
                        if (viewModelMargin != null) {
                            // read viewModel.margin.get()
                            viewModelMarginGet = viewModelMargin.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Does the same for local field 1 and the title field.
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after invalidateAll, mDirtyFlags is 0x8 and this block sets the text size,
            // start alpha and image translation from dimension resources, scales the image by 1.3
            // and turns back visibility off. setViewModel alone (0x4) leaves these untouched.
            this.answersView.setTextSize(this.answersView.getResources().getDimension(R.dimen.dimen_056e));
            this.answersView.setImageScale(1.3f);
            this.answersView.setBackVisible(false);
            this.answersView.setStartAlpha(this.answersView.getResources().getDimension(R.dimen.dimen_0571));
            this.answersView.setImageTranslationY(this.answersView.getResources().getDimension(R.dimen.dimen_0570));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or null title field passes null here.
            this.answersView.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.answersView.setImageOffset(viewModelMarginGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The not-thanks action goes to setOnClose and the ok action to setOnSkip.
            this.answersView.setOnClose(viewModelNotThanksAction);
            this.answersView.setOnSkip(viewModelOkAction);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.margin
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
