/*
 * Bundles a user id, device token, parent flag and version code, all as strings.
 */
package com.solrerel.ui.student_dashboard.ui.home.data_classes

data class RequestUpdateFirebaseToken(val userId:String,val deviceToken:String,val isParent:String,val versionCode:String)
