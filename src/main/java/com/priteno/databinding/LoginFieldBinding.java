/*
 * Binds a SurveyQuestionItem to a form with a text input, an actions row, a loading animation and
 * a submit label. Changes to the view model's observable fields set dirty bits through
 * onFieldChange, and setVariable marks the whole view model dirty; both paths lead to a rebind.
 * executeBindings then reads those bits and updates only the views whose sources changed. Typed
 * text flows the other way through textAttrChanged into answerText, so that one field is bound in
 * both directions.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.SurveyQuestionItem;

public class LoginFieldBinding extends LoadingInputBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can hand the subtitle, guideline and file attachment views, slots 5 to 7, to the
     * parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Must be created before invalidateAll runs, because the initial pass of executeBindings hands
     * it to setTextWatcher on the input.
     */
    private InverseBindingListener textAttrChanged;
    /* dirty flags:
        0x1L: viewModel.title
        0x2L: viewModel.hintText
        0x4L: viewModel.selected
        0x8L: viewModel.answerText
        0x10L: viewModel.expanded
        0x20L: viewModel
        0x40L: initial binding */
    private long mDirtyFlags;

    public LoginFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, indices 0 to 7, which covers the highest index the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoginFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields reserve registration slots 0 to 4, one for each observable that
        // executeBindings registers. Each cast index must match the layout's binding order.
        super(bindingComponent, root, 5
                , (AppCompatEditText) bindings[3], (FrameLayout) bindings[7], (LinearLayout) bindings[1], (LottieAnimationView) bindings[4]
                , (View) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.textAttrChanged = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // writes the edited text back into viewModel.answerText
                String textString = TextViewBindingAdapter.getTextString(input);
                SurveyQuestionItem viewModel = LoginFieldBinding.this.viewModel;

                boolean viewModelNotNull = false;
                // With no view model bound, or a null answerText, the typed text is not stored
                // anywhere.
                if ((viewModel) != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {

                    ObservableField<String> answerTextGet = viewModel.getAnswerText();

                    boolean answerTextNonNull = false;
                    if ((answerTextGet) != null) {
                        answerTextNonNull = true;
                    }
                    if (answerTextNonNull) {
                        // Setting the field notifies its listeners, and onFieldChange then marks
                        // 0x8 dirty. On the next pass TextViewBindingAdapter.setText receives the
                        // same text and skips it when the contents match, so edits do not loop.
                        answerTextGet.set(textString);
                    }
                }
            }
        };
        // Sets every bit. invalidateAll below replaces this with 0x40, and 0x40 alone triggers
        // every block in executeBindings because every mask there includes it.
        mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        input.setTag(null);
        actionsLayout.setTag(null);
        loadingAnimation.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        submitText.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.file_attachment, 7);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 title, 1
        // hintText, 2 selected, 3 answerText, 4 expanded. Each slot sets its matching dirty bit.
        // Only fieldId 0 counts, which is the whole-value change that ObservableField and
        // ObservableBoolean send on set. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // this binding did not take it.
        if (92 == variableId) {
            this.viewModel = (SurveyQuestionItem) variable;
            synchronized (this) {
                // Bit 0x20 is part of every block mask in executeBindings, so a new view model
                // causes all five observables to be read and registered again.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedVisibility = 0;
        SurveyQuestionItem viewModel = this.viewModel;
        boolean viewModelExpandedGet = false;
        ObservableField<String> viewModelAnswerText = null;
        ObservableBoolean viewModelSelected = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelSelectedGet = false;
        String viewModelAnswerTextGet = null;
        Drawable viewModelExpandedBackground = null;
        ObservableBoolean viewModelExpanded = null;
        String viewModelHintTextGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelHintText = null;
        // Each block tests its observable's own bit plus 0x20 and 0x40. For example, a title
        // change alone sets 0x1, so only the 0x61 block runs and the submit text is the only view
        // updated.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }

                // Points slot 0 at the current title field and drops any listener on a previous
                // one. With no view model it registers null and the title is read as null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelHintText = viewModel.getHintText();
                }

                updateRegistration(1, viewModelHintText);

                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            long selectedDirty = dirtyFlags & 0x64L;
            if (selectedDirty != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                }

                updateRegistration(2, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if (selectedDirty != 0) {
                    dirtyFlags |= viewModelSelectedGet ? 1024L : 512L;
                }

                // Worked case: selected true gives VISIBLE and plays the animation. False, or a
                // missing view model, gives GONE and pauses it.
                viewModelSelectedVisibility = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelAnswerText = viewModel.getAnswerText();
                }

                updateRegistration(3, viewModelAnswerText);

                if (viewModelAnswerText != null) {
                    viewModelAnswerTextGet = viewModelAnswerText.get();
                }
            }
            long expandedDirty = dirtyFlags & 0x70L;
            if (expandedDirty != 0) {
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                }

                updateRegistration(4, viewModelExpanded);

                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                if (expandedDirty != 0) {
                    dirtyFlags |= viewModelExpandedGet ? 256L : 128L;
                }

                // The background follows expanded: true picks view_model_expanded_background,
                // while false or a missing view model picks the other drawable. Both are loaded
                // through the input's context.
                if (viewModelExpandedGet) {
                    viewModelExpandedBackground = AppCompatResources.getDrawable(this.input.getContext(), R.drawable.view_model_expanded_background);
                } else {
                    viewModelExpandedBackground = AppCompatResources.getDrawable(this.input.getContext(), R.drawable.view_model_expanded_background_0f9d);
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.input.setBackground(viewModelExpandedBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.input.setHint(viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelAnswerTextGet);
        }
        // Runs only on the first pass or after invalidateAll. It attaches the inverse text
        // listener, applies insets as margins on the actions row and loads the loader asset.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textAttrChanged);
            com.priteno.utils.WindowInsetsHelper.applyInsetsAsMargins(this.actionsLayout, false, true, false, false);
            BindingAdapters.setLottieAsset(this.loadingAnimation, "loader_animation_white.lottie");
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingAnimation.setVisibility(viewModelSelectedVisibility);
            BindingAdapters.playOrPause(this.loadingAnimation, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, viewModelTitleGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing into them, because 0x40 by itself already
            // drives every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
