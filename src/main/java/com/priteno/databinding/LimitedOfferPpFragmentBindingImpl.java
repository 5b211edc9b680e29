/*
 * Runs a limited-offer payment screen from a LimitedOfferViewModel, whose five observable values
 * feed a progress bar, an image, two texts and a caption that can hold links. Setting the view
 * model marks all five values for re-reading. executeBindings then ties this binding to each
 * observable through updateRegistration, so a later change to any one of them arrives in
 * onFieldChange and marks only its own bit. Each view is written only when its own bit, the
 * view-model bit or the full-rebind bit is set. Click listeners, link handling and insets are set
 * up once, on the full rebind that the constructor queues, and taps are passed to the view model
 * through onClick.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.payment.LimitedOfferViewModel;

/**
 * Dirty bits: 1 progress, 2 icon, 4 price text, 8 timer text, 16 terms text (bit 1 << n for
 * localFieldId n), 32 viewModel, 64 full rebind.
 */
public class LimitedOfferPpFragmentBindingImpl extends LoadingBindingBase implements CallbackListener.OnClickListener {

    /**
     * Maps ids of views that have no binding expression to slots 8 to 12 of the 13-slot bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Three bound views, taken from slots 1, 4 and 7, that the superclass constructor does not
     * receive, so this class keeps them itself.
     */
    @NonNull
    private final AppCompatImageView bottomBar;
    @NonNull
    private final AppCompatTextView headerText;
    @NonNull
    private final AppCompatImageView iconView;
    /**
     * Carries sourceId 2; titleClickListener carries sourceId 1. Both are attached only during a
     * full rebind.
     */
    private final CallbackListener imageClickListener;
    private long dirtyFlags;
    private final CallbackListener titleClickListener;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.back_icon, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.bottom_view, 10);
        sViewsWithIds.put(R.id.progress_layout, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
    }

    public LimitedOfferPpFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LimitedOfferPpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, which are localFieldIds 0
        // to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[6], (FrameLayout) bindings[2], (View) bindings[8], (LinearLayout) bindings[9], (AppCompatImageView) bindings[11], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[5], (ProgressBar) bindings[3], (AppCompatTextView) bindings[12]);
        // Every bit stays set until invalidateAll below replaces this with 64.
        this.dirtyFlags = -1;
        this.captionText.setTag(null);
        this.contentFrame.setTag(null);
        this.bottomBar = (AppCompatImageView) bindings[1];
        this.bottomBar.setTag(null);
        this.headerText = (AppCompatTextView) bindings[4];
        this.headerText.setTag(null);
        this.iconView = (AppCompatImageView) bindings[7];
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);
        this.actionText.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.imageClickListener = new CallbackListener(this, 2);
        this.titleClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 is part of every mask that executeBindings
            // tests (127, 97, 98, 100, 104, 112 and 64).
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observable field that changed
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change. localFieldId n sets bit 1 << n, so a change to the
        // timer text (field 3) sets only bit 8 and refreshes only headerText.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 92 is accepted. It stores the view model and sets bit 32, which makes the next
        // pass fetch and re-register all five observables.
        boolean variableSet = true;
        if (92 == variableId) {
            viewModel = (LimitedOfferViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // sourceId 1: content frame click, 2: icon click
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                    // Reached only after resetNavigation, and only when a view model is set.
                    AppManager.INSTANCE.notifyClose();
                }
            }
        } else {
            // With no view model set, neither tap has any effect.
            LimitedOfferViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onContinueClick();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets bits for the next pass, and those bits are not dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LimitedOfferViewModel viewModel = this.viewModel;
        int progress;
        int imageRes;
        String titleValue;
        String headerValue;
        SpannableString captionValue;
        // Mask 127 covers every bit. When no bit is set, all values fall back to 0 or null, and no
        // view is written, because each write below has its own mask.
        if ((127 & dirtyFlags) != 0) {

            // 97 is 1 + 32 + 64, so progress is re-read when its field changed, when the view
            // model was replaced, or on a full rebind. The next four blocks use the same pattern
            // with bits 2, 4, 8 and 16.
            if ((dirtyFlags & 97) != 0) {
                ObservableInt progressField;
                if (viewModel != null) {
                    progressField = viewModel.getProgressObservable();
                } else {
                    progressField = null;
                }
                // Points this binding's listener for slot 0 at the current field, which drops the
                // field of any earlier view model; passing null just removes the registration.
                updateRegistration(0, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableInt imageResField;
                if (viewModel != null) {
                    // The icon value ends up as the image of bottomBar.
                    imageResField = viewModel.getIconObservable();
                } else {
                    imageResField = null;
                }
                updateRegistration(1, imageResField);
                if (imageResField != null) {
                    imageRes = imageResField.get();
                } else {
                    imageRes = 0;
                }
            } else {
                imageRes = 0;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    // The price text is written to actionText.
                    titleField = viewModel.getPriceTextObservable();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> headerField;
                if (viewModel != null) {
                    // The timer text is written to headerText.
                    headerField = viewModel.getTimerTextObservable();
                } else {
                    headerField = null;
                }
                updateRegistration(3, headerField);
                if (headerField != null) {
                    headerValue = headerField.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<SpannableString> captionField;
                if (viewModel != null) {
                    // The terms text is a SpannableString for captionText, whose links become
                    // tappable through the movement method set on a full rebind.
                    captionField = viewModel.getTermsTextObservable();
                } else {
                    captionField = null;
                }
                updateRegistration(4, captionField);
                if (captionField != null) {
                    captionValue = captionField.get();
                } else {
                    captionValue = null;
                }
            } else {
                captionValue = null;
            }
        } else {
            progress = 0;
            imageRes = 0;
            titleValue = null;
            headerValue = null;
            captionValue = null;
        }
        if ((dirtyFlags & 64) != 0) {
            // Set up only on a full rebind, because these steps depend on no variable; iconView's
            // inset margins are applied here once, with fixed flags.
            this.captionText.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentFrame.setOnClickListener(this.titleClickListener);
            this.iconView.setOnClickListener(this.imageClickListener);
            WindowInsetsHelper.applyInsetsAsMargins(this.iconView, false, true, false, false);
        }
        if ((dirtyFlags & 112) != 0) {
            // Each write uses the same mask as its read above, so a 0 or null left over from a
            // skipped read never reaches a view.
            BindingAdapters.setSpannableText(this.captionText, captionValue);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.setImageRes(this.bottomBar, imageRes);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.actionText, titleValue);
        }
        if ((dirtyFlags & 97) != 0) {
            // A change to the progress field alone (bit 1) reaches only this call, so the progress
            // bar can update without touching the other views.
            this.progressBar.setProgress(progress);
        }
    }
}
