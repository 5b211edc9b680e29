/*
 * Binds a SurveyQuestionItem2 model to a survey question screen: a plain title, a spannable
 * subtitle, and a list of answers with its adapter and an AnswerStyle used as the list decoration.
 * Pending work is kept as bits: 0x1 title field, 0x2 subtitle field, 0x4 model replaced, 0x8 full
 * refresh. executeBindings swaps out those bits under the lock and reapplies only the views whose
 * masks match.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.adapters.BaseListAdapter;
import com.priteno.server.model.SurveyListResponse;
import com.priteno.utils.AnswerStyle;
import com.priteno.viewmodels.SurveyQuestionItem2;

public class SurveyQuestionBinding extends SectionListBinding {

    /**
     * Only the section layout is found by id, at slot 4 of the 5-slot array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.section_layout, 4);
    }

    private long mDirtyFlags = -1L;

    public SurveyQuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields, matching registration slots 0 (title) and 1 (spanned
        // subtitle).
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[3]);
        // Clears the lookup tags on the bound views, including the root ScrollView in slot 0,
        // which no field holds and so is reached through a cast.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, dropping any earlier bits; 0x8 matches all three masks (0xd, 0xe,
                // 0xc), so every value is reread.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPageSubtitle((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(ObservableField<String> viewModelPageTitle, int fieldId) {
        // Only a whole-object change marks 0x1; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageSubtitle(ObservableField<SpannableString> viewModelPageSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; the cast throws ClassCastException for a non-null value
        // of any other type.
        if (92 == variableId) {
            this.viewModel = (SurveyQuestionItem2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a field change during the bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPageTitle = null;
        SurveyQuestionItem2 viewModel = this.viewModel;
        AnswerStyle viewModelAnswerStyle = null;
        BaseListAdapter<SurveyListResponse.SurveyAnswer> viewModelAdapter = null;
        ObservableField<SpannableString> viewModelPageSubtitle = null;
        String viewModelPageTitleE = null;
        SpannableString viewModelPageSubtitleE = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getTitle();
                    }
                    // Rebinds slot 0 to the current title field and drops the old listener; a null
                    // model leaves the slot empty and the title text null.
                    updateRegistration(0, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        viewModelPageTitleE = viewModelPageTitle.get();
                    }
            }
            // 0xe covers 0x2, 0x4 and 0x8, so a title-only change skips the subtitle read: 0x1 &
            // 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageSubtitle
                        viewModelPageSubtitle = viewModel.getSpannedTitle();
                    }
                    updateRegistration(1, viewModelPageSubtitle);


                    if (viewModelPageSubtitle != null) {
                        viewModelPageSubtitleE = viewModelPageSubtitle.get();
                    }
            }
            // Adapter and answer style are read only when the model is replaced or everything is
            // invalidated, not on field changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answersAdapter
                        viewModelAdapter = viewModel.getAnswerAdapter();
                        // read viewModel.answerStyle
                        viewModelAnswerStyle = viewModel.getPadding();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelPageTitleE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null subtitle field passes null to the helper.
            BindingAdapters.setSpannableText(this.subtitleView, viewModelPageSubtitleE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The answer style is passed as the decoration; both calls run together under the 0xc
            // mask.
            BindingAdapters.addDecorationIfNone(this.recyclerView, viewModelAnswerStyle);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
        }
    }
}
