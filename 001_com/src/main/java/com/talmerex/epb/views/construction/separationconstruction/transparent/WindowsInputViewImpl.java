/*
 * Abstract Swing panel that edits a list of window forms in a JTable, with add and remove buttons
 * underneath. init builds the table over windowFormTableModel, which must already be assigned, and
 * hands it this panel's own tableData and validUmaxForRow vectors; setTableData later refills
 * those same vectors in place. Column 1 is edited through a combo box of library items wrapped in
 * a global-library editor taken from the Spring context, and columns 5 and 6 get decimal renderers
 * and editors. The message accessor and the global library handler must be set before init, and
 * methods that use the table, combo box or buttons need init to have run first. Subclasses supply
 * the column headers and widths.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceInterceptorComboBoxTableCellEditor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceTrigger;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.framework.DComboBoxUI;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.renderers.DoubleGrayWhenDisableTableCellRenderer;
import com.talmerex.epb.renderers.NumberCellRenderer;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.utilities.spring.SpringApplicationContext;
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
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import org.springframework.context.support.MessageSourceAccessor;

public abstract class WindowsInputViewImpl extends JPanel implements WindowsInputView
{
    protected static final String COLUMN_PREFIX = "table.window.column";
    private static final String ADD_WINDOW = "button.addwindow";
    private static final String REMOVE_WINDOW = "button.removewindow";

    protected JTable table;
    private JScrollPane scrollPane;

    private TableControlPanel windowTableControlPanel;

    // tabledata items
    private Vector<WindowForm> tableData = new Vector<WindowForm>();
    /**
     * Per-row flags handed to the model in makeTable together with tableData.
     */
    private Vector<Boolean> validUmaxForRow = new Vector<Boolean>();

    /**
     * Initial item list of the window-type combo box, which starts out empty; later lists arrive
     * through updateValidLibraryItems.
     */
    private Vector<LibraryItemForm> validLibraryItems = new Vector<LibraryItemForm>();

    // save decimal format
    final DecimalFormat doubleFormat = NumberUtils.ONE_DIGITS_FORMAT;
    /**
     * Column 5 uses this two-digit format and column 6 uses the one-digit format above.
     */
    final DecimalFormat doubleFormatNarrow = NumberUtils.TWO_DIGITS_FORMAT;

    private ResourceBundle resourceBundle;
    protected MessageSourceAccessor messageSourceAccessor;

    protected WindowsFormTableModel windowFormTableModel;

    /**
     * Created in setWindowTypeColumnCellRenderer during init, so it is null before init has run.
     */
    private JComboBox windowTypeComboBox;

    private GlobalLibraryChoiceHandler<Window> globalLibraryChoiceHandler;

    public void setResourceBundle(ResourceBundle resourceBundle)
    {
        this.resourceBundle = resourceBundle;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor)
    {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setGlobalLibraryChoiceHandler(GlobalLibraryChoiceHandler<Window> globalLibraryChoiceHandler)
    {
        this.globalLibraryChoiceHandler = globalLibraryChoiceHandler;
    }

    public JComponent getComponent()
    {
        return this;
    }

    /**
     * Refills the column 1 combo box while its item and action listeners are detached, so that
     * clearing and refilling the list does not fire selection events into those handlers; the
     * listeners are put back once the list is complete.
     */
    public void updateValidLibraryItems(Vector<LibraryItemForm> validLibraryItems)
    {
        // Read before removeAllItems, which clears the current selection.
        Object selectedItem = windowTypeComboBox.getSelectedItem();
        ItemListener[] il = ComponentHelper.removeAllItemListeners(windowTypeComboBox);
        ActionListener[] al = ComponentHelper.removeAllActionListeners(windowTypeComboBox);

        windowTypeComboBox.removeAllItems();
        for(LibraryItemForm lif: validLibraryItems)
        {
            windowTypeComboBox.addItem(lif);
        }
        // The previous selection is restored before the trigger entry exists, so the trigger
        // cannot be the item that gets re-selected.
        windowTypeComboBox.setSelectedItem(selectedItem);
        // Appended after all library items, so the global-library trigger is always the last
        // entry.
        windowTypeComboBox.addItem(GlobalLibraryChoiceTrigger.TRIGGER);

        ComponentHelper.addAllItemListeners(il, windowTypeComboBox);
        ComponentHelper.addAllActionListeners(al, windowTypeComboBox);
    }

    /**
     * Despite its name, this installs the cell editor for column 1. Each call creates a new combo
     * box and replaces the field.
     */
    protected void  setWindowTypeColumnCellRenderer()
    {
        windowTypeComboBox = new JComboBox(validLibraryItems);
        windowTypeComboBox .setUI(new DComboBoxUI());
        TableCellEditor windowCellEditor = allowGlobalLibraryChoice(windowTypeComboBox);
        table.getColumnModel().getColumn(1).setCellEditor(windowCellEditor);
    }

    public void selectValidLibraryItem(final LibraryItemForm currentWindowsLibraryItem)
    {
        windowTypeComboBox.setSelectedItem(currentWindowsLibraryItem);
    }

    /**
     * The returned editor needs globalLibraryChoiceHandler, so setGlobalLibraryChoiceHandler must
     * be called before init. Editing starts on a double click.
     */
    private TableCellEditor allowGlobalLibraryChoice(JComboBox cb)
    {
        GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<Window> glcicbtce
        = getGlobalLibraryChoiceInterceptorComboBoxTableCellEditor();
        glcicbtce.setCombobox(cb);
        glcicbtce.setGlobalLibraryChoiceHandler(globalLibraryChoiceHandler);
        glcicbtce.setClickCountToStart(2);
        return glcicbtce;
    }

    private GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<Window> getGlobalLibraryChoiceInterceptorComboBoxTableCellEditor()
    {
        // Unchecked cast: the Spring bean registered as windowChoiceInterceptor must be of this
        // editor type, or a ClassCastException is thrown here.
        return (GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<Window>)SpringApplicationContext.getBean("windowChoiceInterceptor");
    }

    /**
     * makeTable runs before makeControlPanel, and the add and remove listener setters only work
     * after this, because windowTableControlPanel is created here.
     */
    public void init()
    {
        BorderLayout bl =new BorderLayout();
        setLayout(bl);
        add(Box.createVerticalStrut(4),BorderLayout.NORTH);
        add(makeTable(),BorderLayout.WEST);
        add(Box.createHorizontalStrut(0),BorderLayout.EAST);
        add(makeControlPanel(),BorderLayout.SOUTH);
        setOpaque(false);
    }

    /**
     * Copies into the existing vectors rather than replacing them, because the model holds these
     * same vectors from makeTable. No table event is fired here, and the lengths of the two
     * vectors are not checked against each other.
     */
    public void setTableData(Vector<WindowForm> wfv, Vector<Boolean> validUMaxCollection)
    {
        tableData.clear();
        tableData.addAll(wfv);
        validUmaxForRow.clear();
        validUmaxForRow.addAll(validUMaxCollection);
    }

    @Override
    public void setAddButtonListener(ActionListener actionListener)
    {
        // Button 1 is the add button, given its label by makeControlPanel.
        windowTableControlPanel.addActionListenerButton1(actionListener);
    }

    @Override
    public void setRemoveButtonListener(ActionListener actionListener)
    {
        windowTableControlPanel.addActionListenerButton2(actionListener);
    }

    private JComponent makeControlPanel()
    {
        // Button labels come from messageSourceAccessor, so it must be set before init.
        JPanel panel =new JPanel();
        panel.setLayout(new BorderLayout());
        windowTableControlPanel = new TableControlPanel(
                messageSourceAccessor.getMessage(ADD_WINDOW),
                messageSourceAccessor.getMessage(REMOVE_WINDOW));
        panel.add(windowTableControlPanel,BorderLayout.WEST);
        panel.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        panel.setOpaque(false);
        return panel;
    }

    private JComponent makeTable()
    {
        table = new JTable();
        table.setRowHeight(20);
        // prevent view reordering for reliable object order
        table.getTableHeader().setReorderingAllowed(false);
        //do not allow multiple selection
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns cannot be reordered and there is no row sorter, so the fixed column indexes 1, 5
        // and 6 and the view row indexes used below match the model.
        windowFormTableModel.setDataVector((Vector) tableData, getColumnHeaders());
        windowFormTableModel.setValidUmaxForRow(validUmaxForRow);
        table.setModel(windowFormTableModel);
        // Makes the table stop editing when focus moves elsewhere, for example to the remove
        // button, so a pending cell edit is not left open.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        scrollPane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // resize columns
        setTableColumnWidth(table);
        // Runs after setModel because the columns are created from the model; getColumnHeaders
        // must yield at least seven columns for indexes 5 and 6 to exist.
        setTableRenderers(table);
        return scrollPane;
    }

    protected abstract Vector getColumnHeaders();

    protected void setTableRenderers(JTable table)
    {
        // Default for Double columns without their own renderer: 3.5 is shown as 3.50 and 120 as
        // 120.00.
        table.setDefaultRenderer(Double.class, new NumberCellRenderer("##0.00"));

        // customise opaque-construction code length table combo-box appearance
        table.setDefaultRenderer(OpaqueConstructionLibItemForm.class, new DefaultTableCellRenderer()
        {
            // Draws library item cells right-aligned with a drop-down arrow icon after the text,
            // so a cell looks like a combo box before editing starts.
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                setHorizontalAlignment(SwingConstants.RIGHT);
                setHorizontalTextPosition(SwingConstants.LEFT);
                setIcon(new ImageIcon(WindowsInputViewImpl.class.getResource("/images/combobox_down.png")));
                return this;
            }
        });

        // add special cell renderer to enable/disable values
        table.getColumnModel().getColumn(5).setCellRenderer(new DoubleGrayWhenDisableTableCellRenderer(doubleFormatNarrow));
        table.getColumnModel().getColumn(5).setCellEditor(new DoubleCellEditor(doubleFormatNarrow) {});
        table.getColumnModel().getColumn(6).setCellRenderer(new DoubleCellRenderer(doubleFormat));
        table.getColumnModel().getColumn(6).setCellEditor(new DoubleCellEditor(doubleFormat) {});

        // Runs last and creates windowTypeComboBox as its column 1 editor.
        setWindowTypeColumnCellRenderer();
    }

    protected abstract void setTableColumnWidth(final JTable table);

    public WindowForm getCurrentWindow()
    {
        // getSelectedRow is -1 when nothing is selected; what the model returns for -1 is decided
        // by getWindowFormAtRow.
        return windowFormTableModel.getWindowFormAtRow(table.getSelectedRow());
    }

    /**
     * Expects the new form to be in tableData already, so the row count includes it. Example:
     * after a third form is added the count is 3, so row 2 is announced as inserted and then
     * selected. With no rows, lastRow is -1 and setRowSelectionInterval throws.
     */
    public void addTableDataAtEnd()
    {
        int lastRow = table.getRowCount()-1;
        ((AbstractTableModel)table.getModel()).fireTableRowsInserted(lastRow,lastRow);
        table.setRowSelectionInterval(lastRow, lastRow);
    }

    /**
     * Expects the selected row's form to be removed from tableData already. Example: with three
     * rows and row 2 removed, the count drops to 2, so row 1 is selected; with one row, row
     * becomes -1 and nothing is selected.
     */
    public void removeTableData(WindowForm wf)
    {
        int row = table.getSelectedRow();
        ((AbstractTableModel)table.getModel()).fireTableRowsDeleted(row,row);
        if (row==table.getRowCount())
            row--;
        if (row >= 0)
            table.setRowSelectionInterval(row, row);
    }

    public abstract void setExistingWindowsAllowed(final boolean existingWindowsAllowed);

    @Override
    public void showView()
    {
        // Does nothing when the table is empty; revalidate then lays the panel out again.
        selectFirstRow();
        revalidate();
    }

    private void selectFirstRow()
    {
        if(table.getRowCount() > 0)
        {
            table.setRowSelectionInterval(0, 0);
        }
    }

    //register listener for table control
    public void setTableRowDataUpdateListener(TableModelListener l)
    {
        // Attached to the current table model, so call this after init.
        table.getModel().addTableModelListener(l);
    }
    public void addDataUpdateListener(DataUpdateListener dataUpdateListener)
    {
        windowFormTableModel.addDataUpdateListener(dataUpdateListener);
    }

    public void refreshTableData(WindowForm windowForm)
    {
        // The model maps the form back to its row so that only that row is redrawn.
        int row = windowFormTableModel.getRowForWindowForm(windowForm);
        windowFormTableModel.fireTableRowsUpdated(row, row);
    }

    public void setSurfaceAllowed(WindowForm windowForm, Boolean surfaceAllowed)
    {
        // Forwards the flag to the model's per-row valid-Umax entry for this form.
        windowFormTableModel.updateValidUmaxForRow(windowForm, surfaceAllowed);
    }
}
