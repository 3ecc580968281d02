/*
 * Runs as a foreground service that gets one high-accuracy location fix, pairs it with the
 * Firebase messaging token and a device id, and uploads them through LoginRepository before
 * stopping itself. onCreate gets the fused client, posts the notification and starts updates.
 * Updates reach locationCallback on the main looper, which passes the first location to
 * sendLocationToServer. The upload runs in an IO coroutine. Two volatile flags are shared between
 * the main thread and that coroutine: isSendingLocation blocks a new send while one is pending,
 * and hasSentLocation ends the flow after a success.
 */
package com.solrerel.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.solrerel.R
import com.solrerel.api_repositories.LoginRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    /**
     * Assigned in onCreate before startLocationUpdates runs; stopLocationUpdates uses the same
     * instance to remove the request.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only after the repository call returns without throwing. Once true, the callback ignores
     * every later result.
     */
    @Volatile
    private var hasSentLocation = false
    /**
     * Set on the main thread before the token fetch and cleared on a token or upload failure. It
     * is not cleared on success, so it stays true alongside hasSentLocation.
     */
    @Volatile
    private var isSendingLocation = false

    /**
     * Filled by Hilt during super.onCreate, so it is ready before the upload coroutine reads it.
     */
    @Inject
    lateinit var loginRepository: LoginRepository

    override fun onCreate() {
        super.onCreate()
        try {
            (Utils.log("2245",":"))
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            (Utils.log("2246",":"))
            // The notification id is the current time in milliseconds cut to an Int, so it may be
            // negative.
            startForeground(System.currentTimeMillis().toInt(), createNotification())
            startLocationUpdates()
        }
        catch (e:Exception){
            // Any failure here is printed, and the service is stopped.
            e.printStackTrace()
            stopSelf()
            }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Return START_STICKY if you want the service to restart automatically
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotification(): Notification {
        val channelId = "location_service_channel"
        val channelName = "Location Service Channel"
        // Creating a channel whose id already exists does not change that channel's importance, so
        // repeated calls leave the first settings in place.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("SolreRel™ Location Service")
            .setContentText("Fetching location...")
            .setSmallIcon(R.drawable.notification_icon)
            .build()
    }

    private fun startLocationUpdates() {
        Utils.log("erer",":1")
        // The desired interval is 10000 ms. With the 5000 ms minimum, fixes may arrive as often as
        // every 5 s.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,10000)
            .apply {
                setMinUpdateIntervalMillis(5000) // Minimum interval between location updates in milliseconds (5 seconds)
            }.build()

        Utils.log("erer",":2")
        // Only fine location is checked. Without it no updates are requested and the service
        // stops itself.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Utils.log("erer",":3")
            // Results are delivered on the main looper, so onLocationResult and its flag checks
            // run on the main thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        else
            {
            Utils.log("erer",":4")
            stopSelf()
        }

    }



    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the first location in a batch is sent. Results that arrive while a send is
            // in flight are skipped.
            if(!hasSentLocation && !isSendingLocation) {
                // An empty batch sends nothing and leaves both flags unchanged.
                locationResult.locations.firstOrNull()?.let { location ->
                    isSendingLocation = true
                    sendLocationToServer(location)
                }
            }
        }
    }


    private fun sendLocationToServer(location: Location) {
        Utils.log("send loc to server:",":"+location)
        val lat = location.latitude
        val lon = location.longitude

        // Get FCM token and send to API
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    isSendingLocation = false
                    return@OnCompleteListener
                }

                val token = task.result

                // Each send gets its own scope, and the repository call runs on the IO dispatcher
                // rather than the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        var deviceId = Utils.getDeviceId(applicationContext)
                        // Longitude is passed before latitude, each as the Double's decimal
                        // string.
                        val response = loginRepository.commonAddEditDevice(deviceId,token,lon.toString(),lat.toString())
                        hasSentLocation = true // Set the flag to true after sending the location
                        // Updates are removed before the service stops, so no further results
                        // reach the callback.
                        stopLocationUpdates()
                        stopSelf() // Stop the service since the task is complete
                        Log.d("TAG", "Location sent successfully: $response")
                    } catch (e: Exception) {
                        Log.e("TAG", "Failed to send location: ${e.message}")
                        // Only the in-flight flag is cleared, so the next location result starts a
                        // new token fetch and upload.
                        isSendingLocation = false
                    }
                }
            })
    }

    private fun stopLocationUpdates() {
        // The same callback object given to requestLocationUpdates must be passed here for the
        // registration to be found and removed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
