package com.solrerel.api_services.common_data_classes

    //request send param data class
    data class RequestStudentAddEditStudentLocation(
        val userUniqueId:String,
        val latitude:String,
        val longitute:String)
