/*
 * Wraps a one-argument function as a LiveData Observer and forwards each onChanged value to that
 * function.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExamsFragmentObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<Unit> {
            return this.function
        }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Two adapters are equal when the other object is also an Observer FunctionAdapter wrapping an
     * equal function. hashCode uses that same function, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val otherObserver = other as? Observer<*> ?: return false
        val otherFn = otherObserver as? FunctionAdapter ?: return false
        return getFunctionDelegate() == otherFn.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
