/*
 * Extends the exhaust input panel with two extra exhaust type choices and adds a pressure-drop
 * combo box editor to column 1 of both the exhausts table and the openings table. Each combo
 * editor is wired to a CellEditActionComposite that first applies the chosen value and then reruns
 * the related design-rate calculations. The table overrides must already have created both editors
 * when connectActionListeners runs, because the composites attach to those editors.
 * disconnectToAPI releases both composites after the superclass cleanup.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.ventilation.EditExhaustDeltaPAction;
import com.talmerex.epb.actions.ventilation.EditOpeningDeltaPAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class NR_ExhaustInputView extends ExhaustInputView
{
    protected static final String EXHAUST_CHOISE4 = "combo.ventilation.exhaust.choise4"; //$NON-NLS-1$

    protected static final String EXHAUST_CHOISE5 = "combo.ventilation.exhaust.choise5"; //$NON-NLS-1$

    protected static final String DELTA_P_10 = "combo.ventilation.deltap.choise2"; //$NON-NLS-1$

    protected JComboBox deltaPValuesExhaust;

    protected MyTableCellEditor exhaustGrateDeltaPEditor;

    protected JComboBox deltaPValuesOpening;

    protected MyTableCellEditor openingDeltaPEditor;

    protected EditExhaustDeltaPAction editExhaustGrateDeltaPAction;

    protected EditOpeningDeltaPAction editOpeningDeltaPAction;

    protected EditDoubleTableValueAction editOpeningSectionAction;

    protected CellEditActionComposite editExhaustGrateDeltaPActionComposite;

    protected CellEditActionComposite editOpeningDeltaPActionComposite;

    public NR_ExhaustInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void makeExhaustTypeInput()
    {
        // After the superclass step, exhaustMapping must be usable. The two transfer-opening types
        // are then mapped, and exhaustType is reassigned to a combo over ExhaustType.validChoises.
        super.makeExhaustTypeInput();

        exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE4,
                ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE);
        exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE5,
                ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);

        exhaustType = new DComboBox(ExhaustType.validChoises);
        exhaustType.setRenderer(new MyListCellRenderer(exhaustMapping));
        exhaustType.setPreferredSize(Lab09);

    }

    @Override
    protected JTable makeExhaustsTable()
    {
        super.makeExhaustsTable();

        // Marks columns 2, 3, 5 and 6 as read-only. Column 1 stays editable because it gets the
        // pressure-drop combo below.
        exhaustsTableModel.setUneditableColumns(new Integer[] { Integer.valueOf(2),
                Integer.valueOf(3), Integer.valueOf(5), Integer.valueOf(6) });

        deltaPValuesExhaust = new DComboBox(Pa.validChoises);
        // Adds the PA_10 display entry to deltaPMapping, the same mapping object that the openings
        // combo is given in makeOpeningsTable.
        deltaPMapping.addDisplayOptionMapping(res.getString(DELTA_P_10), Pa.PA_10);
        deltaPValuesExhaust.setRenderer(new MyListCellRenderer(deltaPMapping));

        // Installs the combo as the editor of column 1, which is also the column index passed to
        // EditExhaustDeltaPAction.
        exhaustGrateDeltaPEditor = new MyTableCellEditor(deltaPValuesExhaust);
        setTableCellEditor(exhaustGrateDeltaPEditor, 1, exhaustsTable);

        return exhaustsTable;
    }

    @Override
    protected JTable makeOpeningsTable()
    {
        super.makeOpeningsTable();

        // In the openings table only column 3 is read-only, and column 1 gets its own combo
        // editor.
        openingsTableModel.setUneditableColumns(new Integer[] { Integer.valueOf(3) });

        deltaPValuesOpening = new DComboBox(Pa.validChoises);
        deltaPValuesOpening.setRenderer(new MyListCellRenderer(deltaPMapping));

        openingDeltaPEditor = new MyTableCellEditor(deltaPValuesOpening);
        setTableCellEditor(openingDeltaPEditor, 1, openingsTable);

        return openingsTable;
    }

    @Override
    protected void connectActionListeners()
    {
        // The superclass must provide the calculate actions reused below. This step also needs
        // exhaustGrateDeltaPEditor and openingDeltaPEditor, which the table overrides create.
        super.connectActionListeners();

        // Edits column 1 of the exhausts table. The composite then reruns the grate design rate
        // and the overall exhaust design rate, and that second action object is shared with the
        // openings composite.
        editExhaustGrateDeltaPAction = new EditExhaustDeltaPAction(parent, res, exhaustsTable,
                exhaustGrateDeltaPEditor, 1);
        editExhaustGrateDeltaPActionComposite = new CellEditActionComposite();
        editExhaustGrateDeltaPActionComposite.addAction(editExhaustGrateDeltaPAction);
        editExhaustGrateDeltaPActionComposite.addAction(calculateExhaustGrateDesignRateAction);
        editExhaustGrateDeltaPActionComposite.addAction(calculateExhuastDesignRateAction);

        exhaustGrateDeltaPEditor.addCellEditorListener(editExhaustGrateDeltaPActionComposite);
        // Listening on the editor's component lets the composite react when the combo loses focus,
        // as well as on cell editor events.
        exhaustGrateDeltaPEditor.getComponent().addFocusListener(
                editExhaustGrateDeltaPActionComposite);

        // Follows the same pattern for the openings table, except that the transfer-opening design
        // rate is recalculated instead of the grate rate.
        editOpeningDeltaPAction = new EditOpeningDeltaPAction(parent, res, openingsTable,
                openingDeltaPEditor, 1);
        editOpeningDeltaPActionComposite = new CellEditActionComposite();
        editOpeningDeltaPActionComposite.addAction(editOpeningDeltaPAction);
        editOpeningDeltaPActionComposite.addAction(calculateExhaustTODesignRateAction);
        editOpeningDeltaPActionComposite.addAction(calculateExhuastDesignRateAction);

        openingDeltaPEditor.addCellEditorListener(editOpeningDeltaPActionComposite);
        openingDeltaPEditor.getComponent().addFocusListener(editOpeningDeltaPActionComposite);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        // The superclass cleanup runs first, then the two composites this subclass added are
        // disconnected.
        editExhaustGrateDeltaPActionComposite.disconnect();
        editOpeningDeltaPActionComposite.disconnect();
    }

}
