/*
 * Broadcasts cell-editor stop and cancel events to every registered listener in the order they
 * were added.
 */
package com.talmerex.epb.actions;

import java.util.Iterator;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class CellEditActionComposite extends CompositeAction 
                                     implements CellEditorListener {

	/**
	 * Added entries go into the inherited list, whose other methods cast each entry to
	 * DefaultViewAction, so listeners added here must be such actions too.
	 */
	public void addAction(CellEditorListener action) {
		actions.add(action);
	}
	
	public void editingCanceled(ChangeEvent evt) {
		for(Iterator actionsIterator = actions.iterator(); actionsIterator.hasNext(); ) {
      CellEditorListener action = (CellEditorListener)actionsIterator.next();
      action.editingCanceled(evt);
    }
	}

	public void editingStopped(ChangeEvent evt) {
		for(Iterator actionsIterator = actions.iterator(); actionsIterator.hasNext(); ) {
      CellEditorListener action = (CellEditorListener)actionsIterator.next();
      action.editingStopped(evt);
    }
	}
}
