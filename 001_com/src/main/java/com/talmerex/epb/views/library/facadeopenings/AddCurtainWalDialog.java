/*
 * Builds the info panel of the dialog that adds or edits a curtain wall: a name field, an
 * equivalence-proof view and four numeric fields, each bound to a string key such as "wt_gvalue".
 * For each field, an edit action writes typed values to the application under that key. A
 * text-field aspect adaptor observes the data under the same key and shows the value back, so both
 * sides of a field must use the same key. setupInfoPanel builds the components, actions and
 * adaptors. connectToAPI then registers observers, sets action targets and attaches listeners
 * last, while disconnectToAPI detaches listeners first; ok_AA, driven by a
 * CurtainWallInputChecker, controls the OK button.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.CurtainWallInputChecker;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog to Add/Edit a Curtain Wall
 *
 */
public class AddCurtainWalDialog extends AddFacadeOpeningDialog {
    /**
     * Resource-bundle keys for the title and the field labels; getString throws
     * MissingResourceException when a key is absent from the bundle.
     */
    private final static String TITLE = "adddialog.curtainwall.title";
    private final static String NAME = "adddialog.curtainwall.name";
    private final static String EQPROOF = "adddialog.curtainwall.eqproof";
    private static final String G_VALUE_GL = "adddialog.curtainwall.gvalue";
    private final static String U_VALUE_GL = "adddialog.curtainwall.uglazing";
    private final static String GLASSURFACE = "adddialog.curtainwall.surfaceglazing";
    private final static String U_VALUE = "adddialog.curtainwall.uind";

    /**
     * Bundle keys for the unit text shown beside the numeric fields: the g-value field uses
     * NO_UNIT, and both U-value fields use WATT_M2K.
     */
    private final static String WATT_M2K = "unit.watt_per_m2Kelvin";
    private final static String SURFACE_UNIT = "unit.squaremeter";
    private final static String NO_UNIT = "unit.no_unit";

    private JLabel nameLabel;
    private DTextField name;

    /**
     * Spacer panels from SpacingFactory: one sits beside the name field and one between the first
     * value label and its field.
     */
    private JPanel space1;
    private JPanel space2;

    private JPanel info;

    private EquivalenceProofView eqProofView;

    private JLabel gGLValueLabel;
    private DNumberField gGLValue;
    private JLabel uGLValueLabel;
    private DNumberField uGLValue;
    private JLabel surfaceLabel;
    private DNumberField surface;
    private JLabel uValueLabel;
    private DNumberField uValue;

    /**
     * One edit action per editable field, created in createActionListeners; each one serves as
     * both the action listener and the focus listener of its field.
     */
    private EditStringValueAction editNameAction;
    private EditDoubleValueAction editGGLValueAction;
    private EditDoubleValueAction editUGLValueAction;
    private EditDoubleValueAction editSurfaceValueAction;
    private EditDoubleValueAction editUValueAction;

    /**
     * Observers that push data changes back into the fields' text models; they are created in
     * connectAspectAdaptors and registered in connectToAPI.
     */
    private TextFieldAspectAdaptor nameAA;
    private TextFieldAspectAdaptor gGLValueAA;
    private TextFieldAspectAdaptor uGLValueAA;
    private TextFieldAspectAdaptor surfaceValueAA;
    private TextFieldAspectAdaptor uValueAA;


    /**
     * The title is read from the bundle only after the superclass constructor has run.
     */
    public AddCurtainWalDialog(JFrame frame, ResourceBundle resourceBundle) {
        super(frame, resourceBundle);
        setTitle(resourceBundle.getString(TITLE));
    }


    @Override
    protected JPanel setupInfoPanel() {
        // Order matters: layout needs the components, the actions need the fields, the adaptors
        // need the text models, and setStatusReporter needs the actions and eqProofView to exist.
        // Listeners are not attached here; connectToAPI attaches them.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
        setStatusReporter(this);
        return info;
    }

    private void makeChildComponents() {
        makeNameInput();

        //BLANK LINE
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space1.setPreferredSize(Lab02);

        // The equivalence-proof subview receives its own bundle key, and this dialog connects,
        // disconnects and sets its status reporter together with its own parts.
        eqProofView = new EquivalenceProofView(parent, EQPROOF);

        //BLANK LINE
        space2 = SpacingFactory.createHorizontalSpacingType4();
        space2.setPreferredSize(Lab05);

        makeGGLValueInput();
        makeUGLValueInput();
        makeSurfaceValueInput();

        makeUValueInput();
    }

    private void makeNameInput() {
        nameLabel  = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        name = new DTextField();
        name.setPreferredSize(Lab07);
    }

    private void makeGGLValueInput(){
        gGLValueLabel = new JLabel(res.getString(G_VALUE_GL));
        gGLValueLabel.setPreferredSize(Lab05);
        // DNumberField takes the unit text in its constructor; the g-value has no unit, so the
        // NO_UNIT bundle text is passed.
        gGLValue = new DNumberField(res.getString(NO_UNIT));
    }
    private void makeUGLValueInput(){
        uGLValueLabel = new JLabel(res.getString(U_VALUE_GL));
        uGLValueLabel.setPreferredSize(Lab05);
        uGLValue = new DNumberField(res.getString(WATT_M2K));
    }
    private void makeSurfaceValueInput(){
        surfaceLabel = new JLabel(res.getString(GLASSURFACE));
        surfaceLabel.setPreferredSize(Lab05);
        surface = new DNumberField(res.getString(SURFACE_UNIT));
    }
    private void makeUValueInput(){
        uValueLabel = new JLabel(res.getString(U_VALUE));
        // This label uses the wider Lab07 size, unlike the other value labels, and its layout call
        // gives it 2 as the third argument rather than 1.
        uValueLabel.setPreferredSize(Lab07);
        uValue = new DNumberField(res.getString(WATT_M2K));
    }


    private void setLayoutManagerAndConstraints(){
        info = new JPanel();
        // Fixed preferred size of 480 by 264 for the whole info panel; adding rows may need a
        // larger value.
        info.setPreferredSize(new Dimension(480,264));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        // Every value field is placed with the same first argument 2, so the fields line up under
        // each other. space2 is placed at 1 in the first value row and keeps the gap between the
        // labels and the fields.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
        info.add(nameLabel,c);
        c = ConstraintsFactory.createNewConstraints(1,0,2);
        info.add(name,c);

        c = ConstraintsFactory.createNewConstraints(3,0,1);
        info.add(space1,c);

        c = ConstraintsFactory.createNewConstraints(0,2,3);
        // Overrides the anchor returned by the factory so that the proof view is centred within
        // its wider span.
        c.anchor = GridBagConstraints.CENTER;
        info.add(eqProofView,c);

        c = ConstraintsFactory.createNewConstraints(0,4,1);
        info.add(gGLValueLabel,c);

        c = ConstraintsFactory.createNewConstraints(1,4,1);
        info.add(space2,c);

        c = ConstraintsFactory.createNewConstraints(2,4,2);
        info.add(gGLValue,c);

        c = ConstraintsFactory.createNewConstraints(0,5,1);
        info.add(uGLValueLabel,c);

        c = ConstraintsFactory.createNewConstraints(2,5,2);
        info.add(uGLValue,c);

        c = ConstraintsFactory.createNewConstraints(0,6,1);
        info.add(surfaceLabel,c);

        c = ConstraintsFactory.createNewConstraints(2,6,2);
        info.add(surface,c);

        c = ConstraintsFactory.createNewConstraints(0,7,2);
        info.add(uValueLabel,c);

        c = ConstraintsFactory.createNewConstraints(2,7,2);
        info.add(uValue,c);
    }

    private void createActionListeners() {
        // Each action carries the key of the data aspect it edits, and the same key goes to the
        // matching adaptor in connectAspectAdaptors. For example, uValue uses "get_U_ind" in both
        // places, so renaming one key without the other breaks the round trip.
        editNameAction = new EditStringValueAction(res, name, "setName");
        // The double-value actions work on the inner text field of each DNumberField, not on the
        // wrapper component.
        editGGLValueAction = new EditDoubleValueAction(res, gGLValue.getTextField(), "wt_gvalue");
        editUGLValueAction = new EditDoubleValueAction(res, uGLValue.getTextField(), "get_U_g");
        editSurfaceValueAction =
                new EditDoubleValueAction(res, surface.getTextField(), "wt_a_g");
        editUValueAction = new EditDoubleValueAction(res, uValue.getTextField(), "get_U_ind");
    }

    /**
     * Swing keeps duplicate listeners, so calling this twice without disconnectActionListeners in
     * between would run every edit twice.
     */
    private void connectActionListeners() {

        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);

        gGLValue.addActionListener(editGGLValueAction);
        gGLValue.addFocusListener(editGGLValueAction);

        uGLValue.addActionListener(editUGLValueAction);
        uGLValue.addFocusListener(editUGLValueAction);

        surface.addActionListener(editSurfaceValueAction);
        surface.addFocusListener(editSurfaceValueAction);

        uValue.addActionListener(editUValueAction);
        uValue.addFocusListener(editUValueAction);
    }

    /**
     * Mirrors connectActionListeners and removes the same action instances; the instances are
     * kept, so a later connectToAPI can attach them again.
     */
    private void disconnectActionListeners() {
        name.removeActionListener(editNameAction);
        name.removeFocusListener(editNameAction);

        gGLValue.removeActionListener(editGGLValueAction);
        gGLValue.removeFocusListener(editGGLValueAction);

        uGLValue.removeActionListener(editUGLValueAction);
        uGLValue.removeFocusListener(editUGLValueAction);

        surface.removeActionListener(editSurfaceValueAction);
        surface.removeFocusListener(editSurfaceValueAction);

        uValue.removeActionListener(editUValueAction);
        uValue.removeFocusListener(editUValueAction);
    }

    /**
     * Adaptors listen on the fields' text models rather than on the components. ok_AA is an
     * inherited field that is assigned a new adaptor here, whose CurtainWallInputChecker decides
     * when okButton is enabled.
     */
    private void connectAspectAdaptors() {
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        gGLValueAA = new TextFieldAspectAdaptor(gGLValue.getTextFieldModel(), "wt_gvalue");
        uGLValueAA = new TextFieldAspectAdaptor(uGLValue.getTextFieldModel(), "get_U_g");
        surfaceValueAA = new TextFieldAspectAdaptor(surface.getTextFieldModel(), "wt_a_g");
        uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(), "get_U_ind");
        ok_AA = new ButtonEnableAspectAdaptor(okButton, new CurtainWallInputChecker());
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Observers are registered and action targets set before listeners are attached at the
        // end, so no edit can reach an action whose target API is not yet set.
        api.registerDataObserver(ok_AA);
        api.registerDataObserver(nameAA);
        api.registerDataObserver(gGLValueAA);
        api.registerDataObserver(uGLValueAA);
        api.registerDataObserver(surfaceValueAA);
        api.registerDataObserver(uValueAA);

        editNameAction.setTargetAPI(api);
        editGGLValueAction.setTargetAPI(api);
        editUGLValueAction.setTargetAPI(api);
        editSurfaceValueAction.setTargetAPI(api);
        editUValueAction.setTargetAPI(api);

        eqProofView.connectToAPI(api);

        connectActionListeners();
    }

    @Override
    public void disconnectToAPI() {
        // Listeners come off first, so no user edit runs while the adaptors and actions are being
        // detached.
        disconnectActionListeners();
        ok_AA.disconnect();
        nameAA.disconnect();
        gGLValueAA.disconnect();
        uGLValueAA.disconnect();
        surfaceValueAA.disconnect();
        uValueAA.disconnect();

        editNameAction.disconnect();
        editGGLValueAction.disconnect();
        editUGLValueAction.disconnect();
        editSurfaceValueAction.disconnect();
        editUValueAction.disconnect();

        eqProofView.disconnectToAPI();
    }

    /**
     * Passes one reporter to every edit action and to eqProofView. setupInfoPanel calls this with
     * the dialog itself only after the actions exist, because each call dereferences an action
     * field.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        editNameAction.setStatusReporter(statusReporter);
        editGGLValueAction.setStatusReporter(statusReporter);
        editUGLValueAction.setStatusReporter(statusReporter);
        editSurfaceValueAction.setStatusReporter(statusReporter);
        editUValueAction.setStatusReporter(statusReporter);

        eqProofView.setStatusReporter(statusReporter);
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        // Returns null; connectToAPI keeps no reference to the api it receives.
        return null;
    }
}
