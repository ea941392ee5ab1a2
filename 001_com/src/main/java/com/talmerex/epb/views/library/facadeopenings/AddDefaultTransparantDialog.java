/*
 * Builds the info panel for adding a transparent facade opening. It holds a name field, a tabbed
 * pane with profile, glazing and ventilation pages that each wrap a subview, and two read-only
 * number labels for total surface and indicative U. setupInfoPanel creates the components, lays
 * them out, creates the aspect adaptors, creates the name action, and only then sets the status
 * reporter. connectToAPI must run after that, because it uses the adaptors and the actions. A
 * subclass must supply makeNameInput and assign profileView before makeChildComponents runs. Name
 * edits go out through editNameAction under "setName", and API changes come back through observers
 * on the name document and on the "get_A_w" and "get_U_ind" labels.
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

public abstract class AddDefaultTransparantDialog extends
        AddFacadeOpeningDialog {

    private static final String PROFILE_TAB = "adddialog.window.tab.profile";
    private static final String GLAZING_TAB = "adddialog.window.tab.glazing";
    private static final String VENTILATION_TAB = "adddialog.window.tab.ventilation";

    private static final String TOTAL_SURFACE = "adddialog.window.totalsurface";
    private static final String U_VALUE = "adddialog.window.uvalue";
    private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";
    private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";

    protected JLabel nameLabel;
    protected DTextField name;
    protected JLabel totalSurfaceLabal;
    protected DNumberLabel totalSurface;
    protected DNumberLabel uValueIndicative;
    protected JLabel uValueIndicativeLabel;
    protected JTabbedPane tabbedPane;
    protected DTabbedLayoutView profileTabPanel;
    protected DTabbedLayoutView glazingTabPanel;
    protected DTabbedLayoutView ventilationTabPanel;
    protected JPanel space1;
    protected JPanel space2;
    protected JPanel info;
    protected DefaultProfileView profileView;
    protected DefaultGlazingView glazingView;
    protected DefaultVentilationView ventilationView;

    protected EditStringValueAction editNameAction;
    protected CalculateUWindowAction calculateUAction;

    protected TextFieldAspectAdaptor nameAA;
    protected LabelAspectAdaptor totalSurfaceAA;
    protected LabelAspectAdaptor uValueIndicativeAA;

    /**
     * Set by connectToLibraryAPI, cleared by disconnectToLibraryAPI, and returned by
     * getConnectedAPI. It is never set by connectToAPI, whose parameter shadows it.
     */
    private LibraryAPI api;

    public AddDefaultTransparantDialog(final JFrame parent,
            final ResourceBundle res) {
        super(parent, res);
    }

    /**
     * The order is required: the adaptors need name, totalSurface and uValueIndicative to exist,
     * and setStatusReporter needs editNameAction, which is only created in connectActionListeners.
     */
    @Override
    protected JPanel setupInfoPanel() {
        this.makeChildComponents();
        this.setLayoutManagerAndConstraints();
        this.connectAspectAdaptors();
        this.connectActionListeners();
        this.setStatusReporter();

        return info;
    }

    /**
     * profileView is not created here, so it must already be set. Unlike the other two views, it
     * is wrapped directly and later used in connectToAPI and setStatusReporter.
     */
    protected void makeChildComponents() {

        this.makeNameInput();
        this.space1 = SpacingFactory.createHorizontalSpacingType4();
        this.tabbedPane = new JTabbedPane();
        this.profileTabPanel = new DTabbedLayoutView(profileView);
        this.profileTabPanel.setPreferredSize(new Dimension(580, 400));
        this.glazingView = DefaultGlazingView.getInstance(parent);

        this.glazingTabPanel = new DTabbedLayoutView(glazingView);
        this.glazingTabPanel.setPreferredSize(new Dimension(580, 400));

        this.ventilationView = DefaultVentilationView.getInstance(parent);

        this.ventilationTabPanel = new DTabbedLayoutView(ventilationView);
        this.ventilationTabPanel.setPreferredSize(new Dimension(580, 400));

        // The tabs land at indices 0, 1 and 2 in this order, and a subclass that retitles the
        // profile tab relies on it being index 0.
        this.tabbedPane.addTab(res.getString(PROFILE_TAB), this.profileTabPanel);
        this.tabbedPane.addTab(res.getString(GLAZING_TAB), this.glazingTabPanel);
        this.tabbedPane.addTab(res.getString(VENTILATION_TAB),
                this.ventilationTabPanel);

        this.space2 = SpacingFactory.createHorizontalSpacingType4();
        this.makeTotalSurfaceInput();
        this.makeUIndicativeFeedback();
    }

    protected abstract void makeNameInput();

    protected void makeUIndicativeFeedback() {
        this.uValueIndicativeLabel = new JLabel(res.getString(U_VALUE));
        this.uValueIndicativeLabel.setPreferredSize(Lab07);
        // Starts with empty text, and the number is filled later through uValueIndicativeAA
        // reading "get_U_ind".
        this.uValueIndicative = new DNumberLabel("",
                res.getString(WINDOW_U_UNIT));
    }

    private void makeTotalSurfaceInput() {
        this.totalSurfaceLabal = new JLabel(res.getString(TOTAL_SURFACE));
        this.totalSurfaceLabal.setPreferredSize(Lab07);
        this.totalSurface = new DNumberLabel("", res.getString(SURFACE_UNIT));
    }

    protected void setLayoutManagerAndConstraints() {
        // A new panel is built on each call, and it is the panel that setupInfoPanel returns.
        info = new JPanel();
        info.setPreferredSize(new Dimension(610, 550));
        final GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        constraints.anchor = GridBagConstraints.WEST;
        info.add(name, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        info.add(space1, constraints);

        // The tabbed pane is the only component given 3 as the factory's last argument, and all
        // the other rows use 1.
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
        info.add(tabbedPane, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
        info.add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        info.add(this.totalSurfaceLabal, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
        info.add(this.totalSurface, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
        info.add(this.uValueIndicativeLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
        info.add(this.uValueIndicative, constraints);
    }

    protected void connectActionListeners() {
        // Created here so that connectToAPI can give it a target API.
        calculateUAction = new CalculateUWindowAction(res);
        // The action is bound to the name field and the "setName" key, and it receives both action
        // and focus events from the field.
        editNameAction = new EditStringValueAction(res, name, "setName");
        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);
    }

    protected void connectAspectAdaptors() {
        // It uses the same "setName" key as editNameAction, so the value written by the action and
        // the value shown back in the field share one aspect.
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        this.totalSurfaceAA = new LabelAspectAdaptor(
                totalSurface.getNumberLabel(), "get_A_w");
        this.totalSurfaceAA
                .setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());
        this.uValueIndicativeAA = new LabelAspectAdaptor(
                uValueIndicative.getNumberLabel(), "get_U_ind");
        this.uValueIndicativeAA.setFormatter(DCR_LIB_U_waarde_Wm2K
                .getFormatter());
        // ok_AA is not created in this class. It comes from the superclass chain and only gets a
        // new checker here, so it must already exist when this runs.
        this.ok_AA.setChecker(new DefaultFacadeOpeningLibItemRequiredInputChecker());
    }

    @Override
    public void connectToAPI(final ApplicationAPI api) {
        api.registerDataObserver(ok_AA);
        this.calculateUAction.setTargetAPI(api);
        this.editNameAction.setTargetAPI(api);
        api.registerDataObserver(nameAA);
        api.registerDataObserver(this.totalSurfaceAA);
        api.registerDataObserver(this.uValueIndicativeAA);
        this.profileView.connectToAPI(api);
        this.glazingView.connectToAPI(api);
        this.ventilationView.connectToAPI(api);

        // Each element of the "wt_profiles" collection is cast to Subject and connected to ok_AA.
        // An empty collection connects nothing, and an element that is not a Subject throws
        // ClassCastException.
        final Iterator profiles = api.getData().getIterator("wt_profiles");
        while (profiles.hasNext()) {
            ok_AA.connect((Subject) profiles.next());
        }
    }

    @Override
    public void disconnectToAPI() {
        // Undoes connectToAPI for the name action, the three subviews and the four adaptors.
        this.editNameAction.disconnect();
        this.profileView.disconnectToAPI();
        this.glazingView.disconnectToAPI();
        this.ventilationView.disconnectToAPI();
        this.ok_AA.disconnect();
        this.nameAA.disconnect();
        this.totalSurfaceAA.disconnect();
        this.uValueIndicativeAA.disconnect();
    }

    /**
     * Intentionally empty, so no component of this dialog reacts to enable or disable requests.
     */
    @Override
    public void enableComponent(final boolean enable, final String componentID) {
    }

    /**
     * The dialog itself is passed as the reporter to the name action and all three subviews. It
     * must run after connectActionListeners, or editNameAction is still null.
     */
    public void setStatusReporter() {
        this.editNameAction.setStatusReporter(this);
        this.profileView.setStatusReporter(this);
        this.glazingView.setStatusReporter(this);
        this.ventilationView.setStatusReporter(this);
    }

    @Override
    public void connectToLibraryAPI(final LibraryAPI library) {
        // The library API is stored so that getConnectedAPI can return it, and it is forwarded to
        // every subview.
        this.api = library;
        this.profileView.connectToLibraryAPI(library);
        this.glazingView.connectToLibraryAPI(library);
        this.ventilationView.connectToLibraryAPI(library);
    }

    @Override
    public void disconnectToLibraryAPI() {
        this.api = null;
        this.profileView.disconnectToLibraryAPI();
        this.glazingView.disconnectToLibraryAPI();
        this.ventilationView.disconnectToLibraryAPI();
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        // This is null before connectToLibraryAPI and after disconnectToLibraryAPI, because the
        // field starts with its default value.
        return this.api;
    }
}
