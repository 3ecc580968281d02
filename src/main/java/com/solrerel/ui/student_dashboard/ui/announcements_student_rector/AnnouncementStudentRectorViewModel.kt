/*
 * Loads a student's hostel incharge announcements through the injected repository and exposes each
 * stage as a DataStatus on a LiveData that the screen observes. A fetch call first posts loading,
 * then suspends on the repository's Retrofit Response inside viewModelScope, and finally posts
 * whatever the private handler maps that response to. The handler turns a 2xx response with a body
 * into success, and every other outcome into an error carrying a message.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonGetHostelInchargesAnnouncements
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class AnnouncementStudentRectorViewModel @Inject constructor(private val repository: StudentRepository): ViewModel() {

    /**
     * Only this class writes it, through value assignments made on viewModelScope's main
     * dispatcher; observers get the read-only view below.
     */
    private val _commonGetHostelInchargesAnnouncements = MutableLiveData<DataStatus<ResponseCommonGetHostelInchargesAnnouncements>>()
    val commonGetHostelInchargesAnnouncements: LiveData<DataStatus<ResponseCommonGetHostelInchargesAnnouncements>> = _commonGetHostelInchargesAnnouncements
    private var pageNumber:Int = 1
    private var pageSize:Int = 30


    /**
     * Each call posts loading before the request, so observers see loading and then exactly one
     * result. The returned Job lets the caller cancel or join the request. The page and limit
     * strings go to the repository as given.
     */
    fun commonGetHostelInchargesAnnouncements(context: Context,studentId:String,type: String, page:String, limit:String): Job = viewModelScope.launch {
        _commonGetHostelInchargesAnnouncements.value = DataStatus.loading()
        val response = repository.commonGetHostelInchargesAnnouncements(studentId,type,page,limit)
        Utils.log("response",":"+response)
        _commonGetHostelInchargesAnnouncements.value = handleCommonGetHostelInchargesAnnouncementsResponse(response)
    }

    private fun handleCommonGetHostelInchargesAnnouncementsResponse(response: Response<ResponseCommonGetHostelInchargesAnnouncements>) : DataStatus<ResponseCommonGetHostelInchargesAnnouncements>{
        // A 2xx response whose body is null still becomes an error, carrying the HTTP status
        // message.
        if(response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }
        else{
            try{
                // The safe cast yields null instead of throwing when the body is not an
                // ErrorResponse, so control falls through to parsing the raw error body.
                val errorResponse =  response.body() as? ErrorResponse
                if(errorResponse!=null){
                    return DataStatus.error(errorResponse.message)
                }
                // extract error message from the raw error body
                val jsonObj = JsonParser.parseString(response.errorBody()!!.string()).asJsonObject
                return DataStatus.error(jsonObj["message"].asString)
            }
            catch (e:Exception){
                e.printStackTrace()
                // Every parsing failure collapses into this fixed message, so the real cause shows
                // only in the stack trace.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


}
