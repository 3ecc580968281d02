/*
 * Declares the Retrofit endpoints for creating payment orders, confirming payments and recording
 * their outcome, for both subscription payments and the dss-payment paths. Each method suspends
 * and returns Response, so the caller checks isSuccessful before reading the body. Request and
 * response types come partly from the shared data classes and partly from the student sign-up
 * package.
 */
package com.solrerel.api_services

import com.solrerel.api_services.common_data_classes.RequestAppSuccessDssPayment
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentVerification
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentSubscriptionRenewal
import com.solrerel.api_services.common_data_classes.ResponseCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentSubscriptionRenewal
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentVerification
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.signup_student.data_classes.RequestOrder
import com.solrerel.ui.signup_student.data_classes.RequestPaymentVerification
import com.solrerel.ui.signup_student.data_classes.ResponseOrder

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApiServices {

    /**
     * The order request and reply use RequestOrder and ResponseOrder from the student sign-up
     * package.
     */
    @POST("common/payment/order")
    suspend fun requestOrderForSubscription(@Body requestBody: RequestOrder): Response<ResponseOrder>

    /**
     * The verification reply is parsed into ResponseCommonPaymentVerification, unlike the dss
     * verification, which returns SuccessResponse.
     */
    @POST("common/payment/verification")
    suspend fun paymentVerification(@Body requestBody: RequestPaymentVerification): Response<ResponseCommonPaymentVerification>

    @PATCH("app/success-dss-payment")
    suspend fun appSuccessDssPayment(@Body requestBody: RequestAppSuccessDssPayment): Response<SuccessResponse>

    /**
     * This DELETE sends no body. Both ids go in the query, for example
     * app/failed-dss-payment?userMasterId=8&dssMasterId=4.
     */
    @DELETE("app/failed-dss-payment")
    suspend fun appFailedDssPayment(
        @Query("userMasterId") userMasterId: String,
        @Query("dssMasterId") dssMasterId: String
    ): Response<SuccessResponse>

    /**
     * The dss order reply has its own type, ResponseCommonDssPaymentOrder.
     */
    @POST("common/dss-payment/order")
    suspend fun commonDssPaymentOrder(@Body requestBody: RequestCommonDssPaymentOrder): Response<ResponseCommonDssPaymentOrder>

    @POST("common/dss-payment/verification")
    suspend fun commonDssPaymentVerification(@Body requestBody: RequestCommonDssPaymentVerification): Response<SuccessResponse>

    /**
     * The renewal reply is parsed into ResponseCommonPaymentSubscriptionRenewal.
     */
    @POST("common/payment/subscription-renewal")
    suspend fun commonPaymentSubscriptionRenewal(@Body requestBody: RequestCommonPaymentSubscriptionRenewal): Response<ResponseCommonPaymentSubscriptionRenewal>
}
