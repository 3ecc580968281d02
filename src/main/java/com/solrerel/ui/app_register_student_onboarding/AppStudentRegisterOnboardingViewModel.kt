/*
 * Runs the student registration onboarding flow by sending each request through one injected
 * LoginRepository and publishing each outcome as observable state. Every public action launches a
 * coroutine in viewModelScope, sets its own LiveData to a loading status, waits for the
 * repository, and then replaces that status with the value from a matching private handler. All
 * handlers turn a Retrofit Response into a DataStatus the same way: the body on a 2xx reply,
 * otherwise a "message" read from the JSON error body, otherwise a fixed fallback text. Each
 * action writes to one LiveData, except sending and re-sending an OTP, which share one. Nothing
 * here enforces an order of calls; the screen decides which request follows which.
 */
package com.solrerel.ui.app_register_student_onboarding

import android.content.Context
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
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubscriptionsForApp
import com.solrerel.api_services.common_data_classes.ResponseAllBoards
import com.solrerel.api_services.common_data_classes.ResponseAllGrades
import com.solrerel.api_services.common_data_classes.ResponseAllStreams
import com.solrerel.api_services.common_data_classes.ResponseAppAppStudentGrade
import com.solrerel.api_services.common_data_classes.ResponseAppCheckCouponCode
import com.solrerel.api_services.common_data_classes.ResponseAppStudentBoardMedium
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentVerification
import com.solrerel.api_services.common_data_classes.ResponseCouponCodeOrder
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.signup_student.data_classes.RegisterResponse
import com.solrerel.ui.signup_student.data_classes.RequestOrder
import com.solrerel.ui.signup_student.data_classes.RequestPaymentVerification
import com.solrerel.ui.signup_student.data_classes.RequestSignUpStudent
import com.solrerel.ui.signup_student.data_classes.ResponseOrder
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils.log
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Gets its LoginRepository through constructor injection and holds no state other than the
 * LiveData below, so rebuilding the ViewModel loses every published result.
 */
class AppStudentRegisterOnboardingViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {

    /**
     * Writable holders, one per request kind, kept private so that only this class can move a
     * request from loading to success or error; each starts empty until its action is first
     * called.
     */
    private val _boardList = MutableLiveData<DataStatus<ResponseAllBoards>>()
    private val _boardMediumList= MutableLiveData<DataStatus<ResponseAppStudentBoardMedium>>()
    private val _appStudentGrade = MutableLiveData<DataStatus<ResponseAppAppStudentGrade>>()
    private val _appStudentSendOtpResponse = MutableLiveData<DataStatus<ResponseAppStudentSendOtp>>()
    private val _appStudentValidateOtpResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _classList = MutableLiveData<DataStatus<ResponseAllGrades>>()
    private val _streamList = MutableLiveData<DataStatus<ResponseAllStreams>>()
    private val _registerResponse = MutableLiveData<DataStatus<RegisterResponse>>()

    /**
     * Holders for the order, payment, coupon, registration-report, login and subscription
     * requests; each is written only by its own launch block and handler.
     */
    private val _responseOrder = MutableLiveData<DataStatus<ResponseOrder>>()
    private val _responsePaymentVerification = MutableLiveData<DataStatus<ResponseCommonPaymentVerification>>()
    private val _responseCheckCouponCode = MutableLiveData<DataStatus<ResponseAppCheckCouponCode>>()
    private val _responseCouponCodeOrder = MutableLiveData<DataStatus<ResponseCouponCodeOrder>>()
    private val _appFailedAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _appSuccessAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    private val _adminGetSubscriptionsForApp = MutableLiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>>()

    /**
     * Read-only views of the holders above: each getter returns the same MutableLiveData typed as
     * LiveData, so observers get every update but cannot set values themselves.
     */
    val boardList: LiveData<DataStatus<ResponseAllBoards>>
        get() = _boardList
    val boardMediumList: LiveData<DataStatus<ResponseAppStudentBoardMedium>>
        get() = _boardMediumList
    val appStudentGrade: LiveData<DataStatus<ResponseAppAppStudentGrade>>
        get() = _appStudentGrade
    /**
     * Fed by both appStudentSendOtp and appStudentReSendOtp, so an observer here cannot tell which
     * of the two produced the current value, and whichever request finishes last sets the value
     * that stays.
     */
    val appStudentSendOtpResponse: LiveData<DataStatus<ResponseAppStudentSendOtp>>
        get() = _appStudentSendOtpResponse
    val appStudentValidateOtpResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _appStudentValidateOtpResponse
    val classList: LiveData<DataStatus<ResponseAllGrades>>
        get() = _classList
    val streamList: LiveData<DataStatus<ResponseAllStreams>>
        get() = _streamList
    val registerResponse: LiveData<DataStatus<RegisterResponse>>
        get() = _registerResponse

    val responseOrder: LiveData<DataStatus<ResponseOrder>>
        get() = _responseOrder
    val responsePaymentVerification: LiveData<DataStatus<ResponseCommonPaymentVerification>>
        get() = _responsePaymentVerification
    val responseCheckCouponCode: LiveData<DataStatus<ResponseAppCheckCouponCode>>
        get() = _responseCheckCouponCode
    val responseCouponCodeOrder: LiveData<DataStatus<ResponseCouponCodeOrder>>
        get() = _responseCouponCodeOrder
    val appFailedAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _appFailedAppStudentRegisterResponse
    val appSuccessAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _appSuccessAppStudentRegisterResponse
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>>
        get() = _loginResponse
    /**
     * Shares its name with the function below; Kotlin allows a property and a function with the
     * same name, and callers pick one by using or leaving out the parentheses.
     */
    val adminGetSubscriptionsForApp: LiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>>
        get() = _adminGetSubscriptionsForApp
    /**
     * Returns the launched Job, so a caller can cancel or join the fetch; setting value directly
     * inside launch works because viewModelScope dispatches on the main thread.
     */
    fun adminGetSubscriptionsForApp() = viewModelScope.launch {
        _adminGetSubscriptionsForApp.value = DataStatus.loading()
        val response = repository.adminGetSubscriptionsForApp()
        log("response", ":$response")
        // The loading status set before the call stays until the repository returns, so an
        // observer sees loading followed by one success or error for each call that completes.
        _adminGetSubscriptionsForApp.value = handleAdminGetSubscriptionsForAppResponse(response)
    }

    /**
     * On a 2xx reply with a body, the body becomes the success value; a 2xx reply whose body is
     * null becomes an error carrying the HTTP status message. On any other reply it tries an
     * ErrorResponse body, then the "message" field of the error body, and finally a fixed text.
     * For example, an error body of {"message":"Invalid plan"} yields DataStatus.error("Invalid
     * plan"), while {"error":"x"} has no "message", so get returns null, asString throws and the
     * fallback text is used.
     */
    private fun handleAdminGetSubscriptionsForAppResponse(response: Response<ResponseAdminGetSubscriptionsForApp>): DataStatus<ResponseAdminGetSubscriptionsForApp> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    // Reached only when the body deserialised to ErrorResponse; its message is
                    // passed on unchanged as the error text.
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            // errorBody().string() reads and consumes the underlying stream, so it
                            // can be read only once. A null error body, plain text or a JSON array
                            // all throw, either in parseString or in asJsonObject, and end in the
                            // catch below.
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Takes a Context only to read the stored Firebase device token from SessionManager before
     * sending the login. Unlike the actions written as launch expressions, this function returns
     * Unit, so the caller gets no Job to cancel.
     */
    fun performLogin(
        context: Context,
        userId: String,
        password: String
    ) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            // The token is read inside the coroutine, so each login attempt uses whatever token is
            // stored at that moment rather than one captured when the ViewModel was created.
            val firebaseToken = SessionManager.getFirebaseDeviceToken(context)
            // The three trailing string literals are sent unchanged with every login, whatever
            // user signs in; changing them changes what the server receives for all users.
            val response = repository.loginStudentV3(
                userId,
                password,
                firebaseToken,
                "1.3.2",
                "104",
                "1"
            )
            log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * Follows the same success path as the other handlers. On failure, the only try here wraps the
     * error-body parse, so a missing or malformed "message" becomes the fallback text, while the
     * ErrorResponse check runs without a guard of its own.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            response.body().let {
                // Logs the body cast with as?, which gives null instead of throwing when the body
                // is not an ErrorResponse, so this line cannot fail on an unexpected body type.
                log("rrrrrr", ":${it as? ErrorResponse}")
                if (it is ErrorResponse) {
                    DataStatus.error(it.message)
                } else {
                    try {
                        val jObjError =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val txtMessage = jObjError.get("message").asString
                        DataStatus.error(txtMessage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            }


        }
    }

    /**
     * Reports a completed registration for the given user id and publishes the result on
     * appSuccessAppStudentRegisterResponse. Calling it again while a call is in flight starts a
     * second coroutine, and whichever finishes last sets the final value.
     */
    fun appSuccessAppStudentRegister(userIdForPayment: String) = viewModelScope.launch {
        _appSuccessAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appSuccessAppStudentRegister(userIdForPayment)
        log("response", ":$response")
        _appSuccessAppStudentRegisterResponse.value = handleAppSuccessAppStudentRegisterResponse(response)
    }
    /**
     * A 2xx reply whose body deserialises to null, such as an empty body with status 200, becomes
     * DataStatus.error with response.message() as text, not a success, so observers must not read
     * a 2xx status code as success on its own.
     */
    private fun handleAppSuccessAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    /**
     * Reports a failed registration for the given user id on its own LiveData, separate from the
     * success report, so a screen can observe the two outcomes independently.
     */
    fun appFailedAppStudentRegister(userIdForOtpVerify: String) = viewModelScope.launch {
        _appFailedAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appFailedAppStudentRegister(userIdForOtpVerify)
        log("response", ":$response")
        _appFailedAppStudentRegisterResponse.value = handleAppFailedAppStudentRegisterResponse(response)
    }
    /**
     * Mirrors the success-report handler step for step: the body on a 2xx reply, then an
     * ErrorResponse message, then the JSON "message", then the fixed fallback.
     */
    private fun handleAppFailedAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Wraps the email in RequestAppStudentSendOtp before calling the repository; the result goes
     * to the LiveData it shares with the resend action, replacing whatever a previous send or
     * resend left there.
     */
    fun appStudentSendOtp(email: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentSendOtp(email)
        val response = repository.appStudentSendOtp(otp)
        log("response", ":$response")
        _appStudentSendOtpResponse.value = handleAppStudentSendOtpResponse(response)
    }
    /**
     * A non-2xx reply such as 409 with error body {"message":"Email already registered"} ends as
     * DataStatus.error("Email already registered"). If the server sends an HTML page instead,
     * either parsing or asJsonObject throws and the generic fallback text is used.
     */
    private fun handleAppStudentSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Resends by user id rather than by email, and writes to the same LiveData as
     * appStudentSendOtp, so a screen observing sends also sees resends without a second observer.
     */
    fun appStudentReSendOtp(userId: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentReSendOtp(userId)
        val response = repository.appStudentReSendOtp(otp)
        log("response", ":$response")
        _appStudentSendOtpResponse.value = handleAppStudentReSendOtpResponse(response)
    }
    /**
     * Uses the same rules as the send handler; the two must stay in step, because their results
     * share one LiveData and so must produce statuses of the same shape.
     */
    private fun handleAppStudentReSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Sends the user id and the entered OTP together in one request; the outcome is a plain
     * SuccessResponse, so a rejected code shows up through whatever the handler maps it to.
     */
    fun appStudentValidateOtp(userId: String, otp: String) = viewModelScope.launch {
        _appStudentValidateOtpResponse.value = DataStatus.loading()
        val request = RequestAppStudentValidateOtp(userId, otp)
        val response = repository.appStudentValidateOtp(request)
        log("response", ":$response")
        _appStudentValidateOtpResponse.value = handleAppStudentValidateOtpResponse(response)
    }
    /**
     * A 2xx reply counts as success whatever the SuccessResponse contains, so any rejection the
     * server reports inside a 200 body has to be read by the observer from that object.
     */
    private fun handleAppStudentValidateOtpResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Builds RequestCommonCouponCodeOrder positionally from the four arguments, so the order here
     * must match the request constructor; swapping subscription_type and subscription_name would
     * send each value in the other's field.
     */
    fun commonCouponCodeOrder(
        userId: String,
        subscription_type: String,
        subscription_name: String,
        couponCodeId: String
    ) = viewModelScope.launch {
        _responseCouponCodeOrder.value = DataStatus.loading()
        val order = RequestCommonCouponCodeOrder(userId, subscription_type, subscription_name, couponCodeId)
        val response = repository.commonCouponCodeOrder(order)
        log("response", ":$response")
        _responseCouponCodeOrder.value = handleCommonCouponCodeOrderResponse(response)
    }
    /**
     * Publishes the coupon order result; an empty 2xx body gives an error carrying the HTTP status
     * message, so an observer sees a failed order even though the status code was successful.
     */
    private fun handleCommonCouponCodeOrderResponse(response: Response<ResponseCouponCodeOrder>): DataStatus<ResponseCouponCodeOrder> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Checks a coupon code against a plan id; the code is passed on as received, with no trimming
     * or empty check here, so an empty string reaches the server unchanged.
     */
    fun getAppCheckCouponCode(code: String, planId: String) = viewModelScope.launch {
        _responseCheckCouponCode.value = DataStatus.loading()
        val response = repository.getAppCheckCouponCode(code, planId)
        log("response", ":$response")
        _responseCheckCouponCode.value = handleGetAppCheckCouponCodeResponse(response)
    }
    /**
     * Same mapping as the other handlers. A non-2xx error body whose "message" is not a string,
     * such as {"message":null}, makes asString throw on the JsonNull and gives the generic
     * fallback text.
     */
    private fun handleGetAppCheckCouponCodeResponse(response: Response<ResponseAppCheckCouponCode>): DataStatus<ResponseAppCheckCouponCode> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The amount travels as a String inside RequestOrder, so no numeric check, conversion or
     * rounding happens here; "499" is sent exactly as given, and so is an empty or non-numeric
     * value.
     */
    fun requestOrderForSubscription(
        userId: String,
        amount: String,
        subscriptionType: String,
        subName: String
    ) = viewModelScope.launch {
        _responseOrder.value = DataStatus.loading()
        val order = RequestOrder(userId, amount, subscriptionType, subName)
        val response = repository.requestOrderForSubscription(order)
        log("response", ":$response")
        _responseOrder.value = handleRequestOrderForSubscriptionResponse(response)
    }
    /**
     * A null 2xx body and a non-2xx reply both end as DataStatus.error, so an observer can treat
     * every error status the same way without looking at the status code.
     */
    private fun handleRequestOrderForSubscriptionResponse(response: Response<ResponseOrder>): DataStatus<ResponseOrder> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The parameters arrive in one order, but RequestPaymentVerification takes couponCodeId
     * fourth, right after orderId, so the call below reorders them; matching the call to the
     * parameter list would move each later value into the wrong field.
     */
    fun paymentVerification(
        paymentStatus: Boolean,
        paymentId: String,
        orderId: String,
        userMasterId: String,
        boardMasterId: String,
        streamOrMediumMasterId: String,
        instituteGradeId: String,
        couponCodeId: String
    ) = viewModelScope.launch {
        _responsePaymentVerification.value = DataStatus.loading()
        // The last five constructor arguments are fixed: three false flags and two empty strings,
        // sent the same on every verification made through this ViewModel.
        val verification = RequestPaymentVerification(
            paymentStatus,
            paymentId,
            orderId,
            couponCodeId,
            userMasterId,
            boardMasterId,
            streamOrMediumMasterId,
            instituteGradeId,
            false,
            false,
            "",
            false,
            ""
        )
        val response = repository.paymentVerification(verification)
        log("response", ":$response")
        _responsePaymentVerification.value = handlePaymentVerificationResponse(response)
    }
    /**
     * Publishes the verification result. Because both the inner and outer catch return an error, a
     * reply that cannot be read in any way still replaces the loading status instead of leaving it
     * in place.
     */
    private fun handlePaymentVerificationResponse(response: Response<ResponseCommonPaymentVerification>): DataStatus<ResponseCommonPaymentVerification> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Takes no arguments and reloads the whole board-medium list on every call; the previous list
     * is replaced by a loading status first, so observers briefly see loading instead of the old
     * data.
     */
    fun getAppStudentBoardMedium() = viewModelScope.launch {
        _boardMediumList.value = DataStatus.loading()
        val response = repository.getAppStudentBoardMedium()
        log("response", ":$response")
        _boardMediumList.value = handleGetAppStudentBoardMedium(response)
    }
    /**
     * Same mapping as the other handlers: a 2xx body becomes success, and any other outcome
     * becomes an error whose text comes from the server's "message" when it can be read.
     */
    private fun handleGetAppStudentBoardMedium(response: Response<ResponseAppStudentBoardMedium>): DataStatus<ResponseAppStudentBoardMedium> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Fetches grades for one board and stream-or-medium pair. The two ids go to the repository as
     * separate arguments, and a later call for a different pair overwrites the earlier result on
     * the same LiveData.
     */
    fun appStudentGrade(boardMasterId: String, streamOrMediumMasterId: String) = viewModelScope.launch {
        _appStudentGrade.value = DataStatus.loading()
        val response = repository.appStudentGrade(boardMasterId, streamOrMediumMasterId)
        log("response", ":$response")
        _appStudentGrade.value = handleAppStudentGrade(response)
    }
    /**
     * If two grade requests overlap, each handler result is set when its own request returns, so
     * the value that stays belongs to the request that finished last, not the one sent last.
     */
    private fun handleAppStudentGrade(response: Response<ResponseAppAppStudentGrade>): DataStatus<ResponseAppAppStudentGrade> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Fills boardList, which is separate from boardMediumList, so loading boards here leaves any
     * board-medium result already published untouched.
     */
    fun getAllBoards() = viewModelScope.launch {
        _boardList.value = DataStatus.loading()
        val response = repository.getAllBoards()
        log("response", ":$response")
        _boardList.value = handleGetAllBoardsCodeResponse(response)
    }
    /**
     * Error text comes from the server's "message" when present; otherwise observers get the fixed
     * fallback string, which is the same for every request in this class.
     */
    private fun handleGetAllBoardsCodeResponse(response: Response<ResponseAllBoards>): DataStatus<ResponseAllBoards> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Asks the repository for all grades and publishes them into classList, typed as
     * ResponseAllGrades, independent of the per-board grades in appStudentGrade.
     */
    fun getAllClass() = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val response = repository.getAllGrades()
        log("response", ":$response")
        _classList.value = handleGetAllClassCodeResponse(response)
    }
    /**
     * Same mapping as the other handlers: a 2xx reply with a body becomes success, and every other
     * outcome becomes an error with some text.
     */
    private fun handleGetAllClassCodeResponse(response: Response<ResponseAllGrades>): DataStatus<ResponseAllGrades> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Loads every stream with no filter and publishes into streamList, with a loading status set
     * before each request.
     */
    fun getAllStream() = viewModelScope.launch {
        _streamList.value = DataStatus.loading()
        val response = repository.getAllStreams()
        log("response", ":$response")
        _streamList.value = handleGetAllStreamCodeResponse(response)
    }
    /**
     * A 2xx reply with no body is still reported as an error, carrying response.message() as its
     * text.
     */
    private fun handleGetAllStreamCodeResponse(response: Response<ResponseAllStreams>): DataStatus<ResponseAllStreams> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Passes the prepared RequestSignUpStudent to the repository as it is, with no field checks
     * here; like performLogin it returns Unit rather than the launched Job.
     */
    fun performRegister(
        requestSignUpStudent: RequestSignUpStudent
    ) {
        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response = repository.registerStudent(requestSignUpStudent)
            log("LoginViewModelTeacher", "performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }
    /**
     * Maps the registration reply with the same three-step fallback as the other handlers, so a
     * 400 with {"message":"User exists"} gives DataStatus.error("User exists"), and an unreadable
     * error body gives the generic text.
     */
    private fun handleRegisterResponse(response: Response<RegisterResponse>): DataStatus<RegisterResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                response.body().let {
                    if (it is ErrorResponse) {
                        DataStatus.error(it.message)
                    } else {
                        try {
                            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val txtMessage = jObjError.get("message").asString
                            DataStatus.error(txtMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

}
