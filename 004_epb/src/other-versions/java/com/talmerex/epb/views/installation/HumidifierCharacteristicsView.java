package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Two-tab container, for the humidifier generator and its heat supply. Every connect, disconnect,
 * status and locale call is passed on to both child views.
 */
public class HumidifierCharacteristicsView extends JPanelView {
    
    // Resource names
    private static final String HUMIDIFIER = "label.tab.humidifier";
    private static final String HEAT_SUPPLY = "label.tab.heatsupply";
    
    // Main view consists of a tabbed pane.
    private JTabbedPane tabbedPane;
    
    // View for the humidifier generator characteristics
    private JPanelView generatorView;
    // View for the heat supply characteristics
    private JPanelView heatSupplyView;
    
    // Contains the humidifier generator view
    private DTabbedLayoutView generatorTab;
    // Contains the heat supply view
    private DTabbedLayoutView heatSupplyTab;
    
    // Singleton
    private static HumidifierCharacteristicsView instance;
    
    /**
     * createTabs must run before layoutComponents, which adds the tabbedPane.
     */
    private HumidifierCharacteristicsView(JFrame frame) {
        super(frame);
        createTabs();
        layoutComponents();
    }
    
    /**
     * Creates a pane containing 2 different tabs - one for the humidifier
     * generator and one for the heat supply.
     */
    private void createTabs() {
        tabbedPane = new JTabbedPane();
        // Both child views are shared singletons. Any other holder of them sees the same state and
        // bindings.
        generatorView = HumidifierGeneratorView.getInstance(parent);
        generatorTab = new DTabbedLayoutView(generatorView);
        // The humidifier tab is index 0 and the heat supply tab index 1.
        tabbedPane.addTab(resourceBundle.getString(HUMIDIFIER), generatorTab);
        
        heatSupplyView = HumidifierHeatSupplyView.getInstance(parent);
        heatSupplyTab = new DTabbedLayoutView(heatSupplyView);
        tabbedPane.addTab(resourceBundle.getString(HEAT_SUPPLY), heatSupplyTab);
    }
    
    /**
     * Connect functionality involving the use of library components,
     * to the library API.
     * @param api the API to connect to.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        // Library connection is passed on to both children after this view's own.
        super.connectToLibraryAPI(api);
        generatorView.connectToLibraryAPI(api);
        heatSupplyView.connectToLibraryAPI(api);
    }

    /**
     * Disconnects all functionality involving library components from the library API.
     */
    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        generatorView.disconnectToLibraryAPI();
        heatSupplyView.disconnectToLibraryAPI();
    }

    /**
     * Layouts all components of this view.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tabbedPane, gridBagConstraints);
    }
    
    /**
     * Standard way to get an instance.
     * @param frame the operating frame, used if an instance is created.
     * @return this instance or a newly created one.
     */
    public static HumidifierCharacteristicsView getInstance(JFrame frame) {
        // The frame is used only on the first call. Later calls return the existing instance.
        if (instance == null) {
            instance = new HumidifierCharacteristicsView(frame);
        }
        return instance;
    }
    
    /**
     * Connects all listeners that will use the API, with the API. This allows
     * the listeners to be invoked at event ococcurances.
     * @param api The API to connect with.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        generatorView.connectToAPI(api);
        heatSupplyView.connectToAPI(api);
    }
    
    /**
     * Disconnects all listeners from their APIs, if any.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        generatorView.disconnectToAPI();
        heatSupplyView.disconnectToAPI();
    }
    
    /**
     * Sets the status reporter of all components that have one.
     * @param statusReporter the stats reporteor that will be used.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        generatorView.setStatusReporter(statusReporter);
        heatSupplyView.setStatusReporter(statusReporter);
    }
    
    /**
     * Translates all needed Swing components.
     * @param event the locale changed event
     */
    @Override
    public void localeChanged(LocaleChangeEvent event) {
        // Identity check on the bundle. When it matches, the child views are not notified either.
        if (event.getResourceBundle() == resourceBundle) {
            return;
        }
        resourceBundle = event.getResourceBundle();
        generatorView.localeChanged(event);
        heatSupplyView.localeChanged(event);
    }
}
