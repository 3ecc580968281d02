/*
 * Adds a bearer token to each outgoing OkHttp request while SessionManager reports a logged-in
 * session, and logs each call as an analytics event. The interceptor only reads the session state
 * and token through the given Context. Any exception raised while building, logging or proceeding
 * is caught and turned into a locally built 503 response, so callers see an HTTP failure instead
 * of an exception.
 */
package com.solrerel.api_services.common_interceptors

import android.content.Context
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.solrerel.utils.SessionManager
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor(private val context: Context) : Interceptor {
    /**
     * Lazy, so the analytics instance is fetched on the first logged call rather than when the
     * interceptor is built.
     */
    private val firebaseAnalytics by lazy { Firebase.analytics }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val token = if (SessionManager.isLoggedIn(context)) {
                // A logged-in session with no stored token falls back to the empty string, which
                // the check below treats the same as logged out, so no header is added.
                SessionManager.getUserToken(context) ?: ""
            } else {
                ""
            }

            val requestBuilder = chain.request().newBuilder()

            if (token.isNotEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer $token")
            }

            // Log the outgoing API call
            logApiCall(chain.request().url.toString())

            chain.proceed(requestBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()

            // Return a fake failed response
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(503) // Service Unavailable
                .message("Something went wrong. Please try again later")
                .body("".toResponseBody(null))
                .build()
        }
    }

    // Helper function to log API call events
    private fun logApiCall(url: String) {
        val bundle = ParametersBuilder().apply {
            param("item_name", "api_call")
            param("url", url)
            param("timestamp", System.currentTimeMillis().toString())
        }
        firebaseAnalytics.logEvent("api_call_event_en", bundle.bundle)
    }

    // Helper function to log API errors
    private fun logError(e: Exception) {
        val bundle = ParametersBuilder().apply {
            param("item_name", "api_error")
            param("error_message", e.message ?: "Unknown error")
            param("timestamp", System.currentTimeMillis().toString())
        }
        firebaseAnalytics.logEvent("api_error_event_en", bundle.bundle)
    }
}
