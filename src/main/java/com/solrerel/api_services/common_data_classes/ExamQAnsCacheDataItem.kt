/*
 * Caches one question's chosen answer ids, time taken and attempt count, all kept as strings.
 */
package com.solrerel.api_services.common_data_classes

data class ExamQAnsCacheDataItem(val qId:String,
                            val ansIdList:List<String>,
                            val timeTaken:String,
                            val noOfAttempt:String)
