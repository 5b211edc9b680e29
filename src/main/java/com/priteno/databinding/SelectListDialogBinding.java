/*
 * Concrete binding for a dialog layout that contains an included toolbar, a message input,
 * category and subject selectors and a send button, all driven by a ContactUsViewModel.
 * setVariable stores the model and sets bit 0x20. executeBindings then reads five observables from
 * the model and registers each one in a numbered slot, so onFieldChange can set that slot's bit
 * when the observable changes. It updates only the views whose bits are set. Text typed into the
 * input flows back through textWatcher into the model's message field, and the toolbar binding
 * receives the same model and is rebound at the end of every pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.model.SelectListItem;
import com.priteno.viewmodels.ContactUsViewModel;

/**
 * Binds the contact-us dialog layout to a ContactUsViewModel and routes its three clickable views
 * back to the model through onClick.
 */
public class SelectListDialogBinding extends BaseToolbarBinding implements CallbackListener.OnClickListener {
    /**
     * Comes from slot 11 of the mapped views and is registered as a contained binding, so its
     * pending state is checked in hasPendingBindings and refreshed in invalidateAll.
     */
    @NonNull
    private final ToolbarBinding toolbarBinding;

    private final CallbackListener backClickListener;

    private final CallbackListener clearClickListener;

    private final CallbackListener saveClickListener;

    /**
     * There are 19 slots: 0 to 10 are tagged views in the layout, 11 is the included toolbar, and
     * 12 to 18 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares the toolbar include under the root tag index 0 and places its binding at slot
        // 11.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        // Each id maps to the slot where mapBindings stores that view. These numbers must match
        // the casts in the private constructor, or a view is cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_02e7, 12);
        sViewsWithIds.put(R.id.id_02e4, 13);
        sViewsWithIds.put(R.id.id_02ec, 14);
        sViewsWithIds.put(R.id.id_02e5, 15);
        sViewsWithIds.put(R.id.id_02ef, 16);
        sViewsWithIds.put(R.id.id_02e8, 17);
        sViewsWithIds.put(R.id.id_02ea, 18);
    }

    // One bit per observed field (0x1..0x10) and the view model (0x20); 0x40 forces a full rebind.
    private long mDirtyFlags;

    // Writes the text typed into the message input back to the view model.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Nothing is written while the model or its message field is null, so text typed before
        // setVariable is not kept in the model.
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputAdditionalText);
            ContactUsViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> message = model.getMessage();
                if (message != null) {
                    message.set(text);
                }
            }
        }
    };

    /**
     * The root tree is walked once into a 19-element array, which the private constructor then
     * casts slot by slot.
     */
    public SelectListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
     * defaults-selectable, 1 is the selected category, 2 is submit-enabled, 3 is the message and 4
     * is the selected subject. Only fieldId 0 sets the slot's bit. Any other combination returns
     * false and leaves the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // The flags are changed under the same lock as the read-and-clear in
                    // executeBindings, so a bit set during a pass is not lost by the reset.
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted; any other id returns false. A model of the wrong type
     * throws ClassCastException from the cast. Bit 0x20 is included in every model-dependent mask
     * in executeBindings, since 0x61, 0x72, 0x64, 0x68 and 0x70 all contain 0x60, so the next pass
     * re-reads all observables from the new model.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean setVariableSuccessful = true;
        switch (variableId) {
            case 92:
                viewModel = (ContactUsViewModel) object;
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(92);
                requestRebind();
                break;
            default:
                setVariableSuccessful = false;
        }
        return setVariableSuccessful;
    }

    /**
     * The value 5 is the local field count, one slot for each observable registered in
     * executeBindings. The cast order must match the BaseToolbarBinding constructor's parameters.
     */
    private SelectListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (AppCompatEditText) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[8]);
        // This sets every bit, but invalidateAll at the end overwrites it with 0x40, so the first
        // pass is a full rebind.
        this.mDirtyFlags = -0x1L;
        // Clears the layout tags that mapBindings used to locate these views.
        this.inputAdditionalText.setTag(null);
        this.rootLayout.setTag(null);
        this.categoryHintContainer.setTag(null);
        this.subjectHintContainer.setTag(null);
        this.subjectText.setTag(null);
        this.sendButton.setTag(null);
        this.categoryLabel.setTag(null);
        this.defaultsHintText.setTag(null);
        this.categoryText.setTag(null);
        this.categorySeparator.setTag(null);
        this.subjectSeparator.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[11];
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are handled through this one.
        this.setContainedBinding(this.toolbarBinding);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Callback ids must match onClick: 1 opens the category picker, 2 the subject picker
        // and 3 sends. The listeners are attached in executeBindings only on a full rebind (0x40).
        this.backClickListener = new CallbackListener(this, 2);
        this.saveClickListener = new CallbackListener(this, 3);
        this.clearClickListener = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    /**
     * The model is read at click time, so a click before setVariable, or after the model is set to
     * null, does nothing.
     */
    @Override
    public final void onClick(int index) {
        switch (index) {
            case 1: {
                ContactUsViewModel model = this.viewModel;
                if (model != null) {
                    model.showCategoryPicker();
                }
                break;
            }
            case 2: {
                ContactUsViewModel model = this.viewModel;
                if (model != null) {
                    model.showSubjectPicker();
                }
                break;
            }
            case 3: {
                ContactUsViewModel model = this.viewModel;
                if (model != null) {
                    model.sendContactUs();
                }
                break;
            }
            default:
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, then works only from the local copy, so
     * changes arriving mid-pass set fresh bits for the next pass. Bits above 0x40 exist only in
     * that local copy and record which branch a value took.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactUsViewModel model = this.viewModel;
        int defaultsHintVisibility;
        int categoryColor;
        String categoryTitle;
        boolean categoryIdIsNull;
        float sendOpacity;
        ObservableField<SelectListItem> selectedSubject;
        String message;
        boolean subjectSelected;
        String subjectTitle;
        SelectListItem subjectItem;
        int sectionsVisibility;
        // 0x7f covers every source bit, meaning any observable, the model or a full rebind.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 means a full rebind, a new model, or a change in defaults-selectable.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableBoolean defaultsSelectable = model != null ? model.getDefaultsSelectable() : null;
                this.updateRegistration(0, defaultsSelectable);
                boolean isDefaultsSelectable = defaultsSelectable != null ? defaultsSelectable.get() : false;
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (isDefaultsSelectable) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // The values 8 and 0 are View.GONE and View.VISIBLE. For example, when defaults
                // are selectable the category and subject sections get 8 and the defaults hint
                // gets 0; when they are not, it is the reverse.
                sectionsVisibility = isDefaultsSelectable ? 8 : 0;
                defaultsHintVisibility = isDefaultsSelectable ? 0 : 8;
            } else {
                defaultsHintVisibility = 0;
                sectionsVisibility = 0;
            }

            // 0x72 adds the subject bit to the category bit because the subject text colour
            // depends on both selections.
            if ((dirtyFlags & 0x72L) != 0L) {
                ObservableField<SelectListItem> selectedCategory = model != null ? model.getSelectedCategory() : null;
                this.updateRegistration(1, selectedCategory);
                SelectListItem categoryItem = selectedCategory != null ? selectedCategory.get() : null;
                // The title is only needed under 0x62, which is also the only mask under which
                // categoryText is set.
                if ((dirtyFlags & 0x62L) != 0L && categoryItem != null) {
                    categoryTitle = categoryItem.getTitle();
                } else {
                    categoryTitle = null;
                }
                // True both when no category is selected and when the selected item has a null id.
                categoryIdIsNull = (categoryItem != null ? categoryItem.getId() : null) == null;
                if ((dirtyFlags & 0x72L) != 0L) {
                    if (categoryIdIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        // Bit 0x80 means the category has an id, which makes the block below look
                        // up the subject's id for the colour choice.
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= categoryIdIsNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    categoryColor = categoryIdIsNull ? ViewDataBinding.getColorFromResource(this.categoryText, R.color.lv_view_model_is_enable_int1) : ViewDataBinding.getColorFromResource(this.categoryText, R.color.input_hint_color);
                } else {
                    categoryColor = 0;
                }
            } else {
                categoryTitle = null;
                categoryColor = 0;
                categoryIdIsNull = false;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                // Slot 2 watches isSubmitEnabled; its value drives both the send button's alpha
                // and its enabled state.
                ObservableBoolean isSubjectSelected = model != null ? model.isSubmitEnabled() : null;
                this.updateRegistration(2, isSubjectSelected);
                subjectSelected = isSubjectSelected != null ? isSubjectSelected.get() : false;
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= subjectSelected ? 0x40000L : 0x20000L;
                }
                // Gives full opacity when sending is allowed and 0.2 when it is not; the 0.0
                // default is only used when the button is not updated.
                sendOpacity = subjectSelected ? 1.0F : 0.2F;
            } else {
                subjectSelected = false;
                sendOpacity = 0.0F;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> messageField = model != null ? model.getMessage() : null;
                this.updateRegistration(3, messageField);
                message = messageField != null ? messageField.get() : null;
            } else {
                message = null;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                selectedSubject = model != null ? model.getSelectedSubject() : null;
                this.updateRegistration(4, selectedSubject);
                subjectItem = selectedSubject != null ? selectedSubject.get() : null;
                subjectTitle = subjectItem != null ? subjectItem.getTitle() : null;
            } else {
                subjectItem = null;
                selectedSubject = null;
                subjectTitle = null;
            }
        } else {
            subjectItem = null;
            subjectTitle = null;
            message = null;
            selectedSubject = null;
            categoryTitle = null;
            defaultsHintVisibility = 0;
            categoryColor = 0;
            sendOpacity = 0.0F;
            categoryIdIsNull = false;
            subjectSelected = false;
            sectionsVisibility = 0;
        }

        boolean subjectIdNotNull;
        // Runs only when this pass found a category id. If the model is null, it falls back to the
        // field read above, which is then also null, so subjectIdNotNull stays false.
        if ((dirtyFlags & 0x80L) != 0L) {
            ObservableField<SelectListItem> subjectField = model != null ? model.getSelectedSubject() : selectedSubject;
            this.updateRegistration(4, subjectField);
            if (subjectField != null) {
                subjectItem = subjectField.get();
            }
            subjectIdNotNull = (subjectItem != null ? subjectItem.getId() : null) != null;
        } else {
            subjectIdNotNull = false;
        }

        int subjectColor;
        if ((dirtyFlags & 0x72L) != 0L) {
            // Picks input_hint_color when the category has no id or the subject has one. For
            // example, category id 5 with no subject gives false || false, so the colour is
            // lv_view_model_is_enable_int1.
            boolean subjectHighlighted = categoryIdIsNull || subjectIdNotNull;
            if ((dirtyFlags & 0x72L) != 0L) {
                dirtyFlags |= subjectHighlighted ? 0x400L : 0x200L;
            }
            if (subjectHighlighted) {
                subjectColor = ViewDataBinding.getColorFromResource(this.subjectText, R.color.input_hint_color);
            } else {
                subjectColor = ViewDataBinding.getColorFromResource(this.subjectText, R.color.lv_view_model_is_enable_int1);
            }
        } else {
            subjectColor = 0;
        }

        // The input is only overwritten when the message, the model or everything changed, which
        // keeps the text the user is typing from being reset on unrelated updates.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.inputAdditionalText, message);
        }

        // The text watcher and the three click listeners are attached only on a full rebind, which
        // the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAdditionalText, null, null, null, this.textWatcher);
            this.subjectText.setOnClickListener(this.backClickListener);
            this.sendButton.setOnClickListener(this.saveClickListener);
            this.categoryText.setOnClickListener(this.clearClickListener);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            this.categoryHintContainer.setVisibility(sectionsVisibility);
            this.subjectHintContainer.setVisibility(sectionsVisibility);
            this.categoryLabel.setVisibility(sectionsVisibility);
            this.defaultsHintText.setVisibility(defaultsHintVisibility);
            this.categorySeparator.setVisibility(sectionsVisibility);
            this.subjectSeparator.setVisibility(sectionsVisibility);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.subjectText, subjectTitle);
        }

        if ((dirtyFlags & 0x72L) != 0L) {
            this.subjectText.setTextColor(subjectColor);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            // View.setAlpha needs API 11, so on older builds only the enabled state changes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.sendButton.setAlpha(sendOpacity);
            }
            this.sendButton.setEnabled(subjectSelected);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryTitle);
            this.categoryText.setTextColor(categoryColor);
        }

        // The toolbar receives the same model whenever the model changes or a full rebind runs.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(model);
        }

        // Runs the toolbar's pending bindings on every pass, even when no bit of this binding was
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Reports pending work if any bit of this binding is set; otherwise it defers to the toolbar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbarBinding.hasPendingBindings();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, dropping the other bits. This is enough because every
     * mask in executeBindings includes 0x40. The toolbar is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
}
