/*
 * Holds a user's id and subscription fields as mutable strings, changeable after construction.
 */
package com.solrerel.ui.student_login.data_classes

data class UserDetails(var id: String,var subscription_type:String,var subscriptionName:String)
