/*
 * Binds a profile detail item to a LikeBookViewModel and two Boolean flags. The view model's
 * current section decides which of six views are visible. Its three ObservableFields, the
 * looking-for style, the section and the description, are registered so that their changes mark
 * dirty bits through onFieldChange. isVerified shows or hides the divider and the container, and
 * isExpanded drives the loader's visibility and playback. Each pass of executeBindings copies and
 * clears the mask and writes only the views whose bits are set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.GuestProfileAdapter;
import com.priteno.adapters.InterestsAdapter;
import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.viewmodels.LikeBookViewModel;
import com.priteno.views.FadingEdgeLayout;
import com.priteno.views.GlideImageView;
import com.priteno.views.ReadMoreTextView;
import com.priteno.views.RelationshipInfoView;
import com.priteno.views.SpotifyFlexboxLayoutManager;
import com.google.android.flexbox.FlexboxLayoutManager;

public class LikeBookPhotoItemBindingImpl extends ProfileDetailsBinding4 {
    /**
     * Views that have no binding tag but still need a slot. like_book_photo_image goes to index
     * 10 of the 11-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        LikeBookPhotoItemBindingImpl.sViewsWithIds.put(R.id.like_book_photo_image, 10);
    }

    // bits 0-2: observed fields, bits 3-5: variables, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public LikeBookPhotoItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, LikeBookPhotoItemBindingImpl.sViewsWithIds));
    }

    private LikeBookPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class is the number of observed-field slots; slot 10 comes from
        // sViewsWithIds and the rest are tagged views.
        super(bindingComponent, root, 3, (RecyclerView) bindings[6], (View) bindings[2], (FrameLayout) bindings[3], (GlideImageView) bindings[10], (FadingEdgeLayout) bindings[8], (FrameLayout) bindings[0], (ReadMoreTextView) bindings[7],
                (RecyclerView) bindings[5], (RecyclerView) bindings[9], (RelationshipInfoView) bindings[4], (LottieAnimationView) bindings[1]);

        this.photoList.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.fadingContainer.setTag(null);
        this.footer.setTag(null);
        this.description.setTag(null);
        this.tagList.setTag(null);
        this.interestsList.setTag(null);
        this.relationshipInfo.setTag(null);
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 64 is part of every mask executeBindings tests, so the next pass reads every variable and
     * field again and also runs the one-time setup block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            this.isVerified = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(72);
            requestRebind();
        }
        else if (31 == variableId) {
            this.viewModel = (LikeBookViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (73 == variableId) {
            this.isExpanded = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(73);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> lookingForStyleField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableField<?> sectionField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2 : {
                ObservableField<?> descriptionField = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a field change arriving mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVerified = this.isVerified;
        LikeBookViewModel viewModel = this.viewModel;
        Boolean isExpanded = this.isExpanded;
        long isVerifiedFlags = dirtyFlags & 0x48L;
        int isVerifiedViewVISIBLEViewGONE;
        // A null isVerified unboxes to false, which hides the divider and the container.
        if (isVerifiedFlags != 0) {
            boolean isVerifiedBoolean = ViewDataBinding.safeUnbox(isVerified);
            if (isVerifiedFlags != 0) {
                dirtyFlags |= isVerifiedBoolean ? 0x400L : 0x200L;
            }
            if (!isVerifiedBoolean) {
                isVerifiedViewVISIBLEViewGONE = View.GONE;
            } else {
                isVerifiedViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            isVerifiedViewVISIBLEViewGONE = 0;
        }
        SpotifyArtistsAdapter spotifyArtistsAdapter;
        LikeBookViewModel.LookingForStyle relationshipInfoLookingForStyle;
        int relationshipVisibility;
        int interestsVisibility;
        int descriptionVisibility;
        int attributesVisibility;
        int spotifyArtistsVisibility;
        String viewModelDescriptionText;
        FlexboxLayoutManager interestsLayoutManager;
        InterestsAdapter interestsAdapter;
        SpotifyFlexboxLayoutManager spotifyArtistsLayoutManager;
        GuestProfileAdapter attributesAdapter;
        FlexboxLayoutManager attributesLayoutManager;
        // 0x57 groups the view model, the full rebind and the three field bits, so a single field
        // change enters here too; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x57L) != 0) {
            // Adapters and layout managers are fetched only for a new view model or a full rebind;
            // a field change alone leaves them null locally, but the block that applies them is
            // also skipped then.
            if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                spotifyArtistsAdapter = viewModel.getSpotifyAdapter();
                interestsLayoutManager = viewModel.getInterestsLayoutManager();
                interestsAdapter = viewModel.getInterestsAdapter();
                spotifyArtistsLayoutManager = viewModel.getSpotifyLayoutManager();
                attributesAdapter = viewModel.getAttributesAdapter();
                attributesLayoutManager = viewModel.getAttributesLayoutManager();
            } else {
                spotifyArtistsAdapter = null;
                interestsLayoutManager = null;
                interestsAdapter = null;
                spotifyArtistsLayoutManager = null;
                attributesAdapter = null;
                attributesLayoutManager = null;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<LikeBookViewModel.LookingForStyle> lookingForStyleField;
                if (viewModel != null) {
                    // Each of the three field blocks fetches its field from the view model on its
                    // own, because each can run without the others.
                    lookingForStyleField = viewModel.getLookingForStyle();
                } else {
                    lookingForStyleField = null;
                }
                // Registering slot 0 with the current field routes its later changes to
                // onFieldChange; passing null, as happens with no view model, drops the previous
                // registration.
                updateRegistration(0, lookingForStyleField);
                if (lookingForStyleField != null) {
                    relationshipInfoLookingForStyle = lookingForStyleField.get();
                } else {
                    relationshipInfoLookingForStyle = null;
                }
            } else {
                relationshipInfoLookingForStyle = null;
            }
            long sectionFlags = dirtyFlags & 0x52L;
            if (sectionFlags != 0) {
                ObservableField<LikeBookViewModel.LikeBookSection> viewModelSection;
                if (viewModel != null) {
                    viewModelSection = viewModel.getCurrentSection();
                } else {
                    viewModelSection = null;
                }
                updateRegistration(1, viewModelSection);
                LikeBookViewModel.LikeBookSection section;
                if (viewModelSection != null) {
                    section = viewModelSection.get();
                } else {
                    section = null;
                }
                // Example: a Spotify-artists section makes fadingContainer and interestsList
                // VISIBLE and the other four views GONE; a null section, or no view model, makes
                // all six GONE.
                boolean isRelationship = section == LikeBookViewModel.LikeBookSection.RELATIONSHIP;
                boolean isInterests = section == LikeBookViewModel.LikeBookSection.LIKE_BOOK_INTERESTS;
                boolean isDescriptions = section == LikeBookViewModel.LikeBookSection.LIKE_BOOK_DESCRIPTIONS;
                boolean isAttributes = section == LikeBookViewModel.LikeBookSection.LIKE_BOOK_ATTRIBUTES;
                boolean isSpotifyArtists = section == LikeBookViewModel.LikeBookSection.LIKE_BOOK_SPOTIFY_ARTISTS;
                if (sectionFlags != 0) {
                    dirtyFlags |= isRelationship ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= isInterests ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= isDescriptions ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= isAttributes ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= isSpotifyArtists ? 0x100L : 0x80L;
                }
                relationshipVisibility = isRelationship ? View.VISIBLE : View.GONE;
                interestsVisibility = isInterests ? View.VISIBLE : View.GONE;
                descriptionVisibility = isDescriptions ? View.VISIBLE : View.GONE;
                attributesVisibility = isAttributes ? View.VISIBLE : View.GONE;
                spotifyArtistsVisibility = isSpotifyArtists ? View.VISIBLE : View.GONE;
            } else {
                relationshipVisibility = 0;
                interestsVisibility = 0;
                descriptionVisibility = 0;
                attributesVisibility = 0;
                spotifyArtistsVisibility = 0;
            }
            // Example: a description field change gives mask 0x4, which passes 0x57 and 0x54 but
            // not 0x50, 0x51 or 0x52, so only the description text is rewritten.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionText = viewModelDescription.get();
                } else {
                    viewModelDescriptionText = null;
                }
            } else {
                viewModelDescriptionText = null;
            }
        } else {
            viewModelDescriptionText = null;
            relationshipVisibility = 0;
            interestsVisibility = 0;
            spotifyArtistsAdapter = null;
            descriptionVisibility = 0;
            attributesVisibility = 0;
            spotifyArtistsVisibility = 0;
            interestsLayoutManager = null;
            relationshipInfoLookingForStyle = null;
            interestsAdapter = null;
            spotifyArtistsLayoutManager = null;
            attributesAdapter = null;
            attributesLayoutManager = null;
        }
        long isExpandedFlags = dirtyFlags & 0x60L;
        boolean isExpandedBoolean;
        int isExpandedViewVISIBLEViewGONE;
        // A null isExpanded unboxes to false, so the loader is hidden and passed false for
        // playback.
        if (isExpandedFlags != 0) {
            isExpandedBoolean = ViewDataBinding.safeUnbox(isExpanded);
            if (isExpandedFlags != 0) {
                dirtyFlags |= isExpandedBoolean ? 0x4000L : 0x2000L;
            }
            isExpandedViewVISIBLEViewGONE = isExpandedBoolean ? View.VISIBLE : View.GONE;
        } else {
            isExpandedBoolean = false;
            isExpandedViewVISIBLEViewGONE = 0;
        }
        // Runs only on a full rebind, ahead of the adapter block below in the same pass; the lists
        // are reset and the loader gets its animation asset.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.resetRecyclerView(this.photoList);
            BindingAdapters.resetRecyclerView(this.tagList);
            BindingAdapters.resetRecyclerView(this.interestsList);
            BindingAdapters.setLottieAsset(this.loader, "loader_animation_grey.lottie");
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Views follow sections as written here: photoList follows the attributes section and
            // tagList the interests section, while fadingContainer and interestsList both follow
            // the Spotify artists section.
            this.photoList.setVisibility(attributesVisibility);
            this.fadingContainer.setVisibility(spotifyArtistsVisibility);
            this.description.setVisibility(descriptionVisibility);
            this.tagList.setVisibility(interestsVisibility);
            this.interestsList.setVisibility(spotifyArtistsVisibility);
            this.relationshipInfo.setVisibility(relationshipVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Each list gets its layout manager before its adapter: photoList uses the attribute
            // pair, tagList the interest pair and interestsList the Spotify pair.
            BindingAdapters.setLayoutManagerIfNull(this.photoList, attributesLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.photoList, attributesAdapter, null, 0);
            BindingAdapters.setLayoutManagerIfNull(this.tagList, interestsLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.tagList, interestsAdapter, null, 0);
            BindingAdapters.setLayoutManagerIfNull(this.interestsList, spotifyArtistsLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.interestsList, spotifyArtistsAdapter, null, 0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.divider.setVisibility(isVerifiedViewVISIBLEViewGONE);
            this.container.setVisibility(isVerifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Runs for a new style value, a new view model or a full rebind; a null style is
            // passed through.
            this.relationshipInfo.bind(relationshipInfoLookingForStyle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Visibility and playback both follow the same unboxed flag.
            this.loader.setVisibility(isExpandedViewVISIBLEViewGONE);
            BindingAdapters.playOrPause(this.loader, isExpandedBoolean);
        }
    }
}
