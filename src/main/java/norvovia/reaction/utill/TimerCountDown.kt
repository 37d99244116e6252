/*
 * Turns a duration into a cold flow of countdown states, which drives the exercise and
 * start-screen timers. Every collector of start() gets its own count from the full duration: a
 * Tick is emitted before each delay and one Finish after the loop.
 */
package norvovia.reaction.utill

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Counts [millisInFuture] down in steps of [countDownMilis]: a [TimerState.Tick] for each step,
 * then [TimerState.Finish].
 */
class TimerCountDown(
    private val millisInFuture: Long,
    private val countDownMilis: Long = 1000L
) {

    fun start(): Flow<TimerState> = flow {
        var millisUntilFinished = millisInFuture
        // Example with 60_000 and a 1000 step: ticks at 60000, 59000 and so on down to 1000, sixty
        // in all, with progress going from 1.0 to 1/60, then Finish. If the step does not divide
        // the duration, the last tick shows the remainder; 2500 gives 2500, 1500 and 500.
        while (millisUntilFinished > 0) {
            emit(
                TimerState.Tick(
                    millisUntilFinished,
                    countDownMilis,
                    format(millisUntilFinished),
                    millisUntilFinished.toFloat() / millisInFuture
                )
            )
            // The delay comes after the emit, so the first tick appears at once and Finish arrives
            // a full step after the last tick.
            delay(countDownMilis)
            millisUntilFinished -= countDownMilis
        }
        emit(TimerState.Finish)
    }

    private fun format(millis: Long): String {
        // Seconds are truncated, so 500 ms reads "00:00" and 61_000 ms reads "01:01".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    sealed class TimerState {
        data class Tick(
            val millisUntilFinished: Long,
            val countDownMilis: Long,
            val timeUtilFinishedString: String,
            val progress: Float
        ) : TimerState() {
            /**
             * Truncates like format does, so 1999 ms gives 1.
             */
            val secondsUntilFinished: Long
                get() = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        }

        object Finish : TimerState()
    }
}
