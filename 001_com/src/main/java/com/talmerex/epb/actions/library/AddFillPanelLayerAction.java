/*
 * Appends a layer to a fill-panel library item by casting the held target to FillPanelLibItemAPI
 * and calling addLayer, logging any constraint failure.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddFillPanelLayerAction extends DefaultViewAction implements ActionListener
{
   public static Logger logger = Logger.getLogger(   AddFillPanelLayerAction.class.getName()   );

	public AddFillPanelLayerAction(ResourceBundle res)
   {
		   super(res);
   }

	@Override
	public void actionPerformed(ActionEvent evt)
   {
		   // The target must be a FillPanelLibItemAPI when the action fires, or the cast throws
		   // ClassCastException, which is not caught.
		   try
         {
			   ((FillPanelLibItemAPI)target).addLayer();
         }
		   catch (ConstraintFailedException e)
         {
			   logger.error("", e);
         }
   }
}
