// Stand-in for Razorpay Checkout (com.razorpay:checkout): billing is not rebuilt here and its payment service
// cannot be reached, so every checkout ends unpaid: open() answers the activity's onPaymentError with
// NETWORK_ERROR (INVALID_OPTIONS without a key). preload() does nothing (no network). Only a test can make one checkout end paid, through
// setPaymentResultForTest.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.annotation.VisibleForTesting;
import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {

    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    private static final String TAG = "Checkout";
    private static JSONObject paymentResultForTest;

    private String keyId;

    /** Does nothing: the payment service is not reached from here. */
    public static void preload(Context context) {
    }

    public final void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Tests only (nothing in the app calls this): the next open() ends paid, handing paymentData
     * (razorpay_payment_id, razorpay_order_id, razorpay_signature) to onPaymentSuccess. Null clears it.
     */
    @VisibleForTesting
    public static synchronized void setPaymentResultForTest(JSONObject paymentData) {
        paymentResultForTest = paymentData;
    }

    private static synchronized JSONObject takePaymentResultForTest() {
        JSONObject result = paymentResultForTest;
        paymentResultForTest = null;
        return result;
    }

    /** Answers activity (a PaymentResultWithDataListener) on the main thread: unpaid unless a test set a payment. */
    public final void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            Log.e(TAG, "the activity does not implement PaymentResultWithDataListener");
            return;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        JSONObject paid = takePaymentResultForTest();
        PaymentData data = new PaymentData();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null) {
                data.setData(paid);
                listener.onPaymentSuccess(paid.optString("razorpay_payment_id", null), data);
                return;
            }
            boolean noKey = keyId == null || keyId.isEmpty();
            JSONObject response = new JSONObject();
            try {
                JSONObject error = new JSONObject();
                error.put("code", noKey ? "BAD_REQUEST_ERROR" : "NETWORK_ERROR");
                error.put("description", noKey ? "No key passed" : "Payment service not reachable; no payment was made");
                JSONObject metadata = new JSONObject();
                metadata.put("order_id", options == null ? null : options.opt("order_id"));
                error.put("metadata", metadata);
                response.put("error", error);
            } catch (JSONException e) {
                Log.e(TAG, "error response", e);
            }
            data.setData(response);
            listener.onPaymentError(noKey ? INVALID_OPTIONS : NETWORK_ERROR, response.toString(), data);
        });
    }
}
