/*
 * Binds the stories screen layout to a ProfileViewModel4 and keeps it current. Construction maps
 * seventeen views, creates three click callbacks and calls invalidateAll, so the first
 * executeBindings pass binds every view and attaches the listeners. Once a model is set, a pass
 * registers its seven observable fields; each later field change sets its own dirty bit through
 * onFieldChange, and setVariable sets the variable bit. Each pass then re-reads only the flagged
 * values and updates only the views that depend on them, while clicks come back through onClick,
 * which routes them by callback id to the model.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.InterestsAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.ProfileViewModel4;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Binds the stories screen to a ProfileViewModel4. Dirty bits 1 to 64 follow the seven observable
 * fields (local ids 0 to 6 in D), 128 is the viewModel variable and 256 is a full bind. Each field
 * mask in executeBindings() is its own bit plus 384 (128|256). For example, 400 = 16 + 384 for the fragment
 * count.
 */
public class StoriesFragmentBinding extends StoriesBinding implements CallbackListener.OnClickListener {
    /**
     * Ids of views without binding expressions, placed in slots 9 to 16 of the seventeen-slot
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Callback ids 1, 2 and 3 lead onClick to cacheAiStory, onActionClick and resetNavigation;
     * they are attached to storiesAvatar, storiesContainer and avatarBadge on full binds.
     */
    private final CallbackListener mCallback18;
    private final CallbackListener mCallback19;
    private final CallbackListener tertiaryClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 256 before
     * any pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.aiTopicsContainer, 9);
        sViewsWithIds.put(R.id.bottomTutorial, 10);
        sViewsWithIds.put(R.id.chooseOptionButton, 11);
        sViewsWithIds.put(R.id.commentAvatarView, 12);
        sViewsWithIds.put(R.id.commentLabelView, 13);
        sViewsWithIds.put(R.id.guideview, 14);
        sViewsWithIds.put(R.id.guideviewBg, 15);
        sViewsWithIds.put(R.id.profileSegment, 16);
    }

    public StoriesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seventeen slots; the private constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; for example a
        // change to the fragment count arrives as id 4 and sets bit 16.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnimationFile((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelViewedFragmentCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelCoverAvatar((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelFragmentCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCity((androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelProfileIcon((ObservableInt) object, fieldId);
            // Ids beyond 6 are never registered by this binding, so they report no change.
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAnimationFile(androidx.databinding.ObservableField viewModelAnimationFile, int fieldId) {
        // Value changes of ObservableField and ObservableInt arrive with field id 0; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewedFragmentCount(ObservableInt viewModelViewedFragmentCount, int fieldId) {
        // Bit 2 reruns the viewed-count lookup under mask 386 and then setStoriesCount.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField viewModelDescription, int fieldId) {
        // Bit 4 refreshes titleText from the description.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoverAvatar(ObservableInt viewModelCoverAvatar, int fieldId) {
        // Bit 8 reloads the avatar image through loadImageWithFlags.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentCount(ObservableInt viewModelFragmentCount, int fieldId) {
        // Bit 16 updates both the avatar's visibility and its progress.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.ObservableField viewModelCity, int fieldId) {
        // Bit 32 refreshes counterText from the city.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileIcon(ObservableInt viewModelProfileIcon, int fieldId) {
        // Bit 64 resets backButton's background resource.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 92 is accepted, and the cast throws ClassCastException for another type.
        // Bit 128 reruns every field lookup, because all masks in executeBindings() include it.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (ProfileViewModel4) variable;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // notifyPropertyChanged(92) tells observers of this binding that the variable changed, and
        // requestRebind schedules the pass.
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Routes by the id given when each callback was created; an unknown id or a null viewModel
        // makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // The same viewModel field, typed here as BaseViewModel2 for the
                    // resetNavigation call.
                    BaseViewModel2 baseViewModel = this.viewModel;
                    if (baseViewModel != null) {
                        // The return after each call ends the method, so only one model action
                        // runs per click.
                        baseViewModel.resetNavigation();
                        return;
                    }
                    return;
                }
                return;
            }
            ProfileViewModel4 profileViewModel = this.viewModel;
            if (profileViewModel != null) {
                profileViewModel.onActionClick();
                return;
            }
            return;
        }
        ProfileViewModel4 profileViewModel = this.viewModel;
        if (profileViewModel != null) {
            profileViewModel.cacheAiStory();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a bit set while this pass runs is kept for
        // the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel4 viewModel = this.viewModel;
        String animationFile;
        int viewedFragmentCount;
        String description;
        int coverAvatar;
        int fragmentCount;
        int avatarVisibility;
        FlexboxLayoutManager layoutManager;
        InterestsAdapter interestsAdapter;
        String city;
        int profileIcon;
        // 511 is bits 1 to 256 together; every view update below uses a mask inside 511, so when
        // none is set the defaults in the else branch are never applied.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 1 + 384: the animation file is re-read when it changes, on a new model or on a
            // full bind.
            if ((dirtyFlags & 385) != 0) {
                androidx.databinding.ObservableField<String> animationFileField;
                if (viewModel != null) {
                    animationFileField = viewModel.getAnimationFile();
                } else {
                    animationFileField = null;
                }
                // updateRegistration moves slot 0's listener to the current field, so a replaced
                // model's old field stops reporting; a null field only clears the slot.
                updateRegistration(0, animationFileField);
                if (animationFileField != null) {
                    animationFile = animationFileField.get();
                } else {
                    animationFile = null;
                }
            } else {
                animationFile = null;
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableInt viewedFragmentCountField;
                if (viewModel != null) {
                    viewedFragmentCountField = viewModel.getViewedFragmentCount();
                } else {
                    viewedFragmentCountField = null;
                }
                // Slot 1 follows the viewed-count field; each lookup pairs its registration index
                // with the bit set by the matching onChange method.
                updateRegistration(1, viewedFragmentCountField);
                if (viewedFragmentCountField != null) {
                    viewedFragmentCount = viewedFragmentCountField.get();
                } else {
                    // A null model or field makes the count 0.
                    viewedFragmentCount = 0;
                }
            } else {
                viewedFragmentCount = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                androidx.databinding.ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getDescription();
                } else {
                    descriptionField = null;
                }
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableInt coverAvatarField;
                if (viewModel != null) {
                    coverAvatarField = viewModel.getCoverAvatar();
                } else {
                    coverAvatarField = null;
                }
                updateRegistration(3, coverAvatarField);
                if (coverAvatarField != null) {
                    coverAvatar = coverAvatarField.get();
                } else {
                    coverAvatar = 0;
                }
            } else {
                coverAvatar = 0;
            }
            long fragmentCountFlags = dirtyFlags & 400;
            if (fragmentCountFlags != 0) {
                ObservableInt fragmentCountField;
                if (viewModel != null) {
                    fragmentCountField = viewModel.getFragmentCount();
                } else {
                    fragmentCountField = null;
                }
                updateRegistration(4, fragmentCountField);
                if (fragmentCountField != null) {
                    fragmentCount = fragmentCountField.get();
                } else {
                    fragmentCount = 0;
                }
                // Example: fragmentCount 0 makes noFragments true, so avatarVisibility is 8; a
                // count of 2 gives 0.
                boolean noFragments = fragmentCount == 0;
                if (fragmentCountFlags != 0) {
                    dirtyFlags |= noFragments ? 1024 : 512;
                }
                // The avatar is hidden (GONE) while there are no fragments
                avatarVisibility = noFragments ? 8 : 0;
            } else {
                fragmentCount = 0;
                avatarVisibility = 0;
            }
            // A new FlexboxLayoutManager is built on each new model or full bind; 0 for direction
            // and justification are the library's ROW and FLEX_START.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                layoutManager = new FlexboxLayoutManager(viewModel.getApp());
                layoutManager.setFlexDirection(0);
                layoutManager.setJustifyContent(0);
                interestsAdapter = viewModel.getInterestsAdapter();
            } else {
                interestsAdapter = null;
                layoutManager = null;
            }
            // 416 = 32 + 384 for the city; if only the city changed, flags are 32, so this block
            // and the counterText update run while the other lookups keep their defaults.
            if ((dirtyFlags & 416) != 0) {
                androidx.databinding.ObservableField<String> cityField;
                if (viewModel != null) {
                    cityField = viewModel.getCity();
                } else {
                    cityField = null;
                }
                updateRegistration(5, cityField);
                if (cityField != null) {
                    city = cityField.get();
                } else {
                    city = null;
                }
            } else {
                city = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableInt profileIconField;
                if (viewModel != null) {
                    profileIconField = viewModel.getProfileIcon();
                } else {
                    profileIconField = null;
                }
                updateRegistration(6, profileIconField);
                if (profileIconField != null) {
                    profileIcon = profileIconField.get();
                } else {
                    profileIcon = 0;
                }
            } else {
                profileIcon = 0;
            }
        } else {
            profileIcon = 0;
            animationFile = null;
            city = null;
            viewedFragmentCount = 0;
            interestsAdapter = null;
            fragmentCount = 0;
            description = null;
            coverAvatar = 0;
            avatarVisibility = 0;
            layoutManager = null;
        }
        // profileIcon falls back to 0 when the model or field is null, and 0 is still passed to
        // setBackgroundResourceOf.
        if ((dirtyFlags & 448) != 0) {
            BindingAdapters.setBackgroundResourceOf(profileIcon, this.backButton);
        }
        // setLottieAsset gets null when the model or field is null.
        if ((dirtyFlags & 385) != 0) {
            BindingAdapters.setLottieAsset(this.lottieView, animationFile);
        }
        // Listeners and insets are applied on full binds only; a setVariable pass (128) leaves
        // them as they were.
        if ((dirtyFlags & 256) != 0) {
            this.avatarBadge.setOnClickListener(this.tertiaryClickListener);
            WindowInsetsHelper.applyInsetsAsMargins(this.avatarBadge, false, true, false, false);
            this.storiesContainer.setOnClickListener(this.mCallback19);
            this.storiesAvatar.setOnClickListener(this.mCallback18);
        }
        if ((dirtyFlags & 388) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
        }
        // Runs only for a new model or full bind; field bits alone never rebuild the list.
        if ((dirtyFlags & 384) != 0) {
            // The freshly built layoutManager is handed to setLayoutManagerIfNull and the model's
            // adapter follows; with a null model both are null.
            BindingAdapters.setLayoutManagerIfNull(this.storiesList, layoutManager);
            BindingAdapters.setAdapterWithBinder(this.storiesList, interestsAdapter, null, 0);
        }
        // Visibility and progress both come from the same fragmentCount read above.
        if ((dirtyFlags & 400) != 0) {
            this.storiesAvatar.setVisibility(avatarVisibility);
            BindingAdapters.setStoriesProgress(this.storiesAvatar, fragmentCount);
        }
        if ((dirtyFlags & 386) != 0) {
            // setStoriesCount takes the viewed count, distinct from the fragmentCount used for
            // progress.
            BindingAdapters.setStoriesCount(this.storiesAvatar, viewedFragmentCount);
        }
        if ((dirtyFlags & 392) != 0) {
            // A null model yields 0 for coverAvatar, which is still passed to loadImageWithFlags.
            GlideImageBindings.loadImageWithFlags(this.storiesAvatar, coverAvatar, null, null);
        }
        if ((dirtyFlags & 416) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, city);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including a pending 256, is set.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 256 alone; every mask in executeBindings() includes it, so the next
            // pass binds everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    private StoriesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rebind count 7 sizes the listener slots used by updateRegistration ids 0 to 6; each cast
        // follows the slot order of the layout.
        super(bindingComponent, root, 7, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (FrameLayout) bindings[0], (RelativeLayout) bindings[10], (ScrollView) bindings[9], (LottieAnimationView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (FrameLayout) bindings[7], (RecyclerView) bindings[6], (StoriesAvatarView) bindings[3], (View) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11]);
        // Clears the tags mapBindings used to find these views.
        this.backButton.setTag(null);
        this.loaderContainer.setTag(null);
        this.lottieView.setTag(null);
        this.avatarBadge.setTag(null);
        this.titleText.setTag(null);
        this.storiesContainer.setTag(null);
        this.storiesList.setTag(null);
        this.storiesAvatar.setTag(null);
        this.counterText.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // These are created before invalidateAll(), so executeBindings() attaches non-null listeners. Ids 1 to 3 match the
        // branches in onClick.
        this.mCallback19 = new CallbackListener(this, 2);
        this.tertiaryClickListener = new CallbackListener(this, 3);
        this.mCallback18 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
