/*
 * Binds a PhotoGalleryViewModel to a full-screen photo layout through the AndroidX data binding
 * runtime. Observable changes and setVariable only OR bits into dirtyFlags and request a rebind.
 * executeBindings then snapshots the flags and redoes just the view updates whose masks they hit.
 * Bits 1 to 128 stand for eight observables registered under local ids 0 to 7, 256 for a new view
 * model and 512 for a full rebind. Several visibilities combine more than one observable, so each
 * pass first computes all values and then writes the views. Four views route clicks through
 * CallbackListener ids 1 to 4 into onClick, which calls a model action.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.PhotoGridAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.PhotoGalleryViewModel;
import com.priteno.viewmodels.ViewPagerUtils;

public class FullScreenPhotoFragmentBinding extends ProfileHeaderBinding4 implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIds;
    private ViewModelClickListener clickListener;
    /**
     * Only bits 1 to 512 are ever stored here; the higher bits executeBindings adds live in its
     * local copy and are gone after the pass.
     */
    private long dirtyFlags;
    /**
     * Each sends its fixed id to onClick: listenerOne 1, listenerThree 2, listenerTwo 3,
     * listenerFour 4.
     */
    private final CallbackListener listenerOne;
    private final CallbackListener listenerThree;
    private final CallbackListener listenerTwo;
    private final CallbackListener listenerFour;

    /**
     * A single instance is reused across passes. withViewModel retargets it in place and returns
     * it. onClick needs a view model set first, and executeBindings() attaches it only after withViewModel with
     * a non-null model.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private PhotoGalleryViewModel viewModel;

        public ViewModelClickListener withViewModel(PhotoGalleryViewModel photoGalleryViewModel) {
            this.viewModel = photoGalleryViewModel;
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showPhotoMenu(view);
        }
    }

    static {
        // Maps the one view found by ID, buzz_container, to slot 19 of the 20 slots mapBindings
        // fills; the constructor casts that slot to a FrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.buzz_container, 19);
    }

    public FullScreenPhotoFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 20 slots, tagged views by their tags and buzz_container by ID, before
        // the private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField observableString = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean observableBoolean4 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableBoolean observableBoolean5 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableBoolean observableBoolean6 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (PhotoGalleryViewModel) obj;
        synchronized (this) {
            // Bit 256 makes the next executeBindings() re-read every field that hangs off the view model.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        PhotoGalleryViewModel photoGalleryViewModel = this.viewModel;
                        if (photoGalleryViewModel != null) {
                            photoGalleryViewModel.openPhotoCrop();
                        }
                    }
                } else {
                    PhotoGalleryViewModel photoGalleryViewModel2 = this.viewModel;
                    if (photoGalleryViewModel2 != null) {
                        photoGalleryViewModel2.showDeclinedDialog();
                    }
                }
            } else {
                PhotoGalleryViewModel photoGalleryViewModel3 = this.viewModel;
                if (photoGalleryViewModel3 != null) {
                    photoGalleryViewModel3.confirmDeletePhoto();
                }
            }
        } else {
            BaseViewModel2 baseViewModel2 = this.viewModel;
            if (baseViewModel2 != null) {
                baseViewModel2.resetNavigation();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoGalleryViewModel photoGalleryViewModel = this.viewModel;
        // Starts at GONE (8); the 780 block lowers it to VISIBLE (0) only when showInfo holds.
        int infoVisibility = 8;
        ObservableBoolean placeholderVisibleField = null;
        ViewPager2.OnPageChangeCallback pageChangeCallback;
        String title;
        boolean infoHidden;
        int overlayVisibility;
        boolean placeholderVisible;
        int menuVisibility;
        boolean menuVisible;
        int headerVisibility;
        boolean infoVisible;
        ViewModelClickListener menuClickListener;
        PhotoGridAdapter photoGridAdapter;
        int currentPage;
        int counterVisibility;
        int placeholderVisibility;
        // Bits above 1023 in dirty record which value each observable had; later checks depend on them.
        if ((dirty & 1023) != 0) {
            // The menu listener, page callback and adapter are not observables, so they refresh
            // only on a new model or a full rebind (mask 768); a null model leaves all three null,
            // which clears them from the views below.
            if ((dirty & 768) != 0 && photoGalleryViewModel != null) {
                menuClickListener = this.clickListener;
                if (menuClickListener == null) {
                    menuClickListener = new ViewModelClickListener();
                    this.clickListener = menuClickListener;
                }
                menuClickListener.withViewModel(photoGalleryViewModel);
                pageChangeCallback = photoGalleryViewModel.getPageChangeListener();
                photoGridAdapter = photoGalleryViewModel.getAdapter();
            } else {
                menuClickListener = null;
                pageChangeCallback = null;
                photoGridAdapter = null;
            }
            if ((dirty & 769) != 0) {
                // albumPhoto under local id 0 drives fourthLabel: true gives VISIBLE (0), false
                // INVISIBLE (4).
                ObservableBoolean counterVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getAlbumPhoto() : null;
                updateRegistration(0, counterVisibleField);
                boolean counterVisible = counterVisibleField != null ? counterVisibleField.get() : false;
                if ((dirty & 769) != 0) {
                    dirty |= counterVisible ? 8192 : 4096;
                }
                counterVisibility = counterVisible ? 0 : 4;
            } else {
                counterVisibility = 0;
            }
            if ((dirty & 770) != 0) {
                // counterText under id 1 becomes nameView's text; a null model or field gives
                // null.
                ObservableField<String> titleField = photoGalleryViewModel != null ? photoGalleryViewModel.getCounterText() : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirty & 780) != 0) {
                // declinedWarning under id 2 is reread when bit 4 or bit 8 changed, because the
                // 780 visibilities also depend on declined.
                ObservableBoolean infoVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getDeclinedWarning() : null;
                updateRegistration(2, infoVisibleField);
                infoVisible = infoVisibleField != null ? infoVisibleField.get() : false;
                if ((dirty & 780) != 0) {
                    dirty |= infoVisible ? 131072 : 65536;
                }
                // infoHidden is the exact opposite, so exactly one of bits 131072 or 2048 gets
                // recorded, and the 8521728 test below always passes after this block runs.
                infoHidden = !infoVisible;
                if ((dirty & 780) != 0) {
                    dirty |= infoHidden ? 2048 : 1024;
                }
            } else {
                infoVisible = false;
                infoHidden = false;
            }
            if ((dirty & 776) != 0) {
                // declined under id 3 drives thirdLabel: VISIBLE when true, INVISIBLE otherwise.
                placeholderVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getDeclined() : null;
                updateRegistration(3, placeholderVisibleField);
                placeholderVisible = placeholderVisibleField != null ? placeholderVisibleField.get() : false;
                if ((dirty & 776) != 0) {
                    dirty |= placeholderVisible ? 32768 : 16384;
                }
                placeholderVisibility = placeholderVisible ? 0 : 4;
            } else {
                placeholderVisibleField = null;
                placeholderVisible = false;
                placeholderVisibility = 0;
            }
            if ((dirty & 784) != 0) {
                // loadingVisible under id 4: false makes both the root and overlayLayout INVISIBLE
                // (4).
                ObservableBoolean headerVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getLoadingVisible() : null;
                updateRegistration(4, headerVisibleField);
                boolean headerVisible = headerVisibleField != null ? headerVisibleField.get() : false;
                if ((dirty & 784) != 0) {
                    dirty |= headerVisible ? 2097152 : 1048576;
                }
                headerVisibility = headerVisible ? 0 : 4;
            } else {
                headerVisibility = 0;
            }
            if ((dirty & 800) != 0) {
                // declined is read again under id 5 for detailsLayout, which uses GONE (8) rather
                // than INVISIBLE; bits 8 and 32 each drive their own views.
                ObservableBoolean overlayVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getDeclined() : null;
                updateRegistration(5, overlayVisibleField);
                boolean overlayVisible = overlayVisibleField != null ? overlayVisibleField.get() : false;
                if ((dirty & 800) != 0) {
                    dirty |= overlayVisible ? 8589934592L : 4294967296L;
                }
                overlayVisibility = overlayVisible ? 0 : 8;
            } else {
                overlayVisibility = 0;
            }
            if ((dirty & 840) != 0) {
                ObservableBoolean menuVisibleField = photoGalleryViewModel != null ? photoGalleryViewModel.getCanEdit() : null;
                updateRegistration(6, menuVisibleField);
                // canEdit under id 6 sets statusIcon's visibility through mask 832 and feeds the
                // hint computation through 840; true records 8388608, one of the bits in 8521728.
                menuVisible = menuVisibleField != null ? menuVisibleField.get() : false;
                if ((dirty & 840) != 0) {
                    dirty |= menuVisible ? 8388608 : 4194304;
                }
                if ((dirty & 832) != 0) {
                    dirty |= menuVisible ? 536870912 : 268435456;
                }
                if ((dirty & 832) != 0 && !menuVisible) {
                    menuVisibility = 8;
                } else {
                    menuVisibility = 0;
                }
            } else {
                menuVisible = false;
                menuVisibility = 0;
            }
            if ((dirty & 896) != 0) {
                // positionState under id 7 gives the pager page; 0 when the model or field is
                // null.
                ObservableInt currentPageField = photoGalleryViewModel != null ? photoGalleryViewModel.getPositionState() : null;
                updateRegistration(7, currentPageField);
                currentPage = currentPageField != null ? currentPageField.get() : 0;
            } else {
                currentPage = 0;
            }
        } else {
            // With none of the ten low bits set, every view write below is skipped, so these
            // defaults only satisfy Java's definite-assignment rule.
            photoGridAdapter = null;
            menuClickListener = null;
            title = null;
            pageChangeCallback = null;
            headerVisibility = 0;
            menuVisibility = 0;
            counterVisibility = 0;
            infoHidden = false;
            placeholderVisibility = 0;
            overlayVisibility = 0;
            infoVisible = false;
            menuVisible = false;
            currentPage = 0;
            placeholderVisible = false;
        }
        boolean placeholderHidden;
        // 8521728 is 8388608 + 131072 + 2048: canEdit true, declinedWarning true, or
        // declinedWarning false. So declined is reread after any 780 pass, or after an 840 pass
        // with editing allowed, and placeholderHidden is its negation.
        if ((dirty & 8521728) != 0) {
            ObservableBoolean placeholderField = photoGalleryViewModel != null ? photoGalleryViewModel.getDeclined() : placeholderVisibleField;
            updateRegistration(3, placeholderField);
            if (placeholderField != null) {
                placeholderVisible = placeholderField.get();
            }
            if ((dirty & 776) != 0) {
                dirty |= placeholderVisible ? 32768 : 16384;
            }
            placeholderHidden = !placeholderVisible;
        } else {
            placeholderHidden = false;
        }
        int actionVisibility;
        int labelVisibility;
        if ((dirty & 780) != 0) {
            // showAction needs neither a warning nor a decline; showInfo needs a warning without a
            // decline. Example: warning true, declined false gives VISIBLE labels and dividers and
            // bioView GONE; declined true gives INVISIBLE labels, the third and fourth dividers
            // GONE and bioView GONE.
            boolean showAction = infoHidden ? placeholderHidden : false;
            boolean showInfo = infoVisible ? placeholderHidden : false;
            if ((dirty & 780) != 0) {
                dirty |= showAction ? 524288 : 262144;
            }
            if ((dirty & 780) != 0) {
                dirty |= showInfo ? 134217728 : 67108864;
                dirty |= showInfo ? 2147483648L : 1073741824L;
            }
            actionVisibility = showAction ? 0 : 8;
            if (showInfo) {
                infoVisibility = 0;
            }
            labelVisibility = showInfo ? 0 : 4;
        } else {
            actionVisibility = 0;
            labelVisibility = 0;
            infoVisibility = 0;
        }
        int hintVisibility;
        if ((dirty & 840) != 0) {
            // The hint shows only when editing is allowed and the photo is not declined. Example:
            // dirty 64, canEdit true, declined false sets 8388608, the block above reads declined,
            // placeholderHidden is true and badgeLayout becomes VISIBLE; canEdit false forces
            // INVISIBLE (4).
            if (!menuVisible) {
                placeholderHidden = false;
            }
            if ((dirty & 840) != 0) {
                dirty |= placeholderHidden ? 33554432 : 16777216;
            }
            hintVisibility = placeholderHidden ? 0 : 4;
        } else {
            hintVisibility = 0;
        }
        if ((dirty & 784) != 0) {
            // The whole root view follows loadingVisible, together with overlayLayout.
            this.root.setVisibility(headerVisibility);
            this.overlayLayout.setVisibility(headerVisibility);
        }
        if ((dirty & 840) != 0) {
            this.badgeLayout.setVisibility(hintVisibility);
        }
        // Bit 512 comes only from invalidateAll(). Listeners, text colours and insets are wired once per full
        // rebind, not on model changes.
        if ((dirty & 512) != 0) {
            this.avatarIcon.setOnClickListener(this.listenerOne);
            this.ageView.setOnClickListener(this.listenerTwo);
            this.firstLabel.setOnClickListener(this.listenerThree);
            TextView labelText = this.secondLabel;
            BindingAdapters.applyGradient(labelText, ViewDataBinding.getColorFromResource(labelText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.secondLabel, R.color.green_light_color), 0);
            this.bioView.setOnClickListener(this.listenerFour);
            WindowInsetsHelper.applyInsetsAsPadding(this.overlayLayout, false, true, false, false);
        }
        if ((dirty & 768) != 0) {
            // statusIcon opens the photo menu through the reused ViewModelClickListener; a null
            // listener clears its click handling.
            this.statusIcon.setOnClickListener(menuClickListener);
            BindingAdapters.setAdapterNoSave(this.photoPager, photoGridAdapter);
            ViewPagerUtils.addPageListener(this.photoPager, pageChangeCallback);
        }
        if ((dirty & 832) != 0) {
            // GONE (8) unless canEdit is true; only a canEdit change, a new model or a full rebind
            // reaches this write.
            this.statusIcon.setVisibility(menuVisibility);
        }
        if ((dirty & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }
        if ((dirty & 800) != 0) {
            this.detailsLayout.setVisibility(overlayVisibility);
        }
        if ((dirty & 780) != 0) {
            this.secondLabel.setVisibility(labelVisibility);
            this.firstDivider.setVisibility(labelVisibility);
            this.secondDivider.setVisibility(labelVisibility);
            this.thirdDivider.setVisibility(infoVisibility);
            this.fourthDivider.setVisibility(infoVisibility);
            this.bioView.setVisibility(actionVisibility);
        }
        if ((dirty & 776) != 0) {
            this.thirdLabel.setVisibility(placeholderVisibility);
        }
        if ((dirty & 769) != 0) {
            this.fourthLabel.setVisibility(counterVisibility);
        }
        if ((dirty & 896) != 0) {
            // Moves the pager to positionState's value on every 896 pass.
            PagerHelper.setCurrentItem(this.photoPager, currentPage, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a binding pass is still due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing: 512 is part of every mask executeBindings
            // tests, so one full pass redoes every update.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    private FullScreenPhotoFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 8 is the count of local observable ids, 0 to 7, matching onFieldChange; objArr[0] is
        // the root RelativeLayout.
        super(bindingComponent, view, 8, (FrameLayout) objArr[7], (LinearLayout) objArr[15], (FrameLayout) objArr[19], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[14], (RelativeLayout) objArr[0], (LinearLayout) objArr[12], (TextView) objArr[13], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (View) objArr[1], (View) objArr[2], (View) objArr[16], (View) objArr[18], (ViewPager2) objArr[11], (AppCompatTextView) objArr[17], (FrameLayout) objArr[3]);
        // The invalidateAll() call at the end replaces this with 512.
        this.dirtyFlags = -1;
        // These views were found through their binding tags, which are cleared after the lookup;
        // the binding is then attached to the root view under R.id.dataBinding.
        this.root.setTag((Object) null);
        this.badgeLayout.setTag((Object) null);
        this.avatarIcon.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.ageView.setTag((Object) null);
        this.infoLayout.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        this.firstLabel.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        this.thirdLabel.setTag((Object) null);
        this.fourthLabel.setTag((Object) null);
        this.firstDivider.setTag((Object) null);
        this.secondDivider.setTag((Object) null);
        this.thirdDivider.setTag((Object) null);
        this.fourthDivider.setTag((Object) null);
        this.photoPager.setTag((Object) null);
        this.bioView.setTag((Object) null);
        this.overlayLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // firstLabel's callback carries 2 and ageView's carries 3, so firstLabel leads to
        // confirmDeletePhoto and ageView to showDeclinedDialog, while avatarIcon (1) resets
        // navigation and bioView (4) opens cropping.
        this.listenerOne = new CallbackListener(this, 1);
        this.listenerThree = new CallbackListener(this, 2);
        this.listenerTwo = new CallbackListener(this, 3);
        this.listenerFour = new CallbackListener(this, 4);
        // Requests the first full pass with only bit 512 set.
        invalidateAll();
    }
}
