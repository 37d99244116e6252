/*
 * Builds 1000 word packs for the extra-word exercise from categories of words.
 */
package norvovia.reaction.data.exercise.extraWord.factory

import android.content.res.Resources
import norvovia.reaction.R
import norvovia.reaction.data.exercise.extraWord.model.WordPack

/**
 * Each category is a list of words; no word may be in two categories.
 */
class ExtraWordsFactory(private val categories: List<List<String>>) {

    /**
     * Reads five resource string arrays, one list per category, in the configuration that
     * resources currently uses.
     */
    constructor(resources: Resources) : this(
        listOf(
            R.array.extra_words_animals,
            R.array.extra_words_fruits,
            R.array.extra_words_clothes,
            R.array.extra_words_furniture,
            R.array.extra_words_transport,
        ).map { resources.getStringArray(it).toList() }
    )

    fun create() = List(1000) {
        // Picks two different categories; fewer than two categories makes this destructuring
        // throw.
        val (category, extraCategory) = categories.shuffled().take(2)
        val extra = extraCategory.random()
        // Seven words from the first category plus one from the other, shuffled; a category
        // shorter than seven gives a smaller pack.
        WordPack((category.shuffled().take(PACK_SIZE - 1) + extra).shuffled(), extra)
    }

    private companion object {
        const val PACK_SIZE = 8
    }
}
