/*
 * Mirrors one aspect of a Form into a Swing text Document: on connect it pushes the current value,
 * on each matching update it replaces the document text, and on disconnect it empties the
 * document. Only the form-to-document direction is handled here.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class TextFieldAspectAdaptor extends DefaultObserver {

  private Document d;
  private String aspect;

  public TextFieldAspectAdaptor(Document d, String aspect) {
    super(aspect);
    this.aspect = aspect;
    this.d = d;
  }

  protected void onConnect(Subject subject) {
    fireAspectUpdated(aspect, subject);
  }

  /**
   * Builds an event as if the subject had announced the aspect, so connecting reuses the update
   * path.
   */
  private void fireAspectUpdated(String aspect, Subject subject) {
    final AspectUpdatedEvent event = new AspectUpdatedEvent(aspect, subject);
    catchAspectUpdatedEvent(event);
  }

  protected void onDisconnect(Subject subject) {
    if (subject != null) {
      try {
        d.remove(0, d.getLength());
      }
      catch (BadLocationException err) {
        err.printStackTrace();
      }
    }
  }

  /**
   * A null element shows as empty text. The document is rewritten only when its text differs,
   * which avoids a remove and insert when the value already matches what is shown. The event
   * source is cast to Form, so other sources throw ClassCastException.
   */
  public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
    if (aspect.equals(event.getAspect())) {
      Form subject = (Form)event.getSource();
      Object value = subject.getElement(aspect);
      String text = "";
      if (value != null) {
        text = value.toString();
      }
      try {
        if (!text.equals(d.getText(0, d.getLength()))) {
          d.remove(0, d.getLength());
          d.insertString(0, text, null);
        }
      }
      catch (BadLocationException err) {err.printStackTrace();}
    }
  }

  public void connect(Subject subject, Subject oldSubject) {
    // do nothing
  }

}
