/*
 * Builds a panel that stacks a walls title and walls view, a spacer, and a windows title and
 * windows view, using the singleton wall and window sub-views. On connecting to the application
 * API it reads the "adjacentspace" data element. For a VolumeForm or BoundaryType.GROUND it
 * removes the windows rows and clears the "windows" data; otherwise it puts those rows back.
 * Status reporters, locale events and application and library API connections are forwarded to
 * both sub-views.
 */
package com.talmerex.epb.views.ukcp;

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

public class FacadeCPInputView extends JPanelView {
	
	private static final String WALLS_TABLE_TITLE = "table.wall.title";
	private static final String WINDOWS_TABLE_TITLE ="table.window.title";

	/**
	 * These fields are protected, so subclasses can reach the sub-views and labels.
	 */
	protected WallsCPInputView wallsView;
	protected JLabel wallsTitleLabel;
	protected WindowsCPInputView windowsView;
	protected JLabel windowsTitleLabel;
	protected JPanel windowsSpacerPanel;
	protected JPanel wallsSpacerPanel;
	private static FacadeCPInputView instance;
	
	protected FacadeCPInputView(JFrame parentFrame) {
		super(parentFrame);
		createComponents();
		layoutComponents();
		initListeners();
		initSubviews();
	}

	/**
	 * The sub-views are shared singletons, and the label texts come from the res bundle.
	 */
	protected void createComponents() {
		wallsView = WallsCPInputView.getInstance(parent);
		windowsView = WindowsCPInputView.getInstance(parent);
		wallsTitleLabel = new JLabel(res.getString(WALLS_TABLE_TITLE));
		wallsSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		windowsTitleLabel = new JLabel(res.getString(WINDOWS_TABLE_TITLE));
		
	}
	private void layoutComponents() {

		this.setLayout(new GridBagLayout());

		GridBagConstraints c;

		// Rows 0 to 4 in column 0. updateAdjacentSpaceVisibility reuses rows 3 and 4 when it puts
		// the windows rows back.
		c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(wallsTitleLabel, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(wallsView, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(wallsSpacerPanel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(windowsTitleLabel, c);

		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(windowsView, c);

	}

	private void initSubviews() {
		
	}

	private void initListeners() {
		
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		wallsView.setStatusReporter(statusReporter);
		windowsView.setStatusReporter(statusReporter);
	}
	
	// --------------------------- REST OF METHODS--------------------------
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		wallsView.connectToAPI(api);
		windowsView.connectToAPI(api);
		updateAdjacentSpaceVisibility(api);
	}

	// windows are only shown for facades not adjacent to another volume or the ground
	private void updateAdjacentSpaceVisibility(ApplicationAPI api) {
		// For example, when this holds BoundaryType.GROUND the windows title and view are removed
		// and the "windows" entry is cleared. Any value that is neither a VolumeForm nor GROUND
		// keeps the windows rows.
		Object adjacentSpace = api.getData().getElement("adjacentspace");
		// GROUND is matched by reference; a VolumeForm is matched by type.
		if(adjacentSpace instanceof VolumeForm||adjacentSpace==BoundaryType.GROUND) {
			remove(windowsTitleLabel);
			remove(windowsView);
			// Clears stored window data so that no windows remain for a facade whose windows
			// section is hidden.
			api.getData().clear(new String[]{"windows"});
		} else {
			GridBagConstraints c;

			// Adding a component that is already in this container first removes it, so repeated
			// connects do not duplicate the windows rows.
			c = ConstraintsFactory.createNewConstraints(0, 3, 1);
			this.add(windowsTitleLabel, c);
			
			
			c = ConstraintsFactory.createNewConstraints(0, 4, 1);
			this.add(windowsView, c);
		}
	}
	
	public static FacadeCPInputView getInstance(JFrame parentFrame) {
		if (instance == null)
			instance = new FacadeCPInputView(parentFrame);

		return instance;
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		wallsView.disconnectToAPI();
		windowsView.disconnectToAPI();
	}

	/**
	 * Uses LocalChangeEvent and the res bundle. Returns early when the bundle is the same object;
	 * otherwise it updates both title labels and passes the event to each sub-view.
	 */
	public void localeChanged(LocalChangeEvent evt) {
		if (evt.getResources() == res)
			return;
		res = evt.getResources();
		wallsTitleLabel.setText(res.getString(WALLS_TABLE_TITLE));
		wallsView.localeChanged(evt);
		windowsTitleLabel.setText(res.getString(WINDOWS_TABLE_TITLE));
		windowsView.localeChanged(evt);
	}


	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		super.connectToLibraryAPI(api);
		wallsView.connectToLibraryAPI(api);
		windowsView.connectToLibraryAPI(api);
	}


	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		wallsView.disconnectToLibraryAPI();
		windowsView.disconnectToLibraryAPI();
	}

}
