/*
 * Shows the option-mapped display text of one form aspect in a JLabel, optionally preceded by a
 * fixed prefix. Connecting refreshes the label at once through a synthetic update event, and later
 * update events for the same aspect read the form again and rewrite the label.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Subject;

import javax.swing.JLabel;

public class OptionMappingAspectAdaptor extends DefaultObserver{

  private JLabel label;
  private DisplayOptionMapping mapping;
  private String aspect;
  private String prefix;


  public OptionMappingAspectAdaptor(JLabel label, DisplayOptionMapping mapping,
                                    String aspect){
    super(aspect);
    // With the default empty prefix the label shows only the display text.
    prefix = "";
    this.aspect = aspect;
    this.mapping = mapping;
    this.label = label;
  }
  public OptionMappingAspectAdaptor(JLabel label, DisplayOptionMapping mapping,
                                    String aspect, String prefix){
    this(label, mapping, aspect);
    this.prefix = prefix;
  }

  protected void onConnect(Subject source){
    refresh(aspect, source);
  }

  private void refresh(String aspect, Subject source){
    AspectUpdatedEvent e = new AspectUpdatedEvent(aspect, source);
    catchAspectUpdatedEvent(e);
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent e){
    if(!aspect.equals(e.getAspect())){
      return;
    }
    Form f = (Form)e.getSource();
    Object value = f.getElement(aspect);
    String optionText = "";

    // The raw value, which may be null, goes straight to the mapping, and the mapping chooses the
    // localized text.
    optionText = mapping.getLocalizedDisplay(value);

    // For example, the prefix "Type: " and the display text "Wall" give the label "Type: Wall".
    label.setText(prefix + optionText);

  }

  public void connect(Subject source, Subject other){}
}
