/*
 * Extends the shared awning dialog with detailed inputs. These are a control combo, a pair of
 * glazing manufacturer and glazing product combos filled from the library, a displayed gg value,
 * an editable ggc value, an equivalence-proof subview and a displayed F_c value.
 * connectToLibraryAPI loads the manufacturer list from LibraryAPI. A GlazingProductActionListener
 * on the manufacturer combo is given this dialog as its GlazingProductListener, and
 * updateGlazingProducts refills the product combo from the library. connectToAPI wires every
 * editor and observer and primes the product list once, so it matches the current manufacturer.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditAwningControlAction;
import com.talmerex.epb.library.actions.EditGlazingManufacturerAction;
import com.talmerex.epb.library.actions.EditGlazingProductEditor;
import com.talmerex.epb.conditions.ManufacturerMatchCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.GlazingProductActionListener;
import com.talmerex.epb.listeners.GlazingProductListener;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddAwningInPlaneDetailDialog extends AddAwningDialog implements GlazingProductListener{
    /**
     * Resource keys for the title, the labels, the equivalence-proof border, the unit text and the
     * control options.
     */
    private static final String DIALOG_TITLE = "adddialog.sunblind.title2";
    private static final String CONTROL = "dialog.label.control";
    private static final String MANUF_GLAZING = "dialog.label.manifacturerglazing";
    private static final String PROD_GLAZING = "dialog.label.productidglazing";
    private static final String GG_PERP = "dialog.label.ggperp";
    private static final String GG_C_PERP = "dialog.label.ggcperp";
    private static final String F_C = "dialog.label.fc";
    private static final String PROOF_BODER = "dialog.border.proofawning";
    private static final String NO_UNIT = "dialog.label.nounit";
    private static final String CONTROL_MANUAL = "combo.awning.control.manual";
    private static final String CONTROL_AUTOMATIC = "combo.awning.control.automatic";

	private JLabel controlLabel;
	private DComboBox controlCombo;
	private JLabel manufacturerGlazingLabel;
	private DComboBox manufacturerGlazingCombo;
	protected DisplayOptionMapping manufacturerGlazingMapping;
	private DisplayOptionMapping controlMapping;
    private JLabel productIdGlazingLabel;
    private DComboBox productIdGlazingCombo;
    /**
     * updateGlazingProducts replaces this mapping rather than updating it, so the renderer built
     * in createProductIdGlazingFields has to be replaced as well.
     */
    protected DisplayOptionMapping productIdGlazingMapping;
	private JLabel ggLabel;
	private DNumberLabel ggNumberLabel;
	private JLabel ggcLabel;
	private DNumberField ggcNumberField;
	private JLabel fcLabel;
	private DNumberLabel fcNumberLabel;
    private JPanel spacer1;
    private JPanel spacer2;
	private EquivalenceProofView equivalenceProofView;

    private EditAwningControlAction controlListener;
    private EditGlazingManufacturerAction manufacturerGlazingListener;
    private EditGlazingProductEditor productIdGlazingListener;
	/**
	 * The only editor among the three number widgets. gg and F_c are shown through labels that
	 * only observe the model, while ggc is also written back under the aspect name ggcperp.
	 */
	private TextFieldEditor ggcListener;
    private ComboBoxAspectAdaptor controlAdaptor;
    private ComboBoxAspectAdaptor manufacturerGlazingAdaptor;
    private ComboBoxAspectAdaptor productIdGlazingAdaptor;
    private LabelAspectAdaptor ggLabelAdaptor;
    private TextFieldAspectAdaptor ggcAdaptor;
	private LabelAspectAdaptor fcLabelAdaptor;
    /**
     * Created in connectGUIListeners with this dialog as its listener; connectToAPI invokes it
     * directly once.
     */
    private GlazingProductActionListener glazingManufacturerHandler;

	public AddAwningInPlaneDetailDialog(JFrame frame, ResourceBundle res) {
        super(frame, res);
    }

    /**
     * The spacers get fixed sizes so the empty row and the column after the name field keep their
     * width. The equivalence-proof view is built with the inherited parent frame and its border
     * key, before the F_c fields.
     */
    protected void createFields(){
        super.createFields();
        setTitle(resourceBundle.getString(DIALOG_TITLE));
        spacer1 = SpacingFactory.createHorizontalSpacingType4();
		spacer1.setPreferredSize(Lab03_spc);
        spacer2 = SpacingFactory.createHorizontalSpacingType4();
	    spacer2.setPreferredSize(Lab01);
        createControlFields();
        createManufacturerGlazingFields();
        createProductIdGlazingFields();
        createGgFields();
        createGgcFields();
        equivalenceProofView = new EquivalenceProofView(parent, PROOF_BODER);
        createFcFields();
    }
    
    /**
     * The same two control options as the default dialog, sized like the other rows here.
     */
    private void createControlFields(){
        controlLabel = new JLabel(resourceBundle.getString(CONTROL));
		controlLabel.setPreferredSize(Lab05);
        controlMapping = new DisplayOptionMapping(resourceBundle);
        controlMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
        controlMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);
        controlCombo = new DComboBox(AwningControl.validChoisesIP);
        controlCombo.setRenderer(new MyListCellRenderer(controlMapping));
		controlCombo.setPreferredSize(Lab05);
    }

	/**
	 * Starts with no items and an empty mapping; connectToLibraryAPI fills the items. The combo is
	 * marked as required input, as is the product combo.
	 */
	protected void createManufacturerGlazingFields() {
        manufacturerGlazingLabel = new JLabel(resourceBundle.getString(MANUF_GLAZING));
		manufacturerGlazingLabel.setPreferredSize(Lab05);
        manufacturerGlazingMapping = new DisplayOptionMapping(resourceBundle);
        manufacturerGlazingCombo = new DComboBox();
        manufacturerGlazingCombo.setRenderer(new MyListCellRenderer(manufacturerGlazingMapping));
        manufacturerGlazingCombo.setPreferredSize(Lab05);
		setAsRequiredInput(manufacturerGlazingCombo);
    }

    /**
     * Also empty at first. Its items and mapping come from updateGlazingProducts, and
     * disconnectToAPI clears the items again.
     */
    protected void createProductIdGlazingFields(){
        productIdGlazingLabel = new JLabel(resourceBundle.getString(PROD_GLAZING));
        productIdGlazingLabel.setPreferredSize(Lab05);
        productIdGlazingMapping = new DisplayOptionMapping(resourceBundle);
        productIdGlazingCombo = new DComboBox();
        productIdGlazingCombo.setRenderer(new MyListCellRenderer(productIdGlazingMapping));
        productIdGlazingCombo.setPreferredSize(Lab05);
	    setAsRequiredInput(productIdGlazingCombo);
    }

    /**
     * gg and F_c are DNumberLabels with an empty initial text and the no-unit label text. Their
     * values arrive only through the label adaptors.
     */
    private void createGgFields(){
        ggLabel = new JLabel(resourceBundle.getString(GG_PERP));
		ggLabel.setPreferredSize(Lab05);
		ggNumberLabel = new DNumberLabel("", resourceBundle.getString(NO_UNIT), Lab01);
    }

    /**
     * Unlike gg, ggc is an editable DNumberField.
     */
    private void createGgcFields(){
        ggcLabel = new JLabel(resourceBundle.getString(GG_C_PERP));
		ggcLabel.setPreferredSize(Lab05);
		ggcNumberField = new DNumberField(resourceBundle.getString(NO_UNIT), Lab01);
    }

	private void createFcFields(){
		fcLabel = new JLabel(resourceBundle.getString(F_C));
		fcLabel.setPreferredSize(Lab05);
		fcNumberLabel = new DNumberLabel("", resourceBundle.getString(NO_UNIT), Lab01);
	}

    /**
     * Eleven rows on a fixed 468 by 362 panel: the shared text fields, a spacer, control, the two
     * glazing combos, gg, ggc, the equivalence-proof view, then F_c. The view spans three
     * positions and is centred. spacer2 after the name field reserves an extra column, and the
     * number rows start one position right of the combos, anchored east.
     */
    protected void layoutComponents(){
        panel = new JPanel();
        panel.setPreferredSize(new Dimension(468,362));
        GridBagLayout gridBag = new GridBagLayout();
        panel.setLayout(gridBag);

        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
        panel.add(nameLabel, c);
        c = ConstraintsFactory.createNewConstraints(1,0,2);
		c.anchor = GridBagConstraints.EAST;
        panel.add(nameField, c);
		c = ConstraintsFactory.createNewConstraints(3,0,1);
		panel.add(spacer2,c);

		c = ConstraintsFactory.createNewConstraints(0,1,1);
		panel.add(manufacturerLabel, c);
		c = ConstraintsFactory.createNewConstraints(1,1,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(manufacturerField, c);

        c = ConstraintsFactory.createNewConstraints(0,2,1);
		panel.add(productIdLabel, c);
		c = ConstraintsFactory.createNewConstraints(1,2,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(productIdField, c);

		c = ConstraintsFactory.createNewConstraints(1,3,1);
        panel.add(spacer1, c);

        c = ConstraintsFactory.createNewConstraints(0,4,1);
        panel.add(controlLabel, c);
		c = ConstraintsFactory.createNewConstraints(1,4,2);
		c.anchor = GridBagConstraints.EAST;
        panel.add(controlCombo, c);

        c = ConstraintsFactory.createNewConstraints(0,5,1);
        panel.add(manufacturerGlazingLabel, c);
		c = ConstraintsFactory.createNewConstraints(1,5,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(manufacturerGlazingCombo, c);

        c = ConstraintsFactory.createNewConstraints(0,6,1);
        panel.add(productIdGlazingLabel, c);
        c = ConstraintsFactory.createNewConstraints(1,6,2);
        c.anchor = GridBagConstraints.EAST;
        panel.add(productIdGlazingCombo, c);

		c = ConstraintsFactory.createNewConstraints(0,7,1);
		panel.add(ggLabel, c);
		c = ConstraintsFactory.createNewConstraints(2,7,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(ggNumberLabel, c);

		c = ConstraintsFactory.createNewConstraints(0,8,1);
		panel.add(ggcLabel, c);
		c = ConstraintsFactory.createNewConstraints(2,8,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(ggcNumberField, c);

		c = ConstraintsFactory.createNewConstraints(0,9,3);
		c.anchor = GridBagConstraints.CENTER;
		panel.add(equivalenceProofView, c);

		c = ConstraintsFactory.createNewConstraints(0,10,1);
		panel.add(fcLabel, c);
		c = ConstraintsFactory.createNewConstraints(2,10,2);
		c.anchor = GridBagConstraints.EAST;
		panel.add(fcNumberLabel, c);

    }

    /**
     * Each combo gets its edit action. The ggc editor wraps the inner text field but listens on
     * the DNumberField for action and focus events, like the shared text editors. The manufacturer
     * combo gets a second action listener later, in connectGUIListeners.
     */
    protected void createListeners(){
        super.createListeners();
        controlListener = new EditAwningControlAction(resourceBundle);
        controlCombo.addActionListener(controlListener);
	    manufacturerGlazingListener = new EditGlazingManufacturerAction(resourceBundle);
	    manufacturerGlazingCombo.addActionListener(manufacturerGlazingListener);
        productIdGlazingListener = new EditGlazingProductEditor(resourceBundle);
        productIdGlazingCombo.addActionListener(productIdGlazingListener);
	    ggcListener =  new TextFieldEditor(resourceBundle,ggcNumberField.getTextField(), "ggcperp");
	    ggcNumberField.addActionListener(ggcListener);
	    ggcNumberField.addFocusListener(ggcListener);
    }

    /**
     * The display-only gg and F_c labels get LabelAspectAdaptors, with gg also given a formatter.
     * ggc gets a TextFieldAspectAdaptor on its text model under the same aspect name as its
     * editor, so edits and model changes meet on one property.
     */
    protected void createAspectAdaptors() {
        super.createAspectAdaptors();
        controlAdaptor = new ComboBoxAspectAdaptor(controlCombo, "setMovability");
	    manufacturerGlazingAdaptor = new ComboBoxAspectAdaptor(manufacturerGlazingCombo, "glazingmanufacturer");
        productIdGlazingAdaptor = new ComboBoxAspectAdaptor(productIdGlazingCombo, "glazingproductid");
		ggLabelAdaptor = new LabelAspectAdaptor(ggNumberLabel.getNumberLabel(),"ggperp");
		ggLabelAdaptor.setFormatter(DCR_LIB_g_waarde.getFormatter());
	    ggcAdaptor = new TextFieldAspectAdaptor(ggcNumberField.getTextFieldModel(), "ggcperp");
	    fcLabelAdaptor = new LabelAspectAdaptor(fcNumberLabel.getNumberLabel(),"set_F_c");
    }

	/**
	 * Runs last in buildContentPanel, so the manufacturer combo already has its edit action from
	 * createListeners when this handler is added.
	 */
	public void connectGUIListeners() {
        glazingManufacturerHandler = new GlazingProductActionListener(this, manufacturerGlazingCombo);
        manufacturerGlazingCombo.addActionListener(glazingManufacturerHandler);
    }

	/**
	 * Needs buildContentPanel to have run, because glazingManufacturerHandler is only created in
	 * connectGUIListeners.
	 */
	public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        controlListener.connectToAPI(api);
		manufacturerGlazingListener.connectToAPI(api);
        productIdGlazingListener.connectToAPI(api);
	    ggcListener.connectToAPI(api);
	    api.registerDataObserver(controlAdaptor);
	    api.registerDataObserver(manufacturerGlazingAdaptor);
        // Fill the glazing products for the current glazing manufacturer
        ActionEvent event = new ActionEvent(manufacturerGlazingCombo,0,"");
        glazingManufacturerHandler.actionPerformed(event);

        api.registerDataObserver(productIdGlazingAdaptor);
	    api.registerDataObserver(ggLabelAdaptor);
	    api.registerDataObserver(ggcAdaptor);
		api.registerDataObserver(fcLabelAdaptor);

        // The subview connects last, after all of this dialog's own observers.
        equivalenceProofView.connectToAPI(api);
	}

	/**
	 * After the mirrored teardown, the product combo is emptied because its items belong to the
	 * current manufacturer; connectToAPI fills them again. The manufacturer combo keeps its items,
	 * since they depend only on the LibraryAPI.
	 */
	public void disconnectToAPI() {
        super.disconnectToAPI();
        controlListener.disconnectToAPI();
        manufacturerGlazingListener.disconnectToAPI();
        productIdGlazingListener.disconnectToAPI();
	    ggcListener.disconnectToAPI();
	    controlAdaptor.disconnect();
	    manufacturerGlazingAdaptor.disconnect();
        productIdGlazingAdaptor.disconnect();
	    ggcAdaptor.disconnect();
		ggLabelAdaptor.disconnect();
		fcLabelAdaptor.disconnect();

        equivalenceProofView.disconnectToAPI();

		clearComboBoxValues(productIdGlazingCombo);
    }

	public void setStatusReporter() {
		super.setStatusReporter();
	    controlListener.setStatusReporter(this);
	    manufacturerGlazingListener.setStatusReporter(this);
        productIdGlazingListener.setStatusReporter(this);
	    ggcListener.setStatusReporter(this);

        equivalenceProofView.setStatusReporter(this);
	}

	/**
	 * The manufacturer items are the values lAPI collects for the keys setManufacturer and
	 * glazing, copied into a Vector and passed on as an array.
	 */
	public void connectToLibraryAPI(LibraryAPI lAPI) {
		super.connectToLibraryAPI(lAPI);
		Vector collect = new Vector(lAPI.collect("setManufacturer","glazing"));
		updateComboBoxValues(manufacturerGlazingCombo,collect.toArray());
	}

	/**
	 * Clearing the combo means a dialog disconnected from the library offers no glazing
	 * manufacturers until connectToLibraryAPI runs again.
	 */
	public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        clearComboBoxValues(manufacturerGlazingCombo);
    }

    /**
     * Requires connectToLibraryAPI to have run, because libraryAPI is dereferenced directly. The
     * glazing entries matching the given manufacturer become the combo items. mapForms then builds
     * a fresh mapping from those entries with the key setProductid, and a new renderer is
     * installed because the old one still holds the previous mapping.
     */
    public void updateGlazingProducts(String selectedGlazingManufacturer){
        Vector collect = new Vector(libraryAPI.collect("glazing", new ManufacturerMatchCondition(selectedGlazingManufacturer)));
        updateComboBoxValues(productIdGlazingCombo,collect.toArray());

        productIdGlazingMapping = mapForms(collect, "setProductid");
        productIdGlazingCombo.setRenderer(new MyListCellRenderer(productIdGlazingMapping));
    }
}
