package com.talmerex.epb.forms;

/**
 * abstract form that provides the overwritten addValue method in order to check
 * whether a form needs to be destroyed.
 */
public abstract class ConnectionForm extends Form {
  protected String conditionAspect;

  public ConnectionForm() {
    this(null);
  }

  public ConnectionForm(Form parent) {
    super(null, parent);
  }

  @Override
  protected void addValue(String key, Object value) {
    // Compared by reference, not equals; a null value for that exact String instance destroys the
    // form instead of storing it.
    if (key == conditionAspect && value == null) {
      destruct();
    }
    else {
      super.addValue(key, value);
    }
  }
}
