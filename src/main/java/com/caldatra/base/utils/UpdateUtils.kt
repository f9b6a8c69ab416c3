package com.caldatra.base.utils

/**
 * Compares version numbers held as string arrays of decimal parts, most significant first, such as
 * ["1","2","3"] for 1.2.3.
 */
object UpdateUtils {

    private val TAG = UpdateUtils::class.java.simpleName

    /**
     * 判断小版本更新
     */
    fun isUpdate(newArray: Array<String>, oldArray: Array<String>): Boolean {
        // If either array does not have exactly three parts, this returns false, so malformed
        // input never reports an update.
        if (newArray.size != 3) {
           StringBuilder().append("isUpdate aaa").append( newArray.size).append( ' ').append(newArray[0])
            return false
        }
        if (oldArray.size != 3) {
            StringBuilder().append("isUpdate abbb").append( oldArray.size)
            return false
        }

            // Each parseInt here throws NumberFormatException on a non-numeric part, before any
            // comparison runs.
            StringBuilder().append("isUpdate a").append( Integer.parseInt(newArray[0])).append( ' ').append(Integer.parseInt(oldArray[0]))

            StringBuilder().append("isUpdate b").append( Integer.parseInt(newArray[1])).append(' ').append(Integer.parseInt(oldArray[1]))

            StringBuilder().append("isUpdate c").append(Integer.parseInt(newArray[2])).append(' ').append(Integer.parseInt(oldArray[2]))


        // True only when the new version is strictly greater, compared major first, then minor,
        // then patch: new 1.2.0 against old 1.1.9 gives true at the minor step, while identical
        // versions give false.
        return Integer.parseInt(newArray[0]) > Integer.parseInt(oldArray[0]) || (Integer.parseInt(
            newArray[0]
        ) == Integer.parseInt(
            oldArray[0]
        ) && Integer.parseInt(newArray[1]) > Integer.parseInt(oldArray[1])
                ) || (Integer.parseInt(newArray[0]) == Integer.parseInt(oldArray[0]) && Integer.parseInt(
            newArray[1]
        ) == Integer.parseInt(oldArray[1]) && Integer.parseInt(newArray[2]) > Integer.parseInt(
            oldArray[2]
        ))
    }

    /**
     * 判断大版本更新
     */
    fun isMustUpdate(newArray: Array<String>, oldArray: Array<String>): Boolean {
        // Only major and minor are compared and array sizes are not checked, so new 1.2.5 against
        // old 1.2.0 gives false.
        return Integer.parseInt(newArray[0]) > Integer.parseInt(oldArray[0]) || Integer.parseInt(
            newArray[0]
        ) == Integer.parseInt(
            oldArray[0]
        ) && Integer.parseInt(newArray[1]) > Integer.parseInt(oldArray[1])
    }

    /**
     * 判断当局是否是最新版本
     */
    fun isUpdateNow(currentArray: Array<String>, gradleArray: Array<String>): Boolean {
        // Unlike isUpdate, a wrong part count in either array yields true rather than false.
        if (currentArray.size != 3) {
            return true
        }
        return if (gradleArray.size != 3) {
            true
        } else {
            StringBuilder().append("isUpdate a").append( Integer.parseInt(currentArray[0])).append(' ').append(Integer.parseInt(gradleArray[0]))
            StringBuilder().append("isUpdate b").append(Integer.parseInt(currentArray[1])).append(' ').append(Integer.parseInt(gradleArray[1]))
            StringBuilder().append("isUpdate c").append(Integer.parseInt(currentArray[2])).append(' ').append(Integer.parseInt(gradleArray[2]))


            // Same three-level comparison as isUpdate: true only when currentArray is strictly
            // greater than gradleArray, so 2.0.0 against 1.9.9 is true and equal versions are
            // false.
            Integer.parseInt(currentArray[0]) > Integer.parseInt(gradleArray[0]) || Integer.parseInt(currentArray[0]) == Integer.parseInt(
                gradleArray[0]
            ) && Integer.parseInt(currentArray[1]) > Integer.parseInt(gradleArray[1]
                    ) || Integer.parseInt(currentArray[0]) == Integer.parseInt(gradleArray[0]) && Integer.parseInt(
                currentArray[1]
            ) == Integer.parseInt(gradleArray[1]) && Integer.parseInt(currentArray[2]) > Integer.parseInt(
                gradleArray[2]
            )
        }


    }
}
