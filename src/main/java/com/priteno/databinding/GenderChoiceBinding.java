/*
 * Binds a two-option gender picker card to a GenderViewModel: it watches the primary option, the
 * secondary option and the selected gender, and shows each option's text and its active or
 * inactive image. Changes arrive through onFieldChange, setVariable or invalidateAll, which set
 * bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits
 * and updates only the views whose inputs changed. Taps reach onClick through CallbackListener
 * objects, which act on the view model present at tap time. The constructor's invalidateAll call
 * is what makes the first pass set listeners and every view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.server.model.profile.Gender;
import com.priteno.viewmodels.GenderViewModel;

/**
 * Inherits the view fields and viewModel from MotionCardBinding and receives taps forwarded by
 * CallbackListener.
 */
public class GenderChoiceBinding extends MotionCardBinding implements CallbackListener.OnClickListener {
    /**
     * Gives slots 8 to 13 of the 14-slot bindings array to views found by id; slots 0 to 7 are the
     * eight views whose binding tags the constructor clears.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    // One bit per observed field and variable whose views still need to be rebound.
    private long mDirtyFlags = -1L;
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;

    static {
        sViewIdMap.put(R.id.gender_lf_page, 8);
        sViewIdMap.put(R.id.close_image, 9);
        sViewIdMap.put(R.id.image_layout, 10);
        sViewIdMap.put(R.id.message_view_0a24, 11);
        sViewIdMap.put(R.id.button_overlay, 12);
        sViewIdMap.put(R.id.button_layout, 13);
    }

    /**
     * Walks the inflated tree under root once, collecting views into a 14-slot array that the
     * private constructor then unpacks.
     */
    public GenderChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIdMap));
    }

    private GenderChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed fields (local ids 0 to 2) to the superclass and casts each array
        // slot to the type its constructor parameter expects, so the slot order here and the
        // parameter order there must agree.
        super(bindingComponent, root, 3, (LinearLayout) bindings[13], (LinearLayout) bindings[12], (MotionLayout) bindings[8], (LinearLayout) bindings[10], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (FrameLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2]);
        // Removes the binding tags left by inflation on the eight mapped views once they have been
        // found.
        this.contentView.setTag(null);
        this.closeButton.setTag(null);
        this.imageOverlay.setTag(null);
        this.titleView.setTag(null);
        this.buttonView.setTag(null);
        this.containerFrame.setTag(null);
        this.footerView.setTag(null);
        this.iconView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The numbers are the ids passed to onClick: 3 is the sync button, 1 the primary
        // image and 2 the secondary image.
        this.mCallback1 = new CallbackListener(this, 3);
        this.mCallback2 = new CallbackListener(this, 1);
        this.mCallback3 = new CallbackListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot used in
     * updateRegistration (0 primary option, 1 selected gender, 2 secondary option) and maps to
     * dirty bits 1, 2 and 4. Only a notification with field id 0 marks the bit and returns true;
     * any other notification returns false and leaves the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField primaryOption = (ObservableField) obj;
                if (fieldId == 0) {
                    // Uses the same monitor as executeBindings, which reads and clears the flags
                    // under it.
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField selectedGender = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField secondaryOption = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Id 1 selects the gender of the primary option, id 2 that of the secondary option, id 3 asks
     * the view model to sync with the profile. The view model and option are read at tap time, so
     * a later setVariable needs no new listeners; a tap with no view model, no observable or no
     * option set does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        GenderViewModel genderChoiceViewmodel;
        switch (sourceId) {
            case 1:
                genderChoiceViewmodel = this.viewModel;
                if (genderChoiceViewmodel != null) {
                    ObservableField<GenderViewModel.GenderChoice> primaryGenderOption = genderChoiceViewmodel.getPrimaryGenderOption();
                    if (primaryGenderOption != null) {
                        GenderViewModel.GenderChoice genderOption = primaryGenderOption.get();
                        if (genderOption != null) {
                            genderChoiceViewmodel.onGenderSelected(genderOption.getGender());
                        }
                    }
                }
                return;
            case 2:
                genderChoiceViewmodel = this.viewModel;
                if (genderChoiceViewmodel != null) {
                    ObservableField<GenderViewModel.GenderChoice> secondaryGenderOption = genderChoiceViewmodel.getSecondaryGenderOption();
                    if (secondaryGenderOption != null) {
                        GenderViewModel.GenderChoice genderOption = secondaryGenderOption.get();
                        if (genderOption != null) {
                            genderChoiceViewmodel.onGenderSelected(genderOption.getGender());
                        }
                    }
                }
                return;
            case 3:
                genderChoiceViewmodel = this.viewModel;
                if (genderChoiceViewmodel != null) {
                    genderChoiceViewmodel.syncGenderWithProfile();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bits 1, 2, 4, 8 and 16 stand for primary option, selected gender, secondary option, view
     * model and full rebind, and each view's mask lists the bits it depends on: 0x1b (1+2+8+16)
     * for the primary image, which needs both the primary option and the selection. While
     * computing, the method ORs extra bits into its local copy recording which branch was taken,
     * so the later resource lookups fetch only the id they need.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change flagged while this pass runs sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GenderViewModel genderChoiceViewmodel = this.viewModel;
        GenderViewModel.GenderChoice firstOption;
        String primaryText;
        int primarySelected;
        int secondarySelected;
        String secondaryText;
        GenderViewModel.GenderChoice secondOption;
        String selectedText;
        // 0x1f covers every input bit; with none set, all values stay at their defaults and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            Gender primaryGender;
            // Entered under 0x1b rather than the text mask 0x19 because primaryGender is also
            // needed below to test whether the primary option is the selected one.
            if ((dirtyFlags & 0x1bL) != 0L) {
                ObservableField<GenderViewModel.GenderChoice> primaryOptionObservable;
                if (genderChoiceViewmodel != null) {
                    primaryOptionObservable = genderChoiceViewmodel.getPrimaryGenderOption();
                } else {
                    primaryOptionObservable = null;
                }
                // Re-registering on every pass moves the listener for slot 0 to the current view
                // model's observable; a null observable removes that registration.
                updateRegistration(0, primaryOptionObservable);
                if (primaryOptionObservable != null) {
                    firstOption = primaryOptionObservable.get();
                } else {
                    firstOption = null;
                }
                if (firstOption != null) {
                    primaryGender = firstOption.getGender();
                } else {
                    primaryGender = null;
                }
                long primaryTextFlags = dirtyFlags & 0x19L;
                if (primaryTextFlags != 0L) {
                    int primaryFemale;
                    // A primary option whose gender is FEMALE gives the title
                    // R.string.primary_text_07f4; any other gender, or none, gives
                    // R.string.primary_text.
                    if (primaryGender == Gender.FEMALE) {
                        primaryFemale = 1;
                    } else {
                        primaryFemale = 0;
                    }
                    if (primaryTextFlags != 0L) {
                        dirtyFlags |= primaryFemale != 0 ? 4096L : 2048L;
                    }
                    primaryText = primaryFemale != 0 ? this.titleView.getResources().getString(R.string.primary_text_07f4) : this.titleView.getResources().getString(R.string.primary_text);
                } else {
                    primaryText = null;
                }
            } else {
                firstOption = null;
                primaryGender = null;
                primaryText = null;
            }
            ObservableField<Gender> selectedGenderObservable;
            if (genderChoiceViewmodel != null) {
                selectedGenderObservable = genderChoiceViewmodel.getSelectedGender();
            } else {
                selectedGenderObservable = null;
            }
            // Registered whenever any input bit is set, since the selected gender feeds three
            // results: both selection tests and the footer text.
            updateRegistration(1, selectedGenderObservable);
            Gender selected;
            if (selectedGenderObservable != null) {
                selected = selectedGenderObservable.get();
            } else {
                selected = null;
            }
            long primaryImageFlags = dirtyFlags & 0x1bL;
            if (primaryImageFlags != 0L) {
                // Compares enum references, so when the primary option has no gender and nothing
                // is selected, both null, the primary option still counts as selected.
                if (selected == primaryGender) {
                    primarySelected = 1;
                } else {
                    primarySelected = 0;
                }
                if (primaryImageFlags != 0L) {
                    if (primarySelected != 0) {
                        // 0x4000 means fetch the primary option's active image id below, 0x2000
                        // its inactive one.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                primarySelected = 0;
            }
            long selectedTextFlags = dirtyFlags & 0x1aL;
            if (selectedTextFlags != 0L) {
                int selectedFemale;
                // The footer text follows the selected gender with the same two strings as the
                // option titles.
                if (selected == Gender.FEMALE) {
                    selectedFemale = 1;
                } else {
                    selectedFemale = 0;
                }
                if (selectedTextFlags != 0L) {
                    dirtyFlags |= selectedFemale != 0 ? 1024L : 512L;
                }
                if (selectedFemale != 0) {
                    selectedText = this.footerView.getResources().getString(R.string.primary_text_07f4);
                } else {
                    selectedText = this.footerView.getResources().getString(R.string.primary_text);
                }
            } else {
                selectedText = null;
            }
            // Read only under 0x1e, so a change of the primary option alone (bit 1) leaves
            // secondOption null; that is harmless because every secondary view is guarded by 0x1e
            // or 0x1c, which do not include bit 1.
            long secondaryFlags = dirtyFlags & 0x1eL;
            if (secondaryFlags != 0L) {
                ObservableField<GenderViewModel.GenderChoice> secondaryOptionObservable;
                if (genderChoiceViewmodel != null) {
                    secondaryOptionObservable = genderChoiceViewmodel.getSecondaryGenderOption();
                } else {
                    secondaryOptionObservable = null;
                }
                updateRegistration(2, secondaryOptionObservable);
                if (secondaryOptionObservable != null) {
                    secondOption = secondaryOptionObservable.get();
                } else {
                    secondOption = null;
                }
                Gender choiceGender;
                if (secondOption != null) {
                    choiceGender = secondOption.getGender();
                } else {
                    choiceGender = null;
                }
                // As for the primary option, a missing secondary gender matches a missing
                // selection.
                if (selected == choiceGender) {
                    secondarySelected = 1;
                } else {
                    secondarySelected = 0;
                }
                if (secondaryFlags != 0L) {
                    if (secondarySelected != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The secondary text depends only on the secondary option, so its mask 0x1c omits
                // the selection bit 2.
                long secondaryTextFlags = dirtyFlags & 0x1cL;
                if (secondaryTextFlags != 0L) {
                    int secondaryFemale;
                    if (choiceGender == Gender.FEMALE) {
                        secondaryFemale = 1;
                    } else {
                        secondaryFemale = 0;
                    }
                    if (secondaryTextFlags != 0L) {
                        dirtyFlags |= secondaryFemale != 0 ? 64L : 32L;
                    }
                    secondaryText = secondaryFemale != 0 ? this.contentView.getResources().getString(R.string.primary_text_07f4) : this.contentView.getResources().getString(R.string.primary_text);
                } else {
                    secondaryText = null;
                }
            } else {
                secondOption = null;
                secondaryText = null;
                secondarySelected = 0;
            }
        } else {
            firstOption = null;
            primarySelected = 0;
            selectedText = null;
            primaryText = null;
            secondOption = null;
            secondaryText = null;
            secondarySelected = 0;
        }
        // Each resource id is fetched only when its branch bit was set above and the option
        // exists; otherwise it is 0. Example: selected FEMALE, primary option FEMALE, secondary
        // option some other gender sets 0x4000 and 0x80, so iconView gets the primary option's
        // active id and closeButton the secondary option's inactive id.
        int secondaryImageRes = (dirtyFlags & 0x80L) != 0L && secondOption != null ? secondOption.getInactiveResId() : 0;
        int primaryImageRes = (dirtyFlags & 0x4000L) != 0L && firstOption != null ? firstOption.getActiveResId() : 0;
        int secondaryActiveRes = (dirtyFlags & 0x100L) != 0L && secondOption != null ? secondOption.getActiveResId() : 0;
        int primaryInactiveRes = (dirtyFlags & 0x2000L) != 0L && firstOption != null ? firstOption.getInactiveResId() : 0;
        long secondaryImageFlags = dirtyFlags & 0x1eL;
        // The secondary image starts as the inactive id and is swapped for the active one when the
        // secondary option is selected; with its mask clear it is 0 and not applied.
        if (secondaryImageFlags != 0L) {
            if (secondarySelected != 0) {
                secondaryImageRes = secondaryActiveRes;
            }
        } else {
            secondaryImageRes = 0;
        }
        long primaryImageBindFlags = dirtyFlags & 0x1bL;
        // Mirror of the secondary case: the primary image starts as the active id and drops to the
        // inactive one when the primary option is not selected.
        if (primaryImageBindFlags != 0L) {
            if (primarySelected == 0) {
                primaryImageRes = primaryInactiveRes;
            }
        } else {
            primaryImageRes = 0;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.contentView, secondaryText);
        }
        // Bit 16 is set only by invalidateAll, so the click listeners and the gradient are applied
        // on the first pass and on full rebinds, not when only the view model changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.closeButton.setOnClickListener(this.mCallback3);
            AppCompatTextView headline = this.imageOverlay;
            // Both colours are resolved from resources against the view's context and passed to
            // applyGradient with 0 as the last argument.
            BindingAdapters.applyGradient(headline, ViewDataBinding.getColorFromResource(headline, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.imageOverlay, R.color.green_light_color), 0);
            this.buttonView.setOnClickListener(this.mCallback1);
            this.iconView.setOnClickListener(this.mCallback2);
        }
        // closeButton shows the secondary option's image, and its listener mCallback3 (id 2)
        // selects that option.
        if (secondaryImageFlags != 0L) {
            BindingAdapters.setImageRes(this.closeButton, secondaryImageRes);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, primaryText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, selectedText);
        }
        // iconView shows the primary option's image, and its listener mCallback2 (id 1) selects
        // that option.
        if (primaryImageBindFlags != 0L) {
            BindingAdapters.setImageRes(this.iconView, primaryImageRes);
        }
    }

    /**
     * True while any input bit in the field is set; branch bits live only in the local copy inside
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 16 rather than OR-ing; since every view mask contains 16, the next
     * pass recomputes all views and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 92 and stores it as the view model; an object that is not a
     * GenderViewModel fails the cast. Bit 8 makes every data-driven view recompute, but not the
     * listener block under bit 16. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (GenderViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Listeners on this binding hear of variable 92 before the rebind is requested.
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }
}
