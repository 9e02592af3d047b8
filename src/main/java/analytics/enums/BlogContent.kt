/*
 * Formats a blog title as "Blog|<title>" for tracking output.
 */
package analytics.enums

data class BlogContent(val blogTitle: String) {
    /**
     * This flag sits outside the constructor, so equals treats empty() and BlogContent("") as the
     * same even though only empty() prints "".
     */
    private var isEmpty = false

    override fun toString(): String = if (isEmpty) { "" } else { "Blog|$blogTitle" }

    companion object {
        fun empty(): BlogContent {
            return BlogContent("").apply {
                isEmpty = true
            }
        }
    }
}
