/*
 * Holds the exam information screen's four server requests and reports each one's progress to the
 * UI through LiveData. Each public launcher starts a coroutine in viewModelScope, marks its own
 * LiveData as loading, calls StudentRepository, and passes the Retrofit Response to a private
 * handler. The handler turns the response into a success or error DataStatus. The four request
 * types never share a LiveData, but two overlapping calls of the same launcher write to the same
 * one, so whichever finishes last is what observers are left with.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestStartExam
import com.solrerel.api_services.common_data_classes.RequestStudentExamRequest
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * StudentRepository is injected through the constructor, and every network and storage call here
 * goes through it.
 */
class ExamInformationFragmentViewModel @Inject constructor(private val repository: StudentRepository) : ViewModel() {

    /**
     * Each private MutableLiveData backs the read-only LiveData of the same name below, so only
     * this class can post states. Because viewModelScope runs on the main dispatcher, setting
     * value directly from these coroutines is allowed.
     */
    private val _startExamResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _requestExamResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _examQResponse = MutableLiveData<DataStatus<ResponseStudentExamQuestions>>()
    private val _currentDateTime = MutableLiveData<DataStatus<ResponseCommonCurrentDateAndTime>>()

    val startExamResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _startExamResponse
    val requestExamResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _requestExamResponse
    val examQResponse: LiveData<DataStatus<ResponseStudentExamQuestions>>
        get() = _examQResponse
    val currentDateTime: LiveData<DataStatus<ResponseCommonCurrentDateAndTime>>
        get() = _currentDateTime

    /**
     * Returns the launched Job, so a caller can cancel the request or wait on it.
     */
    fun studentExamRequest(
        context: Context,
        division_id: String,
        exam_id: String,
        grade_id: String,
        institute_id: String,
        section_id: String,
        student_id: String
    ): Job = viewModelScope.launch {
        SessionManager.getStudentAllLoginInfo(context)
        _requestExamResponse.value = DataStatus.loading()

        try {
            // The constructor is called positionally, so these six ids must stay in the same order
            // as RequestStudentExamRequest's parameters. Reordering them would silently send, for
            // example, the grade id as the exam id.
            val requestStudentExamRequest = RequestStudentExamRequest(
                division_id,
                exam_id,
                grade_id,
                institute_id,
                section_id,
                student_id
            )

            val response: Response<SuccessResponse> =
                repository.studentExamRequest(requestStudentExamRequest)
            Utils.log("response", ":$response")
            _requestExamResponse.value = handleStudentExamRequestResponse(response)

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from building the request or from the repository call ends here. The
            // screen then gets this fixed message instead of the real cause, which is only
            // printed.
            _requestExamResponse.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Maps a Response to a DataStatus in three steps. A 2xx response with a body becomes success.
     * A 2xx response without a body becomes an error. For a failure, the message comes from the
     * body or from the raw error body, in that order. For example, a 400 whose error body is
     * {"message":"Exam closed"} yields error("Exam closed").
     */
    private fun handleStudentExamRequestResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // let is inline, so this return exits handleStudentExamRequestResponse itself, not
            // just the lambda.
            response.body()?.let { data ->
                return DataStatus.success(data = data)
            }
            // A successful status with a null body still counts as a failure. The error carries
            // the HTTP status message from response.message(), which can be empty.
            return DataStatus.error(message = response.message())
        } else {
            return try {
                val responseBody: Any? = response.body()
                // as? yields null rather than throwing when the body is not an ErrorResponse, so
                // control falls through to parsing the raw error body.
                val errorResponse = responseBody as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(message = it.message)
                }
                val errorBody = response.errorBody()?.string() ?: null
                // A null error body, text that is not a JSON object, or a missing or non-string
                // "message" field all throw. The catch below turns any of these into the generic
                // error.
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message = message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    fun startExam(
        context: Context,
        examId: String,
        sDate: String,
        sTime: String
    ): Job = viewModelScope.launch {
        SessionManager.getStudentAllLoginInfo(context)
        _startExamResponse.value = DataStatus.loading()
        try {
            // student_id comes from the stored user id, while the institute, section, grade and
            // division ids come from the stored profile. Any failure reading them lands in the
            // catch below and becomes an error status.
            val studentProfile = SessionManager.getStudentProfile(context)
            // Named arguments make the order here free. Every id is sent as a String via
            // toString(), so a numeric id of 12 is sent as "12".
            val requestStartExam = RequestStartExam(
                student_id = SessionManager.getUserId(context).toString(),
                exam_id = examId,
                start_date = sDate,
                start_time = sTime,
                institute_id = studentProfile.instituteMasterDetails.id.toString(),
                section_id = studentProfile.sectionMasterDetails.id.toString(),
                grade_id = studentProfile.instituteGradeMasterDetails.id.toString(),
                division_id = studentProfile.instituteDivisionMasterDetails.id.toString()
            )

            val response: Response<SuccessResponse> = repository.startExam(requestStartExam)
            Utils.log("response", ":$response")
            // Reaching this point needs both the stored user id and the profile's four detail
            // objects. The response is then mapped exactly as for studentExamRequest.
            _startExamResponse.value = handleStartExamResponse(response)

        } catch (e: Exception) {
            e.printStackTrace()
            _startExamResponse.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Uses the same three-step mapping as handleStudentExamRequestResponse: success with a body,
     * error with the status message when the body is empty, and otherwise the ErrorResponse or
     * error-body "message", with the generic text as fallback.
     */
    private fun handleStartExamResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data = data)
            }
            return DataStatus.error(message = response.message())
        } else {
            return try {
                val responseBody: Any? = response.body()
                val errorResponse = responseBody as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(message = it.message)
                }
                val errorBody = response.errorBody()?.string() ?: null
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message = message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The repository call is wrapped in try here, so an exception becomes an error status.
     */
    fun getExamQuestions(context: Context, examId: String): Job = viewModelScope.launch {
        // Only examId reaches the repository. Unlike the two request launchers, no session data is
        // read before loading is posted.
        _examQResponse.value = DataStatus.loading()
        try {
            val response: Response<ResponseStudentExamQuestions> = repository.getExamQuestions(examId)
            Utils.log("response", ":$response")
            _examQResponse.value = handleGetExamQResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            _examQResponse.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Uses the same mapping as the other handlers, typed for ResponseStudentExamQuestions. A 2xx
     * response with a null body becomes an error carrying the status message.
     */
    private fun handleGetExamQResponse(response: Response<ResponseStudentExamQuestions>): DataStatus<ResponseStudentExamQuestions> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data = data)
            }
            return DataStatus.error(message = response.message())
        } else {
            return try {
                val responseBody: Any? = response.body()
                val errorResponse = responseBody as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(message = it.message)
                }
                val errorBody = response.errorBody()?.string() ?: null
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message = message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * As in getExamQuestions, a thrown exception is turned into an error status.
     */
    fun commonCurrentDateAndTime(): Job = viewModelScope.launch {
        // This call takes no arguments, so each invocation simply re-requests the value and
        // replaces the previous state in currentDateTime.
        _currentDateTime.value = DataStatus.loading()
        try {
            val response: Response<ResponseCommonCurrentDateAndTime> =
                repository.commonCurrentDateAndTime()
            Utils.log("response", ":$response")
            _currentDateTime.value = handleCommonCurrentDateAndTimeResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            _currentDateTime.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Uses the same mapping as the other handlers, typed for ResponseCommonCurrentDateAndTime. A
     * JSON error body without a "message" string produces the generic error text.
     */
    private fun handleCommonCurrentDateAndTimeResponse(response: Response<ResponseCommonCurrentDateAndTime>): DataStatus<ResponseCommonCurrentDateAndTime> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data = data)
            }
            return DataStatus.error(message = response.message())
        } else {
            return try {
                val responseBody: Any? = response.body()
                val errorResponse = responseBody as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(message = it.message)
                }
                val errorBody = response.errorBody()?.string() ?: null
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message = message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Passes examId, sDate and sTime straight to the repository. No LiveData reports the outcome,
     * so callers only get the returned Job. Unlike the other launchers, this one has no try/catch
     * of its own around the call.
     */
    fun updateExamAndQuestionsOfflineSDateAndSTime(examId: String, sDate: String, sTime: String): Job = viewModelScope.launch {
        repository.updateExamAndQuestionsOfflineSDateAndSTime(examId, sDate, sTime)
    }
}
