package norvovia.reaction.feature.exercise.extraWord.model

/**
 * Exactly these two: the screen's `when` over them has no else branch.
 */
sealed class ExtraWordUiMessage {
    object AnswerIsCorrect : ExtraWordUiMessage()
    object AnswerIsNotCorrect : ExtraWordUiMessage()
}
