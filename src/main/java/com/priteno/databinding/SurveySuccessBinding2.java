/*
 * Drives a survey success screen from a SurveyViewModel2: three observables in the view model
 * (subtitle, title and progress) feed the input field, the title view and the progress-driven
 * state of the root, while edits to the input field are written back to the subtitle. A change to
 * an observable or to the view model sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits and, per mask, re-reads only the affected
 * observable and updates its views. The full-rebind bit set by invalidateAll also wires the click
 * listeners, the Lottie asset, the text watcher and the insets padding once; clicks reach onClick
 * with a source id and call into the view model.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.SurveyViewModel2;

import com.priteno.databinding.CallbackListener;

public class SurveySuccessBinding2 extends LottieLayoutBinding5 implements CallbackListener.OnClickListener {

    /**
     * Slots 9 to 11 are filled by view id; slots 0 to 8 come from binding tags on the views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.rootLayout, 10);
        sViewsWithIds.put(R.id.survey_download_img, 11);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatEditText inputField;
    private final CallbackListener firstClickListener;
    private final CallbackListener secondClickListener;
    private final CallbackListener thirdClickListener;
    // Writes the text typed into inputField back to viewModel's subtitle
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text into the subtitle observable, doing nothing if the
            // view model or its subtitle is null; when the text differs from the stored value, set
            // notifies slot 0, which sets bit 0x1 and schedules a rebind that writes the subtitle
            // back into the field.
            String text = TextViewBindingAdapter.getTextString(inputField);
            SurveyViewModel2 surveyViewModel = viewModel;
            boolean hasViewModel = false;
            hasViewModel = surveyViewModel != null;
            if (hasViewModel) {
                ObservableField<String> subtitle = surveyViewModel.getSubtitle();
                boolean hasSubtitle = false;
                hasSubtitle = subtitle != null;
                if (hasSubtitle) {
                    subtitle.set(text);
                }
            }
        }
    };

    public SurveySuccessBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SurveySuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches registration slots 0 to 2, used for subtitle, title and progress.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (LottieAnimationView) bindings[2]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.animationView.setTag(null);
        // These five views are kept in private fields of this class rather than in the base class,
        // each with its binding tag cleared.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[5];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[6];
        this.titleView.setTag(null);
        this.inputField = (AppCompatEditText) bindings[7];
        this.inputField.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickListener = new CallbackListener(this, 3);
        secondClickListener = new CallbackListener(this, 1);
        thirdClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 92 identifies the view model; setting it sets bit 0x8 so all three observables are
        // re-read and re-registered from the new view model.
        if (92 == variableId) {
            this.viewModel = (SurveyViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 subtitle, 1 title, 2 progress; each
        // handler sets its own bit (0x1, 0x2, 0x4), and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle2((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((ObservableFloat) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(ObservableField ViewModelTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableFloat ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelSubtitle = null;
        float viewModelProgress = 0f;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelTitle2 = null;
        SurveyViewModel2 viewModel = this.viewModel;
        ObservableFloat viewModelProgressObservableField = null;
        boolean viewModelProgressAboveThreshold = false;
        int contentVisibility = 0;
        java.lang.String viewModelTitle2Get = null;
        Drawable rootBackground = null;
    
        // 0x1f is any input bit; the sub-masks are 0x19 for subtitle, 0x1a for title and 0x1c for
        // progress, each including the view model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Registering the fetched observable, or null, moves slot 0's listener to the
                    // current view model's subtitle, so a replaced view model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelSubtitle);
    
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle2 = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle2);
    
                    if (viewModelTitle2 != null) {
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelProgressObservableField = viewModel.getProgress();
                    }
                    updateRegistration(2, viewModelProgressObservableField);
    
                    if (viewModelProgressObservableField != null) {
                        // With a null view model or progress field the progress stays 0f, which
                        // counts as not above the threshold.
                        viewModelProgress = viewModelProgressObservableField.get();
                    }
                // For example, progress 0.05 is not above 0.1, so the root gets
                // root_background_0faa, the content is VISIBLE and playOrReset receives false;
                // progress 0.5 gives root_background, INVISIBLE content and true, and exactly 0.1
                // falls in the first case because the test is strictly greater.
                viewModelProgressAboveThreshold = (viewModelProgress) > (0.1f);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelProgressAboveThreshold) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // The drawable is resolved from the root layout's context on every pass that hits
                // mask 0x1c.
                rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), viewModelProgressAboveThreshold ? R.drawable.root_background : R.drawable.root_background_0faa);
                contentVisibility = viewModelProgressAboveThreshold ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Full-rebind only: primaryText reaches onClick with id 1, secondaryText with id 3 and
            // imageView with id 2.
            this.primaryText.setOnClickListener(this.secondClickListener);
            this.secondaryText.setOnClickListener(this.firstClickListener);
            BindingAdapters.setLottieAsset(this.animationView, "anim_survey_success.lottie");
            this.imageView.setOnClickListener(this.thirdClickListener);
            // Only the last of the four hooks is given, so textWatcher runs on each text change
            // while the before, on and after watchers stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
            WindowInsetsHelper.applyInsetsAsPadding(this.container, false,true,false,false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.secondaryText.setVisibility(contentVisibility);
            BindingAdapters.playOrReset(this.animationView, viewModelProgressAboveThreshold);
            this.contentLayout.setVisibility(contentVisibility);
            // setBackground needs API 16 and setAlpha needs API 11, so on older builds these two
            // updates are skipped.
            if(getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(rootBackground);
            }
            if(getBuildSdkInt() >= 11) {
                // The raw progress becomes the container's alpha, so 0.05 leaves it almost
                // transparent and 1.0 makes it opaque.
                this.container.setAlpha(viewModelProgress);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle2Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelSubtitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case copies the view model into a local and does nothing when it is null; ids 1 and
        // 2 both call resetNavigation, and id 3 calls submitSurvey.
        switch(sourceId) {
            case 3: {
                SurveyViewModel2 viewModel = this.viewModel;
                boolean hasViewModel = false;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.submitSurvey();
                }
                break;
            }
            case 1: {
                SurveyViewModel2 viewModel = this.viewModel;
                boolean hasViewModel = false;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                SurveyViewModel2 viewModel = this.viewModel;
                boolean hasViewModel = false;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.resetNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
