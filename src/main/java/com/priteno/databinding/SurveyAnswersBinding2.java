/*
 * Binds a survey answers screen to a SurveyViewModel3. Six observables of the view model are
 * registered in local slots 0 to 5 and set bits 0x1 to 0x20 of mDirtyFlags when they change;
 * setVariable sets 0x40 for a new view model, and invalidateAll sets 0x80. executeBindings
 * snapshots and clears those bits under the lock, reads what the set bits need and pushes it into
 * the SurveyAnswersView. A 0x80 pass also runs fixed setup of the close button and answers view. A
 * click on the close button calls resetNavigation on the current view model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.BR;
import com.priteno.server.model.SurveyListResponse;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.SurveyViewModel3;
import com.priteno.views.SurveyAnswersView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.priteno.databinding.CallbackListener;

public class SurveyAnswersBinding2 extends SurveyAnswersBinding implements CallbackListener.OnClickListener {

    // listeners
    private final CallbackListener clickListener;

    public SurveyAnswersBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a 3-entry array with no id table: index 0 is the RelativeLayout, 1 the
        // SurveyAnswersView and 2 the close button, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SurveyAnswersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching local field ids 0 to 5 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (SurveyAnswersView) bindings[1]
                );
        // Resets the tag on each of the three mapped views, then stores this binding on the root
        // under R.id.dataBinding.
        this.closeButton.setTag(null);
        this.answersContainer.setTag(null);
        this.answersView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new CallbackListener(this, 1);
        // Replaces the initial -1 with 0x80. Every mask in executeBindings includes 0x80, so the
        // first pass runs the fixed setup and every read and write.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelTitle3((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelSurveyQuestions((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelImageHint((ObservableField) object, fieldId);
        case 5 :
            return onChangeViewModelSubmitting((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true to ask for a rebind only for BR._all; other field ids are ignored.
     * The five handlers below repeat this for bits 0x2 to 0x20 in slot order, each under the same
     * lock executeBindings uses to snapshot the flags.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(ObservableField ViewModelTitle3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSurveyQuestions(ObservableField ViewModelSurveyQuestions, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageHint(ObservableField ViewModelImageHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(ObservableBoolean ViewModelSubmitting, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.mViewModel = (SurveyViewModel3) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        BaseViewModel2 viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyViewModel3 viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle3 = null;
        Function2<SurveyListResponse.SurveyQuestion, List<SurveyListResponse.SurveyAnswer>, Unit> viewModelOnAnswersSelected = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        Function2<SurveyListResponse.SurveyQuestion, String, Unit> viewModelOnMessageEntered = null;
        Function0<Unit> viewModelOnSubmit = null;
        Function0<Unit> viewModelOnRetry = null;
        boolean viewModelSubmitEnabledGet = false;
        ObservableField<ArrayList<SurveyListResponse.SurveyQuestion>> viewModelSurveyQuestions = null;
        String viewModelTitle3Get = null;
        ObservableBoolean viewModelLoading = null;
        Integer viewModelImageHintGet = null;
        ArrayList<SurveyListResponse.SurveyQuestion> viewModelSurveyQuestionsGet = null;
        boolean viewModelLoadingObjGet = false;
        Function1 viewModelOnQuestionSelected = null;
        ObservableField<Integer> viewModelImageHint = null;
        ObservableBoolean viewModelSubmitting = null;
        boolean viewModelSubmittingObjGet = false;

        // 0xff covers all eight bits. Each inner mask adds 0xc0, so a new view model (0x40) or a
        // full pass (0x80) re-reads everything.
        if ((dirtyFlags & 0xffL) != 0) {


            // The five callbacks are plain getters with no registration, so they are refreshed
            // only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAnswersSelected
                        viewModelOnAnswersSelected = viewModel.getOnAnswersSelected();
                        // read viewModel.onMessageEntered
                        viewModelOnMessageEntered = viewModel.getOnMessageEntered();
                        // read viewModel.onSubmit
                        viewModelOnSubmit = viewModel.getOnSubmit();
                        // read viewModel.onRetry
                        viewModelOnRetry = viewModel.getOnRetry();
                        // read viewModel.onQuestionSelected
                        viewModelOnQuestionSelected = viewModel.getOnQuestionSelected();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }

                    // Registers slot 0 even with null, which drops the listener on the observable
                    // held there before; the blocks below do the same for slots 1 to 5.
                    updateRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.getSubmitEnabled().get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle3 = viewModel.getTitle();
                    }

                    updateRegistration(1, viewModelTitle3);


                    if (viewModelTitle3 != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitle3Get = viewModelTitle3.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }

                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().get()
                        viewModelLoadingObjGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSurveyQuestions()
                        viewModelSurveyQuestions = viewModel.getSurveyQuestions();
                    }

                    updateRegistration(3, viewModelSurveyQuestions);


                    if (viewModelSurveyQuestions != null) {
                        // read viewModel.getSurveyQuestions().get()
                        viewModelSurveyQuestionsGet = viewModelSurveyQuestions.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getImageHint()
                        viewModelImageHint = viewModel.getImageHint();
                    }

                    updateRegistration(4, viewModelImageHint);


                    // The image hint stays a nullable Integer and is passed on unchanged, so it is
                    // null without a view model or observable.
                    if (viewModelImageHint != null) {
                        // read viewModel.getImageHint().get()
                        viewModelImageHintGet = viewModelImageHint.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSubmitting()
                        viewModelSubmitting = viewModel.getSubmitting();
                    }

                    updateRegistration(5, viewModelSubmitting);


                    if (viewModelSubmitting != null) {
                        // read viewModel.getSubmitting().get()
                        viewModelSubmittingObjGet = viewModelSubmitting.get();
                    }
            }
        }
        // 0x80 is set only by invalidateAll, so this fixed setup runs on the first pass and after
        // each full invalidation, never just because the view model changed. The two dimensions
        // are read through the view's own resources each time it runs.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(clickListener);

            WindowInsetsHelper.applyInsetsAsMargins(closeButton, false,true,false, false);

            this.answersView.setTextSize(answersView.getResources().getDimension(R.dimen.dimen_01ba));


            this.answersView.setImageScale(1.2f);

            this.answersView.setBackVisible(true);

            this.answersView.setImageTranslationY(answersView.getResources().getDimension(R.dimen.dimen_01bc));

            this.answersView.markFinished();

            WindowInsetsHelper.applyInsetsAsMargins(answersView, false,true,false, false);
        }
        // Writes use the same masks as their reads. Example: a change to survey questions sets
        // 0x8, and 0x8 & 0xc8 is nonzero while every other write mask gives zero, so only
        // setQuestions runs.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.answersView.setQuestions(viewModelSurveyQuestionsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.answersView.setAnimated(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.answersView.setImageOffset(viewModelImageHintGet);
        }
        // The five callbacks are reassigned together; with a null view model, each is set to null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.answersView.setOnClose(viewModelOnRetry);
            this.answersView.setOnAnswersSelected(viewModelOnAnswersSelected);
            this.answersView.setOnMessageEntered(viewModelOnMessageEntered);
            this.answersView.setOnComplete(viewModelOnSubmit);
            this.answersView.setOnPageChanged(viewModelOnQuestionSelected);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.answersView.setTitle(viewModelTitle3Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.answersView.showSuccessView(viewModelLoadingObjGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.answersView.showErrorView(viewModelSubmittingObjGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.title3
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.surveyQuestions
        flag 4 (0x10L): viewModel.imageHint
        flag 5 (0x20L): viewModel.submitting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
