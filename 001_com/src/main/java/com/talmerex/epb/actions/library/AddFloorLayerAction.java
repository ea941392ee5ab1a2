/*
 * Appends a layer to a floor library item by casting the held target to FloorLibItemAPI and
 * calling addLayer, logging any constraint failure.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddFloorLayerAction extends DefaultViewAction implements ActionListener
{
   public static Logger logger = Logger.getLogger(   AddFloorLayerAction.class.getName()   );

	public AddFloorLayerAction(ResourceBundle res)
   {
		   super(res);
   }

	@Override
	public void actionPerformed(ActionEvent evt)
   {
		   // This depends on a FloorLibItemAPI being set as the target before the action fires;
		   // otherwise the cast fails with an uncaught ClassCastException.
		   try
         {
			   ((FloorLibItemAPI)target).addLayer();
         }
		   catch (ConstraintFailedException e)
         {
			   logger.error("", e);
         }
   }
}
