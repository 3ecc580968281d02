/*
 * Runs three teacher-side network calls (reading the server's current date and time, starting an
 * exam, and loading an exam's questions) and publishes each outcome as a DataStatus on its own
 * LiveData. Each public method launches a coroutine in viewModelScope, posts loading, awaits a
 * TeacherRepository call, then posts whatever a private handler makes of the Retrofit Response.
 * All three handlers map responses the same way: success with a body, an error carrying the HTTP
 * message, a message taken from the error JSON, or a fixed fallback text. The three flows share no
 * state in this class.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherExamStart
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseGetTeacherQuestionsTeacherExam
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class ExamInformationFragmentViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {
    /**
     * Backing holders are written only inside the launched coroutines. The getters below expose
     * them as read-only LiveData, so observers cannot post values.
     */
    private val _startExamResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    private val _examQResponse =
        MutableLiveData<DataStatus<ResponseGetTeacherQuestionsTeacherExam>>()
    private val _currentDateTime =
        MutableLiveData<DataStatus<ResponseCommonCurrentDateAndTime>>()

    val startExamResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _startExamResponse
    val examQResponse: LiveData<DataStatus<ResponseGetTeacherQuestionsTeacherExam>>
        get() = _examQResponse
    val currentDateTime: LiveData<DataStatus<ResponseCommonCurrentDateAndTime>>
        get() = _currentDateTime


    /**
     * Returns the launched Job. Observers see loading first, then exactly one final status from
     * the handler.
     */
    fun commonCurrentDateAndTime() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, which is why value can be set directly
        // instead of calling postValue.
        _currentDateTime.value = DataStatus.loading()
        val response = repository.commonCurrentDateAndTime()
        Utils.log("response", ":$response")
        _currentDateTime.value = handleCommonCurrentDateAndTimeResponse(response)
    }

    private fun handleCommonCurrentDateAndTimeResponse(
        response: Response<ResponseCommonCurrentDateAndTime>
    ): DataStatus<ResponseCommonCurrentDateAndTime> {
        // For example, a 200 response with a parsed body becomes success(body). A 200 whose body
        // is null becomes an error holding the reason phrase, such as "OK".
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the raw error body
            try {
                // errorBody().string() consumes the stream, so it is read only once here. A null
                // or non-object body, or one with no "message" key, throws and is caught below.
                // For example, {"message":"Exam already started"} yields error("Exam already
                // started").
                val jObjError = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when an unsuccessful response gave neither an ErrorResponse nor a readable
        // "message" field.
        return DataStatus.error("Something went wrong. Please try again later")
    }


    fun startExam(
        context: Context,
        examId: String,
        sDate: String,
        sTime: String
    ) = viewModelScope.launch {
        // Read outside the try block and before loading is posted. Only the steps after this line
        // are covered by the catch below.
        val allLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        _startExamResponse.value = DataStatus.loading()
        // Any exception in this block is printed and posted to startExamResponse as an error.
        try {
            val profileTeacher =
                SessionManager.getSelectedProfileTeacher(context)

            // The id from SessionManager.getUserId is sent as teacher_id. Grade and division come
            // from the selected teacher profile, not from the login info.
            val requestTeacherExamStart = RequestTeacherExamStart(
                teacher_id = SessionManager.getUserId(context).toString(),
                exam_id = examId,
                start_date = sDate,
                start_time = sTime,
                institute_id = allLoginInfo.instituteMasterId.toString(),
                section_id = allLoginInfo.sectionMasterId.toString(),
                grade_id = profileTeacher.instituteGradeMasterDetails.id.toString(),
                division_id = profileTeacher.instituteDivisionMasterDetails.id.toString()
            )

            // Every id is converted with toString() before the request is built, so the repository
            // receives only strings for these fields.
            val response = repository.teacherExamStart(requestTeacherExamStart)
            Utils.log("response", ":$response")
            _startExamResponse.value = handleStartExamResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            _startExamResponse.value =
                DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Uses the same mapping as the date-time handler: a body gives success, a missing body gives
     * the HTTP message, and failures fall back to the error JSON and then the generic text.
     */
    private fun handleStartExamResponse(
        response: Response<SuccessResponse>
    ): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the raw error body
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Each call posts loading again before the request. Repeated calls therefore each produce a
     * loading status followed by one result.
     */
    fun getExamQuestions(
        context: Context,
        examId: String
    ) = viewModelScope.launch {
        _examQResponse.value = DataStatus.loading()
        // An exception from the repository is printed and posted to examQResponse as an error.
        try {
            val response = repository.getTeacherQuestionsTeacherExam(examId)
            Utils.log("response", ":$response")
            _examQResponse.value = handleGetExamQResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            _examQResponse.value =
                DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Uses the same mapping as the other two handlers, applied to the exam-questions response
     * type.
     */
    private fun handleGetExamQResponse(
        response: Response<ResponseGetTeacherQuestionsTeacherExam>
    ): DataStatus<ResponseGetTeacherQuestionsTeacherExam> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the raw error body
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The generic text is also what startExam and getExamQuestions post when their own try
        // blocks catch an exception, so observers cannot tell the two causes apart.
        return DataStatus.error("Something went wrong. Please try again later")
    }

}
