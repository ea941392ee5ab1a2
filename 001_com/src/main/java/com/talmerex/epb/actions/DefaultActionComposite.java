/*
 * Fans action, focus and item-change events out to every added listener in insertion order; a
 * listener added twice receives each event twice.
 */
package com.talmerex.epb.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventListener;
import java.util.Iterator;

public class DefaultActionComposite extends CompositeAction 
                                    implements ActionListener, FocusListener, ItemListener {

	/**
	 * Any EventListener is accepted, but each dispatch method casts to its own listener type, so
	 * an entry must implement every type it will be sent or that dispatch throws
	 * ClassCastException.
	 */
	public void addAction(EventListener action) {
		actions.add(action);
	}
	
	public void removeAction(EventListener action) {
		// LinkedList.remove drops only the first equal entry.
		actions.remove(action);
	}
	
	public void actionPerformed(ActionEvent evt) {
		// Listeners must not add or remove entries while being called, since the list iterator
		// then throws ConcurrentModificationException.
		for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      ActionListener action = (ActionListener)actionIterator.next();
      action.actionPerformed(evt);
    }
	}
	
	public void focusGained(FocusEvent evt) {
		for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      FocusListener action = (FocusListener)actionIterator.next();
      action.focusGained(evt);
    }		
	}

	public void focusLost(FocusEvent evt) {
		for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      FocusListener action = (FocusListener)actionIterator.next();
      action.focusLost(evt);
    }		
	}

	public void itemStateChanged(ItemEvent evt) {
	  for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      ItemListener action = (ItemListener)actionIterator.next();
      action.itemStateChanged(evt);
    }   
	}
}
