/*
 * Builds a modal dialog for a sun collector's name, manufacturer, product ID and aperture surface,
 * and ties each of those fields to an application API. setupInfoPanel creates and lays out the
 * components, then creates one edit action and one aspect adaptor per field, and installs the
 * dialog itself as status reporter for the actions. connectToAPI registers the adaptors as data
 * observers, gives the actions their target, and only then attaches the actions to the fields.
 * disconnectToAPI undoes these steps with the listeners first. Each field's action and adaptor
 * share one key string, such as "setName".
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddSunCollectorDialog extends AbstractDialog implements View
{

    private static final String DIALOG_TITLE = "dialog.suncollector.title";       
    private static final String NAME = "dialog.suncollector.label.name";
    private static final String MANIFACTURER = "dialog.suncollector.label.manifacturer";
    private static final String PRODUCT_ID = "dialog.suncollector.label.productid";
    private static final String APERTURE_SURF = "dialog.suncollector.label.aperturesurface";
    private static final String SURFACE_UNIT = "unit.squaremeter";

    private JLabel nameLabel;
    private JLabel manufacturerLabel;
    private JLabel productIDLabel;
    private JLabel apertureSurfaceLabel;

    private DTextField name;
    private DTextField manufacturer;
    private DTextField productID;

    private JPanel space1;
    private DNumberField apertureSurface;
    private JPanel info;

    /**
     * Created in createActionListeners and null until then; setStatusReporter, connectToAPI and
     * disconnectToAPI all dereference them.
     */
    private EditDoubleValueAction editApretureSurface;
    private EditStringValueAction editName;
    private EditStringValueAction editManufacturer;
    private EditStringValueAction editProductId;

    /**
     * Built in connectAspectAdaptors from each field's text model; connectToAPI registers them
     * with the API and disconnectToAPI calls disconnect on each.
     */
    private TextFieldAspectAdaptor apretureSurfaceAA;
    private TextFieldAspectAdaptor nameAA;
    private TextFieldAspectAdaptor manufacturerAA;
    private TextFieldAspectAdaptor productIDAA;

    public AddSunCollectorDialog(JFrame parent, ResourceBundle res)
    {
        // Components, actions and adaptors are not created here; they stay null until
        // setupInfoPanel runs.
        super(parent, res, true);
        setTitle(res.getString(DIALOG_TITLE));

    }

    protected JPanel setupInfoPanel()
    {
        // Each step needs the one before it. Layout adds the components built first, the actions
        // and adaptors wrap those fields, and setStatusReporter calls into the actions, which
        // would be null if createActionListeners came later. Passing this works because the dialog
        // is itself a StatusReporter.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
        setStatusReporter(this);

        return info;
    }

    private void makeChildComponents()
    {
        makeManufacturerInput();
        makeProductIDInput();
        makeNameInput();

        space1 = SpacingFactory.createHorizontalSpacingType4();

        makeApertureSurfaceInput();

    }


    private void makeNameInput()
    {
        nameLabel = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);

        name = new DTextField();
        name.addKeyListener(this);
        name.setPreferredSize(NAAM);
        setAsRequiredInput(name);
    }

    private void makeManufacturerInput()
    {
        manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
        manufacturerLabel.setPreferredSize(Lab05);

        manufacturer = new DTextField();
        manufacturer.addKeyListener(this);
        manufacturer.setPreferredSize(FACTORY);
        setAsRequiredInput(manufacturer);
    }

    private void makeProductIDInput()
    {
        productIDLabel = new JLabel(res.getString(PRODUCT_ID));
        productIDLabel.setPreferredSize(Lab05);

        productID = new DTextField();
        productID.addKeyListener(this);
        productID.setPreferredSize(ID);
        setAsRequiredInput(productID);
    }

    private void makeApertureSurfaceInput()
    {
        apertureSurfaceLabel = new JLabel(res.getString(APERTURE_SURF));
        // This label uses Lab07 instead of Lab05, and in the layout it spans two grid columns,
        // giving the aperture caption a wider cell.
        apertureSurfaceLabel.setPreferredSize(Lab07);

        apertureSurface = new DNumberField(res.getString(SURFACE_UNIT));
        apertureSurface.addKeyListener(this);
        setAsRequiredInput(apertureSurface.getTextField());
    }



    private void setLayoutManagerAndConstraints()
    {
        info = new JPanel();
        info.setPreferredSize(new Dimension(416, 128));

        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);


        GridBagConstraints constraints;
      

        constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        info.add(nameLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,0,2);
        info.add(name, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        info.add(manufacturerLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,1,2);
        info.add(manufacturer, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        info.add(productIDLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,2,2);
        info.add(productID, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,3,1);
        info.add(space1, constraints);

        // A third argument of 2 lets this label cover columns 0 and 1, leaving column 2 to the
        // number field, which is anchored EAST.
        constraints = ConstraintsFactory.createNewConstraints(0,4,2);
        info.add(apertureSurfaceLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,4,1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(apertureSurface, constraints);
    }

    private void createActionListeners()
    {
        // The double action receives the inner text field, while connectActionListeners attaches
        // it to the DNumberField wrapper. Its key string matches the one given to
        // apretureSurfaceAA.
        editApretureSurface = new EditDoubleValueAction(res, apertureSurface.getTextField(),
                                                               "apperturesurface");
        editName = new EditStringValueAction(res, name,
                                                               "setName");
        editManufacturer = new EditStringValueAction(res, manufacturer,
                                                               "setManufacturer");
        editProductId = new EditStringValueAction(res, productID,
                                                               "setProductid");
       
    }

    private void connectActionListeners()
    {
        // Each action is both action listener and focus listener on its field, so it hears action
        // events, which a text field fires on Enter, as well as focus changes.
        apertureSurface.addActionListener(editApretureSurface);
        apertureSurface.addFocusListener(editApretureSurface);

        name.addActionListener(editName);
        name.addFocusListener(editName);

        manufacturer.addActionListener(editManufacturer);
        manufacturer.addFocusListener(editManufacturer);

        productID.addActionListener(editProductId);
        productID.addFocusListener(editProductId);
    }

    private void disconnectActionListeners()
    {
        // Mirrors connectActionListeners listener for listener; adding a field means updating both
        // methods.
        apertureSurface.removeActionListener(editApretureSurface);
        apertureSurface.removeFocusListener(editApretureSurface);

        name.removeActionListener(editName);
        name.removeFocusListener(editName);

        manufacturer.removeActionListener(editManufacturer);
        manufacturer.removeFocusListener(editManufacturer);

        productID.removeActionListener(editProductId);
        productID.removeFocusListener(editProductId);
    }

    private void connectAspectAdaptors()
    {
        // The number field exposes its model through getTextFieldModel and the text fields through
        // getDocument. Each adaptor uses the same key string as that field's edit action.
        apretureSurfaceAA = new TextFieldAspectAdaptor(apertureSurface.getTextFieldModel(), "apperturesurface");
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        manufacturerAA = new TextFieldAspectAdaptor(manufacturer.getDocument(), "setManufacturer");
        productIDAA = new TextFieldAspectAdaptor(productID.getDocument(), "setProductid");

    }

    /**
     * Needs setupInfoPanel to have run, since the adaptors and actions are created there. The
     * listeners are attached last, after every action has its target API, so no field event
     * reaches an action that has no target.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        api.registerDataObserver(apretureSurfaceAA);
        api.registerDataObserver(nameAA);
        api.registerDataObserver(manufacturerAA);
        api.registerDataObserver(productIDAA);

        editApretureSurface.setTargetAPI(api);
        editName.setTargetAPI(api);
        editManufacturer.setTargetAPI(api);
        editProductId.setTargetAPI(api);

        connectActionListeners();
    }

    public void disconnectToAPI()
    {
        // Listeners come off first, so no field event reaches an action or adaptor while it is
        // being disconnected.
        disconnectActionListeners();

        apretureSurfaceAA.disconnect();
        nameAA.disconnect();
        manufacturerAA.disconnect();
        productIDAA.disconnect();

        editApretureSurface.disconnect();
        editName.disconnect();
        editManufacturer.disconnect();
        editProductId.disconnect();
    }


    /**
     * Returns null; the API passed to connectToAPI is not kept in any field of this class.
     */
    public ApplicationAPI getConnectedAPI()
    {
            return null;
    }

    /**
     * Hands the same reporter to all four actions, and throws NullPointerException if called
     * before createActionListeners.
     */
    public void setStatusReporter(StatusReporter statusReporter)
    {
        editApretureSurface.setStatusReporter(statusReporter);
        editName.setStatusReporter(statusReporter);
        editManufacturer.setStatusReporter(statusReporter);
        editProductId.setStatusReporter(statusReporter);
    }
}
