package norvovia.reaction

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.internal.GeneratedComponentManager
import norvovia.reaction.feature.common.ui.theme.ReactionTheme

/** Plays the role of a Hilt @AndroidEntryPoint activity, wired by hand (no annotation processing). */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    override fun generatedComponent(): Any = (application as ReactionApp).component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ReactionTheme {
                AppNavigation()
            }
        }
    }
}
