/*
 * Binds a bio editing screen to a BioEditVM. Five observables of the model (iconRes, counterColor,
 * hasInput, bioText, showLengthError) are registered in slots 0 to 4; each change sets its own bit
 * in mDirtyFlags, setVariable sets 0x20 and invalidateAll 0x40. executeBindings takes and clears
 * those bits and recomputes only the values whose own bit, or 0x20 or 0x40, is set. Edits in
 * editText flow back into bioText through textAttrChanged, and taps on three views reach onClick
 * through CallbackListener.
 */
package com.priteno.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.BioEditVM;
import com.priteno.views.CircularProgressBar;

public class ProgressSettingsBinding extends ProgressSettingsBaseBinding implements CallbackListener.OnClickListener {

    /**
     * Maps sixteen view ids to slots 8 to 23 of the array that mapBindings fills, so the private
     * constructor can pick those views up by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uiPanelBackground, 8);
        sViewsWithIds.put(R.id.textSongOne, 9);
        sViewsWithIds.put(R.id.handlerFirst, 10);
        sViewsWithIds.put(R.id.panelSongOne, 11);
        sViewsWithIds.put(R.id.textArtistOne, 12);
        sViewsWithIds.put(R.id.textMusicOne, 13);
        sViewsWithIds.put(R.id.handlerSecond, 14);
        sViewsWithIds.put(R.id.panelSongSecond, 15);
        sViewsWithIds.put(R.id.spotifyCardOne, 16);
        sViewsWithIds.put(R.id.imageSpotify, 17);
        sViewsWithIds.put(R.id.spotifyCardSecond, 18);
        sViewsWithIds.put(R.id.imageSecondSpotify, 19);
        sViewsWithIds.put(R.id.statusSpotify, 20);
        sViewsWithIds.put(R.id.spotifyCardFull, 21);
        sViewsWithIds.put(R.id.resultContainer, 22);
        sViewsWithIds.put(R.id.spaceAlbums, 23);
    }
    /**
     * Assigned in the constructor and handed to editText's text watcher in the 0x40 setup pass.
     */
    private InverseBindingListener textAttrChanged;
    /**
     * Bits: 0x1 iconRes, 0x2 counterColor, 0x4 hasInput, 0x8 bioText, 0x10 showLengthError, 0x20
     * viewModel replaced, 0x40 full invalidation; all bits start set until the constructor's
     * invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final CallbackListener callback1;
    private final CallbackListener callback2;
    private final CallbackListener callback3;

    public ProgressSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 7 read by the private constructor as well as 8
        // to 23 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, ProgressSettingsBinding.sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the slots passed to updateRegistration in executeBindings; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((ObservableInt)obj, fieldId);
            case 1 :
                return onChangeViewModelCounterColor((ObservableField)obj, fieldId);
            case 2 :
                return onChangeViewModelHasInput((ObservableBoolean)obj, fieldId);
            case 3 :
                return onChangeViewModelBioText((ObservableField)obj, fieldId);
            case 4 :
                return onChangeViewModelShowLengthError((ObservableBoolean)obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCounterColor(ObservableField counterColor, int fieldId) {
        // Only fieldId 0 marks the bit, here 0x2, which redoes just the progress bar color;
        // returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasInput(ObservableBoolean ObservableBoolean, int fieldId) {
        // Sets 0x4, which redoes only the save text color.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBioText(ObservableField bioText, int fieldId) {
        // Sets 0x8, which redoes editText, the draft count, the counter's visibility and the
        // progress value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(ObservableInt ObservableInt, int fieldId) {
        // Sets 0x1, which redoes only the start drawable of textViewSave.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLengthError(ObservableBoolean ObservableBoolean, int fieldId) {
        // Sets 0x10, which redoes only the visibility of textViewHint.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 92 is taken; bit 0x20 lies in each of the masks 0x61 to 0x70, so every
        // observable is re-read and re-registered while the 0x40 setup is left alone.
        if (92 == variableId) {
            this.viewModel = (BioEditVM)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BioEditVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        BioEditVM viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        BaseViewModel2 viewModel2 = this.viewModel;

        // Each case calls into the viewModel current at tap time and does nothing when it is null;
        // case 1 reaches resetNavigation through the BaseViewModel2 type of the same object.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveBio();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.clearBio();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.resetNavigation();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs trigger a further
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BioEditVM viewModel = this.viewModel;
        int viewModelBioTextLength;
        int lengthErrorVisibility;
        int viewModelIconResGet;
        int saveTextColor;
        java.lang.Integer viewModelCounterColorGet;
        java.lang.String viewModelBioTextGet;
        int counterVisibility;
        // 0x7f is the union of all seven input bits; bits above it are ORed into the local copy
        // only to mark which branch a value took.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 covers iconRes, a replaced model and invalidation; the resource int falls back
            // to 0 when the model or its field is null.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelIconRes;
                if (viewModel != null) {
                    viewModelIconRes = viewModel.getIconRes();
                } else {
                    viewModelIconRes = null;
                }
                // Re-registering each slot moves its listener onto the observable of the current
                // model.
                updateRegistration(0, viewModelIconRes);
                if (viewModelIconRes != null) {
                    viewModelIconResGet = viewModelIconRes.get();
                } else {
                    viewModelIconResGet = 0;
                }
            } else {
                viewModelIconResGet = 0;
            }
            // 0x62: the counter color stays a nullable Integer here and is unboxed only when
            // applied to the progress bar.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.Integer> viewModelCounterColor;
                if (viewModel != null) {
                    viewModelCounterColor = viewModel.getCounterColor();
                } else {
                    viewModelCounterColor = null;
                }
                updateRegistration(1, viewModelCounterColor);
                if (viewModelCounterColor != null) {
                    viewModelCounterColorGet = viewModelCounterColor.get();
                } else {
                    viewModelCounterColorGet = null;
                }
            } else {
                viewModelCounterColorGet = null;
            }
            long hasInputDirtyFlags = dirtyFlags & 0x64L;
            // Example: hasInput true colors textViewSave with color_res_042e and false with
            // color_res; both are resolved against textViewSave.
            if (hasInputDirtyFlags != 0) {
                ObservableBoolean viewModelHasInput;
                if (viewModel != null) {
                    viewModelHasInput = viewModel.getHasInput();
                } else {
                    viewModelHasInput = null;
                }
                updateRegistration(2, viewModelHasInput);
                boolean viewModelHasInputGet;
                if (viewModelHasInput != null) {
                    viewModelHasInputGet = viewModelHasInput.get();
                } else {
                    viewModelHasInputGet = false;
                }
                if (hasInputDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasInputGet ? 0x400L : 0x200L;
                }
                AppCompatTextView colorTarget;
                int colorRes;
                if (viewModelHasInputGet) {
                    colorTarget = this.textViewSave;
                    colorRes = R.color.color_res_042e;
                } else {
                    colorTarget = this.textViewSave;
                    colorRes = R.color.color_res;
                }
                saveTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                saveTextColor = 0;
            }
            // Example: bio text "hello" has length 5, so the counter and progress bar become
            // VISIBLE with progress 5 against the max of 50 set in the setup pass; null or empty
            // text gives 0 and INVISIBLE.
            long bioTextDirtyFlags = dirtyFlags & 0x68L;
            if (bioTextDirtyFlags != 0) {
                ObservableField<java.lang.String> viewModelBioText;
                if (viewModel != null) {
                    viewModelBioText = viewModel.getBioText();
                } else {
                    viewModelBioText = null;
                }
                updateRegistration(3, viewModelBioText);
                if (viewModelBioText != null) {
                    viewModelBioTextGet = viewModelBioText.get();
                } else {
                    viewModelBioTextGet = null;
                }
                if (viewModelBioTextGet != null) {
                    viewModelBioTextLength = viewModelBioTextGet.length();
                } else {
                    viewModelBioTextLength = 0;
                }
                boolean viewModelBioTextNotEmpty = viewModelBioTextLength > 0;
                if (bioTextDirtyFlags != 0) {
                    dirtyFlags |= viewModelBioTextNotEmpty ? 0x1000L : 0x800L;
                }
                counterVisibility = viewModelBioTextNotEmpty ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelBioTextGet = null;
                viewModelBioTextLength = 0;
                counterVisibility = 0;
            }
            // 0x70: showLengthError true shows textViewHint, false hides it with GONE.
            long lengthErrorDirtyFlags = dirtyFlags & 0x70L;
            if (lengthErrorDirtyFlags != 0) {
                ObservableBoolean viewModelShowLengthError;
                if (viewModel != null) {
                    viewModelShowLengthError = viewModel.getShowLengthError();
                } else {
                    viewModelShowLengthError = null;
                }
                updateRegistration(4, viewModelShowLengthError);
                boolean viewModelShowLengthErrorGet;
                if (viewModelShowLengthError != null) {
                    viewModelShowLengthErrorGet = viewModelShowLengthError.get();
                } else {
                    viewModelShowLengthErrorGet = false;
                }
                if (lengthErrorDirtyFlags != 0) {
                    dirtyFlags |= viewModelShowLengthErrorGet ? 0x100L : 0x80L;
                }
                lengthErrorVisibility = viewModelShowLengthErrorGet ? View.VISIBLE : View.GONE;
            } else {
                lengthErrorVisibility = 0;
            }
        } else {
            lengthErrorVisibility = 0;
            saveTextColor = 0;
            counterVisibility = 0;
            viewModelBioTextGet = null;
            viewModelBioTextLength = 0;
            viewModelCounterColorGet = null;
            viewModelIconResGet = 0;
        }
        // textViewDraftCount receives the bio text itself, the same string as editText.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelBioTextGet);
            TextViewBindingAdapter.setText(this.textViewDraftCount, viewModelBioTextGet);
            this.textViewSymbolCounter.setVisibility(counterVisibility);
            this.progressBar.setVisibility(counterVisibility);
            this.progressBar.setProgress(viewModelBioTextLength);
        }
        // One-time setup, run only after invalidateAll: the text watcher, the three click
        // listeners and the progress bar's stroke widths, arc color, max of 50 and countdown mode.
        if ((dirtyFlags & 0x40L) != 0) {
            // Passes textAttrChanged as the inverse listener so typing updates bioText; the other
            // three watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textAttrChanged);
            this.textViewSave.setOnClickListener(callback1);
            this.textViewSymbolCounter.setOnClickListener(callback2);
            CircularProgressBar progressBar = this.progressBar;
            progressBar.setBackgroundStrokeWidth(progressBar.getResources().getDimension(R.dimen.dimen_050b));
            this.progressBar.setMax(50);
            CircularProgressBar progressBar1 = this.progressBar;
            int arcBackgroundColor = ViewDataBinding.getColorFromResource(progressBar1, R.color.arc_background_color);
            progressBar1.setArcBackgroundColor(new ColorDrawable(arcBackgroundColor));
            CircularProgressBar progressBar2 = this.progressBar;
            progressBar2.setProgressStrokeWidth(progressBar2.getResources().getDimension(R.dimen.dimen_0110));
            this.progressBar.enableCountdown();
            this.progressBarContainer.setOnClickListener(callback3);
        }
        // Hint visibility follows showLengthError only.
        if ((dirtyFlags & 0x70L) != 0) {
            this.textViewHint.setVisibility(lengthErrorVisibility);
        }
        // The color computed from hasInput is applied only when that input, the model or
        // invalidation changed.
        if ((dirtyFlags & 0x64L) != 0) {
            this.textViewSave.setTextColor(saveTextColor);
        }
        // iconRes 0, from a null model or field, is still passed on to setStartDrawableRes.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setStartDrawableRes(this.textViewSave, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CircularProgressBar progressBar = this.progressBar;
            // safeUnbox turns a null color into 0, so a missing counter color yields a
            // ColorDrawable of 0.
            int counterColorValue = ViewDataBinding.safeUnbox(viewModelCounterColorGet);
            progressBar.setProgressColor(new ColorDrawable(counterColorValue));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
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
                // Assigns 0x40, present in every mask, so the next pass re-reads all observables
                // and reruns the one-time setup.
                mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    private ProgressSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the ids 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.priteno.views.CircularProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once the views are mapped; the root is tagged with R.id.dataBinding so
        // this binding can be found from its view.
        this.editText.setTag(null);
        this.textViewDraftCount.setTag(null);
        this.textViewHint.setTag(null);
        this.textViewSave.setTag(null);
        this.textViewSymbolCounter.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarContainer.setTag(null);
        this.txtInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id chooses the onClick case: save is 2, symbol counter 3, progress container
        // 1.
        this.callback1 = new CallbackListener(this, 2);
        this.callback2 = new CallbackListener(this, 3);
        this.callback3 = new CallbackListener(this, 1);
        // writes the edited text back into viewModel.bioText
        this.textAttrChanged = new InverseBindingListener() {
            // Runs when the watched text changes; nothing is written when viewModel or its bioText
            // is null, and a changed value comes back through onChangeViewModelBioText as bit 0x8.
            @Override
            public final void onChange() {
                // localize variables for thread safety
                java.lang.String editTextValue = TextViewBindingAdapter.getTextString(editText);
                // viewModel
                BioEditVM viewModel = ProgressSettingsBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.bioText
                    ObservableField<java.lang.String> viewModelBioText = viewModel.getBioText();
                    if ((viewModelBioText) != (null)) {
                        viewModelBioText.set(editTextValue);
                    }
                }
            }
        };
        // Marks 0x40 after textAttrChanged and the callbacks exist, so the first pass hands all of
        // them to the views.
        this.invalidateAll();
    }
}
