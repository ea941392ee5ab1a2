/*
 * Shows the transmission and ventilation input views as two tabs of one panel, with a single
 * instance shared through getInstance. The constructor takes the children from their own shared
 * instances, wraps them in tab layouts and then places the tab pane. API connections, the status
 * reporter and locale changes are passed on to both children, while the library API reaches only
 * the ventilation view.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.ventilation.aor.AORVentilationView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Container class for ventilatie and transmissieverliezen
 *
 */
public class AORInputView extends JPanelView {

	
	protected JTabbedPane 				tabbedPane;	
	protected DTabbedLayoutView 		transmissionLayout;
	protected AORTransmissionView 		transmissionView;
	protected DTabbedLayoutView 		ventilationLayout;
	protected AORVentilationView 		ventilationView;
	
	// Tab namen
	private static final String 	TRANSMISSION					= 	"aor.tab.transmission";
	private static final String 	VENTILATION						= 	"aor.tab.ventilation";

	private static AORInputView instance;

	
	/**
	 * Only the parent from the first call is used. Later calls return the existing panel and
	 * ignore their argument.
	 */
	public static AORInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AORInputView(parent);
		}
		return instance;
	}

	/**
	 * Use getInstance() to obtain the shared instance.
	 */
	protected AORInputView(JFrame parent) {
		super(parent);
        // The tabs must exist first, because layoutComponents adds tabbedPane and would otherwise
        // add null.
        createTabs();
        layoutComponents();
	}	

	protected void createTabs() {
		// The children are shared instances too, so the same two views are placed under this panel
		// each time.
		transmissionView = AORTransmissionView.getInstance(parent);
		ventilationView = AORVentilationView.getInstance(parent);
		
		tabbedPane = new JTabbedPane();
		
		// tabbladen zijn een layout
		transmissionLayout = new DTabbedLayoutView(transmissionView);
		ventilationLayout = new DTabbedLayoutView(ventilationView);
		
		// tabbladen toevoegen
        tabbedPane.addTab(resourceBundle.getString(TRANSMISSION), transmissionLayout);
        // The order of the tabs fixes their indices: transmission is 0 and ventilation is 1, which
        // localeChanged relies on.
        tabbedPane.addTab(resourceBundle.getString(VENTILATION), ventilationLayout);
	}


	
	/**
	 * Layout the individual components
	 */
	protected void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tabbedPane, constraints);
	}	

	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		super.connectToAPI(applicationAPI);
		transmissionView.connectToAPI(applicationAPI);
		ventilationView.connectToAPI(applicationAPI);
	}
	
	@Override
	public void disconnectToAPI() {
		// Disconnects the children before this panel, the reverse of the order used when
		// connecting.
		transmissionView.disconnectToAPI();
		ventilationView.disconnectToAPI();
		super.disconnectToAPI();
	}		

	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// The same bundle means the titles are already current, so relabelling and passing the
		// event on are skipped.
		if (event.getResourceBundle() == resourceBundle) { return; }

		// remember the new resource bundle for later getString calls
		resourceBundle = event.getResourceBundle();
		// Indices 0 and 1 match the order in which createTabs added the tabs.
		tabbedPane.setTitleAt(0, resourceBundle.getString(TRANSMISSION));
		tabbedPane.setTitleAt(1, resourceBundle.getString(VENTILATION));

		transmissionView.localeChanged(event);
		ventilationView.localeChanged(event);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		transmissionView.setStatusReporter(statusReporter);
		ventilationView.setStatusReporter(statusReporter);
	}

    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        super.connectToLibraryAPI(libraryAPI);
        // The transmission view is not given the library API.
        ventilationView.connectToLibraryAPI(libraryAPI);
    }

    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        ventilationView.disconnectToLibraryAPI();
    }
    
}
