/*
 * Ventilation location form that keeps no opening of its own: its ADT comes from a
 * VentilationOpeningADTManagerEPW built with this form as the subject. That manager maps form
 * aspects such as flows, bypass and heat gaining system onto a VentilationZoneOpeningEPW, while
 * every observer callback here is left empty.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

/**
 * Custom VentilationLocationFormEPW that acts also as adtmanager for
 * VentilationZoneOpeningEPW.
 *
 */
public class VentilationLocationADTManagerEPW extends VentilationLocationFormEPW implements Observer {

    /**
     * the openings adt manager
     */
    private VentilationOpeningADTManagerEPW openingADTManager =
            new VentilationOpeningADTManagerEPW(this);

    /**
     * creates an empty form
     */
    public VentilationLocationADTManagerEPW() {
        this(null, null);
    }

    /**
     * Creates a new form of this type with a given name
     * using the given template.
     */
    public VentilationLocationADTManagerEPW(String i_name, Form i_template) {
        // The openingADTManager field initializer runs only after this super call returns, so the
        // superclass constructor cannot reach a manager yet.
        super(i_name, i_template);
    }

    public VentilationZoneOpeningEPW getADT() {
        // The cast holds because the manager's default creator is set up for
        // VentilationZoneOpeningEPW.
        return (VentilationZoneOpeningEPW) openingADTManager.getADT();
    }

    /**
     * Events are ignored here; aspect changes reach the opening through the manager's synch links
     * instead.
     */
    @Override
    public void notify(AspectUpdatedEvent i_event) {
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent e) {
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent e) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent e) {
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
    }

    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returning false declares interest in no aspect at all.
        return false;
    }
}
