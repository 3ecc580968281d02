package com.solrerel

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every ViewBinding class in com.solrerel.databinding inflates its layout: a view the binding needs
 * that is missing, or of another class, makes bind() throw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * These layouts hold a dashboard's NavHostFragment (a <fragment> tag). Inflating it starts the
     * graph at HomeFragment/HomeFragmentTeacher, Hilt fragments that only their own @AndroidEntryPoint
     * dashboard activity can host, so they are not inflated here.
     */
    private val needDashboardActivity = setOf(
        "ActivityStudentDashboardBinding", "AppBarStudentDashboardBinding", "ContentStudentDashboardBinding",
        "ActivityTeacherDashboardBinding", "AppBarTeacherDashboardBinding", "ContentTeacherDashboardBinding",
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Solrerel)
        val activity = controller.setup().get()
        val loader = javaClass.classLoader!!
        val names = File(loader.getResource("com/solrerel/databinding")!!.toURI()).list()!!
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { it.removeSuffix(".class") }
        assertTrue("binding classes found: ${names.size}", names.size >= 343)

        val failures = names.filter { it !in needDashboardActivity }.mapNotNull { name ->
            try {
                Class.forName("com.solrerel.databinding.$name", true, loader)
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, activity.layoutInflater, FrameLayout(activity), false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        shadowOf(Looper.getMainLooper()).idle()   // lets views that load in the background (Lottie) finish
        assertEquals("", failures.joinToString("\n"))
    }
}
