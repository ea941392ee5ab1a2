/*
 * Builds a form for a wall given by an equivalent value, made up of a name, a wall type, a fixed
 * vertical slope text, a transition coefficient view, an equivalence proof view and R and U
 * inputs, and ties those inputs to an ApplicationAPI. setupInfoPanel creates the widgets, lays
 * them out, creates the edit actions and aspect adaptors, and hands the dialog itself to them as
 * status reporter. connectToAPI then registers the adaptors as data observers, gives the actions
 * and sub-views the API as target, and only then attaches the actions to the fields.
 * disconnectToAPI undoes those steps, detaching the field listeners first. The public enable
 * methods switch the R value row and the type combo on or off.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditWallTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.WallEqInputChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.OpaqueSelectionAdaptor;
import com.talmerex.epb.listeners.WallTypeSelectionListener;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;
import com.talmerex.epb.views.library.transitioncoefficient.WallTCView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddWallEqDialog extends AbstractDialog
        implements View, OpaqueSelectionAdaptor
{
    /**
     * Resource bundle keys resolved through res.getString; EXT, INT and BUR are display keys for
     * the type combo, VERTICAL is the fixed slope text and UPROOF is passed on to the proof view.
     */
    private static final String TITLE = "adddialog.walls.title";
    private static final String NAME = "adddialog.walls.name";
    private static final String TYPE = "adddialog.walls.type";
    private static final String SLOPE = "adddialog.walls.slope";
    private static final String COEFFS = "adddialog.walls.coeffs";
    private static final String EXT = "combo.opaqcons.walls.ext";
    private static final String INT = "combo.opaqcons.walls.int";
    private static final String BUR = "combo.opaqcons.walls.bur";
    private static final String VERTICAL = "combo.opaqcons.walls.vertical";
    private static final String R_VALUE = "adddialog.walls.rvalueeq";
    private static final String R_UNIT = "unit.m2Kelvin_per_watt";
    private static final String U_VALUE = "adddialog.walls.u";
    private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
    private static final String UPROOF = "adddialog.walls.uproof";


    
    private JLabel nameLabel;
    private DTextField name;
    
    private JLabel typeLabel;
    private DComboBox type;
    /**
     * Maps the three wall type options to resource keys, so the combo's renderer can show
     * localized text for WallTypeOption values.
     */
    private DisplayOptionMapping typeMapping;
    
    
    private JLabel slopeLabel;
    /**
     * Slope is shown as a label, not an input: every wall in this dialog shows the vertical text.
     */
    private JLabel slope;
    
    private JPanel space1;
    private JPanel space2;
    private JPanel info;
    
    private JLabel tcLabel;
    private TransitionCoefficientView tcView;
    private EquivalenceProofView eqProofView;
    
    // De input waarden voor de gelijkwaardigheid..
    private JLabel rValueLabel;
    private DNumberField rValue;
    
    private JLabel uValueLabel;
    private DNumberField uValue;
    
    
    
    // Space 3
    private JPanel space3;
    
    // Action Listeners
    private EditStringValueAction editNameAction;
    /**
     * These actions and editNameAction are created in createActionListeners but attached to the
     * fields only in connectToAPI, after each has been given its target API.
     */
    private EditWallTypeAction editWallTypeAction;
    private EditDoubleValueAction editRValueAction;
    private EditDoubleValueAction editUValueAction;
    
    // Aspect Adaptors
    private TextFieldAspectAdaptor nameAA;
    /**
     * Together with nameAA, these adaptors are registered as data observers of the API in
     * connectToAPI and released in disconnectToAPI.
     */
    private ComboBoxAspectAdaptor typeAA;
    private TextFieldAspectAdaptor rValueAA;
    private TextFieldAspectAdaptor uValueAA;
    
    // GUI Listeners..
    private WallTypeSelectionListener wallTypeListener;
    
    public AddWallEqDialog(JFrame parent, ResourceBundle res)
    {
        super(parent, res, true);
        setTitle(res.getString(TITLE));
    }
    
    /**
      * Bouwt het infopaneel op en verbindt de acties en adaptors.
      * @return   Het infopaneel.
      */
    protected JPanel setupInfoPanel()
    {
        // Order matters: the actions and adaptors wrap fields made in makeChildComponents, and the
        // later setStatusReporter(this) calls methods on the actions, tcView and eqProofView, so
        // each step needs the objects made by the earlier ones or it throws NullPointerException.
        // Passing this makes the dialog the status reporter for all four edit actions and both
        // sub-views.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        
        createActionListeners();
        connectAspectAdaptors();
        connectGUIListeners();
        // De status acknowledgement..
        setStatusReporter(this);
        
        return info;
    }
    
    private void makeChildComponents()
    {
        makeNameInput();
        space1 = SpacingFactory.createHorizontalSpacingType2();
        space1.setPreferredSize(Lab05);
        makeTypeInput();
        makeSlopeInput();
        space2 = SpacingFactory.createHorizontalSpacingType2();
        makeTCFeedback();
        // The proof view receives the UPROOF key itself, not text resolved from the bundle.
        eqProofView = new EquivalenceProofView(parent, UPROOF);
        // space3 gets the preferred size Lab02 and fills column 3 of row 0; space1 and space2 fill
        // rows 1 and 4.
        space3 = SpacingFactory.createHorizontalSpacingType4();
        space3.setPreferredSize(Lab02);
        
        makeRValueInput();
        makeUValueInput();
    }
    
    // namen veld
    private void makeNameInput()
    {
        nameLabel = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        
        // No key listener or required marking here; the name is tied to the model through
        // editNameAction and nameAA instead.
        name = new DTextField();
        name.setPreferredSize(Lab07);
    }
    
    private void makeTypeInput()
    {
        typeLabel = new JLabel(res.getString(TYPE));
        typeLabel.setPreferredSize(Lab05);
        
        
        // The combo's choices come from WallTypeOption.validChoises; the mapping below supplies
        // display keys for the exterior, interior and buried options.
        type = new DComboBox(WallTypeOption.validChoises);
        typeMapping = new DisplayOptionMapping(res);
        typeMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
        typeMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
        typeMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);
        type.setRenderer(new MyListCellRenderer(typeMapping));
        type.setPreferredSize(Lab07);
    }
    
    private void makeSlopeInput()
    {
        slopeLabel = new JLabel(res.getString(SLOPE));
        slopeLabel.setPreferredSize(Lab05);
        
        slope = new JLabel(res.getString(VERTICAL));
        slope.setFont(Fonts.FineFont);
        slope.setBorder(BorderFactory.createEtchedBorder());
        slope.setPreferredSize(Lab07);
    }
    
    private void makeTCFeedback()
    {
        tcLabel = new JLabel(res.getString(COEFFS));
        tcLabel.setPreferredSize(Lab05);
        
        
        // Fetched through WallTCView.getInstance rather than constructed here, and connected to
        // the API later in connectToAPI.
        tcView = WallTCView.getInstance(parent);
    }
    
    private void makeRValueInput()
    {
        rValueLabel = new JLabel(res.getString(R_VALUE));
        rValueLabel.setPreferredSize(Lab10);
        
        // The R and U fields carry their unit text; the actions and adaptors wrap their inner text
        // fields and text field models, not the wrappers.
        rValue = new DNumberField(res.getString(R_UNIT));
    }
    
    private void makeUValueInput()
    {
        uValueLabel = new JLabel(res.getString(U_VALUE));
        uValueLabel.setPreferredSize(Lab10);
        
        uValue = new DNumberField(res.getString(WATT_M2K));
    }
    
    private void setLayoutManagerAndConstraints()
    {
        info = new JPanel();
        // Preferred size of 480 by 350 pixels for the whole grid.
        info.setPreferredSize(new Dimension(480, 350));
        
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        
        GridBagConstraints constraints;
        
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        // Row 0: the name field spans columns 1 and 2 anchored EAST, and space3 takes column 3,
        // giving the grid the fourth column used by the R and U rows below.
        constraints.anchor = GridBagConstraints.EAST;
        info.add(name, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        info.add(space3, constraints);
                      
        //1de rij
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        info.add(space1, constraints);
        
        //2de rij
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        info.add(typeLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
        info.add(type, constraints);
        
        //3de rij
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        info.add(slopeLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (1, 3, 2);
        info.add(slope, constraints);
        
        //4de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 4, 1);
        info.add(space2, constraints);
        
        //5de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 5, 
                                            1, new Insets(20, 0, 0, 0));
        // The top inset of 20 pixels (Insets order is top, left, bottom, right) opens a gap above
        // the coefficients row.
        info.add(tcLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (1, 5, 2);
        info.add(tcView, constraints);
        
        //6de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 6, 3);
        // The proof view spans the first three columns and is centred within them.
        constraints.anchor = GridBagConstraints.CENTER;
        info.add(eqProofView, constraints);
        
        //7de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 7, 2);
        // The R and U labels span columns 0 and 1 and their fields span columns 2 and 3 anchored
        // EAST, so the values reach into the column held by space3.
        info.add(rValueLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (2, 7, 2);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(rValue, constraints);
        
        //8ste rij
        constraints = ConstraintsFactory.createNewConstraints (0, 8, 2);
        info.add(uValueLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (2, 8, 2);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(uValue, constraints);
     }
    
    private void createActionListeners()
    {
        // Each action pairs a field with the string for its value, 'setName' for the name and
        // 'get_R' and 'get_U_ind' for the number fields; connectAspectAdaptors uses the same
        // strings for the same fields.
        editNameAction = new EditStringValueAction(res, name, "setName");
        editWallTypeAction = new EditWallTypeAction(res);
        editRValueAction = new EditDoubleValueAction(res,
                                rValue.getTextField(), "get_R");
        editUValueAction = new EditDoubleValueAction(res, 
                                uValue.getTextField(), "get_U_ind");
    }
    
    /**
     * Every add here has a matching remove in disconnectActionListeners; Swing keeps duplicate
     * listeners, so connectToAPI must not run twice without a disconnectToAPI in between.
     */
    private void connectActionListeners()
    {
        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);
        type.addActionListener(editWallTypeAction);
        type.addFocusListener(editWallTypeAction);
        rValue.addActionListener(editRValueAction);
        rValue.addFocusListener(editRValueAction);
        uValue.addActionListener(editUValueAction);
        uValue.addFocusListener(editUValueAction);
    }
    
    private void disconnectActionListeners()
    {
        name.removeActionListener(editNameAction);
        name.removeFocusListener(editNameAction);
        type.removeActionListener(editWallTypeAction);
        type.removeFocusListener(editWallTypeAction);
        rValue.removeActionListener(editRValueAction);
        rValue.removeFocusListener(editRValueAction);
        uValue.removeActionListener(editUValueAction);
        uValue.removeFocusListener(editUValueAction);
    }
    
    /**
     * Also assigns the inherited ok_AA, tying the inherited okButton to a new WallEqInputChecker.
     */
    private void connectAspectAdaptors()
    {
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        // The type adaptor watches the combo itself rather than a document model.
        typeAA = new ComboBoxAspectAdaptor(type, "setType");
        rValueAA = new TextFieldAspectAdaptor(rValue.getTextFieldModel(),
                                              "get_R");
        uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(), 
                                              "get_U_ind");
        // ok button
        ok_AA = new ButtonEnableAspectAdaptor(okButton, 
                                              new WallEqInputChecker());
    }
    
    private void connectGUIListeners()
    {
        // Gets the combo and this dialog, typed as OpaqueSelectionAdaptor; connectToAPI invokes it
        // directly once.
        wallTypeListener = new WallTypeSelectionListener(type, this);
    }
    
    public void connectToAPI(ApplicationAPI api)
    {
        // Observers are registered and actions get their target before listeners are attached, so
        // field events can fire only once every action has a target.
        api.registerDataObserver(ok_AA);
        api.registerDataObserver(nameAA);
        api.registerDataObserver(typeAA);
        api.registerDataObserver(rValueAA);
        api.registerDataObserver(uValueAA);
        
        editNameAction.setTargetAPI(api);
        editWallTypeAction.setTargetAPI(api);
        editRValueAction.setTargetAPI(api);
        editUValueAction.setTargetAPI(api);
        eqProofView.connectToAPI(api);
        tcView.connectToAPI(api);
        
        connectActionListeners();
        // Runs the type listener once, with null in place of an event, after everything is
        // connected, so it acts on the combo's current selection.
        wallTypeListener.actionPerformed(null);
    }
    
    public void disconnectToAPI()
    {
        // Listeners come off first, so no focus or action event on a field reaches an action while
        // its API link is being released.
        disconnectActionListeners();
        // Disconnect AAs
        ok_AA.disconnect();
        nameAA.disconnect();
        typeAA.disconnect();
        rValueAA.disconnect();
        uValueAA.disconnect();
        editNameAction.disconnect();
        editWallTypeAction.disconnect();
        editRValueAction.disconnect();
        editUValueAction.disconnect();
        
        eqProofView.disconnectToAPI();
        tcView.disconnectToAPI();
    }
    
    public void setStatusReporter(StatusReporter statusReporter)
    {
        editNameAction.setStatusReporter(statusReporter);
        editWallTypeAction.setStatusReporter(statusReporter);
        editRValueAction.setStatusReporter(statusReporter);
        editUValueAction.setStatusReporter(statusReporter);
        
        tcView.setStatusReporter(statusReporter);
        eqProofView.setStatusReporter(statusReporter);
    }
    
    public ApplicationAPI getConnectedAPI()
    {
        return null;
    }
    
    /**
     * Switches the R label and its field together; the U field has no matching switch.
     */
    public void enableRValueInput(boolean enable)
    {
        rValueLabel.setEnabled(enable);
        rValue.setEnabled(enable);
    }
    
    public void enableTypeInput(boolean enable)
    {
        // Only the combo is switched; its label stays as it is.
        type.setEnabled(enable);
    }
}
