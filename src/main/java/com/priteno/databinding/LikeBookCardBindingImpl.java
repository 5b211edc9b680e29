/*
 * Binds a swipe card to a LikeBookProfile, two Boolean flags and a photo adapter. It sets the name
 * and age text and sizes the pager's offscreen limit to the photo count. It shows the left arrow
 * for a Snapchat-connected profile and the right arrow only for an Instagram-connected profile
 * that is also verified. setVariable records changes as dirty bits and executeBindings consumes
 * them, while the skip and like texts report clicks through onLikeClick to the stored listener.
 * Bit 1 is the profile, 4 the verified flag, 8 the online flag, 16 the adapter and 32 a full
 * rebind.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.adapters.LikeBookPhotoAdapter;
import com.priteno.server.model.likebook.LikeBookProfile;
import com.priteno.server.model.likebook.PhotoLikeBook;
import com.priteno.views.LikeBookSwipeMotivationView;
import com.priteno.views.SeeThroughTextView;
import com.priteno.views.indicators.ResizableIndicatorView;

import java.util.ArrayList;

public class LikeBookCardBindingImpl extends LikeBookSwipeBinding {
    /**
     * Places the five untagged ids in slots 9 to 13 of the 17-slot bindings array.
     */
    private static final SparseIntArray idsToViews = new SparseIntArray();
    private long dirtyFlags = -1;
    private final android.widget.TextView nameAgeText;
    private final android.widget.TextView skipText;
    private final android.widget.TextView likeText;

    static {
        idsToViews.put(R.id.bottom_container, 9);
        idsToViews.put(R.id.indicator, 10);
        idsToViews.put(R.id.main_content_0763, 11);
        idsToViews.put(R.id.motivation_text, 12);
        idsToViews.put(R.id.card_content, 13);
    }

    public LikeBookCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idsToViews));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (60 == i) {
            this.profile = (LikeBookProfile) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(60);
            requestRebind();
        } else if (44 == i) {
            // callbacks is stored with no dirty bit and no rebind; the skip and like controls call it.
            this.callbacks = (LikeBookAdapter.LikeBookListener) obj;
        } else if (32 == i) {
            this.isVerified = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(32);
            requestRebind();
        } else if (33 == i) {
            this.isOnline = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else if (2 == i) {
            this.adapter = (LikeBookPhotoAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        boolean profileInstagramConnected;
        int visibilityId;
        int sizeId;
        boolean showVerified;
        int rightArrowVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikeBookProfile likeBookProfile = this.profile;
        Boolean verifiedValue = this.isVerified;
        Boolean onlineValue = this.isOnline;
        LikeBookPhotoAdapter likeBookPhotoAdapter = this.adapter;
        int titleVisibility = 0;
        // Mask 37 is profile, verified flag and full rebind; the Instagram check sits here because
        // both the profile and the verified flag decide the right arrow.
        if ((flags & 37) != 0) {
            if (likeBookProfile != null) {
                profileInstagramConnected = likeBookProfile.isInstagramConnected();
            } else {
                profileInstagramConnected = false;
            }
            if ((flags & 37) != 0) {
                if (profileInstagramConnected) {
                    // Bit 512 recorded here is what the verified read below tests, so it ties this
                    // pass's Instagram result to showVerified.
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            if ((flags & 33) != 0) {
                ArrayList<PhotoLikeBook> profilePhotos;
                boolean profileSnapChatConnected;
                if (likeBookProfile != null) {
                    profilePhotos = likeBookProfile.getPhotos();
                    profileSnapChatConnected = likeBookProfile.isSnapChatConnected();
                } else {
                    profilePhotos = null;
                    profileSnapChatConnected = false;
                }
                if ((flags & 33) != 0) {
                    if (profileSnapChatConnected) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // A missing profile or a missing photo list gives a size of 0.
                if (profilePhotos != null) {
                    sizeId = profilePhotos.size();
                } else {
                    sizeId = 0;
                }
                // 0 is VISIBLE and 8 is GONE for the left arrow.
                visibilityId = profileSnapChatConnected ? 0 : 8;
            } else {
                sizeId = 0;
                visibilityId = 0;
            }
        } else {
            sizeId = 0;
            profileInstagramConnected = false;
            visibilityId = 0;
        }
        if ((flags & 40) != 0) {
            boolean online = ViewDataBinding.safeUnbox(onlineValue);
            if ((flags & 40) != 0) {
                if (online) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
            }
            // 4 is INVISIBLE, so an offline or unset online flag hides the title but keeps its
            // space.
            if (!online) {
                titleVisibility = 4;
            }
        }
        // Example: an Instagram-connected profile with isVerified true sets 512, reads true and
        // shows the right arrow; with isVerified null or false, or without Instagram, showVerified
        // ends false and the arrow is GONE.
        if ((flags & 512) != 0) {
            showVerified = ViewDataBinding.safeUnbox(verifiedValue);
        } else {
            showVerified = false;
        }
        if ((flags & 37) != 0) {
            if (!profileInstagramConnected) {
                showVerified = false;
            }
            if ((flags & 37) != 0) {
                if (showVerified) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            if (showVerified) {
                rightArrowVisibility = 0;
            } else {
                rightArrowVisibility = 8;
            }
        } else {
            rightArrowVisibility = 0;
        }
        if ((40 & flags) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((flags & 33) != 0) {
            // Runs on a profile change or a full rebind; a null profile passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAgeText, likeBookProfile != null ? likeBookProfile.getNameAndAge() : null);
            this.leftArrow.setVisibility(visibilityId);
            // ViewPager2 rejects a limit below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT, so an
            // empty list falls back to the default; three photos give a limit of 3.
            this.pager.setOffscreenPageLimit(sizeId > 0 ? sizeId : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
        if ((flags & 37) != 0) {
            this.rightArrow.setVisibility(rightArrowVisibility);
        }
        if ((flags & 48) != 0) {
            // Runs when the adapter or a full rebind is pending; the pager and the indicator are
            // passed together with the adapter.
            BindingAdapters.bindAdapterAndIndicator(this.pager, likeBookPhotoAdapter, this.indicator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 32, which is in every mask executeBindings tests (33, 37, 40,
            // 48), so the next pass rewrites every bound view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private LikeBookCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SeeThroughTextView) bindings[4], (ResizableIndicatorView) bindings[10], (CardView) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[11], (View) bindings[9], (FrameLayout) bindings[13], (LikeBookSwipeMotivationView) bindings[12], (ViewPager2) bindings[1]);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
        // Slots 5 to 8 may be empty; a present view is handed to its own binding class, and the
        // result is not kept.
        Object imageTextView = bindings[5];
        if (imageTextView != null) {
            ImageTextBinding2.bind((View) imageTextView);
        }
        Object itemLayoutView = bindings[6];
        if (itemLayoutView != null) {
            ItemLayoutBinding.bind((View) itemLayoutView);
        }
        Object profileHeaderView = bindings[7];
        if (profileHeaderView != null) {
            ProfileHeaderBinding5.bind((View) profileHeaderView);
        }
        Object itemView = bindings[8];
        if (itemView != null) {
            ItemBinder.bind((View) itemView);
        }
        this.pager.setTag(null);
        this.nameAgeText = (android.widget.TextView) bindings[14];
        this.nameAgeText.setTag(null);
        this.skipText = (android.widget.TextView) bindings[15];
        this.skipText.setTag(null);
        // The lambdas call onLikeClick at click time, so a listener or profile set after
        // construction is still used.
        this.skipText.setOnClickListener(v -> onLikeClick(false));
        this.likeText = (android.widget.TextView) bindings[16];
        this.likeText.setTag(null);
        this.likeText.setOnClickListener(v -> onLikeClick(true));
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The card's like and skip controls hand the card's profile to the deck's listener. */
    private void onLikeClick(boolean like) {
        // A click before both the listener and the profile are set does nothing.
        if (this.callbacks != null && this.profile != null) {
            this.callbacks.onLikeChanged(this.profile.getId(), like);
        }
    }
}
