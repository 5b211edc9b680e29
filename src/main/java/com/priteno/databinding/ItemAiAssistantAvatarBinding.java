/*
 * Binds a row offering two answers to two AnswerSelection models. Each answer's selected
 * observable drives its checkbox and the enabled state of its icon, and its IconModel supplies the
 * icon drawable. The footer is enabled at full alpha when either answer is selected, and at half
 * alpha otherwise. Two inverse listeners, attached on invalidateAll, write checkbox changes back
 * into the same observables. Bits 1, 2, 4 and 8 mark the four observable registrations, 0x10 and
 * 0x20 a new first or second model, and 0x40 invalidateAll. Higher bits only record which branch a
 * pass took.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.AiAssistantOnboardingAdapter.AnswerSelection;
import com.priteno.viewmodels.PromoViewModel.IconModel;

public class ItemAiAssistantAvatarBinding extends ItemAiAssistentAvatarBinding {

    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Inverse listeners built in the constructor. Each copies its checkbox state into its model's
     * selected observable.
     */
    private InverseBindingListener firstCheckListener;
    private InverseBindingListener secondCheckListener;
    private long dirtyFlags;

    static {
        // These ids take slots 6 to 10 of the eleven-slot array; slot 0 is the root.
        viewIdsMap.put(R.id.first_layout, 6);
        viewIdsMap.put(R.id.first_image, 7);
        viewIdsMap.put(R.id.right_guideline, 8);
        viewIdsMap.put(R.id.second_image, 9);
        viewIdsMap.put(R.id.second_view, 10);
    }

    public ItemAiAssistantAvatarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdsMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // Each local field maps to one dirty bit. Fields 0 and 1 are the first model's selected
        // observable, registered twice; fields 2 and 3 are the second model's. The bit is set only
        // when field id 0 changes.
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        z = true;
                    }
                }
                return z;
            case 2:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        z = true;
                    }
                }
                return z;
            case 3:
                ObservableBoolean observableBoolean4 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 5 stores the first answer and sets bit 0x10; id 6 stores the second and sets bit
        // 0x20. Any other id returns false.
        if (5 == variableId) {
            this.itemModel = (AnswerSelection) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        } else if (6 != variableId) {
            return false;
        } else {
            this.secondaryModel = (AnswerSelection) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnswerSelection itemModel = this.itemModel;
        AnswerSelection secondaryModel = this.secondaryModel;
        boolean itemSelected;
        boolean itemChecked;
        int itemDrawableId;
        // Mask 0x7b covers every bit that affects a value read from the first model.
        if ((dirtyFlags & 0x7bL) != 0L) {
            // Mask 0x79 (bits 1, 8, 0x10, 0x20, 0x40) feeds the footer, which depends on both
            // answers.
            if ((dirtyFlags & 0x79L) != 0L) {
                ObservableBoolean selected;
                if (itemModel != null) {
                    selected = itemModel.getSelected();
                } else {
                    selected = null;
                }
                updateRegistration(0, selected);
                if (selected != null) {
                    itemSelected = selected.get();
                } else {
                    itemSelected = false;
                }
                if ((dirtyFlags & 0x79L) != 0L) {
                    // Records the branch taken: 0x400 when the first answer is selected, 0x200
                    // when it is not. Only 0x200 causes the second answer's observable to be read
                    // for the footer below.
                    if (itemSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                itemSelected = false;
            }
            // Mask 0x52 (bits 2, 0x10, 0x40) drives the first checkbox. The same observable is
            // registered again as local field 1, so its changes set bit 2.
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableBoolean selected;
                if (itemModel != null) {
                    selected = itemModel.getSelected();
                } else {
                    selected = null;
                }
                updateRegistration(1, selected);
                if (selected != null) {
                    itemChecked = selected.get();
                } else {
                    itemChecked = false;
                }
            } else {
                itemChecked = false;
            }
            // The left icon changes only with a new model or invalidateAll. A null model or answer
            // gives drawable 0.
            if ((dirtyFlags & 0x50L) != 0L) {
                IconModel answer;
                if (itemModel != null) {
                    answer = itemModel.getAnswer();
                } else {
                    answer = null;
                }
                if (answer != null) {
                    itemDrawableId = answer.getDrawableId();
                } else {
                    itemDrawableId = 0;
                }
            } else {
                itemDrawableId = 0;
            }
        } else {
            itemDrawableId = 0;
            itemChecked = false;
            itemSelected = false;
        }
        boolean secondaryChecked;
        int secondaryDrawableId;
        // Mask 0x64 (bits 4, 0x20, 0x40) drives the second checkbox through registration 2, and
        // mask 0x60 drives its icon.
        if ((dirtyFlags & 0x64L) != 0L) {
            ObservableBoolean selected;
            if (secondaryModel != null) {
                selected = secondaryModel.getSelected();
            } else {
                selected = null;
            }
            updateRegistration(2, selected);
            if (selected != null) {
                secondaryChecked = selected.get();
            } else {
                secondaryChecked = false;
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                IconModel answer;
                if (secondaryModel != null) {
                    answer = secondaryModel.getAnswer();
                } else {
                    answer = null;
                }
                if (answer != null) {
                    secondaryDrawableId = answer.getDrawableId();
                } else {
                    secondaryDrawableId = 0;
                }
            } else {
                secondaryDrawableId = 0;
            }
        } else {
            secondaryChecked = false;
            secondaryDrawableId = 0;
        }
        // The second answer is only read when the first one is not selected
        boolean anySelected;
        if ((dirtyFlags & 0x200L) != 0L) {
            ObservableBoolean selected;
            if (secondaryModel != null) {
                selected = secondaryModel.getSelected();
            } else {
                selected = null;
            }
            updateRegistration(3, selected);
            if (selected != null) {
                anySelected = selected.get();
            } else {
                anySelected = false;
            }
        } else {
            anySelected = false;
        }
        float alpha;
        // Example: first answer unselected and second selected sets 0x200, reads the second
        // observable and gets true, so the footer is enabled at alpha 1.0. With neither selected,
        // the footer is disabled at 0.5. A selected first answer forces true without reading the
        // second.
        if ((dirtyFlags & 0x79L) != 0L) {
            if (itemSelected) {
                anySelected = true;
            }
            if ((dirtyFlags & 0x79L) != 0L) {
                dirtyFlags |= anySelected ? 256L : 128L;
            }
            alpha = anySelected ? 1.0F : 0.5F;
        } else {
            alpha = 0.0F;
            anySelected = false;
        }
        if ((dirtyFlags & 0x79L) != 0L) {
            this.footerFrame.setEnabled(anySelected);
            // View.setAlpha exists from API level 11 onward, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.footerFrame.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, itemChecked);
            this.leftIcon.setEnabled(itemChecked);
        }
        // Listeners are attached only on invalidateAll (bit 0x40), which the constructor triggers
        // once.
        if ((dirtyFlags & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.secondCheckListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondaryChecked);
            this.rightIcon.setEnabled(secondaryChecked);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            BindingAdapters.setIconRes(this.leftIcon, itemDrawableId);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setIconRes(this.rightIcon, secondaryDrawableId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone is enough: every mask tested in executeBindings includes it, so the
            // next pass refreshes all views and attaches the listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    private ItemAiAssistantAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (FrameLayout) bindings[7], (FrameLayout) bindings[9], (FrameLayout) bindings[5], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[4], (Guideline) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6]);
        // The listeners are built before invalidateAll below, so the first pass has them to
        // attach. A null model or null observable leaves the checkbox change unstored.
        this.firstCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = ItemAiAssistantAvatarBinding.this.firstCheckBox.isChecked();
                AnswerSelection itemModel = ItemAiAssistantAvatarBinding.this.itemModel;
                if (itemModel != null) {
                    ObservableBoolean selected = itemModel.getSelected();
                    if (selected != null) {
                        selected.set(checked);
                    }
                }
            }
        };
        this.secondCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = ItemAiAssistantAvatarBinding.this.secondCheckBox.isChecked();
                AnswerSelection secondaryModel = ItemAiAssistantAvatarBinding.this.secondaryModel;
                if (secondaryModel != null) {
                    ObservableBoolean selected = secondaryModel.getSelected();
                    if (selected != null) {
                        selected.set(checked);
                    }
                }
            }
        };
        // Sets every bit before invalidateAll narrows the flags to 0x40.
        this.dirtyFlags = -1L;
        this.footerFrame.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
