package norvovia.reaction

import android.app.Application
import norvovia.reaction.di.AppComponent

/** Plays the role of a @HiltAndroidApp application: it holds the hand-written graph. */
class ReactionApp : Application() {
    val component: AppComponent by lazy { AppComponent(this) }
}
