package calculator.free.proplus.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import calculator.free.proplus.R
import com.google.firebase.analytics.FirebaseAnalytics

/** Opens the store's page of more apps; without an app to take the link nothing happens. */
fun Activity.openLink() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))))
    } catch (e: ActivityNotFoundException) {
        e.message
    }
}

/** A short vibration through the system vibrator. */
fun Context.vibrate() {
    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(30)
}

fun analyzeFireBase(event: String, context: Context) {
    FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
}
