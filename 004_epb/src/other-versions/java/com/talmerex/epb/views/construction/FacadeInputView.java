/*
 * Facade panel with a walls table and a windows table, each under a title label, stacked in one
 * GridBagLayout column with a spacer between them. The constructor runs initComponents, which
 * subclasses extend to supply wallsView and windowsView, and then layoutComponents. connectToAPI
 * wires both child views and then shows or hides the windows part according to the adjacent space
 * held in the API data. Status reporter, locale and library API calls are forwarded to both child
 * views.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class FacadeInputView extends JPanelView {

    /**
     * Subclasses set the walls and windows views
     * before calling super.initComponents().
     */
    protected FacadeInputView(JFrame parent) {
	super(parent);
	initComponents();
	layoutComponents();
	initOptionalA();
	initOptionalB();
    }

    protected void initComponents() {
	wallsTitle = new JLabel(res.getString(WALLS_TABLE_TITLE));
	spacer = SpacingFactory.createHorizontalSpacingType4();
	windowsTitle = new JLabel(res
		.getString(WINDOWS_TABLE_TITLE));
    }

    /**
     * Rows 0 to 4 hold the walls title, walls view, spacer, windows title and windows view;
     * updateForAdjacentSpace removes and restores rows 3 and 4.
     */
    private void layoutComponents() {
	setLayout(new GridBagLayout());
	add(wallsTitle, ConstraintsFactory.createNewConstraints(0, 0, 1));
	add(wallsView, ConstraintsFactory.createNewConstraints(0, 1, 1));
	add(spacer, ConstraintsFactory.createNewConstraints(0, 2, 1));
	add(windowsTitle, ConstraintsFactory.createNewConstraints(0, 3, 1));
	add(windowsView, ConstraintsFactory.createNewConstraints(0, 4, 1));
    }

    private void initOptionalB() {
    }

    private void initOptionalA() {
    }

    public void setStatusReporter(StatusReporter dur) {
	super.setStatusReporter(dur);
	wallsView.setStatusReporter(dur);
	windowsView.setStatusReporter(dur);
    }

    public void connectToAPI(ApplicationAPI api) {
	super.connectToAPI(api);

	wallsView.connectToAPI(api);
	windowsView.connectToAPI(api);

	// Runs on every connect, after the child views are wired, so the windows part follows the
	// adjacent space of the data now attached.
	updateForAdjacentSpace(api);
    }

    // Windows are only shown when the adjacent space is neither a volume, the ground nor an AVR.
    private void updateForAdjacentSpace(ApplicationAPI api) {
	// The element may be a VolumeForm or a BoundaryType constant; the constants are compared by
	// identity.
	Object obj = api.getData().getElement("adjacentspace");
	if (obj instanceof VolumeForm || obj == BoundaryType.GROUND
		|| obj == BoundaryType.AVR) {
	    this.remove(windowsTitle);
	    this.remove(windowsView);
	    // The stored windows data is cleared as well, so no windows remain for a boundary where
	    // the table is hidden.
	    api.getData().clear(new String[] { "windows" });
	} else {

	    // Puts the windows title and view back in rows 3 and 4, which restores them after an
	    // earlier connect removed them.
	    add(windowsTitle, ConstraintsFactory.createNewConstraints(0, 3, 1));
	    add(windowsView, ConstraintsFactory.createNewConstraints(0, 4, 1));
	}
    }

    public void disconnectToAPI() {
	super.disconnectToAPI();

	wallsView.disconnectToAPI();
	windowsView.disconnectToAPI();
    }

    public void localeChanged(LocalChangeEvent evt) {
	// An identical bundle object means the titles are already current, and the child views are
	// skipped too.
	if (evt.getResources() == this.res) { return; }

	res = evt.getResources();
	wallsTitle.setText(res.getString(WALLS_TABLE_TITLE));
	wallsView.localeChanged(evt);
	windowsTitle.setText(res.getString(WINDOWS_TABLE_TITLE));
	windowsView.localeChanged(evt);
    }

    /**
     * The library API goes to the base class first and then to the walls and windows views.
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

    protected WallsInputView wallsView;
    protected JLabel wallsTitle;
    protected WindowsInputView windowsView;
    protected JLabel windowsTitle;
    protected JPanel unusedPanel;
    protected JPanel spacer;

    private static final String WALLS_TABLE_TITLE = "table.wall.title";
    private static final String WINDOWS_TABLE_TITLE = "table.window.title";
}
