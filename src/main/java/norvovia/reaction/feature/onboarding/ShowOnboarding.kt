/*
 * Draws the onboarding screen: a logo, the app name, an intro text and a full-width button,
 * stacked in a centred column on a full-size background surface. The composable holds no state of
 * its own. The button's click is passed straight to onHide, so the caller decides what hiding the
 * onboarding does.
 */
package norvovia.reaction.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.buttons.PrimaryLargeButton
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.textPrimary

/**
 * Full-screen onboarding shown on the first app open; the button calls [onHide].
 */
@Composable
fun ShowOnboarding(onHide: () -> Unit) {
    // The surface fills the whole screen with the theme background, so nothing drawn behind shows
    // through.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        // Center arrangement places the whole group in the middle of the screen vertically, and
        // the 20 dp padding keeps it off the screen edges.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is decorative, so its contentDescription is null and accessibility services
            // pass over it.
            Image(
                painter = painterResource(id = R.drawable.ic_main_screen_logo),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            // The app name sits 24 dp below the logo in the theme's h2 style.
            Text(
                text = stringResource(id = R.string.app_name),
                modifier = Modifier.padding(top = 24.dp),
                color = textPrimary(colors = MaterialTheme.colors),
                style = AppTypography.h2
            )
            // The body text is centred so that its wrapped lines line up under the title.
            Text(
                text = stringResource(id = R.string.onboarding_text),
                modifier = Modifier.padding(top = 12.dp),
                color = textPrimary(colors = MaterialTheme.colors),
                style = AppTypography.body2,
                textAlign = TextAlign.Center
            )
            // fillMaxWidth inside the padded column makes the button span the width less the 20 dp
            // margins, and it sits 40 dp below the text.
            PrimaryLargeButton(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.onboarding_btn_text),
                onClick = onHide
            )
        }
    }
}
