/*
 * One state entry: id, name, two flags and timestamps kept as strings.
 */
package com.solrerel.ui.signup_teacher.data_classes

data class State(
    val id: Int,
    val stateName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
