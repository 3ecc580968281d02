/*
 * Loads a teacher's exams, the exam types and the exam patterns, and submits an exam assignment,
 * showing each request's progress to observers as DataStatus values. Each public function launches
 * a coroutine in viewModelScope, sets loading on its own MutableLiveData, calls one
 * TeacherRepository method, logs the Retrofit Response, and then sets whatever its private handler
 * returns. All five handlers turn a failure into a message the same way: an ErrorResponse body
 * first, then a JSON "message" field in the error body, then the HTTP status message. The requests
 * share no state and can be started in any order.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestAssignExam
import com.solrerel.api_services.common_data_classes.ResponseExamMasters
import com.solrerel.api_services.common_data_classes.ResponseExamPatterns
import com.solrerel.api_services.common_data_classes.ResponseExamPatternsById
import com.solrerel.api_services.common_data_classes.ResponseExamTypes
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class AssignExamTeacherFragmentViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    /**
     * Each pair below keeps the mutable holder private, so only this class writes it; the UI
     * observes the read-only getter.
     */
    private val _examMasters = MutableLiveData<DataStatus<ResponseExamMasters>>()
    val examMasters: LiveData<DataStatus<ResponseExamMasters>> get() = _examMasters

    private val _examTypes = MutableLiveData<DataStatus<ResponseExamTypes>>()
    val examTypes: LiveData<DataStatus<ResponseExamTypes>> get() = _examTypes

    private val _examPatternById = MutableLiveData<DataStatus<ResponseExamPatternsById>>()
    val examPatternById: LiveData<DataStatus<ResponseExamPatternsById>> get() = _examPatternById

    private val _assignExam = MutableLiveData<DataStatus<SuccessResponse>>()
    val assignExam: LiveData<DataStatus<SuccessResponse>> get() = _assignExam

    private val _examPatterns = MutableLiveData<DataStatus<ResponseExamPatterns>>()
    val examPatterns: LiveData<DataStatus<ResponseExamPatterns>> get() = _examPatterns

    /**
     * Returns the launched Job. Setting .value directly relies on viewModelScope running on the
     * main thread.
     */
    fun teacherExamAssign(requestAssignExam: RequestAssignExam) = viewModelScope.launch {
        _assignExam.value = DataStatus.loading()
        val exam = repository.teacherExamAssign(requestAssignExam)
        Utils.log("response", ":$exam")
        // If this is called again before an earlier call finishes, whichever call completes last
        // sets the final value.
        _assignExam.value = handleTeacherExamAssignResponse(exam)
    }

    /**
     * Success needs both a 2xx status and a non-null body. An assignment that comes back 2xx with
     * no body still ends as an error.
     */
    private fun handleTeacherExamAssignResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // A null body on a 2xx response, such as 204, skips this return and falls through to
            // the status-message error at the end.
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorBody = response.body()
            // On a failed response, the body is only used when it is an ErrorResponse. Otherwise
            // the raw error body is parsed.
            if (errorBody is ErrorResponse) {
                errorBody.let {
                    return DataStatus.error(it.message)
                }
            } else {
                try {
                    // errorBody().string() consumes the response stream, so the raw text can be
                    // read only once, here.
                    val jsonObject: JsonObject =
                        JsonParser.parseString(response.errorBody()?.string())
                            .asJsonObject
                    // If "message" is missing, get returns null and asString throws. If the text
                    // is not a JSON object, asJsonObject throws. Either exception is caught below.
                    val message: String = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: java.lang.Exception) {
                    // The exception is printed and then ignored, so control reaches the generic
                    // error below.
                    e.printStackTrace()
                }
            }
        }
        // Example: a 400 whose error body is {"message":"Exam already assigned"} returns that
        // text. If the error body is an HTML page, parsing fails and the reason phrase, e.g. "Bad
        // Request", is returned instead.
        return DataStatus.error(response.message())
    }

    fun getExamsCreatedByTeacher(context: Context) = viewModelScope.launch {
        _examMasters.value = DataStatus.loading()
        // The user id from SessionManager is embedded in a string template, so the repository
        // always receives it as text.
        val exams = repository.getExamsCreatedByTeacher("${SessionManager.getUserId(context)}")
        Utils.log("response", ":$exams")
        _examMasters.value = handleExamMastersResponse(exams)
    }

    /**
     * Same three-step error fallback as handleTeacherExamAssignResponse, typed for
     * ResponseExamMasters.
     */
    private fun handleExamMastersResponse(response: Response<ResponseExamMasters>): DataStatus<ResponseExamMasters> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                errorBody.let {
                    return DataStatus.error(it.message)
                }
            } else {
                try {
                    val jsonObject: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message: String = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * examId is passed to the repository unchanged. Results go to examPatternById, separate from
     * the full pattern list in examPatterns.
     */
    fun getExamPatternsById(examId: String) = viewModelScope.launch {
        _examPatternById.value = DataStatus.loading()
        val exams = repository.getExamPatternsById(examId)
        Utils.log("response", ":$exams")
        _examPatternById.value = handleExamPatternsByExamIdResponse(exams)
    }

    /**
     * Same success and error-message fallback as the other handlers, for ResponseExamPatternsById.
     */
    private fun handleExamPatternsByExamIdResponse(response: Response<ResponseExamPatternsById>): DataStatus<ResponseExamPatternsById> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                errorBody.let {
                    return DataStatus.error(it.message)
                }
            } else {
                try {
                    val jsonObject: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message: String = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Takes no arguments and fetches the full pattern list into examPatterns.
     */
    fun getExamPatterns() = viewModelScope.launch {
        _examPatterns.value = DataStatus.loading()
        val patterns = repository.getExamPatterns()
        Utils.log("response", ":$patterns")
        _examPatterns.value = handleExamPatternResponse(patterns)
    }

    /**
     * Same fallback chain, for ResponseExamPatterns.
     */
    private fun handleExamPatternResponse(response: Response<ResponseExamPatterns>): DataStatus<ResponseExamPatterns> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                errorBody.let {
                    return DataStatus.error(it.message)
                }
            } else {
                try {
                    val jsonObject: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message: String = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Fills examTypes from repository.getExamTypes(). Despite its name, handleExamMasterResponse
     * is the handler typed for ResponseExamTypes.
     */
    fun getExamTypes_2() = viewModelScope.launch {
        _examTypes.value = DataStatus.loading()
        val patterns = repository.getExamTypes()
        Utils.log("response", ":$patterns")
        _examTypes.value = handleExamMasterResponse(patterns)
    }

    /**
     * Same fallback chain, for ResponseExamTypes. Its result only ever reaches _examTypes, through
     * getExamTypes_2.
     */
    private fun handleExamMasterResponse(response: Response<ResponseExamTypes>): DataStatus<ResponseExamTypes> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                errorBody.let {
                    return DataStatus.error(it.message)
                }
            } else {
                try {
                    val jsonObject: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message: String = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DataStatus.error(response.message())
    }

}
