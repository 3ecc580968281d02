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
class LocationServiceStudent : Hilt_LocationServiceStudent() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    @Volatile
    private var hasSentLocation = false

    @Inject
    lateinit var loginRepository: LoginRepository

    override fun onCreate() {
        super.onCreate()
        try {
            (Utils.log("2245",":"))
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            (Utils.log("2246",":"))
            // The id is the low 32 bits of the current time, so it can be negative. A failure here
            // skips startLocationUpdates; it is printed and the service stops.
            startForeground(System.currentTimeMillis().toInt(), createNotification())
            (Utils.log("2247",":"))
            startLocationUpdates()
            (Utils.log("2248",":"))
        }
        catch (e:Exception){
            e.printStackTrace()
            stopSelf()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createNotification(): Notification {
        val channelId = "location_service_channel"
        val channelName = "Location Service Channel"
        // LocationService uses the same channel id. Creating a channel whose id already exists
        // does not change its importance.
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
        (Utils.log("erer",":1"))
        // Asks for a high-accuracy fix every 10 s, but accepts one as often as every 5 s.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000 // Request location updates every 10 seconds
            fastestInterval = 5000 // Fastest interval for location updates in milliseconds (5 seconds)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        (Utils.log("erer",":2"))
        // Only fine location is checked. Without it no updates are requested and the service
        // stops itself.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (Utils.log("erer",":3"))
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        else
        {
            (Utils.log("erer",":4"))
            stopSelf()
        }

    }



    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the first location in a batch is sent. The flag turns true before the send
            // starts, so results that arrive during a send are skipped.
            if(!hasSentLocation) {
                locationResult.locations.firstOrNull()?.let { location ->
                    hasSentLocation = true
                    sendLocationToServer(location)
                }
            }
        }
    }


    private fun sendLocationToServer(location: Location) {
        (Utils.log("send loc to server:",":"+location))
        val lat = location.latitude
        val lon = location.longitude

        // Fetch FCM token, then send the location to the API
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    hasSentLocation = false
                    return@OnCompleteListener
                }

                // The token is not used below, but a failed fetch still skips this send. The flag
                // is cleared, so the next location result tries again.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        var studentRegisterId = SessionManager.getUserLoginId(applicationContext)
                        // Latitude goes before longitude here, the reverse of the device call in
                        // LocationService.
                        val response = loginRepository.studentAddEditStudentLocation(studentRegisterId.toString(),lat.toString(),lon.toString())

                        // Also set by the callback on the main looper. An exception from the
                        // upload clears it.
                        hasSentLocation = true // Set the flag to true after sending the location
                        stopLocationUpdates()
                        stopSelf() // Stop the service since the task is complete
                        Log.d("TAG", "Location sent successfully: $response")
                    } catch (e: Exception) {
                        hasSentLocation = false
                        Log.e("TAG", "Failed to send location: ${e.message}")
                    }
                }
            })
    }

    /**
     * Must receive the same callback instance that was registered, or updates keep arriving.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
