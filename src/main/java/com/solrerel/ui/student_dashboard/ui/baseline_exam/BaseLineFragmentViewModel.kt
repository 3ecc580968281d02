/*
 * Loads the grade list, subject list and baseline exam list for the signed-in student and
 * publishes each as a DataStatus through its own LiveData. Each public fetch first posts loading,
 * then reads the student profile from SessionManager and calls the repository inside
 * viewModelScope. It logs the raw Retrofit response and stores whatever the matching private
 * handler maps it to. The three flows share only the repository, and each mutable field is exposed
 * read-only through a getter so that only this class writes to it.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseGetGradeMaster
import com.solrerel.api_services.common_data_classes.ResponseGetSubjectMaster
import com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes.ResponseBaselineExamsList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class BaseLineFragmentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {

    /**
     * Written only by getGradeMaster. Observers of gradeMasterList see loading first, then exactly
     * one success or error per call.
     */
    private var _gradeMasterList = MutableLiveData<DataStatus<ResponseGetGradeMaster>>()
    val gradeMasterList: LiveData<DataStatus<ResponseGetGradeMaster>>
        get() = _gradeMasterList

    private var _subjectMasterList = MutableLiveData<DataStatus<ResponseGetSubjectMaster>>()
    val subjectMasterList: LiveData<DataStatus<ResponseGetSubjectMaster>>
        get() = _subjectMasterList

    private var _baselineExamsList = MutableLiveData<DataStatus<ResponseBaselineExamsList>>()
    val baselineExamsList: LiveData<DataStatus<ResponseBaselineExamsList>>
        get() = _baselineExamsList

    /**
     * Returns the launched Job, and viewModelScope cancels it when the ViewModel is cleared.
     * Loading is posted before the profile is read, so the UI can show progress at once. Every id
     * comes from the stored profile rather than from the caller.
     */
    fun getGradeMaster(context: Context) = viewModelScope.launch {
        _gradeMasterList.value= DataStatus.loading()
        val student = SessionManager.getStudentProfile(context)
        val boardMasterId = student.boardMasterId
        // Grade and stream ids are converted with toString() for this request. getSubjectMaster
        // passes the stream id unconverted.
        val gradeMasterId = student.gradeMasterId.toString()
        val streamOrMediumMasterId = student.streamOrMediumMasterId.toString()
        val response = repository.getGradeMasterForBaselineTest(
            boardMasterId = boardMasterId,
            gradeMasterId = gradeMasterId,
            streamOrMediumMasterId = streamOrMediumMasterId)
        Utils.log("response", ":$response")
        // The response is mapped on the coroutine that made the call, so a parsing failure in the
        // handler surfaces as an error status instead of escaping the launch.
        _gradeMasterList.value = handleGetGradeMasterResponse(response)
    }

    /**
     * A successful response with a body becomes success. A successful response with a null body
     * becomes an error carrying the HTTP status message. For a failure, the "message" field of the
     * JSON error body is used: a 400 with {"message":"Invalid grade"} yields error("Invalid
     * grade"). A missing or non-JSON error body, a non-object payload, or a missing or null
     * "message" key throws and lands in the catch.
     */
    private fun handleGetGradeMasterResponse(response: Response<ResponseGetGradeMaster>): DataStatus<ResponseGetGradeMaster> {
        if (response.isSuccessful) {
            response.body()?.let { subjectResponse ->
                return DataStatus.success(subjectResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val main = response.body();
                if (main is ErrorResponse) {
                    val errorMessage = main.message
                    return DataStatus.error(errorMessage)
                } else {
                    val errorBody = response.errorBody()
                    // string() consumes the error body stream, so it can be read only once per
                    // response.
                    val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This fixed text is what observers receive whenever the error body cannot be
                // turned into a message.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Follows the same loading, request and mapping sequence as getGradeMaster, but publishes to
     * subjectMasterList.
     */
    fun getSubjectMaster(context: Context) = viewModelScope.launch {
        _subjectMasterList.value= DataStatus.loading()
        val student = SessionManager.getStudentProfile(context)
        val boardMasterId = student.boardMasterId
        val gradeMasterId = student.gradeMasterId.toString()
        // Passed with its own type, unlike the toString() conversion in getGradeMaster.
        val streamOrMediumMasterId = student.streamOrMediumMasterId
        val response = repository.getSubjectMasterForBaselineTest(
            boardMasterId = boardMasterId,
            gradeMasterId = gradeMasterId,
            streamOrMediumMasterId = streamOrMediumMasterId)
        Utils.log("response", ":$response")
        _subjectMasterList.value = handleGetSubjectMasterResponse(response)
    }

    /**
     * Applies the same success, null-body and error-body rules as handleGetGradeMasterResponse,
     * with subject results in place of grade results.
     */
    private fun handleGetSubjectMasterResponse(response: Response<ResponseGetSubjectMaster>): DataStatus<ResponseGetSubjectMaster> {
        if (response.isSuccessful) {
            response.body()?.let { subjectResponse ->
                return DataStatus.success(subjectResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val main = response.body();
                if (main is ErrorResponse) {
                    val errorMessage = main.message
                    return DataStatus.error(errorMessage)
                } else {
                    val errorBody = response.errorBody()
                    val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Grade, division and subject ids come from the caller. Only the board id is taken from the
     * stored profile, and it decides which repository endpoint is called.
     */
    fun getExamsForBaselineTest(context: Context, gradeId: String, divisionId: String, subjectId: String) = viewModelScope.launch {
        _baselineExamsList.value= DataStatus.loading()
        val student = SessionManager.getStudentProfile(context)
        val boardMasterId = student.boardMasterId
        // Board id "2" is served by the CBSE endpoint, every other board by the state board one
        val response = if(boardMasterId != "2"){
            repository.getExamsForBaselineTestStateBoard(
                gradeId = gradeId,
                divisionId = divisionId,
                subjectId = subjectId
            )
        }else{
            repository.getExamsForBaselineTestCbseBoard(
                gradeId = gradeId,
                divisionId = divisionId,
                subjectId = subjectId
            )
        }
        Utils.log("response", ":$response")
        // Both branches return the same response type, so one handler serves either board.
        _baselineExamsList.value = handleGetExamsForBaselineTestResponse(response)
    }

    /**
     * Maps the exam list response with the same rules as the grade and subject handlers. An
     * unparsable error falls back to the fixed message.
     */
    private fun handleGetExamsForBaselineTestResponse(response: Response<ResponseBaselineExamsList>): DataStatus<ResponseBaselineExamsList> {
        if (response.isSuccessful) {
            response.body()?.let { subjectResponse ->
                return DataStatus.success(subjectResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val main = response.body();
                if (main is ErrorResponse) {
                    val errorMessage = main.message
                    return DataStatus.error(errorMessage)
                } else {
                    val errorBody = response.errorBody()
                    val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
