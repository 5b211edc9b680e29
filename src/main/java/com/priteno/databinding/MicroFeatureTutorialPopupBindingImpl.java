/*
 * Binds a tutorial popup to a MicroFeatureTutorialViewModel. Three string fields fill titleText,
 * subtitleText and nameText, a player field is attached to the PlayerView, and a tap on
 * playerContainer calls notifyComplete. In dirtyFlags, bits 1, 2, 4 and 8 mark changes in the
 * title, button text, player and subtitle fields, bit 16 a new view model and bit 32 the full
 * rebind requested by invalidateAll. executeBindings takes and clears the bits under the lock and
 * rereads each field whose mask matches. It re-registers observation on that field, then pushes
 * only the matching values to the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.MicroFeatureTutorialViewModel;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public class MicroFeatureTutorialPopupBindingImpl extends VideoPlayerBinding6 implements CallbackListener.OnClickListener {

    /**
     * -1 keeps every bit pending until the constructor's invalidateAll replaces it with 32.
     */
    private long dirtyFlags = -1L;
    /**
     * One listener whose id 1 comes back to onClick, which ignores the id.
     */
    private final CallbackListener callback;

    public MicroFeatureTutorialPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    /**
     * Slots 0 to 3 are the title, button text, player and subtitle fields, matching the indices
     * used in executeBindings(). Only field id 0 marks them dirty.
     */
    @Override
    protected final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        if (fieldIndex == 0) {
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldIndex == 1) {
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldIndex == 2) {
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldIndex != 3) {
            return false;
        } else {
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Only variable id 92, the view model, is accepted. It sets bit 16, which makes executeBindings() reread all
     * four fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled;
        if (92 != variableId) {
            handled = false;
        } else {
            this.viewModel = (MicroFeatureTutorialViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    /**
     * Without a view model the tap is dropped.
     */
    @Override
    public final void onClick(int i) {
        MicroFeatureTutorialViewModel microFeatureTutorialViewModel = this.viewModel;
        if (microFeatureTutorialViewModel != null) {
            microFeatureTutorialViewModel.notifyComplete();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Reading and clearing in one lock means a field change during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MicroFeatureTutorialViewModel microFeatureTutorialViewModel = this.viewModel;
        String buttonText;
        com.google.android.exoplayer2.ExoPlayer player;
        String subtitle;
        String title;
        // 63 is the union of all six bits; each per-field mask is its own bit plus 16 and 32, e.g.
        // 49 = 1|16|32 for the title.
        if ((63 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                ObservableField<String> titleField;
                if (microFeatureTutorialViewModel != null) {
                    titleField = microFeatureTutorialViewModel.getTitle();
                } else {
                    titleField = null;
                }
                // Re-registering slot 0 follows the view model's current title field, passing null
                // when there is no view model.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 50) != 0) {
                ObservableField<String> buttonTextField;
                if (microFeatureTutorialViewModel != null) {
                    buttonTextField = microFeatureTutorialViewModel.getButtonText();
                } else {
                    buttonTextField = null;
                }
                updateRegistration(1, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // Worked case: a player change sets dirty to 4, and 4 & 52 = 4, so the player is
            // reread. Meanwhile 4 & 49, 4 & 50 and 4 & 56 are all 0, so the three strings stay
            // null here and their setText calls below are skipped too.
            if ((dirty & 52) != 0) {
                ObservableField<com.google.android.exoplayer2.ExoPlayer> playerField;
                if (microFeatureTutorialViewModel != null) {
                    playerField = microFeatureTutorialViewModel.getPlayer();
                } else {
                    playerField = null;
                }
                updateRegistration(2, playerField);
                if (playerField != null) {
                    player = playerField.get();
                } else {
                    player = null;
                }
            } else {
                player = null;
            }
            if ((dirty & 56) != 0) {
                ObservableField<String> subtitleField;
                if (microFeatureTutorialViewModel != null) {
                    subtitleField = microFeatureTutorialViewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            buttonText = null;
            player = null;
            title = null;
        }
        // Each view update uses the same mask as its read above, so a value left null by a skipped
        // read is never written to a view.
        if ((49 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((56 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Only bit 32 installs the click listener, so it is set on full rebinds and not on field
        // or view model changes.
        if ((32 & dirty) != 0) {
            this.playerContainer.setOnClickListener(this.callback);
        }
        if ((50 & dirty) != 0) {
            // The button-text field is written to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, buttonText);
        }
        if ((dirty & 52) != 0) {
            // A missing view model or empty field passes null to setPlayer.
            this.playerView.setPlayer(player);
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
        // Assigns 32 instead of ORing, so pending field bits are dropped; 32 is in every mask, so
        // the pass rebinds everything anyway.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    private MicroFeatureTutorialPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observed fields. Slot 0 is the container, 1 playerView, 2
        // titleText, 3 subtitleText, 4 playerContainer and 5 nameText.
        super(bindingComponent, view, 4, (LinearLayout) objArr[0], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (FrameLayout) objArr[4], (GradientTextView) objArr[5], (PlayerView) objArr[1]);
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.playerContainer.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.playerView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll(), the final step, so it already exists when a pass carrying bit 32
        // installs it.
        this.callback = new CallbackListener(this, 1);
        invalidateAll();
    }
}
