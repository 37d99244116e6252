/*
 * Draws one face as a tinted, clickable 60dp icon on a card background, plus a themed preview of
 * it. FaceItem reads colors and shape from the surrounding MaterialTheme, so it matches the app
 * only inside a theme such as ReactionTheme, which is why the preview wraps it.
 */
package norvovia.reaction.feature.exercise.faceControl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norvovia.reaction.data.exercise.faceControl.model.Face
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.exerciseCardBg
import norvovia.reaction.feature.common.ui.theme.textPrimary

@Composable
fun FaceItem(face: Face, onFaceClick: () -> Unit) {
    // Modifier order matters here: padding comes first, so the 4dp margin lies outside both the
    // background and the click area, which cover only the 60dp image.
    Image(
        imageVector = face.icon,
        contentDescription = "",
        modifier = Modifier
            .padding(4.dp)
            .background(exerciseCardBg(MaterialTheme.colors), MaterialTheme.shapes.medium)
            .clickable { onFaceClick() }
            .size(60.dp),
        colorFilter = ColorFilter.tint(textPrimary(MaterialTheme.colors)),
    )
}

@Preview(showBackground = true)
@Composable
fun FaceItemPrev(
    face: Face = Face.test,
    onFaceClick: () -> Unit = {},
) {
    ReactionTheme {
        FaceItem(face, onFaceClick)
    }
}
