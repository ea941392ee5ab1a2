/*
 * Contract for instructions that are bound to a form and aspect, then executed against a form.
 */
package com.talmerex.epb.forms;

public interface ILookupInstruction
{
  void release();
  void initiate(Form form, String aspect);
  Object execute(Form form);
  Object getValue();
  void setValue(Object value);
}
