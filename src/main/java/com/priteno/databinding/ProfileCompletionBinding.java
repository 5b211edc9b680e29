/*
 * Binds a profile-completion card to a ProfileCompletionViewModel. The card has three task rows
 * (photos, artist, description), a scaled percent title and a gradient progress bar. Eleven
 * observables read from the view model are registered as local fields 0 to 10. A change to field n
 * sets dirty bit 1<<n through onFieldChange, a new view model sets bit 2048 and invalidateAll sets
 * bit 4096. executeBindings takes a snapshot of the bits, then re-reads and re-registers only the
 * observables whose masks match and pushes the results into their views. The setup under bit 4096
 * loads three Lottie animations and wires four click callbacks, which onClick turns into view
 * model actions.
 */
package com.priteno.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientProgressBar;
import com.priteno.views.GradientTextView;
import com.priteno.viewmodels.ProfileCompletionViewModel;

import com.priteno.databinding.CallbackListener;
import kotlin.jvm.functions.Function1;

public class ProfileCompletionBinding extends LoadingAnimationBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Callback ids 1 to 4 are attached in executeBindings to the photos row, the artist row, the
     * description row and the photos icon.
     */
    private final CallbackListener clickListener1;
    private final CallbackListener clickListener2;
    private final CallbackListener clickListener3;
    private final CallbackListener clickListener4;
    @NonNull
    private final AppCompatImageView iconArtist;
    @NonNull
    private final AppCompatImageView iconDescription;
    @NonNull
    private final AppCompatImageView iconPhotos;
    @NonNull
    private final AppCompatImageView iconPhotosCheck;
    @NonNull
    private final GlideImageView imagePhotos;
    /**
     * Bits 0 to 10 track observed fields by local id, 2048 the view model variable and 4096 the
     * one-time setup; all 13 together make the 8191 mask tested in executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout layoutArtist;
    @NonNull
    private final LinearLayout layoutDescription;
    @NonNull
    private final LinearLayout layoutPhotos;
    @NonNull
    private final ProgressBar progressArtist;
    @NonNull
    private final ProgressBar progressDescription;
    @NonNull
    private final ProgressBar progressPhotos;
    @NonNull
    private final AppCompatTextView textArtist;
    @NonNull
    private final AppCompatTextView textDescription;
    @NonNull
    private final AppCompatTextView textPhotos;
    @NonNull
    private final AppCompatTextView textPhotosCount;
    @NonNull
    private final GradientTextView titleProgress;

    // View ids without binding expressions, mapped to their index in the bindings array
    static {
        viewIndexMap.put(R.id.title_text_053e, 21);
    }

    public ProfileCompletionBinding(DataBindingComponent component, @NonNull View view) {
        // 22 is the slot count: tagged views fill indices 0 to 20, and the untagged title text
        // goes to slot 21 by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIndexMap));
    }

    private ProfileCompletionBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 11 gives the base class one listener slot for each local field id 0 to 10 that
        // updateRegistration uses.
        super(component, view, 11, (LottieAnimationView) objArr[16], (LottieAnimationView) objArr[11], (LottieAnimationView) objArr[5],
                (GradientTextView) objArr[21], (GradientProgressBar) objArr[1]);
        // invalidateAll at the end of the constructor replaces -1 with the setup bit alone.
        this.dirtyFlags = -1L;
        this.firstAnimation.setTag(null);
        this.secondAnimation.setTag(null);
        this.thirdAnimation.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.layoutArtist = (LinearLayout) objArr[10];
        this.layoutArtist.setTag(null);
        this.progressArtist = (ProgressBar) objArr[12];
        this.progressArtist.setTag(null);
        this.textArtist = (AppCompatTextView) objArr[13];
        this.textArtist.setTag(null);
        this.iconArtist = (AppCompatImageView) objArr[14];
        this.iconArtist.setTag(null);
        this.layoutDescription = (LinearLayout) objArr[15];
        this.layoutDescription.setTag(null);
        this.progressDescription = (ProgressBar) objArr[17];
        this.progressDescription.setTag(null);
        this.textDescription = (AppCompatTextView) objArr[18];
        this.textDescription.setTag(null);
        this.iconDescription = (AppCompatImageView) objArr[19];
        this.iconDescription.setTag(null);
        this.imagePhotos = (GlideImageView) objArr[2];
        this.imagePhotos.setTag(null);
        this.iconPhotos = (AppCompatImageView) objArr[20];
        this.iconPhotos.setTag(null);
        this.titleProgress = (GradientTextView) objArr[3];
        this.titleProgress.setTag(null);
        this.layoutPhotos = (LinearLayout) objArr[4];
        this.layoutPhotos.setTag(null);
        this.progressPhotos = (ProgressBar) objArr[6];
        this.progressPhotos.setTag(null);
        this.textPhotos = (AppCompatTextView) objArr[7];
        this.textPhotos.setTag(null);
        this.textPhotosCount = (AppCompatTextView) objArr[8];
        this.textPhotosCount.setTag(null);
        this.iconPhotosCheck = (AppCompatImageView) objArr[9];
        this.iconPhotosCheck.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each id must match a case in onClick. The order of creation does not matter.
        this.clickListener3 = new CallbackListener(this, 3);
        this.clickListener4 = new CallbackListener(this, 4);
        this.clickListener1 = new CallbackListener(this, 1);
        this.clickListener2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    /**
     * Maps local field i to dirty bit 1<<i, but only for property id 0, the whole-value change
     * that the observable primitives and ObservableField report on set. Any other property id, or
     * a field id above 10, returns false and schedules nothing. Example: photosCount is field 2,
     * so its set() arrives as (2, obj, 0); that sets bit 4 and returns true, which asks the base
     * class to rebind.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            boolean z = false;
            if (i == 1) {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            } else if (i == 2) {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i == 3) {
                ObservableField observableString = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
            } else if (i == 4) {
                ObservableField observableString2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
            } else if (i == 5) {
                ObservableInt observableInt2 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
            } else if (i == 6) {
                ObservableInt observableInt3 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
            } else if (i == 7) {
                ObservableFloat observableFloat = (ObservableFloat) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
            } else if (i == 8) {
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
            } else if (i == 9) {
                ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
            } else if (i != 10) {
                return false;
            } else {
                ObservableInt observableInt4 = (ObservableInt) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (z) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
            }
            return false;
        }
        // Field 0 (photosReady) falls through to here and sets bit 1.
        ObservableBoolean observableBoolean4 = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 is part of every data mask in executeBindings, so a new view model re-reads and
     * re-registers all eleven observables and the percent listener. That moves every listener off
     * the previous model's fields. The 4096 setup block does not run again.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (ProfileCompletionViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    /**
     * Each branch reads viewModel at click time, and a null model makes the click do nothing. Id 1
     * (photos row) calls onAddPhotoClicked, id 2 (artist row) onAddDescriptionClicked, id 3
     * (description row) onAddArtistClicked and id 4 (photos icon) invokeDismissCallback.
     */
    @Override
    public final void onClick(int i) {
        ProfileCompletionViewModel profileCompletionViewModel;
        if (i == 1) {
            ProfileCompletionViewModel profileCompletionViewModel2 = this.viewModel;
            if (profileCompletionViewModel2 != null) {
                profileCompletionViewModel2.onAddPhotoClicked();
            }
        } else if (i == 2) {
            ProfileCompletionViewModel profileCompletionViewModel3 = this.viewModel;
            if (profileCompletionViewModel3 != null) {
                profileCompletionViewModel3.onAddDescriptionClicked();
            }
        } else if (i != 3) {
            if (i == 4 && (profileCompletionViewModel = this.viewModel) != null) {
                profileCompletionViewModel.invokeDismissCallback();
            }
        } else {
            ProfileCompletionViewModel profileCompletionViewModel4 = this.viewModel;
            if (profileCompletionViewModel4 != null) {
                profileCompletionViewModel4.onAddArtistClicked();
            }
        }
    }

    /**
     * Works in two phases: it first computes each value whose mask (6144 plus one field bit)
     * matches the snapshot, then applies the values to views under the same masks. Example: with
     * only bit 4 set, j & 6148 is 4, so only photosCount is re-read and only progressPhotos and
     * textPhotos change; every other mask gives 0.
     */
    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every step of this pass uses the same instance.
        ProfileCompletionViewModel profileCompletionViewModel = this.viewModel;
        double percent = 0.0d;
        float descriptionAlpha = 0.0f;
        Drawable artistBackground;
        Function1 percentListener;
        Drawable photosBackground;
        int descriptionIconVisibility;
        int photosCheckVisibility;
        int photosCountValue;
        String photosText;
        float artistAlpha;
        String descriptionText;
        float scaleValue;
        String artistText;
        int artistCountValue;
        int artistIconVisibility;
        String titleValue;
        Drawable descriptionBackground;
        int photosCountVisibility;
        int descriptionLengthValue;
        float photosAlpha;
        String percentTextValue;
        // 8191 covers all 13 dirty bits. When none is set, every value keeps its default from the
        // else branch and no view setter below runs.
        if ((8191 & j) != 0) {
            // 6145 = 4096 + 2048 + 1: the photos state is recomputed on setup, on a new view model
            // or when photosReady (field 0) changes.
            long photosReadyDirty = j & 6145;
            if (photosReadyDirty != 0) {
                ObservableBoolean photosReady = profileCompletionViewModel != null ? profileCompletionViewModel.getPhotosReady() : null;
                // updateRegistration attaches this binding to the observable as field 0 and
                // replaces whatever held that slot before; a null model leaves the slot
                // unregistered.
                updateRegistration(0, photosReady);
                // A null model or a null field counts as not ready.
                boolean isPhotosReady = photosReady != null && photosReady.get();
                if (photosReadyDirty != 0) {
                    // Marks which branch of the conditional expressions was taken
                    if (isPhotosReady) {
                        j = j | 16384 | 1073741824 | 4294967296L;
                    } else {
                        j = j | 8192 | 536870912 | 2147483648L;
                    }
                }
                Context context = this.layoutPhotos.getContext();
                if (isPhotosReady) {
                    photosBackground = AppCompatResources.getDrawable(context, R.drawable.background_profile_completion_completed);
                } else {
                    photosBackground = AppCompatResources.getDrawable(context, R.drawable.background_profile_completion_not_completed);
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the check icon shows, and the row fades
                // to 0.3 alpha, only once photos are ready.
                photosCheckVisibility = isPhotosReady ? 0 : 8;
                photosAlpha = isPhotosReady ? 0.3f : 1.0f;
            } else {
                // These zero defaults never reach a view, because the block that applies these
                // values tests the same 6145 mask; the other values below are paired with their
                // masks in the same way.
                photosCheckVisibility = 0;
                photosAlpha = 0.0f;
                photosBackground = null;
            }
            long waitingApprovalDirty = j & 6146;
            if (waitingApprovalDirty != 0) {
                ObservableBoolean hasPhotosWaitingApproval = profileCompletionViewModel != null ? profileCompletionViewModel.getHasPhotosWaitingApproval() : null;
                // Field 1: the photo count text is visible only while photos wait for approval.
                updateRegistration(1, hasPhotosWaitingApproval);
                boolean isWaitingApproval = hasPhotosWaitingApproval != null && hasPhotosWaitingApproval.get();
                if (waitingApprovalDirty != 0) {
                    j |= isWaitingApproval ? 268435456L : 134217728L;
                }
                photosCountVisibility = isWaitingApproval ? 0 : 8;
            } else {
                photosCountVisibility = 0;
            }
            if ((j & 6148) != 0) {
                ObservableInt photosCount = profileCompletionViewModel != null ? profileCompletionViewModel.getPhotosCount() : null;
                updateRegistration(2, photosCount);
                photosCountValue = photosCount != null ? photosCount.get() : 0;
                // String.format without a locale uses the default locale; a null model or field
                // formats the count as 0.
                photosText = String.format(this.textPhotos.getResources().getString(R.string.profile_completion_item_title_5), Integer.valueOf(photosCountValue));
            } else {
                photosCountValue = 0;
                photosText = null;
            }
            if ((j & 6152) != 0) {
                ObservableField<String> percentText = profileCompletionViewModel != null ? profileCompletionViewModel.getPercentText() : null;
                updateRegistration(3, percentText);
                percentTextValue = percentText != null ? percentText.get() : null;
            } else {
                percentTextValue = null;
            }
            if ((j & 6160) != 0) {
                ObservableField<String> title = profileCompletionViewModel != null ? profileCompletionViewModel.getTitle() : null;
                updateRegistration(4, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }
            if ((j & 6176) != 0) {
                ObservableInt descriptionLength = profileCompletionViewModel != null ? profileCompletionViewModel.getDescriptionLength() : null;
                updateRegistration(5, descriptionLength);
                descriptionLengthValue = descriptionLength != null ? descriptionLength.get() : 0;
                // descriptionLength (field 5) feeds the artist row: it becomes the artist progress
                // and is formatted into the artist text.
                artistText = String.format(this.textArtist.getResources().getString(R.string.profile_completion_item_title_3), Integer.valueOf(descriptionLengthValue));
            } else {
                descriptionLengthValue = 0;
                artistText = null;
            }
            if ((j & 6208) != 0) {
                ObservableInt filledPercent = profileCompletionViewModel != null ? profileCompletionViewModel.getFilledPercent() : null;
                updateRegistration(6, filledPercent);
                // The int percent is widened to double for the gradient bar, so 75 becomes 75.0; a
                // null model or field gives 0.0.
                Double filledPercentValue = (double) (filledPercent != null ? filledPercent.get() : 0);
                if (filledPercentValue != null) {
                    percent = filledPercentValue;
                }
            }
            if ((j & 6272) != 0) {
                ObservableFloat scale = profileCompletionViewModel != null ? profileCompletionViewModel.getScale() : null;
                updateRegistration(7, scale);
                // The scale (field 7) is later applied to both axes of the percent title.
                scaleValue = scale != null ? scale.get() : 0.0f;
            } else {
                scaleValue = 0.0f;
            }
            // 6400 = 6144 + 256: descriptionReady (field 8) drives the artist row's alpha,
            // background and icon, in the same way photosReady drives the photos row.
            long descriptionReadyDirty = j & 6400;
            if (descriptionReadyDirty != 0) {
                ObservableBoolean descriptionReady = profileCompletionViewModel != null ? profileCompletionViewModel.getDescriptionReady() : null;
                updateRegistration(8, descriptionReady);
                boolean isDescriptionReady = descriptionReady != null && descriptionReady.get();
                if (descriptionReadyDirty != 0) {
                    if (isDescriptionReady) {
                        j = j | 262144 | 1048576 | 67108864L;
                    } else {
                        j = j | 131072 | 524288 | 33554432L;
                    }
                }
                artistAlpha = isDescriptionReady ? 0.3f : 1.0f;
                if (isDescriptionReady) {
                    artistBackground = AppCompatResources.getDrawable(this.layoutArtist.getContext(), R.drawable.background_profile_completion_completed);
                } else {
                    artistBackground = AppCompatResources.getDrawable(this.layoutArtist.getContext(), R.drawable.background_profile_completion_not_completed);
                }
                artistIconVisibility = isDescriptionReady ? 0 : 8;
            } else {
                artistAlpha = 0.0f;
                artistIconVisibility = 0;
                artistBackground = null;
            }
            // 6656 = 6144 + 512: artistAdded (field 9) drives the description row's alpha,
            // background and icon in the same way.
            long artistAddedDirty = j & 6656;
            if (artistAddedDirty != 0) {
                ObservableBoolean artistAdded = profileCompletionViewModel != null ? profileCompletionViewModel.getArtistAdded() : null;
                updateRegistration(9, artistAdded);
                boolean isArtistAdded = artistAdded != null && artistAdded.get();
                if (artistAddedDirty != 0) {
                    if (isArtistAdded) {
                        j = j | 65536 | 4194304 | 16777216L;
                    } else {
                        j = j | 32768 | 2097152 | 8388608L;
                    }
                }
                if (isArtistAdded) {
                    descriptionBackground = AppCompatResources.getDrawable(this.layoutDescription.getContext(), R.drawable.background_profile_completion_completed);
                } else {
                    descriptionBackground = AppCompatResources.getDrawable(this.layoutDescription.getContext(), R.drawable.background_profile_completion_not_completed);
                }
                descriptionAlpha = isArtistAdded ? 0.3f : 1.0f;
                descriptionIconVisibility = isArtistAdded ? 0 : 8;
            } else {
                descriptionBackground = null;
                descriptionIconVisibility = 0;
            }
            // The percent listener comes from a plain getter, not an observable, so it is
            // refreshed only on setup or a new view model (mask 6144); with a null model it
            // becomes null, and that null is applied.
            if ((j & 6144) != 0 && profileCompletionViewModel != null) {
                percentListener = profileCompletionViewModel.getPercentListener();
            } else {
                percentListener = null;
            }
            // 7168 = 6144 + 1024: artistCount (field 10) feeds the description row's progress and
            // text.
            if ((j & 7168) != 0) {
                ObservableInt artistCount = profileCompletionViewModel != null ? profileCompletionViewModel.getArtistCount() : null;
                updateRegistration(10, artistCount);
                artistCountValue = artistCount != null ? artistCount.get() : 0;
                descriptionText = String.format(this.textDescription.getResources().getString(R.string.profile_completion_item_title_4), Integer.valueOf(artistCountValue));
            } else {
                descriptionText = null;
                artistCountValue = 0;
            }
        } else {
            percent = 0.0d;
            descriptionAlpha = 0.0f;
            artistAlpha = 0.0f;
            scaleValue = 0.0f;
            photosAlpha = 0.0f;
            artistIconVisibility = 0;
            artistCountValue = 0;
            descriptionIconVisibility = 0;
            artistText = null;
            artistBackground = null;
            descriptionText = null;
            descriptionBackground = null;
            descriptionLengthValue = 0;
            percentTextValue = null;
            photosCountVisibility = 0;
            photosText = null;
            photosCountValue = 0;
            photosCheckVisibility = 0;
            photosBackground = null;
            titleValue = null;
            percentListener = null;
        }
        // Bit 4096 comes only from invalidateAll, so the animation assets and click callbacks are
        // set once per full invalidation. They stay valid across view model swaps because the
        // callbacks look up viewModel when clicked.
        if ((j & 4096) != 0) {
            BindingAdapters.setLottieAsset(this.firstAnimation, "anim_profile_complete_artist.lottie");
            BindingAdapters.setLottieAsset(this.secondAnimation, "anim_profile_complete_description.lottie");
            BindingAdapters.setLottieAsset(this.thirdAnimation, "anim_profile_complete_photos.lottie");
            this.layoutArtist.setOnClickListener(this.clickListener2);
            this.layoutDescription.setOnClickListener(this.clickListener3);
            this.iconPhotos.setOnClickListener(this.clickListener4);
            this.layoutPhotos.setOnClickListener(this.clickListener1);
        }
        if ((j & 6400) != 0) {
            // Alpha and scale are set only when the build SDK is 11 or higher; the other setters
            // run unconditionally.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.layoutArtist.setAlpha(artistAlpha);
            }
            this.layoutArtist.setBackground(artistBackground);
            this.iconArtist.setVisibility(artistIconVisibility);
        }
        if ((j & 6176) != 0) {
            this.progressArtist.setProgress(descriptionLengthValue);
            TextViewBindingAdapter.setText(this.textArtist, artistText);
        }
        if ((j & 6656) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.layoutDescription.setAlpha(descriptionAlpha);
            }
            this.layoutDescription.setBackground(descriptionBackground);
            this.iconDescription.setVisibility(descriptionIconVisibility);
        }
        if ((j & 7168) != 0) {
            this.progressDescription.setProgress(artistCountValue);
            TextViewBindingAdapter.setText(this.textDescription, descriptionText);
        }
        if ((j & 6160) != 0) {
            // The title string (field 4) is passed as the image source for imagePhotos, and the
            // remaining adapter arguments are null.
            GlideImageBindings.loadImage(this.imagePhotos, titleValue, null, null, null, null, null, null);
        }
        if ((j & 6272) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleProgress.setScaleX(scaleValue);
            this.titleProgress.setScaleY(scaleValue);
        }
        if ((j & 6152) != 0) {
            // percentText (field 3) is the text of the scaled percent title.
            TextViewBindingAdapter.setText(this.titleProgress, percentTextValue);
        }
        if ((j & 6145) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.layoutPhotos.setAlpha(photosAlpha);
            }
            this.layoutPhotos.setBackground(photosBackground);
            this.iconPhotosCheck.setVisibility(photosCheckVisibility);
        }
        if ((j & 6148) != 0) {
            this.progressPhotos.setProgress(photosCountValue);
            TextViewBindingAdapter.setText(this.textPhotos, photosText);
        }
        if ((j & 6146) != 0) {
            this.textPhotosCount.setVisibility(photosCountVisibility);
        }
        if ((j & 6208) != 0) {
            // Progress and listener have separate masks, so a percent change updates the bar
            // without re-setting its listener.
            this.progressBar.setProgress(percent);
        }
        if ((j & 6144) != 0) {
            // The getter returns a Function1, which is cast to
            // ProfileCompletionViewModel.ProgressUpdateListener before being handed to the bar.
            this.progressBar.setProgressListener((ProfileCompletionViewModel.ProgressUpdateListener) percentListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigning 4096 instead of OR-ing drops any pending bits. Every mask in executeBindings
     * includes 4096, so the next pass still re-reads all observables and re-applies every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }
}
