/*
 * Renders a statistics panel from a list of StatisticState entries, one entry per pager page. A
 * single remembered pager state links the parts: its current page picks the entry behind the left
 * cards (correct-answer share and average answer time) and the period line, while the weekly pager
 * on the right draws seven day bars for each page from that page's own entry. A missing entry
 * shows as zero or empty text, never as an error. VerticalProgress draws each day bar by splitting
 * a fixed-height track between two weighted boxes, one empty and one filled, and animates the
 * split when the value changes.
 */
package norvovia.reaction.feature.esercises.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.util.Calendar
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.pagerIndicator.PagerIndicator
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.statisticsCardBg
import norvovia.reaction.feature.common.ui.theme.white30
import norvovia.reaction.feature.esercises.model.ExercisesViewState

/**
 * Builds the whole panel from the given list. With an empty list the pager has zero pages and
 * every getOrNull lookup returns null, so both cards show 0, the progress bar is empty and the
 * period line is blank.
 */
@Composable
fun StatisticsBottomShitContent(
    state: List<ExercisesViewState.StatisticState>
) {
    // One state object is shared by the HorizontalPager, the PagerIndicator and every currentPage
    // lookup below, so swiping the pager also switches the entry shown on the left cards and in
    // the period text.
    val pagerState = rememberPagerState()

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        Text(
            modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            text = stringResource(id = R.string.statistics_dialog_title_text),
            style = AppTypography.h3
        )

        // The left box has weight 0.8 and the right column weight 1, so the left side gets
        // 0.8/1.8, about 44%, of the width left after the 20 dp start padding and the 16 dp and 20
        // dp spacers.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 23.dp, bottom = 30.dp)) {

            // This box has the same 220 dp height as the weekly card on the right, so both sides
            // line up, and the two stacked cards are centered vertically inside it.
            Box(modifier = Modifier
                .weight(0.8f)
                .height(220.dp)) {
                Column(modifier = Modifier.align(Alignment.Center)) {
                    Column(
                        modifier = Modifier
                            .background(color = statisticsCardBg(MaterialTheme.colors), shape = RoundedCornerShape(12))
                            .fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                            text = stringResource(id = R.string.statistics_dialog_corect_title_text),
                            style = AppTypography.subtitle4
                                .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )

                        // The fraction in correctPercent is scaled to a whole percent, and toInt
                        // truncates rather than rounds: 0.756 becomes 75.6, which is shown as 75.
                        // With no entry for the current page it shows 0, as the bar below does.
                        Text(
                            modifier = Modifier.padding(start = 20.dp, top = 8.dp),
                            text = "${((state.getOrNull(pagerState.currentPage)
                                ?.correctPercent)  ?.times(100F))?.toInt() ?: 0
                            } ${stringResource(id = R.string.statistics_dialog_percent_of_correct_ansvers_text)}",
                            style = AppTypography.body4,
                        )

                        // The bar takes correctPercent directly as its progress, so the value is
                        // treated as a 0..1 fraction, the same one the text above multiplies by
                        // 100.
                        LinearProgressIndicator(
                            progress = state.getOrNull(pagerState.currentPage)?.correctPercent ?: 0F,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp),
                            color = if (isSystemInDarkTheme()) Color.White else MaterialTheme.colors.primary,
                            backgroundColor = white30
                        )
                    }

                    // This gap is part of the fixed 220 dp box, so the two cards and this spacer
                    // must fit inside that height.
                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .background(color = statisticsCardBg(MaterialTheme.colors), shape = RoundedCornerShape(12))
                            .fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                            text = stringResource(id = R.string.statistics_dialog_average_title_text),
                            style = AppTypography.subtitle4
                                .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )

                        // The seconds value is formatted with Float.toString and is not rounded,
                        // so 1.5 shows as "1.5", 2 shows as "2.0" and 1.3333334 shows every digit.
                        // The result fills the placeholder of the string resource.
                        Text(
                            modifier = Modifier.padding(start = 20.dp, top = 8.dp, bottom = 16.dp),
                            text = stringResource(id = R.string.statistics_dialog_average_time_to_answer_text,
                                (state.getOrNull(pagerState.currentPage)?.averageTimeToAnswerSeconds ?: 0F).toString()),
                            style = AppTypography.body4
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The weekly card and the page indicator stack in this column, which takes the larger
            // share of the row.
            Column(modifier = Modifier.weight(1f)) {

                Column(
                    modifier = Modifier
                        .height(220.dp)
                        .background(color = statisticsCardBg(MaterialTheme.colors), shape = RoundedCornerShape(12))
                ) {
                    Text(
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                        text = stringResource(id = R.string.statistics_dialog_weekly_wins_title_tex),
                        style = AppTypography.subtitle4
                            .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )

                    // The period shown follows the pager's current page, and orEmpty turns a
                    // missing entry or a null period into an empty line.
                    Text(
                        modifier = Modifier.padding(start = 20.dp),
                        text = state.getOrNull(pagerState.currentPage)?.period.orEmpty(),
                        style = AppTypography.body5
                    )

                    // The page count equals the list size. Each page reads its own `page` index
                    // instead of currentPage, so a neighbouring page shows its own bars while it
                    // slides in during a swipe.
                    HorizontalPager(count = state.size, state = pagerState) { page ->
                        Row(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
                        ) {
                            // Each bar looks up the first entry in bars whose dayOfWeek equals the
                            // Calendar constant, so duplicates after the first are ignored and a
                            // missing day or page draws an empty bar. The bars run from Sunday to
                            // Saturday, in the order of the Calendar constants, 1 to 7.
                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.SUNDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_sun_tex)
                            )
                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.MONDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_mon_tex)
                            )

                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.TUESDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_tue_tex)
                            )

                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.WEDNESDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_wed_tex)
                            )

                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.THURSDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_thu_tex)
                            )

                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.FRIDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_fri_tex)
                            )

                            VerticalProgress(
                                progress = state.getOrNull(page)
                                    ?.bars
                                    ?.find { it.dayOfWeek == Calendar.SATURDAY }
                                    ?.percentOfWins ?: 0F,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .weight(1f),
                                label = stringResource(id = R.string.statistics_dialog_weekly_wins_sat_tex)
                            )
                        }
                    }
                }

                // The indicator is bound to the same pager state, so its highlighted dot follows
                // swipes. It is centered under the weekly card, 9 dp below it.
                PagerIndicator(
                    pagerState = pagerState, modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 9.dp)
                )
            }

            // This spacer keeps the weekly card 20 dp from the row's end, matching the 20 dp start
            // padding.
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}

/**
 * Draws one labelled day bar. The progress value is a 0..1 fraction, and the two weights below are
 * derived from it, so the range is what keeps both of them positive.
 */
@Composable
fun VerticalProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    label: String
) {
    // The value animates toward each new progress after the first composition, which starts
    // directly at the target. So a bar slides only when its value changes while it stays on
    // screen.
    val state by animateFloatAsState(targetValue = progress)

    Column(modifier = modifier) {
        // The track is 14 by 138 dp, and its two children share that height in proportion to their
        // weights. For example, state 0.25 gives the empty top box weight 0.75 and the filled
        // bottom box weight 0.25, so the filled part is about 34.5 dp.
        Column(
            modifier = Modifier
                .background(
                    color = if (isSystemInDarkTheme()) white30 else Color.White,
                    shape = RoundedCornerShape(12.dp)
                )
                .width(14.dp)
                .height(138.dp)
        ) {
            // weights must be positive, so an empty part keeps a tiny share
            Box(
                modifier = Modifier
                    .weight(if (1 - state == 0f) 0.0001f else 1f - state)
                    .fillMaxWidth()
            )

            // The filled part sits at the bottom and grows upward. When the state is 0 its weight
            // is 0.0001 against 1 for the top box, which leaves about 0.0138 dp, so nothing
            // visible is drawn.
            Box(
                modifier = Modifier
                    .weight(if (state == 0f) 0.0001f else state)
                    .fillMaxWidth()
                    .background(
                        color = if (isSystemInDarkTheme()) Color.White else MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
            )
        }

        // The label under the bar is centered within the bar's column, so each day name stays
        // below its own bar in the weighted row.
        Text(
            modifier = Modifier
                .padding(top = 3.dp)
                .align(Alignment.CenterHorizontally),
            text = label,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle7
        )
    }
}
