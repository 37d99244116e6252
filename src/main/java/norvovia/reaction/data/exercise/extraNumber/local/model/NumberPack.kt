package norvovia.reaction.data.exercise.extraNumber.local.model

/**
 * A grid of numbers where only [extra] does not belong with the others.
 */
data class NumberPack(
    val numbers: List<Number>,
    val extra: Number
) {
    fun checkAnswer(number: Number): Boolean = number == extra
}
