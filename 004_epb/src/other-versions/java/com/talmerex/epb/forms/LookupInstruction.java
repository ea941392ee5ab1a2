/*
 * Base for lookup instructions that are tied to one form and aspect and act as observers. Each
 * added, cleared or removed event makes the form touch that aspect. initiate must run before any
 * event arrives, because the handlers use the stored form. Subclasses supply execute, getValue,
 * setValue and release.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Vector;

public abstract class LookupInstruction  implements ILookupInstruction,Observer
{
  public LookupInstruction()
  {}

  public void initiate(Form form, String aspect)
  {
    // The form and aspect are stored here and are read by every event handler below.
    this.form = form;
    this.aspect = aspect;
  }

  /**
   * Names are appended to a Vector, so the same aspect can be added twice; hasDependingAspect
   * checks membership with equals.
   */
  public void addDependingAspect(String aspect)
  {
    dependingAspects.add(aspect);
  }

  protected boolean hasDependingAspect(String aspect)
  {
    return dependingAspects.contains(aspect);
  }

  /**
   * Returns false for any aspect.
   */
  public boolean observesAspect(String aspect)
  {

    return false;
  }

  /**
   * The handler ignores the event's contents and only touches the stored aspect; the cleared and
   * removed handlers below do the same.
   */
  public void catchAspectAddedEvent(AspectAddedEvent event)
  {
    form.touch(aspect);
  }

  public void catchAspectClearedEvent(AspectClearedEvent event)
  {
    form.touch(aspect);
  }

  public void catchAspectRemovedEvent(AspectRemovedEvent event)
  {
    form.touch(aspect);
  }

  
  /**
   * The connect and disconnect methods do nothing here.
   */
  public void disconnect(Subject subject)
  {
  }

  public void connect(Subject subject)
  {
  }
  
  public void disconnect()
  {
  }
  
  protected Form form;
  protected String aspect;
  protected Vector dependingAspects = new Vector();
}
