package com.solrerel.api_services.common_data_classes

//request send param data class
data class RequestStudentAddEditStudentActivityItem(
        val studentActivityId:String,
        val flag:String)
