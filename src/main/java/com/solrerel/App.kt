/*
 * Application class marked for Hilt, so dependency injection starts when the app launches.
 */
package com.solrerel

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
