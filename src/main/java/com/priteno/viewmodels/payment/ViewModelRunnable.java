package com.priteno.viewmodels.payment;

public final class ViewModelRunnable implements Runnable {
    public final PaymentPackageViewModel viewModel;

    public ViewModelRunnable(PaymentPackageViewModel paymentPackageViewModel) {
        this.viewModel = paymentPackageViewModel;
    }

    @Override
    public final void run() {
        // Each run calls the static autoScrollNext with the view model captured at construction.
        PaymentPackageViewModel.autoScrollNext(this.viewModel);
    }
}
