/*
 * Builds and runs a Swing dialog for editing a layered wall: a name field, a wall type and slope
 * display, a coefficient panel that each subclass supplies, a tab with the layers table, a tab for
 * the mechanical attachment correction, and a summary of computed values. The dialog is a passive
 * view. Each user action is forwarded to the presenter (name emptiness, adding or removing layers,
 * perforation settings), and the presenter pushes values and enabled states back through the
 * setters. The table model, renderers, component helper and error handler must be injected before
 * init() builds the components. setApproveCancelListener needs the panel that init() creates. The
 * editors for layer columns 1 to 3 exist only after
 * setMaterialOrProductIdValuesByMaterialGroupOrManufacturer has been called.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.EpbNumberFormat;
import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.layeredconstruction.LayerTableModel;
import be.brinonia.epb.library.global.layeredconstruction.MultiComboboxTableCellEditor;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.WallType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.epb.library.global.wall.ui.DetailedWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.DetailedWallDetailsDialogView;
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
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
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
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.StringUtils;

// TODO: class too long - split up in a panel per tab
public abstract class DetailedWallDetailsDialogViewImpl extends JDialog implements DetailedWallDetailsDialogView,
		WindowClosingListener {

	/**
	 * Receives every user event from the listeners below. It is not assigned in this class, so it
	 * must be set before any listener fires.
	 */
	protected DetailedWallDetailsDialogPresenter<? extends LayeredWall> presenter;
	@Resource
	private ComponentHelperBean componentHelper;
	/**
	 * Kept here as well as in the approve/cancel panel so that windowClosing can report closing
	 * the window as a cancel.
	 */
	private ApproveCancelListener approveCancelListener;
	private ApproveCancelPanel approveCancelPanel;
	/**
	 * Must be set before init(), because createLayersTable wraps it. The width editor also writes
	 * nulls into it, and getMaxValue reads column 1 from it.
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
	private JComboBox layersComboBox;
	private JTextField attachementLengthTextField;
	private JTextField attachementSectionTextField;
	private JTextField attachementLambdaValueTextField;
	private JTextField attachementCountTextField;
	private JTextField deltaUfValueField;
	private JTextField perforatedIsolationLayerLambdaValue;
	private JTextField perforatedIsolationLayerThickness;
	private JTextField wallSlope;
	private JRadioButton defaultCalculationRadioButton;
	private JRadioButton detailedCalculationRadioButton;
	private ButtonGroup calculationMethodButtonGroup;
	private JTextField wallTypeField;
	private JTextField insideHField;
	private JTextField insideRField;
	private JTextField outsideHField;
	private JTextField outsideRField;

	/**
	 * Optional. When it is null, the table keeps the JTable default renderer.
	 */
	private TableCellRenderer tableCellRenderer;
	/**
	 * Optional renderer for the combo box that edits column 1 of the layers table.
	 */
	private ListCellRenderer materialGroupOrManufacturerRenderer;
	/**
	 * Used by the layer width editor to show validation errors and by clearErrorMessage. It must
	 * be set before a width cell is edited.
	 */
	private IErrorMessageHandler errorMessageHandler;

	/**
	 * Only passes the parent on. All components are built later, in init().
	 */
	public DetailedWallDetailsDialogViewImpl(Frame parent) {
		super(parent);

	}

	/**
	 * Closing the window counts as a cancel. This needs setApproveCancelListener to have been
	 * called first.
	 */
	@Override
	public void windowClosing() {
		approveCancelListener.choiceCancelled();
	}

	public void setMaterialGroupOrManufacturerRenderer(ListCellRenderer materialGroupOrManufacturerRenderer) {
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

	/**
	 * Runs after injection. The content and approve panels are built here, so every setter that
	 * touches a component works only after this point.
	 */
	@PostConstruct
	public void init() {

		// Set the default behavior of the dialog.
		DialogHelper.setDefaultBehavior(this, this);

		// The form goes at the top and the approve/cancel buttons at the bottom, so extra height
		// stays between them.
		final JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(createContent(), BorderLayout.NORTH);
		panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);

		add(panel);
		// pack() sizes the dialog to this fixed preferred size of 852 by 605 pixels instead of the
		// natural size of the content.
		setPreferredSize(new Dimension(852, 605));
		pack();
	}

	@Override
	public void setVisible(boolean visible) {
		// The dialog is recentred on its parent on every call, including calls that hide it.
		setLocationRelativeTo(getParent());
		super.setVisible(visible);
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		this.approveCancelListener = approveCancelListener;
		approveCancelPanel.setApproveCancelListener(approveCancelListener);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		approveCancelPanel.setApproveEnabled(enabled);
	}

	@Override
	public String getLibraryItemName() {
		// stripToNull maps an empty or whitespace-only name to null and trims the rest, so "  Muur
		// A " becomes "Muur A".
		return StringUtils.stripToNull(nameField.getText());
	}

	@Override
	public String getSlope() {
		// The slope field is read-only and filled with fixed text in createInfoPanel, so this
		// returns that text trimmed.
		return StringUtils.stripToNull(wallSlope.getText());
	}

	@Override
	public void setLibraryItemName(String name) {
		nameField.setText(name);
	}

	@Override
	public void clearErrorMessage() {
		errorMessageHandler.clearErrorMessage();
	}

	/**
	 * The panel is kept in a field so that setApproveEnabled and setApproveCancelListener can
	 * reach it later.
	 */
	private ApproveCancelPanel createApproveCancelPanel() {
		final ApproveCancelPanel panel = new ApproveCancelPanel();
		panel.setLayoutAxis(BoxLayout.LINE_AXIS);
		panel.init();
		approveCancelPanel = panel;
		return panel;
	}

	private JPanel createContent() {
		// Eleven columns: six component columns separated by 2dlu gaps. Only the fifth column
		// grows when the dialog widens.
		final FormLayout layout = new FormLayout("left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		builder.setLineGapSize(Sizes.dluY(0));

		builder.append("Naam muur:", createNameTextField());

		builder.nextRow();
		// Spans count component and gap columns together. The info panel covers columns 1 to 3,
		// and the subclass's coefficient panel takes the next five.
		builder.append(createInfoPanel(), 3);
		builder.append(createCoefficientPanel(), 5);

		builder.nextRow();

		// The tab pane spans all eleven columns, so the glue and the summary panel that follow are
		// placed on a row below it.
		builder.append(createTabPanel(), 11);
		builder.append(Box.createHorizontalGlue(), 5);
		builder.append(createSummaryPanel(), 5);

		return builder.getPanel();
	}

	/**
	 * The document listener reports after each edit whether the name is empty, so the presenter
	 * can react to the name being cleared or filled.
	 */
	private JTextField createNameTextField() {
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
	 * Holds four output fields that only the matching setters fill. Each row is a label, a value
	 * and a unit, laid out over the three component columns.
	 */
	private JPanel createSummaryPanel() {
		final FormLayout layout = new FormLayout("right:50dlu:grow, 4dlu, 50dlu, 4dlu, left:pref", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		builder.setLineGapSize(Sizes.dluY(0));

		builder.append("Totale dikte:", createThicknessField());
		builder.append("[m]");
		builder.append("Warmteweerstand van oppervlak tot oppervlak:", createRValueField());
		builder.append("[m²K/W]");
		builder.append("Toeslag voor mechanische bevestiging:", createDeltaUfValueField());
		builder.append("[W/m²K]");
		builder.append("Indicatieve U-waarde:", createUValueField());
		builder.append("[W/m²K]");

		return builder.getPanel();
	}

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
	 * The slope field gets fixed text and is made non-editable and disabled. Nothing in this class
	 * changes it afterwards.
	 */
	private JPanel createInfoPanel() {
		final FormLayout layout = new FormLayout("left:55dlu:grow, 2dlu, 120dlu", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));

		builder.setLineGapSize(Sizes.dluY(0));

		builder.appendParagraphGapRow();
		builder.append("Soort muur:", createWallTypeField());
		wallSlope = new JTextField();
		wallSlope.setText("Verticaal (≥ 60° en ≤ 120°)");
		wallSlope.setEditable(false);
		wallSlope.setEnabled(false);
		builder.append("Indicatieve helling:", wallSlope);

		return builder.getPanel();
	}

	private JTextField createWallTypeField() {
		wallTypeField = ComponentHelper.createTextFeedbackJTextField();
		return wallTypeField;
	}

	/**
	 * The subclass builds this panel. setInsideH, setInsideR, setOutsideH and setOutsideR write to
	 * fields that exist only if the panel calls the matching create methods below.
	 */
	abstract protected JPanel createCoefficientPanel();

	/**
	 * Each factory stores its field before returning it, so the setters can reach it. Calling a
	 * factory twice replaces the stored reference.
	 */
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
	 * The tab order is the layers first, then the attachment correction.
	 */
	private JTabbedPane createTabPanel() {

		final JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("Lagen (van buiten naar binnen)", createLayersPanel());
		tabbedPane.addTab("Correctie voor mechanische bevestigingen", createAttachementPanel());

		return tabbedPane;
	}

	private JPanel createLayersPanel() {
		final JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// The horizontal scroll bar is switched off, so the table columns are fitted to the
		// viewport width instead of scrolling.
		final JScrollPane layersPane = new JScrollPane(createLayersTable(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// TODO: make configurable
		layersPane.setPreferredSize(new Dimension(300, 160));
		panel.add(layersPane, BorderLayout.CENTER);
		panel.add(createLayerButtons(), BorderLayout.SOUTH);

		return panel;
	}

	private JPanel createLayerButtons() {
		final JPanel panel = new JPanel();
		panel.add(createAddButton());
		panel.add(createRemoveButton());
		return panel;
	}

	/**
	 * Starts disabled, because no row is selected yet. The table's selection listener toggles it
	 * afterwards.
	 */
	private JButton createRemoveButton() {
		removeButton = new JButton("Verwijderen");
		removeButton.setName("remove_button");
		removeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The presenter reads getIndexOfSelectedLayer to find which layer to remove.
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
				// Stays enabled at all times. The presenter decides what a new layer contains.
				presenter.mustAddLayer();
			}
		});
		addButton.setEnabled(true);
		return addButton;
	}

	/**
	 * Needs layersTableModel to be set already. With single selection, getSelectedRow names
	 * exactly one layer.
	 */
	private JTable createLayersTable() {
		layersTable = new JTableWithGreyedOutUneditableCells(layersTableModel);
		// Column reordering is blocked so view positions stay equal to the model indexes. The
		// editors installed for columns 1 to 3 and getMaxValue depend on that.
		layersTable.getTableHeader().setReorderingAllowed(false);
		layersTable.setName("layers_table");
		layersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		layersTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events during a mouse drag are skipped, so only the final selection
				// toggles the remove button.
				if (e.getValueIsAdjusting()) {
					return;
				}
				// getSelectedRow returns -1 when no row is selected, so the button is disabled
				// whenever the selection is empty.
				setRemoveEnabled(layersTable.getSelectedRow() > -1);
			}

		});

		setDefaultTableRenderer();

		return layersTable;
	}

	private void setDefaultTableRenderer() {
		if (tableCellRenderer != null) {
			layersTable.setDefaultRenderer(Object.class, tableCellRenderer);
		}
	}

	/**
	 * Fills the attachment tab in this order: the perforation check box, the layer choice, the
	 * read-only thickness and lambda of the chosen layer, the calculation method radio buttons,
	 * then the four attachment inputs with their units.
	 */
	private JPanel createAttachementPanel() {
		final FormLayout layout = new FormLayout("left:100dlu:grow, 4dlu, 100dlu, 4dlu, 50dlu, 4dlu, left:pref", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		builder.setLineGapSize(Sizes.dluY(0));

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
		// ButtonGroup.getElements returns the buttons in the order they were added, so the default
		// method is listed above the detailed one.
		final Enumeration<AbstractButton> radioButtons = createRadioButtonGroup().getElements();
		while (radioButtons.hasMoreElements()) {
			builder.append(radioButtons.nextElement(), 3);
			builder.nextRow();
		}

		builder.appendParagraphGapRow();

		builder.nextRow();
		builder.append(new JLabel("Lengte van de bevestiging die de isolatie doorboort:"), 3);
		builder.append(createAttachementLengthField());
		builder.append("[m]");

		builder.append(new JLabel("Sectie van één mechanische bevestiging:"), 3);
		builder.append(createAttachementSectionField());
		builder.append("[m²]");

		builder.append(new JLabel("Aantal mechanische bevestigingen per m²:"), 3);
		builder.append(createAttachementCountField());
		builder.append("[1/m²]");

		builder.append(new JLabel("Warmtegeleidbaarheid van de mechanische bevestiging:"), 3);
		builder.append(createAttachementLambdaValueField());
		builder.append("[W/mK]");

		return builder.getPanel();
	}

	/**
	 * Display only. It is non-editable and disabled, and setPerforatedIsolationLayerThickness
	 * fills it.
	 */
	private JTextField createPerforatedLayerThicknessField() {
		perforatedIsolationLayerThickness = new JTextField(50);
		perforatedIsolationLayerThickness.setName("perforatedLayerThickness_field");
		perforatedIsolationLayerThickness.setHorizontalAlignment(SwingConstants.TRAILING);
		perforatedIsolationLayerThickness.setEditable(false);
		perforatedIsolationLayerThickness.setEnabled(false);
		return perforatedIsolationLayerThickness;
	}

	/**
	 * Display only, like the thickness field. setPerforatedIsolationLayerLambdaValue fills it.
	 */
	private JTextField createPerforatedLayerLambdaValueField() {
		perforatedIsolationLayerLambdaValue = new JTextField(50);
		perforatedIsolationLayerLambdaValue.setName("perforatedLayerLambdaValue_field");
		perforatedIsolationLayerLambdaValue.setHorizontalAlignment(SwingConstants.TRAILING);
		perforatedIsolationLayerLambdaValue.setEditable(false);
		perforatedIsolationLayerLambdaValue.setEnabled(false);
		return perforatedIsolationLayerLambdaValue;
	}

	/**
	 * This field and the next three share one pattern: an emptiness listener that reports to the
	 * presenter, plus a numbers-only filter. componentHelper must be injected before init(),
	 * because these calls use it.
	 */
	private JTextField createAttachementLengthField() {
		attachementLengthTextField = new JTextField(50);
		attachementLengthTextField.setName("attachementLength_field");
		attachementLengthTextField.setHorizontalAlignment(SwingConstants.TRAILING);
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
		attachementSectionTextField.setHorizontalAlignment(SwingConstants.TRAILING);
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
		attachementCountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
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
		attachementLambdaValueTextField.setHorizontalAlignment(SwingConstants.TRAILING);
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
	 * The group makes the two radio buttons mutually exclusive. The field lets
	 * setCalculationMethodEnabled iterate over them later.
	 */
	private ButtonGroup createRadioButtonGroup() {
		calculationMethodButtonGroup = new ButtonGroup();
		calculationMethodButtonGroup.add(createDefaultCalculationMethodRadioButton());
		calculationMethodButtonGroup.add(createDetailedCalculationMethodRadioButton());
		return calculationMethodButtonGroup;
	}

	private JRadioButton createDefaultCalculationMethodRadioButton() {
		// The action fires only on user clicks. The initial setSelected(true) below does not
		// notify the presenter, so the presenter must assume the default method at start.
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
		// Clicking reports false to the presenter, which selects the detailed method.
		detailedCalculationRadioButton = new JRadioButton(new AbstractAction("Detailberekening") {

			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setDefaultPerforationCorrectionCalculationMethod(false);
			}
		});
		detailedCalculationRadioButton.setName("detailedCalculationMethod_radioButton");
		return detailedCalculationRadioButton;
	}

	private Component createLayersComboBox() {

		// Stays empty until setPerforatedIsolationLayers fills it.
		layersComboBox = new JComboBox<>();
		layersComboBox.setName("layers_comboBox");
		layersComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The action fires when the selection changes. An index below 0 means no layer is
				// selected, for example after the list was refilled with nothing in it.
				presenter.setPerforatedIsolationLayerEmpty(layersComboBox.getSelectedIndex() < 0);
			}
		});
		return layersComboBox;
	}

	private JCheckBox createPerforationCheckBox() {
		// The action reports the box's new state after a user click. The programmatic
		// setPerforatedIsolationLayer(boolean) uses setSelected, which fires no action, so the
		// presenter gets no echo of its own call.
		perforationCheckBox = new JCheckBox(new AbstractAction("Eén van de isolatielagen is mechanisch bevestigd") {

			@Override
			public void actionPerformed(ActionEvent e) {
				presenter.setPerforatedIsolationLayer(((JCheckBox) e.getSource()).isSelected());
			}
		});
		perforationCheckBox.setName("perforation_checkBox");
		return perforationCheckBox;
	}

	private void setRemoveEnabled(boolean enabled) {
		removeButton.setEnabled(enabled);
	}

	/**
	 * Returns -1 when no layer row is selected.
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
	 * Installs three editors. Column 1 gets a combo of the map keys. Column 2 gets a
	 * MultiComboboxTableCellEditor that holds one combo of ids per key. Column 3 gets the width
	 * editor. For example, a map {A: [m1, m2], B: [m3]} yields a column 1 combo with A and B and
	 * two id combos for column 2.
	 */
	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {

		// The key order follows the map's keySet iteration order.
		final JComboBox materialGroupOrManufacturerChoice = componentHelper.createCombobox(materialOrProductIdValuesByMaterialGroupOrManufacturer.keySet().toArray());

		if (materialGroupOrManufacturerRenderer != null) {
			materialGroupOrManufacturerChoice.setRenderer(materialGroupOrManufacturerRenderer);
		}

		ComponentHelper.setTableCellEditor(layersTable, 1, materialGroupOrManufacturerChoice);

		final Set<Map.Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>>> entrySet = materialOrProductIdValuesByMaterialGroupOrManufacturer.entrySet();

		// Lookups in this HashMap rely on equals and hashCode of MaterialGroupOrManufacturer.
		Map<MaterialGroupOrManufacturer, JComboBox> materialOrProductIdComboboxesByMaterialGroupOrManufacturer = new HashMap<MaterialGroupOrManufacturer, JComboBox>();

		for (Map.Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>> entry : entrySet) {
			JComboBox comboBox = componentHelper.createCombobox(entry.getValue().toArray());
			materialOrProductIdComboboxesByMaterialGroupOrManufacturer.put(entry.getKey(), comboBox);
		}

		ComponentHelper.setTableCellEditor(layersTable, 2, new MultiComboboxTableCellEditor(materialOrProductIdComboboxesByMaterialGroupOrManufacturer));

		ComponentHelper.setTableCellEditor(layersTable, 3, createLayerWidthCellEditor());
	}

	/**
	 * Builds a numeric editor that accepts a width only if it is non-null and lies in the range
	 * (0, max]. The && short-circuits, so the range check runs only on non-null values. On
	 * rejection it shows an error and clears the edited cell in the model.
	 */
	private DoubleTableCellEditor createLayerWidthCellEditor() {

		final DoubleTableCellEditor layerWidthCellEditor = new DoubleTableCellEditor() {

			@Override
			protected boolean isValidValue(Double value) {
				return isNotNull(value) && isInRange(value);
			}

			private boolean isNotNull(Double value) {
				boolean notNull = value != null;
				if (!notNull) {
					// A missing value is reported with the same exception type as a parse failure.
					errorMessageHandler.displayErrorMessage(new NumberFormatException(""));
					// The selected row and column identify the cell being edited, so this blanks
					// that cell in the model.
					layersTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
				}
				return notNull;
			}

			private boolean isInRange(Double value) {
				// row is the editor's row, inherited from DoubleTableCellEditor. For a row whose
				// material group is width-restricted, max is 0.3, so 0.35 fails with a range error
				// from 0.0 to 0.3 and 0.25 passes.
				double maxValue = getMaxValue(row);
				// The lower bound is strict, so a width of exactly 0 is rejected, while the upper
				// bound itself is accepted.
				boolean inRange = value > 0 && value <= maxValue;
				if (!inRange) {
					errorMessageHandler.displayErrorMessage(new RangeConstraintFailedException(value.doubleValue(), 0.0, maxValue));
					layersTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
				}
				return inRange;
			}
		};
		// The number format is set before init() is called on the editor.
		layerWidthCellEditor.setNumberFormat(new EpbNumberFormat());
		layerWidthCellEditor.init();

		// Any end of editing, whether committed or cancelled, clears the message, so a validation
		// error shows only while a cell is being edited.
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
	 * For a negative row, meaning no row, there is no limit. Otherwise column 1 of that row must
	 * hold a MaterialGroupOrManufacturer, and the presenter decides whether its group caps the
	 * width at 0.3.
	 */
	protected double getMaxValue(int row) {
		if (row >= 0) {
			MaterialGroup materialGroup = ((MaterialGroupOrManufacturer) layersTableModel.getValueAt(row, 1)).getMaterialGroup();

			if (presenter.isWidthRestricted(materialGroup)) {
				return 0.3;
			}
		}
		return Double.POSITIVE_INFINITY;
	}

	/**
	 * Applies the same limit to the row currently selected in the table.
	 */
	protected double getMaxValue() {
		return getMaxValue(layersTable.getSelectedRow());
	}

	@Override
	public boolean hasPerforatedIsolationLayer() {
		return perforationCheckBox.isSelected();
	}

	@Override
	public Layer getPerforatedIsolationLayer() {
		// Returns null when the combo has no selection.
		return (Layer) this.layersComboBox.getSelectedItem();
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
		// The count is read as an Integer, unlike the other attachment inputs, which are Doubles.
		return componentHelper.getInteger(attachementCountTextField);
	}

	@Override
	public Double getAttachementLambdaValue() {
		return componentHelper.getDouble(attachementLambdaValueTextField);
	}

	@Override
	public void setPerforatedIsolationLayer(Layer layer) {
		ComponentHelper.silentSetComboboxValue(layersComboBox, layer);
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
		// The section is written with setExponentialNumber, unlike the other numeric fields.
		componentHelper.setExponentialNumber(attachementSectionTextField, section);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
		// Selecting one button in the group deselects the other. setSelected fires no action, so
		// this does not call back into the presenter.
		if (calculationMethodIsDefault) {
			defaultCalculationRadioButton.setSelected(true);
		} else {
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
		// The listeners are detached while the items are replaced, so refilling the combo does not
		// trigger presenter.setPerforatedIsolationLayerEmpty. They are reattached at the end.
		final ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(layersComboBox);
		final List<Layer> layersToShow = new ArrayList<Layer>();
		// Only layers with a lambda value are offered. If three layers are passed and one has a
		// null lambda, the combo shows two.
		for (Layer layer : layers) {
			if (layer.getLambdaValue() != null) {
				layersToShow.add(layer);
			}
		}

		ComponentHelper.replaceComboboxValues(layersComboBox, layersToShow);
		// The renderer is set again on every refill.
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
	public void setWallType(WallType wallType) {
		// wallType must be non-null, because toString is called on it directly.
		wallTypeField.setText(wallType.toString());

	}

	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		// Both radio buttons are switched together. Their selection state is kept.
		final Enumeration<AbstractButton> radioButtons = calculationMethodButtonGroup.getElements();
		while (radioButtons.hasMoreElements()) {
			radioButtons.nextElement().setEnabled(enabled);
		}

	}

	@Override
	public void setInsideH(Double value) {
		componentHelper.setNumber(insideHField, value);
	}

	@Override
	public void setInsideR(Double value) {
		componentHelper.setNumber(insideRField, value);
	}

	public void setOutsideH(Double value) {
		componentHelper.setNumber(outsideHField, value);
	}

	public void setOutsideR(Double value) {
		componentHelper.setNumber(outsideRField, value);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
	}

	/**
	 * Needs the table's model to be a LayerTableModel. A structure change makes the table rebuild
	 * its columns from the model, and then the table is revalidated and repainted.
	 */
	public void revalidateLayersTable() {
		((LayerTableModel) layersTable.getModel()).fireTableStructureChanged();
		layersTable.revalidate();
		layersTable.repaint();
	}
}
