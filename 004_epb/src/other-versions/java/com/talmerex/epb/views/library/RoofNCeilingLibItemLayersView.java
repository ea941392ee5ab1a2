package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.AddRoofNCeilingLayerAction;

import javax.swing.JFrame;

/**
 * Layer view for roof and ceiling library items, created once through getInstance; its add and
 * remove handlers are built in initHandlers.
 */
public class RoofNCeilingLibItemLayersView extends LibItemLayersView
{
   // singleton instance object //
   private static RoofNCeilingLibItemLayersView instance;
   
   // constructor //
   // *********************************************************************************************************** //
   protected RoofNCeilingLibItemLayersView(final JFrame parent)
   {
      super(parent);
   }
   
   protected void initHandlers()
   {
      // Runs first, so the handler fields assigned below replace whatever the superclass put
      // there.
      super.initHandlers();
      firstApiConnector = new AddRoofNCeilingLayerAction(resourceBundle);
      // Each multicaster hands one button event to both its api connector and contextHelper.
      addAction = new ActionListenerMulticaster();
      addAction.addListener(firstApiConnector);
      addAction.addListener(contextHelper);
      secondApiConnector = new RemoveRowAction(resourceBundle, table);
      removeAction = new ActionListenerMulticaster();
      removeAction.addListener(secondApiConnector);
      removeAction.addListener(contextHelper);
   }
   
   // public methods //
   /**
    * returns a reference to the instance of this class, if there is no instance yet, one is created
    * @param anJFrame the parent frame
    * @return an instance of this class
    */
   public static RoofNCeilingLibItemLayersView getInstance(final JFrame anJFrame)
   {      
      if(instance==null)
         instance = new RoofNCeilingLibItemLayersView(anJFrame);
      return instance;
   }
}
