/*
 * Binds a gender-selection screen to a RegistrationViewModel. Three of its observables, gender,
 * genderSelected and textColor, drive two icon drawables, the visibility of titleView and a
 * gradient on subtitleView. onFieldChange turns a change in any of them into a dirty bit, and
 * setVariable and invalidateAll set broader bits. executeBindings takes a snapshot of the bits,
 * rereads only the observables whose masks are dirty, re-registers them and updates only the
 * matching views. The bits are 1 for gender, 2 for genderSelected, 4 for textColor, 8 for a new
 * view model and 16 for a full refresh; masks 25, 26 and 28 each combine one observable bit with 8
 * and 16.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.server.model.profile.Gender;
import com.priteno.viewmodels.RegistrationViewModel;

public class GenderSelectBinding extends MotionFragmentBinding {
    private long mDirtyFlags;
    private static final SparseIntArray viewIds;

    public GenderSelectBinding(DataBindingComponent component, @NonNull View root) {
        // There are twelve slots: indices 5 to 11 are located through viewIds, and the constructor
        // casts all of them by position into the MotionFragmentBinding superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
    }

    private GenderSelectBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 3 tells ViewDataBinding there are three observable local fields, matching the
        // localFieldId values 0 to 2 used in onFieldChange and updateRegistration.
        super(component, root, 3, (AppCompatTextView) objects[4], (LinearLayout) objects[11], (LinearLayout) objects[8], (MotionLayout) objects[5], (LinearLayout) objects[6], (AppCompatTextView) objects[9], (AppCompatImageView) objects[2], (AppCompatTextView) objects[1], (AppCompatTextView) objects[7], (AppCompatTextView) objects[10], (FrameLayout) objects[0], (AppCompatImageView) objects[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A whole-object change (fieldId 0,
        // which ObservableField and its kin send on set) ORs in that observable's bit and returns
        // true, so a rebind is scheduled. Any other fieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                }
                return true;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (68 != variableId) {
            return false;
        }
        this.viewModel = (RegistrationViewModel) variable;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new model rereads all three observables and
            // moves each registration to the new model's objects.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        int subtitle;
        int selected;
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a change that arrives during the
        // pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = this.viewModel;
        ObservableInt subtitle2 = null;
        boolean lvViewModelGenderSelectedBoolean = false;
        Drawable mDrawableAvatarCloseIconAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterCheckWhite = null;
        Drawable mDrawableAvatarSymbolAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterFemaleWhite = null;
        ObservableBoolean lvViewModelGenderSelected = null;
        boolean femaleSelected = false;
        boolean maleSelected = false;
        ObservableField<Gender> lvViewModelGender = null;
        // 31 is the union of every bit that any view depends on; when none of them is set, both
        // ints stay 0 and no view is touched.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    lvViewModelGender = viewModel.getGender();
                }
                // Registering slot 0 makes later changes to gender call onFieldChange with
                // localFieldId 0. With a null view model the slot is registered with null, which
                // drops the old listener.
                updateRegistration(0, lvViewModelGender);
                Gender lvViewModelGender2 = lvViewModelGender != null ? lvViewModelGender.get() : null;
                // A null model or a null gender makes both flags false. Example: gender FEMALE
                // gives maleSelected false and femaleSelected true, so iconView gets the drawable
                // ending _13fa and closeIcon gets the one without a suffix.
                maleSelected = lvViewModelGender2 == Gender.MALE;
                femaleSelected = lvViewModelGender2 == Gender.FEMALE;
                // These bits go only into the local copy and lie outside masks 25, 26 and 28, so
                // they do not change which views are updated.
                if ((25 & dirtyFlags) != 0) {
                    if (maleSelected) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((25 & dirtyFlags) != 0) {
                    if (femaleSelected) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                mDrawableAvatarSymbolAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterFemaleWhite = AppCompatResources.getDrawable(this.iconView.getContext(), maleSelected ? R.drawable.m_drawable_avatar_symbol_android_compat_r2_drawable_transparent_android_compat_r2_drawable_ic_filter_female_white : R.drawable.m_drawable_avatar_symbol_android_compat_r2_drawable_transparent_android_compat_r2_drawable_ic_filter_female_white_13fa);
                mDrawableAvatarCloseIconAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterCheckWhite = AppCompatResources.getDrawable(this.closeIcon.getContext(), femaleSelected ? R.drawable.m_drawable_avatar_close_icon_android_compat_r2_drawable_transparent_android_compat_r2_drawable_ic_filter_check_white : R.drawable.m_drawable_avatar_close_icon_android_compat_r2_drawable_transparent_android_compat_r2_drawable_ic_filter_check_white_13fe);
            }
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    lvViewModelGenderSelected = viewModel.getGenderSelected();
                }
                updateRegistration(1, lvViewModelGenderSelected);
                lvViewModelGenderSelectedBoolean = lvViewModelGenderSelected != null ? lvViewModelGenderSelected.get() : false;
                if ((26 & dirtyFlags) != 0) {
                    if (lvViewModelGenderSelectedBoolean) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a null model or null field reads as
                // false and hides titleView.
                if (lvViewModelGenderSelectedBoolean) {
                    selected = 0;
                } else {
                    selected = 8;
                }
            } else {
                // This default is never applied, because titleView is only updated when mask 26
                // is dirty.
                selected = 0;
            }
            if ((28 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    subtitle2 = viewModel.getTextColor();
                }
                updateRegistration(2, subtitle2);
                // A null model or null field gives 0, which is then passed as the last
                // applyGradient argument.
                subtitle = subtitle2 != null ? subtitle2.get() : 0;
            } else {
                subtitle = 0;
            }
        } else {
            subtitle = 0;
            selected = 0;
        }
        // Each view is written only when its mask overlaps the snapshot. Example: a textColor
        // change sets only bit 4; 4 & 25 and 4 & 26 are 0 while 4 & 28 is 4, so only the gradient
        // is reapplied.
        if ((26 & dirtyFlags) != 0) {
            this.titleView.setVisibility(selected);
        }
        if ((25 & dirtyFlags) != 0) {
            this.iconView.setImageDrawable(mDrawableAvatarSymbolAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterFemaleWhite);
            this.closeIcon.setImageDrawable(mDrawableAvatarCloseIconAndroidCompatR2DrawableTransparentAndroidCompatR2DrawableIcFilterCheckWhite);
        }
        if ((dirtyFlags & 28) != 0) {
            AppCompatTextView appCompatTextView = this.subtitleView;
            BindingAdapters.applyGradient(appCompatTextView, getColorFromResource(appCompatTextView, R.color.status_text_get_context), getColorFromResource(this.subtitleView, R.color.green_light_color), subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in all three masks, so a full refresh recomputes every view even though
            // no observable changed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.gender_lf_page, 5);
        viewIds.put(R.id.image_layout, 6);
        viewIds.put(R.id.gender_select_app_compat_text_view_0b17, 7);
        viewIds.put(R.id.button_overlay, 8);
        viewIds.put(R.id.gender_select_app_compat_text_view, 9);
        viewIds.put(R.id.gender_select_app_compat_text_view_0b18, 10);
        viewIds.put(R.id.gender_select_linear_layout, 11);
    }
}
