/*
 * Turns each step of student sign-up into a network call and publishes its result as LiveData for
 * the screen to observe. The steps are loading boards, media, grades, classes and streams,
 * sending, resending and checking an OTP, registering, logging in, checking a coupon, creating an
 * order, verifying a payment, reporting registration success or failure, and listing
 * subscriptions. Every public method first posts DataStatus.loading() to its own MutableLiveData,
 * then awaits a LoginRepository call inside viewModelScope. A private handler then maps the
 * Retrofit Response to DataStatus.success or DataStatus.error. The only stream shared by two
 * callers is the OTP send/resend result, and the code enforces no call order between steps.
 */
package com.solrerel.ui.signup_student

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
import com.solrerel.utils.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Receives its LoginRepository through constructor injection, so a ViewModel factory that can
 * supply the repository must create it. It owns one private MutableLiveData per request type and
 * exposes each as read-only LiveData. A new call of the same kind overwrites the earlier value, so
 * observers only see the latest state. Coroutines started in viewModelScope are cancelled when the
 * ViewModel is cleared, so a result that arrives afterwards is never posted.
 */
class SignUpStudentViewModel @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only by this class, and its public LiveData twin is
     * the same object typed read-only. Observers therefore see the loading, success and error
     * states in the order they are set. The board list is filled by getAllBoards.
     */
    private val _boardList = MutableLiveData<DataStatus<ResponseAllBoards>>()
    val boardList: LiveData<DataStatus<ResponseAllBoards>> = _boardList

    /**
     * Written only by getAppStudentBoardMedium, which takes no arguments, so the stored value does
     * not depend on the selected board.
     */
    private val _boardMediumList = MutableLiveData<DataStatus<ResponseAppStudentBoardMedium>>()
    val boardMediumList: LiveData<DataStatus<ResponseAppStudentBoardMedium>> = _boardMediumList

    /**
     * Holds the grade list for the last board and stream-or-medium pair passed to appStudentGrade.
     * A later call with a different pair replaces it.
     */
    private val _appStudentGrade = MutableLiveData<DataStatus<ResponseAppAppStudentGrade>>()
    val appStudentGrade: LiveData<DataStatus<ResponseAppAppStudentGrade>> = _appStudentGrade

    /**
     * Shared by appStudentSendOtp and appStudentReSendOtp, which both post loading and then a
     * ResponseAppStudentSendOtp here. An observer cannot tell which of the two produced a value,
     * and if both run at once the one that finishes last wins.
     */
    private val _appStudentSendOtpResponse = MutableLiveData<DataStatus<ResponseAppStudentSendOtp>>()
    val appStudentSendOtpResponse: LiveData<DataStatus<ResponseAppStudentSendOtp>> = _appStudentSendOtpResponse

    /**
     * Receives only SuccessResponse values from appStudentValidateOtp, so OTP validation carries
     * no typed payload beyond what SuccessResponse holds.
     */
    private val _appStudentValidateOtpResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appStudentValidateOtpResponse: LiveData<DataStatus<SuccessResponse>> = _appStudentValidateOtpResponse

    private val _classList = MutableLiveData<DataStatus<ResponseAllGrades>>()
    val classList: LiveData<DataStatus<ResponseAllGrades>> = _classList

    private val _streamList = MutableLiveData<DataStatus<ResponseAllStreams>>()
    val streamList: LiveData<DataStatus<ResponseAllStreams>> = _streamList

    /**
     * Set by performRegister. It carries the RegisterResponse body on success or an error text
     * taken from the server's JSON message.
     */
    private val _registerResponse = MutableLiveData<DataStatus<RegisterResponse>>()
    val registerResponse: LiveData<DataStatus<RegisterResponse>> = _registerResponse

    private val _responseOrder = MutableLiveData<DataStatus<ResponseOrder>>()
    val responseOrder: LiveData<DataStatus<ResponseOrder>> = _responseOrder

    /**
     * Set only by paymentVerification, after the server has checked the payment identifiers it was
     * given.
     */
    private val _responsePaymentVerification = MutableLiveData<DataStatus<ResponseCommonPaymentVerification>>()
    val responsePaymentVerification: LiveData<DataStatus<ResponseCommonPaymentVerification>> = _responsePaymentVerification

    private val _responseCheckCouponCode = MutableLiveData<DataStatus<ResponseAppCheckCouponCode>>()
    val responseCheckCouponCode: LiveData<DataStatus<ResponseAppCheckCouponCode>> = _responseCheckCouponCode

    private val _responseCouponCodeOrder = MutableLiveData<DataStatus<ResponseCouponCodeOrder>>()
    val responseCouponCodeOrder: LiveData<DataStatus<ResponseCouponCodeOrder>> = _responseCouponCodeOrder

    /**
     * The failed- and successful-registration reports use separate LiveData, although both carry
     * SuccessResponse. This way observers of one outcome never receive the other's result.
     */
    private val _appFailedAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appFailedAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> = _appFailedAppStudentRegisterResponse

    private val _appSuccessAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val appSuccessAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> = _appSuccessAppStudentRegisterResponse

    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> = _loginResponse

    /**
     * The property and the function below share the name adminGetSubscriptionsForApp. Kotlin tells
     * them apart because the function is called with parentheses.
     */
    private val _adminGetSubscriptionsForApp = MutableLiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>>()
    val adminGetSubscriptionsForApp: LiveData<DataStatus<ResponseAdminGetSubscriptionsForApp>> = _adminGetSubscriptionsForApp


    /**
     * Returns the launched Job, so a caller may cancel or join it. Any exception thrown by the
     * repository call is not caught in this coroutine, unlike the calls wrapped in try/catch
     * below.
     */
    fun adminGetSubscriptionsForApp() = viewModelScope.launch {
        _adminGetSubscriptionsForApp.value = DataStatus.loading()
        val response = repository.adminGetSubscriptionsForApp()
        Utils.log("response",":"+response)
        _adminGetSubscriptionsForApp.value = handleAdminGetSubscriptionsForAppResponse(response)
    }

    /**
     * Maps the Response in three tiers. A 2xx code with a body becomes success. A 2xx code with no
     * body becomes an error carrying the HTTP reason phrase. Any other code is handled by the else
     * branch, which first tries a typed ErrorResponse and then the raw error JSON.
     */
    private fun handleAdminGetSubscriptionsForAppResponse(response: Response<ResponseAdminGetSubscriptionsForApp>):
            DataStatus<ResponseAdminGetSubscriptionsForApp> {
        if (response.isSuccessful) {
            // For example, a 204 reply has isSuccessful true but a null body, so the elvis branch
            // returns DataStatus.error(response.message()), whose text is the status line's reason
            // phrase.
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            // A non-null cast result lets the typed ErrorResponse.message be used directly,
            // without reading the raw error body.
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    // Reads the raw error body as text and parses it as a JSON object. For a body
                    // of {"message":"Invalid request"} this yields DataStatus.error("Invalid
                    // request").
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached whenever the raw route fails: no error body, text that is not JSON,
                    // JSON that is not an object, or a missing or null message field. The user
                    // then sees this fixed text instead of a crash.
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


    /**
     * Returns Unit rather than the Job, unlike the expression-bodied methods. The Context is used
     * only to read the stored device token before the request.
     */
    fun performLogin(context: Context, userId: String, password: String) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            // The device token is read inside the coroutine before the request is built, so the
            // login request carries whatever SessionManager holds at that moment.
            val deviceToken = SessionManager.getFirebaseDeviceToken(context)
            val response = try {
                // Sends the user id, password and device token along with three fixed string
                // arguments. The arguments are positional, so their order must match
                // loginStudentV3's parameter list.
                repository.loginStudentV3(userId, password, deviceToken, "1.3.2", "104", "1")
            } catch (e: IOException) {
                e.printStackTrace()
                _loginResponse.value = DataStatus.error("Something went wrong. Please try again later")
                // Returning from the launch block skips handleLoginResponse, so the error set just
                // above stays as the final state for this attempt. Only IOException, such as a
                // lost connection or a timeout, is converted here.
                return@launch
            }
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * Uses the same three-tier mapping as the subscription handler. A server error reply such as
     * {"message":"Wrong password"} reaches the observer as DataStatus.error("Wrong password").
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    // errorBody().string() consumes the body stream, so the raw error text can be
                    // read only once per Response. Any second read added in this handler would
                    // fail.
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the identifier used for payment to record a successful registration. Only the request
     * itself runs inside the coroutine, with no try/catch around it.
     */
    fun appSuccessAppStudentRegister(userIdForPayment: String) = viewModelScope.launch {
        _appSuccessAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appSuccessAppStudentRegister(userIdForPayment)
        Utils.log("response",":"+response)
        _appSuccessAppStudentRegisterResponse.value = handleAppSuccessAppStudentRegisterResponse(response)
    }

    /**
     * Maps the reply with the same tiers. Callers reading DataStatus.success get the server's
     * SuccessResponse unchanged.
     */
    private fun handleAppSuccessAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    // If the error body is a JSON array such as [1,2], asJsonObject throws. The
                    // catch below then returns the generic message instead of a server text.
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Records a failed registration for the given identifier. The parameter name refers to OTP
     * verification, but the value is passed to the repository as is.
     */
    fun appFailedAppStudentRegister(userIdForOtpVerify: String) = viewModelScope.launch {
        _appFailedAppStudentRegisterResponse.value = DataStatus.loading()
        val response = repository.appFailedAppStudentRegister(userIdForOtpVerify)
        Utils.log("response",":"+response)
        _appFailedAppStudentRegisterResponse.value = handleAppFailedAppStudentRegisterResponse(response)
    }

    /**
     * Same mapping as the other handlers. The result lands only in
     * _appFailedAppStudentRegisterResponse.
     */
    private fun handleAppFailedAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    // If the error body is {"msg":"x"}, get("message") returns null and asString
                    // throws a NullPointerException. The generic catch turns that into the
                    // fallback text.
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


    /**
     * Wraps the email in RequestAppStudentSendOtp, although the local is named deviceToken. The
     * result goes to the stream shared with appStudentReSendOtp.
     */
    fun appStudentSendOtp(email: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val deviceToken = RequestAppStudentSendOtp(email)
        val response = try {
            repository.appStudentSendOtp(deviceToken)
        } catch (e: IOException) {
            e.printStackTrace()
            _appStudentSendOtpResponse.value = DataStatus.error("Something went wrong. Please try again later")
            // Ends the coroutine after an IOException so the handler never runs on a missing
            // response. Observers see loading followed by the generic error.
            return@launch
        }
        Utils.log("response",":"+response)
        _appStudentSendOtpResponse.value = handleAppStudentSendOtpResponse(response)
    }

    /**
     * Maps the send-OTP reply. On success, the ResponseAppStudentSendOtp body is what the screen
     * reads next, before calling appStudentValidateOtp with a user id and the OTP.
     */
    private fun handleAppStudentSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Resending takes a userId instead of an email and builds RequestAppStudentReSendOtp. It posts
     * loading to the same LiveData as the first send, which clears any earlier send result.
     */
    fun appStudentReSendOtp(userId: String) = viewModelScope.launch {
        _appStudentSendOtpResponse.value = DataStatus.loading()
        val deviceToken = RequestAppStudentReSendOtp(userId)
        val response = try {
            repository.appStudentReSendOtp(deviceToken)
        } catch (e: IOException) {
            e.printStackTrace()
            _appStudentSendOtpResponse.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _appStudentSendOtpResponse.value = handleAppStudentReSendOtpResponse(response)
    }

    /**
     * Kept as its own method even though it has the same body as handleAppStudentSendOtpResponse.
     * A change meant for both OTP paths must be made in both handlers.
     */
    private fun handleAppStudentReSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Pairs the user id with the entered OTP in one request. Only network IOException is caught,
     * so other exceptions are not turned into an error state here.
     */
    fun appStudentValidateOtp(userId: String, otp: String) = viewModelScope.launch {
        _appStudentValidateOtpResponse.value = DataStatus.loading()
        val request = RequestAppStudentValidateOtp(userId, otp)
        val response = try {
            repository.appStudentValidateOtp(request)
        } catch (e: IOException) {
            e.printStackTrace()
            _appStudentValidateOtpResponse.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _appStudentValidateOtpResponse.value = handleAppStudentValidateOtpResponse(response)
    }

    /**
     * Returns the server's SuccessResponse on a 2xx reply. A rejected OTP with an error body of
     * {"message":"OTP expired"} becomes DataStatus.error("OTP expired").
     */
    private fun handleAppStudentValidateOtpResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Places an order paid by coupon. The four strings go positionally into
     * RequestCommonCouponCodeOrder, so their order must follow that class's constructor.
     */
    fun commonCouponCodeOrder(userId: String,subscription_type: String,subscription_name: String, couponCodeId: String) = viewModelScope.launch {
        _responseCouponCodeOrder.value = DataStatus.loading()
        val deviceToken = RequestCommonCouponCodeOrder(userId,subscription_type,subscription_name, couponCodeId)
        val response = repository.commonCouponCodeOrder(deviceToken)
        Utils.log("response",":"+response)
        _responseCouponCodeOrder.value = handleCommonCouponCodeOrderResponse(response)
    }

    /**
     * Maps the coupon-order reply. The else branch applies to any status outside 200 to 299, for
     * example 400, 404 or 500 alike.
     */
    private fun handleCommonCouponCodeOrderResponse(response: Response<ResponseCouponCodeOrder>): DataStatus<ResponseCouponCodeOrder> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Checks a coupon code against a plan id. A new check overwrites the earlier result in
     * _responseCheckCouponCode, so only the latest code's status is visible.
     */
    fun getAppCheckCouponCode(code: String,planId: String) = viewModelScope.launch {
        _responseCheckCouponCode.value = DataStatus.loading()
        val response = repository.getAppCheckCouponCode(code, planId)
        Utils.log("response",":"+response)
        _responseCheckCouponCode.value = handleGetAppCheckCouponCodeResponse(response)
    }

    /**
     * Same mapping. A 2xx reply with an empty body gives an error whose text is the HTTP reason
     * phrase, not a coupon message.
     */
    private fun handleGetAppCheckCouponCodeResponse(response: Response<ResponseAppCheckCouponCode>): DataStatus<ResponseAppCheckCouponCode> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * The amount is passed as a String and sent unchanged inside RequestOrder. No number parsing
     * or validation happens in this class.
     */
    fun requestOrderForSubscription(userId: String, amount: String, subscriptionType: String, subName: String) = viewModelScope.launch {
        _responseOrder.value = DataStatus.loading()
        val deviceToken = RequestOrder(userId,amount,subscriptionType,subName)
        val response = repository.requestOrderForSubscription(deviceToken)
        Utils.log("response",":"+response)
        _responseOrder.value = handleRequestOrderForSubscriptionResponse(response)
    }

    /**
     * Maps the order-creation reply. On success, the ResponseOrder body supplies what the screen
     * needs before it later calls paymentVerification.
     */
    private fun handleRequestOrderForSubscriptionResponse(response: Response<ResponseOrder>): DataStatus<ResponseOrder> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Builds the verification request from the payment result and the student's board,
     * stream-or-medium and grade ids. The request is created only after loading has been posted.
     */
    fun paymentVerification(paymentStatus: Boolean, paymentId: String, orderId: String, userMasterId: String, boardMasterId: String,
                            streamOrMediumMasterId: String, instituteGradeId: String, couponCodeId: String) = viewModelScope.launch {
        _responsePaymentVerification.value = DataStatus.loading()
        // The constructor arguments are positional. couponCodeId goes fourth here even though it
        // is this method's last parameter, and the five trailing values are fixed on every call,
        // so any reordering must follow RequestPaymentVerification's declaration.
        val deviceToken = RequestPaymentVerification(paymentStatus,paymentId,orderId,couponCodeId,userMasterId,boardMasterId,streamOrMediumMasterId,
            instituteGradeId,false,false,"",false,"")
        val response = repository.paymentVerification(deviceToken)
        Utils.log("response",":"+response)
        _responsePaymentVerification.value = handlePaymentVerificationResponse(response)
    }

    /**
     * Maps the verification reply. On failure with a JSON body, only its message field reaches the
     * user and other fields are dropped.
     */
    private fun handlePaymentVerificationResponse(response: Response<ResponseCommonPaymentVerification>): DataStatus<ResponseCommonPaymentVerification> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Fetches the board and medium list with no arguments. A network IOException ends the
     * coroutine with the generic error before any handler runs.
     */
    fun getAppStudentBoardMedium() = viewModelScope.launch {
        _boardMediumList.value = DataStatus.loading()
        val response = try {
            repository.getAppStudentBoardMedium()
        } catch (e: IOException) {
            e.printStackTrace()
            _boardMediumList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _boardMediumList.value = handleGetAppStudentBoardMedium(response)
    }

    /**
     * Same three-tier mapping, producing DataStatus<ResponseAppStudentBoardMedium> for the
     * boardMediumList observer.
     */
    private fun handleGetAppStudentBoardMedium(response: Response<ResponseAppStudentBoardMedium>): DataStatus<ResponseAppStudentBoardMedium> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Requests grades for one board and one stream-or-medium id. The results are stored without
     * recording which pair they belong to.
     */
    fun appStudentGrade(boardMasterId: String, streamOrMediumMasterId: String) = viewModelScope.launch {
        _appStudentGrade.value = DataStatus.loading()
        val response = try {
            repository.appStudentGrade(boardMasterId,streamOrMediumMasterId)
        } catch (e: IOException) {
            e.printStackTrace()
            _appStudentGrade.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _appStudentGrade.value = handleAppStudentGrade(response)
    }

    /**
     * Maps the grade reply. Any Exception during raw error parsing, not just JSON syntax errors,
     * falls back to the fixed message.
     */
    private fun handleAppStudentGrade(response: Response<ResponseAppAppStudentGrade>): DataStatus<ResponseAppAppStudentGrade> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Loads every board. A connectivity failure sets the error and returns, so _boardList never
     * stays in the loading state after an IOException.
     */
    fun getAllBoards() = viewModelScope.launch {
        _boardList.value = DataStatus.loading()
        val response = try {
            repository.getAllBoards()
        } catch (e: IOException) {
            e.printStackTrace()
            _boardList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _boardList.value = handleGetAllBoardsCodeResponse(response)
    }

    /**
     * Maps the board-list reply with the shared rules: body to success, null body to reason
     * phrase, error JSON to its message, anything else to the fixed text.
     */
    private fun handleGetAllBoardsCodeResponse(response: Response<ResponseAllBoards>): DataStatus<ResponseAllBoards> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * The public name says classes, but the repository call fetches grades and the result fills
     * _classList.
     */
    fun getAllClass() = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val response = try {
            repository.getAllGrades()
        } catch (e: IOException) {
            e.printStackTrace()
            _classList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _classList.value = handleGetAllClassCodeResponse(response)
    }

    /**
     * Maps the grade-list reply for classList. If the error body is literally null JSON,
     * asJsonObject throws and the fallback text is returned.
     */
    private fun handleGetAllClassCodeResponse(response: Response<ResponseAllGrades>): DataStatus<ResponseAllGrades> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Loads every stream into _streamList with the same loading-then-result order as the other
     * list loaders.
     */
    fun getAllStream() = viewModelScope.launch {
        _streamList.value = DataStatus.loading()
        val response = try {
            repository.getAllStreams()
        } catch (e: IOException) {
            e.printStackTrace()
            _streamList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _streamList.value = handleGetAllStreamCodeResponse(response)
    }

    /**
     * Same mapping for ResponseAllStreams. The error text shown to the user comes from the
     * server's message field when there is one.
     */
    private fun handleGetAllStreamCodeResponse(response: Response<ResponseAllStreams>): DataStatus<ResponseAllStreams> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the prepared RequestSignUpStudent unchanged. Like performLogin, it returns Unit and
     * catches only IOException around the repository call.
     */
    fun performRegister(requestSignUpStudent: RequestSignUpStudent) {
        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response = try {
                repository.registerStudent(requestSignUpStudent)
            } catch (e: IOException) {
                e.printStackTrace()
                _registerResponse.value = DataStatus.error("Something went wrong. Please try again later")
                return@launch
            }
            Utils.log("LoginViewModelTeacher", "performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }

    /**
     * Maps the registration reply. A duplicate-account rejection sent as {"message":"Email already
     * registered"} reaches registerResponse as DataStatus.error("Email already registered").
     */
    private fun handleRegisterResponse(response: Response<RegisterResponse>): DataStatus<RegisterResponse> {
        if (response.isSuccessful) {
            return response.body()?.let { successResponse ->
                DataStatus.success(successResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Try to parse the error response body as an ErrorResponse
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                return try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(errorJson.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }
}
