// Stand-in for Razorpay Checkout (com.razorpay:checkout): billing is not rebuilt here and its payment service
// cannot be reached, so a checkout always ends unpaid;
// told when the user picks an external wallet (never, here).
package com.razorpay;

public interface ExternalWalletListener {

    void onExternalWalletSelected(String externalWallet, PaymentData paymentData);
}
