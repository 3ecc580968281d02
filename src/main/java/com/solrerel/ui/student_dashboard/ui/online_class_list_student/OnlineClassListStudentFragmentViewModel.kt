/*
 * Loads a student's current and expired online classes from the repository and publishes each as
 * its own LiveData of DataStatus. Each fetch reads the stored student login info, sends its grade,
 * division, institute and section ids with the caller's page and limit, posts a loading state,
 * then posts the mapped response. Paging flags live here, but they change only when the caller
 * invokes the setter methods. Only the current-class fetch checks allLoaded and toggles isLoading.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetOnlineClasses
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class OnlineClassListStudentFragmentViewModel @Inject constructor (internal val repository: TeacherRepository)
    : ViewModel()  {
    /**
     * Once set to true it is never reset here, so every later teacherGetOnlineClasses call returns
     * without a request.
     */
    private var _allLoaded : Boolean = false
    val allLoaded : Boolean
        get() = _allLoaded
    private var _firstTimeLoaded : Boolean = true
    val firstTimeLoaded : Boolean
        get() = _firstTimeLoaded
    /**
     * Starts at 1 and only grows, by one per updatePageNo call. The fetch functions never read it;
     * they send the page string they are given.
     */
    private var _pageNo : Int = 1
    val pageNo : Int
        get() = _pageNo
    internal var _isLoading : Boolean = false
    val isLoading : Boolean
        get() = _isLoading
    fun setAllLoadedTrue(){
        _allLoaded = true
    }
    fun setFirstTimeLoadedFalse(){
        _firstTimeLoaded = false
    }
    fun updatePageNo(){
        // For example, a value of 1 becomes 2. There is no upper bound.
        _pageNo = _pageNo + 1
    }

    internal val _teacherGetOnlineClasses =  MutableLiveData<DataStatus<ResponseTeacherGetOnlineClasses>>()
    val teacherGetOnlineClasses: LiveData<DataStatus<ResponseTeacherGetOnlineClasses>>
        get() = _teacherGetOnlineClasses
    fun teacherGetOnlineClasses(context : Context,
                                page: String,
                                limit: String) = viewModelScope.launch{
        // The session is read before the allLoaded check, so it is read even when the call then
        // does nothing.
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        if(allLoaded){
            return@launch
        }
        // Set before the request and cleared only after the result is posted, so callers can tell
        // when a page is still being fetched.
        _isLoading = true
        _teacherGetOnlineClasses.value = DataStatus.loading()
        // The repository takes limit before page, and two empty strings fill the slots between
        // them and the student's ids.
        val response = repository.teacherGetOnlineClasses(
            limit,page,"","",
            studentAllLoginInfo.studentProfiles.instituteGradeMasterId.toString(),
            studentAllLoginInfo.studentProfiles.instituteDivisionMasterId.toString(),
            studentAllLoginInfo.instituteMasterId.toString(),
            studentAllLoginInfo.sectionMasterId.toString()
        )
        Utils.log("response" , ":$response")
        // viewModelScope runs on the main thread, so setting value directly is allowed here.
        _teacherGetOnlineClasses.value = handleTeacherGetOnlineClassesResponse(response)
        _isLoading = false
    }
    private fun handleTeacherGetOnlineClassesResponse(response : Response<ResponseTeacherGetOnlineClasses>)
            : DataStatus<ResponseTeacherGetOnlineClasses> {
        // A successful status with a null body is still reported as an error, using the HTTP
        // status message.
        if(response.isSuccessful){
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let { errorResponse ->
                return DataStatus.error(errorResponse.message)
            }
            // The fallback reads the "message" field of the JSON error body. A missing body, a
            // non-object body or a missing field throws, and the catch turns that into the generic
            // message.
            return try {
                val errorBodyAsJsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val usefulMessagePart = errorBodyAsJsonObject.get("message").asString
                DataStatus.error(usefulMessagePart)
            }catch (e:Exception){
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * This is kept separate from the current-class LiveData, so loading expired classes never
     * overwrites the current list.
     */
    internal val _teacherGetExpiredOnlineClasses =  MutableLiveData<DataStatus<ResponseTeacherGetOnlineClasses>>()
    val teacherGetExpiredOnlineClasses: LiveData<DataStatus<ResponseTeacherGetOnlineClasses>>
        get() = _teacherGetExpiredOnlineClasses
    fun teacherGetExpiredOnlineClasses(context : Context ,
                                       page: String,
                                       limit: String) = viewModelScope.launch{
        val userId = SessionManager.getUserId(context)
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        // Unlike the current-class fetch, this neither checks allLoaded nor sets isLoading, so it
        // always sends a request.
        _teacherGetExpiredOnlineClasses.value = DataStatus.loading()
        val response = repository.teacherGetExpiredOnlineClasses(
            limit,page,"","",
            studentAllLoginInfo.studentProfiles.instituteGradeMasterId.toString(),
            studentAllLoginInfo.studentProfiles.instituteDivisionMasterId.toString(),
            studentAllLoginInfo.instituteMasterId.toString(),
            studentAllLoginInfo.sectionMasterId.toString()
        )
        Utils.log("response" , ":$response")
        _teacherGetExpiredOnlineClasses.value = handleTeacherGetExpiredOnlineClassesResponse(response)
    }
    /**
     * This maps a response exactly as handleTeacherGetOnlineClassesResponse does: a body is
     * success, a null body gives the status message, and otherwise it uses the JSON "message"
     * field or the generic text.
     */
    private fun handleTeacherGetExpiredOnlineClassesResponse(response : Response<ResponseTeacherGetOnlineClasses>)
            : DataStatus<ResponseTeacherGetOnlineClasses> {
        if(response.isSuccessful){
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let { errorResponse ->
                return DataStatus.error(errorResponse.message)
            }
            return try {
                val errorBodyAsJsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val usefulMessagePart = errorBodyAsJsonObject.get("message").asString
                DataStatus.error(usefulMessagePart)
            }catch (e:Exception){
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
