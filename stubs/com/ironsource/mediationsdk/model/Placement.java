// Stand-in for the ironSource mediation SDK: a rewarded placement, of which the game reads nothing.
package com.ironsource.mediationsdk.model;

/**
 * The SDK's Placement carries a reward name and amount; this stub carries nothing.
 */
public final class Placement {
}
