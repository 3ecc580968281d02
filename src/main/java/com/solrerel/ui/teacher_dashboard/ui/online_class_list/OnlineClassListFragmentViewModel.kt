/*
 * Loads a teacher's current and expired online classes and deletes a single class, publishing each
 * result through its own LiveData stream. Each public request method launches a coroutine in
 * viewModelScope, reads the teacher's session data, emits a loading state, calls TeacherRepository
 * and turns the Retrofit Response into a DataStatus through a private handler. Each request also
 * returns its Job. The ViewModel also keeps paging flags and a page counter that the caller reads
 * and advances itself; the request methods neither read nor change them.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetOnlineClasses
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Hilt builds this ViewModel and injects the TeacherRepository, so it lives as long as the owning
 * screen's ViewModelStore.
 */
@HiltViewModel
class OnlineClassListFragmentViewModel @Inject constructor(private val repository: TeacherRepository): ViewModel() {

    /**
     * Only setAllLoadedTrue changes this flag, from false to true, and nothing resets it.
     */
    private var _allLoaded = false
    private var _isLoading = false
    /**
     * The page counter starts at 1 and grows only through updatePageNo, so after two calls it is
     * 3. The request methods take the page as a String, so the caller converts it.
     */
    private var _pageNo = 1


    /**
     * Starts true, and only setFirstTimeLoadedFalse clears it, with no way back to true.
     */
    private var _firstTimeLoaded = true


    /**
     * Only this class writes these backing fields; observers get the read-only LiveData views
     * declared below.
     */
    private val _teacherGetOnlineClasses = MutableLiveData<DataStatus<ResponseTeacherGetOnlineClasses>>()
    private val _teacherDeleteOnlineClass = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _teacherGetExpiredOnlineClasses = MutableLiveData<DataStatus<ResponseTeacherGetOnlineClasses>>()


    val teacherGetOnlineClasses : LiveData<DataStatus<ResponseTeacherGetOnlineClasses>>
        get() = _teacherGetOnlineClasses

    val teacherDeleteOnlineClass: LiveData<DataStatus<SuccessResponse>>
    get() = _teacherDeleteOnlineClass

    val teacherGetExpiredOnlineClasses : LiveData<DataStatus<ResponseTeacherGetOnlineClasses>>
        get() = _teacherGetExpiredOnlineClasses

    fun teacherDeleteOnlineClass(
        context: Context,
        online_class_id: String): Job {
        // viewModelScope runs on the main dispatcher, so setting value here is allowed, and
        // clearing the ViewModel cancels the request. The returned Job lets the caller wait for or
        // cancel it.
        return viewModelScope.launch{
            val userId = SessionManager.getUserId(context)
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
            val loginInfo = SessionManager.getTeacherAllLoginInfo(context)


            // Loading is posted before the suspending call, so observers see it first and the
            // mapped result then replaces it.
            _teacherDeleteOnlineClass.value=DataStatus.loading()

            val response = repository.teacherDeleteOnlineClass(online_class_id)
            Utils.log("response",":"+response)

            // The qualified this reaches the ViewModel from inside the coroutine's receiver scope.
            _teacherDeleteOnlineClass.value = this@OnlineClassListFragmentViewModel.handleTeacherDeleteOnlineClassResponse(response)

        }
    }

    /**
     * A successful response with a body becomes success, and a successful response without a body
     * becomes an error carrying the HTTP status message. On failure the handler checks the body
     * for an ErrorResponse, then reads "message" from the JSON error body. For example, a 400
     * error body of {"message":"Invalid id"} yields error("Invalid id").
     */
    private fun handleTeacherDeleteOnlineClassResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if(response.isSuccessful) {
            if (response.body()!=null){
                return DataStatus.success(response.body()!!)
            }
            else{
                return DataStatus.error(response.message())
            }
        }
        else if (response.body() is ErrorResponse){
            return DataStatus.error((response.body() as ErrorResponse).message)
        }
        else{
            try {
                // string() consumes the error body stream. A body that is not a JSON object, or
                // that has no "message" field, throws, and the catch below takes it.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        // Reached only when the error body could not be parsed into a message.
        return DataStatus.error("Something went wrong. Please try again later")
    }

    fun teacherGetExpiredOnlineClasses(
        context: Context,
        page: String,
        limit: String): Job {
        return viewModelScope.launch{
            val userId = SessionManager.getUserId(context)
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
            val loginInfo = SessionManager.getTeacherAllLoginInfo(context)


            _teacherGetExpiredOnlineClasses.value=DataStatus.loading()

            // The repository takes limit before page, the reverse of this method's parameters. The
            // subject, grade and division ids come from the selected teacher profile, and the
            // institute and section ids come from the login info.
            val response = repository.teacherGetExpiredOnlineClasses(
                limit,
                page,
                userId.toString(),
                selectedProfileTeacher.instituteSubjectMasterDetails.id,
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteDivisionMasterDetails.id,
                loginInfo.instituteMasterId.toString(),
                loginInfo.sectionMasterId.toString()
            )
            Utils.log("response",":"+response)

            // Replaces the loading state with the mapped success or error for the expired list.
            _teacherGetExpiredOnlineClasses.value = this@OnlineClassListFragmentViewModel.handleTeacherGetExpiredOnlineClassesResponse(response)

        }
    }

    /**
     * Uses the same mapping as the delete handler, typed for the online-class list response.
     */
    private fun handleTeacherGetExpiredOnlineClassesResponse(response: Response<ResponseTeacherGetOnlineClasses>): DataStatus<ResponseTeacherGetOnlineClasses> {

        if(response.isSuccessful) {
            if (response.body()!=null){
                return DataStatus.success(response.body()!!)
            }
            else{
                return DataStatus.error(response.message())
            }
        }
        else if (response.body() is ErrorResponse){
            return DataStatus.error((response.body() as ErrorResponse).message)
        }
        else{
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    fun teacherGetOnlineClasses(
        context: Context,
        page: String,
        limit: String): Job {
        return viewModelScope.launch{
            val userId = SessionManager.getUserId(context)
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
            val loginInfo = SessionManager.getTeacherAllLoginInfo(context)


            _teacherGetOnlineClasses.value=DataStatus.loading()

            // Sends the same session-derived arguments, in the same order, as the expired request,
            // but through the repository's current-classes call.
            val response = repository.teacherGetOnlineClasses(
                limit,
                page,
                userId.toString(),
                selectedProfileTeacher.instituteSubjectMasterDetails.id,
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteDivisionMasterDetails.id,
                loginInfo.instituteMasterId.toString(),
                loginInfo.sectionMasterId.toString()
            )
            Utils.log("response",":"+response)

            _teacherGetOnlineClasses.value = this@OnlineClassListFragmentViewModel.handleTeacherGetOnlineClassesResponse(response)

        }
    }

    /**
     * The same success and error mapping as the other two handlers, feeding
     * teacherGetOnlineClasses.
     */
    private fun handleTeacherGetOnlineClassesResponse(response: Response<ResponseTeacherGetOnlineClasses>): DataStatus<ResponseTeacherGetOnlineClasses> {

        if(response.isSuccessful) {
            if (response.body()!=null){
                return DataStatus.success(response.body()!!)
            }
            else{
                return DataStatus.error(response.message())
            }
        }
        else if (response.body() is ErrorResponse){
            return DataStatus.error((response.body() as ErrorResponse).message)
        }
        else{
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        return DataStatus.error("Something went wrong. Please try again later")
    }



    /**
     * The paging state lives only in this ViewModel, so it survives configuration changes but is
     * rebuilt with its defaults after process death.
     */
    fun getAllLoaded(): Boolean {
        return _allLoaded
    }

    fun getFirstTimeLoaded(): Boolean {
        return _firstTimeLoaded
    }

    fun getPageNo(): Int {
        return _pageNo
    }

    fun isLoading(): Boolean {
        return _isLoading
    }

    /**
     * A one-way switch with no reset, so once every page is loaded, later paging checks stay true
     * for this ViewModel's lifetime.
     */
    fun setAllLoadedTrue(){
        _allLoaded = true
    }

    fun setFirstTimeLoadedFalse(){
        _firstTimeLoaded = false
    }

    /**
     * Adds one per call with no upper bound. The caller decides when to stop, for example through
     * getAllLoaded.
     */
    fun updatePageNo(){
        _pageNo += 1
    }

}
