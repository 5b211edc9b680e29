/*
 * Binds a ChatMessageViewModel4 to a chat item layout: top margin, frame visibility, container
 * tint, an icon, a gradient-tinted label and a fixed Lottie animation. setVariable() and the two
 * observable callbacks only set dirty bits and request a rebind. executeBindings() later takes
 * those bits, reads only the values the set bits need and writes the matching views. The view
 * model's genderIcon ObservableInt and colors ObservableField are registered again on each pass
 * that reads them, so a change to either updates only its own view.
 */
package com.priteno.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public class QuizParticularBinding extends GlideImageLabelBinding  {

    /**
     * Maps a view id to binding slot 6, so mapBindings() finds that view by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_container_start, 6);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LottieAnimationView animationView;

    private long mDirtyFlags = -1;

    public QuizParticularBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, including slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private QuizParticularBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, used for genderIcon and
        // colors.
        super(bindingComponent, root, 2
            , (GlideImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (GlideImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.animationView = (LottieAnimationView) bindings[4];
        this.animationView.setTag(null);
        // Clears the tags that marked these views for mapBindings(), now that the views are
        // collected.
        this.containerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.photoView.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It runs every block of executeBindings(), including the constant
            // Lottie asset.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the genderIcon ObservableInt and slot 1 the colors ObservableField,
                // matching the updateRegistration() calls in executeBindings().
                return setViewModelGenderIcon((ObservableInt) obj, viewModelFieldIndex);
            case 1 :
                return setViewModelColors((ObservableField) obj, viewModelFieldIndex);
        }
        return false;
    }
    private boolean setViewModelGenderIcon(ObservableInt viewModelGenderIcon, int fieldId) {
        switch (fieldId) {
            // Any property change on the ObservableInt arrives as BR._all. Marking 0x1 and
            // returning true makes the framework schedule a rebind that touches only the icon.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean setViewModelColors(ObservableField viewModelColors, int fieldId) {
        switch (fieldId) {
            // Same as above for colors, marking 0x2 so that only the gradient label is rewritten.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 92 stores the view model and sets 0x4. That bit reruns every block that depends on
        // the view model, but not the Lottie asset block (0x8).
        if (92 == variableId) {
            this.viewModel = (ChatMessageViewModel4) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisible = false;
        int containerLayoutBackgroundTint = 0;
        boolean viewModelIsOutgoing = false;
        ObservableInt viewModelGenderIcon = null;
        int viewModelGenderIconGet = 0;
        ObservableField viewModelColors = null;
        int[] viewModelColorsGet = null;
        int viewModelTopMargin = 0;
        int viewModelIsVisibleViewVISIBLEViewINVISIBLE = 0;
        ChatMessageViewModel4 viewModel = this.viewModel;


        // Mask 15 covers all four base bits. Masks 12 (view model or full rebind), 13 (adds
        // genderIcon) and 14 (adds colors) choose which values are read. Example: a genderIcon
        // change sets 0x1, so 0x1 & 13 is nonzero while 0x1 & 12 and 0x1 & 14 are 0, and only the
        // icon is read and rebound.
        if (((dirtyFlags & 15L) != 0)) {


            if ((dirtyFlags & 12L) != 0) {

                        // Visibility is taken from isSelected() and the top margin from
                        // getBadgeCount(). With no view model the defaults stand: frame INVISIBLE,
                        // the non-outgoing tint and a margin of 0.
                        if (viewModel != null) {
                            // read viewModel.isVisible()
                            viewModelIsVisible = viewModel.isSelected();
                            // read viewModel.isOutgoing()
                            viewModelIsOutgoing = viewModel.isOutgoing();
                            // read viewModel.topMargin
                            viewModelTopMargin = viewModel.getBadgeCount();
                        }
                    // Bits 0x10 to 0x80 record, in the local copy only, which branch of each
                    // conditional was taken; the view writes below test only bits 0x1 to 0x8.
                    if((dirtyFlags & 12L) != 0) {
                        if(viewModelIsVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read viewModel.isVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                    if((dirtyFlags & 12L) != 0) {
                        if(viewModelIsOutgoing) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // background tint colour depends on viewModel.isOutgoing()
                        containerLayoutBackgroundTint = ((viewModelIsOutgoing) ? (ViewDataBinding.getColorFromResource(containerLayout, R.color.container_layout_background_tint_00f4)) : (ViewDataBinding.getColorFromResource(containerLayout, R.color.container_layout_background_tint)));
            }
            if ((dirtyFlags & 13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderIcon
                        viewModelGenderIcon = viewModel.getGenderIcon();
                    }
                    // Registering even when viewModelGenderIcon is null drops the listener on any
                    // previous ObservableInt, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelGenderIcon);


                    if (viewModelGenderIcon != null) {
                        // read viewModel.genderIcon value
                        viewModelGenderIconGet = viewModelGenderIcon.get();
                    }
            }
            if ((dirtyFlags & 14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
                    // Same for colors in slot 1; a null array reaches applyHorizontalGradient()
                    // when there is no view model or no value.
                    updateRegistration(1, viewModelColors);


                    if (viewModelColors != null) {
                        // read viewModel.colors value
                        viewModelColorsGet = (int[]) viewModelColors.get();
                    }
            }
        }
        // For 0x4 or 0x8, the plain view-model values are written together.
        if ((dirtyFlags & 12L) != 0) {

            BindingAdapters.setTopMargin(this.container, viewModelTopMargin);
            this.frameLayout.setVisibility(viewModelIsVisibleViewVISIBLEViewINVISIBLE);
            // setBackgroundTintList() exists only from API 21, so older builds keep the layout's
            // own background.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(containerLayoutBackgroundTint));
            }
        }
        // The asset name is constant, so it is set only on full rebinds and not on each view-model
        // change.
        if ((dirtyFlags & 8L) != 0) {

            BindingAdapters.setLottieAsset(this.animationView, "anim_particular_for_quiz.lottie");
        }
        // Runs for 0x1, 0x4 or 0x8; a null view model or ObservableInt leaves the icon value at 0.
        if ((dirtyFlags & 13L) != 0) {

            BindingAdapters.setIconRes(this.photoView, viewModelGenderIconGet);
        }
        if ((dirtyFlags & 14L) != 0) {

            BindingAdapters.applyHorizontalGradient(this.label, viewModelColorsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.genderIcon
        flag 1 (0x2L): viewModel.colors
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isVisible() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.isVisible() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isOutgoing() ? colour R.color.container_layout_background_tint_00f4 : colour R.color.container_layout_background_tint
        flag 7 (0x80L): viewModel.isOutgoing() ? colour R.color.container_layout_background_tint_00f4 : colour R.color.container_layout_background_tint
    flag mapping end*/
}
