// Stand-in for the ironSource mediation SDK: an ad's details, of which the game reads none.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * The SDK's AdInfo carries ad network and revenue details; this stub carries none.
 */
public final class AdInfo {
}
