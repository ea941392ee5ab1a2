/*
 * Builds the Swing dialog that edits a layered roof or ceiling library item, acting as a passive
 * view for a presenter. Subclasses assemble the layout in createContent and createCoefficientPanel
 * from the protected factory methods here (name field, info, summary, tabs, inside/outside
 * coefficient fields). User edits go out through listeners that call presenter methods such as
 * setNameEmpty, updateSlope, mustAddLayer or setPerforatedIsolationLayer, and the presenter pushes
 * computed values back through the setters. The injected table model, renderers, component helper
 * and error handler must be set before init builds the components. The setters that touch a
 * component rely on init having created it.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.EpbNumberFormat;
import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.layeredconstruction.LayerTableModel;
import be.brinonia.epb.library.global.layeredconstruction.MultiComboboxTableCellEditor;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilingDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilingDetailsDialogView;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.DoubleTableCellEditor;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.LayerListCellRenderer;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;
import be.brinonia.ui.components.JTableWithGreyedOutUneditableCells;

import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.utils.IErrorMessageHandler;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract base for the roof and ceiling detail dialogs; concrete subclasses decide which of the
 * shared panels appear and where.
 */
public abstract class RoofOrCeilingDetailsDialogViewImpl extends JDialog implements
        RoofOrCeilingDetailsDialogView, WindowClosingListener {

	/**
	 * Every listener in this class forwards to this presenter, so it must be non-null before the
	 * dialog receives any user input.
	 */
	protected RoofOrCeilingDetailsDialogPresenter<? extends LayeredRoofOrCeiling> presenter;

	/**
	 * Used for numbers-only filters, combo box creation and formatting numbers into and out of
	 * text fields; injected by annotation or through the setter below.
	 */
	@Resource
	private ComponentHelperBean componentHelper;
	private ApproveCancelListener approveCancelListener;
	private ApproveCancelPanel approveCancelPanel;
	/**
	 * Wrapped by the layers table in createLayersTable and read by getMaxValue and the width
	 * editor, so it must be set before init runs.
	 */
	private TableModel layersTableModel;
	private JTable layersTable;
	private JButton addButton;
	private JButton removeButton;
	private JTextField nameField;
	private JTextField uValueField;
	private JTextField rValueField;
	private JTextField thicknessField;
	private JCheckBox perforationCheckBox;
	/**
	 * Offers the layers that can be marked as the perforated insulation layer;
	 * setPerforatedIsolationLayers fills it.
	 */
	private JComboBox layersComboBox;
	private JTextField attachementLengthTextField;
	private JTextField attachementSectionTextField;
	private JTextField attachementLambdaValueTextField;
	private JTextField attachementCountTextField;
	private JTextField deltaUfValueField;
	private JTextField perforatedIsolationLayerLambdaValue;
	private JTextField perforatedIsolationLayerThickness;
	private JRadioButton defaultCalculationRadioButton;
	private JRadioButton detailedCalculationRadioButton;
	private ButtonGroup calculationMethodButtonGroup;
	private JTextField wallTypeField;
	private JTextField insideHField;
	private JTextField insideRField;
	private JTextField outsideHField;
	private JTextField outsideRField;
	/**
	 * Holds the two fixed slope choices built in createInfoPanel; getSlope and setSlope work with
	 * their display strings.
	 */
	private JComboBox wallSlopeCombbox;
	/**
	 * Optional; when null at init, the layers table keeps its default renderer.
	 */
	private TableCellRenderer tableCellRenderer;
	private ListCellRenderer materialGroupOrManufacturerRenderer;
	/**
	 * Receives validation errors from the layer width editor and is cleared when that editor stops
	 * or cancels.
	 */
	private IErrorMessageHandler errorMessageHandler;

	public RoofOrCeilingDetailsDialogViewImpl(Frame parent) {
		super(parent);
    }

	public void setMaterialGroupOrManufacturerRenderer(
			ListCellRenderer materialGroupOrManufacturerRenderer) {
		this.materialGroupOrManufacturerRenderer = materialGroupOrManufacturerRenderer;
	}

	public void setLayersTableModel(TableModel layersTableModel) {
		this.layersTableModel = layersTableModel;
	}

	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
	}

	public void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
		this.tableCellRenderer = tableCellRenderer;
	}

	public void setErrorMessageHandler(IErrorMessageHandler errorMessageHandler) {
		this.errorMessageHandler = errorMessageHandler;
	}

	@PostConstruct
	public void init(){
		// Default dialog behaviour is applied before any content is built.
		DialogHelper.setDefaultBehavior(this, this);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());

		// createContent is abstract and runs here, so a subclass's own fields must already be
		// usable when init is called. The approve/cancel panel is created second;
		// setApproveCancelListener and setApproveEnabled depend on it, so they only work after
		// this point.
		panel.add(createContent(), BorderLayout.NORTH);
		panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
		
		add(panel);
		// The preferred size is fixed before pack, so pack sizes the dialog to 852 by 605 instead
		// of to the content.
		setPreferredSize(new Dimension(852, 605));
		pack();
	}

	@Override
	public void windowClosing() {
		// Closing the window through its frame counts as a cancel, so the approve/cancel listener
		// must be set before the dialog can be closed.
		approveCancelListener.choiceCancelled();
	}
	
	@Override
	public void setVisible(boolean visible) {
		// Re-centres on the parent every time visibility changes, not only the first time the
		// dialog is shown.
		setLocationRelativeTo(getParent());
		super.setVisible(visible);
	}

	@Override
	public void setApproveCancelListener(
			ApproveCancelListener approveCancelListener) {
		this.approveCancelListener = approveCancelListener;
		approveCancelPanel.setApproveCancelListener(approveCancelListener);
	}
	
	@Override
	public void setApproveEnabled(boolean enabled) {
		approveCancelPanel.setApproveEnabled(enabled);
	}

	@Override
	public String getLibraryItemName() {
		// A blank or whitespace-only name comes back as null, so callers see one value for "no
		// name".
		return StringUtils.stripToNull(nameField.getText());
	}
	
	@Override
	public void setLibraryItemName(String name) {
		nameField.setText(name);
	}
	
	@Override
	public String getSlope() {
		// Returns the display string of the selected slope item, stripped; both items are
		// non-blank, so a selected item never yields null here.
		return StringUtils.stripToNull(wallSlopeCombbox.getSelectedItem().toString());
	}

	@Override
	public void setSlope(String slope) {
		// The combo box is not editable, so a string that matches neither item leaves the current
		// selection as it is.
		wallSlopeCombbox.setSelectedItem(slope);
	}
	

	/**
	 * Lays the approve and cancel buttons out horizontally and keeps the panel so listener and
	 * enabled state can be passed on later.
	 */
	private ApproveCancelPanel createApproveCancelPanel() {
		ApproveCancelPanel panel = new ApproveCancelPanel();
		panel.setLayoutAxis(BoxLayout.LINE_AXIS);
		panel.init();
		approveCancelPanel = panel;
		return panel;
	}
	
	
	/**
	 * Subclasses build the upper part of the dialog here, usually from the protected create
	 * methods below.
	 */
	protected abstract JPanel createContent();
	
	
	/**
	 * The document listener reports to the presenter whether the field is empty after each change.
	 * setText also fires document events, so setLibraryItemName reaches the presenter through this
	 * path too.
	 */
	protected JTextField createNameTextField() {
		 nameField = new JTextField();
		 nameField.setName("name_field");
		 nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setNameEmpty(empty);
			}
		});
		 return nameField;
	}

	
	/**
	 * With these constants the column spec becomes "right:25dlu:grow, 2dlu, 25dlu, 2dlu,
	 * left:pref". Each append pair fills label, gap and field, then the unit string lands in the
	 * last column, so each quantity takes exactly one row and the next append wraps.
	 */
	protected JPanel createSummaryPanel() {
		final int LEFT_COLUMN = 25;
		final int RIGHT_COLUMN = 25;
		final int VERTICAL_GAP = 0;
		final int GAP = 2;
		final String COLUMN_SPECS = "right:" + RIGHT_COLUMN + "dlu:grow, " + GAP + "dlu, " + LEFT_COLUMN + "dlu" + ", " + GAP + "dlu, left:pref";
		// An empty row spec lets the builder append rows as components are added.
		final String ROW_SPECS = "";

		DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout(
				COLUMN_SPECS, ROW_SPECS));
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		
		// A zero line gap packs the four summary rows together.
		builder.setLineGapSize(Sizes.dluY(VERTICAL_GAP));

		builder.append("Totale dikte:", createThicknessField());
		builder.append("[m]");
		builder.append("Warmteweerstand van oppervlak tot oppervlak:", createRValueField());
		builder.append("[m\u00B2K/W]");
		builder.append("Toeslag voor mechanische bevestiging:", createDeltaUfValueField());
		builder.append("[W/m\u00B2K]");
		builder.append("Indicatieve U-waarde:", createUValueField());
		builder.append("[W/m\u00B2K]");

		return builder.getPanel();
	}
	
	/**
	 * The four summary fields are written only through setThickness, setRValue, setDeltaUfValue
	 * and setUValue.
	 */
	private Component createThicknessField() {
		thicknessField = ComponentHelper.createNumberFeedbackJTextField();
		return thicknessField;
	}

	private Component createRValueField() {
		rValueField = ComponentHelper.createNumberFeedbackJTextField();
		return rValueField;
	}

	private Component createDeltaUfValueField() {
		deltaUfValueField = ComponentHelper.createNumberFeedbackJTextField();
		return deltaUfValueField;
	}

	private Component createUValueField() {
		uValueField = ComponentHelper.createNumberFeedbackJTextField();
		return uValueField;
	}

	
	/**
	 * The columns resolve to "left:55dlu:grow, 2dlu, 120dlu", so each label and component pair
	 * takes one row.
	 */
	protected JPanel createInfoPanel() {
		final int COLUMN1 = 55;
		final int COLUMN2 = 120;
		final int VERTICAL_GAP = 0;
		final int GAP = 2;
		final String COLUMN_SPECS = "left:" + COLUMN1 + "dlu:grow, " + GAP + "dlu, " + COLUMN2 +"dlu";
		final String ROW_SPECS = "";

		DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout(
				COLUMN_SPECS, ROW_SPECS));
		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		
		builder.setLineGapSize(Sizes.dluY(VERTICAL_GAP));
		builder.appendParagraphGapRow();
		builder.append("Dak of plafond:", createWallTypeField());
		// Adding the first item to an empty default model selects it, so the slope starts on the
		// horizontal or sloping choice.
		wallSlopeCombbox = new JComboBox();
		wallSlopeCombbox.setName("wallSlopeCombobox");
		wallSlopeCombbox.addItem("Horizontaal of schuin (< 60\u00B0 en \u2265 0\u00B0)");
		wallSlopeCombbox.addItem("Verticaal (\u2265 60\u00B0 en \u2264 120\u00B0)");
		wallSlopeCombbox.setEditable(false);
		wallSlopeCombbox.setEnabled(true);
		builder.append("Indicatieve helling:",wallSlopeCombbox);
		// Registered after the items are added, so the automatic first selection is not reported;
		// later selection changes are.
		wallSlopeCombbox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Emptiness is reported first, and updateSlope only ever receives a non-null
				// selection.
				presenter.setSlopeEmpty(wallSlopeCombbox.getSelectedItem() == null);
				if (wallSlopeCombbox.getSelectedItem() != null){
					presenter.updateSlope(wallSlopeCombbox.getSelectedItem().toString());
				}
				
			}
		});
		return builder.getPanel();
	}
	
	private JTextField createWallTypeField() {
		wallTypeField = ComponentHelper.createTextFeedbackJTextField();
		return wallTypeField;
	}

	/**
	 * setInsideH, setInsideR, setOutsideH and setOutsideR write into the fields created by the
	 * four factory methods below, so a subclass that shows those values must build them through
	 * these methods.
	 */
	protected abstract JPanel createCoefficientPanel();

	protected JTextField createInsideRField() {
		insideRField = ComponentHelper.createNumberFeedbackJTextField();
		return insideRField;
	}

	protected JTextField createInsideHField() {
		insideHField = ComponentHelper.createNumberFeedbackJTextField();
		return insideHField;
	}

	protected JTextField createOutsideRField() {
		outsideRField = ComponentHelper.createNumberFeedbackJTextField();
		return outsideRField;
	}

	protected JTextField createOutsideHField() {
		outsideHField = ComponentHelper.createNumberFeedbackJTextField();
		return outsideHField;
	}
	
	
	/**
	 * The layers tab comes first, with the attachment correction tab after it.
	 */
	protected JTabbedPane createTabPanel(){
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("Lagen (van buiten naar binnen)", createLayersPanel());
		tabbedPane.addTab("Correctie voor mechanische bevestigingen", createAttachementPanel());
		return tabbedPane;
	}

	private JPanel createLayersPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		// Horizontal scrolling is turned off, so the table columns are squeezed into the viewport
		// width while vertical scrolling stays visible at all times.
		JScrollPane layersPane = new JScrollPane(createLayersTable(), javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		layersPane.setPreferredSize(new Dimension(300, 160));
		
		panel.add(layersPane, BorderLayout.CENTER);
		panel.add(createLayerButtons(), BorderLayout.SOUTH);
		return panel;
	}

	private JPanel createLayerButtons() {
		JPanel panel = new JPanel();
		panel.add(createAddButton());
		panel.add(createRemoveButton());
		return panel;
	}

	/**
	 * Starts disabled; the selection listener in createLayersTable enables it once a row is
	 * selected.
	 */
	private JButton createRemoveButton() {
		removeButton = new JButton("Verwijderen");
		removeButton.setName("remove_button");
		removeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.mustRemoveLayer();
			}
		});
		removeButton.setEnabled(false);
		return removeButton;
	}

	private JButton createAddButton() {
		addButton = new JButton("Toevoegen");
		addButton.setName("add_button");
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.mustAddLayer();
			}
		});
		addButton.setEnabled(true);
		return addButton;
	}

	/**
	 * Single selection keeps getIndexOfSelectedLayer to one row index, or -1 when nothing is
	 * selected.
	 */
	private JTable createLayersTable() {
		layersTable = new JTableWithGreyedOutUneditableCells(layersTableModel);
		layersTable.setName("layers_table");
		layersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ListSelectionModel cellSelectionModel = layersTable.getSelectionModel();

		cellSelectionModel.addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events during a mouse drag are skipped; only the final selection
				// updates the button.
				if (e.getValueIsAdjusting()) { return; }
				
				// getSelectedRow returns -1 when nothing is selected, which disables removing.
				setRemoveEnabled(layersTable.getSelectedRow() > -1);
			}
		});
		
		// Applies the injected renderer only if it was set before init.
		setDefaultTableRenderer();
		return layersTable;
	}

	
	/**
	 * The spec gives seven columns: "left:100dlu:grow, 4dlu, 100dlu, 4dlu, 50dlu, 4dlu,
	 * left:pref". A label appended with span 3 covers columns 1 to 3, the builder skips the gap,
	 * the field goes in column 5 and the unit in column 7, so each measurement sits on one row.
	 */
	private JPanel createAttachementPanel() {
		final int COLUMN1 = 100;
		final int COLUMN2 = 100;
		final int COLUMN3 = 50;
		final int VERTICAL_GAP = 0;
		final int GAP = 4;
		final String COLUMN_SPECS = "left:" + COLUMN1 + "dlu:grow, " + GAP + "dlu, " + COLUMN2 +"dlu, " + GAP + "dlu, " + COLUMN3 +"dlu, " + GAP + "dlu, left:pref";
		final String ROW_SPECS = "";

		DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout(
				COLUMN_SPECS, ROW_SPECS));
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		
		builder.setLineGapSize(Sizes.dluY(VERTICAL_GAP));
		
		// The checkbox spans the first three columns, and nextRow starts the combo box on its own
		// line.
		builder.append(createPerforationCheckBox(), 3);
		builder.nextRow();
		builder.append("Doorboorde (homogene) isolatielaag:", createLayersComboBox(), 3);
		builder.nextRow();
		builder.append(new JLabel("Dikte van de doorboorde isolatielaag:"), 3);
		builder.append(createPerforatedLayerThicknessField());
		builder.append("[m]");
		builder.append(new JLabel("Warmtegeleidbaarheid van de doorboorde isolatielaag:"), 3);
		builder.append(createPerforatedLayerLambdaValueField());
		builder.append("[W/mK]");
		builder.appendParagraphGapRow();
		builder.nextRow();
		
		builder.append(new JLabel("Berekeningsmethode"), 3);
		builder.nextRow();
		
		// The radio buttons come back in the order they were added to the group, default first,
		// and each gets its own row.
		Enumeration<AbstractButton> radioButtons = createRadioButtonGroup().getElements();
		while (radioButtons.hasMoreElements()) {
			builder.append(radioButtons.nextElement(), 3);
			builder.nextRow();
		}
		
	        
	    builder.appendParagraphGapRow();
		builder.nextRow();
		
		builder.append(new JLabel("Lengte van de bevestiging die de isolatie doorboort:"), 3);
		builder.append(createAttachementLengthField());
		builder.append("[m]");

		builder.append(new JLabel("Sectie van \u00E9\u00E9n mechanische bevestiging:"), 3);
		builder.append(createAttachementSectionField());
		builder.append("[m\u00B2]");

		builder.append(new JLabel("Aantal mechanische bevestigingen per m\u00B2:"), 3);
		builder.append(createAttachementCountField());
		builder.append("[1/m\u00B2]");

		builder.append(new JLabel("Warmtegeleidbaarheid van de mechanische bevestiging:"), 3);
		builder.append(createAttachementLambdaValueField());
		builder.append("[W/mK]");

		return builder.getPanel();
	}

	/**
	 * Display-only, with editing and enabling turned off; setPerforatedIsolationLayerThickness
	 * fills it from the chosen layer.
	 */
	private JTextField createPerforatedLayerThicknessField() {
		perforatedIsolationLayerThickness = new JTextField(50);
		perforatedIsolationLayerThickness.setName("perforatedLayerThickness_field");
		perforatedIsolationLayerThickness.setHorizontalAlignment(JTextField.TRAILING);
		perforatedIsolationLayerThickness.setEditable(false);
		perforatedIsolationLayerThickness.setEnabled(false);
		return perforatedIsolationLayerThickness;
	}

	/**
	 * Display-only like the thickness field; setPerforatedIsolationLayerLambdaValue fills it.
	 */
	private JTextField createPerforatedLayerLambdaValueField() {
		perforatedIsolationLayerLambdaValue = new JTextField(50);
		perforatedIsolationLayerLambdaValue.setName("perforatedLayerLambdaValue_field");
		perforatedIsolationLayerLambdaValue.setHorizontalAlignment(JTextField.TRAILING);
		perforatedIsolationLayerLambdaValue.setEditable(false);
		perforatedIsolationLayerLambdaValue.setEnabled(false);
		return perforatedIsolationLayerLambdaValue;
	}

	/**
	 * A numbers-only filter limits input, and emptiness is reported so the presenter can track
	 * required attachment data. The other three attachment fields follow the same pattern with
	 * their own presenter callbacks.
	 */
	private JTextField createAttachementLengthField() {
		attachementLengthTextField = new JTextField(50);
		attachementLengthTextField.setName("attachementLength_field");
		attachementLengthTextField.setHorizontalAlignment(JTextField.TRAILING);
		attachementLengthTextField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setPerforationLengthEmpty(empty);
			}
		});
		componentHelper.setNumbersOnlyDocumentFilter(attachementLengthTextField);
		return attachementLengthTextField;
	}

	private JTextField createAttachementSectionField() {
		attachementSectionTextField = new JTextField(50);
		attachementSectionTextField.setName("attachementSection_field");
		attachementSectionTextField.setHorizontalAlignment(JTextField.TRAILING);
		attachementSectionTextField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setPerforationSectionEmpty(empty);
			}
		});
		componentHelper.setNumbersOnlyDocumentFilter(attachementSectionTextField);
		return attachementSectionTextField;
	}

	private JTextField createAttachementCountField() {
		attachementCountTextField = new JTextField(50);
		attachementCountTextField.setName("attachementCount_field");
		attachementCountTextField.setHorizontalAlignment(JTextField.TRAILING);
		attachementCountTextField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setPerforationCountEmpty(empty);
			}
		});
		componentHelper.setNumbersOnlyDocumentFilter(attachementCountTextField);
		return attachementCountTextField;
	}

	private JTextField createAttachementLambdaValueField() {
		attachementLambdaValueTextField = new JTextField(50);
		attachementLambdaValueTextField.setName("attachementLambdaValue_field");
		attachementLambdaValueTextField.setHorizontalAlignment(JTextField.TRAILING);
		attachementLambdaValueTextField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setPerforationLambdaValueEmpty(empty);
			}
		});
		componentHelper.setNumbersOnlyDocumentFilter(attachementLambdaValueTextField);
		return attachementLambdaValueTextField;
	}
	
	/**
	 * Grouping makes the two calculation methods mutually exclusive; setCalculationMethodEnabled
	 * walks this group.
	 */
	private ButtonGroup createRadioButtonGroup() {
        calculationMethodButtonGroup = new ButtonGroup();
        calculationMethodButtonGroup.add(createDefaultCalculationMethodRadioButton());
        calculationMethodButtonGroup.add(createDetailedCalculationMethodRadioButton());
        return calculationMethodButtonGroup;
	}

	private JRadioButton createDefaultCalculationMethodRadioButton() {
		// The action runs only on a user click. setSelected does not fire actions, so the initial
		// selection below and setDefaultPerforationCorrectionCalculationMethod do not call the
		// presenter back.
		defaultCalculationRadioButton = new JRadioButton(new AbstractAction("Waarde bij ontstentenis (enkel geldig voor spouwhaken)") {
			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setDefaultPerforationCorrectionCalculationMethod(true);
			}
		});
		defaultCalculationRadioButton.setName("defaultCalculationMethod_radioButton");
		defaultCalculationRadioButton.setSelected(true);

		return defaultCalculationRadioButton;
	}

	private JRadioButton createDetailedCalculationMethodRadioButton() {
		detailedCalculationRadioButton = new JRadioButton(new AbstractAction("Detailberekening") {
			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setDefaultPerforationCorrectionCalculationMethod(false);
			}
		});
        detailedCalculationRadioButton.setName("detailedCalculationMethod_radioButton");
		return detailedCalculationRadioButton;
	}

	/**
	 * A selected index below zero means no layer is chosen, and that is reported to the presenter
	 * as empty.
	 */
	private Component createLayersComboBox() {
		layersComboBox = new JComboBox();
		layersComboBox.setName("layers_comboBox");
		layersComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setPerforatedIsolationLayerEmpty(layersComboBox.getSelectedIndex() < 0);
			}
		});
		return layersComboBox;
	}

	private JCheckBox createPerforationCheckBox() {
		// Like the radio buttons, this action fires only on a user click, so
		// setPerforatedIsolationLayer(boolean) can set the box without notifying the presenter.
		perforationCheckBox = new JCheckBox(new AbstractAction("E\u00E9n van de isolatielagen is mechanisch bevestigd") {
			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setPerforatedIsolationLayer(((JCheckBox)e.getSource()).isSelected());
			}
		});
		perforationCheckBox.setName("perforation_checkBox");
		return perforationCheckBox;
	}

	private void setRemoveEnabled(boolean enabled) {
		removeButton.setEnabled(enabled);
	}


	/**
	 * Returns -1 when no row is selected; the table allows at most one selected row.
	 */
	@Override
	public int getIndexOfSelectedLayer() {
		return layersTable.getSelectedRow();
	}


	@Override
	public void setRValue(Double rValue) {
		componentHelper.setNumber(rValueField, rValue);
	}

	
	@Override
	public void setThickness(Double thickness) {
		componentHelper.setNumber(thicknessField, thickness);
	}
	

	@Override
	public void setUValue(Double uValue) {
		componentHelper.setNumber(uValueField, uValue);
	}
	

	
	/**
	 * Installs three column editors. Column 1 gets a combo box of the map's keys, column 2 a
	 * MultiComboboxTableCellEditor holding one combo box per key built from that key's list, and
	 * column 3 the validating width editor. The per-key combo boxes are looked up by key, so
	 * HashMap ordering does not matter; an empty map yields empty editors.
	 */
	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
			Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
		JComboBox materialGroupOrManufacturerChoice = componentHelper.createCombobox(materialOrProductIdValuesByMaterialGroupOrManufacturer.keySet().toArray());
        if(materialGroupOrManufacturerRenderer != null){
      	  materialGroupOrManufacturerChoice.setRenderer(materialGroupOrManufacturerRenderer);
        }
		ComponentHelper.setTableCellEditor(layersTable, 1, materialGroupOrManufacturerChoice);

		Set<Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>>> entrySet = materialOrProductIdValuesByMaterialGroupOrManufacturer.entrySet();
		Map<MaterialGroupOrManufacturer, JComboBox> materialOrProductIdComboboxesByMaterialGroupOrManufacturer = new HashMap<MaterialGroupOrManufacturer, JComboBox>();
		for (Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>> entry : entrySet) {
			JComboBox comboBox = componentHelper.createCombobox(entry.getValue().toArray());
			materialOrProductIdComboboxesByMaterialGroupOrManufacturer.put(entry.getKey(), comboBox);
		}
		ComponentHelper.setTableCellEditor(layersTable, 2, new MultiComboboxTableCellEditor(materialOrProductIdComboboxesByMaterialGroupOrManufacturer));
    
		ComponentHelper.setTableCellEditor(layersTable, 3, createLayerWidthCellEditor());
	}

	
	
	/**
	 * Builds the width editor. A value is accepted only when it is non-null and in the range (0,
	 * max]. Either failure shows an error and clears the selected cell. Because && short-circuits,
	 * isInRange never sees null, which would fail when the comparison unboxes it. For example,
	 * 0.35 on a width-restricted row gives max 0.3, so a RangeConstraintFailedException(0.35, 0,
	 * 0.3) is shown and the cell is cleared; 0 is rejected because the lower bound is strict.
	 */
	private DoubleTableCellEditor createLayerWidthCellEditor() {
		DoubleTableCellEditor layerWidthCellEditor = new DoubleTableCellEditor(){
			@Override
			protected boolean isValidValue(Double value) {
				return isNotNull(value) && isInRange(value);
			}

			private boolean isNotNull(Double value) {
				boolean notNull = value != null;
				if (!notNull){
					errorMessageHandler.displayErrorMessage(new NumberFormatException(""));
					layersTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
				}
				return notNull;
			}

			private boolean isInRange(Double value) {
				// row is inherited from DoubleTableCellEditor, and the limit is looked up per row
				// through getMaxValue.
				double maxValue = getMaxValue(row);
				boolean inRange = (value > 0) && (value <=  maxValue);
				if (!inRange){
					errorMessageHandler.displayErrorMessage(new RangeConstraintFailedException(value, 0, maxValue));
					layersTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
				}
				return inRange;
			}
		};

		// The number format is set before init.
		layerWidthCellEditor.setNumberFormat(new EpbNumberFormat());
		layerWidthCellEditor.init();
		// Any error shown during validation is removed as soon as editing stops or is cancelled.
		layerWidthCellEditor.addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingCanceled(ChangeEvent e) {
				clearErrorMessage();
			}

			@Override
			public void editingStopped(ChangeEvent e) {
				clearErrorMessage();
			}
		});
		return layerWidthCellEditor;
	}


	/**
	 * Returns 0.3 when the row's column 1 value belongs to a material group the presenter marks as
	 * width-restricted, and otherwise positive infinity. A negative row also gets infinity. Column
	 * 1 must hold a MaterialGroupOrManufacturer for the cast to succeed. It is protected so
	 * subclasses can change the limit.
	 */
	protected double getMaxValue(int row) {
		if (row >=0){
			MaterialGroup materialGroup = ((MaterialGroupOrManufacturer)layersTableModel.getValueAt(row, 1)).getMaterialGroup();
			if (presenter.isWidthRestricted(materialGroup)){
				return 0.3;
			}
		}
		return Double.POSITIVE_INFINITY;
	}


	private void setDefaultTableRenderer() {
		if (tableCellRenderer != null){
			layersTable.setDefaultRenderer(Object.class, tableCellRenderer);
		}
	}



	@Override
	public boolean hasPerforatedIsolationLayer() {
		return perforationCheckBox.isSelected();
	}

	
	@Override
	public Layer getPerforatedIsolationLayer() {
		// Returns null when no layer is selected.
		return (Layer)layersComboBox.getSelectedItem();
	}


	@Override
	public boolean isDefaultPerforationCorrectionCalculationMethod() {
		return defaultCalculationRadioButton.isSelected();
	}


	@Override
	public Double getAttachementLength() {
		return componentHelper.getDouble(attachementLengthTextField);
	}


	@Override
	public Double getAttachementSection() {
		return componentHelper.getDouble(attachementSectionTextField);
	}


	@Override
	public Integer getAttachementCountPerSquareMeter() {
		// The count is read as an Integer, unlike the other attachment values, which are Doubles.
		return componentHelper.getInteger(attachementCountTextField);
	}


	@Override
	public Double getAttachementLambdaValue() {
		return componentHelper.getDouble(attachementLambdaValueTextField);
	}


	@Override
	public void setPerforatedIsolationLayer(Layer layer) {
		// Listeners are detached while the selection is set and then restored, so a selection made
		// by the presenter does not come back to it as a setPerforatedIsolationLayerEmpty call.
		ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(layersComboBox);
		layersComboBox.setSelectedItem(layer);
		ComponentHelper.addAllActionListeners(actionListeners, layersComboBox);
	}


	@Override
	public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue) {
		componentHelper.setNumber(perforatedIsolationLayerLambdaValue, lambdaValue);
	}


	@Override
	public void setPerforatedIsolationLayerThickness(Double thickness) {
		componentHelper.setNumber(perforatedIsolationLayerThickness, thickness);
	}

	@Override
	public void setPerforatedIsolationLayerEnabled(boolean enabled) {
		layersComboBox.setEnabled(enabled);
	}


	@Override
	public void setAttachementCountPerSquareMeter(Integer count) {
		componentHelper.setInteger(attachementCountTextField, count);
	}


	@Override
	public void setAttachementLambdaValue(Double lambdaValue) {
		componentHelper.setNumber(attachementLambdaValueTextField, lambdaValue);
	}


	@Override
	public void setAttachementLength(Double length) {
		componentHelper.setNumber(attachementLengthTextField, length);
	}


	@Override
	public void setAttachementSection(Double section) {
		// The section is written in exponential notation, unlike the other attachment values.
		componentHelper.setExponentialNumber(attachementSectionTextField, section);
	}
	

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
		// Selecting one radio button deselects the other through the group, and no action fires,
		// so the presenter is not called back.
		if (calculationMethodIsDefault){
			defaultCalculationRadioButton.setSelected(true);
		}
		else{
			detailedCalculationRadioButton.setSelected(true);
		}
	}


	@Override
	public void setAttachementCountPerSquareMeterEnabled(boolean enabled) {
		attachementCountTextField.setEnabled(enabled);
	}


	@Override
	public void setAttachementLambdaValueEnabled(boolean enabled) {
		attachementLambdaValueTextField.setEnabled(enabled);
	}


	@Override
	public void setAttachementLengthEnabled(boolean enabled) {
		attachementLengthTextField.setEnabled(enabled);
	}


	@Override
	public void setAttachementSectionEnabled(boolean enabled) {
		attachementSectionTextField.setEnabled(enabled);
	}


	@Override
	public void setPerforatedIsolationLayers(List<Layer> layers) {
		// Only layers with a lambda value are offered. Listeners are detached while the items are
		// replaced, so the selection changes during replacement do not reach the presenter; they
		// are restored afterwards.
		ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(layersComboBox);
		List<Layer> layersToShow = new ArrayList<Layer>();
		
		for(Layer layer : layers) {
			if(layer.getLambdaValue() != null)
				layersToShow.add(layer);
		}
		
		ComponentHelper.replaceComboboxValues(layersComboBox, layersToShow);
		layersComboBox.setRenderer(new LayerListCellRenderer());

		ComponentHelper.addAllActionListeners(actionListeners, layersComboBox);
	}


	@Override
	public void setDeltaUfValue(Double deltaUfValue) {
		componentHelper.setNumber(deltaUfValueField, deltaUfValue);
	}


	@Override
	public void setPerforatedIsolationLayer(boolean hasPerforatedIsolationLayer) {
		perforationCheckBox.setSelected(hasPerforatedIsolationLayer);	
	}

	@Override
	public void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType ) {
		// Shows the type's string form in the feedback field.
		wallTypeField.setText(roofOrCeilingType.toString());
	}
	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		// Enables or disables both calculation-method buttons together.
		Enumeration<AbstractButton> radioButtons = calculationMethodButtonGroup.getElements();
		while(radioButtons.hasMoreElements()){
			radioButtons.nextElement().setEnabled(enabled);
		}
	}

	@Override
	public void setInsideH(Double value) {
		componentHelper.setNumber(insideHField,value);
	}
	@Override
	public void setInsideR(Double value) {
		componentHelper.setNumber(insideRField,value);
	}
	public void setOutsideH(Double value) {
		componentHelper.setNumber(outsideHField,value);
	}
	public void setOutsideR(Double value) {
		componentHelper.setNumber(outsideRField,value);
	}
	/**
	 * Accepted but ignored by this view.
	 */
	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
		//Intentionally empty
	}

	@Override
	public void clearErrorMessage() {
		errorMessageHandler.clearErrorMessage();
	}
	
	/**
	 * Casts the table model to LayerTableModel, so the injected model must be one. A structure
	 * change makes the table rebuild its columns from the model; the revalidate and repaint after
	 * it update the layout and the display.
	 */
	@Override
	public void revalidateLayersTable() {
		((LayerTableModel)layersTable.getModel()).fireTableStructureChanged();
		layersTable.revalidate();
		layersTable.repaint();
		
	}
}
