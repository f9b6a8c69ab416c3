/*
 * A plain holder of six nullable strings, all null until they are set; it contains no logic.
 */
package com.caldatra.base.bean

/**
 * A date's lunar text and its year, month, day and hour stem-branch pillars, filled by DateStemBranchUtils.
 */
class CalStemBranch {
    var dateInfo: String? = null
    var yearStemBranch: String? = null
    var monthStemBranch: String? = null
    var dayStemBranch: String? = null
    var hourStemBranch: String? = null
    var lunar: String? = null
}
