/*
 * Builds one panel that stacks a walls title, the shared planes view, a spacer, a windows title
 * and the shared windows view in a single GridBag column, and passes status reporter, application
 * API, library API and locale events on to both sub-views. The constructor has to create the
 * components before it lays them out. Connecting the application API reads the "adjacentspace"
 * element. It then either removes the windows section and clears the "windows" data, or puts that
 * section back in its usual rows. One instance is created lazily through getInstance.
 */
package com.talmerex.epb.views.umax;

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

public class FacadeUInputView extends JPanelView {
    /**
     * Resource keys for the two section titles; createComponents and localeChanged both look them
     * up in res.
     */
    private static final String      WINDOWS_TABLE_TITLE = "table.window.title";
    private static final String      WALLS_TABLE_TITLE   = "table.wall.title";
    protected PlanesUInputView       planesView;
    protected WindowsUInputView      windowsView;
    protected JLabel                 wallsTitleLabel;
    protected JLabel                 windowsTitleLabel;
    protected JPanel                 spacing;
    protected JPanel                 placeholderPanel;
    /**
     * Set on the first getInstance call only, so the frame given on any later call is ignored.
     */
    private static FacadeUInputView  instance;

    /**
     * constructor of the FacadeUInputView
     * 
     * @param frame
     */
    private FacadeUInputView(JFrame frame) {
        super(frame);
        // Must run before layoutComponents, which adds these fields; in the other order add would
        // receive null components.
        createComponents();

        layoutComponents();
        initHelpers();
        initExtras();
    }

    protected void createComponents() {
        wallsTitleLabel = new JLabel(res.getString(WALLS_TABLE_TITLE));
        // Both sub-views come from their own getInstance, so this panel holds the same shared
        // objects as any other caller of those methods.
        planesView = PlanesUInputView.getInstance(parent);
        spacing = SpacingFactory.createHorizontalSpacingType4();
        windowsView = WindowsUInputView.getInstance(parent);
        windowsTitleLabel = new JLabel(res.getString(WINDOWS_TABLE_TITLE));
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        // Components fill column 0 top to bottom in rows 0 through 4; applyAdjacentSpace depends
        // on the windows title and view being in rows 3 and 4.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(wallsTitleLabel, c);
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(planesView, c);
        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(spacing, c);
        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(windowsTitleLabel, c);
        c = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(windowsView, c);
    }

    private void initExtras() {

    }

    private void initHelpers() {

    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // The same reporter goes to both sub-views as well as to this panel.
        planesView.setStatusReporter(statusReporter);
        windowsView.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        planesView.connectToAPI(api);
        windowsView.connectToAPI(api);
        // Runs after both sub-views are connected, so the windows data is cleared only once
        // windowsView is already attached to the API.
        applyAdjacentSpace(api);
    }

    /**
     * Windows are only shown when the adjacent space is neither a volume nor
     * the ground; otherwise the windows section is removed and its data cleared.
     */
    private void applyAdjacentSpace(ApplicationAPI api) {
        // Any other value, including null, fails both tests and takes the else branch, so the
        // windows section is shown; GROUND is compared by reference.
        Object adj = api.getData().getElement("adjacentspace");
        if ((adj instanceof VolumeForm) || (adj == BoundaryType.GROUND)) {
            remove(windowsTitleLabel);
            remove(windowsView);
            // Clears the stored windows data so that values for a hidden section do not remain.
            api.getData().clear(new String[] { "windows" });
        } else {
            // Re-adds into the same rows 3 and 4 used by layoutComponents; Swing removes a
            // component from this container before adding it again, so repeated connects do not
            // duplicate it.
            GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 3, 1);
            add(windowsTitleLabel, c);
            c = ConstraintsFactory.createNewConstraints(0, 4, 1);
            add(windowsView, c);
        }
    }

    /**
     * @param frame
     *            - GUI main window frame
     * 
     * @return an instance of this class
     */
    public static FacadeUInputView getInstance(JFrame frame) {
        if (instance == null) {
            instance = new FacadeUInputView(frame);
        }
        return instance;
    }

    /**
     * disconnect from API.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // Undoes connectToAPI for both sub-views after the panel itself disconnects.
        planesView.disconnectToAPI();
        windowsView.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Stops when the event carries the bundle already in use, so a repeated event changes
        // nothing.
        if (e.getResources() == res) {
            return;
        }
        // res is replaced first because the two setText calls read their text from it.
        res = e.getResources();
        wallsTitleLabel.setText(res.getString(WALLS_TABLE_TITLE));
        planesView.localeChanged(e);
        windowsTitleLabel.setText(res.getString(WINDOWS_TABLE_TITLE));
        windowsView.localeChanged(e);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        super.connectToLibraryAPI(api);
        // Passes the library API to both sub-views, as connectToAPI does for the application API.
        planesView.connectToLibraryAPI(api);
        windowsView.connectToLibraryAPI(api);
    }

    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        planesView.disconnectToLibraryAPI();
        windowsView.disconnectToLibraryAPI();
    }
}
