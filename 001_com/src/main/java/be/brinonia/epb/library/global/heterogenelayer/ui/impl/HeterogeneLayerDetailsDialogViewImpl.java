/*
 * Builds and runs the Swing dialog in which a user names a heterogeneous layer, enters its
 * thickness and edits the table of sections it is made of, while a presenter holds the decisions.
 * User actions go from this view to the presenter: a name or thickness field becoming empty or
 * filled, add and remove clicks, changes to the section table and rejected width entries. The
 * presenter pushes values back through setters such as setThickness, setRValue, setSections and
 * setApproveEnabled. The presenter, component helper, section table model and error handler must
 * be injected before init runs, because init builds the components from them.
 * setApproveCancelListener and setMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer use the
 * panel, table and renderer that init creates, so they must be called after it.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import be.brinonia.epb.EpbNumberFormat;
import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialOrOpaqueMaterial;
import be.brinonia.epb.library.global.heterogenelayer.ui.HeterogeneLayerDetailsDialogPresenter;
import be.brinonia.epb.library.global.heterogenelayer.ui.HeterogeneLayerDetailsDialogView;
import be.brinonia.epb.library.global.layeredconstruction.MultiComboboxTableCellEditor;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.DoubleTableCellEditor;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;
import be.brinonia.ui.components.JTableWithGreyedOutUneditableCells;
import be.brinonia.ui.components.ListDataTableModel;

import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.renderers.StrokeWhenDisabledTableCellRenderer;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;

/**
 * Contains all UI components to fill in the details of a heterogene layer.
 */
public class HeterogeneLayerDetailsDialogViewImpl extends JDialog implements HeterogeneLayerDetailsDialogView, WindowClosingListener {

    private static final long serialVersionUID = -2249461500455712856L;

    /**
     * Receives user events from the listeners built in init; it is called without a null check, so
     * it must be set before the user can type or click.
     */
    private HeterogeneLayerDetailsDialogPresenter presenter;

    private ApproveCancelPanel approveCancelPanel;
    /**
     * Set only through setApproveCancelListener and read by windowClosing, so it must be set
     * before the user can close the window.
     */
    private ApproveCancelListener approveCancelListener;
    private JTextField nameField;
    private JTextField thicknessField;
    private JTextField rValueField;
    private JButton addButton;
    private JButton removeButton;
    private JTable layersTable;
    /**
     * Must be injected before init, because createThicknessField installs its numeric filter and
     * the material editors build their combo boxes through it.
     */
    private ComponentHelperBean componentHelper;
    /**
     * Optional: when it is null, the sections table keeps its default renderer for Object cells.
     */
    private TableCellRenderer tableCellRenderer;
    /**
     * Backs layersTable and is also read directly by row index; no sorter is set here, so table
     * row indices are used on it unchanged.
     */
    private ListDataTableModel<HeterogeneLayerSection> heterogeneLayerSectionTableModel;
    private IErrorMessageHandler errorMessageHandler;
    /**
     * Created at the end of init and applied only to the combo boxes of manufacturer keys.
     */
    private ListCellRenderer opaqueMaterialRenderer;

    public HeterogeneLayerDetailsDialogViewImpl(Frame parent) {
        super(parent);
    }

    /**
     * Closing the window is reported to the listener as a cancel.
     */
    @Override public void windowClosing() {
        approveCancelListener.choiceCancelled();
    }

    @Override public void setPresenter(final HeterogeneLayerDetailsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    public void setComponentHelper(final ComponentHelperBean componentHelper) {
        this.componentHelper = componentHelper;
    }

    public void setTableCellRenderer(final TableCellRenderer tableCellRenderer) {
        this.tableCellRenderer = tableCellRenderer;
    }

    public void setErrorMessageHandler(final IErrorMessageHandler errorMessageHandler) {
        this.errorMessageHandler = errorMessageHandler;
    }

    public void setHeterogeneLayerSectionTableModel(final ListDataTableModel<HeterogeneLayerSection> layersTableModel) {
        heterogeneLayerSectionTableModel = layersTableModel;
    }

    /**
     * Runs once after injection: createContent first creates the fields and the table from the
     * injected helpers, then the approve/cancel panel is added, and pack sizes the dialog to the
     * 852 by 405 preferred size.
     */
    @PostConstruct
    public void init() {
        final JPanel panel = new JPanel();
        DialogHelper.setDefaultBehavior(this, this);
        panel.setLayout(new BorderLayout());
        panel.add(createContent(), BorderLayout.NORTH);
        panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
        add(panel);
        setPreferredSize(new Dimension(852, 405));
        pack();
        // Only read when the material map is set, which must happen after init.
        createOpaqueMaterialRenderer();
    }

    private void createOpaqueMaterialRenderer() {
        opaqueMaterialRenderer = new DefaultListCellRenderer() {

            @Override public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                JLabel component = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // Only opaque materials get the product id as their label; any other value keeps
                // the text the default renderer gave it.
                if (value != null && value instanceof MaterialOrOpaqueMaterial) {
                    MaterialOrOpaqueMaterial materialOrOpaqueMaterial = (MaterialOrOpaqueMaterial) value;
                    if (materialOrOpaqueMaterial.isOpaqueMaterial()) {
                        component.setText(materialOrOpaqueMaterial.getOpaqueMaterial().getProductId());
                    }
                }
                return component;
            }
        };
    }

    /**
     * Centres the dialog on its parent on every call, including when it is hidden.
     */
    @Override public void setVisible(final boolean visible) {
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }

    /**
     * The listener is kept here for windowClosing and also handed to the panel, which exists only
     * once init has run.
     */
    @Override public void setApproveCancelListener(final ApproveCancelListener approveCancelListener) {
        this.approveCancelListener = approveCancelListener;
        approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }

    @Override public void setApproveEnabled(final boolean enabled) {
        approveCancelPanel.setApproveEnabled(enabled);
    }

    /**
     * stripToNull turns a blank name such as "   " into null, so the presenter sees a
     * whitespace-only name as missing.
     */
    @Override public String getLibraryItemName() {
        return StringUtils.stripToNull(nameField.getText());
    }

    @Override public void setLibraryItemName(final String name) {
        nameField.setText(name);
    }

    /**
     * Parsing of the text is left to the component helper.
     */
    @Override public Double getThickness() {
        return componentHelper.getDouble(thicknessField);
    }

    @Override public void setThickness(final Double thickness) {
        componentHelper.setNumber(thicknessField, thickness);
    }

    @Override public void setRValue(final Double value) {
        componentHelper.setNumber(rValueField, value);
    }

    private ApproveCancelPanel createApproveCancelPanel() {
        ApproveCancelPanel panel = new ApproveCancelPanel();
        panel.setLayoutAxis(BoxLayout.LINE_AXIS);
        panel.init();
        approveCancelPanel = panel;
        return panel;
    }

    private JPanel createContent() {
        // Eleven columns, with 2dlu gaps at every even position; the fifth column grows with the
        // dialog.
        FormLayout layout = new FormLayout("left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu", "");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        builder.setLineGapSize(Sizes.dluY(0));
        builder.append("Naam niet-homogene laag:", createNameTextField());
        builder.nextRow();
        builder.append("Dikte van de laag:", createThicknessField());
        builder.append("[m]");
        builder.nextRow();
        // The layers panel spans all 11 columns and so fills its own row; the glue then takes
        // columns 1 to 5 of the next row, which pushes the summary panel into columns 7 to 11,
        // under the right side of the table.
        builder.append(createLayersPanel(), 11);
        builder.append(Box.createHorizontalGlue(), 5);
        builder.append(createSummaryPanel(), 5);
        return builder.getPanel();
    }

    private JTextField createNameTextField() {
        nameField = new JTextField();
        nameField.setName("name_field");
        nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            // Each change of emptiness is forwarded, so the presenter can track whether a name is
            // present.
            @Override public void fieldIsEmpty(final boolean empty) {
                presenter.setNameEmpty(empty);
            }
        });
        return nameField;
    }

    private Component createThicknessField() {
        thicknessField = new JTextField(25);
        thicknessField.setName("thickness_field");
        thicknessField.setHorizontalAlignment(SwingConstants.TRAILING);
        thicknessField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override public void fieldIsEmpty(final boolean empty) {
                presenter.setThicknessEmpty(empty);
            }
        });
        // The numeric filter is added after the listener; both act on the same document.
        componentHelper.setNumbersOnlyDocumentFilter(thicknessField);
        return thicknessField;
    }

    private JPanel createSummaryPanel() {
        FormLayout layout = new FormLayout("right:50dlu:grow, 4dlu, 50dlu, 4dlu, left:pref", "");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        builder.setLineGapSize(Sizes.dluY(0));
        // The R-value field is only written through setRValue; nothing in this view reads it back.
        builder.append("R-waarde:", createRValueField());
        builder.append("[m\u00b2K/W]");
        return builder.getPanel();
    }

    private Component createRValueField() {
        rValueField = ComponentHelper.createNumberFeedbackJTextField();
        return rValueField;
    }

    private JPanel createLayersPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "Secties (onderdelen) waaruit de niet-homogene laag is opgebouwd"));
        // The vertical scrollbar is always shown and the horizontal one never, so the columns
        // share the pane's width.
        JScrollPane layersPane = new JScrollPane(createLayersTable(), ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // fixed preferred size keeps the pane from overlapping the buttons below it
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

    private JButton createRemoveButton() {
        removeButton = new JButton("Verwijderen");
        removeButton.setName("remove_button");
        removeButton.addActionListener(new ActionListener() {

            @Override public void actionPerformed(final ActionEvent e) {
                presenter.mustRemoveSection();
            }
        });
        // Starts disabled because no row is selected yet; the selection listener in
        // createLayersTable enables it.
        removeButton.setEnabled(false);
        return removeButton;
    }

    private JButton createAddButton() {
        addButton = new JButton("Toevoegen");
        addButton.setName("add_button");
        addButton.addActionListener(new ActionListener() {

            @Override public void actionPerformed(final ActionEvent e) {
                presenter.mustAddSection();
            }
        });
        // Adding needs no selection, so this button is enabled from the start.
        addButton.setEnabled(true);
        return addButton;
    }

    private JTable createLayersTable() {
        layersTable = new JTableWithGreyedOutUneditableCells(heterogeneLayerSectionTableModel);
        layersTable.getTableHeader().setReorderingAllowed(false);
        layersTable.setName("layers_table");
        layersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        layersTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override public void valueChanged(final ListSelectionEvent e) {
                // Events from a selection still being adjusted are skipped, so the button changes
                // state once per final selection.
                if (e.getValueIsAdjusting()) { return; }
                // getSelectedRow returns -1 when nothing is selected, which disables the button.
                setRemoveEnabled(layersTable.getSelectedRow() > -1);
            }
        });
        if (tableCellRenderer != null) {
            layersTable.setDefaultRenderer(Object.class, tableCellRenderer);
        }
        // Column 3 gets its own renderer in place of the default one set just above.
        layersTable.getColumnModel().getColumn(3).setCellRenderer(new StrokeWhenDisabledTableCellRenderer());
        heterogeneLayerSectionTableModel.addTableModelListener(new TableModelListener() {

            // Every model change, including setData, reports to the presenter whether any
            // sections remain.
            @Override public void tableChanged(final TableModelEvent e) {
                presenter.setSectionsEmpty(heterogeneLayerSectionTableModel.getRowCount() == 0);
            }
        });
        return layersTable;
    }

    private void setRemoveEnabled(final boolean enabled) {
        removeButton.setEnabled(enabled);
    }

    /**
     * Column 1 edits the material group or manufacturer, column 2 edits the material through one
     * combo box per key, and column 6 edits the section width. Each call builds new editors from
     * the given map and installs them on the table, so it must follow init.
     */
    @Override public void setMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer(final Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> materialsByMaterialGroup) {
        JComboBox comboboxWithAllMaterialGroups = createComboboxWithAllMaterialGroups(materialsByMaterialGroup);
        ComponentHelper.setTableCellEditor(layersTable, 1, comboboxWithAllMaterialGroups);
        ComponentHelper.setTableCellEditor(layersTable, 2, new MultiComboboxTableCellEditor(createComboboxesWithMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer(materialsByMaterialGroup)));
        ComponentHelper.setTableCellEditor(layersTable, 6, createSectionWidthCellEditor());
    }

    private DoubleTableCellEditor createSectionWidthCellEditor() {
        DoubleTableCellEditor layerWidthCellEditor = new DoubleTableCellEditor() {
            // The null check runs first and && short-circuits, so isInRange never unboxes a null
            // value.
            @Override protected boolean isValidValue(final Double value) {
                return isNotNull(value) && isInRange(value);
            }

            private boolean isNotNull(final Double value) {
                boolean notNull = value != null;
                if (!notNull) {
                    // On rejection the error is shown, the edited cell (the selected row and
                    // column) is cleared, the presenter is told the section's fraction is now
                    // null, and the approve button is set from the presenter's completeness check.
                    errorMessageHandler.displayErrorMessage(new NumberFormatException(""));
                    heterogeneLayerSectionTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
                    presenter.setFractionToNull(heterogeneLayerSectionTableModel.getValueAt(layersTable.getSelectedRow()));
                    setApproveEnabled(presenter.isDataComplete());
                }
                return notNull;
            }

            private boolean isInRange(final Double value) {
                // Zero is excluded and 100 is included: 0 is rejected, 0.5 and 100 pass, 100.1 is
                // rejected.
                boolean inRange = value > 0d && value <= 100d;
                if (!inRange) {
                    errorMessageHandler.displayErrorMessage(new RangeConstraintFailedException(value, 0d, 100d));
                    heterogeneLayerSectionTableModel.setValueAt(null, layersTable.getSelectedRow(), layersTable.getSelectedColumn());
                    presenter.setFractionToNull(heterogeneLayerSectionTableModel.getValueAt(layersTable.getSelectedRow()));
                    setApproveEnabled(presenter.isDataComplete());
                }
                return inRange;
            }
        };
        layerWidthCellEditor.setNumberFormat(new EpbNumberFormat());
        layerWidthCellEditor.init();
        // Any finished or cancelled edit clears a shown error message, so a rejection message
        // lasts only until the user leaves the cell.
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
     * Builds one combo box per key from that key's list; the MultiComboboxTableCellEditor gets
     * this map keyed by group or manufacturer.
     */
    private Map<MaterialGroupOrManufacturer, JComboBox> createComboboxesWithMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer(final Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> materialsByMaterialGroup) {
        Map<MaterialGroupOrManufacturer, JComboBox> materialChoicesByMaterialGroup = new HashMap<MaterialGroupOrManufacturer, JComboBox>();
        Set<Entry<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>>> entries = materialsByMaterialGroup.entrySet();
        for (Iterator<Entry<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>>> iterator = entries.iterator(); iterator.hasNext();) {
            Entry<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> entry = iterator.next();
            JComboBox combobox = componentHelper.createCombobox(entry.getValue().toArray());
            // Only manufacturer keys get the opaque-material renderer; group keys keep the combo
            // box's own renderer.
            if (entry.getKey().isManufacturer()) {
                combobox.setRenderer(opaqueMaterialRenderer);
            }
            materialChoicesByMaterialGroup.put(entry.getKey(), combobox);
        }
        return materialChoicesByMaterialGroup;
    }

    private JComboBox createComboboxWithAllMaterialGroups(final Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> materialsByMaterialGroup) {
        // Items appear in the order of the map's key set, so the order depends on the map that the
        // presenter passes in.
        return componentHelper.createCombobox(materialsByMaterialGroup.keySet().toArray());
    }

    @Override public void setSections(final List<HeterogeneLayerSection> sections) {
        heterogeneLayerSectionTableModel.setData(sections);
    }

    @Override public HeterogeneLayerSection getSelectedSection() {
        // Returns null when no row is selected; the table shows model rows unsorted, so the
        // selected index addresses the model directly.
        if (layersTable.getSelectedRow() >= 0) {
            return heterogeneLayerSectionTableModel.getValueAt(layersTable.getSelectedRow());
        } else {
            return null;
        }
    }

    @Override public void setComponentEnabled(final String componentName, final Boolean enable) {}

    /**
     * Closes the error message and removes it from the screen.
     */
    @Override public void clearErrorMessage() {
        errorMessageHandler.clearErrorMessage();
    }

    /**
     * Signals a structure change on the model, which must be a HeterogeneLayerSectionTableModel
     * for the cast to hold, then revalidates and repaints the table so it is laid out and drawn
     * again.
     */
    @Override public void revalidateLayersTable() {
        ((HeterogeneLayerSectionTableModel) layersTable.getModel()).fireTableStructureChanged();
        layersTable.revalidate();
        layersTable.repaint();
    }

}
