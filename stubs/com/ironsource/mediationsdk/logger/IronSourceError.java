// Stand-in for the ironSource mediation SDK: why a load or a show failed.
package com.ironsource.mediationsdk.logger;

/**
 * The SDK's error also carries an error code, absent here.
 */
public final class IronSourceError {
    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
