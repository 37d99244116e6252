/*
 * Lays out a horizontal pair of large buttons and reports which one was tapped through a single
 * callback, as a YesNoChoseVariations value.
 */
package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.buttons.PrimaryLargeButton
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

@Composable
fun YesNoBottomButtons(
    modifier: Modifier = Modifier,
    onClick: (YesNoChoseVariations) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 0.5f, so they split the row's width evenly, with the NO button
        // first, on the start side.
        PrimaryLargeButton(
            modifier = Modifier.weight(0.5f),
            stringResource(R.string.no),
            onClick = { onClick(YesNoChoseVariations.NO) }
        )
        // The 16.dp start padding comes out of this button's half of the row, which leaves a gap
        // between the two buttons.
        PrimaryLargeButton(
            modifier = Modifier
                .weight(0.5f)
                .padding(start = 16.dp),
            stringResource(R.string.yes),
            onClick = { onClick(YesNoChoseVariations.YES) }
        )
    }
}
