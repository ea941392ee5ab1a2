/*
 * Builds one panel that stacks a walls table view above a windows table view, each under a
 * translated title, with a spacing panel between them. Both child views are shared singletons, and
 * API, library API, status reporter and locale calls are passed on to both after the superclass
 * handles them. On each API connection the windows part is removed or put back depending on the
 * stored adjacent space, and removing it also clears the stored windows data.
 */
package com.talmerex.epb.views.uv;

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

/**
 * A view that combines the view of the walls and windows.
 */
public class FacadeUVInputView extends JPanelView {

    /**
     * Controls are created in createComponents and placed by layoutComponents, and
     * updateWindowsVisibility also removes and re-adds the windows title and view.
     */
    protected JLabel wallsTitleLabel;
    protected JPanel spacingPanel;
    protected JLabel windowsTitleLabel;
    protected JPanel extraPanel;
    protected PlanesUVInputView planesView;
    protected WindowsUVInputView windowsView;

    /**
     * Resource keys for the two titles, read from res when the labels are built and again in
     * localeChanged.
     */
    private static final String WALLS_TABLE_TITLE = "table.wall.title";
    private static final String WINDOWS_TABLE_TITLE = "table.window.title";

    private static FacadeUVInputView instance;

    /**
     * Lazily creates the single instance; later calls return it and ignore their parent argument.
     */
    public static FacadeUVInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new FacadeUVInputView(parent);
        }
        return instance;
    }

    private FacadeUVInputView(JFrame parent) {
        super(parent);
        // The components must exist before layoutComponents adds them, so this order is required.
        createComponents();
        layoutComponents();
        initAdditional();
        initOptional();
    }

    protected void createComponents() {
        wallsTitleLabel = new JLabel(res.getString(WALLS_TABLE_TITLE));
        // Both child views are singletons, so adding them here takes them out of any container
        // that held them earlier, since Swing allows one parent per component.
        planesView = PlanesUVInputView.getInstance(parent);
        spacingPanel = SpacingFactory.createHorizontalSpacingType4();
        windowsView = WindowsUVInputView.getInstance(parent);
        windowsTitleLabel = new JLabel(res.getString(WINDOWS_TABLE_TITLE));
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        // The second argument steps from 0 to 4, giving the order walls title, walls view,
        // spacing, windows title, windows view; updateWindowsVisibility reuses the values 3 and 4
        // to put the windows parts back in the same places.
        GridBagConstraints gbc_0 = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(wallsTitleLabel, gbc_0);
        gbc_0 = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(planesView, gbc_0);
        gbc_0 = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(spacingPanel, gbc_0);
        gbc_0 = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(windowsTitleLabel, gbc_0);
        gbc_0 = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(windowsView, gbc_0);
    }

    private void initOptional() {}

    private void initAdditional() {
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        planesView.setStatusReporter(statusReporter);
        windowsView.setStatusReporter(statusReporter);
    }

    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        planesView.connectToAPI(api);
        windowsView.connectToAPI(api);
        // This runs after the children are connected, so the windows part follows the data of the
        // API just connected.
        updateWindowsVisibility(api);
    }

    /*
     * Method used to hide the windows table
     * if the facade is connecting to a boundaryType of ground or a VolumeForm.
     */
    private void updateWindowsVisibility(ApplicationAPI api) {
        // For example, a GROUND boundary hides the windows table and empties the windows data,
        // while any other value, null included, shows it; Swing first removes a component that is
        // already in this panel before adding it again, so nothing is doubled.
        Object ts = api.getData().getElement("adjacentspace");
        if (ts instanceof VolumeForm || ts == BoundaryType.GROUND) {
            //Hide the windows table
            remove(windowsTitleLabel);
            remove(windowsView);
            api.getData().clear(new String[] {"windows"});
        } else {
            //Show the windows table
            GridBagConstraints gbc_0 = ConstraintsFactory.createNewConstraints(0, 3, 1);
            add(windowsTitleLabel, gbc_0);
            gbc_0 = ConstraintsFactory.createNewConstraints(0, 4, 1);
            add(windowsView, gbc_0);
        }
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        planesView.disconnectToAPI();
        windowsView.disconnectToAPI();
    }
   
    @Override
    public void localeChanged(LocalChangeEvent lce) {
        // Skips the update when the bundle is the same object already in use.
        if(lce.getResources() == res) return;
        res = lce.getResources();
        wallsTitleLabel.setText(res.getString(WALLS_TABLE_TITLE));
        planesView.localeChanged(lce);
        windowsTitleLabel.setText(res.getString(WINDOWS_TABLE_TITLE));
        windowsView.localeChanged(lce);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        super.connectToLibraryAPI(libraryAPI);
        planesView.connectToLibraryAPI(libraryAPI);
        windowsView.connectToLibraryAPI(libraryAPI);
    }

    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        planesView.disconnectToLibraryAPI();
        windowsView.disconnectToLibraryAPI();
    }

}
