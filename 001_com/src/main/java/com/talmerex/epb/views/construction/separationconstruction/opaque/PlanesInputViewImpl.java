/*
 * Swing panel implementing PlanesInputView: a single-selection table of WallForm rows above an
 * add/remove button bar. The table model is handed the panel's own tableData and validUmaxForRow
 * vectors. setTableData refills those vectors in place, and the refresh, add and remove methods
 * then fire the matching model events. Column 1 is edited through a combo box of library items
 * wrapped by the global library choice interceptor, and columns 3 and 4 use number renderers and
 * editors with two and one decimals. init must run after the message source, interceptor and
 * handler are set, and before any method that touches the table, combo box or button panel.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.entity.LayeredConstruction;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceInterceptorComboBoxTableCellEditor;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.framework.DComboBoxUI;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.renderers.DoubleGrayWhenDisableTableCellRenderer;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.utilities.swing.DoubleCellEditor;
import com.talmerex.utilities.swing.DoubleCellRenderer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

import org.springframework.context.support.MessageSourceAccessor;

@SuppressWarnings("serial")
public class PlanesInputViewImpl extends JPanel implements PlanesInputView {
    /**
     * Prefix of the header message keys; getColumnHeaders appends 1 to 6, giving
     * table.wall.column1 through table.wall.column6.
     */
    private static final String COLUMN_PREFIX = "table.wall.column";
    private static final String ADD_WALL = "button.addwall";
    private static final String REMOVE_WALL = "button.removewall";

    private JTable table;
    private JScrollPane scrollPane;
    private TableControlPanel wallsTableControlPanel;

    /**
     * Row data passed to wallFormTableModel through setDataVector in makeTable; it is only cleared
     * and refilled, never reassigned, so the model keeps the same Vector.
     */
    private Vector<WallForm> tableData = new Vector<WallForm>();

    /**
     * One flag per row, handed to the model with setValidUmaxForRow and refilled alongside
     * tableData in setTableData.
     */
    private Vector<Boolean> validUmaxForRow = new Vector<Boolean>();

    /**
     * The combo box is created over this Vector in setPlanesTypeColumnCellRenderer;
     * updateValidLibraryItems fills the combo box from its argument and does not assign this
     * field.
     */
    private Vector<LibraryItemForm> validLibraryItems = new Vector<LibraryItemForm>();

    private ResourceBundle resourceBundle;
    private MessageSourceAccessor messageSourceAccessor;

    private PlanesFormTableModel wallFormTableModel = new PlanesFormTableModel();

    private GlobalLibraryChoiceHandler<LayeredConstruction> globalLibraryChoiceHandler;

    /**
     * One-decimal format for column 4; the two-decimal format below is used for column 3.
     */
    final DecimalFormat doubleFormat = NumberUtils.ONE_DIGITS_FORMAT;
    final DecimalFormat doubleFormatNarrow = NumberUtils.TWO_DIGITS_FORMAT;

    private JComboBox wallTypeComboBox;

    private GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<LayeredConstruction> globalLibraryChoiceInterceptor;

    public void setResourceBundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    /**
     * Only stored here; it reaches the interceptor when init builds the column 1 editor, so it
     * must be set before init.
     */
    public void setGlobalLibraryChoiceHandler(GlobalLibraryChoiceHandler<LayeredConstruction> globalLibraryChoiceHandler) {
        this.globalLibraryChoiceHandler = globalLibraryChoiceHandler;
    }

    /**
     * Must be set before init, since setTableRenderers calls setCombobox on it.
     */
    public void setGlobalLibraryChoiceInterceptor(GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<LayeredConstruction> globalLibraryChoiceInterceptor) {
        this.globalLibraryChoiceInterceptor = globalLibraryChoiceInterceptor;
    }

    @Override
    public void setSurfaceAllowed(WallForm wallForm, Boolean allowed) {
        // Delegates to the model, which holds the validUmaxForRow vector handed over in makeTable.
        wallFormTableModel.updateValidUmaxForRow(wallForm, allowed);
    }

    public void init() {
        BorderLayout layout = new BorderLayout();
        this.setLayout(layout);

        this.add(Box.createVerticalStrut(4), BorderLayout.NORTH);
        this.add(makeTable(), BorderLayout.WEST);
        this.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        this.add(makeControlPanel(), BorderLayout.SOUTH);
        this.setOpaque(false);
    }

    @Override
    public void setTableData(Vector<WallForm> tableData, Vector<Boolean> booleanData) {
        this.tableData.clear();
        this.tableData.addAll(tableData);

        validUmaxForRow.clear();
        validUmaxForRow.addAll(booleanData);
    }

    @Override
    public void setAddButtonListener(ActionListener actionListener) {
        // wallsTableControlPanel is created in makeControlPanel, so both listener setters only
        // work after init.
        wallsTableControlPanel.addActionListenerButton1(actionListener);
    }

    @Override
    public void setRemoveButtonListener(ActionListener actionListener) {
        wallsTableControlPanel.addActionListenerButton2(actionListener);
    }

    public JComponent getComponent() {
        return this;
    }

    /**
     * Replaces the item list without notifying the combo box's listeners. Removing all items and
     * restoring the selection would otherwise fire item and action events. The listeners are
     * detached first and reattached only after the earlier selection is set again.
     */
    public void updateValidLibraryItems(Vector validLibraryItems) {
        // Remembered before clearing, so the current choice is selected again if it is in the new
        // list.
        Object selectedItem = wallTypeComboBox.getSelectedItem();

        ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(wallTypeComboBox);
        ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(wallTypeComboBox);

        wallTypeComboBox.removeAllItems();

        for (int i = 0; i < validLibraryItems.size(); i++) {
            wallTypeComboBox.addItem(validLibraryItems.get(i));
        }

        wallTypeComboBox.setSelectedItem(selectedItem);

        ComponentHelper.addAllItemListeners(itemListeners, wallTypeComboBox);
        ComponentHelper.addAllActionListeners(actionListeners, wallTypeComboBox);
    }

    @Override
    public void selectValidLibraryItem(LibraryItemForm libraryItemForm) {
        wallTypeComboBox.setSelectedItem(libraryItemForm);
    }

    /**
     * A new combo box is made on each call, and setExistingWallsAllowed reaches this again through
     * setTableRenderers, so wallTypeComboBox refers to the editor now on column 1.
     */
    private void setPlanesTypeColumnCellRenderer() {
        wallTypeComboBox = new JComboBox(validLibraryItems);
        wallTypeComboBox.setUI(new DComboBoxUI());
        TableCellEditor comboBoxCellEditor = allowGlobalLibraryChoice(wallTypeComboBox);
        this.table.getColumnModel().getColumn(1).setCellEditor(comboBoxCellEditor == null ? new DefaultCellEditor(wallTypeComboBox) : comboBoxCellEditor);
    }

    private TableCellEditor allowGlobalLibraryChoice(JComboBox comboBox) {
        globalLibraryChoiceInterceptor.setCombobox(comboBox);
        globalLibraryChoiceInterceptor.setGlobalLibraryChoiceHandler(globalLibraryChoiceHandler);
        // Editing of the construction cell starts on a double click.
        globalLibraryChoiceInterceptor.setClickCountToStart(2);
        return  globalLibraryChoiceInterceptor;
    }

    @Override
    public void addDataUpdateListener(DataUpdateListener dataUpdateListener) {
        wallFormTableModel.addDataUpdateListener(dataUpdateListener);
    }

    @Override
    public void refreshTableData(WallForm wallform) {
        // Looks up the row index of the given form so that only that row is redrawn.
        int row = wallFormTableModel.getRowForWallForm(wallform);
        wallFormTableModel.fireTableRowsUpdated(row, row);
    }

    @Override
    public void refreshTableData() {
        wallFormTableModel.fireTableDataChanged();
    }

    public WallForm getCurrentWall() {
        // With nothing selected, getSelectedRow returns -1 and that value is passed to the model
        // unchanged.
        return wallFormTableModel.getWallFormAtRow(table.getSelectedRow());
    }

    @Override
    public void setExistingWallsAllowed(boolean existingSeparationConstructionAllowed) {
        // Without existing walls the model keeps five columns and the table gets the narrower
        // viewport; otherwise a sixth column is shown. The five preferred widths add up to
        // 160+160+64+96+64 = 544.
        if (!existingSeparationConstructionAllowed) {
            wallFormTableModel.setColumnCount(5);
            table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544);
        } else {
            wallFormTableModel.setColumnCount(6);
            table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608);
        }

        // Widths and renderers live on the table's column objects, so they are applied again after
        // the column count changes.
        setTableColumnWidth(table);
        setTableRenderers(table);
    }

    public void showView() {
        // Selects row 0 if there is one, then revalidates so the layout updates.
        selectFirstRow();
        this.revalidate();
    }

    private void selectFirstRow() {
        if (table.getRowCount() > 0) {
            table.setRowSelectionInterval(0, 0);
        }
    }

    private JComponent makeControlPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // Button labels come from the message source, which must be set before init.
        wallsTableControlPanel = new TableControlPanel(messageSourceAccessor.getMessage(ADD_WALL), messageSourceAccessor.getMessage(REMOVE_WALL));
        panel.add(wallsTableControlPanel, BorderLayout.WEST);
        panel.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        panel.setOpaque(false);
        return panel;
    }

    public void removeTableData(WallForm w) {
        // The caller must already have removed the selected wall from the shared data, because the
        // selected row is what gets reported as deleted.
        int row = this.table.getSelectedRow();
        wallFormTableModel.fireTableRowsDeleted(row, row);
        // If the last row was deleted, the index now equals the row count, so the selection moves
        // up one. With 3 rows and row 2 removed, rowCount becomes 2 and row 1 is selected.
        // Removing the only row turns 0 into -1, and nothing is selected.
        if (row == table.getRowCount()) {
            row--;
        }
        if (row >= 0) {
            this.table.setRowSelectionInterval(row, row);
        }
    }

    public void addTableDataAtEnd() {
        // The new wall must already be appended to the data, so it is the last row. With 4 rows
        // after the append, row 3 is reported as inserted and selected.
        int row = table.getRowCount()-1;
        wallFormTableModel.fireTableRowsInserted(row, row);
        table.setRowSelectionInterval(row, row);
    }

    private JComponent makeTable() {
        table = new JTable();
        table.setRowHeight(20);

        JTableHeader header = table.getTableHeader();
        header.setReorderingAllowed(false);

        // Single selection keeps getCurrentWall and removeTableData working on exactly one row.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Swing's terminateEditOnFocusLost property stops a cell edit when the table loses focus,
        // so the typed value reaches the model.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // The model gets the field vectors themselves, which setTableData later refills.
        wallFormTableModel.setDataVector((Vector) tableData, getColumnHeaders());
        wallFormTableModel.setValidUmaxForRow(validUmaxForRow);
        table.setModel(wallFormTableModel);

        setTableColumnWidth(table);

        // The vertical scrollbar is always shown and the horizontal one never; column widths come
        // from setTableColumnWidth.
        scrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        setTableRenderers(table);

        return scrollPane;
    }

    private void setTableColumnWidth(JTable table) {
        // Only columns 0 to 4 get a width; a sixth column, when present, keeps the default.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(64);
        table.getColumnModel().getColumn(3).setPreferredWidth(96);
        table.getColumnModel().getColumn(4).setPreferredWidth(64);
    }

    private Vector<String> getColumnHeaders() {
        Vector<String> columnHeader = new Vector<String>();
        // Always six headers, even when setExistingWallsAllowed limits the model to five columns.
        int numCols = 6;
        for (int i=0; i<numCols; i++) {
            columnHeader.add(messageSourceAccessor.getMessage(COLUMN_PREFIX + (i + 1)));
        }

        return columnHeader;
    }

    private void setTableRenderers(JTable table) {
        //Set Alignment
        table.getColumnModel().getColumn(2).setCellRenderer(NumberUtils.TWO_DIGITS_RENDERER);
        // The renderers set here for columns 3 and 4 are replaced further down, so only column 2
        // keeps the two-digit renderer.
        table.getColumnModel().getColumn(3).setCellRenderer(NumberUtils.TWO_DIGITS_RENDERER);
        table.getColumnModel().getColumn(4).setCellRenderer(NumberUtils.ONE_DIGIT_RENDERER);

        // Applies to cells whose column class is OpaqueConstructionLibItemForm: the text is
        // right-aligned with a drop-down arrow icon after it, so the cell looks like a combo box
        // before editing starts.
        table.setDefaultRenderer(OpaqueConstructionLibItemForm.class, new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                this.setHorizontalAlignment(SwingConstants.RIGHT);
                this.setHorizontalTextPosition(SwingConstants.LEFT);
                this.setIcon(new ImageIcon(PlanesInputViewImpl.class.getResource("/images/combobox_down.png")));
                return this;
            }
        });

        //Set 2 Digit Renderer
        table.getColumnModel().getColumn(3).setCellRenderer(new DoubleGrayWhenDisableTableCellRenderer(doubleFormatNarrow));
        // Two-decimal display and editing for column 3; column 4 below uses one decimal.
        table.getColumnModel().getColumn(3).setCellEditor(new DoubleCellEditor(doubleFormatNarrow) {});

        //Set 1 Digit Renderer
        table.getColumnModel().getColumn(4).setCellRenderer(new DoubleCellRenderer(doubleFormat));
        table.getColumnModel().getColumn(4).setCellEditor(new DoubleCellEditor(doubleFormat) {});

        //Set Opaque Construction Combobox Editor
        setPlanesTypeColumnCellRenderer();
    }

}
