/*
 * Splits camel-case text into words at each capital letter, then rejoins the words with spaces,
 * with underscores in lowercase, or title-cased with spaces.
 */
package utils

fun convertToTitleCaseIteratingCharsAndJoin(text: String) =
    text.fromCamelCase().joinToString(" ")

fun String.fromCamelCase(): List<String> {
    if (this.isEmpty()) return emptyList()
    val words = mutableListOf<String>()
    val word = StringBuilder()
    for (index in 0 until this.length) {
        val char = this[index]
        if (char.isUpperCase()) {
            // A capital closes the word so far and starts a new one, so "myValue" gives "my" and
            // "Value"; a leading capital adds an empty word here.
            words.add(word.toString())
            word.clear()
        }
        word.append(char)
    }
    if (word.isNotEmpty()) words.add(word.toString())

    return words.filter { it.isNotEmpty() }
}

fun List<String>.toSnakeCase(): String {
    return this.joinToString("_") { word ->
        word.lowercase()
    }
}

fun List<String>.totitleCase(): String {
    return this.joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase() }
    }
}

private fun Char.isUpperCase(): Boolean {
    // Only a single ASCII capital A to Z matches, so accented capitals never split a word.
    return """[A-Z]""".toRegex().matches(this.toString())
}
