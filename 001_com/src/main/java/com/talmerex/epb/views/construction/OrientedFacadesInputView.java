/*
 * Builds a four-column facades table (name, adjacent space, orientation, slope) on top of the
 * inherited facades view and wires an orientation edit action to the orientation column.
 * addOrientationColumn creates the column editor, and connectOrientationAction later attaches the
 * action to that same editor, so the table must be built before the listeners are connected.
 * setStatusReporter and disconnectToAPI both reach the orientation action, which exists only once
 * connectActionListeners has run.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.construction.EditFacadeOrientationAction;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import javax.swing.JFrame;
import javax.swing.JTable;

public class OrientedFacadesInputView
    extends FacadesInputView
{
    protected static final String FACADE_ORIENTATION = "table.facade.column3";

    protected MyTableCellEditor orientationColumnEditor;

    // Action Attributes
    protected EditFacadeOrientationAction editFacadeOrientationAction;



    /*-------------------- Constructors --------------------*/

    public OrientedFacadesInputView(JFrame parent)
    {
        super(parent);
    }

	protected JTable makeFacadesTable()
	{
        facadesTable = new DTable();
        // Four columns; the indexes 0 to 3 passed below and the widths in setLayoutFacadesTable
        // assume this count.
        facadesTableModel = new ApplicationTableModel(4);
        facadesTable.setModel(facadesTableModel);

        addNameColumn(facadesTable, 0);
        addAdjacentSpaceColumn(facadesTable, 1);
        addOrientationColumn(facadesTable, 2);
        addSlopeColumn(facadesTable, 3);

        setLayoutFacadesTable(facadesTable);
        return facadesTable;
    }



    protected void addOrientationColumn(JTable table, int column)
    {
        // Kept in a field because connectOrientationAction registers the orientation action on
        // this same editor.
        orientationColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(orientationColumnEditor, column, table);
        setTableColumnName(res.getString(FACADE_ORIENTATION), column, table);
    }

    protected void setLayoutFacadesTable(JTable facadesTable)
    {
        // The widths add up to 576 (160 + 224 + 96 + 96).
        facadesTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        facadesTable.getColumnModel().getColumn(1).setPreferredWidth(224);
        facadesTable.getColumnModel().getColumn(2).setPreferredWidth(96);
        facadesTable.getColumnModel().getColumn(3).setPreferredWidth(96);
        facadesTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576);
    }



    protected void connectActionListeners()
    {
        // Column 1, the adjacent space, gets no edit action here; indexes 0, 2 and 3 match the
        // columns built in makeFacadesTable.
        connectAddFacadeAction();
        connectRemoveFacadeAction();
        connectNameAction(0);
        connectOrientationAction(2);
        connectSlopeAction(3);
	}

    protected void connectOrientationAction(int column)
    {
        // The action is registered both as a cell editor listener and as a focus listener on the
        // editor's text field, so it gets events from both sources.
        editFacadeOrientationAction =
            new EditFacadeOrientationAction(parent, res, facadesTable,
                orientationColumnEditor, column);
        orientationColumnEditor.addCellEditorListener
            (editFacadeOrientationAction);
        orientationColumnEditor.getComponent().addFocusListener
            (editFacadeOrientationAction);
    }

    protected String[] getColumnAspects()
    {
        // Listed in the same order as the columns built in makeFacadesTable, so index 2 is the
        // orientation aspect.
        return new String [] {"setName",
                              "adjacentspace",
                              "setOrientationInDegrees",
                              "setSlopeInDegrees"};
    }



    /*-------------------- Concerns status reporting --------------------*/

    public void setStatusReporter(StatusReporter statusReporter)
    {
        super.setStatusReporter(statusReporter);
        editFacadeOrientationAction.setStatusReporter(statusReporter);
    }



    /*-------------------- Concerns communication with API --------------------*/

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        editFacadeOrientationAction.disconnect();
    }
}
