package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.util.Iterator;
import java.util.Vector;

/**
 * Instruction whose value is the element found by following a path of aspect names from its parent form. It
 * registers itself on every form along the path and recomputes its value when one of the path aspects is updated.
 * See LookupInstruction for further information.
 */
public class CopyInstruction extends LookupInstruction {
  /**
   * The path array is kept as given, not copied; copy() passes the same array on.
   */
  protected String[] path;
  protected Vector dependingForms;
  protected Object value;

  public CopyInstruction(String[] path) {
    this.path = path;
    dependingForms = new Vector();
    for (int pathIdx = 0; pathIdx < path.length; pathIdx++) {
      // Every path name becomes a depending aspect, so notify accepts an update of any of them.
      addDependingAspect(path[pathIdx]);
    }
  }

  public String[] getPath() {
    return path;
  }

  /**
   * for every form registered, this instruction is unregistered, then the dependingForms vector is cleared.
   */
  @Override
  public void release() {
    Iterator forms = dependingForms.iterator();
    while (forms.hasNext()) {
      Form form = (Form) forms.next();
      if (form != null) {
        form.unregister(this);
      }
    }
    dependingForms.clear();
  }

  /**
   * Registers this instruction for all forms which are being hit by the aspect names of the path, then sets the
   * value to the instruction result.
   * @param form
   * @param aspect
   */
  @Override
  public void initiate(Form form, String aspect) {
    super.initiate(form, aspect);
    initiate(form, 0);
    setValue(execute(form));
  }

  /**
   * Registers itself and if the aspect name of index pathIdx at element from should result in a new form, the process
   * is repeated.
   */
  private void initiate(Form form, int pathIdx) {
    if (form != null) {
      form.register(this);
      dependingForms.add(form);
      // Stops one step before the last name: the last element is only read, never registered. With
      // three names, the parent and the forms under the first two names are registered.
      if (pathIdx < path.length - 1) {
        Object element = form.getElement(path[pathIdx]);
        if (element instanceof Form) {
          initiate((Form) element, ++pathIdx);
        }
      }
    }
  }

  /**
   * An update of the value aspect is accepted only if it does not come from the parent; an update of a depending
   * aspect is always accepted.
   * @param event
   */
  @Override
  public void notify(AspectUpdatedEvent event) {
    if (updatesAuthorized(parent)) {
      if (event.getAspect().equals(valueAspect)) {
        if (event.getSource() != parent) {
          event.accept(this);
        }
      }
      else if (isDependingAspect(event.getAspect())) {
        event.accept(this);
      }
    }
  }

  /**
   * The event is simply caught by this instruction: 1. All currently registered sources are released 2. The
   * registration operation is carried out once more 3. The value is reset to the instruction result.
   */
  @Override
  public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
    // Release first: the forms on the path may have changed, and initiate adds to dependingForms
    // again, so without it old forms stay registered and the vector holds duplicates.
    release();
    initiate(parent, 0);
    setValue(execute(parent));
    parent.touch(valueAspect);
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public void setValue(Object value) {
    this.value = value;
  }

  /**
   * If the path is empty, the result is null. Otherwise the path is followed element after element; if any form on
   * the way is missing, execution stops with null. The last element is the result, no matter what type it is.
   * @param form
   * @return
   */
  @Override
  public Object execute(Form form) {
    // With no names, execute(form, 0) would read path[0] and throw ArrayIndexOutOfBoundsException.
    if (path.length <= 0) {
      return null;
    }
    else {
      return execute(form, 0);
    }
  }

  private Object execute(Form form, int pathIdx) {
    if (form == null) {
      return null;
    }
    else if (pathIdx + 1 == path.length) {
      return form.getElement(path[pathIdx]);
    }
    else {
      Object element = form.getElement(path[pathIdx]);
      if (element instanceof Form) {
        return execute((Form) element, ++pathIdx);
      }
      else {
        return null;
      }
    }
  }

  protected boolean updatesAuthorized(Form data) {
    return true;
  }

  /**
   * Returns a new instruction with the same path.
   * @return
   */
  public CopyInstruction copy() {
    // The new instruction shares the path array and has no registered forms and a null value until
    // initiate is called.
    return new CopyInstruction(path);
  }

  public Vector getDependingForms() {
    return dependingForms;
  }
}
