/*
 * Adds an awning-system combo and a control combo below the shared name, manufacturer and
 * product-id fields. Each combo holds option values and shows them through a MyListCellRenderer
 * backed by a DisplayOptionMapping, which pairs each value with a resource key for its display
 * text. Every overridden step calls the base version first and then adds its own widgets, edit
 * action, aspect adaptor or observer registration. As a result, the combos follow the same connect
 * and disconnect lifecycle as the text fields.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.library.actions.EditAwningControlAction;
import com.talmerex.epb.library.actions.EditAwningSystemAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddAwningInPlaneDefaultDialog extends AddAwningDialog{

    /**
     * Resource keys for the dialog title and the two combo labels.
     */
    private static final String DIALOG_TITLE = "adddialog.sunblind.title1";
    private static final String SYSTEM = "dialog.label.system";
    private static final String CONTROL = "dialog.label.control";

    /**
     * Resource keys for the display text of each awning system option; createSystemFields pairs
     * them with option values.
     */
    private static final String SYSTEM_OUTSIDE = "combo.awning.system.outside";
    private static final String SYSTEM_INSIDE = "combo.awning.system.inside";
    private static final String SYSTEM_INTER = "combo.awning.system.inter";
    private static final String SYSTEM_OTHER = "combo.awning.system.other";

    private static final String CONTROL_MANUAL =  "combo.awning.control.manual";
    private static final String CONTROL_AUTOMATIC = "combo.awning.control.automatic";

    private JComboBox systemCombo;
    private JComboBox controlCombo;
    private JLabel systemLabel;
    private JLabel controlLabel;
    private DisplayOptionMapping systemMapping;
    private DisplayOptionMapping controlMapping;
    private JPanel spacer;
    private EditAwningControlAction controlListener;
    private EditAwningSystemAction systemListener;
    private ComboBoxAspectAdaptor controlAdaptor;
    private ComboBoxAspectAdaptor systemAdaptor;


    public AddAwningInPlaneDefaultDialog(JFrame frame, ResourceBundle res) {
        super(frame, res);
    }

    /**
     * Runs as the first step of buildContentPanel, so every widget created here exists before
     * layoutComponents places it.
     */
    protected void createFields(){
        super.createFields();
        setTitle(resourceBundle.getString(DIALOG_TITLE));
        spacer = SpacingFactory.createHorizontalSpacingType4();
        createSystemFields();
        createControlFields();
    }

    /**
     * The mapping gets one entry per system key, while the combo's items come from
     * AwningSystem.validChoises. The renderer shows each item through the mapping, but the combo
     * itself holds the AwningSystem values.
     */
    private void createSystemFields(){
        systemLabel = new JLabel(resourceBundle.getString(SYSTEM));
        systemLabel.setPreferredSize(Lab04);
        systemMapping = new DisplayOptionMapping(resourceBundle);
        systemMapping.addDisplayOptionMapping(SYSTEM_OUTSIDE, AwningSystem.OUTSIDE_AWNING);
	    systemMapping.addDisplayOptionMapping(SYSTEM_INTER, AwningSystem.UNVENTILATED_INTER_AWNING);
	    systemMapping.addDisplayOptionMapping(SYSTEM_OTHER, AwningSystem.OTHER_AWNING);
	    systemMapping.addDisplayOptionMapping(SYSTEM_INSIDE, AwningSystem.INSIDE_AWNING);
        systemCombo = new DComboBox(AwningSystem.validChoises);
        systemCombo.setRenderer(new MyListCellRenderer(systemMapping));
        systemCombo.setPreferredSize(Lab12);
    }

    /**
     * Same pattern for control: two mapped options, with the item list taken from
     * AwningControl.validChoisesIP.
     */
    private void createControlFields(){
        controlLabel = new JLabel(resourceBundle.getString(CONTROL));
        controlLabel.setPreferredSize(Lab04);
        controlMapping = new DisplayOptionMapping(resourceBundle);
        controlMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
        controlMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);
        controlCombo = new DComboBox(AwningControl.validChoisesIP);
        controlCombo.setRenderer(new MyListCellRenderer(controlMapping));
        controlCombo.setPreferredSize(Lab12);
    }

    /**
     * Six rows on a fixed 544 by 148 panel: the three text rows, a spacer row, then system and
     * control. Text labels take width argument 2 and their fields are anchored east. The combo
     * labels take one position, and the combos start one position further left than the text
     * fields and span two.
     */
    protected void layoutComponents(){
        panel = new JPanel();
        panel.setPreferredSize(new Dimension(544,148));
        GridBagLayout gridBag = new GridBagLayout();
        panel.setLayout(gridBag);

        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,2);
        panel.add(nameLabel, c);
        c = ConstraintsFactory.createNewConstraints(2,0,1);
        c.anchor = GridBagConstraints.EAST;
        panel.add(nameField, c);

        c = ConstraintsFactory.createNewConstraints(0,1,2);
        panel.add(manufacturerLabel, c);
        c = ConstraintsFactory.createNewConstraints(2,1,1);
        c.anchor = GridBagConstraints.EAST;
        panel.add(manufacturerField, c);

        c = ConstraintsFactory.createNewConstraints(0,2,2);
        panel.add(productIdLabel, c);
        c = ConstraintsFactory.createNewConstraints(2,2,1);
        c.anchor = GridBagConstraints.EAST;
        panel.add(productIdField, c);

        c = ConstraintsFactory.createNewConstraints(0,3,1);
        panel.add(spacer, c);

        c = ConstraintsFactory.createNewConstraints(0,4,1);
        panel.add(systemLabel, c);
        c = ConstraintsFactory.createNewConstraints(1,4,2);
        panel.add(systemCombo, c);

        c = ConstraintsFactory.createNewConstraints(0,5,1);
        panel.add(controlLabel, c);
        c = ConstraintsFactory.createNewConstraints(1,5,2);
        panel.add(controlCombo, c);
    }

    /**
     * One action listener per combo. Unlike the text editors, these react only to action events,
     * not to focus changes.
     */
    protected void createListeners(){
        super.createListeners();
        controlListener = new EditAwningControlAction(resourceBundle);
        controlCombo.addActionListener(controlListener);
        systemListener = new EditAwningSystemAction(resourceBundle);
        systemCombo.addActionListener(systemListener);
    }

    /**
     * The combos are observed under the aspect names setMovability and setSystem, so model changes
     * reach the selected item.
     */
    protected void createAspectAdaptors() {
        super.createAspectAdaptors();
        controlAdaptor = new ComboBoxAspectAdaptor(controlCombo, "setMovability");
        systemAdaptor = new ComboBoxAspectAdaptor(systemCombo, "setSystem");
    }

    /**
     * Base registrations run first. The combo actions then get the same api, and both combo
     * adaptors become data observers on it.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        controlListener.connectToAPI(api);
        systemListener.connectToAPI(api);
        api.registerDataObserver(controlAdaptor);
        api.registerDataObserver(systemAdaptor);
    }

    /**
     * Undoes this class's additions after the base teardown, so no observer of this dialog stays
     * registered on the old api.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        controlListener.disconnectToAPI();
        systemListener.disconnectToAPI();
        controlAdaptor.disconnect();
        systemAdaptor.disconnect();
    }

    /**
     * The combo actions report status to this dialog, as the text editors do. buildContentPanel
     * calls this after createListeners, which creates those actions.
     */
    public void setStatusReporter() {
        super.setStatusReporter();
        controlListener.setStatusReporter(this);
        systemListener.setStatusReporter(this);
    }
}
