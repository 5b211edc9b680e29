/*
 * Keeps a confirm dialog's views in step with a DefaultDialogVM. Observable callbacks and
 * setVariable only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, then pushes the title, message,
 * button labels, visibilities and text colours to the views, registering listeners on the view
 * model's observables as it reads them. The observable visible flag decides whether mboundView6 or
 * headerLayout is shown, and mboundView7 and mboundView8 repeat the text, colour and visibility of
 * okButton and cancelButton. Clicks reach onClick through four CallbackListener objects, which
 * forward them to the view model's DialogContract.
 */
package com.priteno.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.dialogs.DialogContract;
import com.priteno.model.enums.ButtonType;
import com.priteno.viewmodels.dialog.DefaultDialogVM;

import java.util.HashMap;

import com.priteno.databinding.CallbackListener;

/**
 * Binds DefaultDialogVM to the confirm dialog layout. Dirty bits: 1 primary color, 2 visible,
 * 4 secondary color, 8 view model replaced, 16 full invalidation. Every mask in executeBindings
 * includes 8 and 16, so either of those bits refreshes everything.
 */
public class DialogConfirmBinding extends DialogConfirmBindingBase implements CallbackListener.OnClickListener {
    /**
     * Maps R.id.headerLayout and R.id.footerLayout to slots 9 and 10 of the 11-slot view array
     * that mapBindings fills, for views found by id rather than by binding tag.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Each relay carries a fixed source id for onClick: mCallback33 has id 1 (cancelButton),
     * mCallback34 id 2 (okButton), mCallback36 id 3 (mboundView7) and mCallback35 id 4
     * (mboundView8).
     */
    private final CallbackListener mCallback33;
    private final CallbackListener mCallback34;
    private final CallbackListener mCallback35;
    private final CallbackListener mCallback36;
    /**
     * Read and written only inside synchronized(this), because observable callbacks and
     * executeBindings can touch it at different times.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * Reached through onFieldChange for local slot 0. Only fieldId 0 sets bit 1, and any other
     * field id returns false, so no bit is set.
     */
    private boolean onChangeViewModelPrimaryColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for slot 2. Bit 4 only re-applies the colour of cancelButton and mboundView8.
     */
    private boolean onChangeViewModelSecondaryColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same pattern for slot 1. Bit 2 only re-evaluates which of mboundView6 and headerLayout is
     * shown.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted. The value is cast without a check, so any type other
        // than DefaultDialogVM throws ClassCastException. Setting it, even to null, marks bit
        // 8 and rebinds all views.
        if (92 != variableId) {
            return false;
        }
        this.mViewModel = (DefaultDialogVM) variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 9);
        viewIdMap.put(R.id.footerLayout, 10);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree into an 11-element array, with slots
     * 0 to 8 coming from binding tags and 9 to 10 from viewIdMap, then hands it to the private
     * constructor.
     */
    public DialogConfirmBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    /**
     * Ids 1 and 4 (cancelButton, mboundView8) call onPositiveClick, and ids 2 and 3 (okButton,
     * mboundView7) call onResult with the view model's arguments. With no view model or no dialog,
     * a click does nothing. mViewModel is read at click time, so a replaced view model takes
     * effect without re-attaching listeners.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            DefaultDialogVM viewModel = this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                DialogContract dialog = viewModel.getDialog();
                if ((dialog != null ? 1 : 0) != 0) {
                    dialog.onPositiveClick();
                }
            }
        } else if (sourceId == 2) {
            DefaultDialogVM viewModel2 = this.mViewModel;
            if ((viewModel2 != null ? 1 : 0) != 0) {
                DialogContract dialog2 = viewModel2.getDialog();
                if ((dialog2 != null ? 1 : 0) != 0) {
                    dialog2.onResult(viewModel2.getArguments());
                }
            }
        } else if (sourceId == 3) {
            DefaultDialogVM viewModel3 = this.mViewModel;
            if ((viewModel3 != null ? 1 : 0) != 0) {
                DialogContract dialog3 = viewModel3.getDialog();
                if ((dialog3 != null ? 1 : 0) != 0) {
                    dialog3.onResult(viewModel3.getArguments());
                }
            }
        } else if (sourceId == 4) {
            DefaultDialogVM viewModel4 = this.mViewModel;
            if ((viewModel4 != null ? 1 : 0) != 0) {
                DialogContract dialog4 = viewModel4.getDialog();
                if ((dialog4 != null ? 1 : 0) != 0) {
                    dialog4.onPositiveClick();
                }
            }
        }
    }

    /**
     * Casts the array by fixed slot positions that must match the layout's tags and viewIdMap, or
     * a cast throws ClassCastException. The 3 given to super is the number of observable slots,
     * matching local ids 0 to 2 used by updateRegistration and onFieldChange.
     */
    private DialogConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 3, (CardView) objArr[0], (LinearLayout) objArr[9], (LinearLayout) objArr[10], (LinearLayout) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[1]);
        // All bits are set, so hasPendingBindings is true from the start. invalidateAll at the end
        // then narrows the value to bit 16.
        this.mDirtyFlags = -1;
        // Clears the marker tags that mapBindings used to find these views.
        this.cardView.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.okButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.mboundView6 = (LinearLayout) objArr[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) objArr[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) objArr[8];
        this.mboundView8.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // The relays are final and created here, before invalidateAll, because executeBindings
        // attaches them under bit 16.
        this.mCallback35 = new CallbackListener(this, 4);
        this.mCallback33 = new CallbackListener(this, 1);
        this.mCallback34 = new CallbackListener(this, 2);
        this.mCallback36 = new CallbackListener(this, 3);
        // Sets bit 16 and requests a rebind, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * The casts rely on updateRegistration in executeBindings using slot 0 for the primary
     * ObservableInt, slot 1 for the ObservableBoolean and slot 2 for the secondary ObservableInt.
     * An unknown slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelPrimaryColor((ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelSecondaryColor((ObservableInt) object, fieldId);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every value below falls back to its default:
        // null text, colour 0 and false flags.
        DefaultDialogVM dialogStateViewModel = this.mViewModel;
        int titleVisibility;
        int okVisibility;
        int verticalButtonsVisibility;
        int cancelVisibility;
        String message;
        boolean okLabelMissing;
        String okLabel;
        String cancelLabel;
        int horizontalButtonsVisibility;
        String title;
        boolean cancelLabelMissing;
        int messageVisibility;
        int cancelColor;
        int okColor;
        // If no bit is set, the defaults below are assigned but none is applied, since each view
        // update later is guarded by the same masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt primaryColor;
                if (dialogStateViewModel != null) {
                    primaryColor = dialogStateViewModel.getPrimaryColor();
                } else {
                    primaryColor = null;
                }
                // Registers the ObservableInt on slot 0, so later changes come back through
                // onFieldChange as bit 1. With no field the colour stays 0, which setTextColor
                // treats as fully transparent.
                updateRegistration(0, primaryColor);
                if (primaryColor != null) {
                    okColor = primaryColor.get();
                } else {
                    okColor = 0;
                }
            } else {
                okColor = 0;
            }
            long visibleDirty = dirtyFlags & 0x1aL;
            // Starts as 8 (View.GONE). Only the label branch below turns it to 0 (VISIBLE), and
            // only when the map has a NEGATIVE key.
            cancelVisibility = 8;
            if (visibleDirty != 0) {
                ObservableBoolean visible;
                if (dialogStateViewModel != null) {
                    visible = dialogStateViewModel.getVisible();
                } else {
                    visible = null;
                }
                // A missing view model or visible field counts as false, which shows headerLayout
                // (0) and hides mboundView6 (8). A true value gives mboundView6 0 and headerLayout
                // 8.
                updateRegistration(1, visible);
                boolean isVisible;
                if (visible != null) {
                    isVisible = visible.get();
                } else {
                    isVisible = false;
                }
                if (visibleDirty != 0) {
                    if (isVisible) {
                        dirtyFlags = dirtyFlags | 0x40000L | 4194304L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 2097152L;
                    }
                }
                // Only one of the two button rows is shown at a time.
                verticalButtonsVisibility = isVisible ? 0 : 8;
                horizontalButtonsVisibility = isVisible ? 8 : 0;
            } else {
                // These zeros are never applied, because both visibilities are set only under the
                // same 0x1a mask.
                horizontalButtonsVisibility = 0;
                verticalButtonsVisibility = 0;
            }
            // Title, message and the label map are plain getters with no registration. They are
            // re-read only when the view model is replaced or everything is invalidated, so
            // changing them inside an existing view model alone does not rebind.
            long textDirty = dirtyFlags & 0x18L;
            if (textDirty != 0) {
                HashMap<ButtonType, String> buttonLabels;
                if (dialogStateViewModel != null) {
                    title = dialogStateViewModel.getTitle();
                    message = dialogStateViewModel.getMessage();
                    buttonLabels = dialogStateViewModel.getButtonLabels();
                } else {
                    buttonLabels = null;
                    title = null;
                    message = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so either value hides the title or
                // the message with 8.
                boolean titleEmpty = TextUtils.isEmpty(title);
                boolean messageEmpty = TextUtils.isEmpty(message);
                if (textDirty != 0) {
                    dirtyFlags |= titleEmpty ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= messageEmpty ? 256L : 128L;
                }
                boolean hasPositive;
                boolean hasNegative;
                // Presence is decided by containsKey and text by get. For a map holding only
                // POSITIVE mapped to null, the ok views are shown (0) with the platform OK string,
                // and the cancel views are hidden (8) but still get the platform Cancel text.
                if (buttonLabels != null) {
                    ButtonType positive = ButtonType.POSITIVE;
                    hasPositive = buttonLabels.containsKey(positive);
                    ButtonType negative = ButtonType.NEGATIVE;
                    cancelLabel = buttonLabels.get(negative);
                    okLabel = buttonLabels.get(positive);
                    hasNegative = buttonLabels.containsKey(negative);
                } else {
                    okLabel = null;
                    hasPositive = false;
                    hasNegative = false;
                    cancelLabel = null;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hasPositive ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hasNegative ? 65536L : 32768L;
                }
                // okButton and mboundView7 share okVisibility, and cancelButton and mboundView8
                // share cancelVisibility.
                titleVisibility = titleEmpty ? 8 : 0;
                messageVisibility = messageEmpty ? 8 : 0;
                okVisibility = hasPositive ? 0 : 8;
                cancelLabelMissing = cancelLabel == null;
                okLabelMissing = okLabel == null;
                if (hasNegative) {
                    cancelVisibility = 0;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (cancelLabelMissing) {
                        dirtyFlags = dirtyFlags | 0x40L | 4096L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 2048L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (okLabelMissing) {
                        dirtyFlags = dirtyFlags | 0x400L | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 524288L;
                    }
                }
            } else {
                // Not applied, because the text updates below use the same 0x18 mask.
                okLabel = null;
                okVisibility = 0;
                cancelLabel = null;
                titleVisibility = 0;
                cancelVisibility = 0;
                messageVisibility = 0;
                title = null;
                message = null;
                okLabelMissing = false;
                cancelLabelMissing = false;
            }
            // The secondary colour is recomputed on bits 4, 8 or 16 and goes to cancelButton and
            // mboundView8. Its slot-2 registration lets later changes arrive as bit 4.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt secondaryColor;
                if (dialogStateViewModel != null) {
                    secondaryColor = dialogStateViewModel.getSecondaryColor();
                } else {
                    secondaryColor = null;
                }
                updateRegistration(2, secondaryColor);
                if (secondaryColor != null) {
                    cancelColor = secondaryColor.get();
                } else {
                    cancelColor = 0;
                }
            } else {
                cancelColor = 0;
            }
        } else {
            messageVisibility = 0;
            horizontalButtonsVisibility = 0;
            verticalButtonsVisibility = 0;
            message = null;
            cancelColor = 0;
            okVisibility = 0;
            cancelVisibility = 0;
            title = null;
            titleVisibility = 0;
            cancelLabelMissing = false;
            okLabel = null;
            cancelLabel = null;
            okLabelMissing = false;
            okColor = 0;
        }
        // Tests the same bits 8 and 16 as textDirty, so labels and texts are applied exactly when
        // they were computed.
        long labelsDirty = 0x18L & dirtyFlags;
        String okText;
        String verticalOkText;
        String cancelText;
        String verticalCancelText;
        if (labelsDirty != 0) {
            // A missing label falls back to android.R.string.cancel or android.R.string.ok, read
            // through each view's own Resources.
            if (cancelLabelMissing) {
                cancelText = this.cancelButton.getResources().getString(android.R.string.cancel);
            } else {
                cancelText = cancelLabel;
            }
            if (okLabelMissing) {
                okText = this.okButton.getResources().getString(android.R.string.ok);
            } else {
                okText = okLabel;
            }
            // The vertical pair gets the same label or fallback as the horizontal pair.
            verticalCancelText = cancelLabelMissing ? this.mboundView8.getResources().getString(android.R.string.cancel) : cancelLabel;
            verticalOkText = okLabelMissing ? this.mboundView7.getResources().getString(android.R.string.ok) : okLabel;
        } else {
            cancelText = null;
            okText = null;
            verticalCancelText = null;
            verticalOkText = null;
        }
        // headerLayout receives horizontalButtonsVisibility and mboundView6 receives
        // verticalButtonsVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerLayout.setVisibility(horizontalButtonsVisibility);
            this.mboundView6.setVisibility(verticalButtonsVisibility);
        }
        if (labelsDirty != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
            this.cancelButton.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.okButton, okText);
            this.okButton.setVisibility(okVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, verticalOkText);
            this.mboundView7.setVisibility(okVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, verticalCancelText);
            this.mboundView8.setVisibility(cancelVisibility);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers.
        // Replacing the view model does not re-attach them, and none is needed because onClick
        // reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback33);
            this.okButton.setOnClickListener(this.mCallback34);
            this.mboundView7.setOnClickListener(this.mCallback36);
            this.mboundView8.setOnClickListener(this.mCallback35);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cancelButton.setTextColor(cancelColor);
            this.mboundView8.setTextColor(cancelColor);
        }
        // okButton and mboundView7 follow the primary colour, on bits 1, 8 or 16.
        if ((dirtyFlags & 0x19L) != 0) {
            this.okButton.setTextColor(okColor);
            this.mboundView7.setTextColor(okColor);
        }
    }

    /**
     * True while any bit is still unprocessed, including the all-ones value set in the
     * constructor.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the bits with 16 instead of OR-ing it in, dropping finer bits, since a full pass
     * covers them all.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
