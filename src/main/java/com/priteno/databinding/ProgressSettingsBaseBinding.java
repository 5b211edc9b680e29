/*
 * Holds typed references to the views of the bio edit screen, and the view model variable, for a
 * generated subclass. The subclass looks up each view and passes it to the constructor in declared
 * order. This class only stores the views in public final fields and leaves reading and binding
 * them to the subclass. viewModel is not assigned here, so any binding logic must cope with it
 * being null until a variable is set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BioEditVM;
import com.priteno.views.CircularProgressBar;

/**
 * Base binding of the bio edit screen (customize_notification_fragment), bound to a BioEditVM.
 */
public abstract class ProgressSettingsBaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView imageSpotify;

    @NonNull
    public final AppCompatImageView imageSecondSpotify;

    @NonNull
    public final AppCompatTextView spotifyCardSecond;

    @NonNull
    public final AppCompatTextView statusSpotify;

    @NonNull
    public final AppCompatTextView textViewDraftCount;

    @NonNull
    public final AppCompatTextView spotifyCardFull;

    @NonNull
    public final AppCompatTextView textViewHint;

    @NonNull
    public final AppCompatTextView textViewSave;

    @NonNull
    public final AppCompatTextView textViewSymbolCounter;

    @NonNull
    public final AppCompatTextView textArtistOne;

    @NonNull
    public final AppCompatTextView textMusicOne;

    @NonNull
    public final CardView spotifyCardOne;

    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final FrameLayout uiPanelBackground;

    @NonNull
    public final ImageView progressBarContainer;

    @NonNull
    public final LinearLayout txtInput;

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final LinearLayout panelSongOne;

    @NonNull
    public final LinearLayout handlerSecond;

    @NonNull
    public final LinearLayout panelSongSecond;

    @NonNull
    public final NestedScrollView handlerFirst;

    @NonNull
    public final Space spaceAlbums;

    @NonNull
    public final TextView textSongOne;

    /**
     * Protected so that a subclass's setVariable can store the view model. Nothing in this class
     * assigns it, so it stays null until then.
     */
    protected BioEditVM viewModel;

    /**
     * Twenty-four views arrive by position, and many share a type: nine AppCompatTextView and five
     * LinearLayout. A subclass that misorders two of them still compiles but binds the wrong
     * fields. localFieldCount goes to ViewDataBinding, which uses it to size the observable
     * registrations the subclass can make.
     */
    protected ProgressSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText, AppCompatImageView imageSpotify, AppCompatImageView imageSecondSpotify, AppCompatTextView spotifyCardSecond, AppCompatTextView statusSpotify, AppCompatTextView textViewDraftCount, AppCompatTextView spotifyCardFull, AppCompatTextView textViewHint, AppCompatTextView textViewSave, AppCompatTextView textViewSymbolCounter, AppCompatTextView textArtistOne, AppCompatTextView textMusicOne, CardView spotifyCardOne, CircularProgressBar progressBar, FrameLayout uiPanelBackground, ImageView progressBarContainer, LinearLayout txtInput, LinearLayout resultContainer, LinearLayout panelSongOne, LinearLayout handlerSecond, LinearLayout panelSongSecond, NestedScrollView handlerFirst, Space spaceAlbums, TextView textSongOne) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageSpotify = imageSpotify;
        this.imageSecondSpotify = imageSecondSpotify;
        this.spotifyCardSecond = spotifyCardSecond;
        this.statusSpotify = statusSpotify;
        this.textViewDraftCount = textViewDraftCount;
        this.spotifyCardFull = spotifyCardFull;
        this.textViewHint = textViewHint;
        this.textViewSave = textViewSave;
        this.textViewSymbolCounter = textViewSymbolCounter;
        this.textArtistOne = textArtistOne;
        this.textMusicOne = textMusicOne;
        this.spotifyCardOne = spotifyCardOne;
        this.progressBar = progressBar;
        this.uiPanelBackground = uiPanelBackground;
        this.progressBarContainer = progressBarContainer;
        this.txtInput = txtInput;
        this.resultContainer = resultContainer;
        this.panelSongOne = panelSongOne;
        this.handlerSecond = handlerSecond;
        this.panelSongSecond = panelSongSecond;
        this.handlerFirst = handlerFirst;
        this.spaceAlbums = spaceAlbums;
        this.textSongOne = textSongOne;
    }
}
