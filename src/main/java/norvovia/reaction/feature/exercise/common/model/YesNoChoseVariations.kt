/*
 * A yes or no answer, as sent by the geo switching screen.
 */
package norvovia.reaction.feature.exercise.common.model

enum class YesNoChoseVariations {
    NO,
    YES
}
