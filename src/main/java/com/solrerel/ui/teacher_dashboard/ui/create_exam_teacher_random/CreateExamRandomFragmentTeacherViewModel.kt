/*
 * Loads exam patterns through TeacherRepository and publishes the outcome as a DataStatus on
 * examPatterns. Each getExamPatterns call first emits loading, then replaces it with the success
 * or error value built by handleExamPatternResponse.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamPatterns
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class CreateExamRandomFragmentTeacherViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {
    private val _examPatterns = MutableLiveData<DataStatus<ResponseExamPatterns>>()
    val examPatterns: LiveData<DataStatus<ResponseExamPatterns>>
        get() = _examPatterns


    /**
     * viewModelScope cancels this request when the ViewModel is cleared and runs on the main
     * thread, where setting LiveData.value is allowed.
     */
    fun getExamPatterns() = viewModelScope.launch {
        _examPatterns.value = DataStatus.loading()
        val response: Response<ResponseExamPatterns> = repository.getExamPatterns()
        // Log the raw response
        Utils.log("response", ":$response")
        _examPatterns.value = handleExamPatternResponse(response)
    }

    private fun handleExamPatternResponse(response: Response<ResponseExamPatterns>): DataStatus<ResponseExamPatterns> {
        if (response.isSuccessful) {
            // A successful response with a null body falls through to the fallback error below.
            response.body()?.let { return DataStatus.success(it) }
        } else {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { return DataStatus.error(it.message) }
            // A null or non-JSON error body, or a missing "message" field, throws here and ends in
            // the fallback.
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fallback uses the HTTP status message of the response.
        return DataStatus.error(response.message())
    }
}
