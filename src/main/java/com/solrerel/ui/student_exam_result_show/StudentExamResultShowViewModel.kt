/*
 * Loads exam results, leaderboards, lesson-wise percentages and answer reviews for the result
 * screen, and exposes each one as observable DataStatus state. Each public loader launches a
 * coroutine in viewModelScope and sets its LiveData to loading. It then waits for a call on the
 * student or teacher repository and replaces that value with what a private handler maps from the
 * Retrofit Response. All handlers follow one rule: a successful response with a body becomes
 * success, and anything else becomes error, with text from the HTTP status, the JSON error body or
 * a fixed fallback. The leaderboard and review loaders read the user type from SessionManager to
 * pick the repository and the LiveData, so a screen must observe the pair that matches the
 * signed-in role.
 */
package com.solrerel.ui.student_exam_result_show

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentStudentPdfExamLeaderboard
import com.solrerel.api_services.common_data_classes.ResponseStudentStudentPdfExamResult
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamsResult
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultLeaderBoard
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultReview
import com.solrerel.api_services.common_data_classes.StudentExamResultShowResponse
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseLeaderboard
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseLessonWisePercentage
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseReview
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Both repositories arrive by constructor injection. Student loads go through repository and
 * teacher loads through repositoryTeacher. The class keeps no state besides the LiveData holders
 * below.
 */
class StudentExamResultShowViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository
    ) : ViewModel() {

    /**
     * Each private MutableLiveData is written only by the loader that owns it, and the screen
     * reads the matching read-only property below. None has an initial value, so an observer sees
     * nothing until the first loader call sets loading.
     */
    private val _examResultResponse = MutableLiveData<DataStatus<StudentExamResultShowResponse>>()
    private val _examResultResponseTeacher = MutableLiveData<DataStatus<ResponseTeacherExamsResult>>()
    /**
     * Written only when the session user type is not "T". Its teacher counterpart, filled by the
     * same loader, is two fields down.
     */
    private val _examLeaderBoardResponse = MutableLiveData<DataStatus<ResponseLeaderboard>>()
    private val _examPdfLeaderBoardResponse = MutableLiveData<DataStatus<ResponseStudentStudentPdfExamLeaderboard>>()
    /**
     * Filled by getExamLeaderBoardData instead of the student field when SessionManager reports
     * user type "T".
     */
    private val _examLeaderBoardResponseTeacher = MutableLiveData<DataStatus<ResponseTeacherResultLeaderBoard>>()
    private val _lessonWisePerResponse = MutableLiveData<DataStatus<ResponseLessonWisePercentage>>()
    /**
     * Receives data only for user type "S". The teacher review goes to the next field, and only
     * for type "T".
     */
    private val _examReviewResponse = MutableLiveData<DataStatus<ResponseReview>>()
    private val _examReviewResponseTeacher = MutableLiveData<DataStatus<ResponseTeacherResultReview>>()
    private val _studentPdfExamResultResponse = MutableLiveData<DataStatus<ResponseStudentStudentPdfExamResult>>()

    /**
     * Exposed as LiveData so callers can observe but not write. The getter returns the same
     * backing instance each time, so observers attached early still receive later results.
     */
    val examResultResponse: LiveData<DataStatus<StudentExamResultShowResponse>>
        get() = _examResultResponse

    val examResultResponseTeacher: LiveData<DataStatus<ResponseTeacherExamsResult>>
        get() = _examResultResponseTeacher

    val examLeaderBoardResponse: LiveData<DataStatus<ResponseLeaderboard>>
        get() = _examLeaderBoardResponse

    val examPdfLeaderBoardResponse: LiveData<DataStatus<ResponseStudentStudentPdfExamLeaderboard>>
        get() = _examPdfLeaderBoardResponse

    val examLeaderBoardResponseTeacher: LiveData<DataStatus<ResponseTeacherResultLeaderBoard>>
        get() = _examLeaderBoardResponseTeacher

    val lessonWisePerResponse: LiveData<DataStatus<ResponseLessonWisePercentage>>
        get() = _lessonWisePerResponse

    val examReviewResponse: LiveData<DataStatus<ResponseReview>>
        get() = _examReviewResponse

    val examReviewResponseTeacher: LiveData<DataStatus<ResponseTeacherResultReview>>
        get() = _examReviewResponseTeacher

    val studentPdfExamResultResponse: LiveData<DataStatus<ResponseStudentStudentPdfExamResult>>
        get() = _studentPdfExamResultResponse

    /**
     * Emits loading, waits for the repository call, then emits the mapped result. Both writes run
     * on the main thread, because viewModelScope dispatches on Dispatchers.Main, and
     * LiveData.setValue requires that thread. Calling this again while a request is in flight
     * starts a second coroutine, and whichever finishes last sets the final value.
     */
    fun getStudentExamResult(context: Context, examId: String,studentId: String) {
        viewModelScope.launch {
            _examResultResponse.value = DataStatus.loading()
            val result = repository.getStudentExamResult(examId,studentId)
            _examResultResponse.value = handleGetStudentExamResultResponse(result)
        }
    }


    /**
     * Maps the Response to a DataStatus in three tiers. A 2xx reply with a body gives success with
     * that body unchanged. A 2xx reply with no body gives error with the HTTP reason phrase from
     * response.message(). For a non-2xx reply the text comes from the error body; for example, a
     * 404 with {"message":"Exam not found"} yields error("Exam not found").
     */
    private fun handleGetStudentExamResultResponse(response: Response<StudentExamResultShowResponse>): DataStatus<StudentExamResultShowResponse> {
        if (response.isSuccessful) {
            // The return inside let leaves the whole method, so the elvis branch runs only when
            // body() is null, as Retrofit reports for a 204 reply.
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            // The safe cast gives null instead of throwing when the body is absent or of another
            // type, which lets the chain fall through to the error body. The log line records
            // whatever was found.
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                // The exception is printed, not rethrown, so a malformed error body does not end
                // the coroutine, and the caller still receives an error state.
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Same loading-then-result sequence as getStudentExamResult, but for the PDF exam result and
     * with its own LiveData. Both results can therefore load side by side without overwriting each
     * other.
     */
    fun studentStudentPdfExamResult(context: Context, examId: String,studentId: String) {
        viewModelScope.launch {
            _studentPdfExamResultResponse.value = DataStatus.loading()
            val result = repository.studentStudentPdfExamResult(examId,studentId)
            _studentPdfExamResultResponse.value = handleStudentStudentPdfExamResultResponse(result)
        }
    }


    /**
     * A 200 reply with a parsed PDF result body becomes success. A 500 whose error body has no
     * "message" key becomes the fixed fallback text.
     */
    private fun handleStudentStudentPdfExamResultResponse(response: Response<ResponseStudentStudentPdfExamResult>): DataStatus<ResponseStudentStudentPdfExamResult> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Teacher counterpart of the result load. Only examId is sent, and the outcome lands in
     * _examResultResponseTeacher.
     */
    fun getTeacherExamsResult(context: Context, examId: String) {
        viewModelScope.launch {
            _examResultResponseTeacher.value = DataStatus.loading()
            val result = repositoryTeacher.getTeacherExamsResult(examId)
            _examResultResponseTeacher.value = handleGetTeacherExamsResultResponse(result)
        }
    }

    /**
     * Maps the teacher exam result the same way. A 200 reply with an empty body, for instance,
     * gives error with the status reason phrase, not success with null.
     */
    private fun handleGetTeacherExamsResultResponse(response: Response<ResponseTeacherExamsResult>): DataStatus<ResponseTeacherExamsResult> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Unlike the other loaders, this one takes the user id from SessionManager through the passed
     * Context instead of from a parameter. It therefore reports the lesson percentages of the user
     * stored in the session.
     */
    fun getLessonWisePercentageBaseLineExam(context: Context, examId: String) {
        viewModelScope.launch {
            _lessonWisePerResponse.value = DataStatus.loading()
            val result = repository.getLessonWisePercentageBaseLineExam(examId,
                SessionManager.getUserId(context).toString())
            _lessonWisePerResponse.value = handleGetLessonWisePercentageBaseLineExamResponse(result)
        }
    }


    /**
     * A 2xx reply with a body is passed through as success; every other outcome becomes error,
     * worded by the same three-tier rules.
     */
    private fun handleGetLessonWisePercentageBaseLineExamResponse(response: Response<ResponseLessonWisePercentage>): DataStatus<ResponseLessonWisePercentage> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Chooses the source by role. User type "T" uses the teacher repository and fills
     * _examLeaderBoardResponseTeacher; any other value uses the student repository and fills
     * _examLeaderBoardResponse. Only one of the two LiveData changes per call, so the other keeps
     * its earlier state.
     */
    fun getExamLeaderBoardData(context: Context, examId: String) {
        viewModelScope.launch {
            if (SessionManager.getUserType(context) != "T") {
                _examLeaderBoardResponse.value = DataStatus.loading()
                val result = repository.getExamLeaderBoardData(examId)
                _examLeaderBoardResponse.value = handleGetExamLeaderBoardDataResponse(result)
            }else{
                _examLeaderBoardResponseTeacher.value = DataStatus.loading()
                val result = repositoryTeacher.getTeacherResultLeaderBoard(examId)
                // Like the other loaders, this branch sets loading before the request starts.
                _examLeaderBoardResponseTeacher.value = handleGetTeacherResultLeaderBoardResponse(result)
            }
        }
    }

    /**
     * Student leaderboard mapping: the body of a 2xx reply becomes success as is. A 403 with
     * {"message":"Forbidden"} becomes error("Forbidden").
     */
    private fun handleGetExamLeaderBoardDataResponse(response: Response<ResponseLeaderboard>): DataStatus<ResponseLeaderboard> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * This loader does not check the user type and always asks the student repository for the PDF
     * leaderboard, even when a teacher is signed in.
     */
    fun studentStudentPdfExamLeaderBoard(context: Context, examId: String) {
        viewModelScope.launch {
            // The same order as the teacher leaderboard branch: loading is emitted before the
            // request starts.
            _examPdfLeaderBoardResponse.value = DataStatus.loading()
            val result = repository.studentStudentPdfExamLeaderBoard(examId)
            _examPdfLeaderBoardResponse.value = handleStudentStudentPdfExamLeaderBoardResponse(result)
        }
    }


    /**
     * Uses the same mapping as the student leaderboard handler, including its guarded fallback
     * for the error body.
     */
    private fun handleStudentStudentPdfExamLeaderBoardResponse(response: Response<ResponseStudentStudentPdfExamLeaderboard>): DataStatus<ResponseStudentStudentPdfExamLeaderboard> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                // For a 401 whose body is {"message":"Unauthorized"}, this returns
                // error("Unauthorized") without reaching the catch.
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Handles what the "T" branch of getExamLeaderBoardData fetched. Its result is stored only in
     * _examLeaderBoardResponseTeacher.
     */
    private fun handleGetTeacherResultLeaderBoardResponse(response: Response<ResponseTeacherResultLeaderBoard>): DataStatus<ResponseTeacherResultLeaderBoard> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Three outcomes by user type. "S" loads the student review into _examReviewResponse. "T"
     * loads the teacher review for the given userId into _examReviewResponseTeacher. Any other
     * value sets neither, so no loading or result is emitted for that call.
     */
    fun getExamReviewData(context: Context, examId: String,userId: String) {
        viewModelScope.launch {
            // getUserType is read twice, so a value that is neither "S" nor "T" passes this check
            // and then fails the inner one.
            if (SessionManager.getUserType(context) != "S") {
                if (SessionManager.getUserType(context) == "T") {
                    _examReviewResponseTeacher.value = DataStatus.loading()
                    val result = repositoryTeacher.getTeacherResultReview(examId, userId)
                    _examReviewResponseTeacher.value =
                        handleGetExamReviewDataResponseTeacher(result)
                }
            } else {
                _examReviewResponse.value = DataStatus.loading()
                val result = repository.getExamReviewData(examId,userId)
                _examReviewResponse.value = handleGetExamReviewDataResponse(result)
            }
        }
    }

    /**
     * Maps the teacher review. A 2xx reply with a body becomes success. A 2xx reply without one
     * becomes error with the reason phrase, such as "No Content" for a 204.
     */
    private fun handleGetExamReviewDataResponseTeacher(response: Response<ResponseTeacherResultReview>): DataStatus<ResponseTeacherResultReview> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Maps the student review, the one used for type "S". An error body that is plain text rather
     * than JSON makes the parse throw, so the fixed fallback message is returned.
     */
    private fun handleGetExamReviewDataResponse(response: Response<ResponseReview>): DataStatus<ResponseReview> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                val list = result
                return DataStatus.success(list)
            } ?: return DataStatus.error(response.message())
        } else {
            val errors = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errors)
            errors?.let {
                return DataStatus.error(it.message)
            } ?: try {
                return DataStatus.error(
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
