/*
 * Runs the network calls behind a student subscription renewal screen and republishes each result
 * as observable state: board, medium, grade and stream lists, OTP send and validation, login,
 * registration, coupon checks, order creation and payment verification. Each public method
 * launches a coroutine in viewModelScope, sets one LiveData to loading, awaits one repository
 * call, and then replaces that value with the DataStatus built by a matching private handler.
 * Every handler turns a successful HTTP response with a body into success, and any other outcome
 * into error, with a message taken from the response or a fixed fallback. The private
 * MutableLiveData fields are the only state, and each is written only by its own pair of methods,
 * except the OTP send field, which the send and resend calls share. The screen observes the
 * read-only LiveData views; nothing here enforces an order of steps such as creating an order
 * before verifying its payment.
 */
package com.solrerel.ui.renew_subscription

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
import com.solrerel.api_services.common_data_classes.ResponseCommonRenewalSubscriptionPlan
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
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The repository is injected through the constructor, and every public method reaches the server
 * only through it. No earlier result is cached, so calling a method again always fetches again and
 * overwrites whatever that method's LiveData last held.
 */
class RenewSubscriptionViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {


    /**
     * Backing fields for the exposed state: each holds the latest DataStatus for one request type
     * and has no value until its method first runs, so an observer attached earlier receives
     * nothing until then.
     */
    private val _boardList = MutableLiveData<DataStatus<ResponseAllBoards>>()
    private val _boardMediumList = MutableLiveData<DataStatus<ResponseAppStudentBoardMedium>>()
    private val _appStudentGrade = MutableLiveData<DataStatus<ResponseAppAppStudentGrade>>()
    /**
     * Written by both appStudentSendOtp and appStudentReSendOtp, so its current value alone does
     * not show which of the two requests produced it.
     */
    private val _appStudentSendOtpResponse = MutableLiveData<DataStatus<ResponseAppStudentSendOtp>>()
    /**
     * Filled only by appStudentValidateOtp; it shares the SuccessResponse type with the two
     * register-status fields below, but each keeps its own LiveData so their results never mix.
     */
    private val _appStudentValidateOtpResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _classList = MutableLiveData<DataStatus<ResponseAllGrades>>()
    private val _streamList = MutableLiveData<DataStatus<ResponseAllStreams>>()
    private val _registerResponse = MutableLiveData<DataStatus<RegisterResponse>>()
    private val _responseOrder = MutableLiveData<DataStatus<ResponseOrder>>()
    private val _responsePaymentVerification = MutableLiveData<DataStatus<ResponseCommonPaymentVerification>>()
    private val _responseCheckCouponCode = MutableLiveData<DataStatus<ResponseAppCheckCouponCode>>()
    private val _responseCouponCodeOrder = MutableLiveData<DataStatus<ResponseCouponCodeOrder>>()
    /**
     * These two fields take results from appFailedAppStudentRegister and
     * appSuccessAppStudentRegister respectively and are never written by any other method.
     */
    private val _appFailedAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _appSuccessAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    private val _adminGetSubscriptionsForApp = MutableLiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>>()
    private val _commonRenewalSubscriptionPlan = MutableLiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan>>()


    /**
     * Read-only views over the backing fields: each getter returns the same MutableLiveData
     * instance typed as LiveData, so the UI can observe every value but only this class can set
     * new ones.
     */
    val boardList: LiveData<DataStatus<ResponseAllBoards>> get() = _boardList
    val boardMediumList: LiveData<DataStatus<ResponseAppStudentBoardMedium>> get() = _boardMediumList
    val appStudentGrade: LiveData<DataStatus<ResponseAppAppStudentGrade>> get() = _appStudentGrade
    /**
     * Emits the results of the first send and of any resend alike, because both methods write the
     * same backing field.
     */
    val appStudentSendOtpResponse: LiveData<DataStatus<ResponseAppStudentSendOtp>> get() = _appStudentSendOtpResponse
    val appStudentValidateOtpResponse: LiveData<DataStatus<SuccessResponse>> get() = _appStudentValidateOtpResponse
    val classList: LiveData<DataStatus<ResponseAllGrades>> get() = _classList
    val streamList: LiveData<DataStatus<ResponseAllStreams>> get() = _streamList
    /**
     * Carries the result of performRegister, the only method here that takes a prebuilt request
     * object from the caller instead of separate values.
     */
    val registerResponse: LiveData<DataStatus<RegisterResponse>> get() = _registerResponse
    val responseOrder: LiveData<DataStatus<ResponseOrder>> get() = _responseOrder
    val responsePaymentVerification: LiveData<DataStatus<ResponseCommonPaymentVerification>> get() = _responsePaymentVerification
    val responseCheckCouponCode: LiveData<DataStatus<ResponseAppCheckCouponCode>> get() = _responseCheckCouponCode
    val responseCouponCodeOrder: LiveData<DataStatus<ResponseCouponCodeOrder>> get() = _responseCouponCodeOrder
    val appFailedAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() = _appFailedAppStudentRegisterResponse
    val appSuccessAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() = _appSuccessAppStudentRegisterResponse
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> get() = _loginResponse
    val adminGetSubscriptionsForApp: LiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>> get() = _adminGetSubscriptionsForApp
    val commonRenewalSubscriptionPlan: LiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan>> get() = _commonRenewalSubscriptionPlan



    /**
     * Loads the renewal plan for one user and publishes it through commonRenewalSubscriptionPlan.
     * The launch sits in a block body, so this method returns Unit and the caller gets no Job to
     * cancel or join, unlike the methods written as an expression.
     */
    fun commonRenewalSubscriptionPlan(context: Context, userMasterId: String) {

        viewModelScope.launch {
            // Loading is set before the suspending call so the UI can show progress;
            // viewModelScope runs on the main thread, which is why assigning value directly is
            // allowed and the loading and result writes reach observers in that order.
            _commonRenewalSubscriptionPlan.value = DataStatus.loading()
            // Suspends until the repository hands back a Retrofit Response; the handler below
            // looks at both its status code and its body.
            val response = repository.commonRenewalSubscriptionPlan(userMasterId)
            // Logs the Response object itself, whose text holds the status line and request URL
            // rather than the parsed body.
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            // If two calls overlap, whichever response arrives last decides the final value, since
            // each simply overwrites the field.
            _commonRenewalSubscriptionPlan.value = handleCommonRenewalSubscriptionPlan(response)
        }
    }

    /**
     * Turns a Response into a DataStatus with early returns. Unlike the expression-bodied handlers
     * further down, it has no outer try, so only the error-body parse is guarded and an exception
     * elsewhere leaves this method uncaught. Example: a 200 with a parsed body gives
     * success(body); a 404 whose error body is {"message":"No plan"} gives error("No plan").
     */
    private fun handleCommonRenewalSubscriptionPlan(response: Response<ResponseCommonRenewalSubscriptionPlan>): DataStatus<ResponseCommonRenewalSubscriptionPlan> {
            if (response.isSuccessful) {
                // isSuccessful covers codes 200 through 299; a 204 with no body takes the elvis
                // branch and becomes an error carrying the HTTP reason phrase from
                // response.message().
                return response.body()?.let { DataStatus.success(it) }
                    ?: DataStatus.error(response.message())
            } else {
                // The typed body is tried first; if it can be cast to ErrorResponse, its message
                // field is returned and the raw error body is never read.
                val errorResponse = response.body() as? ErrorResponse
                Utils.log("rrrrrr", ":" + errorResponse)
                errorResponse?.let {
                    return DataStatus.error(it.message)
                }
                // Otherwise the raw error body is expected to be a JSON object with a string field
                // named message.
                try {
                    val error = response.errorBody()
                    // string() reads and closes the OkHttp stream, so the error body can be read
                    // only once per response; a body that is not a JSON object, such as an array
                    // or plain text, makes parsing or asJsonObject throw.
                    val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                    // A missing message field makes the lookup return null, so asString throws;
                    // that case lands in the catch below along with any parse failure.
                    return DataStatus.error(jObjError["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Every failure to read the server's message ends in this fixed text; the
                    // stack trace is the only record of what went wrong.
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }

        }


    /**
     * Fetches the list of subscriptions offered in the app, with no arguments, and publishes it
     * through adminGetSubscriptionsForApp. Written as an expression, it returns the launched Job,
     * so a caller can cancel or join it.
     */
    fun adminGetSubscriptionsForApp() =
        viewModelScope.launch {
            _adminGetSubscriptionsForApp.value = DataStatus.loading()
            val response = repository.adminGetSubscriptionsForApp()
            Utils.log("response", ":$response")
            _adminGetSubscriptionsForApp.value = handleAdminGetSubscriptionsForAppResponse(response)
        }

    /**
     * Expression-bodied handler wrapped in an outer try, so an exception anywhere, including the
     * success branch, becomes the fixed error instead of escaping the coroutine. The inner try
     * guards only the error-body parse, and both catches give the same text, so the outer one
     * matters only for failures outside that parse.
     */
    private fun handleAdminGetSubscriptionsForAppResponse(response: Response<ResponseAdminGetSubscriptionsForApp>): DataStatus<ResponseAdminGetSubscriptionsForApp> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                // let yields the error built from ErrorResponse; only when the cast gave null does
                // the elvis hand over to run, which parses the raw error body.
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        // For an error body of {"message":"Not allowed"} this yields error("Not
                        // allowed").
                        DataStatus.error(jObjError["message"].asString)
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

    /**
     * Signs a student in with user id and password, reading the stored Firebase device token from
     * SessionManager first because it travels with the login request. Block-bodied, so it returns
     * Unit.
     */
    fun performLogin(context: Context, userId: String, password: String) {

        viewModelScope.launch {
            // Loading is published before the token is read, so the UI shows progress for both the
            // token lookup and the network call.
            _loginResponse.value = DataStatus.loading()
            val token = SessionManager.getFirebaseDeviceToken(context)
            // The three trailing string literals are sent unchanged with every login; editing them
            // changes what the server receives for all users.
            val response = repository.loginStudentV3(userId, password, token, "1.3.2", "104", "1")
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * Same early-return shape as handleCommonRenewalSubscriptionPlan: a success with a body gives
     * success, otherwise the ErrorResponse message, then the parsed message field, then the fixed
     * text; only the parse step is inside a try.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) }
                    ?: DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val error = response.errorBody()
                val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }

    }


    /**
     * Sends the user id to repository.appSuccessAppStudentRegister and publishes the outcome
     * through appSuccessAppStudentRegisterResponse; the returned Job lets a caller wait for it
     * before moving on.
     */
    fun appSuccessAppStudentRegister(
        userIdForPayment: String
    ) = viewModelScope.launch {
        _appSuccessAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appSuccessAppStudentRegister(userIdForPayment)
        Utils.log("response", ":" + response)
        _appSuccessAppStudentRegisterResponse.value = handleAppSuccessAppStudentRegisterResponse(response)
    }

    /**
     * Same conversion as the other expression-bodied handlers. Example: a 500 with error body
     * {"message":"User not found"} skips the success branch, the cast gives no ErrorResponse, and
     * the parse returns error("User not found").
     */
    private fun handleAppSuccessAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Counterpart of appSuccessAppStudentRegister that calls
     * repository.appFailedAppStudentRegister with the given id and publishes through its own
     * field, so the two outcomes can be observed separately.
     */
    fun appFailedAppStudentRegister(
        userIdForOtpVerify: String
    ) = viewModelScope.launch {
        _appFailedAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appFailedAppStudentRegister(userIdForOtpVerify)
        Utils.log("response", ":" + response)
        _appFailedAppStudentRegisterResponse.value = handleAppFailedAppStudentRegisterResponse(response)
    }

    /**
     * A successful status with no body still becomes an error here, so the UI cannot treat an
     * empty 200 as done.
     */
    private fun handleAppFailedAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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



    /**
     * Wraps the email in RequestAppStudentSendOtp, so the repository receives a request object
     * rather than the raw string.
     */
    fun appStudentSendOtp(
        email: String
    ) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentSendOtp(email)
        val response = repository.appStudentSendOtp(otp)
        Utils.log("response", ":" + response)
        _appStudentSendOtpResponse.value = handleAppStudentSendOtpResponse(response)
    }

    /**
     * On success the whole ResponseAppStudentSendOtp body is handed to observers unchanged; this
     * class reads none of its fields.
     */
    private fun handleAppStudentSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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



    /**
     * Asks for a new OTP by user id rather than by email, and shares its response type and
     * LiveData with appStudentSendOtp.
     */
    fun appStudentReSendOtp(
        userId: String
    ) = viewModelScope.launch {
        // Because this writes the send-OTP field, an observer set up for the first send also sees
        // loading and then the resend result, with no way to tell the two apart from the value.
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val otp = RequestAppStudentReSendOtp(userId)
        val response = repository.appStudentReSendOtp(otp)
        Utils.log("response", ":" + response)
        _appStudentSendOtpResponse.value = handleAppStudentReSendOtpResponse(response)
    }

    /**
     * Identical logic to handleAppStudentSendOtpResponse, kept as a separate method though both
     * return the same type.
     */
    private fun handleAppStudentReSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Checks a user-entered OTP for a user id; the two values are packed into
     * RequestAppStudentValidateOtp in that order, so the constructor's parameter order must match.
     */
    fun appStudentValidateOtp(
        userId: String,
        otp: String
    ) = viewModelScope.launch {
        _appStudentValidateOtpResponse.value = DataStatus.loading()
        val request = RequestAppStudentValidateOtp(userId, otp)
        val response = repository.appStudentValidateOtp(request)
        Utils.log("response", ":" + response)
        _appStudentValidateOtpResponse.value = handleAppStudentValidateOtpResponse(response)
    }

    /**
     * A rejected code arrives as a non-success status, so its text reaches the UI only when the
     * error body carries a message field; otherwise the user sees the fixed fallback.
     */
    private fun handleAppStudentValidateOtpResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Places an order paid with a coupon, packing the four strings positionally into
     * RequestCommonCouponCodeOrder; since all four are String, a change to the constructor's order
     * would compile and silently swap the values.
     */
    fun commonCouponCodeOrder(
        userId: String,
        subscription_type: String,
        subscription_name: String,
        couponCodeId: String
    ) = viewModelScope.launch {
        _responseCouponCodeOrder.value = DataStatus.loading()
        // The snake_case parameter names are passed straight through; the order here, user id,
        // type, name then coupon id, is what the constructor receives.
        val order = RequestCommonCouponCodeOrder(userId, subscription_type, subscription_name, couponCodeId)
        val response = repository.commonCouponCodeOrder(order)
        Utils.log("response", ":" + response)
        _responseCouponCodeOrder.value = handleCommonCouponCodeOrderResponse(response)
    }

    /**
     * The result goes to responseCouponCodeOrder, a field separate from responseOrder, so coupon
     * orders and paid orders are observed apart.
     */
    private fun handleCommonCouponCodeOrderResponse(response: Response<ResponseCouponCodeOrder>): DataStatus<ResponseCouponCodeOrder> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Checks a coupon code against a plan id and publishes the verdict through
     * responseCheckCouponCode; an invalid code surfaces as whatever status and body the server
     * sends back.
     */
    fun getAppCheckCouponCode(
        code: String,
        planId: String
    ) = viewModelScope.launch {
        _responseCheckCouponCode.value = DataStatus.loading()
        val response = repository.getAppCheckCouponCode(code, planId)
        Utils.log("response", ":" + response)
        _responseCheckCouponCode.value = handleGetAppCheckCouponCodeResponse(response)
    }

    /**
     * A coupon the server rejects with a non-success status becomes an error whose text is the
     * error body's message field, for example {"message":"Code expired"} becomes error("Code
     * expired").
     */
    private fun handleGetAppCheckCouponCodeResponse(response: Response<ResponseAppCheckCouponCode>): DataStatus<ResponseAppCheckCouponCode> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Creates a payment order; the amount is sent as a String, so its formatting is decided by the
     * caller, and all four values go positionally into RequestOrder.
     */
    fun requestOrderForSubscription(
        userId: String,
        amount: String,
        subscriptionType: String,
        subscriptionName: String
    ) = viewModelScope.launch {
        _responseOrder.value = DataStatus.loading()
        val order = RequestOrder(userId, amount, subscriptionType, subscriptionName)
        val response = repository.requestOrderForSubscription(order)
        Utils.log("response", ":" + response)
        _responseOrder.value = handleRequestOrderForSubscriptionResponse(response)
    }

    /**
     * On success the ResponseOrder body is published as is; nothing here keeps its order id for
     * the later paymentVerification call, so the caller must pass it back.
     */
    private fun handleRequestOrderForSubscriptionResponse(response: Response<ResponseOrder>): DataStatus<ResponseOrder> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Reports a payment result to the server together with the plan choice, coupon and renewal
     * flags; the eleven parameters plus two fixed values make up RequestPaymentVerification.
     */
    fun paymentVerification(
        paymentStatus: Boolean,
        paymentId: String,
        orderId: String,
        userMasterId: String,
        boardMasterId: String,
        streamOrMediumMasterId: String,
        instituteGradeId: String,
        couponCodeId: String,
        isRenewal: Boolean,
        subEndDate: String,
        isBeforeEnd: Boolean
    ) = viewModelScope.launch {
        _responsePaymentVerification.value = DataStatus.loading()
        // Positional call whose order differs from this method's parameter list: couponCodeId
        // moves to fourth place after orderId, a fixed false and an empty string fill places ten
        // and eleven, and isBeforeEnd comes before subEndDate. Because most values are String or
        // Boolean, reordering either side compiles and silently swaps them.
        val verification = RequestPaymentVerification(
            paymentStatus, paymentId, orderId, couponCodeId, userMasterId, boardMasterId,
            streamOrMediumMasterId, instituteGradeId, isRenewal, false, "", isBeforeEnd, subEndDate
        )
        val response = repository.paymentVerification(verification)
        Utils.log("response", ":" + response)
        _responsePaymentVerification.value = handlePaymentVerificationResponse(response)
    }


    /**
     * Same conversion as the other handlers; an exception outside the error-body parse, caught by
     * the outer try, gives the same fixed text as a failed parse.
     */
    private fun handlePaymentVerificationResponse(response: Response<ResponseCommonPaymentVerification>):
            DataStatus<ResponseCommonPaymentVerification> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Loads the board-medium list with no arguments and publishes it through boardMediumList.
     */
    fun getAppStudentBoardMedium() = viewModelScope.launch {
        _boardMediumList.value = DataStatus.loading()
        val response = repository.getAppStudentBoardMedium()
        Utils.log("response", ":" + response)
        _boardMediumList.value = handleGetAppStudentBoardMedium(response)
    }

    /**
     * A successful but bodyless response becomes an error, so the list UI sees error rather than
     * an empty success.
     */
    private fun handleGetAppStudentBoardMedium(response: Response<ResponseAppStudentBoardMedium>): DataStatus<ResponseAppStudentBoardMedium> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Loads grades for one board and one stream or medium id; the caller supplies both, typically
     * from earlier list results, and this method does not check them.
     */
    fun appStudentGrade(
        boardMasterId: String,
        streamOrMediumMasterId: String
    ) = viewModelScope.launch {
        _appStudentGrade.value = DataStatus.loading()
        val response = repository.appStudentGrade(boardMasterId, streamOrMediumMasterId)
        Utils.log("response", ":" + response)
        _appStudentGrade.value = handleAppStudentGrade(response)
    }

    /**
     * Same handling as the other handlers; a failed grade lookup with error body {"message":"No
     * grades"} becomes error("No grades").
     */
    private fun handleAppStudentGrade(response: Response<ResponseAppAppStudentGrade>): DataStatus<ResponseAppAppStudentGrade> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Loads every board with no arguments and publishes the list through boardList.
     */
    fun getAllBoards() = viewModelScope.launch {
        _boardList.value = DataStatus.loading()
        val response = repository.getAllBoards()
        Utils.log("response", ":" + response)
        _boardList.value = handleGetAllBoardsCodeResponse(response)
    }

    /**
     * Same handler shape; its name differs from the field it feeds but the logic matches
     * handleGetAppStudentBoardMedium.
     */
    private fun handleGetAllBoardsCodeResponse(response: Response<ResponseAllBoards>): DataStatus<ResponseAllBoards> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Calls repository.getAllGrades and publishes the result through classList, so observers of
     * classList receive ResponseAllGrades.
     */
    fun getAllClass() = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val response = repository.getAllGrades()
        Utils.log("response", ":" + response)
        _classList.value = handleGetAllClassCodeResponse(response)
    }

    /**
     * Identical conversion for the grade list; any parse failure yields the fixed text.
     */
    private fun handleGetAllClassCodeResponse(response: Response<ResponseAllGrades>): DataStatus<ResponseAllGrades> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Loads every stream with no arguments and publishes the list through streamList.
     */
    fun getAllStream() = viewModelScope.launch {
        _streamList.value = DataStatus.loading()
        val response = repository.getAllStreams()
        Utils.log("response", ":" + response)
        _streamList.value = handleGetAllStreamCodeResponse(response)
    }

    /**
     * Identical conversion for the stream list; only the element type differs.
     */
    private fun handleGetAllStreamCodeResponse(response: Response<ResponseAllStreams>): DataStatus<ResponseAllStreams> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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


    /**
     * Registers a student from a RequestSignUpStudent built by the caller and publishes through
     * registerResponse; block-bodied, so it returns Unit and gives no Job.
     */
    fun performRegister(requestSignUpStudent: RequestSignUpStudent) {

        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response = repository.registerStudent(requestSignUpStudent)
            Utils.log("LoginViewModelTeacher", "performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }

    /**
     * Unlike the login handler it has an outer try, so any exception while building the result,
     * not only during the error-body parse, ends as the fixed error.
     */
    private fun handleRegisterResponse(response: Response<RegisterResponse>): DataStatus<RegisterResponse> =
        try {
            if (response.isSuccessful) {
                response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
            } else {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    try {
                        val error = response.errorBody()
                        val jObjError = JsonParser.parseString(error?.string()).asJsonObject
                        DataStatus.error(jObjError["message"].asString)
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
