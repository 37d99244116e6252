package norvovia.reaction.data.exercise.extraWord.model

/**
 * A grid of words of one category, except [extra], which comes from another.
 */
data class WordPack(
    val words: List<String>,
    val extra: String
) {
    fun checkAnswer(word: String): Boolean = word == extra
}
