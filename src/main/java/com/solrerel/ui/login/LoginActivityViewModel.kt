/*
 * Sends a device id, device token and coordinates through the injected LoginRepository and exposes
 * the outcome to observers as a DataStatus LiveData. commonAddEditDevice launches a coroutine in
 * viewModelScope, publishes a loading status, waits for the repository's Retrofit response, then
 * passes it to handleCommonAddEditDeviceResponse to get a success or error status. Observers read
 * deviceIdUpdateResponse, while only this class writes to the mutable backing field.
 */
package com.solrerel.ui.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class LoginActivityViewModel @Inject constructor(private val repository: LoginRepository) :
    ViewModel() {
    /**
     * Written only from coroutines in viewModelScope, which run on the main dispatcher, so
     * assigning value directly is allowed here.
     */
    private val _deviceIdUpdateResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val deviceIdUpdateResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _deviceIdUpdateResponse


    fun commonAddEditDevice(
        context: Context,
        deviceId: String,
        deviceToken: String,
        longitute: String,
        latitude: String
    ) {
        viewModelScope.launch {
            // Loading is published before the suspending call so observers can show progress while
            // the request runs; if the view model is cleared, the scope is cancelled and no final
            // status is posted.
            _deviceIdUpdateResponse.value = DataStatus.loading()

            val response = repository.commonAddEditDevice(deviceId, deviceToken, longitute, latitude)
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _deviceIdUpdateResponse.value = handleCommonAddEditDeviceResponse(response)
        }
    }

    /**
     * Picks the error text in this order: the HTTP status message when a successful response has
     * no body; otherwise an ErrorResponse body's message; then the error body's JSON message
     * field; and finally a fixed fallback text.
     */
    private fun handleCommonAddEditDeviceResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { changeResponse ->
                return DataStatus.success(changeResponse)
            }
            return DataStatus.error(response.message())
        }else {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    // Any failure here falls to the generic message, such as a null or non-JSON
                    // error body or a missing message key; for example, an error body of
                    // {"message":"Invalid token"} yields error("Invalid token").
                    val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errorMessage = json.get("message").asString
                    return DataStatus.error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

}
