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

import callback.ClickListener;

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
 * mask in m() is its own bit plus 384 (128|256). For example, 400 = 16 + 384 for the fragment
 * count.
 */
public class StoriesFragmentBinding extends StoriesBinding implements ClickListener.ClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ClickListener mCallback18;
    private final ClickListener mCallback19;
    private final ClickListener tertiaryClickListener;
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

    public StoriesFragmentBinding(androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // The length 17 must exceed the largest slot used, which is 16 (profileSegment).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    @Override
    protected final boolean D(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnimationFile((androidx.databinding.i_2) object, fieldId);
            case 1:
                return onChangeViewModelViewedFragmentCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDescription((androidx.databinding.i_2) object, fieldId);
            case 3:
                return onChangeViewModelCoverAvatar((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelFragmentCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCity((androidx.databinding.i_2) object, fieldId);
            case 6:
                return onChangeViewModelProfileIcon((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAnimationFile(androidx.databinding.i_2 viewModelAnimationFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewedFragmentCount(ObservableInt viewModelViewedFragmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.i_2 viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoverAvatar(ObservableInt viewModelCoverAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentCount(ObservableInt viewModelFragmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.i_2 viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileIcon(ObservableInt viewModelProfileIcon, int fieldId) {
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
        // Bit 128 reruns every field lookup, because all masks in m() include it.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (ProfileViewModel4) variable;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(92);
        E();
        return true;
    }

    @Override
    public final void onListenerClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BaseViewModel2 baseViewModel = this.viewModel;
                    if (baseViewModel != null) {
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
    protected final void m() {
        long dirtyFlags;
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
        // 511 covers bits 1 through 256. When none of them is set, every value keeps its default
        // and no view below is touched.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 385) != 0) {
                androidx.databinding.i_2<String> animationFileField;
                if (viewModel != null) {
                    animationFileField = viewModel.getAnimationFile();
                } else {
                    animationFileField = null;
                }
                // The second argument must equal this field's case in D: 0 for the animation file,
                // up to 6 for the profile icon.
                P(animationFileField, 0);
                if (animationFileField != null) {
                    animationFile = animationFileField.e();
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
                P(viewedFragmentCountField, 1);
                if (viewedFragmentCountField != null) {
                    viewedFragmentCount = viewedFragmentCountField.e();
                } else {
                    viewedFragmentCount = 0;
                }
            } else {
                viewedFragmentCount = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                androidx.databinding.i_2<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getDescription();
                } else {
                    descriptionField = null;
                }
                P(descriptionField, 2);
                if (descriptionField != null) {
                    description = descriptionField.e();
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
                P(coverAvatarField, 3);
                if (coverAvatarField != null) {
                    coverAvatar = coverAvatarField.e();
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
                P(fragmentCountField, 4);
                if (fragmentCountField != null) {
                    fragmentCount = fragmentCountField.e();
                } else {
                    fragmentCount = 0;
                }
                // A missing view model or field counts as zero fragments, so in that case the
                // avatar is hidden as well.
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
            // A new FlexboxLayoutManager is built on every pass where viewModel changed or a full
            // bind runs. With no viewModel, the list receives a null manager and a null adapter.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                layoutManager = new FlexboxLayoutManager(viewModel.getContext());
                layoutManager.P1(0);
                layoutManager.R1(0);
                interestsAdapter = viewModel.getInterestsAdapter();
            } else {
                interestsAdapter = null;
                layoutManager = null;
            }
            if ((dirtyFlags & 416) != 0) {
                androidx.databinding.i_2<String> cityField;
                if (viewModel != null) {
                    cityField = viewModel.getCity();
                } else {
                    cityField = null;
                }
                P(cityField, 5);
                if (cityField != null) {
                    city = cityField.e();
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
                P(profileIconField, 6);
                if (profileIconField != null) {
                    profileIcon = profileIconField.e();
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
        // Each view is updated only when its own mask matched, so a single field change touches
        // just the views that depend on it.
        if ((dirtyFlags & 448) != 0) {
            BindingAdapters.setBackgroundResourceOf(profileIcon, this.backButton);
        }
        if ((dirtyFlags & 385) != 0) {
            BindingAdapters.setLottieAsset(this.lottieView, animationFile);
        }
        // Click listeners and inset margins are applied only on a full bind, not when the view
        // model is replaced.
        if ((dirtyFlags & 256) != 0) {
            this.aiTopicsContainer.setOnClickListener(this.tertiaryClickListener);
            WindowInsetsHelper.applyInsetsAsMargins(this.aiTopicsContainer, false, true, false, false);
            this.profileSegment.setOnClickListener(this.mCallback19);
            this.storiesAvatarView.setOnClickListener(this.mCallback18);
        }
        if ((dirtyFlags & 388) != 0) {
            androidx.databinding.adapters.d_2.f(this.descriptionTextView, description);
        }
        if ((dirtyFlags & 384) != 0) {
            // The layout manager and adapter always come from the same viewModel read, so they are
            // set together.
            BindingAdapters.setLayoutManager(this.storiesList, layoutManager);
            BindingAdapters.setAdapterWithBinder(this.storiesList, interestsAdapter, null, 0);
        }
        // storiesAvatarView takes visibility, progress, count and image under four separate masks;
        // updating one leaves the others as last bound.
        if ((dirtyFlags & 400) != 0) {
            this.storiesAvatarView.setVisibility(avatarVisibility);
            BindingAdapters.setStoriesProgress(this.storiesAvatarView, fragmentCount);
        }
        if ((dirtyFlags & 386) != 0) {
            BindingAdapters.setStoriesCount(this.storiesAvatarView, viewedFragmentCount);
        }
        if ((dirtyFlags & 392) != 0) {
            GlideImageBindings.loadImageWithFlags(this.storiesAvatarView, coverAvatar, null, null);
        }
        if ((dirtyFlags & 416) != 0) {
            androidx.databinding.adapters.d_2.f(this.storiesProgressBar, city);
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Replaces any pending bits with 256 alone; every mask in m() includes it, so the next
            // pass binds everything.
            this.mDirtyFlags = 256;
        }
        E();
    }

    private StoriesFragmentBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, matching local ids 0 to 6 in D.
        super(bindingComponent, root, 7, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (FrameLayout) bindings[0], (RelativeLayout) bindings[10], (ScrollView) bindings[9], (LottieAnimationView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (FrameLayout) bindings[7], (RecyclerView) bindings[6], (StoriesAvatarView) bindings[3], (View) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11]);
        this.backButton.setTag(null);
        this.loaderContainer.setTag(null);
        this.lottieView.setTag(null);
        this.aiTopicsContainer.setTag(null);
        this.descriptionTextView.setTag(null);
        this.profileSegment.setTag(null);
        this.storiesList.setTag(null);
        this.storiesAvatarView.setTag(null);
        this.storiesProgressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These are created before y(), so m() attaches non-null listeners. Ids 1 to 3 match the
        // branches in onListenerClick.
        this.mCallback19 = new ClickListener(this, 2);
        this.tertiaryClickListener = new ClickListener(this, 3);
        this.mCallback18 = new ClickListener(this, 1);
        y();
    }
}
