package norvovia.reaction.data.exercise.extraNumber.factory

import norvovia.reaction.data.exercise.extraNumber.local.model.Number
import norvovia.reaction.data.exercise.extraNumber.local.model.NumberPack
import kotlin.random.Random

class ExtraNumbersFactory {

    /**
     * The others are two-digit numbers of one parity; the extra one differs from them in exactly
     * one thing: either its parity or its digit count (it has three digits).
     */
    fun create() = List(1000) {
        val parity = Random.nextInt(2)
        val extra = if (Random.nextBoolean()) number(10..99, 1 - parity) else number(100..999, parity)
        val others = List(PACK_SIZE - 1) { number(10..99, parity) }
        NumberPack((others + extra).shuffled().map(::Number), Number(extra))
    }

    /** A random number of [range] (which starts even and ends odd) with the given [parity]. */
    private fun number(range: IntRange, parity: Int): Int = range.random().let { it - it % 2 + parity }

    private companion object {
        const val PACK_SIZE = 12
    }
}
