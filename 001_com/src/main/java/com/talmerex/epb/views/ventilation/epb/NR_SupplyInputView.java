/*
 * Extends the supply input panel with a supply type combo limited to SupplyType.validChoises_NR,
 * which has two extra transfer-opening display entries. It also adds pressure-drop combo box
 * editors to column 1 of both the supplies table and the openings table. Each editor feeds a
 * CellEditActionComposite that applies the chosen value and then reruns the grate or
 * transfer-opening design rate, followed by the overall supply design rate. Both editors must
 * exist before connectActionListeners runs.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.ventilation.EditGrateDeltaPAction;
import com.talmerex.epb.actions.ventilation.EditOpeningDeltaPAction;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class NR_SupplyInputView extends SupplyInputView
{
    protected static final String SUPPLY_CHOISE4 = "combo.ventilation.supply.choise4"; //$NON-NLS-1$

    protected static final String SUPPLY_CHOISE5 = "combo.ventilation.supply.choise5"; //$NON-NLS-1$

    protected static final String DELTA_P_10 = "combo.ventilation.deltap.choise2"; //$NON-NLS-1$

    protected JComboBox deltaPValuesSupply;

    protected MyTableCellEditor supplyGrateDeltaPEditor;

    protected JComboBox deltaPValuesOpening;

    protected MyTableCellEditor openingDeltaPEditor;

    protected EditGrateDeltaPAction editSupplyGrateDeltaPAction;

    protected EditOpeningDeltaPAction editOpeningDeltaPAction;

    protected CellEditActionComposite editSupplyGrateDeltaPActionComposite;

    protected CellEditActionComposite editOpeningDeltaPActionComposite;

    protected NR_SupplyInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void makeSupplyTypeInput()
    {
        super.makeSupplyTypeInput();

        // Reassigns supplyType after the superclass step. The two mappings below are added to the
        // same typeMapping object that this renderer was given.
        supplyType = new DComboBox(SupplyType.validChoises_NR);
        supplyType.setRenderer(new MyListCellRenderer(typeMapping));
        supplyType.setPreferredSize(Lab09);

        typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE4,
                SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);
        typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE5,
                SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY);
    }

    @Override
    protected JTable makeSuppliesTable()
    {
        super.makeSuppliesTable();

        // Marks column 3 as read-only, while column 1 receives the pressure-drop combo editor.
        suppliesTableModel.setUneditableColumns(new Integer[] { Integer.valueOf(3) });

        deltaPValuesSupply = new DComboBox(Pa.validChoises);
        // Adds the PA_10 display entry to deltaPMapping, and the openings combo below is given
        // that same mapping object.
        deltaPMapping.addDisplayOptionMapping(res.getString(DELTA_P_10), Pa.PA_10);
        deltaPValuesSupply.setRenderer(new MyListCellRenderer(deltaPMapping));

        supplyGrateDeltaPEditor = new MyTableCellEditor(deltaPValuesSupply);
        setTableCellEditor(supplyGrateDeltaPEditor, 1, suppliesTable);

        return suppliesTable;
    }

    @Override
    protected JTable makeOpeningsTable()
    {
        super.makeOpeningsTable();

        // The openings table gets the same treatment as the supplies table: column 3 is read-only
        // and column 1 gets a combo editor.
        openingsTableModel.setUneditableColumns(new Integer[] { Integer.valueOf(3) });

        deltaPValuesOpening = new DComboBox(Pa.validChoises);
        deltaPValuesOpening.setRenderer(new MyListCellRenderer(deltaPMapping));

        openingDeltaPEditor = new MyTableCellEditor(deltaPValuesOpening);
        setTableCellEditor(openingDeltaPEditor, 1, openingsTable);

        // Sets the header of column 1, the column that has the combo editor, from a resource key.
        setTableColumnName(res.getString("table.opening.column2"), 1, openingsTable);

        return openingsTable;
    }

    @Override
    protected void connectActionListeners()
    {
        // Needs the calculate actions from the superclass and the two editors created by the table
        // overrides.
        super.connectActionListeners();

        // Edits column 1 of the supplies table. The composite then recalculates the grate design
        // rate and the overall supply design rate.
        editSupplyGrateDeltaPAction = new EditGrateDeltaPAction(parent, res, suppliesTable,
                supplyGrateDeltaPEditor, 1);
        editSupplyGrateDeltaPActionComposite = new CellEditActionComposite();
        editSupplyGrateDeltaPActionComposite.addAction(editSupplyGrateDeltaPAction);
        editSupplyGrateDeltaPActionComposite.addAction(calculateSupplyGrateDesignRateAction);
        editSupplyGrateDeltaPActionComposite.addAction(calculateSupplyDesignRateAction);

        supplyGrateDeltaPEditor.addCellEditorListener(editSupplyGrateDeltaPActionComposite);
        // The focus listener on the editor component also triggers the composite when the combo
        // loses focus.
        supplyGrateDeltaPEditor.getComponent().addFocusListener(editSupplyGrateDeltaPActionComposite);

        // Handles the openings table the same way, recalculating the transfer-opening rate
        // instead. calculateSupplyDesignRateAction is shared by both composites.
        editOpeningDeltaPAction = new EditOpeningDeltaPAction(parent, res, openingsTable,
                openingDeltaPEditor, 1);
        editOpeningDeltaPActionComposite = new CellEditActionComposite();
        editOpeningDeltaPActionComposite.addAction(editOpeningDeltaPAction);
        editOpeningDeltaPActionComposite.addAction(calculateSuppluTODesignRateAction);
        editOpeningDeltaPActionComposite.addAction(calculateSupplyDesignRateAction);

        openingDeltaPEditor.addCellEditorListener(editOpeningDeltaPActionComposite);
        openingDeltaPEditor.getComponent().addFocusListener(editOpeningDeltaPActionComposite);
    }

}
