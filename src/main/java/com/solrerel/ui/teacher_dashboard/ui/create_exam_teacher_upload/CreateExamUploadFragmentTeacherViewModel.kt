/*
 * Loads exam patterns from the repository on the ViewModel's coroutine scope and exposes each
 * stage to observers through one LiveData of DataStatus. getExamPatterns first publishes a loading
 * state, then replaces it with whatever handleExamPatternResponse builds from the Retrofit
 * response. That result is either success with the body or an error carrying the best message
 * available.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload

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

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class CreateExamUploadFragmentTeacherViewModel @Inject constructor(private val repository: TeacherRepository) : ViewModel() {
    private val _examPatterns = MutableLiveData<DataStatus<ResponseExamPatterns>>()
    val examPatterns: LiveData<DataStatus<ResponseExamPatterns>> = _examPatterns

    fun getExamPatterns() = viewModelScope.launch {
        // Loading is set before the suspending call, so observers see it before the result
        // replaces it. viewModelScope runs on the main dispatcher, so setting value directly is
        // allowed here.
        _examPatterns.value = DataStatus.loading()
        val response = repository.getExamPatterns()
        Utils.log("response", ":$response")
        _examPatterns.value = handleExamPatternResponse(response)
    }

    /**
     * A successful response with a null body skips the success branch and ends in the final error
     * using the HTTP status message.
     */
    private fun handleExamPatternResponse(response: Response<ResponseExamPatterns>): DataStatus<ResponseExamPatterns> {
        when {

            response.isSuccessful -> {
                response.body()?.let { resultResponse ->
                    return DataStatus.success(resultResponse)
                }

            }
            else -> {
                (response.body() as? ErrorResponse)
                    ?.let { error ->
                        return DataStatus.error(error.message)
                    }
                    ?: try {
                        // If there is no error body, or the JSON has no "message" key, the
                        // exception is caught and control falls through to the status message. For
                        // example, an error body of {"message":"Invalid token"} yields
                        // error("Invalid token").
                        val errorJson = response.errorBody()!!.string()
                        val jsonErrObject = JsonParser.parseString(errorJson).asJsonObject
                        val errMessage = jsonErrObject["message"].asString
                        return DataStatus.error(errMessage)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }
        // Reached for a successful null body or an unparseable error body.
        return DataStatus.error(response.message())
    }
}
