/*
 * Wraps the State records in a single non-null result list.
 */
package com.solrerel.ui.signup_teacher.data_classes

data class ResponseAllStates(
    val result: List<State>
)
