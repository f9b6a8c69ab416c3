package com.caldatra.spirit.develop

/** The international Morse table: letters are parted by a space, words by " / ". */
object MorseCode {
    private val table = mapOf(
        'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.",
        'G' to "--.", 'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..",
        'M' to "--", 'N' to "-.", 'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.",
        'S' to "...", 'T' to "-", 'U' to "..-", 'V' to "...-", 'W' to ".--", 'X' to "-..-",
        'Y' to "-.--", 'Z' to "--..",
        '0' to "-----", '1' to ".----", '2' to "..---", '3' to "...--", '4' to "....-",
        '5' to ".....", '6' to "-....", '7' to "--...", '8' to "---..", '9' to "----.",
        '.' to ".-.-.-", ',' to "--..--", '?' to "..--..", '\'' to ".----.", '!' to "-.-.--",
        '/' to "-..-.", '(' to "-.--.", ')' to "-.--.-", '&' to ".-...", ':' to "---...",
        ';' to "-.-.-.", '=' to "-...-", '+' to ".-.-.", '-' to "-....-", '_' to "..--.-",
        '"' to ".-..-.", '$' to "...-..-", '@' to ".--.-."
    )
    private val reverse = table.entries.associate { (char, code) -> code to char }

    /** Characters the table lacks are left out. */
    fun encode(text: String): String =
        text.trim().uppercase().split(Regex("\\s+")).joinToString(" / ") { word ->
            word.mapNotNull { table[it] }.joinToString(" ")
        }

    /** Codes the table lacks come back as '?'. */
    fun decode(code: String): String =
        code.trim().split(Regex("\\s*/\\s*")).joinToString(" ") { word ->
            word.split(Regex("\\s+")).filter { it.isNotEmpty() }
                .map { reverse[it] ?: '?' }.joinToString("")
        }
}
