/*
 * Wraps the inherited add, remove and surface-edit space actions in composites, each paired with
 * one shared thermal capacity calculation. Because the three composites share the single
 * calcThermalCapacityAction instance, status reporting, API connection and disconnection each
 * handle it once, after the inherited handling.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.calculation.CalculateThermaCapacityAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JFrame;

/**
*   An EPU dependent composite that contains a list with the spaces. Adding,
*   removing and resizing a space also recalculates the thermal capacity.
*/
public class SpaceEPUInputView
    extends SpaceInputView
{
    // Action Attributes
    private CalculateThermaCapacityAction calcThermalCapacityAction;

    // Composite Actions
    protected DefaultActionComposite addSpaceComposite;
    protected DefaultActionComposite removeSpaceComposite;
    protected CellEditActionComposite editSpaceSurfaceComposite;


    /*-------------------- Constructors --------------------*/

    public SpaceEPUInputView(JFrame parent)
    {
        super(parent);
    }

    protected void connectActionListeners()
    {
        // The composites below read addSpaceAction, removeSpaceAction, editSpaceSurfaceAction and
        // surfaceColumnEditor, so the inherited setup runs first.
        super.connectActionListeners();

        calcThermalCapacityAction = new CalculateThermaCapacityAction(res);

        addSpaceComposite = new DefaultActionComposite();
        // Each composite adds the space action before the calculation action.
        addSpaceComposite.addAction(addSpaceAction);
        addSpaceComposite.addAction(calcThermalCapacityAction);
        tableControlPanel.addActionListenerButton1(addSpaceComposite);

        removeSpaceComposite = new DefaultActionComposite();
        removeSpaceComposite.addAction(removeSpaceAction);
        removeSpaceComposite.addAction(calcThermalCapacityAction);
        tableControlPanel.addActionListenerButton2(removeSpaceComposite);

        editSpaceSurfaceComposite = new CellEditActionComposite();
        editSpaceSurfaceComposite.addAction(editSpaceSurfaceAction);
        editSpaceSurfaceComposite.addAction(calcThermalCapacityAction);
        // Only the surface column editor gets a composite; other column edits do not trigger the
        // calculation here.
        surfaceColumnEditor.addCellEditorListener(editSpaceSurfaceComposite);

		// Button 3 of the table control panel gets a copy action on the spaces aspect.
		copySpaceAction = new CopyAction(parent, res, table, "spaces");
        tableControlPanel.addActionListenerButton3(copySpaceAction);
    }

    public void setStatusReporter(StatusReporter statusReporter)
    {
        super.setStatusReporter(statusReporter);
        // One call covers all three composites, because they share this action.
        calcThermalCapacityAction.setStatusReporter(statusReporter);
    }

    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        calcThermalCapacityAction.setTargetAPI(api);
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        calcThermalCapacityAction.disconnect();
	}
}
