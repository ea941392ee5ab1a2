/*
 * Builds the info panel for adding a glassblock library item. It holds a name field, an
 * equivalence-proof subview, and three number inputs for g value, glazing surface and indicative
 * U. Each input is paired by a shared key with an edit action that writes to the API under
 * "setName", "wt_gvalue", "wt_a_g" or "get_U_ind", and with a TextFieldAspectAdaptor that shows
 * the API's value back in the field. setupInfoPanel creates the components, layout, actions and
 * adaptors, including a new ok_AA bound to okButton. The field listeners are attached only in
 * connectToAPI and removed in disconnectToAPI, so edits reach the actions only while the dialog is
 * connected.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.GlassblockInputChecker;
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

public class AddGlassblockDialog extends AddFacadeOpeningDialog {
    private static final String TITLE = "adddialog.glassblock.title";
    private static final String NAME = "adddialog.glassblock.name";
    private static final String EQPROOF = "adddialog.glassblock.eqproof";
    private static final String G_VALUE_GL = "adddialog.glassblock.gvalue";
    private static final String GLASSURFACE = "adddialog.glassblock.surfaceglazing";
    private static final String U_VALUE = "adddialog.glassblock.uind";
    private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
    private static final String SURFACE_UNIT = "unit.squaremeter";
    private static final String NO_UNIT = "unit.no_unit";

    private JLabel nameLabel;
    private DTextField name;
    private JPanel space1;
    private JPanel space2;
    private JPanel info;
    private EquivalenceProofView eqProofView;
    private JLabel gGLValueLabel;
    private DNumberField gGLValue;
    private JLabel surfaceLabel;
    private DNumberField surface;
    private JLabel uValueLabel;
    private DNumberField uValue;

    private EditStringValueAction editNameAction;
    private EditDoubleValueAction editGGLValueAction;
    private EditDoubleValueAction editSurfaceValueAction;
    private EditDoubleValueAction editUValueAction;

    private TextFieldAspectAdaptor nameAA;
    private TextFieldAspectAdaptor gGLValueAA;
    private TextFieldAspectAdaptor surfaceValueAA;
    private TextFieldAspectAdaptor uValueAA;

    /**
     * Maakt een nieuw AddGlassblockDialog object aan.
     * 
     * @param parent
     *            Het venster waarbij deze dialoog hoort.
     * @param res
     *            De ResourceBundle die gebruikt wordt voor taalspecifieke
     *            eigenschappen en teksten.
     */
    public AddGlassblockDialog(final JFrame parent, final ResourceBundle res) {
        super(parent, res);
        this.setTitle(res.getString(TITLE));
    }

    /**
     * createActionListeners must run before setStatusReporter, which calls methods on those
     * actions. The actions are created here but not attached to the fields until connectToAPI.
     */
    @Override
    protected JPanel setupInfoPanel() {
        this.makeChildComponents();
        this.setLayoutManagerAndConstraints();
        this.createActionListeners();
        this.connectAspectAdaptors();
        this.setStatusReporter(this);

        return info;
    }

    private void makeChildComponents() {
        this.makeNameInput();
        // The two spacers are sized from the inherited Lab02 and Lab05 constants, not left at the
        // factory default.
        this.space1 = SpacingFactory.createHorizontalSpacingType4();
        this.space1.setPreferredSize(Lab02);
        // The view receives the EQPROOF key itself, not the text resolved from res.
        this.eqProofView = new EquivalenceProofView(parent, EQPROOF);
        this.space2 = SpacingFactory.createHorizontalSpacingType4();
        this.space2.setPreferredSize(Lab05);
        this.makeGGLValueInput();
        this.makeSurfaceValueInput();
        this.makeUValueInput();
    }

    private void makeNameInput() {
        this.nameLabel = new JLabel(res.getString(NAME));
        this.nameLabel.setPreferredSize(Lab05);
        this.name = new DTextField();
        this.name.setPreferredSize(Lab07);
    }

    private void makeGGLValueInput() {
        this.gGLValueLabel = new JLabel(res.getString(G_VALUE_GL));
        this.gGLValueLabel.setPreferredSize(Lab05);
        // The g value has no physical unit, so its field shows the text resolved from the
        // "unit.no_unit" key.
        this.gGLValue = new DNumberField(res.getString(NO_UNIT));
    }

    private void makeSurfaceValueInput() {
        this.surfaceLabel = new JLabel(res.getString(GLASSURFACE));
        this.surfaceLabel.setPreferredSize(Lab07);
        this.surface = new DNumberField(res.getString(SURFACE_UNIT));
    }

    private void makeUValueInput() {
        this.uValueLabel = new JLabel(res.getString(U_VALUE));
        this.uValueLabel.setPreferredSize(Lab08);
        this.uValue = new DNumberField(res.getString(WATT_M2K));
    }

    private void setLayoutManagerAndConstraints() {
        // A new panel is built on each call, and it is the panel that setupInfoPanel returns.
        info = new JPanel();
        info.setPreferredSize(new Dimension(480, 244));
        final GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        info.add(name, constraints);

        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        info.add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
        // eqProofView is the only component in this layout given an explicit CENTER anchor.
        constraints.anchor = GridBagConstraints.CENTER;
        info.add(eqProofView, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        info.add(gGLValueLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        info.add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
        info.add(gGLValue, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
        info.add(surfaceLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
        info.add(surface, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
        info.add(uValueLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 6, 2);
        info.add(uValue, constraints);
    }

    private void createActionListeners() {
        // Each number action gets the inner text field of its DNumberField. Each key matches the
        // adaptor of the same input in connectAspectAdaptors.
        editNameAction = new EditStringValueAction(res, name, "setName");
        editGGLValueAction = new EditDoubleValueAction(res, gGLValue
                .getTextField(), "wt_gvalue");
        editSurfaceValueAction = new EditDoubleValueAction(res, surface
                .getTextField(), "wt_a_g");
        editUValueAction = new EditDoubleValueAction(res, uValue.getTextField(),
                "get_U_ind");
    }

    /**
     * Each field forwards both action and focus events to its action. This is called only from
     * connectToAPI, after every action has its target API.
     */
    private void connectActionListeners() {
        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);
        gGLValue.addActionListener(editGGLValueAction);
        gGLValue.addFocusListener(editGGLValueAction);
        surface.addActionListener(editSurfaceValueAction);
        surface.addFocusListener(editSurfaceValueAction);
        uValue.addActionListener(editUValueAction);
        uValue.addFocusListener(editUValueAction);
    }

    /**
     * Removes exactly the eight listeners that connectActionListeners adds, pair for pair.
     */
    private void disconnectActionListeners() {
        name.removeActionListener(editNameAction);
        name.removeFocusListener(editNameAction);
        gGLValue.removeActionListener(editGGLValueAction);
        gGLValue.removeFocusListener(editGGLValueAction);
        surface.removeActionListener(editSurfaceValueAction);
        surface.removeFocusListener(editSurfaceValueAction);
        uValue.removeActionListener(editUValueAction);
        uValue.removeFocusListener(editUValueAction);
    }

    private void connectAspectAdaptors() {
        // The name adaptor observes the field's document, and the number adaptors observe each
        // field's text model.
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        gGLValueAA = new TextFieldAspectAdaptor(
                gGLValue.getTextFieldModel(), "wt_gvalue");
        this.surfaceValueAA = new TextFieldAspectAdaptor(surface
                .getTextFieldModel(), "wt_a_g");
        this.uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(),
                "get_U_ind");
        // Unlike the transparent dialog, which only sets a checker on the inherited ok_AA, this
        // replaces ok_AA with a new adaptor that ties okButton to GlassblockInputChecker.
        this.ok_AA = new ButtonEnableAspectAdaptor(this.okButton,
                new GlassblockInputChecker());
    }

    @Override
    public void connectToAPI(final ApplicationAPI api) {
        // Observer van de aspectadaptors aan de API koppelen
        api.registerDataObserver(ok_AA);

        // The API is registered before the action targets are set and before the listeners are
        // attached.
        api.registerDataObserver(nameAA);
        api.registerDataObserver(gGLValueAA);
        api.registerDataObserver(this.surfaceValueAA);
        api.registerDataObserver(this.uValueAA);

        // Actionlisteners aan de API koppelen
        editNameAction.setTargetAPI(api);
        this.editGGLValueAction.setTargetAPI(api);
        this.editSurfaceValueAction.setTargetAPI(api);
        this.editUValueAction.setTargetAPI(api);

        // De area van de bewuste deelframe naar de API laten wijzen.
        eqProofView.connectToAPI(api);

        // De action listeners.
        this.connectActionListeners();
    }

    @Override
    public void disconnectToAPI() {
        // The listeners come off first, so that no field event reaches an action while its
        // adaptors and targets are being disconnected.
        this.disconnectActionListeners();
        this.ok_AA.disconnect();
        this.nameAA.disconnect();
        this.gGLValueAA.disconnect();
        this.surfaceValueAA.disconnect();
        this.uValueAA.disconnect();
        editNameAction.disconnect();
        this.editGGLValueAction.disconnect();
        this.editSurfaceValueAction.disconnect();
        this.editUValueAction.disconnect();

        eqProofView.disconnectToAPI();
    }

    /**
     * This accepts any reporter, and setupInfoPanel passes the dialog itself. It must be called
     * after createActionListeners, since all four actions are dereferenced.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        editNameAction.setStatusReporter(statusReporter);
        this.editGGLValueAction.setStatusReporter(statusReporter);
        this.editSurfaceValueAction.setStatusReporter(statusReporter);
        this.editUValueAction.setStatusReporter(statusReporter);
        this.eqProofView.setStatusReporter(statusReporter);
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        // This always returns null, because connectToAPI does not store the API it receives.
        return null;
    }
}
