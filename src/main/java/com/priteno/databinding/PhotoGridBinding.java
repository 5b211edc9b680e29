/*
 * Binds a chat message that shows up to four profile photos in a grid, driven by a
 * ChatMessageViewModel3 and three observables it exposes: a loading flag, the profile list and an
 * avatar resource id. Changes set bits in mDirtyFlags, and executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Photo cells and a reveal label route
 * taps through numbered CallbackListener objects into onClick, which forwards the matching profile
 * to the view model or starts a payment flow. The constructor ends with invalidateAll, so the
 * first pass sets every view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.managers.PaymentManager;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.ChatMessageViewModel3;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import java.util.List;

/**
 * Implements CallbackListener.OnClickListener so the five callbacks built in the constructor call
 * back into onClick with their id.
 */
public class PhotoGridBinding extends ImageViewBinding implements CallbackListener.OnClickListener {
    /**
     * Maps R.id.add_text to index 12, so mapBindings also stores that view, found by id, in the
     * array the private constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * One listener per tappable view. The id each one carries picks the branch taken in onClick.
     */
    private final CallbackListener mCallback1;

    private final CallbackListener mCallback2;

    private final CallbackListener mCallback3;

    private final CallbackListener mCallback4;

    private final CallbackListener mCallback5;
    /**
     * Bit map of pending work: 0x1 is the loading flag, 0x2 the profile list, 0x4 the avatar
     * resource, 0x8 the view model variable and 0x10 a full rebind from invalidateAll. Outside the
     * constructor, every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Views kept privately by their index in the bindings array. Views 10, 5, 7 and 9 toggle with
     * the loading flag, 3, 4, 6 and 8 load photos, and 11 carries the payment tap.
     */
    @NonNull
    private final FrameLayout mboundView10;

    @NonNull
    private final AppCompatTextView mboundView11;

    @NonNull
    private final GlideImageView mboundView3;

    @NonNull
    private final GlideImageView mboundView4;

    @NonNull
    private final AppCompatImageView mboundView5;

    @NonNull
    private final GlideImageView mboundView6;

    @NonNull
    private final AppCompatImageView mboundView7;

    @NonNull
    private final GlideImageView mboundView8;

    @NonNull
    private final AppCompatImageView mboundView9;

    /**
     * Root of the layout (index 0). Its gravity follows the view model's position.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated tree and returns 13 indexed views, located by the layout's
     * binding tags plus the id map above. The private constructor then casts each one to its view
     * type.
     */
    public PhotoGridBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_text, 12);
    }

    /**
     * Runs on the rebind scheduled by requestRebind and turns the dirty bits into view updates.
     */
    @Override
    protected final void executeBindings() {
        // Snapshot and clear the flags under the lock. Anything that changes while this pass runs
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every branch below sees the same view model even if
        // setVariable replaces it during the pass.
        ChatMessageViewModel3 viewModel = this.viewModel;
        boolean notForceDirect;
        String smallUrl3;
        String smallUrl1;
        int loadingV;
        String smallUrl0;
        int avatarResV;
        String smallUrl2;
        int contentVisibilityV;
        int rootLayoutValueV;
        // 0x1F covers every input bit. If none is set, all values keep the defaults from the else
        // branch and none of the view updates below run, since each mask is a subset of 0x1F.
        if ((0x1FL & dirtyFlags) != 0L) {
            // 0x1B means loading, profiles, view model or full rebind: the inputs of the loading
            // visibility and of three photo URLs.
            if ((dirtyFlags & 0x1BL) != 0L) {
                ObservableBoolean forceDirectPhotos;
                ObservableField<List<Profile>> photos;
                if (viewModel != null) {
                    forceDirectPhotos = viewModel.getLoading();
                    photos = viewModel.getProfiles();
                } else {
                    forceDirectPhotos = null;
                    photos = null;
                }
                // Re-registering indices 0 and 1 on every pass moves the change listeners onto the
                // observables of the current view model. A null argument clears the index.
                updateRegistration(0, forceDirectPhotos);
                updateRegistration(1, photos);
                boolean forceDirect;
                // A missing flag reads as false, so notForceDirect becomes true and the
                // loading-group views stay visible.
                if (forceDirectPhotos != null) {
                    forceDirect = forceDirectPhotos.get();
                } else {
                    forceDirect = false;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= forceDirect ? 256L : 128L;
                }
                List<Profile> list;
                if (photos != null) {
                    list = photos.get();
                } else {
                    list = null;
                }
                notForceDirect = !forceDirect;
                Profile profile2;
                Profile profile3;
                Profile profile1;
                // getFromList returns null for an index past the list's end. With a list of two
                // profiles, profile2 and profile3 stay null and their cells get a null URL.
                if (list != null) {
                    profile2 = (Profile) ViewDataBinding.getFromList(list, 2);
                    profile3 = (Profile) ViewDataBinding.getFromList(list, 3);
                    profile1 = (Profile) ViewDataBinding.getFromList(list, 1);
                } else {
                    profile1 = null;
                    profile3 = null;
                    profile2 = null;
                }
                if (profile2 != null) {
                    smallUrl2 = profile2.getSmallSizePrimaryPhoto();
                } else {
                    smallUrl2 = null;
                }
                smallUrl3 = profile3 != null ? profile3.getSmallSizePrimaryPhoto() : null;
                smallUrl1 = profile1 != null ? profile1.getSmallSizePrimaryPhoto() : null;
                // View.GONE (8) hides the loading group while the flag is true; otherwise the
                // group is View.VISIBLE (0). For example, a true flag with bit 0x1 set gives
                // loadingV 8.
                if ((dirtyFlags & 0x19L) != 0L && forceDirect) {
                    loadingV = 8;
                } else {
                    loadingV = 0;
                }
                // The first photo's URL is needed only under 0x1A (profiles, view model or full
                // rebind), because that cell does not depend on the loading flag.
                if ((dirtyFlags & 0x1AL) != 0L) {
                    Profile profile0;
                    if (list != null) {
                        profile0 = (Profile) ViewDataBinding.getFromList(list, 0);
                    } else {
                        profile0 = null;
                    }
                    if (profile0 != null) {
                        smallUrl0 = profile0.getSmallSizePrimaryPhoto();
                    } else {
                        smallUrl0 = null;
                    }
                } else {
                    smallUrl0 = null;
                }
            } else {
                // Defaults used when no photo input changed. The view updates that would read
                // these values are skipped by the same masks.
                loadingV = 0;
                notForceDirect = false;
                smallUrl0 = null;
                smallUrl1 = null;
                smallUrl3 = null;
                smallUrl2 = null;
            }
            // 0x18 means view model or full rebind. Direction and position come from plain getters
            // rather than observables, so they refresh only when the view model is set again or
            // everything is invalidated.
            long rootFlags = dirtyFlags & 0x18L;
            if (rootFlags != 0L) {
                boolean contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.isIncoming();
                    rootLayoutValueV = viewModel.getPosition();
                } else {
                    contentVisible = false;
                    rootLayoutValueV = 0;
                }
                if (rootFlags != 0L) {
                    dirtyFlags |= contentVisible ? 64L : 32L;
                }
                // Incoming messages show the container with View.VISIBLE (0). Others get
                // View.INVISIBLE (4), which keeps the container's space in the layout.
                if (contentVisible) {
                    contentVisibilityV = 0;
                } else {
                    contentVisibilityV = 4;
                }
            } else {
                contentVisibilityV = 0;
                rootLayoutValueV = 0;
            }
            // The avatar resource is registered at index 2. Mask 0x1C adds its own bit 0x4 to the
            // view-model and full-rebind bits.
            if ((dirtyFlags & 0x1CL) != 0L) {
                ObservableInt avatarRes;
                if (viewModel != null) {
                    avatarRes = viewModel.getAvatarRes();
                } else {
                    avatarRes = null;
                }
                updateRegistration(2, avatarRes);
                if (avatarRes != null) {
                    avatarResV = avatarRes.get();
                } else {
                    avatarResV = 0;
                }
            } else {
                avatarResV = 0;
            }
        } else {
            contentVisibilityV = 0;
            loadingV = 0;
            avatarResV = 0;
            smallUrl1 = null;
            rootLayoutValueV = 0;
            smallUrl3 = null;
            smallUrl2 = null;
            notForceDirect = false;
            smallUrl0 = null;
        }
        // Views are written only under the masks whose inputs changed. A profile-list change alone
        // (0x2) reloads the four photos but leaves visibility, gravity and the avatar untouched.
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdapters.applyGravity(this.rootLayout, rootLayoutValueV);
            this.container.setVisibility(contentVisibilityV);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView10.setVisibility(loadingV);
            this.mboundView5.setVisibility(loadingV);
            this.mboundView7.setVisibility(loadingV);
            this.mboundView9.setVisibility(loadingV);
        }
        // The listeners are fixed objects that read the view model at click time, so they are
        // attached only on a full rebind.
        if ((0x10L & dirtyFlags) != 0L) {
            this.mboundView11.setOnClickListener(this.mCallback5);
            this.mboundView3.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.mboundView8.setOnClickListener(this.mCallback4);
        }
        if ((0x1AL & dirtyFlags) != 0L) {
            // This cell passes no flag to loadImage, while cells 4, 6 and 8 pass notForceDirect as
            // the fifth argument.
            GlideImageBindings.loadImage(this.mboundView3, smallUrl0, null, null, null, null, null, null);
        }
        if ((0x1BL & dirtyFlags) != 0L) {
            GlideImageBindings.loadImage(this.mboundView4, smallUrl1, null, null, notForceDirect, null, null, null);
            GlideImageBindings.loadImage(this.mboundView6, smallUrl2, null, null, notForceDirect, null, null, null);
            GlideImageBindings.loadImage(this.mboundView8, smallUrl3, null, null, notForceDirect, null, null, null);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            BindingAdapters.setImageRes(this.image, avatarResV);
        }
    }

    /**
     * True while any dirty bit awaits executeBindings. The check takes the same lock as the
     * writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10 alone. Every mask in executeBindings includes 0x10, so the next
     * pass recomputes all values and reattaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 92, cast to ChatMessageViewModel3; any other type throws
     * ClassCastException. It marks bit 0x8, notifies property observers of this binding and
     * schedules a rebind. Any other id returns false, so the caller knows the variable was not
     * taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 == variableId) {
            this.viewModel = (ChatMessageViewModel3) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the index used in updateRegistration: 0 is the loading flag, 1 the profile
     * list and 2 the avatar resource. Unknown indices return false and schedule nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2)
                    return false;
                return onChangeViewModelAvatarRes((ObservableInt) object, fieldId);
            }
            return onChangeViewModelPhotos((ObservableField<List<Profile>>) object, fieldId);
        } else {
            return onChangeViewModelForceDirectPhotos((ObservableBoolean) object, fieldId);
        }
    }

    /**
     * The observable classes report a value change with field id 0, and other ids are ignored.
     * Returning true tells ViewDataBinding to request a rebind. This handler marks bit 0x4.
     */
    private boolean onChangeViewModelAvatarRes(ObservableInt viewModelAvatarRes, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Same contract, marking bit 0x1.
     */
    private boolean onChangeViewModelForceDirectPhotos(ObservableBoolean viewModelForceDirectPhotos, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Same contract, marking bit 0x2.
     */
    private boolean onChangeViewModelPhotos(ObservableField<List<Profile>> viewModelPhotos, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Indices 1, 2 and 12 go to the superclass constructor along with a count of three observable
     * indices. The rest become the private fields below.
     */
    private PhotoGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (FrameLayout) bindings[1], (GlideImageView) bindings[2], (AppCompatTextView) bindings[12]);
        // All bits are set until invalidateAll at the end replaces them with 0x10.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing each tag removes the marker the layout used to locate the view.
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[10];
        this.mboundView10 = frameLayout;
        frameLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[11];
        this.mboundView11 = appCompatTextView;
        appCompatTextView.setTag(null);
        GlideImageView glideImageView = (GlideImageView) bindings[3];
        this.mboundView3 = glideImageView;
        glideImageView.setTag(null);
        GlideImageView glideImageView2 = (GlideImageView) bindings[4];
        this.mboundView4 = glideImageView2;
        glideImageView2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[5];
        this.mboundView5 = appCompatImageView;
        appCompatImageView.setTag(null);
        GlideImageView glideImageView3 = (GlideImageView) bindings[6];
        this.mboundView6 = glideImageView3;
        glideImageView3.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[7];
        this.mboundView7 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        GlideImageView glideImageView4 = (GlideImageView) bindings[8];
        this.mboundView8 = glideImageView4;
        glideImageView4.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[9];
        this.mboundView9 = appCompatImageView3;
        appCompatImageView3.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        View view1 = view;
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the view
        // later.
        view1.setTag(R.id.dataBinding, this);
        // Callback ids: 1-4 open the photo at index id - 1, 5 starts the reveal payment flow
        this.mCallback4 = new CallbackListener(this, 4);
        this.mCallback2 = new CallbackListener(this, 2);
        this.mCallback5 = new CallbackListener(this, 5);
        this.mCallback3 = new CallbackListener(this, 3);
        this.mCallback1 = new CallbackListener(this, 1);
        // Runs last, after every field and callback exists, because the rebind it requests reads
        // them.
        invalidateAll();
    }

    /**
     * Each photo branch reads the profile list at click time, so a tap uses the current list. If
     * the view model, its observable or the list is null, the tap does nothing. An index past the
     * end yields a null profile, which is still passed to onProfileClicked.
     */
    @Override
    public final void onClick(int field) {
        ChatMessageViewModel3 viewModel0;
        ObservableField<List<Profile>> photos;
        List<Profile> list;
        switch (field) {
            case 1:
                viewModel0 = this.viewModel;
                if (viewModel0 != null) {
                    photos = viewModel0.getProfiles();
                    if (photos != null) {
                        list = photos.get();
                        if (list != null) {
                            viewModel0.onProfileClicked((Profile) ViewDataBinding.getFromList(list, 0));
                        }
                    }
                }
                return;
            case 3:
                viewModel0 = this.viewModel;
                if (viewModel0 != null) {
                    photos = viewModel0.getProfiles();
                    if (photos != null) {
                        list = photos.get();
                        if (list != null) {
                            viewModel0.onProfileClicked((Profile) ViewDataBinding.getFromList(list, 2));
                        }
                    }
                }
                return;
            case 4:
                viewModel0 = this.viewModel;
                if (viewModel0 != null) {
                    photos = viewModel0.getProfiles();
                    if (photos != null) {
                        list = photos.get();
                        if (list != null) {
                            viewModel0.onProfileClicked((Profile) ViewDataBinding.getFromList(list, 3));
                        }
                    }
                }
                return;
            case 5:
                viewModel0 = this.viewModel;
                if (viewModel0 != null) {
                    // Here the view model is only checked for null. The payment flow runs on the
                    // shared PaymentManager.INSTANCE.
                    PaymentManager.INSTANCE.startPaymentFlow(PaymentManager.PaymentTarget.AI_REVEAL_BANNER, null);
                }
                return;
            case 2:
                viewModel0 = this.viewModel;
                if (viewModel0 != null) {
                    photos = viewModel0.getProfiles();
                    if (photos != null) {
                        list = photos.get();
                        if (list != null) {
                            viewModel0.onProfileClicked((Profile) ViewDataBinding.getFromList(list, 1));
                        }
                    }
                }
                break;
        }
    }
}
