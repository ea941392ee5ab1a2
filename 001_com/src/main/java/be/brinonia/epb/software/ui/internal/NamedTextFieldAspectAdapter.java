/*
 * Binds a text field's document to an aspect through the base adaptor, and sets the field's
 * component name to the same aspect string.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;

import javax.swing.JTextField;

@Deprecated
public class NamedTextFieldAspectAdapter extends TextFieldAspectAdaptor {

  public NamedTextFieldAspectAdapter(JTextField textField, String aspect) {
    super(textField.getDocument(), aspect);
    textField.setName(aspect);
  }
}
