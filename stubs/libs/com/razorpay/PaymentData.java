// Stand-in for Razorpay Checkout (com.razorpay:checkout): billing is not rebuilt here and its payment service
// cannot be reached, so a checkout always ends unpaid;
// the data that comes with a checkout result.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {

    private JSONObject data;

    public JSONObject getData() {
        return data;
    }

    void setData(JSONObject data) {
        this.data = data;
    }
}
