/*
 * Stand-in for the old support library's ActivityCompat, which the served arouter-api 1.5.2 was
 * built against (a Gradle build rewrites such references to AndroidX with Jetifier; Maven does
 * not). It hands the two calls ARouter makes on to AndroidX.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
