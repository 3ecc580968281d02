package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each change to a Kotlin function; equality follows the wrapped function. */
internal class NoteBooksFragmentObserverAdapter(
    private val fn: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = fn

    override fun onChanged(value: Any?) = fn(value)

    /**
     * Any Observer that is also a FunctionAdapter wrapping an equal function counts as equal, so
     * two wrappers around one lambda match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped function so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
