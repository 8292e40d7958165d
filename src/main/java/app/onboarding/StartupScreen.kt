/*
 * Startup screen that shows the logo and a loading title. While it is composed, an
 * OnboardingPreLoadObserver is attached to the current lifecycle. checkConnectionAndNavigate looks
 * for an active network on a known transport. If it finds one, it reads a stored flag and routes
 * either to the first onboarding route or to SubsPhbhnkq, popping up to id 0 in both cases.
 * Otherwise it reports a load-error event and shows a retry dialog that cannot be cancelled, and
 * its button runs the same check again.
 */
package app.onboarding

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.AppFonts
import androidx.activity.compose.BackHandler
import app.screens.ShowHorizontalSpacer
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import io.appmetrica.analytics.AppMetrica

object StartupScreen {
    @Composable
    fun StartupContent(activity: MainActivity) {
        // Enabled is false, so this handler intercepts no back presses and the no-op action is
        // never invoked.
        BackHandler(false, StartupNoOpAction)
        LoadingColumn(stringResource(R.string.prepare_load))

        // Наблюдатель жизненного цикла, пока экран показан
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on lifecycleOwner: if the owner changes, onDispose removes the old observer before
        // a new one is added, so only one observer stays attached while the screen is composed.
        DisposableEffect(lifecycleOwner) {
            val observer = OnboardingPreLoadObserver(activity, 1)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * The logo and a loading title over the screen background; the Load screen shows it too.
     */
    @Composable
    fun LoadingColumn(title: String) {
        ScreenDecor()
        SystemBarsEffect()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Логотип приложения
            Image(
                painter = painterResource(id = R.drawable.app_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(68.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit
            )

            // Небольшой единый отступ между логотипом и текстом
            ShowHorizontalSpacer(16f)

            // Заголовок экрана
            Text(
                text = title,
                color = colorResource(id = R.color.orange_theme),
                fontSize = dimensionResource(id = R.dimen.design_search_text_size).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Can run many times through the dialog's retry button, and each call reads the network state
     * fresh.
     */
    fun checkConnectionAndNavigate(activity: MainActivity) {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        // With no active network at all, the code skips straight to the error report and dialog.
        if (activeNetwork != null) {
            val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only Wi-Fi, cellular, Ethernet or Bluetooth transports count. Null capabilities, or
            // a network with none of these, falls through to the error dialog.
            if (capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        )
            ) {
                val sharedPrefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
                // A missing key defaults to true, so a first launch with nothing stored goes to
                // onboarding.
                val showOnboarding = sharedPrefs.getBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", true)
                if (showOnboarding) {
                    // Both branches pop up to id 0, so pressing back cannot return to this startup
                    // screen.
                    activity.navController.navigate("hbhnkqOnboarding1Phbhnkq", NavigateOptions)
                } else {
                    activity.navController.navigate("SubsPhbhnkq", NavigateOptionsSelector.optionsA)
                }
                // Returning here keeps the error report and dialog below from running on success.
                return
            }
        }
        try {
            AppMetrica.reportEvent("PreLoadScreen:LoadError")
        } catch (e: Exception) {
        }
        // A new dialog is built on every failure. Retry dismisses this one and reruns the check,
        // which shows another dialog if the device is still offline.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.dialog_loading_data_error_title))
            .setMessage(activity.getString(R.string.dialog_loading_data_error_message))
            .setPositiveButton(activity.getString(R.string.dialog_loading_data_error_button_retry)) { _, _ ->
                checkConnectionAndNavigate(activity)
            }
        val dialog = builder.create()
        // Not cancelable, so back presses and outside taps do not close it, and retry is the only
        // way out.
        dialog.setCancelable(false)
        dialog.show()
    }
}
