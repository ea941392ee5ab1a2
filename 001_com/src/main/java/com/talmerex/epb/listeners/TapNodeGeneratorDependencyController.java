/*
 * Watches the "generator" element of a form and tells its adaptor which kind of generator applies.
 * The kinds are an external heat supply library item, electric resistance or heat pump, a
 * collective sanitary warm water form, and otherwise an internal generator. initiate runs the same
 * evaluation against the current subject.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.TapWaterGenerator;

public class TapNodeGeneratorDependencyController extends DependencyController{

    private TapNodeGeneratorDependencyAdaptor adaptor;

    public TapNodeGeneratorDependencyController(TapNodeGeneratorDependencyAdaptor adaptor)
    {
        // Declares the aspect this controller reacts to; it is the same key read in
        // evalDependency.
        super.registerAspect("generator");
        this.adaptor = adaptor;
    }


    public void evalDependency(Form data)
    {
        Object generator = data.getElement("generator");
        if(generator instanceof ExternalHeatsupplyLibraryItemForm)
        {
            adaptor.adaptToExternalGenratorState();
        }
        else if(generator == TapWaterGenerator.ELECTRIC_RESISTANCE | generator == TapWaterGenerator.HEATPUMP)
        {
            // Both comparisons are by identity against the TapWaterGenerator constants.
            adaptor.adaptToInternalElectricitySate();
        }
        else if(generator instanceof CollectiveSystemSanitaryWarmWaterForm)
        {
            adaptor.adaptToSWW();
        }
        else
        {
            // Any other value, including null, is treated as an internal generator.
            adaptor.adaptToInternalGeneratorState();
        }
    }

  @Override
  public void initiate()
  {
    // Assumes the observed subject is a Form; anything else throws ClassCastException here.
    evalDependency((Form)subject);
  }
}
