/*
 * Builds the app's Compose navigation graph: one nested graph under the Exercises root holds the
 * exercise list, a start-timer screen that takes the exercise name as a string argument, and a
 * destination for each of the nine exercises registered here. Control runs from the list to the
 * timer and then to the exercise, which replaces the timer on the back stack. Each exercise screen
 * gets two callbacks: one pops back and one reopens its timer. Every route comes from the Screen
 * and LeafScreen helpers, so the patterns registered here match the routes navigated to.
 */
package norvovia.reaction

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.esercises.ui.Exercises
import norvovia.reaction.feature.exercise.airport.ui.AirportExercise
import norvovia.reaction.feature.exercise.cpmplexSort.ui.ComplexSort
import norvovia.reaction.feature.exercise.extraNumber.ui.ExtraNumbers
import norvovia.reaction.feature.exercise.extraWord.ui.ExtraWords
import norvovia.reaction.feature.exercise.faceControl.ui.FaceControl
import norvovia.reaction.feature.exercise.geoSwitching.ui.GeoSwitchingExercise
import norvovia.reaction.feature.exercise.numbersAndLetters.ui.NumbersAndLettersExercise
import norvovia.reaction.feature.exercise.rotation.ui.RotationExercise
import norvovia.reaction.feature.exercise.stroop.ui.StroopExercise
import norvovia.reaction.feature.timer.ui.ExerciseTimer

@Composable
fun AppNavigation() {
    // Every callback below navigates through this one controller, so they all share one back
    // stack; it survives recomposition.
    val navController = rememberNavController()
    val root = Screen.Exercises
    // The nested graph's route is "exercises" and its own start is "exercises/exercises", which is
    // LeafScreen.Exercises under the root.
    NavHost(navController = navController, startDestination = root.route) {
        navigation(route = root.route, startDestination = LeafScreen.Exercises.createRoute(root)) {
            composable(LeafScreen.Exercises.createRoute(root)) {
                // startTimer only returns a lambda; the trailing () runs it at once, so picking an
                // exercise opens its timer immediately.
                Exercises(openExerciseStartTimer = { startTimer(navController, root, it)() })
            }
            // The pattern is "exercises/timer/{exerciseName}"; a concrete route such as
            // "exercises/timer/STROOP" passes the enum constant's name as the string argument.
            composable(
                LeafScreen.ExerciseStartTimer.createRoute(root),
                arguments = listOf(navArgument(LeafScreen.EXERCISE_NAME) { type = NavType.StringType })
            ) {
                ExerciseTimer(
                    openExercise = { name ->
                        // The exercise takes the timer's place, so back from it returns to Exercises.
                        navController.navigate(LeafScreen.Exercise(name).createRoute(root)) {
                            // The timer is matched by its pattern route, so whichever exercise's
                            // timer is showing, that entry is removed.
                            popUpTo(LeafScreen.ExerciseStartTimer.createRoute(root)) { inclusive = true }
                        }
                    },
                    onBackClick = { navController.popBackStack() }
                )
            }
            // Each exercise is registered at "exercises/exercise/<NAME>"; the first callback pops
            // back to what lies below it, which is the list because the timer was removed.
            exercise(ExerciseName.EXTRA_NUMBER, root) {
                ExtraNumbers({ navController.popBackStack() }, startTimer(navController, root, ExerciseName.EXTRA_NUMBER))
            }
            exercise(ExerciseName.EXTRA_WORD, root) {
                ExtraWords({ navController.popBackStack() }, startTimer(navController, root, ExerciseName.EXTRA_WORD))
            }
            exercise(ExerciseName.FACE_CONTROL, root) {
                // These five exercises take helper-class instances, and startTimer returns the
                // same classes for the same names, so both paths restart the timer the same way.
                FaceControl(FaceControlPopBack(navController), FaceControlStartTimer(navController, root))
            }
            exercise(ExerciseName.COMPLEX_SORT, root) {
                ComplexSort({ navController.popBackStack() }, startTimer(navController, root, ExerciseName.COMPLEX_SORT))
            }
            exercise(ExerciseName.STROOP, root) {
                StroopExercise(StroopPopBack(navController), StroopStartTimer(navController, root))
            }
            exercise(ExerciseName.GEO_SWITCHING, root) {
                GeoSwitchingExercise(GeoSwitchingPopBack(navController), GeoSwitchingStartTimer(navController, root))
            }
            exercise(ExerciseName.NUMBERS_AND_LETTERS, root) {
                NumbersAndLettersExercise(NumberAndLetterPopBack(navController), NumberAndLetterStartTimer(navController, root))
            }
            exercise(ExerciseName.AIRPORT, root) {
                AirportExercise({ navController.popBackStack() }, startTimer(navController, root, ExerciseName.AIRPORT))
            }
            exercise(ExerciseName.ROTATION, root) {
                RotationExercise(RotationPopBack(navController), RotationStartTimer(navController, root))
            }
        }
    }
}

/**
 * Registers the exercise's route and draws content without reading the back-stack entry, because
 * exercise routes carry no arguments.
 */
private fun NavGraphBuilder.exercise(name: ExerciseName, root: Screen, content: @Composable () -> Unit) =
    composable(LeafScreen.Exercise(name).createRoute(root)) { content() }

/**
 * Opens [name]'s start timer above this root's Exercises screen; the exercises without a helper
 * class of their own get the same navigation inline.
 */
private fun startTimer(navController: NavController, root: Screen, name: ExerciseName): () -> Unit = when (name) {
    // The five names that have helper classes return those classes; the others fall through to the
    // inline lambda.
    ExerciseName.FACE_CONTROL -> FaceControlStartTimer(navController, root)
    ExerciseName.STROOP -> StroopStartTimer(navController, root)
    ExerciseName.GEO_SWITCHING -> GeoSwitchingStartTimer(navController, root)
    ExerciseName.NUMBERS_AND_LETTERS -> NumberAndLetterStartTimer(navController, root)
    ExerciseName.ROTATION -> RotationStartTimer(navController, root)
    else -> {
        {
            // The navigation happens only when the returned lambda is invoked, not when startTimer
            // is called.
            navController.navigate(LeafScreen.ExerciseStartTimer.createRoute(root, name)) {
                // Removes everything above the list but keeps the list itself; for example, from
                // the Airport exercise the stack goes from list, exercise/AIRPORT to list,
                // timer/AIRPORT.
                popUpTo(LeafScreen.Exercises.createRoute(root)) { inclusive = false }
            }
        }
    }
}
