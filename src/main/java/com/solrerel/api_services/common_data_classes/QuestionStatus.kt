/*
 * Pairs a question id with its chosen option, which stays mutable.
 */
package com.solrerel.api_services.common_data_classes

data class QuestionStatus(val id :String, var optionSelected : String)
