/*
 * Base for actions that hold a list of child actions and pass the status reporter, target API,
 * focus events and disconnect on to each child in insertion order.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.FocusEvent;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class CompositeAction extends DefaultViewAction {

	public CompositeAction() {
    // A composite is built without a resource bundle of its own.
    super(null);
  }
	
	public void setStatusReporter(StatusReporter statusReporter) {
    for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      DefaultViewAction action = (DefaultViewAction)actionIterator.next();
      action.setStatusReporter(statusReporter);
    }
  }

  /**
   * Raw list shared with subclasses. Each method here casts every entry to DefaultViewAction, so
   * any other kind of entry throws ClassCastException, while an empty list makes each call a
   * no-op.
   */
  protected LinkedList actions = new LinkedList();
  
  public void setTargetAPI(ApplicationAPI api) {
    for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      DefaultViewAction action = (DefaultViewAction)actionIterator.next();
      action.setTargetAPI(api);
    }
  }
  
  public void focusGained(FocusEvent evt) {
    for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      DefaultViewAction action = (DefaultViewAction)actionIterator.next();
      action.focusGained(evt);
    }
  }
  
  public void focusLost(FocusEvent evt) {
    for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      DefaultViewAction action = (DefaultViewAction)actionIterator.next();
      action.focusLost(evt);
    }
  }

  public void disconnect() {
    for(Iterator actionIterator = actions.iterator(); actionIterator.hasNext(); ) {
      DefaultViewAction action = (DefaultViewAction)actionIterator.next();
      action.disconnect();
    }
  }
}
