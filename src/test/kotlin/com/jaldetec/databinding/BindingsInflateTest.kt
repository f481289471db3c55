/*
 * Finds every generated view-binding class in the compiled output directory and calls its static
 * inflate with a themed inflater. It records a message for each binding that throws or returns no
 * root. The result must be an empty list, so a failure names every broken binding at once rather
 * than stopping at the first.
 */
package com.jaldetec.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.jaldetec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every binding in the build inflates its own layout: a layout and its binding that disagree fail here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflation goes through the app theme so that theme attributes used in layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory. If the directory is missing, list returns
        // null and the !! fails the test.
        val dir = File("target/classes/com/jaldetec/databinding")
        val names = dir.list { _, n -> n.endsWith("Binding.class") }!!.map { it.removeSuffix(".class") }.sorted()
        // Guards against a wrong or empty directory, which would otherwise let the loop pass
        // without checking anything.
        assertTrue(names.size > 380)
        val failures = names.mapNotNull { name ->
            try {
                // Reflection wraps an exception thrown by inflate in InvocationTargetException, so
                // the catch reports its cause when there is one.
                val cls = Class.forName("com.jaldetec.databinding.$name")
                val parent = FrameLayout(context)
                // Bindings for merge layouts have only inflate(inflater, parent), which attaches
                // to the parent. The others get the three-argument form with attachToParent set to
                // false.
                val threeArgs = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                val binding = if (threeArgs != null) {
                    threeArgs.invoke(null, inflater, parent, false)
                } else {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } as ViewBinding
                if (binding.root == null) "$name: no root" else null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
