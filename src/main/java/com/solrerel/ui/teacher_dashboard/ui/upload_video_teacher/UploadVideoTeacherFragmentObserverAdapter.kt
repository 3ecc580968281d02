/*
 * Wraps a lambda as an Observer whose equality and hash follow the wrapped function, so two
 * adapters around the same lambda compare equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter class for [Observer].
 */
private class UploadVideoTeacherFragmentObserverAdapter(
    private val function: (Any?) -> kotlin.Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean = if (other !is Observer<*> || other !is FunctionAdapter)
        false else this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
