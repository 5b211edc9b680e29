/*
 * Drives a photo info row from a QuizMessageViewModel. setVariable stores the model and
 * onFieldChange reacts to observable field changes; both only set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits, reads only the model values whose bits are set,
 * and registers each observable again under local field ids 0 to 5. It then pushes text,
 * visibility, margin, icon and gradient colors into the views. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.QuizMessageViewModel;
import com.priteno.views.GlideImageView;

/**
 * Binds an QuizMessageViewModel to a photo info row. Dirty bits: 1 title, 2 progress, 4 iconRes, 8
 * subTitle, 16 colorIds, 32 description, 64 the viewModel variable, 128 a full rebind from
 * invalidateAll.
 */
public class PhotoInfoBinding extends GlideImageBinding {

    /**
     * Maps root_view to slot 7 of the eight-slot bindings array; slots 0 to 6 are views that carry
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 256 to 2048 are only ever set on the local copy inside executeBindings, never stored in
     * this field.
     */
    private long mDirtyFlags;
    /**
     * These views have binding expressions but no public field in the base class; they are kept
     * here so that executeBindings can set their text, visibility and margin.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * Each localFieldId is the slot that executeBindings registered with updateRegistration, and
     * it maps to the bit of the same name, so slot 3 (subTitle) sets 8. Only fieldId 0 counts as a
     * change; ObservableField and ObservableInt send it when their value is replaced.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                // Slots above 5 are never registered by this binding, so nothing
                                // is marked.
                                return false;
                            }
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                changed = true;
                            }
                            return changed;
                        } else if (fieldId != 0) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough, because every guard in executeBindings tests a mask that
            // includes it, such as 193 for the title.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 92; any other id returns false. The value must be an
     * QuizMessageViewModel or null. A null value binds empty text, icon 0 and index 0.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (92 != variableId) {
            return false;
        }
        // The cast throws ClassCastException when the value has another type.
        this.viewModel = (QuizMessageViewModel) value;
        synchronized (this) {
            // Bit 64 makes every branch that reads a value run, because each mask includes 64 as
            // well as 128.
            this.mDirtyFlags |= 64;
        }
        // Listeners on this binding hear that variable 92 changed before the rebind is scheduled.
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int frameVisibility;
        int index;
        String title;
        String progress;
        int iconRes;
        String subTitle;
        int subTitleVisibility;
        int[] colorIds;
        String description;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one model even if setVariable runs
        // in the meantime.
        QuizMessageViewModel viewModel = this.viewModel;
        // Mask 255 covers bits 1 to 128. When none of them is set, every value keeps its default
        // and no view is touched, since every later guard also needs one of these bits.
        if ((dirtyFlags & 255) != 0) {
            // Index and the AI flag have no observable of their own, so they are read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 192) != 0) {
                boolean fromAi;
                if (viewModel != null) {
                    fromAi = viewModel.isFromAi();
                    index = viewModel.getIndex();
                } else {
                    fromAi = false;
                    index = 0;
                }
                if ((dirtyFlags & 192) != 0) {
                    if (fromAi) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 4 is View.INVISIBLE, so the frame keeps its space when the message is not from
                // the AI; 0 is View.VISIBLE.
                frameVisibility = fromAi ? 0 : 4;
            } else {
                index = 0;
                frameVisibility = 0;
            }
            // 193 is 128 + 64 + 1, so the title is read again on a full rebind, on a new view
            // model, or on a title field change.
            if ((dirtyFlags & 193) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
                // Registering slot 0 again moves the listener to the current field, or drops it
                // when the view model or the field is null, so an old model's title can no longer
                // mark this binding dirty.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> progressField = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(1, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableInt iconResField = viewModel != null ? viewModel.getIconRes() : null;
                updateRegistration(2, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                } else {
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<String> subTitleField = viewModel != null ? viewModel.getSubTitle() : null;
                updateRegistration(3, subTitleField);
                if (subTitleField != null) {
                    subTitle = subTitleField.get();
                } else {
                    subTitle = null;
                }
                // Only a non-null subtitle with no characters hides the view, with 8 (View.GONE);
                // a null subtitle leaves the view visible.
                boolean subTitleEmpty = false;
                if (subTitle != null) {
                    subTitleEmpty = subTitle.isEmpty();
                }
                if ((dirtyFlags & 200) != 0) {
                    if (subTitleEmpty) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                subTitleVisibility = subTitleEmpty ? 8 : 0;
            } else {
                subTitle = null;
                subTitleVisibility = 0;
            }
            // The field is raw-typed and its value is cast to int[], so a value of another type
            // fails here with ClassCastException.
            if ((dirtyFlags & 208) != 0) {
                ObservableField colorIdsField = viewModel != null ? viewModel.getColorIds() : null;
                updateRegistration(4, colorIdsField);
                if (colorIdsField != null) {
                    colorIds = (int[]) colorIdsField.get();
                } else {
                    colorIds = null;
                }
            } else {
                colorIds = null;
            }
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(5, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        } else {
            progress = null;
            colorIds = null;
            subTitle = null;
            description = null;
            iconRes = 0;
            title = null;
            index = 0;
            frameVisibility = 0;
            subTitleVisibility = 0;
        }
        // Each setter below runs under the same mask that read its value, so a view is written
        // only when its value was just computed in this pass.
        if ((192 & dirtyFlags) != 0) {
            // The index is passed unchanged as the start margin of the root LinearLayout; for
            // example, index 2 passes 2 to setStartMargin.
            BindingAdapters.setStartMargin(this.mboundView5, index);
            this.frameLayout.setVisibility(frameVisibility);
        }
        if ((194 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, progress);
        }
        if ((dirtyFlags & 224) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
            this.mboundView3.setVisibility(subTitleVisibility);
        }
        if ((196 & dirtyFlags) != 0) {
            BindingAdapters.setIconRes(this.imageView, iconRes);
        }
        if ((dirtyFlags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
        }
        // labelText receives both the title text and the colorIds gradient, each under its own
        // mask, so a color change alone leaves the text as it is.
        if ((dirtyFlags & 208) != 0) {
            BindingAdapters.applyHorizontalGradient(this.labelText, colorIds);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_view, 7);
    }

    public PhotoInfoBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private PhotoInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 6 is the number of observable slots and matches the local field ids 0 to 5 used by
        // updateRegistration.
        super(component, view, 6, (LinearLayout) bindings[7], (FrameLayout) bindings[1], (GlideImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1 sets every bit, so hasPendingBindings is true until the first pass; invalidateAll
        // then replaces the value with 128.
        this.mDirtyFlags = -1;
        this.mboundView1 = (AppCompatTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
