/*
 * Declares an empty class with no properties, so an instance carries no data.
 */
package com.solrerel.api_services.common_data_classes

class ResponseTeacherExamSubmissions
