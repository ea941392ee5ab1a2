/*
 * Callback that receives the new database location whenever a service stores one.
 */
package be.brinonia.epb.library.global.persistence;

public interface DatabaseLocationChangeListener {
    void locationChanged(String newLocation);
}
