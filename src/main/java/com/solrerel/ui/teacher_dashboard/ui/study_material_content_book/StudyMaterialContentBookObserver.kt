/*
 * Wraps a lambda as a LiveData Observer and passes each changed value to it.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StudyMaterialContentBookObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers are equal when they hold the same lambda, so a new wrapper around that lambda
     * matches; hashCode uses the same delegate to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
