/*
 * Turns two form properties, automatic artificial light and automatic daylight, into one of four
 * states and broadcasts it to every registered ArtifDaylightStateObserver. The constructor
 * registers both property names as aspects with the DependencyController base. evalDependency
 * reads the two properties from a Form, and refresh runs it again on the inherited subject cast to
 * Form.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.constants.HeatPumpKeys;
import com.talmerex.epb.constants.HeatingSystemKeys;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Vector;

public class ArtifDaylightStateNotifier extends DependencyController implements HeatingSystemKeys, HeatPumpKeys {
    
    /**
     * Holds ArtifDaylightStateObserver instances only, because evalDependency casts each entry.
     */
    private Vector observers = new Vector();

    public ArtifDaylightStateNotifier()
    {
        registerAspect("set_arti_all_auto");
         registerAspect("set_dayl_all_auto");
    }

    public void addObserver(ArtifDaylightStateObserver obs) {
        observers.add(obs);
    }

    /**
     * The four branches cover every combination of the two flags, so each call sends exactly one
     * callback to each observer, in insertion order. For example, artificial true and daylight
     * false calls adaptToArtifOnlyState on each observer.
     */
    public void evalDependency(Form form) {
        boolean artificial =  form.hasPropertySatisfied("set_arti_all_auto");
        boolean daylight =  form.hasPropertySatisfied("set_dayl_all_auto");

        if (artificial & daylight) {
            ArtifDaylightStateObserver aO;
            for (Object o : observers) {
                aO = (ArtifDaylightStateObserver) o;
                aO.adaptToArtifAndDaylState();
            }
        } else if (artificial & !daylight) {
            ArtifDaylightStateObserver aO;
            for (Object o : observers) {
                aO = (ArtifDaylightStateObserver) o;
                aO.adaptToArtifOnlyState();
            }
        } else if (daylight & !artificial) {
            ArtifDaylightStateObserver aO;
            for (Object o : observers) {
                aO = (ArtifDaylightStateObserver) o;
                aO.adaptToDaylOnlyState();
            }
        } else if (!daylight & !artificial) {
            ArtifDaylightStateObserver aO;
            for (Object o : observers) {
                aO = (ArtifDaylightStateObserver) o;
                aO.adaptToNoArtifAndNoDaylState();
            }
        }
    }

    public void refresh() {
        this.evalDependency((Form) subject);
    }

}
