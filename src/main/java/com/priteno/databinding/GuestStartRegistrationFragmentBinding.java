/*
 * Binds a guest login screen with a video player and loading animation to a GuestLoginViewModel.
 * setVariable marks bit 4, and the two registered observables, loading at local id 0 and the
 * player at local id 1, mark bits 1 and 2 through onFieldChange. executeBindings snapshots and
 * clears those bits, then derives colors, alpha, visibility, enabled state and the player only for
 * the masks that are hit. Clicks on the two layouts come back through CallbackListener ids to
 * onClick, which forwards them to the view model. invalidateAll, called last in the constructor,
 * sets bit 8 so the first pass also does the one-time setup.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.GuestLoginViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds a guest login screen with a video player to GuestLoginViewModel. Dirty bits: 1 loading, 2
 * video source, 4 view model replaced, 8 full invalidation.
 */
public class GuestStartRegistrationFragmentBinding extends PlayerBinding implements CallbackListener.OnClickListener {

    @NonNull
    private final View firstOverlay;
    @NonNull
    private final View secondOverlay;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final LinearLayout footerLayout;

    /**
     * Id 1 registers the guest and id 2 opens login, as dispatched in onClick.
     */
    private final CallbackListener firstClickListener;
    private final CallbackListener secondClickListener;

    /**
     * Places the views with these ids at slots 10 and 11 of the mapped array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks everything dirty until invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    static  {
        viewIdMap.put(R.id.player_controls, 10);
        viewIdMap.put(R.id.title_layout, 11);
    }

    public GuestStartRegistrationFragmentBinding(DataBindingComponent bindingcomponent, @NonNull View view){
        // Twelve slots: the root at 0, the rest passed to the constructor below, and the two
        // id-mapped views at 10 and 11.
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 12, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j){
        // Local id 0 is the loading flag and local id 1 the player field, as registered in
        // executeBindings. Only whole-object changes (fieldId 0) set a bit, and any other id
        // returns false.
        boolean flag = false;
        if(i == 0)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 1L | dirtyFlags;
                }
                flag = true;
            }
        if(i == 1)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 2L | dirtyFlags;
                }
                flag = true;
            }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj){
        boolean j = false;
        // Only id 92 is handled. The cast makes a value of another type throw, while null is
        // stored and clears the model.
        if(92 == i) {
            viewModel = (GuestLoginViewModel)obj;
            synchronized (this) {
                dirtyFlags = 4L | dirtyFlags;
            }
            j = true;
            notifyPropertyChanged(92);
            requestRebind();
        }
        return j;
    }

    @Override
    public final void onClick(int i){
        // Ids other than 1 and 2 are ignored, as are clicks before a view model is set.
        switch(i) {
            case 1:
                GuestLoginViewModel guestloginviewmodel1 = viewModel;
                boolean flag = guestloginviewmodel1 != null;
                if(flag)
                    guestloginviewmodel1.registerGuest();
                break;

            case 2:
                GuestLoginViewModel guestloginviewmodel = viewModel;
                boolean flag1 = guestloginviewmodel != null;
                if(flag1)
                    guestloginviewmodel.onLoginClicked();
                break;
        }
    }

    @Override
    protected final void executeBindings(){
        long l3;
        float f1;
        int i;
        int j;
        int k;
        boolean flag3;
        boolean flag4;
        ExoPlayer videoSource;
        SpannableString spannablestring;
        synchronized (this) {
            l3 = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A single read, so the whole pass works on one model even if setVariable runs meanwhile.
        GuestLoginViewModel guestloginviewmodel = viewModel;
        f1 = 0.0F;
        i = 0;
        j = 0;
        k = 0;
        flag3 = false;
        flag4 = false;
        videoSource = null;
        spannablestring = null;
        // 0xF covers all four bits. The masks below are 0xD = 1|4|8 for loading, 0xE = 2|4|8 for
        // the video and 0xC = 4|8 for the spannable text.
        if((l3 & 0xFL) != 0L) {
            // Example: a loading change alone sets bit 1, so l3 is 1. 1 & 0xD is 1 and this branch
            // runs, while 1 & 0xE and 1 & 0xC are 0, so the player and terms text are left alone.
            long l2 = l3 & 0xDL;
            if(l2 != 0L) {
                // With no view model the observable stays null and loading reads false, so the
                // pass gives white texts, enabled layouts, alpha 1 and a hidden animation.
                ObservableBoolean observableboolean = null;
                if(guestloginviewmodel != null)
                    observableboolean = guestloginviewmodel.getLoading2();
                // Registers the loading observable as local id 0, which onFieldChange turns into
                // bit 1.
                updateRegistration(0, observableboolean);
                if(observableboolean != null)
                    flag4 = observableboolean.get();
                if(l2 != 0L)
                    if(flag4) {
                        l3 = l3 | 0x20L | 0x80L | 0x800L;
                    } else {
                        l3 = l3 | 0x10L | 0x40L | 0x400L;
                    }
                // While loading, the texts turn transparent so only the animation is seen.
                if(flag4)
                    j = ViewDataBinding.getColorFromResource(subtitleText, android.R.color.transparent);
                else
                    j = ViewDataBinding.getColorFromResource(subtitleText, R.color.white);
                // flag3 is the inverse of loading. While loading, both clickable layouts are
                // disabled and the overlays drop to 0.2 alpha.
                flag3 = !flag4;
                if(flag4)
                    i = ViewDataBinding.getColorFromResource(titleText, android.R.color.transparent);
                else
                    i = ViewDataBinding.getColorFromResource(titleText, R.color.white);
                // 0 is View.VISIBLE and 8 is View.GONE.
                k = flag4 ? 0 : 8;
                if((l3 & 0xDL) != 0L)
                    if(flag3) {
                        l3 |= 0x200L;
                    } else {
                        l3 |= 0x100L;
                    }
                // Example: loading true gives flag3 false, so f1 is 0.2. Not loading gives 1.0.
                f1 = flag3 ? 1.0F : 0.2F;
            }
            long l1 = l3 & 0xEL;
            if(l1 != 0L) {
                ObservableField<ExoPlayer> observablefield = null;
                if(guestloginviewmodel != null)
                    observablefield = guestloginviewmodel.getPlayer();
                // Registers the player field as local id 1, which onFieldChange turns into bit 2.
                updateRegistration(1, observablefield);
                if(observablefield != null)
                    videoSource = observablefield.get();
            }
            // The spannable text is not observed, so it changes only when the model is replaced or
            // everything is invalidated.
            if((l3 & 0xCL) != 0L && guestloginviewmodel != null)
                spannablestring = guestloginviewmodel.getTermsText();
        }
        // One-time setup that runs only on full invalidation.
        if((8L & l3) != 0L) {
            BindingAdapters.setLottieAsset(loadingAnimation, "loader_animation_white.lottie");
            actionLayout.setOnClickListener(firstClickListener);
            footerLayout.setOnClickListener(secondClickListener);
            // Without LinkMovementMethod, link spans in the status text would not respond to taps.
            statusText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if((l3 & 0xDL) != 0L) {
            // The animation is visible and playing only while loading, and GONE and paused
            // otherwise.
            loadingAnimation.setVisibility(k);
            BindingAdapters.playOrPause(loadingAnimation, flag4);
            actionLayout.setEnabled(flag3);
            titleText.setTextColor(i);
            subtitleText.setTextColor(j);
            footerLayout.setEnabled(flag3);
            // setAlpha exists only from API level 11.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                firstOverlay.setAlpha(f1);
                secondOverlay.setAlpha(f1);

            }
        }

        if((l3 & 0xCL) != 0L)
            BindingAdapters.setSpannableText(statusText, spannablestring);
        // A null model or field passes null to setPlayer, which detaches any player the view had.
        if((l3 & 0xEL) != 0L)
            playerView.setPlayer(videoSource);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this) {
            // Replaces any pending bits. 8 alone hits every mask in executeBindings, so the whole
            // screen is rebound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private GuestStartRegistrationFragmentBinding(DataBindingComponent bindingcomponent, View view, Object aobj[]){
        // There are 2 observed local fields. Slots 10 and 11 come from views found by id, and slot
        // 0 is the root layout.
        super(bindingcomponent, view, 2, (Guideline)aobj[10], (LottieAnimationView)aobj[7], (AppCompatTextView)aobj[9], (PlayerView)aobj[1], (View)aobj[11]);
        loadingAnimation.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        // These views are held only by this class, so they are read from the mapped array after
        // the super call.
        firstOverlay = (View)aobj[2];
        firstOverlay.setTag(null);
        secondOverlay = (View)aobj[3];
        secondOverlay.setTag(null);
        actionLayout = (LinearLayout)aobj[4];
        actionLayout.setTag(null);
        titleText = (AppCompatTextView)aobj[5];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView)aobj[6];
        subtitleText.setTag(null);
        footerLayout = (LinearLayout)aobj[8];
        footerLayout.setTag(null);
        statusText.setTag(null);
        playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id passed here selects the branch taken in onClick.
        firstClickListener = new CallbackListener(this, 1);
        secondClickListener = new CallbackListener(this, 2);
        // Runs after both listeners exist, since the first pass attaches them on bit 8.
        invalidateAll();
    }
}
