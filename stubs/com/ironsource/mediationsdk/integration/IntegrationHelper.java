// Stand-in for the ironSource mediation SDK: its integration check, which has no adapters to check.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
    /**
     * Only logs one line, and the activity is ignored.
     */
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "ironSource stand-in: no adapters to validate");
    }
}
