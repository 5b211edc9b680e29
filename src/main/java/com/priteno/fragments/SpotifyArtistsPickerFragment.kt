/*
 * Screen that, once its view exists, takes four views from the binding as ProfileFormBinding and
 * hands them to SpotifyArtistsViewModel.bindViews.
 */
package com.priteno.fragments

import com.priteno.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.databinding.ProfileFormBinding
import com.priteno.viewmodels.SpotifyArtistsViewModel

class SpotifyArtistsPickerFragment : BaseBindingFragment<SpotifyArtistsViewModel>() {

  override val layoutId = R.layout.spotify_artists_picker_fragment

  /**
   * Evaluated on every access; it is null when the binding is absent or of another type.
   */
  private val pickerBinding
    get() = binding as? ProfileFormBinding

  override val viewModelClass: Class<SpotifyArtistsViewModel> = SpotifyArtistsViewModel::class.java

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each cast targets a non-null type, so a null pickerBinding or a view of another type throws
    // before bindViews runs.
    val linkView = pickerBinding?.linkView as AppCompatTextView
    val actionView = pickerBinding?.actionView as AppCompatTextView
    val captionView = pickerBinding?.captionView as AppCompatTextView
    val itemsLayout = pickerBinding?.itemsLayout as LinearLayout
    // bindViews takes actionView before linkView, unlike the order in which they are declared
    // above.
    viewModel?.bindViews(
        actionView,
        linkView,
        captionView,
        itemsLayout
    )
  }
}
