/*
 * Keeps the global library location as a named Settings record, and creates new library databases
 * by copying two bundled template resources, a properties file and a script file, next to the
 * chosen path. setLocation finds or creates the record, saves it, and then notifies every
 * registered listener in registration order. init opens the template streams and createLocation
 * consumes them and reopens them afterwards, so init must run before the first creation.
 */
package be.brinonia.epb.library.global.persistence.impl;

import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;
import be.brinonia.epb.library.global.persistence.DatabaseChooserService;
import be.brinonia.epb.library.global.persistence.DatabaseLocationChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class DatabaseChooserServiceImpl implements DatabaseChooserService {

    private static final String LOCATION_SETTINGS_KEY = "globalLibraryLocation";
    /**
     * Classpath base name of the bundled template database; each of the two extensions is appended
     * to it.
     */
    private static final String DATABASE_TEMPLATES_EPB_LIBRARY = "/epb_library";
    private static final String PROPERTIES_EXTENSION = ".properties";
    private static final String SCRIPT_EXTENSION = ".script";

    private SettingsHome settingsHome;
    /**
     * Listeners stay registered for the service's lifetime. Adding the same listener twice makes
     * it notified twice.
     */
    private List<DatabaseLocationChangeListener> locationChangeListeners = new ArrayList<DatabaseLocationChangeListener>();
    private InputStream propertiesInputStream;
    private InputStream scriptInputStream;

    @PostConstruct
    public void init() {
        propertiesInputStream = DatabaseChooserServiceImpl.class.getResourceAsStream(DATABASE_TEMPLATES_EPB_LIBRARY + PROPERTIES_EXTENSION);
        scriptInputStream = DatabaseChooserServiceImpl.class.getResourceAsStream(DATABASE_TEMPLATES_EPB_LIBRARY + SCRIPT_EXTENSION);
    }

    public void setSettingsHome(SettingsHome settingsHome) {
        this.settingsHome = settingsHome;
    }

    public void addLocationChangeListener(DatabaseLocationChangeListener listener) {
        locationChangeListeners.add(listener);
    }

    public String getLocation() {
        Settings locationSetting = getLocationSetting();
        // Null when no setting with the location key has been saved yet.
        return locationSetting == null ? null : locationSetting.getValue();
    }

    public void setLocation(String location) {
        Settings settings = getLocationSetting();
        if (settings == null) {
            settings = createLocationSetting();
        }
        settings.setValue(location);
        // The setting is saved before listeners run, so a listener that calls getLocation sees the
        // new value.
        settingsHome.save(settings);
        notifyLocationChangeListeners(location);
    }

    @Override
    public void createLocation(String location) {
        try {
            // If the properties copy throws, the script file is never written. The IOException
            // surfaces as a RuntimeException, which the presenter turns into a warning.
            copy(new FileOutputStream(createFileWithExtension(location, PROPERTIES_EXTENSION)), propertiesInputStream);
            copy(new FileOutputStream(createFileWithExtension(location, SCRIPT_EXTENSION)), scriptInputStream);
        } catch (IOException e) {
            throw new RuntimeException("Error copying database files.", e);
        } finally {
            // the template streams are consumed and closed by copy; reopen them for a next call
            init();
        }
    }

    private void copy(OutputStream outputStream, InputStream inputStream) throws IOException {
        try {
            IOUtils.copy(inputStream, outputStream);
        } finally {
            // closeQuietly ignores close errors, so only a failure of the copy itself reaches the
            // caller.
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
    }

    private Settings getLocationSetting() {
        Settings locationSetting = null;
        // Queries by example with a Settings that holds only the key name. If several records
        // match, the first one returned is used.
        List<Settings> locations = settingsHome.findByExample(createLocationSetting());
        if (!locations.isEmpty()) {
            locationSetting = locations.get(0);
        }
        return locationSetting;
    }

    private Settings createLocationSetting() {
        Settings settings = new Settings();
        settings.setName(LOCATION_SETTINGS_KEY);
        return settings;
    }

    private void notifyLocationChangeListeners(String location) {
        for (DatabaseLocationChangeListener listener : locationChangeListeners) {
            listener.locationChanged(location);
        }
    }

    private File createFileWithExtension(String location, String extension) {
        // For example, "C:/data/lib" or "C:/data/lib.script" with ".properties" becomes
        // "C:/data/lib.properties", the location the presenter keeps.
        return new File(FilenameUtils.removeExtension(location) + extension);
    }
}
