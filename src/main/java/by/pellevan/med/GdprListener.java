/*
 * Declares one no-argument callback, called when the GDPR country becomes available.
 */
package by.pellevan.med;

public interface GdprListener {
    void onGdprCountryAvailable();
}
