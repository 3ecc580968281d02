/*
 * Loads the signed-in teacher's exam result list and exposes it as LiveData holding a DataStatus,
 * which moves from loading to either success or error. getTeacherResultList reads the user id from
 * SessionManager and awaits the repository call in viewModelScope. It then passes the Retrofit
 * response to handleGetTeacherResultListResponse, which picks the status. Alongside this, the view
 * model keeps paging flags (first load, page number, loading, all loaded) that callers set through
 * the small setters, and allLoaded must be false for a fetch to start.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class ExamResultsFragmentTeacherViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    private val _results = MutableLiveData<DataStatus<ResponseTeacherResultList>>()
    val results: LiveData<DataStatus<ResponseTeacherResultList>> get() = _results
    /**
     * Returns the launched Job so a caller can wait on it or cancel it; after setAllLoadedTrue,
     * every call does nothing until setAllLoadedFalse runs.
     */
    fun getTeacherResultList(context: Context): Job = viewModelScope.launch {
        if (allLoaded) return@launch
        _isLoading = true
        _results.value = DataStatus.loading()
        val teacher_id = SessionManager.getUserId(context).toString()
        val response = repository.getTeacherResultList(teacher_id)
        Utils.log("response" , ":"+response)
        _results.value = handleGetTeacherResultListResponse(response)
        _isLoading = false
    }
    /**
     * A successful response with a body gives success, and one with a null body falls back to the
     * HTTP status message. On failure, the error body is parsed as JSON and its top-level message
     * field is used. A missing body, non-JSON text, or a missing or non-string field throws and
     * ends in the generic message.
     */
    private fun handleGetTeacherResultListResponse(response: Response<ResponseTeacherResultList>): DataStatus<ResponseTeacherResultList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject.get("message").asString
                return DataStatus.error(message)
            }catch(e:Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    private var _firstTimeLoaded = true
    val firstTimeLoaded get() = _firstTimeLoaded
    private var _pageNo = 1
    val pageNo get() = _pageNo
    private var _isLoading = false
    val isLoading get() = _isLoading
    private var _allLoaded = false
    val allLoaded get() = _allLoaded
    fun setFirstTimeLoadedFalse(){
        _firstTimeLoaded = false
    }
    fun setFirstTimeLoadedTrue(){
        _firstTimeLoaded = true
    }
    fun setIsLoadingFalse() {
        _isLoading = false
    }
    fun updatePageNo(){
        _pageNo++
    }
    fun resetPageNo(){
        _pageNo = 1
    }
    fun setAllLoadedFalse(){
        _allLoaded = false
    }
    fun setAllLoadedTrue(){
        _allLoaded = true
    }
}
