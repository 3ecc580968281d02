/*
 * Wraps a function as an androidx Observer that passes every value, null included, straight to it.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) = function(value)

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Any Observer-and-FunctionAdapter wrapping an equal function counts as equal, matching
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
