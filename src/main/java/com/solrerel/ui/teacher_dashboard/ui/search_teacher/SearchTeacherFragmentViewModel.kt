/*
 * Backs a teacher search screen by loading announcements, search key suggestions and paged search
 * results from StudentRepository and exposing each as a LiveData of DataStatus. Every fetch takes
 * the same path: post loading, call the repository inside viewModelScope, turn an IOException into
 * a generic error, and otherwise convert the Retrofit Response into success or error through a
 * matching private handler. The three streams share no state, so they may be called in any order,
 * and for one stream the last result to arrive is the one observers keep. Two further methods
 * forward PDF and reference book metadata to the repository's Room inserts.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContent
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContentKey
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class SearchTeacherFragmentViewModel @Inject constructor(
    private val repository: StudentRepository,
) : ViewModel() {

    //announcements list
    private var pageNumber = 1
    private var pageSize = 30

    /**
     * Writable only inside this class; the getter below exposes it read-only, so fragments can
     * observe states but cannot post them.
     */
    private val _announcementsList = MutableLiveData<DataStatus<ResponseAnnouncementsList>>()
    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsList>>
        get() = _announcementsList


    /**
     * Returns the launched Job so a caller can cancel or join it. page and limit go to the
     * repository unchanged, while the institute and section ids come from the stored student login
     * rather than from arguments.
     */
    fun getAllAnnouncements(
        context: Context,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        // Setting value directly works because viewModelScope runs on the main dispatcher, so
        // observers see loading before the request starts.
        _announcementsList.value = DataStatus.loading()
        // try is an expression here: response gets the repository result, or the catch posts an
        // error and return@launch ends the coroutine so the handler below never runs. Only
        // IOException is caught in this block.
        val response = try {
            repository.getAllAnnouncements(
                studentAllLoginInfo.instituteMasterId.toString(),
                studentAllLoginInfo.sectionMasterId.toString(),
                page,
                limit
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _announcementsList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        // The handler's result replaces the loading state posted above.
        _announcementsList.value = handleTagListResponse(response)
    }

    private fun handleTagListResponse(response: Response<ResponseAnnouncementsList>): DataStatus<ResponseAnnouncementsList> {

        // A 2xx response with a null body still counts as an error, reported with the HTTP reason
        // phrase from response.message().
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())

        } else {
            try {

                if (response.body() is ErrorResponse) {
                    return DataStatus.error((response.body() as ErrorResponse).message)
                }
                //  Get error response body as a JSON object
                val responseBody = response.errorBody()
                // Reading the error body as a string consumes it. A null body, text that is not a
                // JSON object, or a missing "message" field throws here or on the next line and is
                // caught below. For example, an error body of {"message":"Invalid section"} gives
                // DataStatus.error("Invalid section").
                val jsonObject = JsonParser.parseString(responseBody?.string()).asJsonObject
                // Extract the "message" field
                val message = jsonObject["message"].asString
                return DataStatus.error(message)

            } catch (e: Exception) {
                // Any parsing exception is swallowed so a malformed error body cannot crash the
                // coroutine; control falls through to the generic error.
                e.printStackTrace()
            }
        }
        // Fallback when the error body can't be read
        return DataStatus.error("Something went wrong. Please try again later")
    }

    //search list
    private val _searchList = MutableLiveData<DataStatus<ResponseCommonSearchContentKey>>()
    val searchList: LiveData<DataStatus<ResponseCommonSearchContentKey>>
        get() = _searchList

    fun commonSearchContentKey(
        searchKey: String
    ) = viewModelScope.launch {

        // Follows the same loading, IOException and handler sequence as getAllAnnouncements, with
        // the search key as the only argument.
        _searchList.value = DataStatus.loading()
        val response = try {
            repository.commonSearchContentKey(
                searchKey
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _searchList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":$response")

        _searchList.value = handleCommonSearchContentKeyResponse(response)
    }

    /**
     * Applies the same mapping as handleTagListResponse, typed for search key results.
     */
    private fun handleCommonSearchContentKeyResponse(response: Response<ResponseCommonSearchContentKey>): DataStatus<ResponseCommonSearchContentKey> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())

        } else {
            try {

                if (response.body() is ErrorResponse) {
                    return DataStatus.error((response.body() as ErrorResponse).message)
                }
                //  Get error response body as a JSON object
                val responseBody = response.errorBody()
                val jsonObject = JsonParser.parseString(responseBody?.string()).asJsonObject
                // Extract the "message" field
                val message = jsonObject["message"].asString
                return DataStatus.error(message)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fallback when the error body can't be read
        return DataStatus.error("Something went wrong. Please try again later")
    }

    //search list details
    private val _searchListDetails = MutableLiveData<DataStatus<ResponseCommonSearchContent>>()
    val searchListDetails: LiveData<DataStatus<ResponseCommonSearchContent>>
        get() = _searchListDetails

    /**
     * Unlike getAllAnnouncements, this method takes the institute and section ids from the caller;
     * all six strings are passed to the repository in this order.
     */
    fun commonSearchContent(
        searchKey: String,
        catagoryId: String,
        limit: String,
        pageNo: String,
        instituteMasterId: String,
        sectionMasterId: String
    ) = viewModelScope.launch {

        _searchListDetails.value = DataStatus.loading()
        val response = try {
            repository.commonSearchContent(
                searchKey,
                catagoryId,
                limit,
                pageNo,
                instituteMasterId,
                sectionMasterId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _searchListDetails.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":$response")

        _searchListDetails.value = handleCommonSearchContentResponse(response)
    }

    /**
     * Applies the same mapping as handleTagListResponse, typed for search content results.
     */
    private fun handleCommonSearchContentResponse(response: Response<ResponseCommonSearchContent>): DataStatus<ResponseCommonSearchContent> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())

        } else {
            try {

                if (response.body() is ErrorResponse) {
                    return DataStatus.error((response.body() as ErrorResponse).message)
                }
                //  Get error response body as a JSON object
                val responseBody = response.errorBody()
                val jsonObject = JsonParser.parseString(responseBody?.string()).asJsonObject
                // Extract the "message" field
                val message = jsonObject["message"].asString
                return DataStatus.error(message)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fallback when the error body can't be read
        return DataStatus.error("Something went wrong. Please try again later")
    }
    //room insert

    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {

        // No loading or error state is posted for this Room insert. It runs on viewModelScope, so
        // it is cancelled along with that scope.
        val insertedData = repository.insertPdfMetaDataIntoRoom(
            subjectName,
            syllabusStructureName,
            updatedAt,
            fileNameWithExtension
        )
    }

    fun insertReferenceBookMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {

        val insertedData = repository.insertReferenceBookMetaDataIntoRoom(
            subjectName,
            syllabusStructureName,
            updatedAt,
            fileNameWithExtension
        )

        // Logs whatever the repository's reference book insert returned.
        Utils.log("asdf2", ":$insertedData")

    }


}
