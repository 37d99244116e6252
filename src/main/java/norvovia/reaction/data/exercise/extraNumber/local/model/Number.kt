/*
 * Wraps one integer shown in the extra-number grid; test is a sample.
 */
package norvovia.reaction.data.exercise.extraNumber.local.model

data class Number(val number: Int) {
    companion object {
        val test = Number(42)
    }
}
