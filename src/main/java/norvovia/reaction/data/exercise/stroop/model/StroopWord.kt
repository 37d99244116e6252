/*
 * A Stroop word with its display color; an answer is judged against the color alone, never against
 * the text.
 */
package norvovia.reaction.data.exercise.stroop.model

data class StroopWord(
    val text: String,
    val color: WordColorVariant
) {
    suspend fun checkAnswer(wordColorVariant: WordColorVariant, onResult: suspend (Boolean) -> Unit) {
        onResult(wordColorVariant == color)
    }

    companion object {
        val Test = StroopWord("Красный", WordColorVariant.GREEN)
        val Empty = StroopWord("", WordColorVariant.GREEN)
    }
}
