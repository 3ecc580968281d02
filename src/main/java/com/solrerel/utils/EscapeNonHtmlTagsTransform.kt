package com.solrerel.utils

import kotlin.text.MatchResult

// Escapes the angle brackets of matched tags that are not known HTML tags
internal object EscapeNonHtmlTagsTransform : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        // Group 1 of the pattern must hold the tag name.
        val tag = match.groupValues[1]
        // An unknown tag is shown as text: "<foo>" becomes "&lt;foo&gt;". Ampersands are left
        // unchanged.
        return if (ModuleFormatDataToShow.knownHtmlTags.contains(tag)) {
            match.value // It's a real HTML tag, keep as is
        } else {
            // Not a known tag, escape it to prevent issues
            match.value.replace("<", "&lt;").replace(">", "&gt;")
        }
    }
}
