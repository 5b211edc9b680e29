/*
 * Binds a card layout to a WhoLikedMeSummary view model and a LikeBookListener adapter. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * view model's four ObservableFields are registered in local slots 0 to 3, so their changes come
 * back through onFieldChange as bits 0x1 to 0x8. Clicks on ageText and distanceText reach onClick
 * through two CallbackListener instances, and onClick reads the adapter at the moment of the
 * click.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.viewmodels.WhoLikedMeSummary;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class CardItemBinding2 extends ProfileCardBinding implements CallbackListener.OnClickListener {

    /**
     * Maps layout ids of views with no binding expression to their index in the mapped array.
     * Indices 7 to 22 come from this table. Indices 0 to 6 hold the seven views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fit_water, 7);
        sViewsWithIds.put(R.id.right_bot, 8);
        sViewsWithIds.put(R.id.left_bot, 9);
        sViewsWithIds.put(R.id.fit_text, 10);
        sViewsWithIds.put(R.id.top_left_place, 11);
        sViewsWithIds.put(R.id.bot, 12);
        sViewsWithIds.put(R.id.top_right, 13);
        sViewsWithIds.put(R.id.bot_left, 14);
        sViewsWithIds.put(R.id.bot_right, 15);
        sViewsWithIds.put(R.id.left_top, 16);
        sViewsWithIds.put(R.id.right_top, 17);
        sViewsWithIds.put(R.id.top, 18);
        sViewsWithIds.put(R.id.bottom_left_place, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.left, 21);
        sViewsWithIds.put(R.id.right, 22);
    }
    // listeners
    private final CallbackListener clickListener2;
    /**
     * The second constructor argument of each listener matches a case in onClick: 1 is attached to
     * ageText and 2 to distanceText. Both are attached in executeBindings only when bit 0x40 is
     * set.
     */
    private final CallbackListener clickListener1;

    /**
     * Scans the inflated tree into a 23-entry array (indices 0 to 22) and hands it to the private
     * constructor, which casts each entry to its view type.
     */
    public CardItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange; the array entries follow, in
        // the order the superclass constructor expects.
        super(bindingComponent, root, 4
                , (GlideImageView) bindings[2]
                , (GlideImageView) bindings[3]
                , (GlideImageView) bindings[1]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (CardView) bindings[0]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (View) bindings[18]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[22]
                , (View) bindings[11]
                );
        // Resets the tag on each of the seven views in indices 0 to 6, now that mapping has placed
        // them in the array.
        this.firstPhoto.setTag(null);
        this.secondPhoto.setTag(null);
        this.thirdPhoto.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.distanceText.setTag(null);
        this.cardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener2 = new CallbackListener(this, 2);
        clickListener1 = new CallbackListener(this, 1);
        // Replaces the initial -1 of dirtyFlags with 0x40, the bit every mask in executeBindings
        // contains. The first pass therefore fills every view and attaches the click listeners,
        // and requestRebind schedules that pass.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCountText((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelSecondPhotoUrl((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelThirdPhotoUrl((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelFirstPhotoUrl((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id a whole-object notifyChange reports, as
     * ObservableField.set does. Any other field id leaves the flags unchanged and returns false.
     * The three handlers below do the same for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCountText(ObservableField ViewModelCountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // This lock pairs with the one in executeBindings, so a bit set while a pass
                // copies the flags is not wiped by that pass's reset.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondPhotoUrl(ObservableField ViewModelSecondPhotoUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThirdPhotoUrl(ObservableField ViewModelThirdPhotoUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstPhotoUrl(ObservableField ViewModelFirstPhotoUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((WhoLikedMeSummary) variable);
        }
        else if (44 == variableId) {
            setAdapter((LikeBookAdapter.LikeBookListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(@Nullable LikeBookAdapter.LikeBookListener adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable WhoLikedMeSummary ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WhoLikedMeSummary viewModel = this.viewModel;
                LikeBookAdapter.LikeBookListener adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.secondProfileId
                String viewModelSecondProfileId = null;



                // Case 1 calls onMessageChanged with the view model's second profile id and true
                // only when both adapter and view model are set; if either is null, the click is
                // dropped.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.secondProfileId
                        viewModelSecondProfileId = viewModel.getSecondProfileId();


                        adapter.onMessageChanged(viewModelSecondProfileId, true);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LikeBookAdapter.LikeBookListener adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // Case 2 needs only the adapter; a null adapter drops the click.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    adapter.onSwipeEnded();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while the lock is held means a change that lands during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WhoLikedMeSummary viewModel = this.viewModel;
        ObservableField<String> viewModelCountText = null;
        ObservableField<String> viewModelSecondPhotoUrl = null;
        String viewModelSecondPhotoUrlGet1 = null;
        ObservableField<String> viewModelThirdPhotoUrl = null;
        String viewModelThirdPhotoUrlGet1 = null;
        String viewModelCountTextGet1 = null;
        ObservableField<String> viewModelFirstPhotoUrl = null;
        String viewModelFirstPhotoUrlGet1 = null;
        int[] viewModelDrawableIds = null;

        // 0x5f is every bit except 0x20, the adapter bit, so a pass caused only by setAdapter
        // skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {



            // 0x51 combines countText, view model and full pass. Example: after countText.set()
            // the flags are 0x1, so 0x1 & 0x51 is nonzero and only this read and the setText below
            // run, while the gradient (mask 0x50) is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }

                    // Registers slot 0 even when the observable is null. Passing null drops the
                    // listener on whatever observable held the slot, so an old view model stops
                    // driving this binding.
                    updateRegistration(0, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.get()
                        viewModelCountTextGet1 = viewModelCountText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPhotoUrl
                        viewModelSecondPhotoUrl = viewModel.getSecondPhotoUrl();
                    }

                    updateRegistration(1, viewModelSecondPhotoUrl);


                    if (viewModelSecondPhotoUrl != null) {
                        // read viewModel.secondPhotoUrl.get()
                        viewModelSecondPhotoUrlGet1 = viewModelSecondPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPhotoUrl
                        viewModelThirdPhotoUrl = viewModel.getThirdPhotoUrl();
                    }

                    updateRegistration(2, viewModelThirdPhotoUrl);


                    if (viewModelThirdPhotoUrl != null) {
                        // read viewModel.thirdPhotoUrl.get()
                        viewModelThirdPhotoUrlGet1 = viewModelThirdPhotoUrl.get();
                    }
            }
            // getColorIds is read without any registration, so a change inside that array shows
            // only after the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawableIds
                    viewModelDrawableIds = viewModel.getColorIds();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPhotoUrl
                        viewModelFirstPhotoUrl = viewModel.getFirstPhotoUrl();
                    }

                    updateRegistration(3, viewModelFirstPhotoUrl);


                    if (viewModelFirstPhotoUrl != null) {
                        // read viewModel.firstPhotoUrl.get()
                        viewModelFirstPhotoUrlGet1 = viewModelFirstPhotoUrl.get();
                    }
            }
        }
        // Each write below uses the same mask as the block that read its value, so whenever a
        // write runs, its value was read in this pass.
        if ((dirtyFlags & 0x54L) != 0) {

            GlideImageBindings.loadImage(this.firstPhoto, viewModelThirdPhotoUrlGet1, null, null, (java.lang.Boolean) true, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            GlideImageBindings.loadImage(this.secondPhoto, viewModelSecondPhotoUrlGet1, null, null, null, null, (java.lang.Boolean) true, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            GlideImageBindings.loadImage(this.thirdPhoto, viewModelFirstPhotoUrlGet1, null, null, (java.lang.Boolean) true, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelCountTextGet1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Runs on 0x50 only, after the text is set; with no view model, the ids passed are
                // null.
                BindingAdapters.applyVerticalGradient(this.nameText, viewModelDrawableIds);
        }
        // 0x40 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, not on a new view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ageText.setOnClickListener(clickListener1);
            this.distanceText.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): viewModel.countText
        flag 1 (0x2L): viewModel.secondPhotoUrl
        flag 2 (0x4L): viewModel.thirdPhotoUrl
        flag 3 (0x8L): viewModel.firstPhotoUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
