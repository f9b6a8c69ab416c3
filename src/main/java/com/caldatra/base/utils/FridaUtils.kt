/*
 * Declares a class whose companion object holds no members.
 */
package com.caldatra.base.utils

class FridaUtils {

    companion object {
    }


}
