/*
 * Reshapes flat lesson, topic and sub-topic rows from several data classes into nested Lessons →
 * Topics → SubTopics lists. It also builds lists of HTML page strings from those lists or from raw
 * question-bank rows. Each page string is a header div, showing gradeName after a red "Class:"
 * label and a lesson, topic, sub-topic or "All questions" label, followed by concatenated body
 * HTML. Content pages read List<Lessons>, the type the grouping methods return, and copy each
 * sub-topic's data. Question pages filter raw rows, number them with a running slNo, append the
 * String from Utils.getQuestionBankBodyWithSlNo and start a new page after every tenth question.
 * Apart from the read-only tag set, every method builds its result in fresh local lists, so no
 * state carries over between calls.
 */
package com.solrerel.utils

import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveSubTopicItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankInsItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetCompetitiveSubTopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.InstituteSubTopic
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.SectionDetails
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics

/**
 * A singleton reached directly through the object name. Its only field is the read-only tag set,
 * and no method writes to shared state, so the order in which methods are called does not change
 * their results.
 */
object ModuleFormatDataToShow {

    /**
     * Every entry is lowercase because escapeNonHtmlTags lowercases the captured name before the
     * lookup, so a mixed-case entry added here would never match. Membership decides only whether
     * a whole matched tag is kept: attributes inside a kept tag are not inspected, so "<div
     * class=x>" passes through unchanged.
     */
    val knownHtmlTags = setOf(
        "html", "head", "body", "div", "span", "p", "a", "img", "h1", "h2", "h3", "h4", "h5", "h6",
        "ul", "ol", "li", "table", "tr", "td", "th", "form", "input", "button", "script", "style",
        "link", "meta", "title", "br", "hr", "strong", "em", "b", "i", "u", "blockquote", "pre",
        "code", "nav", "footer", "header", "section", "article", "aside", "figure", "figcaption",
        "canvas", "video", "audio", "source", "iframe"
    )


    /**
     * Keeps tag-shaped matches whose captured name is in knownHtmlTags and escapes every other
     * match so it renders as text. For example "<p>x<abc>" becomes "<p>x&lt;abc&gt;". Text outside
     * a match is returned unchanged, and an input with no matches comes back as given.
     */
    fun escapeNonHtmlTags(input: String): String {
        // The lazy [^>]*? stops at the first ">", so a match never runs into the next tag. Group 1
        // is the word characters after "<" and an optional slash. Because \w also matches
        // digits, "<5>" is matched and comes out as "&lt;5&gt;".
        val regex = Regex("</?(\\w+)[^>]*?>")
        // Regex.replace scans left to right and calls the lambda once for each non-overlapping
        // match, splicing in the string it returns. The name comes from the first word after "<",
        // so "<p <abc>" is a single match named p and is kept whole. A "<" not followed by a word
        // character, as in "a < b", starts no match.
        return regex.replace(input) { matchResult ->
            val fullTag = matchResult.value
            // The capture group is not optional in the pattern, so it is filled for every match.
            // The safe call is there because groups[1] has a nullable type.
            val tagName = matchResult.groups[1]?.value
            // The name is lowercased before the lookup against the lowercase names in
            // knownHtmlTags.
            if (tagName?.lowercase() in knownHtmlTags) {
                fullTag // Keep the tag as is
            } else {
                // Only the two angle brackets are replaced, and the text between them, attributes
                // included, is kept, so "<abc x=1>" becomes "&lt;abc x=1&gt;". Ampersands already
                // in the input are left as they are.
                fullTag.replace("<", "&lt;").replace(">", "&gt;")
            }
        }
    }


    /**
     * Groups competitive sub-topic rows into lessons, each holding its topics and their
     * sub-topics, in order of first appearance. Example: rows (lesson 1, topic 5, sub 9), (1, 5,
     * 10), (2, 6, 11) and (1, 5, 9) give lesson 1 → topic 5 → [9, 10] and lesson 2 → topic 6 →
     * [11], and the repeated sub 9 is dropped. An empty list returns an empty list. Each distinct
     * lesson and topic rescans the whole input, so the work grows roughly with the square of the
     * row count.
     */
    fun getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterAdmin(list: List<ResponseAdminGetCompetitiveSubTopicItem>): List<Lessons> {
        // lessonIdsTwo and lessonNamesTwo are parallel lists: index i of each comes from input row
        // i, with one entry per row and duplicates kept.
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()
        // Lesson ids already emitted, kept in string form. The outer loop skips any row whose
        // lesson id is already here. Lookups are linear ArrayList scans.
        val uniqueLessonIdTwo = ArrayList<String>()
        // Topic ids already emitted for the lesson being built, and only for that lesson, because
        // the list is cleared at the top of each outer iteration.
        val uniqueTopicIdTwo = ArrayList<String>()
        // Sub-topic ids already emitted for the topic being built. The list is cleared before each
        // topic candidate, so two different topics may each list a sub-topic with the same id.
        val uniqueSubTopicIdTwo = ArrayList<String>()

        // The result list, with one Lessons per distinct lesson id string.
        val all_content_final = ArrayList<Lessons>()
        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo = list[i].competitiveLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            // If the lesson name is null, Kotlin's Any?.toString() turns it into the text "null",
            // and that text becomes the lesson's name.
            val lessonNameTwo =
                list[i].competitiveLessonMasterDetails.competitiveLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Both dedup lists are reset on every outer iteration, even for a repeated lesson id
            // that the check below then skips. This makes topic dedup per lesson, so a topic id
            // seen under two lessons is listed under each.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]


            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                // The id is recorded before the lesson is built, so later rows of the same lesson
                // are skipped and the lesson keeps the name from its first row.
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<ResponseAdminGetCompetitiveSubTopicItem>()
                for (fil1 in list) {
                    // Lesson ids are compared by string form, so ids that print the same text fall
                    // into one lesson. The matching rows keep input order, which then sets the
                    // order of topics inside the lesson.
                    if (fil1.competitiveLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    uniqueSubTopicIdTwo.clear()
                    // topic_id keeps its original type here. The uniqueness check below uses its
                    // string form, while the sub-topic filter compares the original values with
                    // ==.
                    val topic_id = currentItems0[i1].competitiveTopicMasterDetails.id
                    val topic_name = currentItems0[i1].competitiveTopicMasterDetails.competitiveTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<ResponseAdminGetCompetitiveSubTopicItem>()
                        // This scan covers the whole input, not just currentItems0, so the topic
                        // gathers every row carrying the same topic id, whichever lesson those
                        // rows name.
                        for (fil1 in list) {
                            if (fil1.competitiveTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1[i2]
                            // Sub-topics are deduplicated by the row's own id as a string. The
                            // first row with a given id supplies the name and details, and later
                            // rows with that id are ignored.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.competitiveSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        // The topic's name comes from the first row within this lesson that
                        // carries this topic id, and the id is passed in string form.
                        topics_final.add(
                            Topics(
                                topic_name,
                                topic_id.toString(),
                                sub_topics_final
                            )
                        )
                    }
                }
                // Every lesson is built with the literal "1" as its first argument, whatever the
                // input holds.
                all_content_final.add(
                    Lessons(
                        "1",
                        lesson_name0,
                        lesson_id0,
                        topics_final
                    )
                )
            }
        }
        // The result has one entry per distinct lesson id string, in order of first appearance,
        // and is empty for an empty input.
        return all_content_final
    }



    /**
     * Applies the same grouping to note-book SubTopic rows. Lessons come from
     * subTopicMasterLessonMasterDetails, topics from topicMasterDetails, and sub-topic names from
     * subTopicName. Example: rows (lesson 3, topic 8, sub 20) and (3, 8, 21) give one lesson 3
     * holding topic 8 with subs 20 and 21. Lessons follow first appearance, and an empty list
     * gives an empty result.
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterAdmin(list: List<SubTopic>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].subTopicMasterLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].subTopicMasterLessonMasterDetails.lessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Resetting here limits topic dedup to one lesson. If the clears were moved outside
            // the loop, a topic already emitted under an earlier lesson would be missing from
            // later lessons.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<SubTopic>()
                // This collects the rows of the current lesson in input order. Only these rows
                // decide which topics the lesson lists.
                for (fil1 in list) {
                    if (fil1.subTopicMasterLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // The reset per topic candidate means a sub-topic id is deduplicated only
                    // within its own topic.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).topicMasterDetails.id
                    val topic_name = currentItems0.get(i1).topicMasterDetails.topicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<SubTopic>()
                        // Topic rows are gathered from the full input list with ==, not from
                        // currentItems0, so rows of any lesson that share this topic id are
                        // included.
                        for (fil1 in list) {
                            if (fil1.topicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // The first occurrence of a sub-topic id wins, and its subTopicName
                            // and details are what the SubTopics carries.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.subTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        // Lesson, topic and sub-topic ids all reach the display classes in string
                        // form.
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // The name used for the lesson is the one read from that lesson's first row in the
                // input.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // The result is empty when the input list is empty.
        return all_content_final
    }

    /**
     * The same grouping for the teacher-dashboard SubTopic class, which is read through the same
     * field names as the note-book SubTopic. Rows with equal values therefore produce the same
     * Lessons tree as getAllBookDataFormattedAndSetInLessonsAdapterAdmin. Example: rows (lesson 1,
     * topic 2, sub 3) and (1, 4, 5) give lesson 1 with topic 2 → [3] followed by topic 4 → [5].
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterAdminTwo(list: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].subTopicMasterLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].subTopicMasterLessonMasterDetails.lessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // This clears the topic and sub-topic dedup state before each input row is considered
            // as a lesson start. It runs whether or not that lesson id was seen before.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic>()
                for (fil1 in list) {
                    // Lesson ids are matched as text, so the comparison is exact: "7" and "07" are
                    // different lessons.
                    if (fil1.subTopicMasterLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // This resets sub-topic dedup for each topic candidate, including candidates
                    // that the topic check below skips because they were already emitted.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).topicMasterDetails.id
                    val topic_name = currentItems0.get(i1).topicMasterDetails.topicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic>()
                        // The scan runs over the full list, so a topic's sub-topics come from
                        // every row with that topic id, not only from rows of the current lesson.
                        for (fil1 in list) {
                            if (fil1.topicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // Repeated sub-topic ids under one topic keep only the first row's
                            // name and details.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.subTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // Lessons are appended in order of each lesson id's first row, each with the
                // literal "1" as its first argument.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // An empty input yields an empty list.
        return all_content_final
    }



    /**
     * Groups InstituteSubTopic rows through instituteLessonMasterDetails and
     * instituteTopicMasterDetails, naming sub-topics from instituteSubTopicName. Example: rows
     * (lesson 4, topic 2, sub 7) and (4, 3, 8) give lesson 4 with topic 2 → [7] and then topic 3 →
     * [8], in first-appearance order. An empty list returns an empty list.
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterIns(list: List<InstituteSubTopic>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].instituteLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].instituteLessonMasterDetails.instituteLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Topic dedup starts fresh for each row considered as a lesson start, which limits it
            // to the lesson built in this iteration.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                // Marking the lesson as seen here makes every later row with this lesson id skip
                // the whole block.
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<InstituteSubTopic>()
                // The rows of this lesson are taken in input order, which fixes the topic order
                // shown for the lesson.
                for (fil1 in list) {
                    if (fil1.instituteLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    uniqueSubTopicIdTwo.clear()
                    // The topic id is read from the row's institute topic details. The uniqueness
                    // list stores its string form, and the filter below uses ==.
                    val topic_id = currentItems0.get(i1).instituteTopicMasterDetails.id
                    val topic_name = currentItems0.get(i1).instituteTopicMasterDetails.instituteTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<InstituteSubTopic>()
                        // The sub-topic scan runs over the whole input list by topic id, not only
                        // over this lesson's rows.
                        for (fil1 in list) {
                            if (fil1.instituteTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // The first row for a sub-topic id supplies instituteSubTopicName and
                            // details, and duplicates are skipped.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.instituteSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // Each institute lesson is stored with the literal "1" as its first argument, its
                // first row's name, and its id string.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // One entry is returned per distinct institute lesson id, and the list is empty for empty
        // input.
        return all_content_final
    }

    /**
     * Groups the teacher-dashboard InstituteSubTopic class with the same fields and steps as
     * getAllBookDataFormattedAndSetInLessonsAdapterIns. Example: rows (lesson 5, topic 1, sub 2),
     * (6, 9, 3) and (5, 1, 4) give lesson 5 → topic 1 → [2, 4], then lesson 6 → topic 9 → [3].
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterInsTwo(list: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSubTopic>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].instituteLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].instituteLessonMasterDetails.instituteLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Clearing on every iteration keeps topic and sub-topic dedup from leaking between
            // lessons.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSubTopic>()
                for (fil1 in list) {
                    // Lesson ids are compared as strings, consistent with how they are stored in
                    // uniqueLessonIdTwo.
                    if (fil1.instituteLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // Sub-topic dedup restarts for each topic candidate.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).instituteTopicMasterDetails.id
                    val topic_name = currentItems0.get(i1).instituteTopicMasterDetails.instituteTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSubTopic>()
                        // Topic rows are gathered from the entire list by ==, so every row with
                        // this topic id contributes sub-topics.
                        for (fil1 in list) {
                            if (fil1.instituteTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // A later row repeating a sub-topic id adds nothing.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.instituteSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // The lesson is built with the literal "1", the name from its first row, and its
                // id string.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // The result is empty for an empty input.
        return all_content_final
    }



    /**
     * Groups SectionDetails rows, reading sectionLessonMasterDetails, sectionTopicMasterDetails
     * and sectionSubTopicName. Example: rows (lesson 2, topic 4, sub 6), (2, 4, 6) and (2, 5, 7)
     * give lesson 2 with topic 4 → [6] and topic 5 → [7]; the duplicate sub 6 appears once.
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterSection(list: List<SectionDetails>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].sectionLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].sectionLessonMasterDetails.sectionLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Both dedup lists restart for each row considered as a lesson start.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                // The lesson id is recorded first, so later rows of this section lesson are
                // skipped by the outer check.
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<SectionDetails>()
                for (fil1 in list) {
                    // This keeps only rows whose section lesson id text equals the current one, in
                    // input order.
                    if (fil1.sectionLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // Clearing per topic candidate means a sub-topic id shared by two topics is
                    // listed under both.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).sectionTopicMasterDetails.id
                    val topic_name = currentItems0.get(i1).sectionTopicMasterDetails.sectionTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<SectionDetails>()
                        // The filter covers the whole input and compares section topic ids with
                        // ==.
                        for (fil1 in list) {
                            if (fil1.sectionTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // Only the first row per sub-topic id is turned into a SubTopics,
                            // using its section sub-topic name and details.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.sectionSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // The section lesson is stored with the literal "1" as its first argument.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // One entry is returned per distinct section lesson id, in order of first appearance.
        return all_content_final
    }

    /**
     * The same grouping for the teacher-dashboard SectionDetails class, read through identical
     * field names. Example: rows (lesson 8, topic 1, sub 1) and (9, 1, 2) give lesson 8 and lesson
     * 9, each holding topic 1 with subs [1, 2], because the sub-topic filter spans the full list.
     */
    fun getAllBookDataFormattedAndSetInLessonsAdapterSectionTwo(list: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SectionDetails>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].sectionLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].sectionLessonMasterDetails.sectionLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Topic dedup is cleared per lesson candidate, so lesson 9 in that example lists topic
            // 1 again.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]

            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                // The first row for the lesson supplies the name that lesson_name0 already holds.
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SectionDetails>()
                for (fil1 in list) {
                    // Rows are matched on the text of the section lesson id.
                    if (fil1.sectionLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // Sub-topic dedup is reset before each topic candidate is examined.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).sectionTopicMasterDetails.id
                    val topic_name = currentItems0.get(i1).sectionTopicMasterDetails.sectionTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SectionDetails>()
                        // Rows from any lesson with this section topic id are gathered here.
                        for (fil1 in list) {
                            if (fil1.sectionTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // A duplicated sub-topic id keeps the name and details from its first
                            // row.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.sectionSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // The literal "1" is the first argument for every section lesson.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // An empty input yields an empty list.
        return all_content_final
    }




    /**
     * Groups institute competitive sub-topic rows through instituteCompetitiveLessonMasterDetails
     * and instituteCompetitiveTopicMasterDetails, naming sub-topics from competitiveSubTopicName.
     * Example: rows (lesson 1, topic 2, sub 3), (1, 2, 4) and (1, 5, 6) give lesson 1 with topic 2
     * → [3, 4] and topic 5 → [6].
     */
    fun getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterIns(list: List<ResponseInstituteGetCompetitiveSubTopicItem>): List<Lessons> {
        val lessonIdsTwo = ArrayList<String>()
        val lessonNamesTwo = ArrayList<String>()

        val uniqueLessonIdTwo = ArrayList<String>()
        val uniqueTopicIdTwo = ArrayList<String>()
        val uniqueSubTopicIdTwo = ArrayList<String>()

        val all_content_final = ArrayList<Lessons>()

        //get only lesson data
        for (i in 0 until list.size) {
            val lessonIdTwo =
                list[i].instituteCompetitiveLessonMasterDetails.id.toString()
            lessonIdsTwo.add(lessonIdTwo)
            val lessonNameTwo =
                list[i].instituteCompetitiveLessonMasterDetails.competitiveLessonName.toString()
            lessonNamesTwo.add(lessonNameTwo)
        }

        //get lesson Id wise and set it in a list...
        for (i in 0 until lessonIdsTwo.size) {
            // Topic and sub-topic dedup restart for each row considered as a lesson start.
            uniqueTopicIdTwo.clear()
            uniqueSubTopicIdTwo.clear()

            val lesson_id0 = lessonIdsTwo[i]
            val lesson_name0 = lessonNamesTwo[i]


            if (!uniqueLessonIdTwo.contains(lesson_id0)) {  //only add data which does not contain lesson id
                // The id is recorded before building, so this lesson is built only once, at its
                // first row.
                uniqueLessonIdTwo.add(lesson_id0)
                //filter all data lesson id wise
                val currentItems0 = ArrayList<ResponseInstituteGetCompetitiveSubTopicItem>()
                for (fil1 in list) {
                    // Rows of this lesson are taken in input order, and their order decides topic
                    // order.
                    if (fil1.instituteCompetitiveLessonMasterDetails.id.toString() == lesson_id0) {
                        currentItems0.add(fil1)
                    }
                }
                val topics_final = ArrayList<Topics>()
                Utils.log("lessonId:", ":$lesson_id0")

                for (i1 in 0 until currentItems0.size) {   //topic ids
                    // Sub-topic dedup is scoped to the topic about to be examined.
                    uniqueSubTopicIdTwo.clear()
                    val topic_id = currentItems0.get(i1).instituteCompetitiveTopicMasterDetails.id
                    val topic_name = currentItems0.get(i1).instituteCompetitiveTopicMasterDetails.competitiveTopicName
                    if (!uniqueTopicIdTwo.contains(topic_id.toString())) {
                        uniqueTopicIdTwo.add(topic_id.toString())
                        //filter all data topic id wise
                        val currentItems1 = ArrayList<ResponseInstituteGetCompetitiveSubTopicItem>()
                        // The topic filter runs over the full input with ==, not only over
                        // currentItems0.
                        for (fil1 in list) {
                            if (fil1.instituteCompetitiveTopicMasterDetails.id == topic_id) {
                                currentItems1.add(fil1)
                            }
                        }
                        val sub_topics_final = ArrayList<SubTopics>()
                        Utils.log("topicId:", ":$topic_id")
                        for (i2 in 0 until currentItems1.size) {  //sub topics
                            val sub_topic = currentItems1.get(i2)
                            // Only the first row for each sub-topic id is kept, supplying
                            // competitiveSubTopicName and details.
                            if (!uniqueSubTopicIdTwo.contains(sub_topic.id.toString())) {
                                uniqueSubTopicIdTwo.add(sub_topic.id.toString())
                                Utils.log("subTopicId:", ":" + sub_topic.id)
                                sub_topics_final.add(
                                    SubTopics(
                                        sub_topic.competitiveSubTopicName,
                                        sub_topic.id.toString(),
                                        sub_topic.details
                                    )
                                )
                            }
                        }
                        topics_final.add(Topics(topic_name, topic_id.toString(), sub_topics_final))
                    }
                }
                // The institute competitive lesson is stored with the literal "1" as its first
                // argument.
                all_content_final.add(
                    Lessons("1", lesson_name0, lesson_id0, topics_final)
                )
            }
        }
        // The list is empty when the input is empty.
        return all_content_final
    }





    /**
     * Builds one page per lesson, in list order. Each page is a header naming gradeName and the
     * lesson's lessonName, followed by the data of every sub-topic, topic by topic. Example: two
     * lessons, the first holding subs A and B under one topic and C under another, give two
     * strings, the first being header + A + B + C. An empty lessons list gives an empty result,
     * and a lesson with no topics gives a header-only page.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(sylStrucType: String, gradeName: String, allContentJustBookData: List<Lessons>): List<String> {
        val html_string_list = arrayListOf<String>()

        for (a in 0 until allContentJustBookData.size){

            //byLesson
            val pdf_view = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Lesson: </span> \n${allContentJustBookData.get(a).lessonName}      </span>\n    </div><hr/>"

            // data restarts empty for each lesson, so no page carries content from the previous
            // lesson.
            var data = ""
            for (t in 0 until allContentJustBookData.get(a).topics.size){
                for (s in 0 until allContentJustBookData.get(a).topics.get(t).subTopics.size){
                    // Sub-topic HTML is concatenated exactly as stored, with no separator between
                    // pieces.
                    data += allContentJustBookData.get(a).topics.get(t).subTopics.get(s).data
                }
            }

            // The header always comes first, so every page begins with the class and lesson line
            // even when data is empty.
            html_string_list.add(pdf_view + data)
        }

        // The result holds exactly one page per input lesson.
        return html_string_list
    }



    /**
     * Pages every question row from one of two lists: "A" reads allContentQ and "I" reads
     * allContentQIns. Any other code returns an empty list because both appends sit inside the
     * branches. Every page carries the same "All questions" header. Example: 23 questions with
     * text give pages holding 10, 10 and 3 questions, while 20 questions give three pages, the
     * last holding only the header.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAll(sylStrucType: String, gradeName: String, allContentQ: List<ResponseCompetitiveQuestionBankItem>, allContentQIns: List<ResponseCompetitiveQuestionBankInsItem>): List<String> {
        val html_string_list = arrayListOf<String>()
        // This accumulates the body HTML of the page being filled and is reset to empty after each
        // full page.
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //header
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >All questions</span> \n      </span>\n    </div><hr/>"

        // The running number of shown questions is shared across pages, so the second page starts
        // at 11, not 1.
        var slNo = 0

        if (sylStrucType == "A"){
            for (a in 0 until allContentQ.size) {
                // Rows with a null question are skipped and do not advance slNo, so the shown
                // numbering has no gaps.
                if (allContentQ.get(a).question!=null) {
                    slNo += 1

                    // The first argument, a, is the row's index in the whole input, counting rows
                    // skipped for a null question. slNo is the running number among shown
                    // questions only. For example, if row 0 has no question, row 1 is passed with
                    // a = 1 and slNo = 1.
                    data += Utils.getQuestionBankBodyWithSlNo(
                        a,
                        allContentQ.get(a).question,
                        slNo,
                        allContentQ.get(a).option_a,
                        allContentQ.get(a).option_b,
                        allContentQ.get(a).option_c,
                        allContentQ.get(a).option_d,
                        allContentQ.get(a).sol,
                        allContentQ.get(a).ans
                    )
                    // A page is closed after every tenth shown question. The check uses slNo, not
                    // the row index a, so skipped rows do not shift the page breaks.
                    if (slNo % 10 == 0) {
                        html_string_list.add(html_string_one + data)
                        data = ""
                    }
                }
            }
            // The remainder is always appended, even when empty. Zero shown questions give one
            // header-only page, and a count that is a multiple of ten gives a trailing header-only
            // page.
            html_string_list.add(html_string_one + data)
        }
        else if (sylStrucType == "I"){
            // The institute rows go through the same skip, numbering and ten-per-page rule, with a
            // still being the row's index in allContentQIns.
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    slNo += 1

                    data += Utils.getQuestionBankBodyWithSlNo(
                        a,
                        allContentQIns.get(a).question,
                        slNo,
                        allContentQIns.get(a).option_a,
                        allContentQIns.get(a).option_b,
                        allContentQIns.get(a).option_c,
                        allContentQIns.get(a).option_d,
                        allContentQIns.get(a).sol,
                        allContentQIns.get(a).ans
                    )
                    if (slNo % 10 == 0) {
                        html_string_list.add(html_string_one + data)
                        data = ""
                    }
                }
            }
            html_string_list.add(html_string_one + data)
        }

        // For a code other than "A" or "I", neither branch ran, so the list is empty.
        return html_string_list
    }



    /**
     * The same "All questions" paging for the AdminGet and InstituteGet competitive response
     * items. Codes other than "A" and "I" give an empty list. A known code with no non-null
     * questions gives one header-only page. Example: 31 questions give four pages holding 10, 10,
     * 10 and 1.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwo(sylStrucType: String, gradeName: String, allContentQ: List<AdminGetCompetitiveQuestionBankResponseItem>, allContentQIns: List<InstituteGetCompetitiveQuestionBankResponseItem>): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //header
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >All questions</span> \n      </span>\n    </div><hr/>"

        // slNo starts at 0 and counts only rows with a non-null question, so the first shown
        // question is number 1.
        var slNo = 0

        if (sylStrucType == "A"){
            for (a in 0 until allContentQ.size) {
                if (allContentQ.get(a).question!=null) {
                    slNo += 1

                    data += Utils.getQuestionBankBodyWithSlNo(
                        a,
                        allContentQ.get(a).question,
                        slNo,
                        allContentQ.get(a).option_a,
                        allContentQ.get(a).option_b,
                        allContentQ.get(a).option_c,
                        allContentQ.get(a).option_d,
                        allContentQ.get(a).sol,
                        allContentQ.get(a).ans
                    )
                    // After questions 10, 20, 30 and so on, the page is emitted and data restarts
                    // empty.
                    if (slNo % 10 == 0) {
                        html_string_list.add(html_string_one + data)
                        data = ""
                    }
                }
            }
            // The trailing page is appended inside the branch, so it exists only for a recognised
            // code.
            html_string_list.add(html_string_one + data)
        }
        else if (sylStrucType == "I"){
            // Institute rows are counted on the same slNo and paged by the same rule.
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    slNo += 1

                    data += Utils.getQuestionBankBodyWithSlNo(
                        a,
                        allContentQIns.get(a).question,
                        slNo,
                        allContentQIns.get(a).option_a,
                        allContentQIns.get(a).option_b,
                        allContentQIns.get(a).option_c,
                        allContentQIns.get(a).option_d,
                        allContentQIns.get(a).sol,
                        allContentQIns.get(a).ans
                    )
                    if (slNo % 10 == 0) {
                        html_string_list.add(html_string_one + data)
                        data = ""
                    }
                }
            }
            html_string_list.add(html_string_one + data)
        }

        // The result holds at least one page for "A" or "I" and none for any other code.
        return html_string_list
    }





    /**
     * A three-source variant: "A" reads allContentQ, "I" reads allContentQIns and "B" reads
     * allContentQSecs, with the same skip of null questions, running slNo and ten-per-page split.
     * The when has no else branch, so an unmatched code leaves the list empty. Example: "B" with
     * 12 section questions gives two pages, one with questions 1–10 and one with 11–12.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBook(sylStrucType: String, gradeName: String, allContentQ: List<ResponseQuestionBankItem>, allContentQIns: List<ResponseQuestionBankInstituteItem>, allContentQSecs: List<ResponseQuestionBankSectionItem>): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //header
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >All questions</span> \n      </span>\n    </div><hr/>"

        var slNo = 0

        // Exactly one branch runs, and the other two lists are not read, so they may be empty.
        when(sylStrucType){
            "A" -> {
                for (a in 0 until allContentQ.size) {
                    if (allContentQ.get(a).question!=null) {
                        slNo += 1

                        data += Utils.getQuestionBankBodyWithSlNo(
                            a,
                            allContentQ.get(a).question,
                            slNo,
                            allContentQ.get(a).option_a,
                            allContentQ.get(a).option_b,
                            allContentQ.get(a).option_c,
                            allContentQ.get(a).option_d,
                            allContentQ.get(a).sol,
                            allContentQ.get(a).ans
                        )
                        if (slNo % 10 == 0) {
                            html_string_list.add(html_string_one + data)
                            data = ""
                        }
                    }
                }
                // The admin branch always ends with one more page, which is header-only when the
                // count is zero or a multiple of ten.
                html_string_list.add(html_string_one + data)
            }
            "I" -> {
                // Institute rows with a null question are skipped without consuming a number.
                for (a in 0 until allContentQIns.size) {
                    if (allContentQIns.get(a).question!=null) {
                        slNo += 1

                        data += Utils.getQuestionBankBodyWithSlNo(
                            a,
                            allContentQIns.get(a).question,
                            slNo,
                            allContentQIns.get(a).option_a,
                            allContentQIns.get(a).option_b,
                            allContentQIns.get(a).option_c,
                            allContentQIns.get(a).option_d,
                            allContentQIns.get(a).sol,
                            allContentQIns.get(a).ans
                        )
                        if (slNo % 10 == 0) {
                            html_string_list.add(html_string_one + data)
                            data = ""
                        }
                    }
                }
                html_string_list.add(html_string_one + data)
            }
            "B" -> {
                // Section rows are numbered with the same slNo. The a passed for each row is its
                // index in allContentQSecs, counting skipped rows.
                for (a in 0 until allContentQSecs.size) {
                    if (allContentQSecs.get(a).question!=null) {
                        slNo += 1

                        data += Utils.getQuestionBankBodyWithSlNo(
                            a,
                            allContentQSecs.get(a).question,
                            slNo,
                            allContentQSecs.get(a).option_a,
                            allContentQSecs.get(a).option_b,
                            allContentQSecs.get(a).option_c,
                            allContentQSecs.get(a).option_d,
                            allContentQSecs.get(a).sol,
                            allContentQSecs.get(a).ans
                        )
                        if (slNo % 10 == 0) {
                            html_string_list.add(html_string_one + data)
                            data = ""
                        }
                    }
                }
                // The section branch appends its trailing page just as the other two do.
                html_string_list.add(html_string_one + data)
            }
        }

        // The list is empty only when sylStrucType is not "A", "I" or "B".
        return html_string_list
    }





    /**
     * Renders a single question through Utils.getQuestionBankBodyWithSlNo with serial number 1 and
     * returns that String itself, with no header and no paging. id must be the decimal text of an
     * Int. String.toInt throws NumberFormatException otherwise, for example for "12a" or for a
     * value above Int.MAX_VALUE.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBookSearchPage(id:String,question:String, option_a: String,option_b: String,option_c: String,option_d:String, sol:String, ans:String): String {
        var html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")

        // The parsed id fills the first argument, the slot that the paging methods fill with a row
        // index.
        data += Utils.getQuestionBankBodyWithSlNo(
            id.toInt(),
            question,
            1,
            option_a,
            option_b,
            option_c,
            option_d,
            sol,
            ans
        )

        val jsonString = data
        Utils.log("jsonString", ":"+jsonString)

        // The returned value is the body string alone, not a list.
        return jsonString
    }


    /**
     * Pages the questions of one lesson. A row is shown only if its question is non-null and its
     * lesson id, as a string, equals lessonId, so an id of 42 matches "42" but not "042". "A"
     * reads allContentQ, "I" reads allContentQIns and "B" reads allContentQSecs. The header shows
     * lessonName as passed, without checking it against lessonId.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTextBook(sylStrucType: String, gradeName: String, allContentQ: List<ResponseQuestionBankItem>, allContentQIns: List<ResponseQuestionBankInstituteItem>, allContentQSecs: List<ResponseQuestionBankSectionItem>, lessonId: String, lessonName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byLesson
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Lesson: </span>${lessonName} \n      </span>\n    </div><hr/>"

        // Only matching rows advance slNo, so numbering restarts at 1 for each lesson filter; the
        // third matching row out of 50 is shown as 3.
        var slNo = 0

        // The final append sits after the when, so every call returns at least one page, even for
        // an unmatched code.
        when(sylStrucType){
            "A"->{
                for (a in 0 until allContentQ.size) {
                    if (allContentQ.get(a).question!=null) {
                        // An admin row is counted only when its lessonMasterDetails id text equals
                        // lessonId exactly.
                        if (allContentQ.get(a).lessonMasterDetails.id.toString() == lessonId) {
                            slNo += 1

                            // Only this branch passes the body through trimIndent, which removes
                            // the lines' common leading indentation and a blank first or last
                            // line. "A" pages can therefore differ in whitespace from "I" and "B"
                            // pages.
                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQ.get(a).question,
                                slNo,
                                allContentQ.get(a).option_a,
                                allContentQ.get(a).option_b,
                                allContentQ.get(a).option_c,
                                allContentQ.get(a).option_d,
                                allContentQ.get(a).sol,
                                allContentQ.get(a).ans
                            ).trimIndent()
                            // Paging counts only questions of this lesson, so a lesson with 10
                            // matches fills exactly one page and leaves a header-only trailing
                            // page.
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
            "I"->{
                for (a in 0 until allContentQIns.size) {
                    if (allContentQIns.get(a).question!=null) {
                        // Institute rows without lesson details are skipped and never counted.
                        if (allContentQIns.get(a).instituteLessonMasterDetails != null) {
                            if (allContentQIns.get(a).instituteLessonMasterDetails.id.toString() == lessonId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQIns.get(a).question,
                                    slNo,
                                    allContentQIns.get(a).option_a,
                                    allContentQIns.get(a).option_b,
                                    allContentQIns.get(a).option_c,
                                    allContentQIns.get(a).option_d,
                                    allContentQIns.get(a).sol,
                                    allContentQIns.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
            "B"->{
                for (a in 0 until allContentQSecs.size) {
                    if (allContentQSecs.get(a).question!=null) {
                        // Section rows lacking lesson details are passed over without advancing
                        // slNo.
                        if (allContentQSecs.get(a).sectionLessonMasterDetails != null) {
                            // A section row matches when the text of its section lesson id equals
                            // lessonId.
                            if (allContentQSecs.get(a).sectionLessonMasterDetails.id.toString() == lessonId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQSecs.get(a).question,
                                    slNo,
                                    allContentQSecs.get(a).option_a,
                                    allContentQSecs.get(a).option_b,
                                    allContentQSecs.get(a).option_c,
                                    allContentQSecs.get(a).option_d,
                                    allContentQSecs.get(a).sol,
                                    allContentQSecs.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
        }
        // This appends the remainder page for whichever branch ran, or a header-only page when
        // none did.
        html_string_list.add(html_string_one + data)

        // The result always holds one page plus one more for every ten matched questions.
        return html_string_list
    }





    /**
     * Builds a content page for each lesson whose id equals lessonId. Normally that is one page,
     * but two lessons sharing the id give two pages, and no match gives an empty list. The header
     * shows the matched lesson's own lessonName field, and the body concatenates all of its
     * sub-topics' data in topic order.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(sylStrucType: String, gradeName: String, allContent: List<Lessons>, lessonId: String, lessonName: String): List<String> {
        val html_string_list = arrayListOf<String>()

        for (a in 0 until allContent.size){

            // The match is an exact == comparison against lessonId.
            if (allContent.get(a).id == lessonId){
                //byLesson
                val pdf_view = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Lesson: </span> \n${allContent.get(a).lessonName}      </span>\n    </div><hr/>"

                // data is local to the matched lesson, so a second match starts its own page from
                // empty.
                var data = ""
                for (t in 0 until allContent.get(a).topics.size){
                    for (s in 0 until allContent.get(a).topics.get(t).subTopics.size){
                        data += allContent.get(a).topics.get(t).subTopics.get(s).data
                    }
                }

                // Each matched lesson yields exactly one page, however long its content is.
                html_string_list.add(pdf_view + data)
            }
        }
        // The result is empty when no lesson id matches.
        return html_string_list
    }

    /**
     * Pages competitive questions of one lesson for the AdminGet and InstituteGet items. "A"
     * matches competitiveLessonMasterDetails.id and "I" matches
     * instituteCompetitiveLessonMasterDetails.id, each compared as a string with lessonId. Because
     * the final append sits outside the branches, even an unknown code returns one header-only
     * page.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLesson(sylStrucType: String, gradeName: String, allContentQ: List<AdminGetCompetitiveQuestionBankResponseItem>, allContentQIns: List<InstituteGetCompetitiveQuestionBankResponseItem>, lessonId: String, lessonName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byLesson
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Lesson: </span>${lessonName} \n      </span>\n    </div><hr/>"

        // The count covers only rows that pass both the question and lesson checks.
        var slNo = 0

        if (sylStrucType == "A"){
            for (a in 0 until allContentQ.size) {
                if (allContentQ.get(a).question!=null) {
                    // Admin rows are compared on the text of the competitive lesson id, for
                    // example 15 matches "15".
                    if (allContentQ.get(a).competitiveLessonMasterDetails.id.toString() == lessonId) {
                        slNo += 1

                        data += Utils.getQuestionBankBodyWithSlNo(
                            a,
                            allContentQ.get(a).question,
                            slNo,
                            allContentQ.get(a).option_a,
                            allContentQ.get(a).option_b,
                            allContentQ.get(a).option_c,
                            allContentQ.get(a).option_d,
                            allContentQ.get(a).sol,
                            allContentQ.get(a).ans
                        )
                        // Every tenth matching question closes a page, and numbering continues on
                        // the next one.
                        if (slNo % 10 == 0) {
                            html_string_list.add(html_string_one + data)
                            data = ""
                        }
                    }
                }
            }
        }
        else if (sylStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Rows with no lesson details never match and do not advance slNo.
                    if (allContentQIns.get(a).instituteCompetitiveLessonMasterDetails != null) {
                        // Institute rows reach this comparison only after the null check above.
                        if (allContentQIns.get(a).instituteCompetitiveLessonMasterDetails.id.toString() == lessonId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // The remainder is appended once, after whichever branch ran.
        html_string_list.add(html_string_one + data)

        return html_string_list
    }

    /**
     * The same lesson filter and paging for ResponseCompetitiveQuestionBankItem and
     * ResponseCompetitiveQuestionBankInsItem rows. Example: lessonId "7" with 15 matching rows
     * among 40 gives two pages, numbered 1–10 and 11–15. The a passed for each row is still its
     * index among all 40.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTwo(sylStrucType: String, gradeName: String, allContentQ: List<ResponseCompetitiveQuestionBankItem>, allContentQIns: List<ResponseCompetitiveQuestionBankInsItem>, lessonId: String, lessonName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byLesson
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Lesson: </span>${lessonName} \n      </span>\n    </div><hr/>"

        var slNo = 0

        // Only "A" and "I" select a list; any other code leaves data empty for the final page.
        if (sylStrucType == "A"){
            for (a in 0 until allContentQ.size) {
                if (allContentQ.get(a).question!=null) {
                    // The lesson id is compared as text, and rows of other lessons are passed over
                    // without advancing slNo.
                    if (allContentQ.get(a).competitiveLessonMasterDetails.id.toString() == lessonId) {
                        slNo += 1

                        data += Utils.getQuestionBankBodyWithSlNo(
                            a,
                            allContentQ.get(a).question,
                            slNo,
                            allContentQ.get(a).option_a,
                            allContentQ.get(a).option_b,
                            allContentQ.get(a).option_c,
                            allContentQ.get(a).option_d,
                            allContentQ.get(a).sol,
                            allContentQ.get(a).ans
                        )
                        if (slNo % 10 == 0) {
                            html_string_list.add(html_string_one + data)
                            data = ""
                        }
                    }
                }
            }
        }
        else if (sylStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Institute rows without competitive lesson details are skipped before the id
                    // comparison.
                    if (allContentQIns.get(a).instituteCompetitiveLessonMasterDetails != null) {
                        if (allContentQIns.get(a).instituteCompetitiveLessonMasterDetails.id.toString() == lessonId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // This always appends one more page, which is header-only when no rows matched or the
        // count is a multiple of ten.
        html_string_list.add(html_string_one + data)

        return html_string_list
    }



    /**
     * Finds the lessons whose id equals lessonId and builds a page for each topic of the first
     * match whose id equals topicId. Each page has a "Topic" header and the concatenated data of
     * that topic's sub-topics. If no lesson matches, or the first match has no such topic, the
     * result is empty. Further lessons with the same id are not read.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(topicId: String, lessonId: String, gradeName: String, allContentAdminOrIns: List<Lessons>): List<String> {
        val html_string_list = arrayListOf<String>()

        // Every matching lesson is gathered here, but only the element at index 0 is read below.
        val items: java.util.ArrayList<Lessons> = arrayListOf()
        for (a in 0 until allContentAdminOrIns.size){
            if (allContentAdminOrIns.get(a).id == lessonId){
               items.add(allContentAdminOrIns.get(a))
            }
        }
        // The size check guards items.get(0), which would throw IndexOutOfBoundsException on an
        // empty list.
        if (items.size!=0) {
            for (i in 0 until items.get(0).topics.size) {
                val items_one = items.get(0).topics.get(i)
                // Topic ids are compared with == against topicId, so the match is exact text
                // equality.
                if (items_one.id == topicId) {
                    //byTopic
                    val pdf_view_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Topic: </span> \n${items_one.topicName}      </span>\n    </div><hr/>"

                    // data restarts for each matched topic, so two topics sharing the id give two
                    // separate pages.
                    var data = ""
                    for (s in 0 until items_one.subTopics.size) {
                        data += items_one.subTopics.get(s).data
                    }

                    // The header names the topic's own topicName, followed by its sub-topics' data
                    // in stored order.
                    html_string_list.add(pdf_view_one + data)
                }
            }
        }
        // The result is empty when nothing matched.
        return html_string_list
    }

    /**
     * Searches every topic of the first lesson whose id equals lessonId and adds one page per
     * sub-topic whose id equals subtopicId. Each page has a "Sub Topic" header with that
     * sub-topic's name, followed by its data. Sub-topic ids repeated within the lesson give one
     * page each, and no match gives an empty list.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(subtopicId: String, allContentAdminOrIns: List<Lessons>, lessonId: String, gradeName: String): List<String> {
        val html_string_list = arrayListOf<String>()

        val items: java.util.ArrayList<Lessons> = arrayListOf()
        for (a in 0 until allContentAdminOrIns.size){
            if (allContentAdminOrIns.get(a).id == lessonId){
                items.add(allContentAdminOrIns.get(a))
            }
        }
        // Without a matching lesson the loops are skipped and the list stays empty.
        if (items.size!=0) {
            for (i in 0 until items.get(0).topics.size) {
                val items_one = items.get(0).topics.get(i)
                // All topics are scanned, since only the sub-topic id is used for matching and no
                // topic id is given.
                for (s in 0 until items_one.subTopics.size) {
                    val items_two = items_one.subTopics.get(s)
                    if (items_two.id == subtopicId) {
                        //bySubTopic
                        val pdf_view_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Sub Topic: </span> \n${items_two.subTopicName}      </span>\n    </div><hr/>"

                        // The "" prefix makes this a String concatenation, so each page holds
                        // exactly one sub-topic's data.
                        val data = "" + items_two.data

                        html_string_list.add(pdf_view_one + data)
                    }
                }
            }
        }
        // One page is returned per matching sub-topic, in topic then sub-topic order.
        return html_string_list
    }

    /**
     * Ten-per-page paging of competitive questions whose topic id, as a string, equals topicId.
     * "A" reads allContentQAdmin and "I" reads allContentQIns. Rows with a null question or no
     * topic details are skipped without advancing slNo.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopic(gradeName: String, syllStrucType: String, allContentQAdmin: List<AdminGetCompetitiveQuestionBankResponseItem>, allContentQIns: List<InstituteGetCompetitiveQuestionBankResponseItem>, topicId: String, topicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Topic: </span>${topicName} \n      </span>\n    </div><hr/>"

        // Only rows whose topic matches advance the count, so numbering begins at 1 within the
        // topic.
        var slNo = 0

        if (syllStrucType == "A") {
            for (a in 0 until allContentQAdmin.size) {
                if (allContentQAdmin.get(a).question != null) {
                    if (allContentQAdmin.get(a).competitiveTopicMasterDetails!=null) {
                        // The id is compared as text, so a topic id of 12 matches "12".
                        if (allContentQAdmin.get(a).competitiveTopicMasterDetails?.id.toString() == topicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQAdmin.get(a).question,
                                slNo,
                                allContentQAdmin.get(a).option_a,
                                allContentQAdmin.get(a).option_b,
                                allContentQAdmin.get(a).option_c,
                                allContentQAdmin.get(a).option_d,
                                allContentQAdmin.get(a).sol,
                                allContentQAdmin.get(a).ans
                            )
                            // The page break counts matched questions only, so skipped rows never
                            // shorten a page.
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        else if (syllStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Institute rows without topic details are passed over before the id is read.
                    if (allContentQIns.get(a).instituteCompetitiveTopicMasterDetails != null) {
                        if (allContentQIns.get(a).instituteCompetitiveTopicMasterDetails.id.toString() == topicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // This is appended outside the branches. An "A" or "I" call with no match, or any other
        // code, returns one header-only page.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }



    /**
     * Topic paging for the text-book question types. "A" filters allContentQAdmin by
     * topicMasterDetails.id, "I" filters allContentQIns by instituteTopicMasterDetails.id and "B"
     * filters allContentQSec by sectionTopicMasterDetails.id, each as a string against topicId.
     * Rows with a null question or no topic details do not consume a serial number. Example: 11
     * matching rows give two pages, one with 1–10 and one with 11.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo(gradeName: String, syllStrucType: String, allContentQAdmin: List<ResponseQuestionBankItem>, allContentQIns: List<ResponseQuestionBankInstituteItem>, allContentQSec: List<ResponseQuestionBankSectionItem>, topicId: String, topicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Topic: </span>${topicName} \n      </span>\n    </div><hr/>"

        var slNo = 0

        // There is no else branch. An unmatched code runs no loop, and the single header-only page
        // comes from the append after the when.
        when(syllStrucType){
            "A" ->{
                for (a in 0 until allContentQAdmin.size) {
                    if (allContentQAdmin.get(a).question != null) {
                        if (allContentQAdmin.get(a).topicMasterDetails!=null) {
                            // A match needs exact text equality between the admin topic id and
                            // topicId.
                            if (allContentQAdmin.get(a).topicMasterDetails.id.toString() == topicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQAdmin.get(a).question,
                                    slNo,
                                    allContentQAdmin.get(a).option_a,
                                    allContentQAdmin.get(a).option_b,
                                    allContentQAdmin.get(a).option_c,
                                    allContentQAdmin.get(a).option_d,
                                    allContentQAdmin.get(a).sol,
                                    allContentQAdmin.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
            "I" ->{
                for (a in 0 until allContentQIns.size) {
                    if (allContentQIns.get(a).question!=null) {
                        // Institute rows without topic details are skipped and keep slNo
                        // unchanged.
                        if (allContentQIns.get(a).instituteTopicMasterDetails != null) {
                            if (allContentQIns.get(a).instituteTopicMasterDetails.id.toString() == topicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQIns.get(a).question,
                                    slNo,
                                    allContentQIns.get(a).option_a,
                                    allContentQIns.get(a).option_b,
                                    allContentQIns.get(a).option_c,
                                    allContentQIns.get(a).option_d,
                                    allContentQIns.get(a).sol,
                                    allContentQIns.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
            "B" ->{
                for (a in 0 until allContentQSec.size) {
                    if (allContentQSec.get(a).question!=null) {
                        // Section rows without topic details are skipped the same way.
                        if (allContentQSec.get(a).sectionTopicMasterDetails != null) {
                            if (allContentQSec.get(a).sectionTopicMasterDetails.id.toString() == topicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQSec.get(a).question,
                                    slNo,
                                    allContentQSec.get(a).option_a,
                                    allContentQSec.get(a).option_b,
                                    allContentQSec.get(a).option_c,
                                    allContentQSec.get(a).option_d,
                                    allContentQSec.get(a).sol,
                                    allContentQSec.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every call returns at least this final page, whether or not any row matched.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }



    /**
     * Sub-topic-filtered paging of competitive questions, ten per page under a "Sub Topic" header.
     * Rows with a null question or no sub-topic details are skipped and do not advance slNo.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopic(gradeName: String, syllStrucType: String, allContentQAdmin: List<AdminGetCompetitiveQuestionBankResponseItem>, allContentQIns: List<InstituteGetCompetitiveQuestionBankResponseItem>, subtopicId: String, subtopicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //bySubTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Sub Topic: </span>${subtopicName} \n      </span>\n    </div><hr/>"

        // The count starts at 0 and covers matching sub-topic rows only, so the first shown
        // question is 1.
        var slNo = 0

        if (syllStrucType == "A") {
            for (a in 0 until allContentQAdmin.size) {
                if (allContentQAdmin.get(a).question != null) {
                    if (allContentQAdmin.get(a).competitiveSubTopicMasterDetails!=null) {
                        // The sub-topic id is compared as text, so 30 matches "30" but not "30 ".
                        if (allContentQAdmin.get(a).competitiveSubTopicMasterDetails?.id.toString() == subtopicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQAdmin.get(a).question,
                                slNo,
                                allContentQAdmin.get(a).option_a,
                                allContentQAdmin.get(a).option_b,
                                allContentQAdmin.get(a).option_c,
                                allContentQAdmin.get(a).option_d,
                                allContentQAdmin.get(a).sol,
                                allContentQAdmin.get(a).ans
                            )
                            // Every tenth matched question closes a page, and the header is
                            // repeated on every page.
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        else if (syllStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Institute rows without competitive sub-topic details never reach the id
                    // comparison.
                    if (allContentQIns.get(a).instituteCompetitiveSubTopicMasterDetails != null) {
                        if (allContentQIns.get(a).instituteCompetitiveSubTopicMasterDetails.id.toString() == subtopicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // Appended outside both branches, so an unknown code still yields one header-only page.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }


    /**
     * Sub-topic paging for the text-book question types. "A" reads subTopicMasterDetails, "I"
     * reads instituteSubTopicMasterDetails and "B" reads sectionSubTopicMasterDetails, matching
     * each id as text against subtopicId. Rows with a null question or missing details are skipped
     * uncounted. Example: 25 matches give three pages of 10, 10 and 5.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo(gradeName: String, syllStrucType: String, allContentQAdmin: List<ResponseQuestionBankItem>, allContentQIns: List<ResponseQuestionBankInstituteItem>, allContentQSec: List<ResponseQuestionBankSectionItem>, subtopicId: String, subtopicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //bySubTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Sub Topic: </span>${subtopicName} \n      </span>\n    </div><hr/>"

        var slNo = 0

        // Only one list is read per call, chosen by syllStrucType, and the others may be empty.
        when(syllStrucType){
            "A"->{
                for (a in 0 until allContentQAdmin.size) {
                    if (allContentQAdmin.get(a).question != null) {
                        // Admin rows without sub-topic details are skipped before their id is
                        // read.
                        if (allContentQAdmin.get(a).subTopicMasterDetails!=null) {
                            if (allContentQAdmin.get(a).subTopicMasterDetails.id.toString() == subtopicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQAdmin.get(a).question,
                                    slNo,
                                    allContentQAdmin.get(a).option_a,
                                    allContentQAdmin.get(a).option_b,
                                    allContentQAdmin.get(a).option_c,
                                    allContentQAdmin.get(a).option_d,
                                    allContentQAdmin.get(a).sol,
                                    allContentQAdmin.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
            "I" ->{
                for (a in 0 until allContentQIns.size) {
                    if (allContentQIns.get(a).question!=null) {
                        // Institute rows are matched on the text of
                        // instituteSubTopicMasterDetails.id.
                        if (allContentQIns.get(a).instituteSubTopicMasterDetails != null) {
                            if (allContentQIns.get(a).instituteSubTopicMasterDetails.id.toString() == subtopicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQIns.get(a).question,
                                    slNo,
                                    allContentQIns.get(a).option_a,
                                    allContentQIns.get(a).option_b,
                                    allContentQIns.get(a).option_c,
                                    allContentQIns.get(a).option_d,
                                    allContentQIns.get(a).sol,
                                    allContentQIns.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
            "B"->{
                for (a in 0 until allContentQSec.size) {
                    if (allContentQSec.get(a).question!=null) {
                        // Section rows follow the same null check and text comparison.
                        if (allContentQSec.get(a).sectionSubTopicMasterDetails != null) {
                            if (allContentQSec.get(a).sectionSubTopicMasterDetails.id.toString() == subtopicId) {
                                slNo += 1

                                data += Utils.getQuestionBankBodyWithSlNo(
                                    a,
                                    allContentQSec.get(a).question,
                                    slNo,
                                    allContentQSec.get(a).option_a,
                                    allContentQSec.get(a).option_b,
                                    allContentQSec.get(a).option_c,
                                    allContentQSec.get(a).option_d,
                                    allContentQSec.get(a).sol,
                                    allContentQSec.get(a).ans
                                )
                                if (slNo % 10 == 0) {
                                    html_string_list.add(html_string_one + data)
                                    data = ""
                                }
                            }
                        }
                    }
                }
            }
        }
        // This appends the remainder for the branch that ran, or a header-only page when no branch
        // matched.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }


    /**
     * Topic paging for the ResponseCompetitiveQuestionBankItem and
     * ResponseCompetitiveQuestionBankInsItem rows. "A" matches competitiveTopicMasterDetails.id
     * and "I" matches instituteCompetitiveTopicMasterDetails.id, each as text against topicId.
     * Null questions and missing topic details are skipped without advancing slNo. Example: 9
     * matches give a single page numbered 1–9.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicV2(gradeName: String, syllStrucType: String, allContentQAdmin: List<ResponseCompetitiveQuestionBankItem>, allContentQIns: List<ResponseCompetitiveQuestionBankInsItem>, topicId: String, topicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //byTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Topic: </span>${topicName} \n      </span>\n    </div><hr/>"

        var slNo = 0

        // Codes other than "A" and "I" run neither loop and leave only the final header-only page.
        if (syllStrucType == "A") {
            for (a in 0 until allContentQAdmin.size) {
                if (allContentQAdmin.get(a).question != null) {
                    // Admin rows without topic details are passed over uncounted.
                    if (allContentQAdmin.get(a).competitiveTopicMasterDetails!=null) {
                        if (allContentQAdmin.get(a).competitiveTopicMasterDetails.id.toString() == topicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQAdmin.get(a).question,
                                slNo,
                                allContentQAdmin.get(a).option_a,
                                allContentQAdmin.get(a).option_b,
                                allContentQAdmin.get(a).option_c,
                                allContentQAdmin.get(a).option_d,
                                allContentQAdmin.get(a).sol,
                                allContentQAdmin.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        else if (syllStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Institute rows are checked for topic details before the text comparison of
                    // their id.
                    if (allContentQIns.get(a).instituteCompetitiveTopicMasterDetails != null) {
                        if (allContentQIns.get(a).instituteCompetitiveTopicMasterDetails.id.toString() == topicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // The trailing page is always added, so the result is never empty.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }



    /**
     * Sub-topic-filtered paging for the ResponseCompetitiveQuestionBank item types, ten per page.
     * Rows with a null question or no sub-topic details are skipped without advancing slNo.
     */
    fun getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicV2(gradeName: String, syllStrucType: String, allContentQAdmin: List<ResponseCompetitiveQuestionBankItem>, allContentQIns: List<ResponseCompetitiveQuestionBankInsItem>, subtopicId: String, subtopicName: String): List<String> {
        val html_string_list = arrayListOf<String>()
        var data = ""
        Utils.log("sdfdsfa",":sdf1")
        //bySubTopic
        val html_string_one = "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${gradeName}</span>\n      <span>\n        <span style=\"color: red;\" >Sub Topic: </span>${subtopicName} \n      </span>\n    </div><hr/>"

        // The running number counts only rows of the requested sub-topic.
        var slNo = 0

        if (syllStrucType == "A") {
            for (a in 0 until allContentQAdmin.size) {
                if (allContentQAdmin.get(a).question != null) {
                    // Admin rows without competitive sub-topic details are skipped before the id
                    // is compared.
                    if (allContentQAdmin.get(a).competitiveSubTopicMasterDetails!=null) {
                        if (allContentQAdmin.get(a).competitiveSubTopicMasterDetails.id.toString() == subtopicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQAdmin.get(a).question,
                                slNo,
                                allContentQAdmin.get(a).option_a,
                                allContentQAdmin.get(a).option_b,
                                allContentQAdmin.get(a).option_c,
                                allContentQAdmin.get(a).option_d,
                                allContentQAdmin.get(a).sol,
                                allContentQAdmin.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        else if (syllStrucType == "I"){
            for (a in 0 until allContentQIns.size) {
                if (allContentQIns.get(a).question!=null) {
                    // Institute rows are matched on the text of
                    // instituteCompetitiveSubTopicMasterDetails.id.
                    if (allContentQIns.get(a).instituteCompetitiveSubTopicMasterDetails != null) {
                        if (allContentQIns.get(a).instituteCompetitiveSubTopicMasterDetails.id.toString() == subtopicId) {
                            slNo += 1

                            data += Utils.getQuestionBankBodyWithSlNo(
                                a,
                                allContentQIns.get(a).question,
                                slNo,
                                allContentQIns.get(a).option_a,
                                allContentQIns.get(a).option_b,
                                allContentQIns.get(a).option_c,
                                allContentQIns.get(a).option_d,
                                allContentQIns.get(a).sol,
                                allContentQIns.get(a).ans
                            )
                            if (slNo % 10 == 0) {
                                html_string_list.add(html_string_one + data)
                                data = ""
                            }
                        }
                    }
                }
            }
        }
        // This is appended after both branches, so an unknown code or zero matches still gives one
        // header-only page.
        html_string_list.add(html_string_one + data)


        return html_string_list
    }

}
