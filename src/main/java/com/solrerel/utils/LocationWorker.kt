package com.solrerel.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Requests one high-accuracy fix and passes its coordinates to sendLocationToServer.
 */
class LocationWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // Success is returned once updates are registered, not once a location arrives,
            // because the callback runs later on the main looper. Any exception while registering
            // ends the work as a failure, which WorkManager does not retry.
            return@withContext try {
                getAndSendLocationToServer(applicationContext)
                Result.success()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.failure()
            }
        }

    private fun getAndSendLocationToServer(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Without fine location permission nothing is requested, and the work still reports
        // success.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Values are in milliseconds: ask every 10 s and accept fixes as often as every 5
                // s. The callback removes itself after the first result anyway.
                interval = 10000
                fastestInterval = 5000
            }

            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // lastLocation may be null. That case is only logged, and updates are
                        // still removed below.
                        val location: Location? = locationResult.lastLocation
                        if (location != null) {
                            val latitude = location.latitude
                            val longitude = location.longitude
                            // Call the sendLocationToServer function when location is obtained
                            CoroutineScope(Dispatchers.IO).launch {
                                sendLocationToServer(latitude, longitude)
                            }
                        } else {
                            Utils.log("location", "Failed to get location.")
                        }

                        // Stop location updates after the first result
                        fusedLocationClient.removeLocationUpdates(this)
                    }
                },
                Looper.getMainLooper()
            )
        }
    }

    private suspend fun sendLocationToServer(latitude: Double, longitude: Double) {
        // No upload is performed.
    }

    companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "LocationWorkerChannel"
    }

}
