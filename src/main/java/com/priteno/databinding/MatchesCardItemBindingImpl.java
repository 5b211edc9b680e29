/*
 * Binds a ProfileNameViewModel to a match card: the profile's medium primary photo, its photo
 * count, and a footer whose text, size, margin and gradient colors follow observable fields. Five
 * observables register under local ids 0 to 4. Their changes set bits 0x1 to 0x10, setVariable
 * sets 0x20 and invalidateAll sets 0x40, and executeBindings rebinds only the views whose masks
 * match. The match item and its profile are read only when the view model is replaced or on a full
 * rebind, since they are not observed.
 */
package com.priteno.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.MatchCardAdapter;
import com.priteno.server.model.likebook.MatchListItem;
import com.priteno.server.model.profile.Photo;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.ProfileNameViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GlideImageBindings;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 ageSize, 0x2 nameText, 0x4 ageColor, 0x8 nameSize, 0x10 nameColor, 0x20 view
 * model replaced, 0x40 full rebind.
 */
public class MatchesCardItemBindingImpl extends ImageCardBinding3  {

    /**
     * Fixes slots 6 to 14 of the 15-slot binding array for the views found by id.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.imageView, 6);
        viewIdIndexes.put(R.id.titleText, 7);
        viewIdIndexes.put(R.id.animationView, 8);
        viewIdIndexes.put(R.id.subtitleText, 9);
        viewIdIndexes.put(R.id.footerText, 10);
        viewIdIndexes.put(R.id.container, 11);
        viewIdIndexes.put(R.id.favoriteBtn, 12);
        viewIdIndexes.put(R.id.shade, 13);
        viewIdIndexes.put(R.id.moreBtn, 14);
    }

    public MatchesCardItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }
    /**
     * 5 is the number of tracked observable fields, local ids 0 to 4.
     */
    private MatchesCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (FrameLayout) bindings[7]
            , (GlideImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LottieAnimationView) bindings[2]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[5]
            );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.animationView.setTag(null);
        this.footerText.setTag(null);
        // Stores the binding on the root under R.id.binding.
        root.setTag(R.id.binding, this);
        this.invalidateAll();

    }

    /**
     * 0x40 is part of every mask in executeBindings, so all views rebind and the one-time gradient
     * and animation setup runs again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted. Bit 0x20 makes every view-model branch rerun, including the
     * unobserved item chain; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (ProfileNameViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local ids follow the updateRegistration calls: 0 ageSize, 1 nameText, 2 ageColor, 3
     * nameSize, 4 nameColor.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAgeSize((ObservableFloat) object, fieldId);
        case 1 :
            return onChangeViewModelNameText((ObservableField<?>) object, fieldId);
        case 2 :
            return onChangeViewModelAgeColor((ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelNameSize((ObservableFloat) object, fieldId);
        case 4 :
            return onChangeViewModelNameColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and returns true to ask for a rebind;
     * the handlers below do the same with their own bits.
     */
    private boolean onChangeViewModelAgeSize(ObservableFloat ViewModelAgeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<?> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeColor(ObservableInt ViewModelAgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameSize(ObservableFloat ViewModelNameSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameColor(ObservableInt ViewModelNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileNameViewModel viewModel = this.viewModel;
        // Given a default here because the branches below leave it unassigned when its bit is
        // clear.
        float viewModelNameSizeEGet = 0f;
        float viewModelAgeSizeEGet;
        SpannableString viewModelNameTextEGet;
        int viewModelAgeColorEGet;
        int viewModelNameColorEGet;
        String viewModelItemPhotoCount;
        String viewModelItemMatchListItemProfileMediumSizePrimaryPhoto;

        if ((dirtyFlags & 0x7fL) != 0) {
            // ageSize rebinds on its own change, a new view model or a full rebind; a missing
            // field or view model yields 0f.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableFloat viewModelAgeSize = null;
                    if (viewModel != null) {
                        viewModelAgeSize = viewModel.getAgeSize();
                    }
                    updateRegistration(0, viewModelAgeSize);
                    if (viewModelAgeSize != null) {
                        viewModelAgeSizeEGet = viewModelAgeSize.get();
                    } else {
                        viewModelAgeSizeEGet = 0f;
                    }
            } else {
                viewModelAgeSizeEGet = 0f;
            }
            // The item chain is read only under 0x60 because none of it is observable. Any null
            // link leaves the photo URL null and the count at 0. Example: a profile with three
            // photos gives the text "3".
            if ((dirtyFlags & 0x60L) != 0) {
                MatchCardAdapter.MatchCardItem viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                MatchListItem viewModelItemMatchListItem = null;
                if (viewModelItem != null) {
                    viewModelItemMatchListItem = viewModelItem.getMatchListItem();
                }
                Profile viewModelItemMatchListItemProfile = null;
                if (viewModelItemMatchListItem != null) {
                    viewModelItemMatchListItemProfile = viewModelItemMatchListItem.getProfile();
                }
                ArrayList<Photo> viewModelItemMatchListItemProfilePhotos;
                if (viewModelItemMatchListItemProfile != null) {
                    viewModelItemMatchListItemProfileMediumSizePrimaryPhoto = viewModelItemMatchListItemProfile.getMediumSizePrimaryPhoto();
                    viewModelItemMatchListItemProfilePhotos = viewModelItemMatchListItemProfile.getPhotos();
                } else {
                    viewModelItemMatchListItemProfilePhotos = null;
                    viewModelItemMatchListItemProfileMediumSizePrimaryPhoto = null;
                }
                viewModelItemPhotoCount = String.valueOf(viewModelItemMatchListItemProfilePhotos != null ? viewModelItemMatchListItemProfilePhotos.size() : 0);
            } else {
                viewModelItemPhotoCount = null;
                viewModelItemMatchListItemProfileMediumSizePrimaryPhoto = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<SpannableString> viewModelNameText = null;
                    if (viewModel != null) {
                        viewModelNameText = viewModel.getNameText();
                    }
                    updateRegistration(1, viewModelNameText);
                    if (viewModelNameText != null) {
                        viewModelNameTextEGet = viewModelNameText.get();
                    } else {
                        viewModelNameTextEGet = null;
                    }
            } else {
                viewModelNameTextEGet = null;
            }
            // Both colors are read whenever either changes, because the footer gradient needs
            // both.
            if ((dirtyFlags & 0x74L) != 0) {
                    ObservableInt viewModelAgeColor = null;
                    ObservableInt viewModelNameColor = null;
                    if (viewModel != null) {
                        viewModelAgeColor = viewModel.getAgeColor();
                        viewModelNameColor = viewModel.getNameColor();
                    }
                    updateRegistration(2, viewModelAgeColor);
                    updateRegistration(4, viewModelNameColor);
                    viewModelAgeColorEGet = viewModelAgeColor != null ? viewModelAgeColor.get() : 0;
                    viewModelNameColorEGet = viewModelNameColor != null ? viewModelNameColor.get() : 0;
            } else {
                viewModelNameColorEGet = 0;
                viewModelAgeColorEGet = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableFloat viewModelNameSize = null;
                    if (viewModel != null) {
                        viewModelNameSize = viewModel.getNameSize();
                    }
                    updateRegistration(3, viewModelNameSize);
                    if (viewModelNameSize != null) {
                        viewModelNameSizeEGet = viewModelNameSize.get();
                    }
            }
        } else {
            viewModelNameColorEGet = 0;
            viewModelAgeColorEGet = 0;
            viewModelAgeSizeEGet = 0f;
            viewModelNameSizeEGet = 0f;
            viewModelItemPhotoCount = null;
            viewModelNameTextEGet = null;
            viewModelItemMatchListItemProfileMediumSizePrimaryPhoto = null;
        }
        // Example: a change to nameColor alone gives 0x10, which matches 0x74, so both colors are
        // re-read, resolved and the gradient is redrawn.
        long colorFlags = dirtyFlags & 0x74L;
        Resources resources;
        int viewModelNameColorRes;
        int viewModelAgeColorRes;
        // the observable color values are resource ids, resolved against the root's resources
        if (colorFlags != 0 && (resources = getRoot().getContext().getResources()) != null) {
            // A value of 0 skips the resource lookup and is passed on as 0.
            viewModelNameColorRes = viewModelNameColorEGet != 0 ? resources.getColor(viewModelNameColorEGet) : 0;
            viewModelAgeColorRes = viewModelAgeColorEGet != 0 ? resources.getColor(viewModelAgeColorEGet) : 0;
        } else {
            viewModelAgeColorRes = 0;
            viewModelNameColorRes = 0;
        }
        // One-time setup on a full rebind: a red gradient on subtitleText and the timer animation
        // asset.
        if ((dirtyFlags & 0x40L) != 0) {
            AppCompatTextView subtitleText = this.subtitleText;
            BindingAdapters.applyGradient(subtitleText, ViewDataBinding.getColorFromResource(subtitleText, R.color.red_gradient_end), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.red_gradient_start), 0);
            BindingAdapters.setLottieAsset(this.animationView, "anim_timer.lottie");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Shows the photo count and loads the primary photo; a null URL still goes to the
            // loader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemPhotoCount);
            GlideImageBindings.loadImage(this.imageView, viewModelItemMatchListItemProfileMediumSizePrimaryPhoto, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The age size is taken as pixels, so 42f sets a 42 px text size.
            this.footerText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelAgeSizeEGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelNameTextEGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The name size value is used as the footer's top margin.
            BindingAdapters.setTopMargin(this.footerText, viewModelNameSizeEGet);
        }
        if (colorFlags != 0) {
            // Applies the resolved age and name colors, in that order, as the footer's gradient.
            BindingAdapters.applyGradient(this.footerText, viewModelAgeColorRes, viewModelNameColorRes, 0);
        }
    }
}
