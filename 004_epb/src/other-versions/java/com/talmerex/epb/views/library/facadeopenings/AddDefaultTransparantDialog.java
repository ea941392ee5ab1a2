/*
 * Builds and wires the add dialog shared by default windows and doors: a name field, three tabs
 * (profile, glazing, ventilation) and read-only surface and U-value labels. buildContentPanel runs
 * a fixed sequence: it creates the components, lays them out, binds the adaptors and the name
 * editor, and hands this dialog to each of them as status reporter. Subclasses fill in profileView
 * and the name row before the tabs are built. After construction, connectToAPI registers every
 * adaptor, editor and tab view with the application data. connectToLibraryAPI passes the library
 * API to the three tab views.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.WindowRequirementValidator;
import com.talmerex.epb.binding.connectors.ApiConnector;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.Subject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public abstract class AddDefaultTransparantDialog extends AddFacadeOpeningDialog {

	private static final String PROFILE_TAB = "adddialog.window.tab.profile";
	private static final String GLAZING_TAB = "adddialog.window.tab.glazing";
	private static final String VENTILATION_TAB = "adddialog.window.tab.ventilation";
	private static final String TOTAL_SURFACE = "adddialog.window.totalsurface";
	private static final String U_VALUE = "adddialog.window.uvalue";
	private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";
	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";

	protected JLabel nameLabel;
	protected DTextField nameField;
	protected JLabel totalSurfaceLabel;
	protected DNumberLabel surfaceNumberLabel;
	protected DNumberLabel uValueNumberLabel;
	protected JLabel uValueLabel;

	// Tabs
	protected JTabbedPane tabbedPane;
	protected DTabbedLayoutView profileTab;
	protected DTabbedLayoutView glazingTab;
	protected DTabbedLayoutView ventilationTab;

	protected JPanel topSpacer;
	protected JPanel middleSpacer;

	protected JPanel mainPanel;

	/**
	 * Left for subclasses to assign in their initTabs before they call this class's initTabs; the
	 * glazing and ventilation views are fetched here instead.
	 */
	protected DefaultProfileView profileView;
	protected DefaultGlazingView glazingView;
	protected DefaultVentilationView ventilationView;

	protected StringFieldEditor nameListener;

	protected ApiConnector apiConnector;

	// aspectAdaptors
	protected TextFieldAspectAdaptor nameAdaptor;
	protected LabelAspectAdaptor surfaceAdaptor;
	protected LabelAspectAdaptor uValueAdaptor;

	/**
	 * Kept only so getConnectedAPI can return it; disconnectToLibraryAPI clears it.
	 */
	private LibraryAPI libraryApi;

	public AddDefaultTransparantDialog(JFrame parent,
			ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
	}

	protected JPanel buildContentPanel() {
		// The order matters. Layout adds the components that initTabs built, and the adaptors and
		// listeners read nameField and the number labels. setStatusReporter needs the nameListener
		// that initListeners creates.
		initTabs();
		initLayout();
		initAdaptors();
		initListeners();
		setStatusReporter();
		return mainPanel;
	}

	protected void initTabs() {
		initNameField();
		topSpacer = SpacingFactory.createHorizontalSpacingType4();

		tabbedPane = new JTabbedPane();

		profileTab = new DTabbedLayoutView(profileView);
		profileTab.setPreferredSize(new Dimension(580, 400));

		glazingView = DefaultGlazingView.getInstance(parent);
		glazingTab = new DTabbedLayoutView(glazingView);
		glazingTab.setPreferredSize(new Dimension(580, 400));

		ventilationView = DefaultVentilationView.getInstance(parent);
		ventilationTab = new DTabbedLayoutView(ventilationView);
		ventilationTab.setPreferredSize(new Dimension(580, 400));

		// The order of the tabs fixes the indexes that subclasses rely on: profile is 0, glazing
		// 1, ventilation 2.
		tabbedPane
				.addTab(resourceBundle.getString(PROFILE_TAB), profileTab);
		tabbedPane
				.addTab(resourceBundle.getString(GLAZING_TAB), glazingTab);
		tabbedPane.addTab(resourceBundle.getString(VENTILATION_TAB),
				ventilationTab);

		middleSpacer = SpacingFactory.createHorizontalSpacingType4();
		initSurfaceField();
		initUValueField();
	}

	protected abstract void initNameField();

	protected void initUValueField() {
		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab07);
		uValueNumberLabel = new DNumberLabel("", resourceBundle
				.getString(WINDOW_U_UNIT));
	}

	private void initSurfaceField() {
		totalSurfaceLabel = new JLabel(resourceBundle.getString(TOTAL_SURFACE));
		totalSurfaceLabel.setPreferredSize(Lab07);
		surfaceNumberLabel = new DNumberLabel("", resourceBundle
				.getString(SURFACE_UNIT));
	}

	protected void initLayout() {
		mainPanel = new JPanel();
		mainPanel.setPreferredSize(new Dimension(610, 550));
		GridBagLayout gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);

		// Each component gets a fresh constraints object from ConstraintsFactory; only the name
		// field gets an explicit anchor.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mainPanel.add(nameLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		c.anchor = GridBagConstraints.WEST;
		mainPanel.add(nameField, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		mainPanel.add(topSpacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 3);
		mainPanel.add(tabbedPane, c);

		c = ConstraintsFactory.createNewConstraints(1, 3, 1);
		mainPanel.add(middleSpacer, c);

		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		mainPanel.add(totalSurfaceLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 4, 1);
		mainPanel.add(surfaceNumberLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 5, 1);
		mainPanel.add(uValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 5, 1);
		mainPanel.add(uValueNumberLabel, c);
	}

	protected void initListeners() {
		// The connector is created here but connected to data only in connectToAPI, so
		// initListeners must run first.
		apiConnector = new ApiConnector(resourceBundle);
		// Edits in the name field go through the setName aspect on both action and focus events.
		nameListener = new StringFieldEditor(resourceBundle, nameField,
				"setName");
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);
	}

	protected void initAdaptors() {
		// The adaptors mirror application data into the dialog. The name goes into the field's
		// document, and the get_A_w and get_U_ind values go into the number labels, each through
		// its own formatter.
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),
				"setName");
		surfaceAdaptor = new LabelAspectAdaptor(surfaceNumberLabel
				.getNumberLabel(), "get_A_w");
		surfaceAdaptor.setFormatter(DCR_LIB_Oppervlakte_m2.FA());
		uValueAdaptor = new LabelAspectAdaptor(uValueNumberLabel
				.getNumberLabel(), "get_U_ind");
		uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.FA());
		// The inherited buttonEnabler gets the window requirement validator as its checker.
		buttonEnabler.setChecker(new WindowRequirementValidator());
	}

	public void connectToAPI(ApplicationAPI api) {
		// Connects every adaptor and editor that buildContentPanel creates, so it may only be
		// called after the content panel is built.
		api.registerDataObserver(buttonEnabler);
		apiConnector.connectToAPI(api);
		nameListener.connectToAPI(api);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(surfaceAdaptor);
		api.registerDataObserver(uValueAdaptor);
		profileView.connectToAPI(api);
		glazingView.connectToAPI(api);
		ventilationView.connectToAPI(api);

		// The enabler also connects to each element of the wt_profiles collection, so profile
		// changes reach it too. Each element must be a Subject or the cast fails.
		Iterator it = api.getData().getIterator("wt_profiles");
		while (it.hasNext()) {
			buttonEnabler.connect((Subject) it.next());
		}
	}

	public void disconnectToAPI() {
		nameListener.disconnectToAPI();
		profileView.disconnectToAPI();
		glazingView.disconnectToAPI();
		ventilationView.disconnectToAPI();
		buttonEnabler.disconnect();
		nameAdaptor.disconnect();
		surfaceAdaptor.disconnect();
		uValueAdaptor.disconnect();
	}

	public void setStatusReporter() {
		nameListener.setStatusReporter(this);
		profileView.setStatusReporter(this);
		glazingView.setStatusReporter(this);
		ventilationView.setStatusReporter(this);
	}

	/**
	 * Passes the library API on to the three tab views and keeps it for getConnectedAPI.
	 */
	public void connectToLibraryAPI(LibraryAPI api) {
		this.libraryApi = api;
		profileView.connectToLibraryAPI(api);
		glazingView.connectToLibraryAPI(api);
		ventilationView.connectToLibraryAPI(api);
	}

	public void disconnectToLibraryAPI() {
		libraryApi = null;
		profileView.disconnectToLibraryAPI();
		glazingView.disconnectToLibraryAPI();
		ventilationView.disconnectToLibraryAPI();
	}

	public void enableComponent(boolean enable, String msg) {
	}

	public ApplicationAPI getConnectedAPI() {
		return libraryApi;
	}
}
