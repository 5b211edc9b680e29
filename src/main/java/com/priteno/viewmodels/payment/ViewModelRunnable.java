package com.priteno.viewmodels.payment;

public final class ViewModelRunnable implements Runnable {
    public final PaymentPackageViewModel3 viewModel;

    public ViewModelRunnable(PaymentPackageViewModel3 paymentPackageViewModel) {
        this.viewModel = paymentPackageViewModel;
    }

    @Override
    public final void run() {
        // Each run scrolls the view model captured at construction to its next page.
        this.viewModel.autoScrollNext();
    }
}
