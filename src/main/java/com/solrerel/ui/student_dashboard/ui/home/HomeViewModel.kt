/*
 * Holds the data behind a student home screen: announcements, exam counts, assigned and offline
 * exams, the daily teaching list, token and device updates, login, and subscription renewal. Each
 * public request method starts a coroutine in viewModelScope, posts a loading state, calls a
 * repository, turns the Retrofit response into a success or error DataStatus through a private
 * handler, and posts that to its own LiveData. Almost all handlers use the same fallback order for
 * error text. Announcement fetches also use the _allLoaded and _isLoading flags, which the screen
 * reads and sets between pages. Each request is otherwise independent.
 */
package com.solrerel.ui.student_dashboard.ui.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentRenewalUpdate
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentSubscriptionRenewal
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentSubscriptionRenewal
import com.solrerel.api_services.common_data_classes.ResponseCommonRenewalSubscriptionPlan
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.api_services.common_data_classes.ResponseGetStudentExamsCount
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.ui.student_dashboard.ui.home.data_classes.RequestUpdateFirebaseToken
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsList
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The three repositories are injected: StudentRepository serves student data, TeacherRepository is
 * used only for the assigned-exams query, and LoginRepository serves login, device,
 * token-independent renewal and payment calls.
 */
class HomeViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository,
    private val loginRepository: LoginRepository,
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class, and the public LiveData
     * beside it is the read-only view the screen observes, so observers cannot push states
     * themselves.
     */
    private val _announcementsList: MutableLiveData<DataStatus<ResponseAnnouncementsList?>> = MutableLiveData()
    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsList?>> = _announcementsList

    /**
     * Receives loading, then success or error, once per getStudentExamsCount call.
     */
    private var _studentExamsCount: MutableLiveData<DataStatus<ResponseGetStudentExamsCount?>> = MutableLiveData()
    val studentExamsCount: LiveData<DataStatus<ResponseGetStudentExamsCount?>> = _studentExamsCount

    /**
     * Once true, getAllAnnouncements returns before posting any state or calling the repository.
     * Nothing in this class resets it to false, so stopping paging lasts for the life of this
     * ViewModel.
     */
    private var _allLoaded = false
    /**
     * True only while an announcements request is in flight. It is set just before the loading
     * state and cleared after the result is posted, so the screen can skip a new page request
     * while one is running.
     */
    private var _isLoading = false
    /**
     * Starts at 1 and is exposed through getPageNo. The page actually requested is the string the
     * caller passes to getAllAnnouncements.
     */
    private var _pageNo = 1

    /**
     * Result of updateFirebaseToken.
     */
    private var _updateFirebaseToken: MutableLiveData<DataStatus<SuccessResponse?>> = MutableLiveData()
    val updateFirebaseToken: LiveData<DataStatus<SuccessResponse?>> = _updateFirebaseToken

    /**
     * Result of getDailyTeachingTeacherByDate.
     */
    private var _dailyTeachingListResponseByDate: MutableLiveData<DataStatus<ResponseDailyTeachingListByDate?>> = MutableLiveData()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate?>> = _dailyTeachingListResponseByDate

    /**
     * Result of getAssignedExams, which queries the teacher repository using the student's stored
     * class details.
     */
    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates?>>()
    val assignedExams : LiveData<DataStatus<ResponseExamAssignedDates?>> = _assignedExams

    /**
     * Holds locally stored offline exam submissions, read from the repository rather than the
     * network, so its handler never yields an error.
     */
    private val _offlineExams = MutableLiveData<DataStatus<List<OfflineExamsEntity?>?>>()
    val offlineExams : LiveData<DataStatus<List<OfflineExamsEntity?>?>> = _offlineExams


    /**
     * Result of commonAddEditDevice.
     */
    private val _deviceIdUpdateResponse: MutableLiveData<DataStatus<SuccessResponse?>> = MutableLiveData()
    val deviceIdUpdateResponse: LiveData<DataStatus<SuccessResponse?>> = _deviceIdUpdateResponse

    /**
     * Result of commonPaymentSubscriptionRenewal.
     */
    private val _commonPaymentSubscriptionRenewal: MutableLiveData<DataStatus<ResponseCommonPaymentSubscriptionRenewal?>> = MutableLiveData()
    val commonPaymentSubscriptionRenewal: LiveData<DataStatus<ResponseCommonPaymentSubscriptionRenewal?>> = _commonPaymentSubscriptionRenewal


    /**
     * Result of performLogin.
     */
    private val _loginResponse: MutableLiveData<DataStatus<ResponseLoginStudent?>> = MutableLiveData()
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent?>> = _loginResponse




    /**
     * Result of commonPaymentRenewalUpdate. The method below shares this property's name, and
     * Kotlin allows that because one is a property and the other a function.
     */
    private val _commonPaymentRenewalUpdate: MutableLiveData<DataStatus<SuccessResponse?>> = MutableLiveData()
    val commonPaymentRenewalUpdate: LiveData<DataStatus<SuccessResponse?>> = _commonPaymentRenewalUpdate
    /**
     * Wraps the user id in a RequestCommonPaymentRenewalUpdate and posts loading and then the
     * handled result. The context argument is not read here.
     */
    fun commonPaymentRenewalUpdate(
        context: Context, userMasterId: String
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why LiveData.value can be
            // assigned directly here and after the call, instead of postValue.
            _commonPaymentRenewalUpdate.value = DataStatus.loading()

            val response = loginRepository.commonPaymentRenewalUpdate(RequestCommonPaymentRenewalUpdate(userMasterId))
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _commonPaymentRenewalUpdate.value =
                handleCommonPaymentRenewalUpdate(response = response)
        }
    }
    /**
     * Maps a renewal-update response to a DataStatus. A 2xx response with a body becomes success.
     * A 2xx response with no body becomes an error carrying the HTTP reason phrase. Any other
     * response goes through the error-text fallbacks below.
     */
    private fun handleCommonPaymentRenewalUpdate(response: Response<SuccessResponse>): DataStatus<SuccessResponse?> {

        // Example: a 200 response with body {…} gives success(body). A 204 response with no body
        // gives error("No Content"), or whatever reason phrase the server sent.
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        // Error text is chosen in three steps: a message from a typed ErrorResponse body, then the
        // "message" field parsed from the raw error body, then a fixed generic sentence.
        var errorResponse: ErrorResponse? = null
        try {
            // as? yields null instead of throwing when the body is not an ErrorResponse, so
            // control falls through to the raw error body.
            errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr",":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    // errorBody().string() consumes the body stream, so the error body can be read
                    // only once. A null body, text that is not JSON, a non-object value, or a
                    // missing or non-string "message" field all throw here and are caught below.
                    // Example: a 400 response with {"message":"Invalid id"} gives error("Invalid
                    // id"), while an HTML error page gives the generic sentence.
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Result of commonRenewalSubscriptionPlan.
     */
    private val _commonRenewalSubscriptionPlan: MutableLiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan?>> = MutableLiveData()
    val commonRenewalSubscriptionPlan: LiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan?>> =
        _commonRenewalSubscriptionPlan

    /**
     * Fetches the renewal plan for the given user id and posts loading and then the handled
     * result. The context argument is not read.
     */
    fun commonRenewalSubscriptionPlan(
        context: Context, userMasterId: String
    ) {
        viewModelScope.launch {
            _commonRenewalSubscriptionPlan.value = DataStatus.loading()

            val response = loginRepository.commonRenewalSubscriptionPlan(userMasterId)
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _commonRenewalSubscriptionPlan.value =
                handleCommonRenewalSubscriptionPlan(response = response)
        }
    }
    /**
     * Uses the same success, empty-body and error-text rules as handleCommonPaymentRenewalUpdate,
     * only with ResponseCommonRenewalSubscriptionPlan as the body type.
     */
    private fun handleCommonRenewalSubscriptionPlan(response: Response<ResponseCommonRenewalSubscriptionPlan>): DataStatus<ResponseCommonRenewalSubscriptionPlan?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr",":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Logs a student in. It reads the stored Firebase device token from SessionManager and sends
     * it with the credentials and three fixed strings to loginStudentV3. The result is posted to
     * loginResponse.
     */
    fun performLogin(
        context: Context, userId: String,
        password: String
    ) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            // The token is read when login starts, so a token saved after this point is not part
            // of this login request.
            val deviceToken = SessionManager.getFirebaseDeviceToken(context)
            // The three string literals are passed through unchanged. Changing them changes what
            // the server receives for every login from this screen.
            val response = loginRepository.loginStudentV3(
                userId, password,
                deviceToken, "1.3.2", "104", "1"
            )
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value =
                handleLoginResponse(response = response)
        }
    }

    /**
     * Uses the same fallback order as the other handlers. A successful response with no body
     * becomes an error carrying the HTTP reason phrase, not a success with null.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr",":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }



    /**
     * Sends a caller-built renewal request unchanged. Unlike the other renewal calls it logs
     * nothing before handling the response.
     */
    fun commonPaymentSubscriptionRenewal(
        context: Context,
        request: RequestCommonPaymentSubscriptionRenewal
    ) {
        viewModelScope.launch {
            _commonPaymentSubscriptionRenewal.value = DataStatus.loading()

            val response = loginRepository.commonPaymentSubscriptionRenewal(request)
            _commonPaymentSubscriptionRenewal.value =
                handleCommonPaymentSubscriptionRenewal(response = response)
        }
    }
    /**
     * Uses the same three-step error-text rule, with ResponseCommonPaymentSubscriptionRenewal as
     * the success type.
     */
    private fun handleCommonPaymentSubscriptionRenewal(response: Response<ResponseCommonPaymentSubscriptionRenewal>): DataStatus<ResponseCommonPaymentSubscriptionRenewal?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr",":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Registers or updates this device with its id, token and coordinates, all passed as strings
     * exactly as received. The result is posted to deviceIdUpdateResponse.
     */
    fun commonAddEditDevice(context: Context, deviceId: String, deviceToken: String,longitute:String,latitude:String) {
        viewModelScope.launch {
            _deviceIdUpdateResponse.value = DataStatus.loading()

            val response = loginRepository.commonAddEditDevice(deviceId, deviceToken, longitute, latitude)
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _deviceIdUpdateResponse.value =
                handleCommonAddEditDeviceResponse(response = response)
        }
    }

    /**
     * Same mapping as the other SuccessResponse handlers: a body on 2xx gives success, and
     * otherwise the ErrorResponse message, the parsed "message" field, or the generic sentence.
     */
    private fun handleCommonAddEditDeviceResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr",":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }



    /**
     * Returns the launched Job so a caller can cancel or join it. The student id comes from the
     * session, not from a parameter.
     */
    fun getAllOfflineExamsSubmitted(context: Context) =
        viewModelScope.launch {
            _offlineExams.value = DataStatus.loading()
            // toString() turns whatever SessionManager returns into the studentId string, so a
            // null id would arrive as the text "null" rather than failing here.
            val userId = SessionManager.getUserId(context).toString()
            val response = repository.getAllOfflineExamsSubmitted(studentId = userId)
            Utils.log("response", ":$response")
            _offlineExams.value = handleGetAllOfflineExams(response)
        }

    /**
     * Always wraps the list in success, so an empty list means no stored submissions, not an
     * error.
     */
    private fun handleGetAllOfflineExams(response: List<OfflineExamsEntity?>): DataStatus<List<OfflineExamsEntity?>?> {

        return DataStatus.success(response)
    }

    /**
     * Requests exams assigned between sDate and eDate for the logged-in student's division, grade
     * and section, all taken from the stored student profile. The teacher and subject ids are sent
     * as empty strings.
     */
    fun getAssignedExams(
        context: Context,
        sDate: String,
        eDate: String
    ) =
        viewModelScope.launch {
            _assignedExams.value = DataStatus.loading()
            // The profile must already be saved in the session, because its division, grade and
            // section ids are read directly with no null checks.
            val studentProfiles = SessionManager.getStudentProfile(context = context)
            Utils.log("sdfsdfsdf", ":$studentProfiles")
            // Each id is converted with toString(), so the repository receives strings whatever
            // numeric type the profile stores.
            val response = repositoryTeacher.getAssignedExams(
                division_id = studentProfiles.instituteDivisionMasterDetails.id.toString(),
                teacher_id = "",
                start_date = sDate,
                end_date = eDate,
                grade_id = studentProfiles.instituteGradeMasterDetails.id.toString(),
                section_id = studentProfiles.sectionMasterDetails.id.toString(),
                subject_id = "",
            )
            Utils.log("response", ":$response")
            _assignedExams.value = handleAssignedExamsResponse(response)
        }

    /**
     * The ErrorResponse cast sits outside the try, which is fine because as? cannot throw. The
     * other branches match the shared handlers.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        // Non-2xx path: a typed error message is used first, then the parsed "message" from the
        // raw error body.
        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        try {
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Passes all six filters through unchanged, in the repository's order. Mixing up the order of
     * the string arguments would not be caught at compile time, since they are all String.
     */
    fun getStudentExamsCount(
        context: Context,
        classId: String,
        divisionId: String,
        studentId: String,
        startDate: String,
        endDate: String,
        instituteId: String
    ) =
        viewModelScope.launch {
            _studentExamsCount.value = DataStatus.loading()
            val response = repository.getStudentExamsCount(
                classId,
                divisionId,
                studentId,
                startDate,
                endDate,
                instituteId
            )
            Utils.log("response", ":$response")
            _studentExamsCount.value = handleGetStudentExamsCountResponse(response)
        }

    /**
     * Same mapping as handleAssignedExamsResponse, with ResponseGetStudentExamsCount as the
     * success type.
     */
    private fun handleGetStudentExamsCountResponse(response: Response<ResponseGetStudentExamsCount>): DataStatus<ResponseGetStudentExamsCount?> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        try {
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads the daily teaching list for one date. The grade, division and student ids come from
     * the stored login info, not from parameters.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date: String) =
        viewModelScope.launch {
            // This read happens before the loading state is posted, so a failure here throws
            // before observers see loading.
            val studentProfiles = SessionManager.getStudentAllLoginInfo(context = context)
            _dailyTeachingListResponseByDate.value = DataStatus.loading()
            // The student id comes from a second read of the same stored login info, taking its
            // studentId field.
            val response = repository.getDailyTeachingTeacherByDate(
                gradeId = studentProfiles.studentProfiles.instituteGradeMasterDetails.id.toString(),
                divisionId = studentProfiles.studentProfiles.instituteDivisionMasterDetails.id.toString(),
                dateId = date,
                studentMasterId = (SessionManager.getStudentAllLoginInfo(context)).studentId.toString()
            )
            Utils.log("response", ":$response")
            _dailyTeachingListResponseByDate.value =
                handleDailyTeachingTeacherByDateResponse(response)
        }

    /**
     * Unlike most handlers, the whole body sits inside an outer try, so even a failure while
     * checking success or reading the body becomes the generic error.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate?> {

        // Inner and outer catches return the same generic sentence, so observers cannot tell which
        // step failed.
        try {
            if (response.isSuccessful) {
                response.body()?.let {
                    return DataStatus.success(it)
                } ?: run {
                    return DataStatus.error(response.message())
                }
            }
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            try {
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val statusCode: String =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                        return DataStatus.error(statusCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return DataStatus.error("Something went wrong. Please try again later")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Sends the new Firebase token and app version code for the stored login id and posts the
     * result to updateFirebaseToken. It returns the Job.
     */
    fun updateFirebaseToken(
        context: Context,
        firebaseToken: String,
        versionCode: String
    ) = viewModelScope.launch {
        SessionManager.getStudentAllLoginInfo(context)
        // Loading is posted before the request is built, so observers see it even while the
        // session values are being read.
        _updateFirebaseToken.value = DataStatus.loading()
        // isParent is "1" only when the session reports a parent login; in every other case it
        // is an empty string. userId comes from the stored login id, not from the firebase
        // token.
        val request = RequestUpdateFirebaseToken(
            userId = SessionManager.getUserLoginId(context).toString(),
            deviceToken = firebaseToken,
            isParent = if (SessionManager.getParentStatusIfLoggedInAsParent(context)) "1" else "",
            versionCode = versionCode
        )
        // The request is built fresh on each call, so the parent flag reflects the session state
        // at the time of the call.
        val response = repository.refreshFirebaseToken(request = request)
        Utils.log("response", ":$response")
        _updateFirebaseToken.value = handleRequestUpdateFirebaseTokenResponse(response)
    }

    /**
     * Same mapping as the other SuccessResponse handlers, with the ErrorResponse cast done before
     * the try.
     */
    private fun handleRequestUpdateFirebaseTokenResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse?> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        }
        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        try {
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val statusCode: String =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(statusCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches one page of announcements for the stored institute and section. page and limit are
     * passed as strings unchanged, so the caller chooses which page to request.
     */
    fun getAllAnnouncements(context: Context, page: String, limit: String) = viewModelScope.launch {
        // Login info is read even when the call then returns early because _allLoaded is set.
        val studentProfiles = SessionManager.getStudentAllLoginInfo(context = context)
        // When all pages are loaded, nothing is posted, so observers keep the last success or
        // error state and never see a fresh loading state.
        if (_allLoaded)
            return@launch
        // Setting this before posting loading means an observer reacting to loading already sees
        // isLoading() as true.
        _isLoading = true
        _announcementsList.value = DataStatus.loading()

        val response = repository.getAllAnnouncements(
            instituteMasterId = studentProfiles.instituteMasterId.toString(),
            sectionMasterId = studentProfiles.sectionMasterId.toString(),
            page = page,
            limit = limit
        )
        Utils.log("response", ":$response")
        // Each page replaces the previous value rather than adding to it, so the screen must keep
        // its own list if it shows more than one page.
        _announcementsList.value = handleTagListResponse(response)
        // Cleared only after the result is posted. If the coroutine is cancelled mid-request, this
        // line does not run and the flag stays true.
        _isLoading = false
    }

    /**
     * Maps an announcements page response. An outer try turns any failure into the generic error,
     * and the inner steps follow the shared order: body on 2xx, then the ErrorResponse message,
     * then the parsed "message" field.
     */
    private fun handleTagListResponse(response: Response<ResponseAnnouncementsList>): DataStatus<ResponseAnnouncementsList?> {

        try {
            if (response.isSuccessful) {
                response.body()?.let {
                    return DataStatus.success(it)
                } ?: run {
                    return DataStatus.error(response.message())
                }
            }
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            try {
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    try {
                        val statusCode: String =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                        return DataStatus.error(statusCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return DataStatus.error("Something went wrong. Please try again later")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Lets the screen check, before asking for another page, whether paging has been stopped.
     */
    fun getAllLoaded(): Boolean
    {
        return _allLoaded
    }

    /**
     * The screen calls this once it decides no more announcement pages exist, for example when a
     * page comes back with fewer items than requested. After that, every getAllAnnouncements call
     * is a no-op.
     */
    fun setAllLoadedTrue()
    {
        _allLoaded = true
    }

    /**
     * Returns the stored page counter, which starts at 1 and is not advanced by any method in this
     * class.
     */
    fun getPageNo(): Int
    {
        return _pageNo
    }

    /**
     * Lets the screen avoid starting a second announcements request while _isLoading is true. Only
     * getAllAnnouncements sets or clears this flag.
     */
    fun isLoading(): Boolean
    {
        return _isLoading
    }

}
