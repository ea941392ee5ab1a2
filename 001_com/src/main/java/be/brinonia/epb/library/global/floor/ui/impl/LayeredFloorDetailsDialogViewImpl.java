/*
 * Base Swing dialog for viewing and editing a layered floor construction. It handles the layers
 * table, the correction for mechanical fasteners that pierce one insulation layer, and the
 * computed thickness, R-value and U-value. init builds the window from the subclass's
 * createContent plus an approve/cancel strip. Every user action is forwarded to the presenter, and
 * the presenter pushes values back through the setters. Collaborators such as the table model,
 * renderers, error handler and component helper must be injected before init runs, because
 * building the components reads them. Setters for a field only work once the factory method that
 * creates that field has run.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.EpbNumberFormat;
import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorDetailsDialogView;
import be.brinonia.epb.library.global.layeredconstruction.LayerTableModel;
import be.brinonia.epb.library.global.layeredconstruction.MultiComboboxTableCellEditor;
import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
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
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract because the body layout (createContent, createCoefficientPanel) is left to subclasses.
 * This class owns the shared widgets, their listeners and the view-interface setters and getters
 * that fill them.
 */
public abstract class LayeredFloorDetailsDialogViewImpl extends JDialog implements
        LayeredFloorDetailsDialogView, WindowClosingListener {
  /**
   * Receives every user event from the listeners below, so it must be assigned before the dialog
   * accepts input. No setter is shown here; it is protected so subclasses can reach it.
   */
  protected LayeredFloorDetailsDialogPresenter<? extends LayeredFloor> presenter;

  /**
   * Closing the window through windowClosing is reported to this listener as a cancel. The same
   * listener is also handed to the approve/cancel panel.
   */
  private ApproveCancelListener approveCancelListener;
  private ApproveCancelPanel approveCancelPanel;
  /**
   * Injected before init and wrapped by the layers table. The width editor also writes null into
   * it to clear a rejected cell, and getMaxValue reads column 1 of it.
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
  private JRadioButton detailedCalculationRadioButton;
  private JRadioButton defaultCalculationRadioButton;
  private ButtonGroup calculationMethodButtonGroup;
  private JTextField wallTypeField;
  private JTextField insideHField;
  private JTextField insideRField;
  private JTextField outsideHField;
  private JTextField outsideRField;
  private JTextField slopeField;
  /**
   * Both renderers are optional: each one is installed only when it is non-null at the moment it
   * is needed.
   */
  private TableCellRenderer tableCellRenderer;
  private ListCellRenderer materialGroupOrManufacturerRenderer;
  /**
   * Used without a null check by the width editor and by clearErrorMessage, so it must be injected
   * before cell editing starts.
   */
  private IErrorMessageHandler errorMessageHandler;
  /**
   * Set either by resource injection or by setComponentHelper. The attachment field factories call
   * it during init, so it has to be present before init.
   */
  @Resource private ComponentHelperBean componentHelper;

  /**
   * Only parents the dialog to the frame; no components exist until init runs.
   */
  public LayeredFloorDetailsDialogViewImpl(final Frame parent) {
    super(parent);
  }

  /**
   * Treats closing the window like pressing cancel, so the listener sees one consistent way out.
   */
  @Override public void windowClosing() {
    approveCancelListener.choiceCancelled();
  }

  public void setLayersTableModel(final TableModel layersTableModel) {
    this.layersTableModel = layersTableModel;
  }

  public void setComponentHelper(final ComponentHelperBean componentHelper) {
    this.componentHelper = componentHelper;
  }

  public void setTableCellRenderer(final TableCellRenderer tableCellRenderer) {
    this.tableCellRenderer = tableCellRenderer;
  }

  public void setMaterialGroupOrManufacturerRenderer(
      final ListCellRenderer materialGroupOrManufacturerRenderer
  ) {
    this.materialGroupOrManufacturerRenderer = materialGroupOrManufacturerRenderer;
  }

  public void setErrorMessageHandler(final IErrorMessageHandler errorMessageHandler) {
    this.errorMessageHandler = errorMessageHandler;
  }

  /**
   * Registers this dialog as its own window-closing listener, places the subclass content at the
   * top and the buttons at the bottom, then packs to a fixed preferred size of 852 by 605 pixels.
   */
  @PostConstruct public void init() {
    DialogHelper.setDefaultBehavior(this, this);

    final JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add(createContent(), BorderLayout.NORTH);
    panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
    add(panel);
    setPreferredSize(new Dimension(852, 605));
    pack();
  }

  /**
   * Re-centres on the parent each time the dialog is shown or hidden, so it follows the parent if
   * that window has moved.
   */
  @Override public void setVisible(final boolean visible) {
    setLocationRelativeTo(getParent());
    super.setVisible(visible);
  }

  /**
   * Needs init to have run first, because approveCancelPanel is only created in
   * createApproveCancelPanel.
   */
  @Override
  public void setApproveCancelListener(final ApproveCancelListener approveCancelListener) {
    this.approveCancelListener = approveCancelListener;
    approveCancelPanel.setApproveCancelListener(approveCancelListener);
  }

  @Override public void setApproveEnabled(final boolean enabled) {
    approveCancelPanel.setApproveEnabled(enabled);
  }

  /**
   * Surrounding whitespace is stripped, and blank text becomes null. For example, "  Vloer " gives
   * "Vloer" and "   " gives null.
   */
  @Override public String getLibraryItemName() {
    return StringUtils.stripToNull(nameField.getText());
  }

  @Override public void setLibraryItemName(final String name) {
    nameField.setText(name);
  }

  /**
   * Trimmed like the name. Unless setSlope replaced it, this returns the fixed descriptive text
   * that createInfoPanel puts in the field.
   */
  public String getSlope() {
    return StringUtils.stripToNull(slopeField.getText());
  }

  public void setSlope(final String slope) {
    slopeField.setText(slope);
  }

  /**
   * Keeps a reference so that setApproveEnabled and setApproveCancelListener can reach the panel
   * later.
   */
  private ApproveCancelPanel createApproveCancelPanel() {
    final ApproveCancelPanel panel = new ApproveCancelPanel();
    panel.setLayoutAxis(BoxLayout.LINE_AXIS);
    panel.init();
    approveCancelPanel = panel;
    return panel;
  }

  /**
   * Called once from init. The subclass builds the dialog body here by calling the protected
   * factories below, and each factory creates the field its matching setter writes to.
   */
  protected abstract JPanel createContent();

  /**
   * The document listener tells the presenter after each edit whether the name is empty, so the
   * presenter can decide whether approving is allowed.
   */
  protected JTextField createNameTextField() {
    nameField = new JTextField();
    nameField.setName("name_field");
    nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override public void fieldIsEmpty(final boolean empty) {
        presenter.setNameEmpty(empty);
      }
    });

    return nameField;
  }

  /**
   * The layout has five columns: a growing label, a gap, a 25dlu value field, a gap and a unit.
   * Each labelled append fills label plus value, and the following unit append completes the row,
   * so the four quantities sit on four rows.
   */
  protected JPanel createSummaryPanel() {
    final FormLayout layout =
        new FormLayout("right:25dlu:grow, 2dlu, 25dlu, 2dlu, left:pref", "");
    final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
    builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    builder.setLineGapSize(Sizes.dluY(0));

    // The value fields are kept in fields so that the presenter's setThickness, setRValue,
    // setDeltaUfValue and setUValue can fill them later.
    builder.append("Totale dikte:", createThicknessField());
    builder.append("[m]");

    builder.append("Warmteweerstand van oppervlak tot oppervlak:", createRValueField());
    builder.append("[m\u00b2K/W]");

    builder.append("Toeslag voor mechanische bevestiging:", createDeltaUfValueField());
    builder.append("[W/m\u00b2K]");

    builder.append("Indicatieve U-waarde:", createUValueField());
    builder.append("[W/m\u00b2K]");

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
   * Shows the floor type and a slope description. A paragraph gap row comes before the first
   * entry.
   */
  protected JPanel createInfoPanel() {
    final FormLayout layout = new FormLayout("left:55dlu:grow, 2dlu, 120dlu", "");
    final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
    builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
    builder.setLineGapSize(Sizes.dluY(0));
    builder.appendParagraphGapRow();
    builder.append("soort vloer:", createWallTypeField());

    // The slope field is neither editable nor enabled. It starts with a fixed description of the
    // horizontal-or-inclined range, which setSlope may overwrite.
    slopeField = new JTextField();
    slopeField.setName("wallSlopeField");
    slopeField.setText("Horizontaal of schuin (> 120\u00b0 en \u2264  180\u00b0)");
    slopeField.setEditable(false);
    slopeField.setEnabled(false);
    builder.append("Indicatieve helling:", slopeField);
    return builder.getPanel();
  }

  private JTextField createWallTypeField() {
    wallTypeField = ComponentHelper.createTextFeedbackJTextField();
    return wallTypeField;
  }

  /**
   * Subclasses lay out the surface coefficients here, using the four factories below. setInsideH,
   * setInsideR, setOutsideH and setOutsideR only work for fields whose factory has been called.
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
   * Two tabs: the layer list, ordered outside to inside by its title, and the fastener correction
   * settings.
   */
  protected JTabbedPane createTabPanel() {
    final JTabbedPane tabbedPane = new JTabbedPane();
    tabbedPane.addTab("Lagen (van buiten naar binnen)", createLayersPanel());
    tabbedPane.addTab("Correctie voor mechanische bevestigingen", createAttachementPanel());
    return tabbedPane;
  }

  /**
   * The vertical scrollbar is always shown and horizontal scrolling is never offered, so the table
   * columns are squeezed into the visible width.
   */
  private JPanel createLayersPanel() {
    final JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());

    final JScrollPane layersPane =
        new JScrollPane(createLayersTable(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
        );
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
   * Starts disabled because no row is selected yet. The selection listener in createLayersTable
   * turns it on and off.
   */
  private JButton createRemoveButton() {
    removeButton = new JButton("Verwijderen");
    removeButton.setName("remove_button");
    removeButton.addActionListener(new ActionListener() {
      @Override public void actionPerformed(final ActionEvent e) {
        presenter.mustRemoveLayer();
      }
    });
    removeButton.setEnabled(false);
    return removeButton;
  }

  /**
   * Always enabled. Adding a layer does not depend on a selection, and the presenter decides where
   * the new layer goes.
   */
  private JButton createAddButton() {
    addButton = new JButton("Toevoegen");
    addButton.setName("add_button");
    addButton.addActionListener(new ActionListener() {
      @Override public void actionPerformed(final ActionEvent e) {
        presenter.mustAddLayer();
      }
    });
    addButton.setEnabled(true);
    return addButton;
  }

  /**
   * Only one row can be selected, which matches getIndexOfSelectedLayer returning a single index.
   */
  private JTable createLayersTable() {
    layersTable = new JTableWithGreyedOutUneditableCells(layersTableModel);
    layersTable.setName("layers_table");

    layersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    layersTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override public void valueChanged(final ListSelectionEvent e) {
        // Skips intermediate events while the selection is still changing, so the button state is
        // updated once the selection settles.
        if (e.getValueIsAdjusting()) return;

        // getSelectedRow is -1 when nothing is selected, so remove is enabled exactly when a row
        // is selected.
        setRemoveEnabled(layersTable.getSelectedRow() > -1);
      }
    });

    // The injected renderer only takes effect if it was set before init, because this is the only
    // place it is applied.
    setDefaultTableRenderer();
    return layersTable;
  }

  /**
   * Requires the injected model to be a LayerTableModel, because of the cast. It signals a
   * structure change and then forces layout and repaint, so added or removed layers show up at
   * once.
   */
  @Override public void revalidateLayersTable() {
    ((LayerTableModel) layersTable.getModel()).fireTableStructureChanged();
    layersTable.revalidate();
    layersTable.repaint();
  }

  private void setDefaultTableRenderer() {
    if (tableCellRenderer != null) {
      layersTable.setDefaultRenderer(Object.class, tableCellRenderer);
    }
  }

  /**
   * The layout has seven columns: a 100dlu growing label, a 100dlu column, a 50dlu value field and
   * a unit, with gaps between them. Labels span three columns so that the value field lands in the
   * 50dlu column and the unit after it.
   */
  private JPanel createAttachementPanel() {
    final FormLayout layout = new FormLayout(
        "left:100dlu:grow, 4dlu, 100dlu, 4dlu, 50dlu, 4dlu, left:pref", ""
    );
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
    // The radio buttons are added in the order the group holds them, default first and then
    // detailed, so each gets its own row.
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
    builder.append(new JLabel("Sectie van \u00e9\u00e9n mechanische bevestiging:"), 3);
    builder.append(createAttachementSectionField());
    builder.append("[m\u00b2]");
    builder.append(new JLabel("Aantal mechanische bevestigingen per m\u00b2:"), 3);
    builder.append(createAttachementCountField());
    builder.append("[1/m\u00b2]");
    builder.append(new JLabel("Warmtegeleidbaarheid van de mechanische bevestiging:"), 3);
    builder.append(createAttachementLambdaValueField());
    builder.append("[W/mK]");
    return builder.getPanel();
  }

  /**
   * Display only: neither editable nor enabled. The presenter fills it through
   * setPerforatedIsolationLayerThickness from the chosen layer.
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
   * Display only, like the thickness field. It is filled through
   * setPerforatedIsolationLayerLambdaValue.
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
   * Each of the four fastener inputs follows the same pattern: it reports emptiness to its own
   * presenter method and gets a numbers-only filter from componentHelper, which therefore must
   * already be injected.
   */
  private JTextField createAttachementLengthField() {
    attachementLengthTextField = new JTextField(50);
    attachementLengthTextField.setName("attachementLength_field");
    attachementLengthTextField.setHorizontalAlignment(SwingConstants.TRAILING);
    attachementLengthTextField.getDocument().
        addDocumentListener(new FieldEmptyDocumentAdapter() {
          @Override public void fieldIsEmpty(final boolean empty) {
            presenter.setPerforationLengthEmpty(empty);
          }
        });
    componentHelper.setNumbersOnlyDocumentFilter(attachementLengthTextField);

    return attachementLengthTextField;
  }

  /**
   * The section is displayed in exponential notation by setAttachementSection. The filter
   * installed here is the same numbers-only filter used by the other fastener fields.
   */
  private JTextField createAttachementSectionField() {
    attachementSectionTextField = new JTextField(50);
    attachementSectionTextField.setName("attachementSection_field");
    attachementSectionTextField.setHorizontalAlignment(SwingConstants.TRAILING);
    attachementSectionTextField.getDocument().
        addDocumentListener(new FieldEmptyDocumentAdapter() {
          @Override public void fieldIsEmpty(final boolean empty) {
            presenter.setPerforationSectionEmpty(empty);
          }
        });

    componentHelper.setNumbersOnlyDocumentFilter(attachementSectionTextField);

    return attachementSectionTextField;
  }

  /**
   * Read back as an Integer by getAttachementCountPerSquareMeter, unlike the Double getters for
   * the other three fields.
   */
  private JTextField createAttachementCountField() {
    attachementCountTextField = new JTextField(50);
    attachementCountTextField.setName("attachementCount_field");
    attachementCountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
    attachementCountTextField.getDocument().
        addDocumentListener(new FieldEmptyDocumentAdapter() {
          @Override public void fieldIsEmpty(final boolean empty) {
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
    attachementLambdaValueTextField.getDocument().
        addDocumentListener(new FieldEmptyDocumentAdapter() {
          @Override public void fieldIsEmpty(final boolean empty) {
            presenter.setPerforationLambdaValueEmpty(empty);
          }
        });

    componentHelper.setNumbersOnlyDocumentFilter(attachementLambdaValueTextField);

    return attachementLambdaValueTextField;
  }

  /**
   * Grouping makes the two buttons mutually exclusive. The default method starts selected, so
   * exactly one is selected from the start.
   */
  private ButtonGroup createRadioButtonGroup() {
    calculationMethodButtonGroup = new ButtonGroup();
    calculationMethodButtonGroup.add(createDefaultCalculationMethodRadioButton());
    calculationMethodButtonGroup.add(createDetailedCalculationMethodRadioButton());
    return calculationMethodButtonGroup;
  }

  /**
   * A click sends true to the presenter. When the presenter selects this button through
   * setDefaultPerforationCorrectionCalculationMethod, setSelected fires no action event, so there
   * is no feedback loop.
   */
  private JRadioButton createDefaultCalculationMethodRadioButton() {
    defaultCalculationRadioButton =
        new JRadioButton(
            new AbstractAction("Waarde bij ontstentenis (enkel geldig voor spouwhaken)") {
              @Override public void actionPerformed(final ActionEvent e) {
                presenter.setDefaultPerforationCorrectionCalculationMethod(true);
              }
            });
    defaultCalculationRadioButton.setName("defaultCalculationMethod_radioButton");
    defaultCalculationRadioButton.setSelected(true);

    return defaultCalculationRadioButton;
  }

  /**
   * A click sends false to the presenter. The button starts unselected because the default button
   * is preselected.
   */
  private JRadioButton createDetailedCalculationMethodRadioButton() {
    detailedCalculationRadioButton =
        new JRadioButton(new AbstractAction("Detailberekening") {
          @Override public void actionPerformed(final ActionEvent e) {
            presenter.setDefaultPerforationCorrectionCalculationMethod(false);
          }
        });
    detailedCalculationRadioButton.setName("detailedCalculationMethod_radioButton");

    return detailedCalculationRadioButton;
  }

  /**
   * Reports an empty choice when the selected index is below zero, for example after the list is
   * replaced and nothing is chosen. Programmatic changes detach this listener first.
   */
  private Component createLayersComboBox() {
    layersComboBox = new JComboBox();
    layersComboBox.setName("layers_comboBox");
    layersComboBox.addActionListener(new ActionListener() {
      @Override public void actionPerformed(final ActionEvent e) {
        presenter.setPerforatedIsolationLayerEmpty(layersComboBox.getSelectedIndex() < 0);
      }
    });
    return layersComboBox;
  }

  /**
   * Reads the new state from the event source and passes it to the presenter.
   * setPerforatedIsolationLayer(boolean) uses setSelected, which fires no action, so presenter
   * updates do not echo back.
   */
  private JCheckBox createPerforationCheckBox() {
    perforationCheckBox =
        new JCheckBox(new AbstractAction("Eén van de isolatielagen is mechanisch bevestigd") {
          @Override public void actionPerformed(final ActionEvent e) {
            presenter.setPerforatedIsolationLayer(((JCheckBox) e.getSource()).isSelected());
          }
        });
    perforationCheckBox.setName("perforation_checkBox");
    return perforationCheckBox;
  }

  private void setRemoveEnabled(final boolean enabled) {
    removeButton.setEnabled(enabled);
  }

  /**
   * Returns -1 when no row is selected. Because selection is single, at most one index is ever
   * returned.
   */
  @Override public int getIndexOfSelectedLayer() {
    return layersTable.getSelectedRow();
  }

  @Override public void setRValue(final Double rValue) {
    componentHelper.setNumber(rValueField, rValue);
  }

  @Override public void setThickness(final Double thickness) {
    componentHelper.setNumber(thicknessField, thickness);
  }

  @Override public void setUValue(final Double uValue) {
    componentHelper.setNumber(uValueField, uValue);
  }

  /**
   * Installs the editors for three table columns from one map. Column 1 chooses among the map's
   * keys. Column 2 uses one combobox per key listing that key's ids, picked by the row's group or
   * manufacturer. Column 3 edits the width. For example, a map with two keys gives a two-item
   * chooser in column 1 and two comboboxes inside the column 2 editor. Item order follows the
   * iteration order of the map passed in.
   */
  @Override public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
      final Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>>
          materialOrProductIdValuesByMaterialGroupOrManufacturer
  ) {
    final JComboBox materialGroupOrManufacturerChoice = componentHelper.createCombobox(
        materialOrProductIdValuesByMaterialGroupOrManufacturer.keySet().toArray()
    );
    if (materialGroupOrManufacturerRenderer != null) {
      materialGroupOrManufacturerChoice.setRenderer(materialGroupOrManufacturerRenderer);
    }
    ComponentHelper.setTableCellEditor(layersTable, 1, materialGroupOrManufacturerChoice);

    final Set<Map.Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>>> entrySet =
        materialOrProductIdValuesByMaterialGroupOrManufacturer.entrySet();
    final Map<MaterialGroupOrManufacturer, JComboBox>
        materialOrProductIdComboboxesByMaterialGroupOrManufacturer = new HashMap<>();
    for (final Map.Entry<MaterialGroupOrManufacturer, List<MaterialOrProductId>> entry :
        entrySet) {
      final JComboBox comboBox = componentHelper.createCombobox(entry.getValue().toArray());
      materialOrProductIdComboboxesByMaterialGroupOrManufacturer
          .put(entry.getKey(), comboBox);
    }
    ComponentHelper.setTableCellEditor(
        layersTable, 2, new MultiComboboxTableCellEditor(
        materialOrProductIdComboboxesByMaterialGroupOrManufacturer
    )
    );
    ComponentHelper
        .setTableCellEditor(layersTable, 3, createLayerWidthCellEditor());
  }

  /**
   * The width is accepted only when it is non-null and lies in the range from just above zero up
   * to getMaxValue for the row. On rejection, the error handler shows the error and the selected
   * cell in the model is set back to null.
   */
  private DoubleTableCellEditor createLayerWidthCellEditor() {
    final DoubleTableCellEditor layerWidthCellEditor = new DoubleTableCellEditor() {
      @Override protected boolean isValidValue(final Double value) {
        return isNotNull(value) && isInRange(value);
      }

      private boolean isNotNull(final Double value) {
        final boolean notNull = value != null;
        if (!notNull) {
          errorMessageHandler.displayErrorMessage(new NumberFormatException(""));
          layersTableModel.
              setValueAt(
                  null, layersTable.getSelectedRow(), layersTable.getSelectedColumn()
              );
        }
        return notNull;
      }

      private boolean isInRange(final Double value) {
        // row is not declared in this file; it comes from DoubleTableCellEditor.
        final double maxValue = getMaxValue(row);
        // Zero is excluded and the maximum is included. With a maximum of 0.3, the value 0 is
        // rejected, 0.3 is accepted and 0.45 is rejected.
        final boolean inRange = value > 0D && value <= maxValue;
        if (!inRange) {
          // The exception carries the offending value and the bounds. For 0.45 these are 0.45, 0
          // and 0.3.
          errorMessageHandler.displayErrorMessage(
              new RangeConstraintFailedException(value, 0D, maxValue)
          );
          layersTableModel.
              setValueAt(
                  null, layersTable.getSelectedRow(), layersTable.getSelectedColumn()
              );
        }
        return inRange;
      }

    };
    layerWidthCellEditor.setNumberFormat(new EpbNumberFormat());
    layerWidthCellEditor.init();
    // Stopping or cancelling an edit removes any error message shown during validation, so a stale
    // error does not outlive the edit.
    layerWidthCellEditor.addCellEditorListener(new CellEditorListener() {
      @Override public void editingCanceled(final ChangeEvent e) {
        clearErrorMessage();
      }

      @Override public void editingStopped(final ChangeEvent e) {
        clearErrorMessage();
      }
    });
    return layerWidthCellEditor;
  }

  /**
   * The limit applies only for a real row. The value in column 1 of that row must be a
   * MaterialGroupOrManufacturer because of the cast, and its material group is passed to the
   * presenter. The method is protected, so subclasses may change the limit.
   */
  protected double getMaxValue(final int row) {
    if (row >= 0) {
      final MaterialGroup materialGroup = ((MaterialGroupOrManufacturer) layersTableModel
          .getValueAt(row, 1)).getMaterialGroup();
      if (presenter.isWidthRestricted(materialGroup)) {
        // Widths in restricted material groups are capped at 0.3, in the same unit as the
        // thickness field in metres.
        return 0.3D;
      }
    }

    // With no limit only positivity is checked. For example, 12.0 passes for a group that is not
    // restricted, and so does any width when row is negative.
    return Double.POSITIVE_INFINITY;
  }

  @Override public boolean hasPerforatedIsolationLayer() {
    return perforationCheckBox.isSelected();
  }

  /**
   * The cast assumes the combo holds Layer items, as set by setPerforatedIsolationLayers. It is
   * null when nothing is selected.
   */
  @Override public Layer getPerforatedIsolationLayer() {
    return (Layer) layersComboBox.getSelectedItem();
  }

  @Override public boolean isDefaultPerforationCorrectionCalculationMethod() {
    return defaultCalculationRadioButton.isSelected();
  }

  /**
   * Conversion of the text into a number is done by componentHelper. The same applies to the
   * section and lambda getters below.
   */
  @Override public Double getAttachementLength() {
    return componentHelper.getDouble(attachementLengthTextField);
  }

  @Override public Double getAttachementSection() {
    return componentHelper.getDouble(attachementSectionTextField);
  }

  @Override public Integer getAttachementCountPerSquareMeter() {
    return componentHelper.getInteger(attachementCountTextField);
  }

  @Override public Double getAttachementLambdaValue() {
    return componentHelper.getDouble(attachementLambdaValueTextField);
  }

  /**
   * The action listeners are detached while selecting and then reattached. This stops a selection
   * made by the presenter from triggering setPerforatedIsolationLayerEmpty back into the
   * presenter.
   */
  @Override public void setPerforatedIsolationLayer(final Layer layer) {
    final ActionListener[] actionListeners =
        ComponentHelper.removeAllActionListeners(layersComboBox);
    layersComboBox.setSelectedItem(layer);
    ComponentHelper.addAllActionListeners(actionListeners, layersComboBox);
  }

  @Override public void setPerforatedIsolationLayerLambdaValue(
      final Double lambdaValue
  ) {
    componentHelper.setNumber(perforatedIsolationLayerLambdaValue, lambdaValue);
  }

  @Override public void setPerforatedIsolationLayerThickness(final Double thickness) {
    componentHelper.setNumber(perforatedIsolationLayerThickness, thickness);
  }

  /**
   * Enables only the combobox. The read-only thickness and lambda fields are always disabled.
   */
  @Override public void setPerforatedIsolationLayerEnabled(final boolean enabled) {
    layersComboBox.setEnabled(enabled);
  }

  @Override public void setAttachementCountPerSquareMeter(final Integer count) {
    componentHelper.setInteger(attachementCountTextField, count);
  }

  @Override public void setAttachementLambdaValue(final Double lambdaValue) {
    componentHelper.setNumber(attachementLambdaValueTextField, lambdaValue);
  }

  @Override public void setAttachementLength(final Double length) {
    componentHelper.setNumber(attachementLengthTextField, length);
  }

  /**
   * Uses exponential formatting, unlike the other fastener fields, which use setNumber.
   */
  @Override public void setAttachementSection(final Double section) {
    componentHelper.setExponentialNumber(attachementSectionTextField, section);
  }

  /**
   * Selecting one grouped button deselects the other. setSelected fires no action event, so the
   * presenter is not notified again.
   */
  @Override public void setDefaultPerforationCorrectionCalculationMethod(
      final boolean calculationMethodIsDefault
  ) {
    if (calculationMethodIsDefault) {
      defaultCalculationRadioButton.setSelected(true);
    } else {
      detailedCalculationRadioButton.setSelected(true);
    }
  }

  @Override public void setAttachementCountPerSquareMeterEnabled(final boolean enabled) {
    attachementCountTextField.setEnabled(enabled);
  }

  @Override public void setAttachementLambdaValueEnabled(final boolean enabled) {
    attachementLambdaValueTextField.setEnabled(enabled);
  }

  @Override public void setAttachementLengthEnabled(final boolean enabled) {
    attachementLengthTextField.setEnabled(enabled);
  }

  @Override public void setAttachementSectionEnabled(final boolean enabled) {
    attachementSectionTextField.setEnabled(enabled);
  }

  /**
   * Only layers with a lambda value are offered. For example, three layers of which one has no
   * lambda give a two-entry list. Listeners are detached during the replacement so that
   * repopulating the combobox does not report selections to the presenter.
   */
  @Override public void setPerforatedIsolationLayers(final List<Layer> layers) {
    final ActionListener[] actionListeners =
        ComponentHelper.removeAllActionListeners(layersComboBox);

    final List<Layer> layersToShow = new ArrayList<Layer>();
    for (final Layer layer : layers) {
      if (layer.getLambdaValue() != null) {
        layersToShow.add(layer);
      }
    }

    ComponentHelper.replaceComboboxValues(layersComboBox, layersToShow);
    // The renderer is set again on every refresh, so the items are always drawn with the layer
    // renderer.
    layersComboBox.setRenderer(new LayerListCellRenderer());
    ComponentHelper.addAllActionListeners(actionListeners, layersComboBox);
  }

  @Override public void setDeltaUfValue(final Double deltaUfValue) {
    componentHelper.setNumber(deltaUfValueField, deltaUfValue);
  }

  @Override public void setPerforatedIsolationLayer(final boolean hasPerforatedIsolationLayer) {
    perforationCheckBox.setSelected(hasPerforatedIsolationLayer);
  }

  /**
   * The text shown is whatever FloorType's toString returns. A null floorType throws a
   * NullPointerException here.
   */
  @Override public void setFloorType(final FloorType floorType) {
    wallTypeField.setText(floorType.toString());
  }

  /**
   * Enables or disables both calculation-method buttons together, in group order.
   */
  @Override public void setCalculationMethodEnabled(final boolean enabled) {
    final Enumeration<AbstractButton> radioButtons = calculationMethodButtonGroup.getElements();
    while (radioButtons.hasMoreElements()) {
      final AbstractButton button = radioButtons.nextElement();
      button.setEnabled(enabled);
    }
  }

  @Override public void setInsideH(final Double value) {
    componentHelper.setNumber(insideHField, value);
  }

  @Override public void setInsideR(final Double value) {
    componentHelper.setNumber(insideRField, value);
  }

  /**
   * Not part of the view interface. It needs createOutsideHField to have been called by the
   * subclass.
   */
  public void setOutsideH(final Double value) {
    componentHelper.setNumber(outsideHField, value);
  }

  /**
   * Not part of the view interface. It needs createOutsideRField to have been called by the
   * subclass.
   */
  public void setOutsideR(final Double value) {
    componentHelper.setNumber(outsideRField, value);
  }

  @Override
  public void setComponentEnabled(final String componentName, final Boolean enable) {

  }

  /**
   * Also called by the width editor's listener after each edit ends, so messages from table
   * validation are cleared there as well.
   */
  @Override public void clearErrorMessage() {
    errorMessageHandler.clearErrorMessage();
  }

}
