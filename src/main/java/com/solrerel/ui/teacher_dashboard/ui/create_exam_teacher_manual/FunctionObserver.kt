package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper to adapt a Function1 to an Observer
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    /**
     * Two wrappers around the same function compare equal, so a fresh wrapper can stand in for the
     * registered one.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // If other implements FunctionAdapter and Observer, compare the Function delegates
        // else they are not equal
        return if (other is FunctionAdapter && other is Observer<*>) functionDelegate == other.functionDelegate else false
    }

    /**
     * The hash comes from the delegate, consistent with equals.
     */
    override fun hashCode(): Int {
        // Return the hashCode of the function
        return functionDelegate.hashCode()
    }
}
