/*
 * Builds a panel with two editable three-column tables of warm edges, one for line edges (PSI
 * value and length) and one for point edges (CHI value and count), each with its own add and
 * remove button panel. The constructor creates the tables, lays them out, makes the aspect
 * adaptors and then the cell listeners, so every field is set before setStatusReporter,
 * connectToAPI or localeChanged use it. Cell edits go to DoubleCellEditor or IntegerCellEditor
 * listeners keyed by the same names as the aspect arrays. The two TableAspectAdaptors are
 * registered as data observers only on connect, after the subclass's registerAspectObservers has
 * run.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.IntegerCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.custom.AddPointAction;
import com.talmerex.epb.binding.custom.AddRowAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public abstract class WarmEdgesInputView extends JPanelView
{

    private static final String ADD_WARM_EDGE = "walls.addwarmedge";
    private static final String REMOVE_WARM_EDGE = "walls.removewarmedge";

    private static final String COLUMN1 = "walls.warmedges.column1";
    private static final String COLUMN2 = "walls.warmedges.column2";
    private static final String COLUMN3 = "walls.warmedges.column3";
    private static final String COLUMN4 = "walls.warmedges.column4";
    private static final String COLUMN5 = "walls.warmedges.column5";

    private static final String LINE_TITLE = "walls.warmedges.linetitle";
    private static final String POINT_TITLE = "walls.warmedges.pointtitle";

    protected TablePanel lineTablePanel;
    protected JTable lineTable;
    protected ApplicationTableModel lineTableModel;
    protected TableControlPanel lineControlPanel;

    protected MyTableCellEditor lineValueEditor;
    protected MyTableCellEditor lineLengthEditor;

    protected TablePanel pointTablePanel;
    protected JTable pointTable;
    protected ApplicationTableModel pointTableModel;
    protected TableControlPanel pointControlPanel;

    protected MyTableCellEditor pointChiEditor;
    protected MyTableCellEditor pointNEditor;


    protected JPanel leftSpacer;
    protected JPanel middleSpacer;

    protected AddRowAction lineAddAction;
    protected RemoveRowAction lineRemoveAction;

    protected DoubleCellEditor linePsiListener;
    protected DoubleCellEditor lineLengthListener;

    protected AddPointAction pointAddAction;
    protected RemoveRowAction pointRemoveAction;
    protected DoubleCellEditor pointChiListener;
    protected IntegerCellEditor pointNListener;

    protected TableAspectAdaptor lineAspectAdaptor;
    protected TableAspectAdaptor pointAspectAdaptor;

    /**
     * Each array is indexed by table column. Entry 0 is empty for the index column, and entries 1
     * and 2 match the names and column numbers passed to the cell listeners in createListeners, so
     * changing a column means changing the array, the listener and the renderer together.
     */
    String[] lineAspectNames = {"", "set_PSI", "set_l"};
    String[] pointAspectNames = {"", "set_CHI", "set_n"};

    /**
     * createListeners must come after createTablePanels because it reads the tables and editors
     * made there, and createAspectAdaptors needs the two table models in the same way.
     */
    protected WarmEdgesInputView(JFrame parent)
    {
        super(parent);
        createTablePanels();
        layoutComponents();
        createAspectAdaptors();
        createListeners();
    }

    private void createTablePanels()
    {
        // The tables are built inside these TablePanel calls, and that is what assigns lineTable,
        // pointTable, their models and their editors.
        lineTablePanel = new TablePanel(
                res.getString(LINE_TITLE), createLineTable());
        leftSpacer = SpacingFactory.createHorizontalSpacingType1_5();

        // Both control panels use the same add and remove labels, and localeChanged sets them
        // again on each panel.
        lineControlPanel = new TableControlPanel(
                res.getString(ADD_WARM_EDGE),
                res.getString(REMOVE_WARM_EDGE));

        middleSpacer = SpacingFactory.createVerticalSpacingType7();

        pointTablePanel = new TablePanel(
                res.getString(POINT_TITLE), createPointTable());

        pointControlPanel = new TableControlPanel(
                res.getString(ADD_WARM_EDGE),
                res.getString(REMOVE_WARM_EDGE));
    }

    private JTable createLineTable()
    {
        lineTable = new DTable();
        // Column 0 shows the row index through IndexTableCellRenderer, and only columns 1 and 2
        // get text editors.
        lineTableModel = new ApplicationTableModel(3, new int[]{0});
        lineTable.setModel(lineTableModel);

        setTableCellRenderer(new IndexTableCellRenderer(), 0, lineTable);
        setTableColumnName(res.getString(COLUMN1), 0, lineTable);

        // Each editable column gets its own right-aligned DTextField, because that field is the
        // component the focus listener is attached to in createListeners. A shared field would
        // receive the focus listeners of both columns.
        DTextField textField = new DTextField();
        textField.setHorizontalAlignment(SwingConstants.RIGHT);

        lineValueEditor = new MyTableCellEditor(textField);
        setTableCellEditor(lineValueEditor, 1, lineTable);
        setTableColumnName(res.getString(COLUMN2), 1, lineTable);
        setTableCellRenderer(DCR_PRO_Psi_waarde_WmK, 1, lineTable);

        textField = new DTextField();
        textField.setHorizontalAlignment(SwingConstants.RIGHT);

        lineLengthEditor = new MyTableCellEditor(textField);
        setTableCellEditor(lineLengthEditor, 2, lineTable);
        setTableColumnName(res.getString(COLUMN3), 2, lineTable);
        setTableCellRenderer(DCR_PRO_Lengte_m, 2, lineTable);

        configureLineTableColumns(lineTable);
        return lineTable;
    }

    private JTable createPointTable()
    {
        // Same shape as the line table, but column 1 holds the CHI value under COLUMN4 and column
        // 2 holds the count under COLUMN5.
        pointTable = new DTable();
        pointTableModel = new ApplicationTableModel(3, new int[]{0});
        pointTable.setModel(pointTableModel);

        setTableCellRenderer(new IndexTableCellRenderer(), 0, pointTable);
        setTableColumnName(res.getString(COLUMN1), 0, pointTable);

        DTextField textField = new DTextField();
        textField.setHorizontalAlignment(SwingConstants.RIGHT);

        pointChiEditor = new MyTableCellEditor(textField);
        setTableCellEditor(pointChiEditor, 1, pointTable);
        setTableColumnName(res.getString(COLUMN4), 1, pointTable);
        setTableCellRenderer(DCR_PRO_Chi_waarde_WK, 1, pointTable);

        textField = new DTextField();
        textField.setHorizontalAlignment(SwingConstants.RIGHT);

        pointNEditor = new MyTableCellEditor(textField);
        setTableCellEditor(pointNEditor, 2, pointTable);
        setTableColumnName(res.getString(COLUMN5), 2, pointTable);
        setTableCellRenderer(DCR_PRO_Aantal, 2, pointTable);

        configurePointTableColumns(pointTable);
        return pointTable;
    }

    private void configureLineTableColumns(JTable table)
    {
        // The widths add up to 32 + 160 + 160 = 352 for the index column and the two value
        // columns, and the point table uses the same figures.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_352_LOW);
    }

    private void configurePointTableColumns(JTable table)
    {
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_352_LOW);
    }

    /**
     * leftSpacer gets width argument 3 on the top row. The line table and its controls share first
     * argument 0, the point table and its controls share 3, and the middle spacer sits at 2
     * between them, so each control panel lands under its own table in row 3.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
        add(leftSpacer, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(lineTablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(middleSpacer, constraints);

        constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
        add(pointTablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(lineControlPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
        add(pointControlPanel, constraints);
    }

    private void createListeners()
    {
        // The add actions get only the resource bundle here and are bound to the API in
        // connectToAPI, while each remove action is given its table directly.
        lineAddAction = new AddRowAction(res);
        lineControlPanel.addActionListenerButton1(lineAddAction);

        lineRemoveAction = new RemoveRowAction(res, lineTable);
        lineControlPanel.addActionListenerButton2(lineRemoveAction);

        // The last two arguments tie the listener to a name and a column, and these must match
        // lineAspectNames at the same index. The listener is added both as a cell editor listener
        // and as a focus listener on the text field, so it hears editor events and the field's
        // focus events alike.
        linePsiListener = new DoubleCellEditor(parent, res,
                lineTable, lineValueEditor, "set_PSI", 1);
        lineValueEditor.addCellEditorListener(linePsiListener);
        lineValueEditor.getComponent().addFocusListener(linePsiListener);

        lineLengthListener = new DoubleCellEditor(parent, res,
                lineTable, lineLengthEditor, "set_l", 2);
        lineLengthEditor.addCellEditorListener(lineLengthListener);
        lineLengthEditor.getComponent().addFocusListener(lineLengthListener);

        pointAddAction = new AddPointAction(res);
        pointControlPanel.addActionListenerButton1(pointAddAction);

        pointRemoveAction = new RemoveRowAction(res, pointTable);
        pointControlPanel.addActionListenerButton2(pointRemoveAction);

        pointChiListener = new DoubleCellEditor(parent, res,
                pointTable, pointChiEditor, "set_CHI", 1);
        pointChiEditor.addCellEditorListener(pointChiListener);
        pointChiEditor.getComponent().addFocusListener(pointChiListener);

        // Column 2 of the point table holds a count, so it uses IntegerCellEditor, while the other
        // three value columns use DoubleCellEditor.
        pointNListener = new IntegerCellEditor(parent, res,
                pointTable, pointNEditor, "set_n", 2);
        pointNEditor.addCellEditorListener(pointNListener);
        pointNEditor.getComponent().addFocusListener(pointNListener);

    }

    private void createAspectAdaptors()
    {
        // The string keys name the data each adaptor follows. The adaptors get data only once
        // connectToAPI registers them as observers, and disconnectToAPI disconnects them.
        lineAspectAdaptor = new TableAspectAdaptor(lineTableModel, "linewarmedges", lineAspectNames);
        pointAspectAdaptor = new TableAspectAdaptor(pointTableModel, "pointwarmedges", pointAspectNames);

    }

    @Override
    public void setStatusReporter(StatusReporter reporter)
    {
        // This relies on the constructor having run createListeners, and it passes the reporter to
        // all eight actions and listeners.
        super.setStatusReporter(reporter);
        lineLengthListener.setStatusReporter(reporter);
        linePsiListener.setStatusReporter(reporter);
        lineAddAction.setStatusReporter(reporter);
        lineRemoveAction.setStatusReporter(reporter);
        pointChiListener.setStatusReporter(reporter);
        pointNListener.setStatusReporter(reporter);
        pointAddAction.setStatusReporter(reporter);
        pointRemoveAction.setStatusReporter(reporter);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // registerAspectObservers runs before either adaptor is registered with the API, and each
        // table gets its default selection only after its own adaptor is registered.
        super.connectToAPI(api);
        registerAspectObservers();

        lineAddAction.bind(api);
        api.registerDataObserver(lineAspectAdaptor);
        setDefaultTableSelection(lineTable);

        pointAddAction.bind(api);
        api.registerDataObserver(pointAspectAdaptor);
        setDefaultTableSelection(pointTable);
    }

    /**
     * Called once on each connectToAPI, after the superclass connect and before the add actions
     * are bound.
     */
    protected abstract void registerAspectObservers();

    @Override
    public void disconnectToAPI()
    {
        // Unbinds the two add actions bound in connectToAPI and the four cell listeners, then
        // disconnects both adaptors.
        super.disconnectToAPI();
        lineAddAction.unbind();
        pointAddAction.unbind();
        linePsiListener.unbind();
        lineLengthListener.unbind();
        pointChiListener.unbind();
        pointNListener.unbind();
        lineAspectAdaptor.disconnect();
        pointAspectAdaptor.disconnect();
    }

    @Override
    public void localeChanged(LocalChangeEvent evt)
    {
        // An event carrying the bundle already in use returns at once, so a repeated event does no
        // relabelling. Otherwise every label set from res in the constructor is set again, and the
        // four cell listeners get the new bundle as well.
        if (evt.getResources() == res)
        {
            return;
        }
        res = evt.getResources();

        lineControlPanel.setTextButton1(res.getString(ADD_WARM_EDGE));
        lineControlPanel.setTextButton2(res.getString(REMOVE_WARM_EDGE));
        setTableColumnName(res.getString(COLUMN1), 0, lineTable);
        setTableColumnName(res.getString(COLUMN2), 1, lineTable);
        setTableColumnName(res.getString(COLUMN3), 2, lineTable);
        linePsiListener.setResourceBundle(res);
        lineLengthListener.setResourceBundle(res);

        pointControlPanel.setTextButton1(res.getString(ADD_WARM_EDGE));
        pointControlPanel.setTextButton2(res.getString(REMOVE_WARM_EDGE));
        setTableColumnName(res.getString(COLUMN1), 0, pointTable);
        setTableColumnName(res.getString(COLUMN4), 1, pointTable);
        setTableColumnName(res.getString(COLUMN5), 2, pointTable);
        pointChiListener.setResourceBundle(res);
        pointNListener.setResourceBundle(res);
    }

}
