/*
 * Lets MatchesCarouselViewModel style ViewPager2 pages. ViewPager2 calls transformPage for each
 * page with its position, and the call is forwarded to the companion's transformPage together with
 * the stored view model.
 */
package com.priteno.viewmodels;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerAdapter2 implements ViewPager2.PageTransformer {
    public final MatchesCarouselViewModel viewModel;

    public PageTransformerAdapter2(MatchesCarouselViewModel matchesCarouselViewModel) {
        this.viewModel = matchesCarouselViewModel;
    }

    @Override
    public final void transformPage(View view, float f) {
        MatchesCarouselViewModel.Companion.transformPage(this.viewModel, view, f);
    }
}
