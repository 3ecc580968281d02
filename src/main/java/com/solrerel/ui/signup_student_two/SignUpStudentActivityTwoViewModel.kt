/*
 * Backs a student sign-up screen. Each public method sends one request to LoginRepository inside
 * viewModelScope and reports the outcome through its own LiveData stream. Every call follows the
 * same path: publish DataStatus.loading(), build a request object from the arguments where one is
 * needed, await the repository result, log the raw Retrofit Response, then publish the DataStatus
 * chosen by a matching private handler. All handlers apply one rule set. A 2xx response with a
 * body becomes success. A 2xx response without a body becomes an error carrying the HTTP status
 * message. Any other response becomes an error carrying the JSON "message" field, or a fixed
 * generic text when that field can't be read. The only state is the private MutableLiveData
 * fields, and the class enforces no order between calls.
 */
package com.solrerel.ui.signup_student_two

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestAppStudentReSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentValidateOtp
import com.solrerel.api_services.common_data_classes.RequestCommonCouponCodeOrder
import com.solrerel.api_services.common_data_classes.ResponseAllBoards
import com.solrerel.api_services.common_data_classes.ResponseAllGrades
import com.solrerel.api_services.common_data_classes.ResponseAllStreams
import com.solrerel.api_services.common_data_classes.ResponseAppCheckCouponCode
import com.solrerel.api_services.common_data_classes.ResponseAppStudentGeneratePassword
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.ResponseCouponCodeOrder
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentVerification
import com.solrerel.ui.signup_student.data_classes.RegisterResponse
import com.solrerel.ui.signup_student.data_classes.RequestOrder
import com.solrerel.ui.signup_student.data_classes.RequestPaymentVerification
import com.solrerel.ui.signup_student.data_classes.RequestSignUpStudent
import com.solrerel.ui.signup_student.data_classes.ResponseOrder
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class SignUpStudentActivityTwoViewModel @Inject constructor(private val repository: LoginRepository): ViewModel() {

    /**
     * Each stream is a pair: a private MutableLiveData that only this class writes, and a public
     * LiveData getter for observers.
     */
    private val _boardList = MutableLiveData<DataStatus<ResponseAllBoards>>()
    /**
     * The getter returns the same instance typed as LiveData, so observers see every write but
     * cannot post values themselves.
     */
    val boardList: LiveData<DataStatus<ResponseAllBoards>> get() = _boardList

    /**
     * Both appStudentSendOtp and appStudentReSendOtp write here, so an observer cannot tell from
     * this stream alone which call produced a value.
     */
    private val _appStudentSendOtpResponse = MutableLiveData<DataStatus<ResponseAppStudentSendOtp>>()
    val appStudentSendOtpResponse: LiveData<DataStatus<ResponseAppStudentSendOtp>> get() = _appStudentSendOtpResponse

    private val _appAppStudentGeneratePassword = MutableLiveData<DataStatus<ResponseAppStudentGeneratePassword>>()
    val appAppStudentGeneratePassword: LiveData<DataStatus<ResponseAppStudentGeneratePassword>> get() = _appAppStudentGeneratePassword

    /**
     * The OTP validation result uses the shared SuccessResponse type; its success payload is
     * whatever that class carries.
     */
    private val _appStudentValidateOtpResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appStudentValidateOtpResponse: LiveData<DataStatus<SuccessResponse>> get() = _appStudentValidateOtpResponse

    private val _classList = MutableLiveData<DataStatus<ResponseAllGrades>>()
    val classList: LiveData<DataStatus<ResponseAllGrades>> get() = _classList

    private val _streamList = MutableLiveData<DataStatus<ResponseAllStreams>>()
    val streamList: LiveData<DataStatus<ResponseAllStreams>> get() = _streamList

    private val _registerResponse = MutableLiveData<DataStatus<RegisterResponse>>()
    val registerResponse: LiveData<DataStatus<RegisterResponse>> get() = _registerResponse

    private val _responseOrder = MutableLiveData<DataStatus<ResponseOrder>>()
    val responseOrder: LiveData<DataStatus<ResponseOrder>> get() =_responseOrder

    private val _responsePaymentVerification = MutableLiveData<DataStatus<ResponseCommonPaymentVerification>>()
    val responsePaymentVerification: LiveData<DataStatus<ResponseCommonPaymentVerification>> get() = _responsePaymentVerification

    private val _responseCheckCouponCode = MutableLiveData<DataStatus<ResponseAppCheckCouponCode>>()
    val responseCheckCouponCode: LiveData<DataStatus<ResponseAppCheckCouponCode>> get() =_responseCheckCouponCode

    private val _responseCouponCodeOrder = MutableLiveData<DataStatus<ResponseCouponCodeOrder>>()
    val responseCouponCodeOrder: LiveData<DataStatus<ResponseCouponCodeOrder>> get() =_responseCouponCodeOrder

    /**
     * The failure report and the success report below share the SuccessResponse type but use
     * separate streams, so one cannot overwrite the other.
     */
    private val _appFailedAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appFailedAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() =_appFailedAppStudentRegisterResponse

    private val _appSuccessAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appSuccessAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() =_appSuccessAppStudentRegisterResponse

    /**
     * Expression body returns the launched Job. Calling it twice before the first call finishes
     * starts two coroutines, and whichever response arrives last sets the final value.
     */
    fun appSuccessAppStudentRegister(userIdForPayment: String) = viewModelScope.launch {
        // Loading is published before the request so observers can show progress. viewModelScope
        // runs on the main dispatcher, which plain .value assignment requires.
        _appSuccessAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appSuccessAppStudentRegister(userIdForPayment)
        // Logs Response.toString(), which shows protocol, code, message and URL, not the body
        // content.
        Utils.log("response", ":$response")
        _appSuccessAppStudentRegisterResponse.value = handleAppSuccessAppStudentRegisterResponse(response)
    }

    /**
     * Turns a Retrofit Response into a DataStatus in three tiers: parsed body, then the JSON error
     * body's "message", then a fixed text. Every other handler in this class repeats these rules
     * for its own response type.
     */
    private fun handleAppSuccessAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        // isSuccessful means an HTTP code in 200..299. Example: a 200 with a parsed body gives
        // success(body). A 204, or a 200 whose body parsed to null, gives
        // error(response.message()), for instance "OK" or an empty string.
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        // For non-2xx codes Retrofit leaves body() null, so the cast below yields null and control
        // normally reaches the errorBody() parse.
        try {
            val errorResponse = response.body()
            // as? returns null instead of throwing when the body is not an ErrorResponse.
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    // Example: a 404 whose error body is {"message":"User not found"} gives
                    // error("User not found"). A JSON array or an HTML page makes parseString or
                    // asJsonObject throw, which lands in the catch below.
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // If the key is absent, the lookup returns null and .asString throws
                    // NullPointerException. An explicit JSON null gives JsonNull, whose asString
                    // throws UnsupportedOperationException. Both end in the generic message.
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    // Covers a null errorBody (the !! throws), a stream that can't be read, and
                    // malformed JSON. It uses the same text as the outer catch, so the UI gets one
                    // message for every parse failure.
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            // Reached only if code outside the inner try throws. Failures inside the inner try
            // never get here because its catch already returns.
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Same flow as appSuccessAppStudentRegister, but it calls the repository's failure method with
     * the given user id and publishes to the separate failure stream.
     */
    fun appFailedAppStudentRegister(userIdForOtpVerify: String) = viewModelScope.launch {
        _appFailedAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appFailedAppStudentRegister(userIdForOtpVerify)
        Utils.log("response", ":$response")
        _appFailedAppStudentRegisterResponse.value = handleAppFailedAppStudentRegisterResponse(response)
    }

    /**
     * Same three-tier rules as handleAppSuccessAppStudentRegisterResponse, applied to the failure
     * call's response.
     */
    private fun handleAppFailedAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            // For a non-2xx code the body is null, so errorMessage is null here and the errorBody
            // parse decides the message.
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // Example: a 500 with {"message":"Registration update failed"} gives
                    // error("Registration update failed"). A body such as {"error":"x"} has no
                    // "message" key and gives the generic text.
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Wraps the e-mail in RequestAppStudentSendOtp. Nothing checks the address locally, so an
     * empty string still triggers the request.
     */
    fun appStudentSendOtp(email: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentSendOtp(email)
        val response = repository.appStudentSendOtp(otp)
        Utils.log("response", ":$response")
        // Writes into the stream shared with resend, replacing any earlier send or resend result.
        _appStudentSendOtpResponse.value = handleAppStudentSendOtpResponse(response)
    }

    /**
     * On success the whole ResponseAppStudentSendOtp is passed through unchanged, so any data the
     * observer needs from it must be read from the success payload.
     */
    private fun handleAppStudentSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // Example: a 422 with {"message":"Email already registered"} gives
                    // error("Email already registered").
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Identifies the user by id rather than e-mail. Loading and the result go into
     * _appStudentSendOtpResponse, the same stream appStudentSendOtp uses.
     */
    fun appStudentReSendOtp(userId: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentReSendOtp(userId)
        val response = repository.appStudentReSendOtp(otp)
        Utils.log("response", ":$response")
        _appStudentSendOtpResponse.value = handleAppStudentReSendOtpResponse(response)
    }

    /**
     * Mirrors handleAppStudentSendOtpResponse. Both return ResponseAppStudentSendOtp, which is why
     * both calls can feed one stream.
     */
    private fun handleAppStudentReSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // Reading errorBody.string() consumes the body, so it is read exactly once and
                    // then parsed from the local copy.
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Sends userId and otp together as strings, with no local length or format checks.
     */
    fun appStudentValidateOtp(
        userId: String,
        otp: String
    ) = viewModelScope.launch {
        _appStudentValidateOtpResponse.value = DataStatus.loading()
        val request = RequestAppStudentValidateOtp(userId,otp)
        val response = repository.appStudentValidateOtp(request)
        Utils.log("response", ":$response")
        _appStudentValidateOtpResponse.value = handleAppStudentValidateOtpResponse(response)
    }

    /**
     * A wrong or expired code is expected to come back as a non-2xx response and be reported
     * through the error-body "message", if the server supplies one.
     */
    private fun handleAppStudentValidateOtpResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // Example: a 400 with {"message":"Invalid OTP"} gives error("Invalid OTP"). A
                    // 400 with an empty error body makes parseString throw and gives the generic
                    // text.
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Arguments go into RequestCommonCouponCodeOrder in declared order: userId, subscription_type,
     * subscription_name, couponCodeId. All four are String, so swapping two of them would still
     * compile.
     */
    fun commonCouponCodeOrder(userId: String, subscription_type: String, subscription_name: String, couponCodeId: String) = viewModelScope.launch {
        _responseCouponCodeOrder.value = DataStatus.loading()
        val order = RequestCommonCouponCodeOrder(userId, subscription_type, subscription_name, couponCodeId)
        val response = repository.commonCouponCodeOrder(order)
        Utils.log("response", ":$response")
        _responseCouponCodeOrder.value = handleCommonCouponCodeOrderResponse(response)
    }

    /**
     * Same rules as the other handlers. A 2xx coupon order with no body is reported as an error,
     * not as success.
     */
    private fun handleCommonCouponCodeOrderResponse(response: Response<ResponseCouponCodeOrder>): DataStatus<ResponseCouponCodeOrder> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Passes code and planId straight to the repository without building a request object.
     */
    fun getAppCheckCouponCode(code: String, planId: String) = viewModelScope.launch {
        _responseCheckCouponCode.value = DataStatus.loading()
        val response = repository.getAppCheckCouponCode(code, planId)
        Utils.log("response", ":$response")
        _responseCheckCouponCode.value = handleGetAppCheckCouponCodeResponse(response)
    }

    /**
     * A coupon rejected by the server arrives as a non-2xx response, and its "message" becomes the
     * error text. A 2xx body is passed through as is, so any validity field inside it must be
     * checked by the observer.
     */
    private fun handleGetAppCheckCouponCodeResponse(response: Response<ResponseAppCheckCouponCode>): DataStatus<ResponseAppCheckCouponCode> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Builds RequestOrder from userId, amount, subscriptionType and subName in that order. amount
     * stays the String given, with no parsing or rounding here.
     */
    fun requestOrderForSubscription(userId: String, amount: String, subscriptionType:String, subName:String) = viewModelScope.launch {
        _responseOrder.value = DataStatus.loading()
        val order = RequestOrder(userId,amount,subscriptionType,subName)
        val response = repository.requestOrderForSubscription(order)
        Utils.log("response", ":$response")
        _responseOrder.value = handleRequestOrderForSubscriptionResponse(response)
    }

    /**
     * The ResponseOrder body is published whole on success. The observer reads any order details
     * from that payload before calling paymentVerification.
     */
    private fun handleRequestOrderForSubscriptionResponse(response: Response<ResponseOrder>): DataStatus<ResponseOrder> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * paymentStatus is forwarded as passed, so a false status is still sent to the server through
     * this call.
     */
    fun paymentVerification(paymentStatus: Boolean, paymentId: String, orderId: String, userMasterId: String, boardMasterId: String, streamOrMediumMasterId: String, instituteGradeId: String) = viewModelScope.launch {
        _responsePaymentVerification.value = DataStatus.loading()
        // No coupon here: couponCodeId (fourth, right after orderId) is sent empty, and the last five
        // constructor arguments are fixed as shown (empty strings and false flags).
        val paymentVerification = RequestPaymentVerification(paymentStatus,paymentId,orderId,"",userMasterId, boardMasterId, streamOrMediumMasterId, instituteGradeId,false, false,"",false,"")
        val response = repository.paymentVerification(paymentVerification)
        Utils.log("response", ":$response")
        _responsePaymentVerification.value = handlePaymentVerificationResponse(response)
    }

    /**
     * Only the transport outcome of the verification request is judged here. A 2xx response with a
     * body is success even if the payload itself reports a rejected payment.
     */
    private fun handlePaymentVerificationResponse(response: Response<ResponseCommonPaymentVerification>): DataStatus<ResponseCommonPaymentVerification> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // Example: a 400 with {"message":"Signature mismatch"} gives error("Signature
                    // mismatch").
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Takes no arguments and keeps no cache. Each call refetches and briefly returns the stream to
     * loading, even after an earlier success.
     */
    fun getAllBoards() = viewModelScope.launch {
        _boardList.value = DataStatus.loading()
        val response = repository.getAllBoards()
        Utils.log("response", ":$response")
        _boardList.value = handleGetAllBoardsCodeResponse(response)
    }

    /**
     * Same three-tier rules. A 2xx response with a null body leaves the observer with an error
     * instead of an empty list.
     */
    private fun handleGetAllBoardsCodeResponse(response: Response<ResponseAllBoards>): DataStatus<ResponseAllBoards> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches through repository.getAllGrades and publishes into _classList.
     */
    fun getAllClass() = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val response = repository.getAllGrades()
        Utils.log("response", ":$response")
        _classList.value = handleGetAllClassCodeResponse(response)
    }

    /**
     * Identical to handleGetAllBoardsCodeResponse except for the ResponseAllGrades type.
     */
    private fun handleGetAllClassCodeResponse(response: Response<ResponseAllGrades>): DataStatus<ResponseAllGrades> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Like getAllBoards, each call refetches the stream list and resets the stream to loading
     * first.
     */
    fun getAllStream() = viewModelScope.launch {
        _streamList.value = DataStatus.loading()
        val response = repository.getAllStreams()
        Utils.log("response", ":$response")
        _streamList.value = handleGetAllStreamCodeResponse(response)
    }

    /**
     * Same rules again, typed for ResponseAllStreams.
     */
    private fun handleGetAllStreamCodeResponse(response: Response<ResponseAllStreams>): DataStatus<ResponseAllStreams> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            if (errorMessage != null) {
                return DataStatus.error(errorMessage)
            } else {
                try {

                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!

                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    return DataStatus.error(message)
                } catch (e1: Exception) {

                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Block body around launch, so this method returns Unit. Unlike the expression-bodied methods
     * above, callers get no Job to cancel or join.
     */
    fun performRegister(requestSignUpStudent: RequestSignUpStudent) {
        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response = repository.registerStudent(requestSignUpStudent)
            // Logs under its own tag and prefix instead of the shared "response" tag.
            Utils.log("LoginViewModelTeacher","performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }

    /**
     * Same outcomes as the other handlers, but written with if as an expression so the inner try
     * and catch yield values instead of each returning.
     */
    private fun handleRegisterResponse(response: Response<RegisterResponse>): DataStatus<RegisterResponse> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            // The whole if/else is the returned value. Each branch, including the inner try/catch,
            // must end in a DataStatus expression.
            return if (errorMessage != null) {
                DataStatus.error(errorMessage)
            } else {
                try {
                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!
                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    // Example: a 409 with {"message":"Account exists"} gives error("Account
                    // exists").
                    DataStatus.error(message)
                } catch (e1: Exception) {
                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Also returns Unit and takes only userId. The request is sent as soon as the coroutine
     * starts.
     */
    fun appAppStudentGeneratePassword(userId: String) {
        viewModelScope.launch {
            _appAppStudentGeneratePassword.value = DataStatus.loading()
            val response = repository.appAppStudentGeneratePassword(userId)
            Utils.log("LoginViewModelTeacher","performRegister response: $response")
            _appAppStudentGeneratePassword.value = handleAppAppStudentGeneratePasswordResponse(response)
        }
    }

    /**
     * Same expression-style handler as handleRegisterResponse, typed for
     * ResponseAppStudentGeneratePassword.
     */
    private fun handleAppAppStudentGeneratePasswordResponse(response: Response<ResponseAppStudentGeneratePassword>): DataStatus<ResponseAppStudentGeneratePassword> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body()
            val errorMessage = (errorResponse as? ErrorResponse)?.message
            // Non-2xx responses give a null body, so this branch almost always falls through to
            // the errorBody parse.
            return if (errorMessage != null) {
                DataStatus.error(errorMessage)
            } else {
                try {
                    // Obtain the ResponseBody from the response
                    val errorBody: ResponseBody = response.errorBody()!!
                    // Read the content of the ResponseBody
                    val json = errorBody.string()
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val message = jsonObject["message"].asString
                    // Example: a 404 with {"message":"No such user"} gives error("No such user").
                    // A missing error body makes the !! throw, which is caught and turned into the
                    // generic text.
                    DataStatus.error(message)
                } catch (e1: Exception) {
                    // If parsing also fails, return a generic error message
                    e1.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
