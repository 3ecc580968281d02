/*
 * Watches accessibility events and, while a stored exam end time is still ahead, relaunches this
 * app each time a window from another package comes to the front. Click events go to a handler
 * that does nothing.
 */
package com.solrerel.utils

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.PackageManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyAccessibilityService : AccessibilityService() {



    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // A null event matches no branch and is ignored.
        when (event?.eventType) {
            AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                // Handle view click event
                handleViewClicked(event.source)
            }
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                // Handle window state change event when an app is opened
                val packageName = event?.packageName
                handleWindowStateChange(packageName?.toString())
            }
        }
    }

    private fun handleWindowStateChange(packageName: String?) {
        Utils.log("sdfsdf", "sdfsdf"+packageName);
        // While an exam is running, switching to another app brings this app back
        if(packageName != applicationContext.packageName &&packageName != null){
            val examEndTime=SessionManager.getCurrentExamEndTimeForAccessibility(this)
            // An empty stored end time means no exam is running, and nothing is done.
            if(examEndTime!="") {
                // The stored time must follow this pattern: a 12-hour clock with an English AM or
                // PM marker.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                val desiredEndDate = inputFormat.parse(examEndTime)
                val currentTime=Date();
                val isAfterEndTime = currentTime.after(desiredEndDate)

                // At the exact end instant after() returns false, so the app is still brought
                // forward.
                if(!isAfterEndTime) {
                    bringAppToFront()
                }

            }
        }
    }
    private fun bringAppToFront() {
        val packageManager: PackageManager = packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        // NEW_TASK is needed because the activity is started from a service rather than from an
        // activity.
        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(launchIntent)
    }
    private fun handleViewClicked(clickedView: AccessibilityNodeInfo?) {
    }

    override fun onInterrupt() {
    }



}
