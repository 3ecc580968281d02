/*
 * Loads announcements, search keys and detailed search results from StudentRepository inside
 * viewModelScope, and publishes each kind through its own LiveData as DataStatus values. Each
 * fetch method first posts loading, then awaits the repository call. A network IOException becomes
 * a generic error message and ends the coroutine early. Any other outcome goes to a matching
 * handler that turns the Retrofit Response into success or error. Two more methods pass downloaded
 * file metadata to the repository for storage in Room, and they publish no status.
 */
package com.solrerel.ui.student_dashboard.ui.search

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

/**
 * The repository is injected through the constructor, and every network and Room call goes through
 * it.
 */
class SearchFragmentViewModel @Inject constructor(private val repository: StudentRepository) : ViewModel() {
    private var pageNumber = 1
    private var pageSize = 30

    /**
     * The mutable backing field stays private so only this ViewModel can post values, and
     * observers see the read-only announcementsList.
     */
    private val _announcementsList = MutableLiveData<DataStatus<ResponseAnnouncementsList>>()
    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsList>>
        get() = _announcementsList


    /**
     * Holds the outcome of the latest key lookup started by commonSearchContentKey.
     */
    private val _searchList = MutableLiveData<DataStatus<ResponseCommonSearchContentKey>>()
    val searchList: LiveData<DataStatus<ResponseCommonSearchContentKey>>
        get() = _searchList

    /**
     * Holds the outcome of the latest detailed search started by commonSearchContent.
     */
    private val _searchListDetails = MutableLiveData<DataStatus<ResponseCommonSearchContent>>()
    val searchListDetails: LiveData<DataStatus<ResponseCommonSearchContent>>
        get() = _searchListDetails



     /**
      * The institute and section ids come from the stored student session, while page and limit
      * are passed through unchanged as strings. The launched Job is returned.
      */
     fun getAllAnnouncements(
        context: Context, page: String,
        limit: String
    ) = viewModelScope.launch {
        val mLoginData = SessionManager.getStudentAllLoginInfo(context)
        // Loading is posted before the request so the UI can show progress. Assigning value
        // directly works because viewModelScope runs on the main dispatcher.
        _announcementsList.value = DataStatus.loading()
        // The try is used as an expression. On IOException it posts an error and returns from
        // launch, so the handler never runs without a response.
        val response = try {
            repository.getAllAnnouncements(mLoginData.instituteMasterId.toString(),mLoginData.sectionMasterId.toString(),page, limit)
        } catch (e: IOException) {
            e.printStackTrace()
            _announcementsList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _announcementsList.value = handleTagListResponse(response)
    }

    /**
     * The checks run in order. A 2xx reply with a body gives success, and a 2xx reply with a null
     * body gives an error carrying the HTTP status message. Any other reply is read for a message,
     * first from the body as ErrorResponse, then from the "message" field of the JSON error body.
     * For example, a 404 whose error body is {"message":"Not found"} yields error "Not found".
     */
    private fun handleTagListResponse(response: Response<ResponseAnnouncementsList>): DataStatus<ResponseAnnouncementsList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())
        }
        try {
            val error = response.body()
            if (error is ErrorResponse) {
                return DataStatus.error(error.message)
            } else {
                // errorBody().string() consumes the stream, so it can only be read once. A missing
                // body, text that is not JSON or a missing "message" key throws, and the catch
                // below turns that into the generic message.
                val errResponse = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errResponse.get("message").asString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Follows the same loading, try and handler flow as getAllAnnouncements, but for the key
     * lookup of a search term.
     */
    fun commonSearchContentKey(searchKey: String) = viewModelScope.launch {
        _searchList.value = DataStatus.loading()
        val response = try {
            repository.commonSearchContentKey(searchKey)
        } catch (e: IOException) {
            e.printStackTrace()
            _searchList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _searchList.value = handleCommonSearchContentKeyResponse(response)
    }

    /**
     * Maps the response exactly as handleTagListResponse does, in the same order of checks.
     */
    private fun handleCommonSearchContentKeyResponse(response: Response<ResponseCommonSearchContentKey>): DataStatus<ResponseCommonSearchContentKey> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())
        }
        try {
            val error = response.body()
            if (error is ErrorResponse) {
                return DataStatus.error(error.message)
            } else {
                val errResponse = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errResponse.get("message").asString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }


    /**
     * Unlike getAllAnnouncements, the institute and section ids come from the caller rather than
     * the session. All six strings are forwarded to the repository in the same order.
     */
    fun commonSearchContent(
        searchKey: String,
        catagoryId: String,
        limit: String,
        pageNo: String,
        instituteMasterId: String,
        sectionMasterId: String,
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
        Utils.log("response", ":" + response)
        _searchListDetails.value = handleCommonSearchContentResponse(response)
    }

    /**
     * Maps the response with the same order of checks as handleTagListResponse.
     */
    private fun handleCommonSearchContentResponse(response: Response<ResponseCommonSearchContent>): DataStatus<ResponseCommonSearchContent> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())
        }
        try {
            val error = response.body()
            if (error is ErrorResponse) {
                return DataStatus.error(error.message)
            } else {
                val errResponse = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errResponse.get("message").asString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }


    /**
     * Runs the Room insert in viewModelScope, so it is cancelled if the ViewModel is cleared.
     * Nothing is posted to LiveData.
     */
    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {
        val insertPdfMetaData = repository.insertPdfMetaDataIntoRoom(
            subjectName,
            syllabusStructureName,
            updatedAt,
            fileNameWithExtension
        )
    }

    /**
     * Works like insertPdfMetaDataIntoRoom, but for reference books, and it logs the result the
     * repository returns.
     */
    fun insertReferenceBookMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {
        val insertPdfMetaData = repository.insertReferenceBookMetaDataIntoRoom(
            subjectName,
            syllabusStructureName,
            updatedAt,
            fileNameWithExtension
        )
        Utils.log("asdf2", ":" + insertPdfMetaData)
    }
}
