/*
 * Stacks a walls table view and a windows table view under titles in one grid column, and forwards
 * status reporting, API and library connections and locale changes to both child views. The
 * children are shared singletons fetched in initComponents, so the constructor must run
 * initComponents before layoutComponents places them. On connection the view reads the adjacent
 * space from the application data. For a volume or the ground it drops the windows section and
 * clears the windows data; otherwise it puts that section back at rows 3 and 4.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FacadeUKVInputView extends JPanelView {

	// resources
	protected static final String WALLS_TABLE_TITLE = "table.wall.title";
	protected static final String WINDOWS_TABLE_TITLE = "table.window.title";

	// panels
	protected JPanelView wallsView;
	protected JLabel wallsTitleLabel;
	protected JPanelView windowsView;
	protected JLabel windowsTitleLabel;

	protected JPanel reservedPanel;

	protected JPanel spacer;

	// constructor
	protected FacadeUKVInputView(JFrame parent) {
		super(parent);
		// initialization methods
		initComponents();
		// Must follow initComponents, because it adds the labels, spacer and child views that
		// method creates.
		layoutComponents();
		initPanels();
		initListeners();
	}

	protected void initComponents() {

		// create views
		wallsView = WallsUKVInputView.getInstance(parent);
		windowsView = WindowsUKVInputView.getInstance(parent);

		// initialize fields and labels
		wallsTitleLabel = new JLabel(res
				.getString(WALLS_TABLE_TITLE));

		// The spacer sits on row 2, between the walls section and the windows section.
		spacer = SpacingFactory.createHorizontalSpacingType4();

		windowsTitleLabel = new JLabel(res
				.getString(WINDOWS_TABLE_TITLE));

	}

	/**
	 * Everything goes into grid column 0 in this order: walls title, walls view, spacer, windows
	 * title, windows view; updateForAdjacentSpace reuses rows 3 and 4 for the windows section.
	 */
	private void layoutComponents() {
		// set layout manager
		this.setLayout(new GridBagLayout());

		// add components
		GridBagConstraints c00 = ConstraintsFactory.createNewConstraints(0, 0,
				1);
		this.add(wallsTitleLabel, c00);

		GridBagConstraints c01 = ConstraintsFactory.createNewConstraints(0, 1,
				1);
		this.add(wallsView, c01);

		GridBagConstraints c10 = ConstraintsFactory.createNewConstraints(0, 2,
				1);
		this.add(spacer, c10);

		GridBagConstraints c20 = ConstraintsFactory.createNewConstraints(0, 3,
				1);
		this.add(windowsTitleLabel, c20);

		GridBagConstraints c21 = ConstraintsFactory.createNewConstraints(0, 4,
				1);
		this.add(windowsView, c21);

	}

	private void initListeners() {

	}

	private void initPanels() {

	}

	/**
	 * The same reporter is handed to both child views, so all three report through it.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		wallsView.setStatusReporter(statusReporter);
		windowsView.setStatusReporter(statusReporter);
	}

	/**
	 * Both children are connected before updateForAdjacentSpace runs, so the windows view stays
	 * connected even when that method then removes it from the panel.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		wallsView.connectToAPI(api);
		windowsView.connectToAPI(api);

		updateForAdjacentSpace(api);

	}

	/**
	 * Example: an adjacentspace element that is a VolumeForm or BoundaryType.GROUND removes the
	 * windows title and view and clears the windows entry; any other value, null included, re-adds
	 * them at rows 3 and 4.
	 */
	private void updateForAdjacentSpace(ApplicationAPI api) {
		Object adjacentSpace = api.getData().getElement("adjacentspace");

		if (adjacentSpace instanceof VolumeForm
				|| adjacentSpace == BoundaryType.GROUND) {
			remove(windowsTitleLabel);
			remove(windowsView);
			// Clears the windows entry so the stored data matches a panel that no longer shows a
			// windows section.
			api.getData().clear(new String[] { "windows" });
		} else {

			GridBagConstraints c20 = ConstraintsFactory.createNewConstraints(0,
					3, 1);
			// These are the same rows layoutComponents used; in Swing, adding a component that
			// already belongs to this container moves it rather than adding a second copy.
			this.add(windowsTitleLabel, c20);

			GridBagConstraints c21 = ConstraintsFactory.createNewConstraints(0,
					4, 1);
			this.add(windowsView, c21);
		}

	}

	// method for singleton pattern
	private static FacadeUKVInputView instance;

	public static FacadeUKVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new FacadeUKVInputView(parent);
		}
		return instance;
	}

	/**
	 * Disconnects this view first and then the two children, in the same order connectToAPI
	 * connects them.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		wallsView.disconnectToAPI();
		windowsView.disconnectToAPI();
	}

	public void localeChanged(LocalChangeEvent e) {
		// nothing to do if the bundle is already in use
		if (e.getResources() == res)
			return;
		// update res
		res = e.getResources();
		// Both titles are reset from the new bundle, and the event is passed on so each child
		// relabels itself.
		wallsTitleLabel.setText(res.getString(WALLS_TABLE_TITLE));
		wallsView.localeChanged(e);
		windowsTitleLabel
				.setText(res.getString(WINDOWS_TABLE_TITLE));
		windowsView.localeChanged(e);

	}

	/**
	 * Library connections and disconnections are forwarded to both children, the same way as the
	 * application API.
	 */
	public void connectToLibraryAPI(LibraryAPI api) {
		super.connectToLibraryAPI(api);
		wallsView.connectToLibraryAPI(api);
		windowsView.connectToLibraryAPI(api);
	}

	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		wallsView.disconnectToLibraryAPI();
		windowsView.disconnectToLibraryAPI();
	}

}
