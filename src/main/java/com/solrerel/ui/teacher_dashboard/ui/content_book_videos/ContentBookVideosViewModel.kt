/*
 * Loads lists of content-book videos for a teacher at three scopes and publishes each through its
 * own LiveData. The three scopes are a base list, one narrowed by the logged-in institute, and one
 * narrowed by institute and section. Each public loader runs in viewModelScope, sets its stream to
 * loading, calls the matching repository method, and passes the Retrofit Response to a private
 * handler that turns it into a success or error DataStatus. The three streams share no state, so
 * loads for different scopes can overlap. Repeated calls on one scope each push loading and then a
 * result to the same LiveData, so the last call to finish decides what observers see.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstitute
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSection
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Takes a TeacherRepository by injection, and writes to the three mutable LiveData backing fields
 * only from inside this class.
 */
class ContentBookVideosViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    private var pageNumber: Int = 1
    private var pageSize: Int = 30
    private val _contentBookVideoList =
        MutableLiveData<DataStatus<ResponseContentBookVideoList>>()
    private val _contentBookVideoListIns =
        MutableLiveData<DataStatus<ResponseContentBookVideoListInstitute>>()
    private val _contentBookVideoListSec =
        MutableLiveData<DataStatus<ResponseContentBookVideoListSection>>()
    /**
     * Exposed as read-only LiveData so observers cannot push states themselves; it is the same
     * object as the backing field, only typed more narrowly.
     */
    val contentBookVideoList: LiveData<DataStatus<ResponseContentBookVideoList>> =
        _contentBookVideoList

    val contentBookVideoListIns: LiveData<DataStatus<ResponseContentBookVideoListInstitute>> =
        _contentBookVideoListIns

    val contentBookVideoListSec: LiveData<DataStatus<ResponseContentBookVideoListSection>> =
        _contentBookVideoListSec

    /**
     * Starts a coroutine and returns its Job at once; the outcome arrives later on
     * contentBookVideoList as loading followed by either success or error.
     */
    fun getContentBookVideoList(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Loading is set before the suspending call so the UI can react while waiting;
        // viewModelScope runs on the main dispatcher, which is why assigning value directly is
        // allowed here.
        _contentBookVideoList.value = DataStatus.loading()
        // Only IOException, such as a network failure or timeout, is caught here; HTTP error codes
        // come back inside the Response instead of throwing, so they reach the handler.
        val response = try { repository.getContentBookVideoList(
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId
        ) } catch (e: IOException) {
            _contentBookVideoList.value = DataStatus.error("Something went wrong. Please try again later")
            // Leaving the launch block skips the handler, so the error state just set is not
            // overwritten.
            return@launch
        }
        Utils.log("response", ":$response")
        _contentBookVideoList.value = handleContentBookVideoListResponse(response)

    }

    /**
     * Decides the state in this order: a 2xx with a body gives success; a non-2xx tries an
     * ErrorResponse body, then the JSON "message" of the error body, then a generic text. For
     * example, a 400 whose error body is {"message":"Invalid topic"} yields error("Invalid
     * topic").
     */
    private fun handleContentBookVideoListResponse(response: Response<ResponseContentBookVideoList>): DataStatus<ResponseContentBookVideoList> {

        if (response.isSuccessful) {
            // A 2xx with a null body, such as a 204, skips this let and falls through to the final
            // return, producing an error carrying the HTTP status message.
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the JSON error body
            try {
                // A null error body (through the !!), unparseable JSON, a missing "message" field
                // or a non-string one all throw and land in the catch, which yields the generic
                // message.
                val jObjError =
                    JsonParser.parseString(response.errorBody()!!.string()).asJsonObject
                val message = jObjError["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
        // Reached only on a successful response with no body, because every path through the else
        // branch returns.
        return DataStatus.error(response.message())
    }

    /**
     * Same flow as getContentBookVideoList, but the request starts with the institute id taken
     * from the saved teacher login info, converted to a string.
     */
    fun getContentBookVideoListIns(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ) = viewModelScope.launch {
        // The login info must be read before the request because its instituteMasterId is sent as
        // the first argument.
        val userInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _contentBookVideoListIns.value = DataStatus.loading()
        val response = try { repository.getContentBookVideoListInstitute(
            userInfo.instituteMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId
        ) } catch (e: IOException) {
            _contentBookVideoListIns.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _contentBookVideoListIns.value = handleContentBookVideoListResponseIns(response)

    }

    /**
     * Mirrors handleContentBookVideoListResponse for the institute response type; any change to
     * the error fallback has to be repeated in all three handlers.
     */
    private fun handleContentBookVideoListResponseIns(response: Response<ResponseContentBookVideoListInstitute>): DataStatus<ResponseContentBookVideoListInstitute> {

        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the JSON error body
            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()!!.string()).asJsonObject
                val message = jObjError["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
        return DataStatus.error(response.message())
    }

    /**
     * Section scope: sends the institute id and then the section id from the login info, ahead of
     * the shared filter arguments, in that order.
     */
    fun getContentBookVideoListSec(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ) = viewModelScope.launch {
        val userInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _contentBookVideoListSec.value = DataStatus.loading()
        val response = try { repository.getContentBookVideoListSection(
            userInfo.instituteMasterId.toString(),
            userInfo.sectionMasterId.toString(),
            syllabusStrucId, lessonId, topicId, subjectMasterId, subTopicMasterId
        ) } catch (e: IOException) {
            _contentBookVideoListSec.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _contentBookVideoListSec.value = handleContentBookVideoListResponseSec(response)

    }

    /**
     * Same decision order as the other two handlers; a 2xx without a body ends as
     * error(response.message()).
     */
    private fun handleContentBookVideoListResponseSec(response: Response<ResponseContentBookVideoListSection>): DataStatus<ResponseContentBookVideoListSection> {

        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            // Fall back to the "message" field of the JSON error body
            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()!!.string()).asJsonObject
                val message = jObjError["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
        return DataStatus.error(response.message())
    }


}
