/*
 * Concrete binding that renders a UserAuthViewModel into a screen with terms text, a login frame,
 * an icon, labels, an avatar image and a Lottie animation. Eight observables from the view model
 * are registered in slots 0 to 7, and each change notification sets one bit through onFieldChange.
 * Replacing the view model sets bit 8 and invalidateAll sets bit 9. executeBindings snapshots and
 * clears the bits, re-reads and re-registers only the observables whose own bit or bit 8 or 9 is
 * set, and updates only the affected views. Clicks on likeFrame and ratingText come back through
 * two CallbackListener instances into onClick, which calls the view model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.UserAuthViewModel;

public class LoaderBinding extends MediaPreviewBinding implements CallbackListener.OnClickListener {

    /**
     * Views found by id rather than by tag, at slots 12 to 18; slots 0 to 11 hold the twelve views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 12);
        sViewsWithIds.put(R.id.like_icon, 13);
        sViewsWithIds.put(R.id.rating_layout, 14);
        sViewsWithIds.put(R.id.start_divider, 15);
        sViewsWithIds.put(R.id.superlike_icon, 16);
        sViewsWithIds.put(R.id.boost_text, 17);
        sViewsWithIds.put(R.id.end_divider, 18);
    }
    // listeners
    private final CallbackListener mCallback1;
    /**
     * Source id 2, attached to ratingText, makes onClick call resetNavigation; mCallback1 (id 1)
     * is attached to likeFrame and calls onLoginClick.
     */
    private final CallbackListener mCallback2;

    public LoaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the twelve tagged views plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 reserves registration slots 0 to 7, one for each observable
        // that executeBindings registers with updateRegistration.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.priteno.views.GlideImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            );
        // These twelve views were located by their binding tags, and the tags are cleared once the
        // references are held.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.dateText.setTag(null);
        this.photoFrame.setTag(null);
        this.likeFrame.setTag(null);
        this.superLikeFrame.setTag(null);
        this.boostFrame.setTag(null);
        this.avatarImage.setTag(null);
        this.animationView.setTag(null);
        this.divider.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        // Queues the first full bind, which also attaches the click listeners.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough, because every mask in executeBindings (0x301, 0x302,
                // 0x304, 0x308, 0x310, 0x320, 0x340, 0x3c0, 0x300) includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted. The cast throws ClassCastException for a value that is
        // not a UserAuthViewModel, and any other id returns false without changing state.
        if (92 == variableId) {
            this.viewModel = (UserAuthViewModel) variable;
            synchronized(this) {
                // Bit 8 is in every update mask, so a new view model re-reads and re-registers all
                // eight observables and refreshes every view. A null view model unregisters them
                // and binds the default values: null text, 0 resources and false.
                mDirtyFlags |= 0x100L;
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
    @SuppressWarnings("unchecked")
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to bit 1<<n, so
        // slot 0 gives 0x1 and slot 7 gives 0x80. A true result tells ViewDataBinding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonTextText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoginButtonBgRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoginButtonIconRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarNameText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarNameColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarImageUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarDefaultImageRes((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the seven below it share one pattern: only field id 0 sets the bit and
     * returns true, and any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelLoginButtonTextText(ObservableField<String> ViewModelLoginButtonTextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonBgRes(ObservableInt ViewModelLoginButtonBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonIconRes(ObservableInt ViewModelLoginButtonIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarNameText(ObservableField<String> ViewModelAvatarNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarNameColor(ObservableInt ViewModelAvatarNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarImageUrl(ObservableField<String> ViewModelAvatarImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarDefaultImageRes(ObservableField<Drawable> ViewModelAvatarDefaultImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both cases read the view model once and drop the click when none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                UserAuthViewModel viewModel = LoaderBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel2 viewModel = LoaderBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetNavigation();
                }
                break;
            }
        }
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        // Read once so that every branch sees the same view model; the locals below keep their
        // defaults of 0, false or null whenever the view model or an observable is null.
        UserAuthViewModel viewModel = LoaderBinding.this.viewModel;
        int superLikeFrameVisibility = 0;
        int viewModelLoginButtonBgResGet = 0;
        int viewModelAvatarNameColorGet = 0;
        Drawable viewModelAvatarDefaultImageResGet = null;
        String viewModelAvatarImageUrlGet = null;
        String dateLabelText = null;
        String viewModelLoginButtonTextTextGet = null;
        int avatarVisibility = 0;
        SpannableString termsText = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoginButtonIconResGet = 0;

        // 0x3ff covers bits 0 to 9: the eight observables, the view model and invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask pairs one observable's bit with 0x300, so the value is re-read when it
            // changed, when the view model was replaced or when everything was invalidated. For
            // example, dirty 0x100 & 0x301 = 0x100 enters this branch.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelLoginButtonTextText = null;
                if (viewModel != null) {
                    viewModelLoginButtonTextText = viewModel.getLoginButtonText();
                }
                // Registration runs even for a null observable, which drops the listener left on
                // the previous view model's field; a later change to the new field arrives at
                // onFieldChange slot 0.
                updateRegistration(0, viewModelLoginButtonTextText);
                if (viewModelLoginButtonTextText != null) {
                    viewModelLoginButtonTextTextGet = viewModelLoginButtonTextText.get();
                }
            }
            long loadingFlags = dirtyFlags & 0x302L;
            // Visibility starts as GONE and becomes VISIBLE only through the avatar URL branches
            // below.
            avatarVisibility = View.GONE;
            if (loadingFlags != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingGet ? 0x2000L : 0x1000L;
                }
                // the frame is only shown while loading
                superLikeFrameVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt viewModelLoginButtonBgRes = null;
                if (viewModel != null) {
                    viewModelLoginButtonBgRes = viewModel.getLoginButtonBg();
                }
                updateRegistration(2, viewModelLoginButtonBgRes);
                if (viewModelLoginButtonBgRes != null) {
                    viewModelLoginButtonBgResGet = viewModelLoginButtonBgRes.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelLoginButtonIconRes = null;
                if (viewModel != null) {
                    viewModelLoginButtonIconRes = viewModel.getLoginButtonIcon();
                }
                updateRegistration(3, viewModelLoginButtonIconRes);
                if (viewModelLoginButtonIconRes != null) {
                    viewModelLoginButtonIconResGet = viewModelLoginButtonIconRes.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelAvatarNameText = null;
                if (viewModel != null) {
                    viewModelAvatarNameText = viewModel.getUserName();
                }
                updateRegistration(4, viewModelAvatarNameText);
                String viewModelAvatarNameTextGet = viewModelAvatarNameText != null ? viewModelAvatarNameText.get() : null;
                // The name is substituted into the date_label_text string resource. This runs even
                // when the name observable is null, in which case String.format receives a null
                // argument.
                dateLabelText = String.format(dateText.getResources().getString(R.string.date_label_text), viewModelAvatarNameTextGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt viewModelAvatarNameColor = null;
                if (viewModel != null) {
                    // The colour bound here comes from getLoginButtonTextColor and later sets
                    // subtitleText's text colour.
                    viewModelAvatarNameColor = viewModel.getLoginButtonTextColor();
                }
                updateRegistration(5, viewModelAvatarNameColor);
                if (viewModelAvatarNameColor != null) {
                    viewModelAvatarNameColorGet = viewModelAvatarNameColor.get();
                }
            }
            // The URL and the default image are handled in one block because loadImage needs both;
            // 0x3c0 is bits 6 and 7 plus 0x300.
            if ((dirtyFlags & 0x3c0L) != 0) {
                ObservableField<String> viewModelAvatarImageUrl = null;
                ObservableField<Drawable> viewModelAvatarDefaultImageRes = null;
                if (viewModel != null) {
                    viewModelAvatarImageUrl = viewModel.getUserPhotoUrl();
                    viewModelAvatarDefaultImageRes = viewModel.getDefaultAvatar();
                }
                updateRegistration(6, viewModelAvatarImageUrl);
                updateRegistration(7, viewModelAvatarDefaultImageRes);
                if (viewModelAvatarImageUrl != null) {
                    viewModelAvatarImageUrlGet = viewModelAvatarImageUrl.get();
                }
                if (viewModelAvatarDefaultImageRes != null) {
                    viewModelAvatarDefaultImageResGet = viewModelAvatarDefaultImageRes.get();
                }
                // Visibility depends only on the URL, so it is recomputed for bit 6, a new view
                // model or invalidateAll (0x340), and not for a change to the default image alone.
                long avatarImageUrlFlags = dirtyFlags & 0x340L;
                if (avatarImageUrlFlags != 0) {
                    boolean viewModelAvatarImageUrlEmpty = false;
                    // A null URL counts as not empty and makes the views visible; only a
                    // zero-length URL keeps them GONE. Example: a new view model whose URL has
                    // length 0 gives dirty 0x100 & 0x340 = 0x100, isEmpty is true, and boostFrame
                    // and divider are hidden.
                    if (viewModelAvatarImageUrlGet != null) {
                        viewModelAvatarImageUrlEmpty = viewModelAvatarImageUrlGet.isEmpty();
                    }
                    if (avatarImageUrlFlags != 0) {
                        dirtyFlags |= viewModelAvatarImageUrlEmpty ? 0x800L : 0x400L;
                    }
                    if (!viewModelAvatarImageUrlEmpty) {
                        avatarVisibility = View.VISIBLE;
                    }
                }
                else {
                    avatarVisibility = View.VISIBLE;
                }
            }
            else {
                avatarVisibility = View.VISIBLE;
            }
            // termsText comes from a plain getter, not an observable, so it is refreshed only when
            // the view model is replaced or after invalidateAll.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.termsText
                termsText = viewModel.getTermsText();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // LinkMovementMethod makes clickable spans in the terms text respond to touches.
            this.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            this.ratingText.setOnClickListener(mCallback2);
            this.likeFrame.setOnClickListener(mCallback1);


            // The asset name is fixed, so it is set only on a full invalidation.
            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.priteno.BindingAdapters.setSpannableText(this.titleText, termsText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.priteno.BindingAdapters.setIconRes(this.iconImage, viewModelLoginButtonIconResGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelLoginButtonTextTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.subtitleText.setTextColor(viewModelAvatarNameColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateLabelText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The resource id comes first and the target view second in this adapter's argument
            // order.
            com.priteno.BindingAdapters.setBackgroundResourceOf(viewModelLoginButtonBgResGet, this.likeFrame);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.superLikeFrame.setVisibility(superLikeFrameVisibility);
            // The loading flag drives both superLikeFrame's visibility and whether the Lottie
            // animation plays.
            com.priteno.BindingAdapters.playOrPause(this.animationView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Both views share avatarVisibility, so they show or hide together according to the
            // avatar URL.
            this.boostFrame.setVisibility(avatarVisibility);
            this.divider.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // The default drawable is passed in two argument positions and the other options are
            // null; the call runs for a change to the URL, the default image, the view model or
            // invalidateAll.
            com.priteno.views.GlideImageBindings.loadImage(this.avatarImage, viewModelAvatarImageUrlGet, null, null, null, viewModelAvatarDefaultImageResGet, null, viewModelAvatarDefaultImageResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginButtonText
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.loginButtonBgRes
        flag 3 (0x8L): viewModel.loginButtonIconRes
        flag 4 (0x10L): viewModel.avatarNameText
        flag 5 (0x20L): viewModel.avatarNameColor
        flag 6 (0x40L): viewModel.avatarImageUrl
        flag 7 (0x80L): viewModel.avatarDefaultImageRes
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.avatarImageUrl is not empty
        flag 11 (0x800L): viewModel.avatarImageUrl is empty
        flag 12 (0x1000L): viewModel.loading is false
        flag 13 (0x2000L): viewModel.loading is true
    flag mapping end*/
}
