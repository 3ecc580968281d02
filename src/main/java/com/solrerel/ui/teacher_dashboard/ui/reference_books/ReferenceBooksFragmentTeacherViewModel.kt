/*
 * Loads reference books and their tags for the teacher's selected profile and publishes each
 * request through LiveData as a DataStatus: loading first, then success or error. Both requests
 * read institute, section, user, subject, grade and division ids from SessionManager before
 * calling TeacherRepository. Paging state (pageNo, allLoaded, firstTimeLoaded) changes only
 * through the public setters; getAllReferenceBooks itself checks only allLoaded and takes the page
 * as an argument. Both response handlers turn a failed reply into a message from an ErrorResponse
 * body, the error body's "message" field, or a fixed fallback.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooks
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class ReferenceBooksFragmentTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Starts at 1 and only grows through updatePageNo; getAllReferenceBooks does not read it.
     */
    private var _pageNo = 1
    val pageNo: Int
        get() = _pageNo
    /**
     * Once true, getAllReferenceBooks returns without emitting anything; nothing here sets it back
     * to false.
     */
    private var _allLoaded = false
    val allLoaded: Boolean
        get() = _allLoaded
    /**
     * Starts true and only setFirstTimeLoadedFalse changes it; nothing in this class reads it.
     */
    private var _firstTimeLoaded = true
    val firstTimeLoaded: Boolean
        get() = _firstTimeLoaded

    /**
     * True from the loading emission of getAllReferenceBooks until its result is posted; getTags
     * does not touch it.
     */
    private var _isLoading = false
    val isLoading: Boolean
        get() = _isLoading

    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    fun updatePageNo() {
        _pageNo += 1
    }

    //flow for getting Reference Books

    private val _referenceBookList = MutableLiveData<DataStatus<ResponseReferenceBooksStudent>>()
    val referenceBookList: LiveData<DataStatus<ResponseReferenceBooksStudent>>
        get() = _referenceBookList

    fun getAllReferenceBooks(
        context: Context, tagId: String, page: String, limit: String
    ) =
        viewModelScope.launch {
            val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
            // Returning here emits no loading state, so observers keep the last value.
            if (allLoaded) {
                return@launch
            }
            _isLoading = true
            // Observers see loading before the request, then one success or error value from the
            // handler.
            _referenceBookList.value = DataStatus.loading()
            // Page and limit pass through unchanged, e.g. page "2" with limit "10".
            val response = repository.getReferenceBooks(
                teacherAllLoginInfo.instituteMasterId.toString(),
                teacherAllLoginInfo.sectionMasterId.toString(),
                tagId,
                selectedProfileTeacher.instituteSubjectMasterDetails.id,
                SessionManager.getUserId(context).toString(),
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteDivisionMasterDetails.id,
                page,
                limit
            )
            Utils.log("response", ":$response")
            _referenceBookList.value = handleReferenceBookListResponse(response)
            _isLoading = false
        }

    private fun handleReferenceBookListResponse(response: Response<ResponseReferenceBooksStudent>): DataStatus<ResponseReferenceBooksStudent> {
        // A 2xx reply with a body becomes success; a 2xx without a body becomes an error carrying
        // the HTTP status message.
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            // Retrofit leaves body() null for an unsuccessful reply, so the message usually comes
            // from the error body parsed below.
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                // An error body {"message":"Invalid tag"} yields "Invalid tag". A null or
                // non-object body, or a missing "message" field, throws here; the exception is
                // printed and control falls to the fixed message.
                try {
                    val eResponse =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(eResponse["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    //flow for getting tags of Reference Books

    private val _tags = MutableLiveData<DataStatus<ResponseTagListForReferenceBooks>>()
    val tags: LiveData<DataStatus<ResponseTagListForReferenceBooks>>
        get() = _tags

    /**
     * There is no allLoaded guard or isLoading tracking here, so every call sends a request and
     * emits loading, then a result.
     */
    fun getTags(context: Context) = viewModelScope.launch {
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        _tags.value = DataStatus.loading()
        val response = repository.getTagsForReferenceBooks(
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString(),
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            SessionManager.getUserId(context).toString(),
            selectedProfileTeacher.instituteGradeMasterDetails.id,
            selectedProfileTeacher.instituteDivisionMasterDetails.id
        )
        Utils.log("response", ":$response")
        _tags.value = handleTagListResponse(response)
    }

    /**
     * Uses the same mapping as handleReferenceBookListResponse, applied to the tag list reply.
     */
    private fun handleTagListResponse(response: Response<ResponseTagListForReferenceBooks>): DataStatus<ResponseTagListForReferenceBooks> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val eResponse =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(eResponse["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
