/*
 * Android Studio preview that renders FaceControl with a view state built from the single
 * FacePack.test pack.
 */
package norvovia.reaction.feature.exercise.faceControl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import norvovia.reaction.data.exercise.faceControl.model.FacePack
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlViewState

@Preview(showBackground = true)
@Composable
fun FaceControlPreview() {
    // The two empty lambdas fill FaceControl's callback parameters, so taps in the preview do
    // nothing.
    FaceControl(
        FaceControlViewState(
            listOf(
                FacePack.test,
            ),
        ),
        {},
        {},
    )
}
