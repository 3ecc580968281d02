// Stand-in for Razorpay Checkout (com.razorpay:checkout): billing is not rebuilt here and its payment service
// cannot be reached, so a checkout always ends unpaid;
// the activity that opens a checkout gets its result here.
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
