/*
 * Declares reading, storing and creating the database location, plus registering listeners for
 * changes.
 */
package be.brinonia.epb.library.global.persistence;

public interface DatabaseChooserService {

    String getLocation();

    void setLocation(String location);

    void addLocationChangeListener(DatabaseLocationChangeListener listener);

    void createLocation(String location);
}
