/*
 * Backs a subscription upgrade flow with one observable status stream per remote call. The calls
 * cover catalogue lookups for boards, mediums, grades and streams, OTP send, resend and
 * validation, coupon checks and coupon orders, order creation, payment verification, registration,
 * login and upgrade pricing. Every public method launches a coroutine in viewModelScope, sets its
 * LiveData to DataStatus.loading(), waits for the matching LoginRepository call, logs the raw
 * Response and stores the result of a private handler. The handlers turn a Retrofit Response into
 * DataStatus.success with the body, or DataStatus.error with the response message, the error
 * JSON's message field or a fixed fallback. The class enforces no order between calls, and any
 * sequencing is left to the caller.
 */
package com.solrerel.ui.upgrade_subscription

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
import com.solrerel.api_services.common_data_classes.ResponseAllBoards
import com.solrerel.api_services.common_data_classes.ResponseAllGrades
import com.solrerel.api_services.common_data_classes.ResponseAllStreams
import com.solrerel.api_services.common_data_classes.ResponseAppAppStudentGrade
import com.solrerel.api_services.common_data_classes.ResponseAppCheckCouponCode
import com.solrerel.api_services.common_data_classes.ResponseAppStudentBoardMedium
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentVerification
import com.solrerel.api_services.common_data_classes.ResponseCommonPlanUpgradePriceSubscriptionForApp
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
 * LoginRepository is the only collaborator and comes in through the injected constructor. Apart
 * from the LiveData fields below, the ViewModel keeps no state between calls, so each method needs
 * its inputs passed in full every time.
 */
class UpgradeSubscriptionViewModel @Inject constructor(private val repository: LoginRepository) :
    ViewModel() {
    /**
     * Each private MutableLiveData holds the latest DataStatus for one request. It is written only
     * from coroutines in viewModelScope, which run on the main dispatcher, so plain value
     * assignment works here instead of postValue.
     */
    private val _boardList = MutableLiveData<DataStatus<ResponseAllBoards>>()
    private val _boardMediumList = MutableLiveData<DataStatus<ResponseAppStudentBoardMedium>>()
    private val _appStudentGrade = MutableLiveData<DataStatus<ResponseAppAppStudentGrade>>()
    /**
     * Shared by appStudentSendOtp and appStudentReSendOtp. Observers cannot tell from this stream
     * alone whether a send or a resend produced the latest value, and if both are in flight,
     * whichever finishes last wins.
     */
    private val _appStudentSendOtpResponse = MutableLiveData<DataStatus<ResponseAppStudentSendOtp>>()
    /**
     * OTP validation results have their own stream, so a validation outcome never overwrites the
     * send or resend status held above.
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
     * The failed and success register streams are separate, so each keeps its own latest status
     * regardless of which of the two calls ran most recently.
     */
    private val _appFailedAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _appSuccessAppStudentRegisterResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    /**
     * The public property below has the same name as the method that fills it. Kotlin allows this
     * because one is a property and the other a function, so a call with arguments starts the
     * request and a bare reference reads the LiveData.
     */
    private val _commonPlanUpgradePriceSubscriptionForApp = MutableLiveData<DataStatus<ResponseCommonPlanUpgradePriceSubscriptionForApp>>()

    /**
     * The custom getters return the same MutableLiveData instances typed as LiveData, so outside
     * code can observe but not set values. Every read returns the same object, so observers
     * attached once keep receiving later updates.
     */
    val boardList: LiveData<DataStatus<ResponseAllBoards>> get() = _boardList
    val boardMediumList: LiveData<DataStatus<ResponseAppStudentBoardMedium>> get() = _boardMediumList
    val appStudentGrade: LiveData<DataStatus<ResponseAppAppStudentGrade>> get() = _appStudentGrade
    val appStudentSendOtpResponse: LiveData<DataStatus<ResponseAppStudentSendOtp>> get() = _appStudentSendOtpResponse
    val appStudentValidateOtpResponse: LiveData<DataStatus<SuccessResponse>> get() = _appStudentValidateOtpResponse
    val classList: LiveData<DataStatus<ResponseAllGrades>> get() = _classList
    val streamList: LiveData<DataStatus<ResponseAllStreams>> get() = _streamList
    val registerResponse: LiveData<DataStatus<RegisterResponse>> get() = _registerResponse
    val responseOrder: LiveData<DataStatus<ResponseOrder>> get() = _responseOrder
    val responsePaymentVerification: LiveData<DataStatus<ResponseCommonPaymentVerification>> get() = _responsePaymentVerification
    val responseCheckCouponCode: LiveData<DataStatus<ResponseAppCheckCouponCode>> get() = _responseCheckCouponCode
    val responseCouponCodeOrder: LiveData<DataStatus<ResponseCouponCodeOrder>> get() = _responseCouponCodeOrder
    val appFailedAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() = _appFailedAppStudentRegisterResponse
    val appSuccessAppStudentRegisterResponse: LiveData<DataStatus<SuccessResponse>> get() = _appSuccessAppStudentRegisterResponse
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> get() = _loginResponse
    val commonPlanUpgradePriceSubscriptionForApp: LiveData<DataStatus<ResponseCommonPlanUpgradePriceSubscriptionForApp>> get() = _commonPlanUpgradePriceSubscriptionForApp


    /**
     * Asks for upgrade pricing based on the user's current subscription. The four strings go to
     * the repository unchanged and in this order, so mixing up start and end dates at the call
     * site would be sent as given. Returns the launched Job, so callers may cancel it. If the
     * ViewModel is cleared first, viewModelScope cancels the coroutine and the final status is
     * never set.
     */
    fun commonPlanUpgradePriceSubscriptionForApp(
        userUniqueId: String,currentSubId: String,
        currentStartDate: String,currentEndDate: String
    ) =
        viewModelScope.launch {
            // Loading is published before the request, so observers hold that state while the
            // repository call is pending. The handler's result then replaces it.
            _commonPlanUpgradePriceSubscriptionForApp.value = DataStatus.loading()
            val response = repository.commonPlanUpgradePriceSubscriptionForApp(
                userUniqueId,
                currentSubId,
                currentStartDate,
                currentEndDate
            )
            // Logs the Response object itself before its body is examined, so the log records the
            // outcome even when mapping ends in the generic fallback message.
            Utils.log("response", ":$response")
            _commonPlanUpgradePriceSubscriptionForApp.value = handleAdminGetSubscriptionsForAppResponse(response)
        }

    /**
     * Despite its name, this handler maps the upgrade price response. A 2xx with a body becomes
     * success. A 2xx without one becomes an error carrying response.message(), the HTTP status
     * text. Anything else goes through the error-payload parsing below.
     */
    private fun handleAdminGetSubscriptionsForAppResponse(response: Response<ResponseCommonPlanUpgradePriceSubscriptionForApp>): DataStatus<ResponseCommonPlanUpgradePriceSubscriptionForApp> {
        // isSuccessful covers status codes 200 through 299. For example, a 200 with a parsed body
        // yields success(body), while a 404 takes the else branch.
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                // A 204 No Content lands here, because Retrofit gives a null body. The status text
                // then becomes the error message.
                DataStatus.error(response.message())
            }
        } else {
            try {
                // Tries the body as an ErrorResponse first. When the cast does not match, as?
                // yields null instead of throwing, which sends control on to parsing the error
                // payload.
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        // errorBody().string() reads the raw error payload. An OkHttp response
                        // body can be consumed only once, so it is read and parsed in this single
                        // step. A null payload, text that is not JSON, or JSON that is not an
                        // object all throw here and fall to the catch below.
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        // Worked example: an error payload of {"message":"Plan not found"} gives
                        // error("Plan not found"). If the key is missing, get returns null and
                        // asString throws. A nested object as the value also throws. Both cases
                        // end in the fallback text.
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The user sees the fixed fallback text rather than the parse exception.
                        // The exception itself is only printed as a stack trace.
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                // The outer catch covers anything thrown outside the inner try and returns the
                // same fallback text, so the handler never propagates an exception into the
                // coroutine.
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Logs the user in with the device's Firebase token attached. The Context is captured by the
     * coroutine only to read that token and is never stored in a field. Unlike most methods here,
     * this one returns Unit, so callers get no Job to cancel or join.
     */
    fun performLogin(context: Context, userId: String, password: String) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            // The token is read inside the coroutine after loading is published, so observers
            // already hold the loading state while the token lookup runs.
            val firebaseDeviceToken = SessionManager.getFirebaseDeviceToken(context)
            // The three trailing string literals are sent unchanged on every login. Editing them
            // changes what the server receives for every user of this build.
            val response =
                repository.loginStudentV3(
                    userId,
                    password,
                    firebaseDeviceToken,
                    "1.3.2",
                    "104",
                    "1"
                )
            // This log uses its own tag instead of the "response" tag shared by most other
            // methods, so a log filter on that tag will not catch login output.
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * Same success and error mapping as the other handlers, written with early returns. It has
     * only the inner try, because the cast and null check ahead of it do not throw.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                return DataStatus.success(data)
            } else {
                return DataStatus.error(response.message())
            }
        } else {
            val errorResponse = (response.body() as? ErrorResponse)
            // Logs the cast result, which shows whether the body matched ErrorResponse before the
            // code falls back to the raw error payload.
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    // For example, a 401 whose error payload is {"message":"Wrong password"}
                    // returns error("Wrong password"). A plain-text payload fails to parse as an
                    // object and returns the fallback text.
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the given id to the repository's appSuccessAppStudentRegister call and publishes the
     * outcome on its own stream, independent of appFailedAppStudentRegister. Returns the Job so
     * the caller can cancel it.
     */
    fun appSuccessAppStudentRegister(
        userIdForPayment: String
    ) =
        viewModelScope.launch {
            _appSuccessAppStudentRegisterResponse.value = DataStatus.loading()
            val response = repository.appSuccessAppStudentRegister(
                userIdForPayment
            )
            // Logged before mapping, like the other calls, so server failures are visible even
            // when the mapped message is the generic fallback.
            Utils.log("response", ":$response")
            _appSuccessAppStudentRegisterResponse.value = handleAppSuccessAppStudentRegisterResponse(response)
        }

    /**
     * Same three-way mapping as the upgrade price handler, typed for SuccessResponse. Because
     * every handler repeats this logic, a change to the server's error format has to be made in
     * each one separately.
     */
    private fun handleAppSuccessAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Mirrors appSuccessAppStudentRegister but calls the failed variant and writes to its own
     * stream. The single id is passed through unchanged as the only request value.
     */
    fun appFailedAppStudentRegister(
        userIdForOtpVerify: String
    ) =
        viewModelScope.launch {
            _appFailedAppStudentRegisterResponse.value = DataStatus.loading()
            val response = repository.appFailedAppStudentRegister(
                userIdForOtpVerify
            )
            Utils.log("response", ":$response")
            _appFailedAppStudentRegisterResponse.value = handleAppFailedAppStudentRegisterResponse(response)
        }

    /**
     * Same mapping again. A 500 whose error payload carries a message string yields that string;
     * otherwise the result is the fixed fallback text.
     */
    private fun handleAppFailedAppStudentRegisterResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Starts OTP delivery by wrapping the email in RequestAppStudentSendOtp. Its response type
     * matches the resend call, which is what lets both paths write to one LiveData.
     */
    fun appStudentSendOtp(
        email: String
    ) =
        viewModelScope.launch {
            // Setting loading here also replaces any earlier resend result on the shared stream
            // until this request completes.
            _appStudentSendOtpResponse.value = DataStatus.loading()
            val response = repository.appStudentSendOtp(
                RequestAppStudentSendOtp(email)
            )
            Utils.log("response", ":$response")
            _appStudentSendOtpResponse.value = handleAppStudentSendOtpResponse(response)
        }

    /**
     * Maps the send response with the same rules as the other handlers; the resend handler below
     * is identical, so both produce the same kind of status for observers of the shared stream.
     */
    private fun handleAppStudentSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Resends the OTP by user id rather than by email, so the caller must already have an id. It
     * reuses the send stream, so a resend result replaces whatever the send left there.
     */
    fun appStudentReSendOtp(
        userId: String
    ) =
        viewModelScope.launch {
            // Loading on the shared stream hides the earlier send result until this resend
            // finishes.
            _appStudentSendOtpResponse.value = DataStatus.loading()
            val response = repository.appStudentReSendOtp(
                RequestAppStudentReSendOtp(userId)
            )
            Utils.log("response", ":$response")
            _appStudentSendOtpResponse.value = handleAppStudentReSendOtpResponse(response)
        }

    /**
     * Identical in behaviour to the send handler. Keeping the two aligned matters because
     * observers of the shared stream cannot tell which handler produced a given value.
     */
    private fun handleAppStudentReSendOtpResponse(response: Response<ResponseAppStudentSendOtp>): DataStatus<ResponseAppStudentSendOtp> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Checks an OTP for a user id. Both values are wrapped into RequestAppStudentValidateOtp
     * positionally with userId first, so their order must match that class's constructor.
     */
    fun appStudentValidateOtp(
        userId: String,
        otp: String
    ) =
        viewModelScope.launch {
            _appStudentValidateOtpResponse.value = DataStatus.loading()
            val response = repository.appStudentValidateOtp(
                RequestAppStudentValidateOtp(
                    userId, otp
                )
            )
            Utils.log("response", ":$response")
            _appStudentValidateOtpResponse.value = handleAppStudentValidateOtpResponse(response)
        }

    /**
     * A rejected OTP typically reaches observers through the error-payload branch as the server's
     * message text, or as the fallback when the payload has no message string.
     */
    private fun handleAppStudentValidateOtpResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Places an order that uses a coupon. The first three values are positional, while
     * couponCodeId is passed by name and binds to that parameter wherever it sits in
     * RequestCommonCouponCodeOrder. Any constructor parameters not supplied here must have
     * defaults.
     */
    fun commonCouponCodeOrder(
        userId: String,
        subscription_type: String,
        subscription_name: String, couponCodeId: String
    ) =
        viewModelScope.launch {
            // The coupon order stream is separate from responseOrder, so an order with a coupon
            // and one without do not overwrite each other's status.
            _responseCouponCodeOrder.value = DataStatus.loading()
            val response = repository.commonCouponCodeOrder(
                RequestCommonCouponCodeOrder(
                    userId, subscription_type, subscription_name, couponCodeId = couponCodeId
                )
            )
            Utils.log("response", ":$response")
            _responseCouponCodeOrder.value = handleCommonCouponCodeOrderResponse(response)
        }

    /**
     * Maps the coupon order response with the shared rules. A 2xx without a body becomes an error
     * even though the request succeeded at the HTTP level.
     */
    private fun handleCommonCouponCodeOrderResponse(response: Response<ResponseCouponCodeOrder>): DataStatus<ResponseCouponCodeOrder> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Checks a coupon code against a plan id. The two strings are passed straight through, code
     * first, with no trimming or case change.
     */
    fun getAppCheckCouponCode(
        code: String,
        planId: String
    ) =
        viewModelScope.launch {
            _responseCheckCouponCode.value = DataStatus.loading()
            val response = repository.getAppCheckCouponCode(
                code, planId
            )
            Utils.log("response", ":$response")
            _responseCheckCouponCode.value = handleGetAppCheckCouponCodeResponse(response)
        }

    /**
     * Same mapping. An unknown coupon reported with a non-2xx status and a message payload reaches
     * observers as that message.
     */
    private fun handleGetAppCheckCouponCodeResponse(response: Response<ResponseAppCheckCouponCode>): DataStatus<ResponseAppCheckCouponCode> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Creates a payment order for a subscription. The amount is a String and goes into
     * RequestOrder as given, so any formatting such as decimal places must already be applied by
     * the caller.
     */
    fun requestOrderForSubscription(
        userId: String,
        amount: String,
        subscriptionType: String,
        subscriptionName: String
    ) =
        viewModelScope.launch {
            _responseOrder.value = DataStatus.loading()
            val response = repository.requestOrderForSubscription(
                RequestOrder(
                    userId, amount, subscriptionType, subscriptionName
                )
            )
            Utils.log("response", ":$response")
            _responseOrder.value = handleRequestOrderForSubscriptionResponse(response)
        }

    /**
     * Same mapping. On success, observers receive the parsed ResponseOrder body exactly as
     * deserialized.
     */
    private fun handleRequestOrderForSubscriptionResponse(response: Response<ResponseOrder>): DataStatus<ResponseOrder> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Verifies a payment and sends the subscription selection with it. The arguments are
     * reordered: couponCodeId is passed as the fourth value to RequestPaymentVerification although
     * it is the eighth parameter here, so changing either parameter list means checking the other.
     * The last two values are fixed literals on every call.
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
        isUpgrade: Boolean,
        isUpgradeSubscriptionEndDate: String,
    ) =
        viewModelScope.launch {
            // Loading is set before verification starts, so observers hold that state for the
            // whole round trip.
            _responsePaymentVerification.value = DataStatus.loading()
            val response = repository.paymentVerification(
                RequestPaymentVerification(
                    paymentStatus,
                    paymentId,
                    orderId,
                    couponCodeId,
                    userMasterId,
                    boardMasterId,
                    streamOrMediumMasterId,
                    instituteGradeId,
                    isRenewal,
                    isUpgrade,
                    isUpgradeSubscriptionEndDate,
                    false,"",
                )
            )
            Utils.log("response", ":$response")
            // The mapped status replaces loading. If the coroutine is cancelled first, the stream
            // stays at loading.
            _responsePaymentVerification.value = handlePaymentVerificationResponse(response)
        }

    /**
     * Same mapping. A verification rejected with an error payload lacking a message string yields
     * only the fallback text.
     */
    private fun handlePaymentVerificationResponse(response: Response<ResponseCommonPaymentVerification>): DataStatus<ResponseCommonPaymentVerification> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Loads the board and medium list with no inputs. Every call refetches, because nothing is
     * cached beyond the last value held in the LiveData.
     */
    fun getAppStudentBoardMedium() =
        viewModelScope.launch {
            _boardMediumList.value = DataStatus.loading()
            val response = repository.getAppStudentBoardMedium()
            Utils.log("response", ":$response")
            _boardMediumList.value = handleGetAppStudentBoardMedium(response)
        }

    /**
     * Maps the board-medium response with the shared rules, including the fallback text when the
     * error payload cannot be parsed.
     */
    private fun handleGetAppStudentBoardMedium(response: Response<ResponseAppStudentBoardMedium>): DataStatus<ResponseAppStudentBoardMedium> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Grades are requested for a chosen board and stream or medium, so both ids are needed first.
     * They are passed in that order.
     */
    fun appStudentGrade(
        boardMasterId: String,
        streamOrMediumMasterId: String
    ) =
        viewModelScope.launch {
            _appStudentGrade.value = DataStatus.loading()
            val response =
                repository.appStudentGrade(
                    boardMasterId,
                    streamOrMediumMasterId
                )
            Utils.log("response", ":$response")
            _appStudentGrade.value = handleAppStudentGrade(response)
        }

    /**
     * Same mapping. An empty grade list still counts as success when the body parses, so observers
     * must handle an empty list themselves.
     */
    private fun handleAppStudentGrade(response: Response<ResponseAppAppStudentGrade>): DataStatus<ResponseAppAppStudentGrade> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Fetches all boards with no inputs, following the same loading, call, log and map sequence as
     * the other methods.
     */
    fun getAllBoards() =
        viewModelScope.launch {
            _boardList.value = DataStatus.loading()
            val response = repository.getAllBoards()
            Utils.log("response", ":$response")
            _boardList.value = handleGetAllBoardsCodeResponse(response)
        }

    /**
     * Same mapping for the board list; the Code part of the name has no effect on behaviour.
     */
    private fun handleGetAllBoardsCodeResponse(response: Response<ResponseAllBoards>): DataStatus<ResponseAllBoards> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Calls the repository's getAllGrades but publishes the result on classList, so observers of
     * classList receive ResponseAllGrades.
     */
    fun getAllClass() =
        viewModelScope.launch {
            _classList.value = DataStatus.loading()
            val response = repository.getAllGrades()
            Utils.log("response", ":$response")
            _classList.value = handleGetAllClassCodeResponse(response)
        }

    /**
     * Same mapping for the grade list.
     */
    private fun handleGetAllClassCodeResponse(response: Response<ResponseAllGrades>): DataStatus<ResponseAllGrades> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Fetches all streams and publishes them on streamList. Nothing ties it to a board, unlike
     * appStudentGrade, which needs a board id.
     */
    fun getAllStream() =
        viewModelScope.launch {
            _streamList.value = DataStatus.loading()
            val response = repository.getAllStreams()
            Utils.log("response", ":$response")
            _streamList.value = handleGetAllStreamCodeResponse(response)
        }

    /**
     * Same mapping for the stream list.
     */
    private fun handleGetAllStreamCodeResponse(response: Response<ResponseAllStreams>): DataStatus<ResponseAllStreams> {
        return if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                DataStatus.success(data)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Submits a complete sign-up request object built by the caller. Like performLogin, it returns
     * Unit rather than the Job.
     */
    fun performRegister(requestSignUpStudent: RequestSignUpStudent) {
        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response =
                repository.registerStudent(requestSignUpStudent)
            // Shares the same log tag as performLogin rather than the "response" tag used by the
            // other methods.
            Utils.log("LoginViewModelTeacher", "performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }

    /**
     * Same mapping as handleLoginResponse, without the extra log of the cast result. A 2xx with no
     * body returns the HTTP status text as the error message.
     */
    private fun handleRegisterResponse(response: Response<RegisterResponse>): DataStatus<RegisterResponse> {
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                return DataStatus.success(data)
            } else {
                return DataStatus.error(response.message())
            }
        } else {
            val errorResponse = (response.body() as? ErrorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }
}
