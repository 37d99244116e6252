/*
 * Draws a row of 8 dp round dots, one per pager page, with the current page's dot in full primary
 * colour and every other dot in primary at 30% alpha.
 */
package norvovia.reaction.feature.common.ui.pagerIndicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState

/** One dot per page; the current page's dot is filled with the primary colour. */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    // With 6 dp gaps, n dots span 8n + 6(n − 1) dp; for example, five pages take 40 + 24 = 64 dp.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A pageCount of zero draws an empty row.
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) MaterialTheme.colors.primary
            else MaterialTheme.colors.primary.copy(alpha = 0.3f)
            Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
