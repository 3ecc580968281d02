package com.solrerel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.solrerel.backend.BackendMain
import java.io.File
import java.util.Properties
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (`mvn -B test -Dtest=AppStart`, left out of the normal test run): starts the backend replacement,
 * launches the app from its launcher activity, waits until the start screen has settled and prints what it shows;
 * with Robolectric's native graphics it also draws the screen to start-screen.png in the build directory.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule val backend = BackendRule()

    /** The build directory (target/, or the one given by -Dbuild.dir), found from the test config the build wrote. */
    private fun buildDir(): File {
        val props = Properties()
        javaClass.classLoader!!.getResourceAsStream("com/android/tools/test_config.properties")?.use { props.load(it) }
        return props.getProperty("android_resource_apk")?.let { File(it).parentFile?.parentFile } ?: File("target")
    }

    @Test
    fun start() {
        val screen = launchApp()
        val device = awaitOnMain { BackendMain.current()!!.db.rows("devices").firstOrNull() }
        awaitOnMain { screen.findViewById<View>(R.id.loadingView).takeUnless { it.isShown } }
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

        println("==== App start: ${screen.javaClass.simpleName}, backend ${backend.url} ====")
        println("Device registered with the backend: device_id=${device["device_id"]}, deviceToken=${device["deviceToken"]}")
        println("Screen texts:")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }

        val root = screen.window.decorView
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(buildDir(), "start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen image: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        } catch (e: Throwable) {
            println("Screen image: not drawn, Robolectric's native graphics are not available here ($e)")
        }
        println("==== end of app start ====")
    }
}
