/*
 * Runs two dashboard network calls, fetching the renewal subscription plan and logging out, and
 * publishes each outcome through its own LiveData. Each public call launches a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. It sets a loading state,
 * awaits the repository Response, and then stores whatever its private handler maps that Response
 * to. Both handlers produce either success with the body or an error carrying a message.
 */
package com.solrerel.ui.student_dashboard.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonRenewalSubscriptionPlan
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class StudentDashboardActivityViewModel @Inject constructor(
    private val repositoryLogin: LoginRepository
) : ViewModel() {

    /**
     * Only this class writes to this backing field; observers get the read-only logoutResponse
     * view, which returns this same instance.
     */
    private val _logoutResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val logoutResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _logoutResponse

    private val _commonRenewalSubscriptionPlan =
        MutableLiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan>>()
    val commonRenewalSubscriptionPlan: LiveData<DataStatus<ResponseCommonRenewalSubscriptionPlan>>
        get() = _commonRenewalSubscriptionPlan

    fun commonRenewalSubscriptionPlan(context: Context, userMasterId: String) {
        viewModelScope.launch {
            // Loading is published before the request so observers can show progress;
            // viewModelScope uses the main dispatcher, so assigning value directly is allowed.
            _commonRenewalSubscriptionPlan.value = DataStatus.loading()
            val result = repositoryLogin.commonRenewalSubscriptionPlan(userMasterId)

            Utils.log("LoginViewModelTeacher", "performLogin response: $result")
            _commonRenewalSubscriptionPlan.value = handleCommonRenewalSubscriptionPlan(result)
        }
    }

    private fun handleCommonRenewalSubscriptionPlan(
        response: Response<ResponseCommonRenewalSubscriptionPlan>
    ): DataStatus<ResponseCommonRenewalSubscriptionPlan> {
        // A 2xx response with no body still becomes an error, and that error carries the HTTP
        // status message.
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                DataStatus.success(body)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            if (errorResponse != null) {
                DataStatus.error(errorResponse.message)
            } else {
                // The error body is read as JSON and its message field is used, so
                // {"message":"Plan expired"} yields error("Plan expired"). A missing body,
                // non-object JSON or an absent field throws here and falls back to the generic
                // message.
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                    val message = jsonObject.get("message").asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Returns the launched Job. The stored login id is sent as text, with "S" when the
     * parent-status check returns false and "P" when it returns true.
     */
    fun logout(context: Context) = viewModelScope.launch {
        _logoutResponse.value = DataStatus.loading()
        val result = if (!SessionManager.getParentStatusIfLoggedInAsParent(context)) {
            repositoryLogin.logout(
                SessionManager.getUserLoginId(context).toString(),
                "S"
            )
        } else {
            repositoryLogin.logout(
                SessionManager.getUserLoginId(context).toString(),
                "P"
            )
        }
        Utils.log("response", ":" + result)
        _logoutResponse.value = handleLogoutResponse(result)
    }

    private fun handleLogoutResponse(response: Response<SuccessResponse>)
            : DataStatus<SuccessResponse> {
        // This uses the same mapping as the renewal handler: success wraps the body, and otherwise
        // the error is the message field from the error JSON or the generic fallback.
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                DataStatus.error(errorResponse.message)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                    val message = jsonObject["message"].asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }
}
