package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Results view showing the K level and U max results as two tabs. Only one instance is made,
 * through getInstance.
 */
public class Results_GEN_CP_View extends JPanelView {

	protected static final String K_LEVEL = "tab.label.K_level";
	protected static final String U_MAX = "tab.label.U_max";
	
	
	/*****************************************************
	 * Child components
	 ****************************************************/
	protected JTabbedPane tabbedPane;
	protected JPanelView K_level_View;
	protected ViewProvider U_Max_View;
	
	
	/*****************************************************
	 * Tabpanels for childcomponents:
	 ****************************************************/
	protected DTabbedLayoutView K_levelTabPanel;
	protected DTabbedLayoutView U_maxTabPanel;
	
	
	/*****************************************************
	 * Static instance
	 ****************************************************/
	private static Results_GEN_CP_View instance;
	
	/*****************************************************
	 * Constructor
	 ****************************************************/
	protected Results_GEN_CP_View(JFrame parent) {
		// makeChildComponents is protected and called from the constructor, so an override runs
		// before the subclass's own field initialisers.
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	/*****************************************************
	 * Make Child components
	 ****************************************************/
	protected void makeChildComponents() {
		tabbedPane = new JTabbedPane();
		
		makeK_levelTabPanel();
		makeU_maxTabPanel();
		// Tab order fixes K level at index 0 and U max at index 1, the indexes localeChanged uses.
		tabbedPane.addTab(res.getString(K_LEVEL),K_levelTabPanel);
		tabbedPane.addTab(res.getString(U_MAX),U_maxTabPanel);
	}
	
	
	/*****************************************************
	 * Layout and Constraints
	 ****************************************************/
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(tabbedPane, constraints);
	}

	
	/*****************************************************
	 * Protected method: make K_level view
	 ****************************************************/
	protected void makeK_levelTabPanel() {
		// Uses the shared K level singleton, so this tab holds the same view object that its
		// getInstance returns elsewhere.
		K_level_View = Results_K_LEVEL_CP_View.getInstance(parent);
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}

	/*****************************************************
	 * Protected method: make U_max view
	 ****************************************************/
	protected void makeU_maxTabPanel() {
		// Throws ClassCastException if the bean is not a ViewProvider.
		U_Max_View = (ViewProvider) SpringApplicationContext.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}

	/*****************************************************
	 * Static instance constructor
	 ****************************************************/
	public static Results_GEN_CP_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_GEN_CP_View(parent);
		}
		return instance;
	}

	/*****************************************************
	 * connectAPI
	 ****************************************************/
	/**
	 * When a DAO is available to which the components of this view can be 
	 * connected this method lets you do that.
	 * 
	 * @param api
	 *            the <code>ApplicationAPI</code> to which to connect the
	 *            various components and action listeners
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Both child views share this view's API; disconnectToAPI releases them in the same order.
		K_level_View.connectToAPI(api);
		U_Max_View.connectToAPI(api);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		K_level_View.disconnectToAPI();
		U_Max_View.disconnectToAPI();
	}

	/*****************************************************
	 * setStatusReporter
	 ****************************************************/
	/**
	 * Hookup a <CODE>StatusReporter</CODE> to the view. This method allows the
	 * view to give feedback back to the user about the status of the
	 * application. Example: The view is initializing itself, the
	 * {@link com.talmerex.epb.apis.application.ApplicationAPI ApplicationAPI} is
	 * unavailable etc.
	 * 
	 * @param statusReporter
	 *            the statusReporter implementation
	 */

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
	}

	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		
		// The same bundle object means the titles are already current. Identity, not equality, is
		// compared.
		if (e.getResources() == res) return;
		
		// res must be updated first, since the titles below are read from it.
		res = e.getResources();
		tabbedPane.setTitleAt(0, res.getString(K_LEVEL));
		tabbedPane.setTitleAt(1, res.getString(U_MAX));
	}
	
}
