package com.solrerel.utils

import android.Manifest
import android.app.Notification
import android.location.Location
import android.location.LocationManager
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solrerel.BackendRule
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.launchApp
import com.solrerel.loginToStudentDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** B02-B04: the location services and the location worker, each given one fix by the device's GPS. */
@RunWith(RobolectricTestRunner::class)
class LocationServicesTest {
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val gps get() = shadowOf(app.getSystemService(LocationManager::class.java))

    private fun fix(lat: Double, lon: Double) {
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun locationServiceRegistersTheDeviceWithItsLocation() {
        launchApp() // registers the device without a location
        val device = awaitOnMain { BackendMain.current()!!.db.rows("devices").singleOrNull() }
        assertNull(device.str("latitude"))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        val note = shadowOf(service).lastForegroundNotification
        assertEquals("SolreRel™ Location Service", note.extras.getString(Notification.EXTRA_TITLE))
        fix(18.5204, 73.8567)
        awaitOnMain { shadowOf(service).isStoppedBySelf.takeIf { it } }
        assertEquals("18.5204", device.str("latitude"))
        assertEquals("73.8567", device.str("longitute"))
        assertEquals(1, BackendMain.current()!!.db.rows("devices").size)
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun studentLocationIsStoredAndNothingIsAskedWithoutPermission() {
        loginToStudentDashboard("1001", "asha@123")
        val locations = { BackendMain.current()!!.db.rows("studentLocations") }

        // without the location permission no fix is asked for and the service stops itself
        val waiting = Robolectric.buildService(LocationServiceStudent::class.java).create().get()
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
        assertTrue(shadowOf(waiting).isStoppedBySelf)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationServiceStudent::class.java).create().get()
        fix(19.076, 72.8777)
        awaitOnMain { shadowOf(service).isStoppedBySelf.takeIf { it } }
        val stored = locations().single()
        val asha = BackendMain.current()!!.db.rows("users").first { it.str("userUniqueId") == "1001" }
        assertEquals(asha.str("id"), stored.str("userMasterId"))
        assertEquals("19.076", stored.str("latitude"))
        assertEquals("72.8777", stored.str("longitute"))
    }

    @Test
    fun locationWorkerTakesOneFixAndStopsListening() {
        launchApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        WorkManager.initialize(app, Configuration.Builder().build())
        val work = OneTimeWorkRequestBuilder<LocationWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        val info = awaitOnMain { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.takeIf { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

        fix(18.5204, 73.8567)
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
        assertNull(BackendMain.current()!!.db.rows("studentLocations").firstOrNull()) // the worker sends nothing
    }
}
