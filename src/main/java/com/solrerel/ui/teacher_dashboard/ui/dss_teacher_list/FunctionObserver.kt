/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it, and
 * exposes that function as its delegate so that equality and hashing are both based on it.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

private class FunctionObserver(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
        override fun getFunctionDelegate(): kotlin.Function<*> = function

        // Two observers are equal when they wrap the same function
        override fun equals(other: Any?): Boolean {
            // Accepts any Observer that is also a FunctionAdapter, not only instances of this
            // class.
            return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
