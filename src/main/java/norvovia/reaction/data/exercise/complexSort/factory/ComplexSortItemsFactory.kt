package norvovia.reaction.data.exercise.complexSort.factory

import kotlin.random.Random
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem

class ComplexSortItemsFactory {

    /**
     * Each item takes the shape of one example and the colour of another, so exactly one example
     * matches it by shape and another by colour.
     */
    fun create() = buildList {
        repeat(1000) {
            val (shape, color) = ComplexSortItem.examples.shuffled().take(2)
            add(ComplexSortItem(shape.icon, color.color, Random.nextBoolean()))
        }
    }
}
