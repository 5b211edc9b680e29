package com.priteno.viewmodels;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerAdapter1 implements ViewPager2.PageTransformer {
    public final StoryViewModel2 viewModel;

    public PageTransformerAdapter1(StoryViewModel2 storyViewModel2) {
        this.viewModel = storyViewModel2;
    }

    @Override
    public final void transformPage(View view, float f) {
        // ViewPager2 calls this for each page with its position, and everything is forwarded to
        // StoryViewModel2.transformPage.
        this.viewModel.transformPage(view, f);
    }
}
