/*
 * Base dialog for adding a default opaque facade opening: a name field, a tabbed pane with a
 * profile view and a ventilation view, and read-only labels for the total surface and the
 * indicative U-value. Subclasses assign profileView and implement makeNameInput before the shared
 * makeChildComponents runs. setupInfoPanel builds and lays out the components, creates the
 * adaptors, creates and attaches the name action, and sets this dialog as status reporter.
 * connectToAPI links the action, the adaptors and both subviews to an application API and makes
 * ok_AA watch each profile; the library API is stored separately and getConnectedAPI returns it.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.DefaultFacadeOpeningLibItemRequiredInputChecker;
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

/**
 * Abstract view for default opaque stuff
 *
 */
public abstract class AddDefaultOpaqueDialog extends AddFacadeOpeningDialog{
    private final static String PROFILE_TAB = "adddialog.window.tab.profile";
    private final static String VENTILATION_TAB = "adddialog.window.tab.ventilation";

    private final static String TOTAL_SURFACE = "adddialog.window.totalsurface";
    private final static String U_VALUE = "adddialog.window.uvalue";
    private final static String WINDOW_U_UNIT = "adddialog.window.windowuunit";
    private final static String SURFACE_UNIT = "adddialog.window.surfaceunit";

    protected JLabel nameLabel;
    protected DTextField name;
    protected JLabel totalSurfaceLabal;
    protected DNumberLabel totalSurface;
    protected DNumberLabel uValueIndicative;
    protected JLabel uValueIndicativeLabel;

    protected JTabbedPane tabbedPane;
    protected DTabbedLayoutView profileTabPanel;
    protected DTabbedLayoutView ventilationTabPanel;

    protected JPanel space1;
    protected JPanel space2;

    protected JPanel info;

    /**
     * Assigned by subclasses, for example from OpDoorDefaultProfileView.getInstance, before
     * makeChildComponents builds the tabs; ventilationView is set in this class.
     */
    protected DefaultProfileView profileView;
    protected DefaultVentilationView ventilationView;

    protected EditStringValueAction editNameAction;

    protected CalculateUWindowAction calculateUAction;

    protected TextFieldAspectAdaptor nameAA;
    protected LabelAspectAdaptor totalSurfaceAA;
    protected LabelAspectAdaptor uValueIndicativeAA;

    /**
     * The library API given to connectToLibraryAPI; it is null before that call and after
     * disconnectToLibraryAPI.
     */
    private LibraryAPI api;

    public AddDefaultOpaqueDialog(JFrame frame, ResourceBundle resourceBundle) {
        super(frame, resourceBundle);
    }


    @Override
    protected JPanel setupInfoPanel() {
        // connectActionListeners creates editNameAction, so setStatusReporter must run after it.
        // Here the name field's listeners are attached once during setup, not in connectToAPI.
        makeChildComponents();

        setLayoutManagerAndConstraints();

        connectAspectAdaptors();
        connectActionListeners();
        setStatusReporter();
        return info;
    }

    protected void makeChildComponents() {
        makeNameInput();

        //BLANK LINE
        space1 = SpacingFactory.createHorizontalSpacingType4();

        tabbedPane = new JTabbedPane();
        // Wraps whatever profileView holds at this moment, so subclasses must set it before
        // calling this method.
        profileTabPanel = new DTabbedLayoutView(profileView);
        profileTabPanel.setPreferredSize(new Dimension(580,400));

        ventilationView = DefaultVentilationView.getInstance(parent);
        ventilationTabPanel = new DTabbedLayoutView(ventilationView);
        ventilationTabPanel.setPreferredSize(new Dimension(580,400));

        // The profile tab is added first and so gets index 0, which subclasses retitle with
        // setTitleAt(0, ...).
        tabbedPane.addTab(res.getString(PROFILE_TAB),profileTabPanel);
        tabbedPane.addTab(res.getString(VENTILATION_TAB), ventilationTabPanel);

        //BLANK LINE
        space2 = SpacingFactory.createHorizontalSpacingType4();

        makeTotalSurfaceInput();

        makeUIndicativeFeedback();
    }

    /**
     * Implementations must assign nameLabel and name, because setLayoutManagerAndConstraints and
     * connectAspectAdaptors use both.
     */
    protected abstract void makeNameInput();

    protected void makeUIndicativeFeedback() {
        uValueIndicativeLabel = new JLabel(res.getString(U_VALUE));
        uValueIndicativeLabel.setPreferredSize(Lab07);
        // Read-only label, empty at first, that shows the indicative U-value once its adaptor
        // receives data.
        uValueIndicative = new DNumberLabel("",res.getString(WINDOW_U_UNIT));
    }

    private void makeTotalSurfaceInput(){
        totalSurfaceLabal = new JLabel(res.getString(TOTAL_SURFACE));
        totalSurfaceLabal.setPreferredSize(Lab07);
        totalSurface = new DNumberLabel("", res.getString(SURFACE_UNIT));
    }

    protected void setLayoutManagerAndConstraints(){
        info = new JPanel();
        // Fixed preferred size of 610 by 550 around the two 580 by 400 tab panels and the rows
        // above and below them.
        info.setPreferredSize(new Dimension(610,550));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
        info.add(nameLabel,c);
        c = ConstraintsFactory.createNewConstraints(1,0,1);
        // Anchors the name field to the west of its cell instead of using the anchor returned by
        // the factory.
        c.anchor = GridBagConstraints.WEST;
        info.add(name,c);

        c = ConstraintsFactory.createNewConstraints(0,1,1);
        info.add(space1,c);

        c = ConstraintsFactory.createNewConstraints(0,2,3);
        info.add(tabbedPane,c);

        c = ConstraintsFactory.createNewConstraints(1,3,1);
        info.add(space2,c);

        c = ConstraintsFactory.createNewConstraints(1,4,1);
        info.add(totalSurfaceLabal,c);

        c = ConstraintsFactory.createNewConstraints(2,4,1);
        info.add(totalSurface,c);

        c = ConstraintsFactory.createNewConstraints(1,5,1);
        info.add(uValueIndicativeLabel,c);
        c = ConstraintsFactory.createNewConstraints(2,5,1);
        info.add(uValueIndicative,c);
    }

    protected void connectActionListeners(){
        // Also creates calculateUAction, which gets its target API in connectToAPI.
        calculateUAction = new CalculateUWindowAction(res);

        editNameAction = new EditStringValueAction(res, name, "setName");

        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);
    }

    protected void connectAspectAdaptors() {
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");

        // The surface and U-value labels only display data: they observe "get_A_w" and
        // "get_U_ind", format numbers with the inherited formatters, and no edit action writes to
        // them.
        totalSurfaceAA = new LabelAspectAdaptor(totalSurface.getNumberLabel(), "get_A_w");
        totalSurfaceAA.setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());

        uValueIndicativeAA = new LabelAspectAdaptor(
                uValueIndicative.getNumberLabel(), "get_U_ind");
        uValueIndicativeAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

        // Sets the checker on the inherited ok_AA instead of creating a new adaptor, so ok_AA must
        // already exist when setupInfoPanel runs.
        ok_AA.setChecker(new DefaultFacadeOpeningLibItemRequiredInputChecker());
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        api.registerDataObserver(ok_AA);

        calculateUAction.setTargetAPI(api);
        editNameAction.setTargetAPI(api);

        api.registerDataObserver(nameAA);
        api.registerDataObserver(totalSurfaceAA);
        api.registerDataObserver(uValueIndicativeAA);

        profileView.connectToAPI(api);
        ventilationView.connectToAPI(api);

        //the ok button also observes every profile
        Iterator it = api.getData().getIterator("wt_profiles");
        while (it.hasNext()){
            ok_AA.connect((Subject) it.next());
        }
    }

    @Override
    public void disconnectToAPI() {
        // Only the action's API link is dropped; the name field keeps the listeners added in
        // setupInfoPanel, so a later connect needs no reattachment.
        editNameAction.disconnect();

        profileView.disconnectToAPI();
        ventilationView.disconnectToAPI();
        
        ok_AA.disconnect();
        nameAA.disconnect();
        totalSurfaceAA.disconnect();
        uValueIndicativeAA.disconnect();
    }

    /**
     * Passes this dialog as reporter to the name action and to both subviews; it needs
     * editNameAction, so it runs after connectActionListeners.
     */
    public void setStatusReporter() {
        editNameAction.setStatusReporter(this);
        profileView.setStatusReporter(this);
        ventilationView.setStatusReporter(this);
    }

    @Override
    public void enableComponent(boolean enable, String id) {} //nothing

    @Override
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        // Stores the library API for getConnectedAPI and forwards it to both subviews.
        api = libraryAPI;

        profileView.connectToLibraryAPI(libraryAPI);
        ventilationView.connectToLibraryAPI(libraryAPI);
    }

    @Override
    public void disconnectToLibraryAPI() {
        api = null;
        profileView.disconnectToLibraryAPI();
        ventilationView.disconnectToLibraryAPI();
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        return api;
    }
}
