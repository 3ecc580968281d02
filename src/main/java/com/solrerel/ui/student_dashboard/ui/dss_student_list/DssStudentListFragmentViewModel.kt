/*
 * Holds the state for a list of DSS sessions and the actions taken on them. Every request method
 * launches a coroutine in viewModelScope and, all but sectionGetDssComplainList, first sets its
 * own holder to loading. It then calls StudentRepository, or LoginRepository for the four payment
 * calls, and replaces that value with the DataStatus built by a matching handler. All handlers
 * share one mapping: a 2xx with a body becomes success, a 2xx without one becomes an error
 * carrying the HTTP message, and a failure becomes an error read from the "message" field of the
 * JSON error body, or a fixed fallback text. Holders are independent, and clearAllData swaps three
 * of them for new, empty instances.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestAppSuccessDssPayment
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssComplainByTeacherStudent
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentVerification
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssConnType
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssMeetUrl
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTeacher
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTextChatStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDss
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssTeacherRejection
import com.solrerel.api_services.common_data_classes.ResponseSectionGetDssComplainList
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentSubjectWiseTeacher
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Gets both repositories by injection; repository is public and repositoryLogin private. Each pair
 * below is a private MutableLiveData that only this class writes, plus a public LiveData whose
 * custom getter reads the backing field again on every access. That getter behaviour matters once
 * clearAllData has replaced a backing instance: anyone reading the getter afterwards gets the new
 * object, not the one they observed before.
 */
class DssStudentListFragmentViewModel @Inject constructor(
    val repository: StudentRepository,
    private val repositoryLogin: LoginRepository
) : ViewModel() {


    private var pageNumber = 1
    private var pageSize = 30


    /**
     * Receives commonGetDss loading states and results for every flag other than "0"; the split is
     * made in commonGetDss.
     */
    private var _commonGetDss = MutableLiveData<DataStatus<ResponseCommonGetDss>>()
    val commonGetDss: LiveData<DataStatus<ResponseCommonGetDss>> get() = _commonGetDss

    /**
     * Receives commonGetDss loading states and results only when flag equals "0". The two lists
     * can therefore load at the same time without overwriting each other's state.
     */
    private var _commonGetDssEnded = MutableLiveData<DataStatus<ResponseCommonGetDss>>()
    val commonGetDssEnded: LiveData<DataStatus<ResponseCommonGetDss>> get() = _commonGetDssEnded

    /**
     * Declared var so clearAllData can replace the instance. Observers of the old instance are
     * then detached from future chat loads.
     */
    private var _commonGetDssChats = MutableLiveData<DataStatus<ResponseCommonGetDssChats>>()
    val commonGetDssChats: LiveData<DataStatus<ResponseCommonGetDssChats>> get() = _commonGetDssChats

    /**
     * Also replaced by clearAllData. Each commonAddDssChat call reuses it, so only the outcome of
     * the latest send is kept.
     */
    private var _commonAddDssChat = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonAddDssChat: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDssChat

    private var _commonUpdateDssConnType = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssConnType: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssConnType

    private var _commonUpdateDssStatus = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssStatus: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssStatus

    private var _commonUpdateDssTextChatStatus =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssTextChatStatus: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssTextChatStatus

    private var _commonUpdateDssVideoChatStatus =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssVideoChatStatus: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssVideoChatStatus

    /**
     * This holder and the three payment holders after it are val and are filled only through
     * repositoryLogin. clearAllData does not touch them.
     */
    private val _commonDssPaymentOrder = MutableLiveData<DataStatus<ResponseCommonDssPaymentOrder>>()
    val commonDssPaymentOrder: LiveData<DataStatus<ResponseCommonDssPaymentOrder>> get() = _commonDssPaymentOrder

    private val _commonDssPaymentVerification = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonDssPaymentVerification: LiveData<DataStatus<SuccessResponse>> get() = _commonDssPaymentVerification

    private val _appSuccessDssPayment = MutableLiveData<DataStatus<SuccessResponse>>()
    val appSuccessDssPayment: LiveData<DataStatus<SuccessResponse>> get() = _appSuccessDssPayment

    private val _appFailedDssPayment = MutableLiveData<DataStatus<SuccessResponse>>()
    val appFailedDssPayment: LiveData<DataStatus<SuccessResponse>> get() = _appFailedDssPayment

    private var _commonAddDssComplainByTeacherStudent =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val commonAddDssComplainByTeacherStudent: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDssComplainByTeacherStudent

    /**
     * Filled by commonCurrentDateAndTime with the date and time the server returns. Loading is set
     * first, as in most request methods.
     */
    private val _currentDateTime = MutableLiveData<DataStatus<ResponseCommonCurrentDateAndTime>>()
    val currentDateTime: LiveData<DataStatus<ResponseCommonCurrentDateAndTime>> get() = _currentDateTime


    /**
     * Filled by sectionGetDssComplainList, which never sets loading. Observers of this holder see
     * only the final success or error for each request.
     */
    private val _sectionGetDssComplainList = MutableLiveData<DataStatus<ResponseSectionGetDssComplainList>>()
    val sectionGetDssComplainList: LiveData<DataStatus<ResponseSectionGetDssComplainList>> get() = _sectionGetDssComplainList


    /**
     * Filled by teacherGetStudentSubjectWiseTeacher, whose teacher id comes from the stored
     * session rather than from the caller.
     */
    private var _teacherGetStudentSubjectWiseTeacher = MutableLiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>>()
    val teacherGetStudentSubjectWiseTeacher: LiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>> get() = _teacherGetStudentSubjectWiseTeacher

    private var _commonUpdateDssTeacher = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssTeacher: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssTeacher

    /**
     * Filled by commonGetDssTeacherRejection; holds one result at a time, so a second lookup for
     * other ids replaces the first.
     */
    private val _commonGetDssTeacherRejection = MutableLiveData<DataStatus<ResponseCommonGetDssTeacherRejection>>()
    val commonGetDssTeacherRejection: LiveData<DataStatus<ResponseCommonGetDssTeacherRejection>> get() = _commonGetDssTeacherRejection


    /**
     * Looks up the rejection record for one teacher, student and DSS, passing the three ids to the
     * repository in that order. Like every expression-bodied request method here, it returns the
     * launched Job, so the caller can cancel or join it. The block-bodied methods further down
     * return Unit instead.
     */
    fun commonGetDssTeacherRejection(context: Context,teacherMasterId : String,studentMasterId : String,dssMasterId : String) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be assigned directly rather
        // than through postValue. Setting loading before the call lets the UI show progress until
        // the mapped result replaces it.
        _commonGetDssTeacherRejection.value = DataStatus.loading()
        val response = repository.commonGetDssTeacherRejection(teacherMasterId,studentMasterId,dssMasterId)
        Utils.log("response", ":$response")
        _commonGetDssTeacherRejection.value = handleCommonGetDssTeacherRejection(response)
    }

    /**
     * Maps a Retrofit response to a DataStatus. All of its work, including reading and parsing the
     * error body, sits inside one try, so any exception ends in the fixed fallback message rather
     * than leaving the coroutine.
     */
    private fun handleCommonGetDssTeacherRejection(response: Response<ResponseCommonGetDssTeacherRejection>): DataStatus<ResponseCommonGetDssTeacherRejection> {
        try {
            // isSuccessful holds for HTTP status codes 200 through 299.
            if (response.isSuccessful) {
                val dss = response.body()
                if (dss != null) {
                    return DataStatus.success(dss)
                } else {
                    // A 2xx with no decoded body, such as a 204, becomes an error whose text is
                    // the HTTP status message, for example "No Content".
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    // string() consumes the OkHttp error body, so it is read exactly once here.
                    // For a 400 with body {"message":"Not found"} the method returns error("Not
                    // found"). A body that is not a JSON object makes asJsonObject throw, which
                    // leads to the catch below.
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                    // JsonObject returns null for a missing key, and asString on that null throws.
                    // A body such as {"error":"x"} therefore ends in the fallback text, not in a
                    // blank message.
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            // Shared fallback text for every exception above. Observers always get a readable
            // message instead of an exception object.
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }





    /**
     * Sends the teacher update request as built by the caller. The result goes only to
     * commonUpdateDssTeacher, and the returned Job can be cancelled.
     */
    fun commonUpdateDssTeacher(context: Context,request : RequestCommonUpdateDssTeacher) = viewModelScope.launch {
        _commonUpdateDssTeacher.value = DataStatus.loading()
        val response = repository.commonUpdateDssTeacher(request)

        Utils.log("response", ":$response")

        _commonUpdateDssTeacher.value = handleCommonUpdateDssTeacher(response)

    }

    /**
     * Same single-try mapping as handleCommonGetDssTeacherRejection: a successful body, the HTTP
     * message, the parsed "message" field or the fallback text.
     */
    private fun handleCommonUpdateDssTeacher(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {


        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }

    }

    /**
     * Finds the teachers a student has for one subject and syllabus structure type. The result
     * goes to teacherGetStudentSubjectWiseTeacher.
     */
    fun teacherGetStudentSubjectWiseTeacher(context: Context,instituteSubjectMasterId : String,syllStrucType : String) = viewModelScope.launch {
        _teacherGetStudentSubjectWiseTeacher.value = DataStatus.loading()
        // The first argument sent to the repository is the stored user id, converted to a string,
        // not a value from the caller. The logged-in user's own id ends up as teacherMasterId.
        val teacherMasterId = SessionManager.getUserId(context).toString()
        val response = repository.teacherGetStudentSubjectWiseTeacher(teacherMasterId,instituteSubjectMasterId,syllStrucType)

        Utils.log("response", ":$response")
        _teacherGetStudentSubjectWiseTeacher.value = handleTeacherGetStudentSubjectWiseTeacherResponse(response)

    }

    /**
     * Single-try mapping identical to the handlers above; parse failures and any other exception
     * both give the fallback text.
     */
    private fun handleTeacherGetStudentSubjectWiseTeacherResponse(response: Response<ResponseTeacherGetStudentSubjectWiseTeacher>): DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher> {
        try {
            if (response.isSuccessful) {
                val dss = response.body()
                if (dss != null) {
                    return DataStatus.success(dss)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Passes the institute, section, academic year, student and teacher ids and the date range
     * straight to the repository, in the same order. No loading value is published first, so a
     * previous result stays visible until the new one arrives.
     */
    fun sectionGetDssComplainList(context: Context,instituteMasterId : String,sectionMasterId : String,academicYearMasterId : String,studentMasterId : String,teacherMasterId : String,fromDate : String,toDate : String) = viewModelScope.launch {
        val response = repository.sectionGetDssComplainList(instituteMasterId,sectionMasterId,academicYearMasterId,studentMasterId,teacherMasterId,fromDate,toDate)
        Utils.log("response", ":$response")
        _sectionGetDssComplainList.value = handleSectionGetDssComplainList(response)
    }

    /**
     * Single-try mapping; the complaint list body is published unchanged when the call succeeds.
     */
    private fun handleSectionGetDssComplainList(response: Response<ResponseSectionGetDssComplainList>): DataStatus<ResponseSectionGetDssComplainList> {
        try {
            if (response.isSuccessful) {
                val dss = response.body()
                if (dss != null) {
                    return DataStatus.success(dss)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Takes no arguments. The server's current date and time reach observers through
     * currentDateTime.
     */
    fun commonCurrentDateAndTime() = viewModelScope.launch {
        _currentDateTime.value = DataStatus.loading()
        val response = repository.commonCurrentDateAndTime()
        Utils.log("response", ":$response")
        _currentDateTime.value = handleCommonCurrentDateAndTimeResponse(response)

    }

    /**
     * Single-try mapping for the date-and-time response, same branches as the handlers above.
     */
    private fun handleCommonCurrentDateAndTimeResponse(response: Response<ResponseCommonCurrentDateAndTime>): DataStatus<ResponseCommonCurrentDateAndTime> {


        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }

    }

    /**
     * Block-bodied, so it returns Unit and gives the caller no Job to cancel. The result lands in
     * commonAddDssComplainByTeacherStudent.
     */
    fun commonAddDssComplainByTeacherStudent(
        request: RequestCommonAddDssComplainByTeacherStudent
    ) {
        viewModelScope.launch {
            _commonAddDssComplainByTeacherStudent.value = DataStatus.loading()
            val response = repository.commonAddDssComplainByTeacherStudent(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            // The handler used here has a differently named function but the same mapping as the
            // other single-layer handlers.
            _commonAddDssComplainByTeacherStudent.value = handleCommonUpdateDssReportByTeacherStudent(response)
        }
    }






    /**
     * Only the error-body parsing sits inside try here. The success branch, the cast and the log
     * line run outside it. This shape repeats in every block-bodied request's handler from here to
     * the end of the class.
     */
    private fun handleCommonUpdateDssReportByTeacherStudent(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    // Reading or parsing the error body can fail on non-JSON text or a missing
                    // "message" key. Either failure is caught here and turned into the fallback
                    // text.
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


    /**
     * Reports a failed payment for one DSS. The repository receives studentId first and
     * dssMasterId second, so callers pass the ids in this method's order (dssMasterId, studentId)
     * and the reordering happens on the next lines.
     */
    fun appFailedDssPayment(dssMasterId: String, studentId: String) = viewModelScope.launch {
        _appFailedDssPayment.value = DataStatus.loading()
        val response = repositoryLogin.appFailedDssPayment(studentId,dssMasterId)
        Utils.log("response", ":$response")
        _appFailedDssPayment.value = handleAppFailedDssPayment(response)
    }

    /**
     * This handler and the three payment handlers after it have two try layers. The inner one
     * covers error-body parsing and the outer one everything else, and both return the same
     * fallback text.
     */
    private fun handleAppFailedDssPayment(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    try {
                        val errorBody = response.errorBody()?.string()
                        val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                        // Extract the message from JSON
                        val errorMessage = jsonObject["message"].asString
                        return DataStatus.error(errorMessage)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        return DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Builds RequestAppSuccessDssPayment positionally from dssMasterId, studentId, teacherId and
     * status. Reordering these arguments or the constructor's parameters would silently send
     * values in the wrong fields.
     */
    fun appSuccessDssPayment(dssMasterId: String, studentId: String, teacherId: String,status : String) = viewModelScope.launch {
        _appSuccessDssPayment.value = DataStatus.loading()
        val response = repositoryLogin.appSuccessDssPayment(RequestAppSuccessDssPayment(dssMasterId,studentId,teacherId,status))
        Utils.log("response", ":$response")
        _appSuccessDssPayment.value = handleAppSuccessDssPayment(response)
    }

    /**
     * Same two-layer mapping as handleAppFailedDssPayment. The result reaches observers through
     * appSuccessDssPayment.
     */
    private fun handleAppSuccessDssPayment(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    try {
                        val errorBody = response.errorBody()?.string()
                        val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                        // Extract the message from JSON
                        val errorMessage = jsonObject["message"].asString
                        return DataStatus.error(errorMessage)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        return DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Packs the payment status flag, payment id, order id and user id, in that positional order,
     * into one verification request. Nothing here checks the flag, so a false paymentStatus is
     * sent just like a true one.
     */
    fun commonDssPaymentVerification(
        paymentStatus: Boolean,
        paymentId: String,
        orderId: String,
        userMasterId: String
    ) = viewModelScope.launch {
        _commonDssPaymentVerification.value = DataStatus.loading()
        val response =
            repositoryLogin.commonDssPaymentVerification(RequestCommonDssPaymentVerification(
                paymentStatus,
                paymentId,
                orderId,
                userMasterId
            ))
        Utils.log("response", ":$response")
        _commonDssPaymentVerification.value = handleCommonDssPaymentVerification(response)
    }

    /**
     * Two-layer mapping; a successful verification publishes the server's SuccessResponse
     * unchanged.
     */
    private fun handleCommonDssPaymentVerification(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    try {
                        val errorBody = response.errorBody()?.string()
                        val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                        // Extract the message from JSON
                        val errorMessage = jsonObject["message"].asString
                        return DataStatus.error(errorMessage)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        return DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Creates a payment order for one DSS and user. amount is a string passed through with no
     * parsing or range check, and the ResponseCommonDssPaymentOrder body is published as it
     * arrives.
     */
    fun commonDssPaymentOrder(dssMasterId: String, userMasterId: String, amount: String) = viewModelScope.launch {
        _commonDssPaymentOrder.value = DataStatus.loading()
        val response = repositoryLogin.commonDssPaymentOrder(
            RequestCommonDssPaymentOrder(dssMasterId, userMasterId, amount))
        Utils.log("response", ":$response")
        _commonDssPaymentOrder.value = handleCommonDssPaymentOrder(response)
    }

    /**
     * Two-layer mapping, as for the other payment calls.
     */
    private fun handleCommonDssPaymentOrder(response: Response<ResponseCommonDssPaymentOrder>): DataStatus<ResponseCommonDssPaymentOrder> {
        try {
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    return DataStatus.success(res)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    try {
                        val errorBody = response.errorBody()?.string()
                        val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                        // Extract the message from JSON
                        val errorMessage = jsonObject["message"].asString
                        return DataStatus.error(errorMessage)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        return DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Calls the repository's commonUpdateDssVideoChatStatusPlaystore method and publishes its
     * outcome to commonUpdateDssVideoChatStatus. Returns Unit, so the caller cannot cancel the
     * request.
     */
    fun commonUpdateDssVideoChatStatus(request: RequestCommonUpdateDssVideoChatStatus) {
        viewModelScope.launch {
            _commonUpdateDssVideoChatStatus.value = DataStatus.loading()
            val response = repository.commonUpdateDssVideoChatStatusPlaystore(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssVideoChatStatus.value = handleCommonUpdateDssVideoChatStatusResponse(response)
        }
    }

    /**
     * Single-layer handler: only error-body parsing is guarded, and the ErrorResponse cast result
     * is logged before it is checked.
     */
    private fun handleCommonUpdateDssVideoChatStatusResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the text chat status request unchanged. The outcome goes to
     * commonUpdateDssTextChatStatus, which clearAllData leaves as it is.
     */
    fun commonUpdateDssTextChatStatus(request: RequestCommonUpdateDssTextChatStatus) {
        viewModelScope.launch {
            _commonUpdateDssTextChatStatus.value = DataStatus.loading()
            val response = repository.commonUpdateDssTextChatStatus(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssTextChatStatus.value = handleCommonUpdateDssTextChatStatusResponse(response)
        }
    }

    /**
     * Same single-layer mapping as the video chat handler.
     */
    private fun handleCommonUpdateDssTextChatStatusResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Declared next to its method rather than with the other holders, but it works the same way.
     * clearAllData does not reset it.
     */
    private var _commonUpdateDssMeetUrl = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonUpdateDssMeetUrl: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssMeetUrl

    /**
     * Sends the meet URL update as given and publishes loading and then the mapped result.
     */
    fun commonUpdateDssMeetUrl(request: RequestCommonUpdateDssMeetUrl) {
        viewModelScope.launch {
            _commonUpdateDssMeetUrl.value = DataStatus.loading()
            val response = repository.commonUpdateDssMeetUrl(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssMeetUrl.value = handleCommonUpdateDssMeetUrlResponse(response)
        }
    }

    /**
     * Single-layer mapping; a failure with a JSON error body yields that body's "message" text.
     */
    private fun handleCommonUpdateDssMeetUrlResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the DSS status update unchanged; the outcome goes to commonUpdateDssStatus.
     */
    fun commonUpdateDssStatus(request: RequestCommonUpdateDssStatus) {
        viewModelScope.launch {
            _commonUpdateDssStatus.value = DataStatus.loading()
            val response = repository.commonUpdateDssStatus(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssStatus.value = handleCommonUpdateDssStatusResponse(response)
        }
    }

    /**
     * Single-layer mapping, same branches as the other update handlers.
     */
    private fun handleCommonUpdateDssStatusResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the connection type update unchanged; the outcome goes to commonUpdateDssConnType.
     */
    fun commonUpdateDssConnType(request: RequestCommonUpdateDssConnType) {
        viewModelScope.launch {
            _commonUpdateDssConnType.value = DataStatus.loading()
            val response = repository.commonUpdateDssConnType(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssConnType.value = handleCommonUpdateDssConnTypeResponse(response)
        }
    }

    /**
     * Single-layer mapping for the connection type update.
     */
    private fun handleCommonUpdateDssConnTypeResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends one chat message request. Its holder is one of the three clearAllData replaces, so an
     * observer attached before a reset does not see later send results.
     */
    fun commonAddDssChat(request: RequestCommonAddDssChat) {
        viewModelScope.launch {
            _commonAddDssChat.value = DataStatus.loading()
            val response = repository.commonAddDssChat(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonAddDssChat.value = handleCommonAddDssChatResponse(response)
        }
    }

    /**
     * Single-layer mapping for the send-chat response.
     */
    private fun handleCommonAddDssChatResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * pageNo is passed through unchanged, and the page size is always "20", independent of the
     * pageSize field. All pages share one holder and the page number is not stored with the
     * result. If pages 1 and 2 are requested back to back, the observer sees whichever response
     * arrives last.
     */
    fun commonGetDssChats(taskId: String, pageNo: String) {
        viewModelScope.launch {
            _commonGetDssChats.value = DataStatus.loading()
            val response = repository.commonGetDssChats(taskId,pageNo.toString(), "20")
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonGetDssChats.value = handleCommonGetDssChatsResponse(response)
        }
    }

    /**
     * Single-layer mapping; a successful page is published as one ResponseCommonGetDssChats value.
     */
    private fun handleCommonGetDssChatsResponse(response: Response<ResponseCommonGetDssChats>): DataStatus<ResponseCommonGetDssChats> {
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                return DataStatus.success(res)
            } else {
                return DataStatus.error(response.message())
            }
        } else {

            // Handle error response
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // If the error body is not a ErrorResponse, you can handle the raw error body here
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


    /**
     * Loads one page of DSS sessions for a student and teacher pair, with page and limit passed as
     * given strings. For example, flag "0" routes both loading and the result to
     * commonGetDssEnded, while flag "1" routes them to commonGetDss. Loading one list therefore
     * never shows progress in the other.
     */
    fun commonGetDss(context: Context, studentMasterId: String, teacherMasterid: String, flag: String, page: String, limit: String) = viewModelScope.launch {
        // Flag "0" (closed sessions) feeds the closed list's holder, any other flag the ongoing one
        val target = if (flag == "0") _commonGetDssEnded else _commonGetDss
        target.value = DataStatus.loading()
        // Same window as the complaint list: the section's first academic year for
        // institute-registered students, no dates for the others.
        var startDate = ""
        var endDate = ""
        // Dates are filled only for the institute-registered subscription type. The section's
        // academic-year list must then be non-null and non-empty; otherwise the !! or [0] below
        // throws inside the coroutine before any request is sent.
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
            // Only the first academic-year entry is used and any later entries are ignored. The
            // login info is read once for each date.
            startDate = SessionManager.getStudentAllLoginInfo(context).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
            endDate = SessionManager.getStudentAllLoginInfo(context).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
        }
        // For every other subscription type, startDate and endDate are sent as empty strings.
        val response = repository.commonGetDss(studentMasterId, teacherMasterid, flag, page, limit, startDate, endDate)
        Utils.log("response", ":$response")
        target.value = handleCommonGetDssResponse(response)
    }



    /**
     * Public, unlike the other handlers, but it only maps a response and touches no holder, so
     * calling it from elsewhere has no side effect. It uses the single-try shape: a body, the HTTP
     * message, the parsed "message" field or the fallback text.
     */
    fun handleCommonGetDssResponse(response: Response<ResponseCommonGetDss>): DataStatus<ResponseCommonGetDss> {

        try {
            if (response.isSuccessful) {
                val dss = response.body()
                if (dss != null) {
                    return DataStatus.success(dss)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                // Handle error response
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    // If the error body is not a ErrorResponse, you can handle the raw error body here
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject

                    // Extract the message from JSON
                    val errorMessage = jsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Replaces three backing holders with new, empty instances instead of clearing their values.
     * Observers registered on the old instances keep those and get no further updates from these
     * methods. Code that reads the public getters afterwards gets the new instances, which hold
     * nothing until the next request. The ended list, all other update holders and every payment
     * holder keep their last values.
     */
    fun clearAllData() {

        _commonGetDss = MutableLiveData()
        _commonGetDssChats = MutableLiveData()
        _commonAddDssChat = MutableLiveData()
    }
}
