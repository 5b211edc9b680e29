/*
 * Binds an artist picker screen to a SpotifyArtistsViewModel. The screen has three slots for
 * chosen artists, a search field, a save action and a flex-wrapped RecyclerView of results. Each
 * of nine observables read from the view model owns a registration slot and a dirty bit. A change
 * sets that bit and requests a rebind, and executeBindings re-reads only the values whose masks
 * hit and pushes them onto the views. Search text flows both ways: the query field fills
 * inputField, and typing writes back through searchTextCallback, while clicks return as numbered
 * callbacks into onClick, which calls the view model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.model.SpotifyArtist;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.ScrollTouchListener;
import com.priteno.viewmodels.SpotifyArtistsViewModel;
import com.priteno.views.GlideImageBindings;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

/**
 * Views are held in fields of ProfileFormBinding, and viewModel is inherited and assigned only
 * through setVariable; this class also answers the click callbacks itself.
 */
public class SpotifyArtistsBinding extends ProfileFormBinding implements CallbackListener.OnClickListener {

    /**
     * Layout-mapping tables shared by every instance and filled once in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the number of binding slots; the lottie_loading_with_title_layer layout is
        // included inside the view at slot 14 and its binding lands in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        String[] layouts = new String[]{"lottie_loading_with_title_layer"};
        int[] indexes = new int[]{19};
        int[] layoutIds = new int[]{R.layout.lottie_loading_with_title_layer};
        com.priteno.databinding.SpotifyArtistsBinding.sIncludes.setIncludes(14, layouts, indexes, layoutIds);
        // Views without binding expressions are found by resource id and placed in slots 20 to 33
        // of the same array.
        sViewsWithIds = new SparseIntArray();
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_linear_layout, 20);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_linear_layout_0c31, 21);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_frame_layout_0c2a, 22);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_frame_layout_013d, 23);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_frame_layout_013c, 24);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_frame_layout, 25);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.items_layout, 26);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.link_view, 27);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.action_view_0d13, 28);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_linear_layout_0c32, 29);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_frame_layout_0c28, 30);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_app_compat_image_view, 31);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_app_compat_text_view, 32);
        com.priteno.databinding.SpotifyArtistsBinding.sViewsWithIds.put(R.id.spotify_artists_app_compat_text_view_0c27, 33);
    }

    // Two-way binding: pushes the typed search text back into the view model
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text; with no view model or no query field the edit is
            // dropped, so nothing is stored before setVariable has run.
            String value = TextViewBindingAdapter.getTextString(com.priteno.databinding.SpotifyArtistsBinding.this.inputField);
            SpotifyArtistsViewModel vm = com.priteno.databinding.SpotifyArtistsBinding.this.viewModel;
            if (vm != null)
            {
                ObservableField<String> query = vm.getSearchQuery();
                if (query != null)
                {
                    query.set(value);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 match registration slots 0 to 8, 0x200 marks a new view model and 0x400 a
     * full rebind. Starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long dirtyFlags = -1;
    /**
     * The scroll listener currently attached to recyclerList, handed back on the next swap so the
     * old one can be replaced.
     */
    private RecyclerView.OnScrollListener boundScrollListener;
    /**
     * Binding of the included loading layer; its flags live in its own object, so it is
     * invalidated, queried and executed alongside this one.
     */
    private final LottieLayoutBinding3 lottieLoadingBinding;
    /**
     * One listener per clickable view, each built with this binding and the number that onClick
     * switches on.
     */
    private final CallbackListener callback3;
    private final CallbackListener callback4;
    private final CallbackListener callback1;
    private final CallbackListener callback2;

    /**
     * mapBindings walks root once and fills a 34-slot array using the tables above; the private
     * constructor takes every view from that array.
     */
    public SpotifyArtistsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * 9 is the count of observable registration slots, matching the cases handled in
     * onFieldChange.
     */
    private SpotifyArtistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[23]
                , (com.priteno.views.GlideImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (com.priteno.views.StoriesAvatarView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[22]
                , (com.priteno.views.GlideImageView) bindings[4]
                , (com.priteno.views.GlideImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
        // Clears the tags on views that carry expressions, since from here on they are reached
        // through fields.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.tagsLayout.setTag(null);
        this.storiesAvatar.setTag(null);
        this.inputField.setTag(null);
        // mapBindings places the included layout's binding in slot 19; setContainedBinding ties
        // its lifecycle to this binding.
        this.lottieLoadingBinding = (LottieLayoutBinding3) bindings[19];
        this.setContainedBinding(this.lottieLoadingBinding);
        this.counterView.setTag(null);
        this.iconView.setTag(null);
        this.badgeLayout.setTag(null);
        this.placeholderImage.setTag(null);
        this.coverImage.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.hintView.setTag(null);
        this.bodyView.setTag(null);
        this.recyclerList.setTag(null);
        this.captionView.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(com.priteno.R.id.dataBinding, this);
        // The numbers are the source ids onClick receives: 1 back via nameView, 2 save via
        // counterView, 3 clear search via iconView, 4 reset via bodyView, as wired in the
        // full-rebind block of executeBindings.
        this.callback3 = new CallbackListener(this, 3);
        this.callback4 = new CallbackListener(this, 4);
        this.callback1 = new CallbackListener(this, 1);
        this.callback2 = new CallbackListener(this, 2);
        // Must come last, after every field is set, because it schedules the first executeBindings
        // pass.
        this.invalidateAll();
    }

    /**
     * Reads its own flags under the lock, then asks the included binding outside it; work pending
     * in either one counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lottieLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 1024 is 0x400, the full-rebind bit that every mask in executeBindings contains, so the next
     * pass recomputes every value and rewires the listeners. The included binding is invalidated
     * too, then a pass is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024L;
        }
        lottieLoadingBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and each
     * handler sets the bit at the same position, e.g. slot 4, the selected artists, sets 0x10.
     * Returning true tells the base class to request a rebind; unknown slots return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListEmpty((androidx.databinding.ObservableBoolean)object, fieldId);
            case 1 :
                return onChangeViewModelHasChanges((androidx.databinding.ObservableBoolean)object, fieldId);
            case 2 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>)object, fieldId);
            case 3 :
                return onChangeViewModelHasSearchText((androidx.databinding.ObservableBoolean)object, fieldId);
            case 4 :
                return onChangeViewModelSelectedArtistsObservable((androidx.databinding.ObservableField<java.util.ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem>>)object, fieldId);
            case 5 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>)object, fieldId);
            case 6 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean)object, fieldId);
            case 7 :
                return onChangeViewModelSelectedCountText((androidx.databinding.ObservableField<java.lang.String>)object, fieldId);
            case 8 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean)object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and ObservableField report
     * from set, marks the slot dirty; other ids leave the flags alone. The eight handlers below
     * follow the same pattern, each with the next bit.
     */
    private boolean onChangeViewModelListEmpty(androidx.databinding.ObservableBoolean ViewModelListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasChanges(androidx.databinding.ObservableBoolean ViewModelHasChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSearchText(androidx.databinding.ObservableBoolean ViewModelHasSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedArtistsObservable(androidx.databinding.ObservableField<java.util.ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem>> ViewModelSelectedArtistsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 92, cast to SpotifyArtistsViewModel, so a value of another type
     * throws ClassCastException. Bit 0x200 hits every mask in executeBindings, so every observable
     * is re-read from the new model and re-registered, which drops the listeners on the old one.
     * Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (92 == variableId) {
            this.viewModel = (SpotifyArtistsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change landing mid-pass sets fresh bits and
     * schedules another pass instead of being lost. The pass reads the dirty observables, derives
     * dependent values, then applies only the view updates whose masks hit.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every getter is skipped, and values fall to their defaults of
        // false, null and 0.
        SpotifyArtistsViewModel viewModel = this.viewModel;
        SpotifyArtistsAdapter viewModelAdapter;
        String selectedCountText;
        boolean hasChanges;
        ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem> selectedArtists;
        boolean listEmpty;
        int remainingArtists;
        int contentVisibility;
        int clearSearchVisibility;
        int coverImageVisibility;
        boolean hasFirstArtist;
        String headerText;
        boolean hasSecondArtist;
        int avatarVisibility;
        boolean hasThirdArtist;
        RecyclerView.OnScrollListener viewModelScrollListener;
        FlexboxLayoutManager layoutManager;
        ScrollTouchListener viewModelSearchFocusHandler;
        int saveTextColor;
        int placeholderVisibility;
        int expandVisibility;
        String searchQuery;
        ObservableBoolean viewModelLoading;
        boolean loading;
        // 0x7ff covers all eleven trigger bits; when none is set, the else branch fills in the
        // defaults.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Mask 0x701 includes the loading bit, so a loading change also re-reads the empty
            // flag, which the empty-state visibility needs.
            long listEmptyDirty = dirtyFlags & 0x701L;
            if (listEmptyDirty != 0L) {
                ObservableBoolean viewModelListEmpty = viewModel != null ? viewModel.getListEmpty() : null;
                // Moves the change listener to whatever instance the view model now returns;
                // passing null unregisters the slot.
                updateRegistration(0, viewModelListEmpty);
                listEmpty = viewModelListEmpty != null ? viewModelListEmpty.get() : false;
                if (listEmptyDirty != 0L) {
                    if (listEmpty) {
                        // Bit 0x4000000 is set only when the list is empty, and it gates the extra
                        // loading lookup further down.
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                listEmpty = false;
            }

            long hasChangesDirty = dirtyFlags & 0x602L;
            if (hasChangesDirty != 0L) {
                ObservableBoolean viewModelHasChanges = viewModel != null ? viewModel.getHasChanges() : null;
                updateRegistration(1, viewModelHasChanges);
                hasChanges = viewModelHasChanges != null ? viewModelHasChanges.get() : false;
                if (hasChangesDirty != 0L) {
                    dirtyFlags |= hasChanges ? 16384L : 8192L;
                }
                // counterView's text colour follows hasChanges: lv_view_model_is_enable_int1 when
                // there are changes, save_text_color otherwise, both resolved through counterView.
                saveTextColor = ViewDataBinding.getColorFromResource(counterView, hasChanges ? R.color.lv_view_model_is_enable_int1 : R.color.save_text_color);
            } else {
                saveTextColor = 0;
                hasChanges = false;
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> viewModelHeaderText = viewModel != null ? viewModel.getHeaderText() : null;
                updateRegistration(2, viewModelHeaderText);
                headerText = viewModelHeaderText != null ? viewModelHeaderText.get() : null;
            } else {
                headerText = null;
            }

            long hasSearchTextDirty = dirtyFlags & 0x608L;
            if (hasSearchTextDirty != 0L) {
                ObservableBoolean viewModelHasSearchText = viewModel != null ? viewModel.getHasSearchText() : null;
                updateRegistration(3, viewModelHasSearchText);
                boolean hasSearchText = viewModelHasSearchText != null ? viewModelHasSearchText.get() : false;
                if (hasSearchTextDirty != 0L) {
                    dirtyFlags |= hasSearchText ? 4398046511104L : 2199023255552L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the clear icon shows only while there
                // is search text.
                clearSearchVisibility = hasSearchText ? 0 : 8;
            } else {
                clearSearchVisibility = 0;
            }

            long selectedArtistsDirty = dirtyFlags & 0x610L;
            if (selectedArtistsDirty != 0L) {
                ObservableField<ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem>> viewModelSelectedArtistsObservable =
                        viewModel != null ? viewModel.getSelectedArtistsObservable() : null;
                updateRegistration(4, viewModelSelectedArtistsObservable);
                selectedArtists = viewModelSelectedArtistsObservable != null ? viewModelSelectedArtistsObservable.get() : null;
                // Example: two selected artists give hasFirstArtist and hasSecondArtist true,
                // hasThirdArtist false and remainingArtists 1, so avatarView and coverImage show
                // and placeholderImage is gone. A null list counts as size 0.
                int selectedArtistsSize = selectedArtists != null ? selectedArtists.size() : 0;
                hasThirdArtist = selectedArtistsSize > 2;
                hasFirstArtist = selectedArtistsSize > 0;
                remainingArtists = 3 - selectedArtistsSize;
                hasSecondArtist = selectedArtistsSize > 1;
                if (selectedArtistsDirty != 0L) {
                    // These bits record which of the three slots hold an artist; the per-slot
                    // blocks below test them before calling get on the list.
                    if (hasThirdArtist) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (hasFirstArtist) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (hasSecondArtist) {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 0x100000000000L | 0x400000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x80000000000L | 0x200000000000L;
                    }
                }
                placeholderVisibility = hasThirdArtist ? 0 : 8;
                avatarVisibility = hasFirstArtist ? 0 : 8;
                coverImageVisibility = hasSecondArtist ? 0 : 8;
            } else {
                selectedArtists = null;
                hasSecondArtist = false;
                placeholderVisibility = 0;
                hasThirdArtist = false;
                hasFirstArtist = false;
                remainingArtists = 0;
                avatarVisibility = 0;
                coverImageVisibility = 0;
            }

            // Runs only for a new view model or a full rebind. A fresh FlexboxLayoutManager is
            // built each time from the view model's app context, with flex direction 0 and justify
            // content 0, the row and flex-start values of the flexbox library.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
                layoutManager = new FlexboxLayoutManager(viewModel.getApp());
                layoutManager.setFlexDirection(0);
                layoutManager.setJustifyContent(0);
                // The scroll listener and search focus handler are fetched here and applied in the
                // 0x600 block near the end.
                viewModelScrollListener = viewModel.getScrollListener();
                viewModelSearchFocusHandler = viewModel.getSearchFocusHandler();
            } else {
                viewModelScrollListener = null;
                layoutManager = null;
                viewModelAdapter = null;
                viewModelSearchFocusHandler = null;
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
                updateRegistration(5, viewModelSearchQuery);
                searchQuery = viewModelSearchQuery != null ? viewModelSearchQuery.get() : null;
            } else {
                searchQuery = null;
            }

            long expandedDirty = dirtyFlags & 0x640L;
            if (expandedDirty != 0L) {
                ObservableBoolean viewModelExpanded = viewModel != null ? viewModel.getExpanded() : null;
                updateRegistration(6, viewModelExpanded);
                boolean expanded = viewModelExpanded != null ? viewModelExpanded.get() : false;
                if (expandedDirty != 0L) {
                    dirtyFlags |= expanded ? 4096L : 2048L;
                }
                expandVisibility = expanded ? 0 : 8;
            } else {
                expandVisibility = 0;
            }

            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> viewModelSelectedCountText = viewModel != null ? viewModel.getSelectedCountText() : null;
                updateRegistration(7, viewModelSelectedCountText);
                selectedCountText = viewModelSelectedCountText != null ? viewModelSelectedCountText.get() : null;
            } else {
                selectedCountText = null;
            }

            long loadingDirty = dirtyFlags & 0x700L;
            if (loadingDirty != 0L) {
                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(8, viewModelLoading);
                loading = viewModelLoading != null ? viewModelLoading.get() : false;
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 1048576L : 524288L;
                }
                // 4 is View.INVISIBLE: while loading, the footer is hidden but keeps its space in
                // the layout.
                contentVisibility = loading ? 4 : 0;
            } else {
                viewModelLoading = null;
                contentVisibility = 0;
                loading = false;
            }
        } else {
            searchQuery = null;
            selectedCountText = null;
            saveTextColor = 0;
            listEmpty = false;
            clearSearchVisibility = 0;
            selectedArtists = null;
            hasSecondArtist = false;
            hasChanges = false;
            headerText = null;
            viewModelScrollListener = null;
            layoutManager = null;
            placeholderVisibility = 0;
            hasThirdArtist = false;
            hasFirstArtist = false;
            remainingArtists = 0;
            avatarVisibility = 0;
            coverImageVisibility = 0;
            viewModelAdapter = null;
            viewModelSearchFocusHandler = null;
            expandVisibility = 0;
            viewModelLoading = null;
            contentVisibility = 0;
            loading = false;
        }

        // first selected artist
        boolean firstCoverEmpty;
        String firstCoverUrl;
        // 0x10400000 combines two bits that are set only when hasFirstArtist is true, so get(0)
        // runs only on a list with at least one item. The third and second slots below use get(2)
        // and get(1), guarded the same way.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem firstItem = selectedArtists != null ? selectedArtists.get(0) : null;
            SpotifyArtist firstArtist = firstItem != null ? firstItem.getArtist() : null;
            firstCoverUrl = firstArtist != null ? firstArtist.getCoverUrl() : null;
            // True only for a non-null cover URL of zero length; a null URL leaves the flag false.
            if ((dirtyFlags & 0x400000L) != 0L && firstCoverUrl != null) {
                firstCoverEmpty = firstCoverUrl.isEmpty();
            } else {
                firstCoverEmpty = false;
            }
        } else {
            firstCoverUrl = null;
            firstCoverEmpty = false;
        }

        // third selected artist
        boolean thirdCoverEmpty;
        String thirdCoverUrl;
        if ((dirtyFlags & 0x1040000000L) != 0L) {
            SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem thirdItem = selectedArtists != null ? selectedArtists.get(2) : null;
            SpotifyArtist thirdArtist = thirdItem != null ? thirdItem.getArtist() : null;
            thirdCoverUrl = thirdArtist != null ? thirdArtist.getCoverUrl() : null;
            if ((dirtyFlags & 0x1000000000L) != 0L && thirdCoverUrl != null) {
                thirdCoverEmpty = thirdCoverUrl.isEmpty();
            } else {
                thirdCoverEmpty = false;
            }
        } else {
            thirdCoverUrl = null;
            thirdCoverEmpty = false;
        }

        boolean notLoading;
        // If only the empty flag changed, the loading block above did not run, so loading is read
        // and registered here. It is needed only for an empty list, because otherwise the empty
        // state is hidden anyway.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(8, viewModelLoading);
            if (viewModelLoading != null) {
                loading = viewModelLoading.get();
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                dirtyFlags |= loading ? 1048576L : 524288L;
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }

        // second selected artist
        boolean secondCoverEmpty;
        String secondCoverUrl;
        if ((dirtyFlags & 0x410000000000L) != 0L) {
            SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem secondItem = selectedArtists != null ? selectedArtists.get(1) : null;
            SpotifyArtist secondArtist = secondItem != null ? secondItem.getArtist() : null;
            secondCoverUrl = secondArtist != null ? secondArtist.getCoverUrl() : null;
            if ((dirtyFlags & 0x10000000000L) != 0L && secondCoverUrl != null) {
                secondCoverEmpty = secondCoverUrl.isEmpty();
            } else {
                secondCoverEmpty = false;
            }
        } else {
            secondCoverUrl = null;
            secondCoverEmpty = false;
        }

        long artistIconsDirty = dirtyFlags & 0x610L;
        Drawable coverIconDrawable;
        Drawable placeholderIconDrawable;
        Drawable avatarIconDrawable;
        if (artistIconsDirty != 0L) {
            // For a slot with no artist, the URL becomes null and the empty flag false, so nothing
            // is loaded into that image and its icon falls back to drawable_0f5a.
            if (!hasFirstArtist) {
                firstCoverEmpty = false;
            }
            if (!hasFirstArtist) {
                firstCoverUrl = null;
            }
            if (!hasThirdArtist) {
                thirdCoverUrl = null;
            }
            if (!hasThirdArtist) {
                thirdCoverEmpty = false;
            }
            if (!hasSecondArtist) {
                secondCoverEmpty = false;
            }
            if (!hasSecondArtist) {
                secondCoverUrl = null;
            }
            if (artistIconsDirty != 0L) {
                dirtyFlags |= firstCoverEmpty ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                dirtyFlags |= thirdCoverEmpty ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                dirtyFlags |= secondCoverEmpty ? 262144L : 131072L;
            }
            Context context = iconThree.getContext();
            // An artist with an empty cover URL gets avatar_icon_drawable on its icon, and every
            // other case gets drawable_0f5a. Icons cross over the slots: iconThree shows the first
            // artist, iconTwo the second, iconOne the third.
            avatarIconDrawable = firstCoverEmpty ? AppCompatResources.getDrawable(context, R.drawable.avatar_icon_drawable)
                    : AppCompatResources.getDrawable(context, R.drawable.drawable_0f5a);
            placeholderIconDrawable = thirdCoverEmpty ? AppCompatResources.getDrawable(iconOne.getContext(), R.drawable.avatar_icon_drawable)
                    : AppCompatResources.getDrawable(iconOne.getContext(), R.drawable.drawable_0f5a);
            coverIconDrawable = secondCoverEmpty ? AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.avatar_icon_drawable)
                    : AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.drawable_0f5a);
        } else {
            coverIconDrawable = null;
            avatarIconDrawable = null;
            thirdCoverUrl = null;
            secondCoverUrl = null;
            placeholderIconDrawable = null;
            firstCoverUrl = null;
        }

        // the empty state is shown only when the list is empty and nothing is loading
        long emptyStateDirty = dirtyFlags & 0x701L;
        int emptyStateVisibility;
        if (emptyStateDirty != 0L) {
            if (!listEmpty) {
                notLoading = false;
            }
            if (emptyStateDirty != 0L) {
                dirtyFlags |= notLoading ? 274877906944L : 137438953472L;
            }
            // Example: an empty list that is still loading gives notLoading false, so headerLayout
            // stays at 8, gone, until loading ends.
            emptyStateVisibility = notLoading ? 0 : 8;
        } else {
            emptyStateVisibility = 0;
        }

        // All three image slots and the ring count refresh together whenever the selection or the
        // view model changes; e.g. one artist gives storiesAvatar a count of 2. Each image goes
        // through GlideImageBindings with its slot's URL and avatar_icon_drawable as a drawable
        // argument.
        if ((dirtyFlags & 0x610L) != 0L) {
            this.avatarView.setVisibility(avatarVisibility);
            GlideImageBindings.loadImage(avatarView, firstCoverUrl, null, null, null,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.avatar_icon_drawable), null, null);
            BindingAdapters.setStoriesCount(storiesAvatar, remainingArtists);
            this.placeholderImage.setVisibility(placeholderVisibility);
            GlideImageBindings.loadImage(placeholderImage, thirdCoverUrl, null, null, null,
                    AppCompatResources.getDrawable(placeholderImage.getContext(), R.drawable.avatar_icon_drawable), null, null);
            this.coverImage.setVisibility(coverImageVisibility);
            GlideImageBindings.loadImage(coverImage, secondCoverUrl, null, null, null,
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.avatar_icon_drawable), null, null);
            this.iconOne.setImageDrawable(placeholderIconDrawable);
            this.iconTwo.setImageDrawable(coverIconDrawable);
            this.iconThree.setImageDrawable(avatarIconDrawable);
        }
        // Bit 0x400 is set only by invalidateAll, so click wiring, the three-segment ring setup,
        // the text watcher and the recycler reset happen once per full rebind, not on each
        // observable change.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.nameView.setOnClickListener(callback1);
            this.storiesAvatar.setSegmentCount(3);
            this.storiesAvatar.setStartAngle(158.0F);
            this.storiesAvatar.setSegmentGap(20.0F);
            // Attaches searchTextCallback as the after-change hook, so every edit writes the text
            // back into the view model's query.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, searchTextCallback);
            this.counterView.setOnClickListener(callback2);
            this.iconView.setOnClickListener(callback3);
            this.bodyView.setOnClickListener(callback4);
            BindingAdapters.resetRecyclerView(recyclerList);
            BindingAdapters.notifyAdapterChanged(recyclerList);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            BindingAdapters.setTouchListener(inputField, viewModelSearchFocusHandler);
            // Keeps the returned listener so the next swap can remove it before adding the view
            // model's new one.
            boundScrollListener = BindingAdapters.swapOnScrollListener(this.recyclerList, boundScrollListener, viewModelScrollListener);
            BindingAdapters.setLayoutManagerIfNull(recyclerList, layoutManager);
            BindingAdapters.setAdapterWithBinder(recyclerList, viewModelAdapter, null, 0);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which stops the write-back from looping through the watcher.
            TextViewBindingAdapter.setText(inputField, searchQuery);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // The included loading layer gets the same loading flag that hides the footer.
            lottieLoadingBinding.setExpanded(loading);
            this.footerLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Save is clickable only while hasChanges is true.
            this.counterView.setEnabled(hasChanges);
            this.counterView.setTextColor(saveTextColor);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.iconView.setVisibility(clearSearchVisibility);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            this.headerLayout.setVisibility(emptyStateVisibility);
        }
        // hintView carries the selected-count text and captionView, further down, the header text.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(hintView, selectedCountText);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.bodyView.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(captionView, headerText);
        }
        // Runs the included binding's pending work after this binding's own view updates.
        executeBindingsOn(lottieLoadingBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // sourceId is the number each CallbackListener was built with; every case does nothing
        // while no view model is set.
        switch(sourceId) {
            case 1: {
                // Back handling is reached through BaseViewModel2, the type resetNavigation is called
                // on. The other cases call SpotifyArtistsViewModel.
                BaseViewModel2 baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                SpotifyArtistsViewModel vm = viewModel;
                if (vm != null) {
                    vm.saveSelectedArtists();
                }
                break;
            }
            case 3: {
                SpotifyArtistsViewModel vm = viewModel;
                if (vm != null) {
                    vm.clearSearchQuery();
                }
                break;
            }
            case 4: {
                SpotifyArtistsViewModel vm = viewModel;
                if (vm != null) {
                    vm.reset();
                }
                break;
            }
        }
    }
}
