package be.brinonia.epb.library.global;

import be.brinonia.epb.library.global.persistence.DatabaseChooserService;
import be.brinonia.epb.library.global.persistence.DatabaseLocationChangeListener;

import javax.annotation.PostConstruct;

import org.springframework.jdbc.datasource.AbstractDriverBasedDataSource;

/**
 * Configurates an {@link AbstractDriverBasedDataSource} so that it switches databases when the database location changes.
 * Acts as a listener for the database location in a {@link DatabaseChooserService}.
 */
public class AbstractDriverBasedDataSourceConfigurator implements DatabaseLocationChangeListener {
    private AbstractDriverBasedDataSource dataSource;
    private DatabaseChooserService databaseChooserService;

    public void setDataSource(AbstractDriverBasedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDatabaseChooserService(DatabaseChooserService databaseChooserService) {
        this.databaseChooserService = databaseChooserService;
    }

    @PostConstruct
    public void init() {
        // Register before reading the current location, so a change made after this point still
        // reaches the data source.
        databaseChooserService.addLocationChangeListener(this);

        String currentLocation = databaseChooserService.getLocation();
        // A null location leaves the data source URL as configured until the first locationChanged
        // call.
        if (currentLocation != null) {
            // set the current location as the datasource.
            setDataSourceURL(currentLocation);
        }
    }

    @Override
    public void locationChanged(String location) {
        setDataSourceURL(location);
    }

    private void setDataSourceURL(String location) {
        dataSource.setUrl(createDatabaseUrlFromFileName(location));
    }

    private String createDatabaseUrlFromFileName(String filename) {
        // For example, location /data/lib gives jdbc:hsqldb:file:/data/lib;shutdown=true. With
        // shutdown=true, HSQLDB closes the database when its last connection closes.
        return "jdbc:hsqldb:file:" + filename + ";shutdown=true";
    }
}
