/*
 * Gives Gson the full generic type List<ExamQAnsCacheDataItem>, which erasure would otherwise
 * lose, so it can parse a JSON list into those items.
 */
package com.solrerel.ui.student_give_exam

import com.google.gson.reflect.TypeToken
import com.solrerel.api_services.common_data_classes.ExamQAnsCacheDataItem

class ExamQAnsTypeToken : TypeToken<List<ExamQAnsCacheDataItem>>()
