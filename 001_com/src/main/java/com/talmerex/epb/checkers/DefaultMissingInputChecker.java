/*
 * Clears incompleteForms, lets the form accept this visitor, and returns that same list, which the
 * next call empties again.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class DefaultMissingInputChecker extends MissingInputChecker {

  public DefaultMissingInputChecker() {

  }

  @Override
  public Vector<Object> checkRequiredInput(Form form) {
    incompleteForms.clear();
    form.accept(this);
    return incompleteForms;
  }
}
