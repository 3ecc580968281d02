/*
 * Loads lists of book and video content for one lesson topic at three scopes: general, per
 * institute and per section. Each public fetch launches a coroutine in viewModelScope, posts a
 * loading state to its own LiveData, calls the repository and then passes the Retrofit Response to
 * a matching private handler that turns it into a DataStatus. The institute and section fetches
 * take their ids from the student profile stored by SessionManager instead of from the caller. The
 * three handlers use the same success and error rules, and the UI observes only the read-only
 * LiveData views.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstitute
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSection
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class NoteBooksVideoFragmentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {
    /**
     * Each backing field holds the latest state for one scope, and only this class writes to it.
     * The public getters below expose it as LiveData.
     */
    private val _contentBookVideoList = MutableLiveData<DataStatus<ResponseContentBookVideoList>>()
    private val _contentBookVideoListInstitute = MutableLiveData<DataStatus<ResponseContentBookVideoListInstitute>>()
    private val _contentBookVideoListSection = MutableLiveData<DataStatus<ResponseContentBookVideoListSection>>()
    private var pageNumber = 1
    private var pageSize = 30

    val contentBookVideoList : LiveData<DataStatus<ResponseContentBookVideoList>>
        get() = _contentBookVideoList

    val contentBookVideoListInstitute : LiveData<DataStatus<ResponseContentBookVideoListInstitute>>
        get() = _contentBookVideoListInstitute

    val contentBookVideoListSection : LiveData<DataStatus<ResponseContentBookVideoListSection>>
        get() = _contentBookVideoListSection

    /**
     * Loading is posted before the suspending repository call so observers can show progress while
     * the request runs. Assigning value is allowed here because viewModelScope runs on the main
     * dispatcher. The returned Job lets a caller cancel the request.
     */
    fun getContentBookVideoList(context: Context,syllabusStrucId: String, lessonId: String, topicId: String, subjectMasterId: String, subTopicMasterId: String) =
        viewModelScope.launch {
            _contentBookVideoList.value = DataStatus.loading()
            val response = repository.getContentBookVideoList(syllabusStrucId, lessonId,topicId, subjectMasterId, subTopicMasterId)
            Utils.log("response",":"+response)
            _contentBookVideoList.value = handleContentBookVideoListResponse(response)
        }

    /**
     * A successful response with a body becomes success. A failed response becomes an error, with
     * the message taken where possible from the server's JSON error body.
     */
    private fun handleContentBookVideoListResponse(response: Response<ResponseContentBookVideoList>): DataStatus<ResponseContentBookVideoList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        }else{
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                // Reading errorBody().string() consumes the stream, so the body can be read only
                // once. Example: an error body of {"message":"Invalid topic"} gives error("Invalid
                // topic"). An empty or non-object body, or one with no "message" key, throws, and
                // the catch below handles it.
                val jsonObject =  JsonParser.parseString(response?.errorBody()?.string()).asJsonObject
                return DataStatus.error(jsonObject["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while pulling a message out of the error response ends up as this
                // fixed text.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
        // This line is reached only when the response succeeded but had no body, so the HTTP
        // status message is used.
        return DataStatus.error(response.message())
    }


    fun getContentBookVideoListInstitute(context: Context,syllabusStrucId: String, lessonId: String, topicId: String, subjectMasterId: String, subTopicMasterId: String) =
        viewModelScope.launch {
            _contentBookVideoListInstitute.value = DataStatus.loading()
            // The institute id comes from the stored session profile and is turned into a string
            // for the repository.
            val studentProfile = SessionManager.getStudentProfile(context)
            val response = repository.getContentBookVideoListInstitute(studentProfile.instituteMasterDetails.id.toString(),syllabusStrucId, lessonId,topicId, subjectMasterId, subTopicMasterId)
            Utils.log("response",":"+response)
            _contentBookVideoListInstitute.value = handleContentBookVideoListResponseInstitute(response)
        }

    /**
     * Follows the same mapping rules as handleContentBookVideoListResponse, applied to the
     * institute response type.
     */
    private fun handleContentBookVideoListResponseInstitute(response: Response<ResponseContentBookVideoListInstitute>): DataStatus<ResponseContentBookVideoListInstitute> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        }else{
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val jsonObject =  JsonParser.parseString(response?.errorBody()?.string()).asJsonObject
                return DataStatus.error(jsonObject["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
        return DataStatus.error(response.message())
    }

    fun getContentBookVideoListSection(context: Context,syllabusStrucId: String, lessonId: String, topicId: String, subjectMasterId: String, subTopicMasterId: String) =
        viewModelScope.launch {
            _contentBookVideoListSection.value = DataStatus.loading()
            val studentProfile = SessionManager.getStudentProfile(context)
            // The institute id and the section id are passed first, followed by the same five
            // lesson-level ids in the same order as in the other fetches.
            val response = repository.getContentBookVideoListSection(studentProfile.instituteMasterDetails.id.toString(),studentProfile.sectionMasterDetails.id.toString(),syllabusStrucId, lessonId,topicId, subjectMasterId, subTopicMasterId)
            Utils.log("response",":"+response)
            _contentBookVideoListSection.value = handleContentBookVideoListResponseSection(response)
        }

    /**
     * Follows the same mapping rules as the other two handlers, applied to the section response
     * type.
     */
    private fun handleContentBookVideoListResponseSection(response: Response<ResponseContentBookVideoListSection>): DataStatus<ResponseContentBookVideoListSection> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        }else{
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val jsonObject =  JsonParser.parseString(response?.errorBody()?.string()).asJsonObject
                return DataStatus.error(jsonObject["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
        return DataStatus.error(response.message())
    }

}
