/*
 * Feeds a student's sync-results screen through two LiveData streams: the student's
 * offline-submitted exams read from the repository, and the outcome of uploading exam results.
 * Each public call starts a coroutine in viewModelScope. The calls that feed a stream post a
 * loading state first and then replace it with success or error, so observers always see loading
 * before the result. The student id is read from SessionManager using the Context the caller
 * passes.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.ui.student_dashboard.ui.sync_results.data_classes.RequestSyncResult
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class SyncResultsFragmentViewModel @Inject constructor(
	private val repository : StudentRepository
) : ViewModel() {
	
	/**
	 * Backing mutable holders that only this class writes; the screen observes the read-only
	 * LiveData views below.
	 */
	private val _offlineExams = MutableLiveData<DataStatus<List<OfflineExamsEntity>>>()
	val offlineExams : LiveData<DataStatus<List<OfflineExamsEntity>>>
		get() = _offlineExams
	
	private val _syncResults = MutableLiveData<DataStatus<SuccessResponse>>()
	val syncResults : LiveData<DataStatus<SuccessResponse>>
		get() = _syncResults
	
	fun getAllOfflineExamsSubmitted(context : Context) : Job = viewModelScope.launch {
		_offlineExams.value = DataStatus.loading()
		val studentId = SessionManager.getUserId(context).toString()
		
		// The repository returns a plain list, so this path has no error branch and an empty list
		// is still posted as success.
		val response = repository.getAllOfflineExamsSubmitted(studentId)
		Utils.log("response", ":$response")
		_offlineExams.value = handleGetAllOfflineExams(response)
	}
	
	private fun handleGetAllOfflineExams(response : List<OfflineExamsEntity>) : DataStatus<List<OfflineExamsEntity>> {
		return DataStatus.success(response)
	}
	
	/**
	 * This updates no LiveData, so the caller can only track completion through the returned Job.
	 */
	fun deleteOfflineSubmittedExamsForStudentId(context : Context) : Job = viewModelScope.launch {
		val studentId = SessionManager.getUserId(context).toString()
		
		repository.deleteOfflineSubmittedExamsForStudentId(studentId)
	}
	
	/**
	 * This returns nothing; the outcome reaches the screen only through syncResults.
	 */
	fun studentExamResultsSubmissionsOffline(request : RequestSyncResult) {
		viewModelScope.launch {
			_syncResults.value = DataStatus.loading()
			val response = repository.studentExamResultsSubmissionsOffline(request)
			_syncResults.value = handleStudentExamResultsSubmissionsOfflineResponse(response)
		}
	}
	
	/**
	 * A successful call with a body gives success, and one with a null body gives an error
	 * carrying the HTTP status message. An unsuccessful call first tries to use the body as an
	 * ErrorResponse and then falls back to parsing the error body.
	 */
	private fun handleStudentExamResultsSubmissionsOfflineResponse(response : Response<SuccessResponse>) : DataStatus<SuccessResponse> {
		return if (response.isSuccessful) {
			val body = response.body()
			if (body != null) {
				DataStatus.success(body)
			}
			else {
				DataStatus.error(response.message())
			}
		}
		else {
			val errorResponse = response.body() as? ErrorResponse
			Utils.log("rrrrrr", ":$errorResponse")
			if (errorResponse != null) {
				DataStatus.error(errorResponse.message)
			}
			else {
				try {
					// This expects an error body shaped like {"message": "..."} and takes that
					// string as the error text.
					val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
					val message = jObjError["message"].asString
					DataStatus.error(message)
				} catch (e : Exception) {
					e.printStackTrace()
					DataStatus.error("Something went wrong. Please try again later")
				}
			}
		}
	}
}
