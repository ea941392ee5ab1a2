package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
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
 * Creates a complete fan input gui, with one view for showing fan data and another
 * for showing airflow data. This class actually only concatinates two different
 * views into one.
 */
public class FansInputView extends JPanelView {
    
    // Resource names
    private static final String PROPERTIES = "tab.label.properties";
    private static final String AIR_FLOWS = "tab.label.airflows";
    
    // Main view is a tabbed pane.
    private JTabbedPane tabbedPane;
    
    // This pane shows the fan properties view.
    private DTabbedLayoutView propertiesTab;
    // This pane shows the airflow properties view.
    private DTabbedLayoutView airFlowsTab;
    
    // Handles the fan properties
    private FanInputView fanInputView;
    // Handles the airflow properties
    private AirFlowInputView airFlowInputView;
    
    // Singleton (only view)
    private static FansInputView instance;
    
    /**
     * Creates standard fan input gui
     * @param frame the parent object, with important gui functions
     * @return This instance of FansInputView
     */
    public static FansInputView getInstance(JFrame frame) {
        // The frame is used only on the first call. Later calls return the existing instance.
        if (instance == null) {
            instance = new FansInputView(frame);
        }
        return instance;
    }
    
    /** Creates new form FansInputView */
    private FansInputView(JFrame frame) {
        super(frame);
        // createTabs must come first, because layoutComponents adds the tabbedPane it creates.
        createTabs();
        layoutComponents();
    }
    
    /**
     * Creates the pane with tabs.
     */
    private void createTabs() {
        tabbedPane = new JTabbedPane();
        createFanInputView();
        createAirFlowInputView();
        // The properties tab is added first (index 0) and the airflow tab second (index 1).
        // localeChanged renames the tabs by these indices, so the two must change together.
        tabbedPane.addTab(resourceBundle.getString(PROPERTIES), propertiesTab);
        tabbedPane.addTab(resourceBundle.getString(AIR_FLOWS), airFlowsTab);
    }
    
    /**
     * Creates the FanInputView.
     */
    private void createFanInputView() {
        // This is the shared FanInputView singleton, so its state and API bindings are the same as
        // for any other holder of that instance.
        fanInputView = FanInputView.getInstance(parent);
        propertiesTab = new DTabbedLayoutView(fanInputView);
    }
    
    /**
     * Creates the AirFlowInputView.
     */
    private void createAirFlowInputView() {
        airFlowInputView = AirFlowInputView.getInstance(parent);
        airFlowsTab = new DTabbedLayoutView(airFlowInputView);
    }
    
    /**
     * Layouts all components of this view.
     */
    private void layoutComponents() {
        // Creates new layout
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tabbedPane, gridBagConstraints);
    }
    
    /**
     * Sets the status reporter of all components that have one.
     * @param statusReporter the stats reporteor that will be used.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // This only forwards to the two child views, which in turn pass the reporter to their own
        // listeners.
        fanInputView.setStatusReporter(statusReporter);
        airFlowInputView.setStatusReporter(statusReporter);
    }
    
    /**
     * Connects all listeners that will use the API, with the API. This allows
     * the listeners to be invoked at event ococcurances.
     * @param api The API to connect with.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // The children are connected after this view, and disconnectToAPI uses the same order.
        fanInputView.connectToAPI(api);
        airFlowInputView.connectToAPI(api);
    }
    
    /**
     * Disconnects all listeners from their APIs, if any.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        fanInputView.disconnectToAPI();
        airFlowInputView.disconnectToAPI();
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
        
        // Set the title of the two tabs
        tabbedPane.setTitleAt(0, resourceBundle.getString(PROPERTIES));
        tabbedPane.setTitleAt(1, resourceBundle.getString(AIR_FLOWS));
        
        fanInputView.localeChanged(event);
        airFlowInputView.localeChanged(event);
    }
}
