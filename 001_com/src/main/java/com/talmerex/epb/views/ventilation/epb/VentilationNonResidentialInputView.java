/*
 * Adds a design supply rate field and a space-category switch to the ventilation input view.
 * connectAspectAdaptors binds the inlet flow input field to the get_q_supply_design_rmr aspect and
 * creates an observer of the category aspect. connectToAPI registers both with the API, and
 * disconnectToAPI releases them. When the category is SPECIAL, the observer puts the editable
 * inlet flow field into the layout and disables the outlet widgets and two tabs. Otherwise it
 * shows the inlet flow display and enables them again.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SpaceCategory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationNonResidentialInputView
    extends
    Hyg_VentilationInputView
{

  protected EnableAspectAdaptor enableAspectAdaptor;
  protected TextFieldAspectAdaptor supplyRateInputAA;

  protected VentilationNonResidentialInputView(JFrame parent)
  {
    super(parent);
  }

  @Override
  protected void connectAspectAdaptors()
  {
    super.connectAspectAdaptors();
    supplyRateInputAA =
        new TextFieldAspectAdaptor(designInletFlowInput.getTextFieldModel(),
            "get_q_supply_design_rmr");
    // Created here but idle until connectToAPI registers it. Its connect then applies the current
    // category straight away.
    enableAspectAdaptor = new EnableAspectAdaptor("category");
  }

  @Override
  protected void setLayoutManagerAndConstraints()
  {
    super.setLayoutManagerAndConstraints();
    // Nothing is placed at (1, 4, 1) here; the category observer adds designInletFlow or
    // designInletFlowInput there.
    GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(designInletFlowLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(2, 4, 1);
    add(designOutletFlowLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(3, 4, 1);
    add(designOutletFlow, gbc);
  }

  @Override
  public void connectToAPI(ApplicationAPI api)
  {
    super.connectToAPI(api);
    api.registerDataObserver(supplyRateInputAA);
    api.registerDataObserver(enableAspectAdaptor);
  }

  @Override
  public void disconnectToAPI()
  {
    super.disconnectToAPI();
    // Safe to call more than once, because the adaptor's disconnect does nothing once subject has
    // been cleared.
    enableAspectAdaptor.disconnect();
    supplyRateInputAA.disconnect();
  }

  /**
   * Swaps the inlet flow display for an input field and disables the
   * outlet related parts when the space category is special.
   */
  private class EnableAspectAdaptor implements Observer
  {

    /**
     * Set by connect and cleared by disconnect. It is cast to Form when an update is handled, so
     * it must be a Form.
     */
    private Subject subject;
    private String aspect;

    public EnableAspectAdaptor(String aspect)
    {
      this.aspect = aspect;
    }

    @Override
    public void connect(Subject subject)
    {
      this.subject = subject;
      subject.register(this);
      // Replays an update for the watched aspect so the layout matches the category already held
      // by the subject, without waiting for a change.
      initiateFrom(aspect, subject);
    }

    private void initiateFrom(String aspect, Subject subject)
    {
      catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }

    @Override
    public void disconnect()
    {
      if (subject != null)
      {
        subject.unregister(this);
        subject = null;
      }
    }

    @Override
    public void disconnect(Subject subject)
    {
      // Identity comparison: a request naming any other subject leaves this adaptor attached.
      if (subject == this.subject)
        disconnect();
    }

    @Override
    public void notify(AspectUpdatedEvent event)
    {
      event.accept(this);
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event)
    {
      // No action needed
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event)
    {
      // No action needed
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event)
    {
      // No action needed
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
    {
      if (aspect.equals(event.getAspect()))
      {
        GridBagConstraints gbc =
            ConstraintsFactory.createNewConstraints(1, 4, 1);
        // Compared by reference with SpaceCategory.SPECIAL. Any other value, including null, takes
        // the else branch.
        if (((Form) subject).getElement(aspect) == SpaceCategory.SPECIAL)
        {
          // Resolves to this inner class's setEnabled, not the panel's own, so the panel itself
          // stays enabled.
          setEnabled(false);
          // Removing a component that is not a child has no effect. So the swap works from either
          // state and leaves one inlet component in the slot.
          remove(designInletFlow);
          add(designInletFlowInput, gbc);
        } else
        {
          setEnabled(true);
          remove(designInletFlowInput);
          add(designInletFlow, gbc);
        }
        // Changing children at runtime needs revalidate and repaint before the new layout shows.
        revalidate();
        repaint();
      }
    }

    /**
     * Toggles tabs at indexes 1 and 2 together with the outlet widgets. avoidDisabledTabSelection
     * runs last, once the tabs have their new state.
     */
    public void setEnabled(boolean value)
    {
      ventilationTabbedPane.setEnabledAt(1, value);
      ventilationTabbedPane.setEnabledAt(2, value);
      designOutletFlowLabel.setEnabled(value);
      designOutletFlow.setEnabled(value);
      outletFlow.setEnabled(value);
      outletFlowLabel.setEnabled(value);
      avoidDisabledTabSelection();
    }

    @Override
    public boolean observesAspect(String aspect)
    {
      // True only for the exact aspect string given at construction.
      return this.aspect.equals(aspect);
    }

  }

}
