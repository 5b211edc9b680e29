/*
 * Binds a BoostInfoViewModel to a layout of eleven mapped views: an icon, a background, a title
 * with a colour gradient, three item rows each with a start drawable and text, a subtitle, and a
 * clickable view that runs the view model's dismiss callback. The view model arrives through
 * setVariable. Its two observable fields, the BoostInfoItem and the message, are registered during
 * executeBindings, so their changes come back through onFieldChange. Each source of change sets
 * its own bit in dirtyFlags, and executeBindings takes and clears those bits under the object
 * lock, then refreshes only the views whose mask matches.
 */
package com.priteno.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.enums.BoostBody;
import com.priteno.model.enums.BoostInfoItem;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.viewmodels.BoostInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BoostInfoBinding extends BaseBoostInfoBinding implements CallbackListener.OnClickListener {

    /**
     * Maps the two views found by id rather than by binding tag to their slots, 9 and 10, in the
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Calls onClick with source id 1 and is attached to clickableView only on a full rebind.
     */
    @NonNull
    private final CallbackListener clickListener;
    /**
     * -1 sets every bit; invalidateAll() in the constructor replaces it with 8.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_first_item_drawable, 9);
        sViewIds.put(R.id.fl_second_item_drawable, 10);
    }

    public BoostInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 11 views into an array indexed by their tag or by sViewIds, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewIds));
    }

    private BoostInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 passed to the base class is the number of local observable fields, matching ids 0
        // and 1 in onFieldChange; a slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, view, 2, (FrameLayout) bindings[0], (FrameLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the binding tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.backgroundView.setTag(null);
        this.clickableView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 1);
        // Comes last, after every view and the listener exist, because it schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one left by the constructor's invalidateAll, means
            // executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 8 lies in both masks 13 and 14
            // as well as in the listener check, so every view is refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // BoostInfoItem field and 1 for the message field.
        switch (localFieldId) {
            case 0:
                return onChangeBoostInfoItem((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1:
                return onChangeMessage((androidx.databinding.ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBoostInfoItem(androidx.databinding.ObservableField<?> observableField, int fieldId) {
        boolean changed = true;
        // Only notifications with field id 0 mark the item dirty; any other id is reported as
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return changed;
    }

    private boolean onChangeMessage(androidx.databinding.ObservableField<?> observableField, int fieldId) {
        boolean changed = true;
        // Follows the same rule as onChangeBoostInfoItem but sets bit 2, which only the message
        // mask 14 contains.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (BoostInfoViewModel) variable;
        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so a new view model rereads both observable
            // fields and registers them for the new instance.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked because clickListener is the only CallbackListener here; nothing
        // happens when the view model or its dismiss callback is null.
        BoostInfoViewModel boostInfoViewModel = this.viewModel;
        if ((boostInfoViewModel != null) == true) {
            Function0<Unit> dismissCallback = boostInfoViewModel.getDismissCallback();
            if ((dismissCallback != null) == true) {
                dismissCallback.invoke();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives while
            // views are updating sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoostInfoViewModel boostInfoViewModel = this.viewModel;
        // These defaults stay when the view model, a field or its value is null: zero resource ids
        // and a null message.
        int colorStart = 0;
        int colorEnd = 0;
        int imageId = 0;
        int backgroundId = 0;
        int titleId = 0;
        int image1 = 0;
        int image2 = 0;
        int image3 = 0;
        int title1 = 0;
        int title2 = 0;
        int title3 = 0;
        String message = null;
        if ((flags & 15) != 0) {
            // 13 is bits 1, 4 and 8, meaning item changed, view model replaced, or full rebind.
            // For example, flags 2 from a message change alone skips this block and the later view
            // updates and touches only the subtitle.
            if ((flags & 13) != 0) {
                androidx.databinding.ObservableField<BoostInfoItem> boostInfoItemField = boostInfoViewModel != null ? boostInfoViewModel.getBoostInfoItem() : null;
                // Registers the current field in slot 0 so that later changes to it arrive in
                // onFieldChange with id 0.
                updateRegistration(0, boostInfoItemField);
                BoostInfoItem boostInfoItem = null;
                if ((boostInfoItemField != null) == true) {
                    boostInfoItem = boostInfoItemField.get();
                }
                BoostBody body = null;
                if ((boostInfoItem != null) == true) {
                    colorStart = boostInfoItem.getColorStart();
                    body = boostInfoItem.getBody();
                    imageId = boostInfoItem.getImageId();
                    backgroundId = boostInfoItem.getBackgroundId();
                    titleId = boostInfoItem.getTitleId();
                    colorEnd = boostInfoItem.getColorEnd();
                }
                // body stays null when the item is null, so all six item row values remain 0.
                if ((body != null) == true) {
                    image1 = body.getImage1();
                    image3 = body.getImage3();
                    image2 = body.getImage2();
                    title1 = body.getTitle1();
                    title2 = body.getTitle2();
                    title3 = body.getTitle3();
                }
            }
            // 14 is bits 2, 4 and 8, meaning message changed, view model replaced, or full rebind.
            if ((flags & 14) != 0) {
                androidx.databinding.ObservableField<String> messageField = boostInfoViewModel != null ? boostInfoViewModel.getMessage() : null;
                updateRegistration(1, messageField);
                if ((messageField != null) == true) {
                    message = messageField.get();
                }
            }
        }
        int gradientStart = 0;
        int gradientEnd = 0;
        if ((flags & 13) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if ((resources != null) == true) {
                // A colour resource id of 0 is not resolved and gives a gradient colour of 0.
                gradientStart = colorStart != 0 ? resources.getColor(colorStart) : 0;
                gradientEnd = colorEnd != 0 ? resources.getColor(colorEnd) : 0;
            }
            // These adapters receive 0 ids whenever the item or its body is null.
            BindingAdapters.setImageRes(this.icon, imageId);
            BindingAdapters.setBackgroundResourceOf(backgroundId, this.backgroundView);
            BindingAdapters.setTextIfNotZero(this.title, titleId);
            BindingAdapters.applyGradient(this.title, gradientStart, gradientEnd, 0);
            BoostInfoItemKt.setDrawableStart(this.firstItem, image1);
            BindingAdapters.setTextIfNotZero(this.firstItem, title1);
            BoostInfoItemKt.setDrawableStart(this.secondItem, image2);
            BindingAdapters.setTextIfNotZero(this.secondItem, title2);
            BoostInfoItemKt.setDrawableStart(this.thirdItem, image3);
            BindingAdapters.setTextIfNotZero(this.thirdItem, title3);
        }
        // The click listener is attached only on a full rebind, because invalidateAll() is the only place that
        // sets bit 8.
        if ((flags & 8) != 0) {
            this.clickableView.setOnClickListener(this.clickListener);
        }
        if ((flags & 14) != 0) {
            // A null message is passed on as it is when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, message);
        }
    }
}
