/*
 * Stacks a walls editor and a windows editor in one column, each under a localized title. Status
 * reporting, API and library connections and locale changes are forwarded to both child views. The
 * children are shared singletons fetched in createComponents, so the same walls and windows views
 * appear wherever else they are requested. On each connectToAPI the adjacent space in the
 * connected data decides whether the windows rows stay; when they are hidden the windows data is
 * cleared too.
 */
package com.talmerex.epb.views.kv;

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

public class FacadeKVInputView extends JPanelView{
	private static final String WINDOWS_TABLE_TITLE = "table.window.title";
	private static final String WALLS_TABLE_TITLE = "table.wall.title";
	protected WallsKVInputView wallsView;
	protected JLabel wallsLabel;
	protected WindowsKVInputView windowsView;
	protected JLabel windowsLabel;
	protected JPanel panel;
	protected JPanel spacer;
	
	
	private static FacadeKVInputView instance;

	/**
	 * layoutComponents adds the fields that createComponents fills, so swapping the two calls
	 * would pass null components to add.
	 */
	protected FacadeKVInputView(JFrame parent) {
		super(parent);
		
		createComponents();
		layoutComponents();
		initDefaults();
		initBindings();
	}

	protected void createComponents() {

		wallsView = WallsKVInputView.getInstance(parent);
		windowsView = WindowsKVInputView.getInstance(parent);
		
		wallsLabel = new JLabel(res.getString(WALLS_TABLE_TITLE));
		spacer = SpacingFactory.createHorizontalSpacingType4();
		windowsLabel = new JLabel(res.getString(WINDOWS_TABLE_TITLE));
	}
	
	private void layoutComponents(){
		
		setLayout(new GridBagLayout());
		
		
		
		GridBagConstraints c;
		
		// Grid rows from the top are 0 walls title, 1 walls view, 2 spacer, 3 windows title and 4
		// windows view; updateWindowsVisibility reuses rows 3 and 4.
		c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(wallsLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(wallsView, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(spacer, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(windowsLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(windowsView, c);
		
		
		
	}
	private void initBindings() {
		
	}

	private void initDefaults() {
		
	}
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		wallsView.setStatusReporter(statusReporter);
		windowsView.setStatusReporter(statusReporter);
	}
	/**
	 * Visibility is settled after the children are connected and is rechecked on every connect.
	 * Reconnecting to data with a different adjacent space therefore toggles the windows rows.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		wallsView.connectToAPI(api);
		windowsView.connectToAPI(api);
		
		updateWindowsVisibility(api);
	}
	// A facade bordering another volume or the ground has no windows: hide the table and drop its data.
	private void updateWindowsVisibility(ApplicationAPI api){
		Object o = api.getData().getElement("adjacentspace");
		// A VolumeForm or the GROUND constant hides the windows; any other value, null included,
		// shows them.
		if(o instanceof VolumeForm || o==BoundaryType.GROUND){
			remove(windowsLabel);
			remove(windowsView);
			// Only the "windows" key is cleared; wall data is left as it is.
			api.getData().clear(new String[]{"windows"});
		}else{
			// Re-adding at rows 3 and 4 does not duplicate anything when the components are
			// already present, because Container.add first removes a component from its current
			// parent.
			GridBagConstraints c;
			c = ConstraintsFactory.createNewConstraints(0, 3, 1);
			add(windowsLabel, c);
			
			c = ConstraintsFactory.createNewConstraints(0, 4, 1);
			add(windowsView, c);
		}
	}
	public static FacadeKVInputView getInstance(JFrame parent){
		if (instance==null)
			instance = new FacadeKVInputView(parent);
		return instance;
	}
	public void disconnectToAPI(){
		super.disconnectToAPI();
		wallsView.disconnectToAPI();
		windowsView.disconnectToAPI();
		
	}
	public void localeChanged(LocalChangeEvent e) {
		// When the same bundle object arrives, nothing is refreshed and the child views are not
		// notified either.
		if(e.getResources() == res) return;
		else{
			res = e.getResources();
			wallsLabel.setText(res.getString(WALLS_TABLE_TITLE));
			wallsView.localeChanged(e);
			windowsLabel.setText(res.getString(WINDOWS_TABLE_TITLE));
			windowsView.localeChanged(e);
		}
	}
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		wallsView.connectToLibraryAPI(library);
		windowsView.connectToLibraryAPI(library);
	}
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		wallsView.disconnectToLibraryAPI();
		windowsView.disconnectToLibraryAPI();
	}
}
