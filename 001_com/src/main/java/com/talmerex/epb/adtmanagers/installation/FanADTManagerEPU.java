/*
 * Keeps a FanEPU model object in step with the fan form this class extends. The model is built
 * lazily on the first getADT call. The "control" element picks the fan subclass; the fan is then
 * added to the parent volume's model, linked to each connected energy sector listed in
 * "esconnections" together with its airflow value, and given its installed power. The manager
 * registers itself on every connection form and turns aspect events into model changes. A control
 * change swaps the whole fan in the parent, connection edits add or drop sectors, and airflow
 * edits set per-sector values.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.BladeControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.ChokeControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.InletValveControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.NonControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.NumberOfRevolutionsControlableFanEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FanControl;

import java.util.Iterator;
import java.util.Vector;

/**
 * An extension of FanForm. Manages a FanEPU.
 * 
 * @see Observer
 */
public class FanADTManagerEPU extends FanForm implements Observer {

    /**
     * Transient, so it is not serialized; after Java deserialization it is null and the next
     * getADT call rebuilds it from the form.
     */
    private transient FanEPU adt;

    public FanADTManagerEPU() {
        this(null, null);
    }

    public FanADTManagerEPU(String name, Form parent) {
        super(name, parent);
    }

    /**
     * When "control" is unset, create leaves adt null, so this returns null and each later call
     * tries to build the model again.
     */
    public FanEPU getADT() {
        if (adt == null)
            create();
        return adt;
    }

    /**
     * Calling getADT here may itself build the model; events reach the catch methods only once a
     * model exists.
     */
    @Override
    public void notify(AspectUpdatedEvent event) {
        // If it is a form and the adt is not yet created, then ignore the event
        if (getADT() != null)
            event.accept(this);
    }

    // === OBSERVER METHODS (form handler) START ===
    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean observesAspect(String aspect) {
        return false;
    }

    /**
     * A new connection is applied to the model at once. Registering on it lets its later
     * "connected" and "set_V_seci_j" updates reach catchAspectUpdatedEvent.
     */
    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {
        if (event.getAspect().equals("esconnections")) {
            FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) event.getValue();
            updateConnection(connection);
            connection.register(this);
        }
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        // The sector is removed from the model only if the connection was marked connected, but
        // the manager unregisters in either case so the removed form stops notifying it.
        if (event.getAspect().equals("esconnections")) {
            Object value = event.getValue();
            if (value != null & value instanceof FanEnergySectorConnectionForm) {
                FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) value;
                boolean connected = (Boolean) connection.getElement("connected");
                if (connected) {
                    EnergySectorEPU esADT = ((EnergySectorADTManagerEPU) connection.getElement("energysector"))
                            .getADT();
                    adt.removeEnergySector(esADT);
                }
                connection.unregister(this);
            }
        }
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // The current fan is taken out of the parent before create replaces adt; otherwise the
        // parent would keep the old fan beside the new one. If "control" is null, adt keeps the
        // old object and create adds it back.
        if (event.getAspect().equals("control")) {
            EPUVolume parent = ((EPUVolumeADTManager) getElement("parent")).getADT();
            if (parent != null && adt != null)
                parent.removeFan(adt);
            create();
        } else if (event.getAspect().equals("connected")) {
            // The event source is the connection form whose flag changed, so it is re-applied as a
            // whole.
            updateConnection((FanEnergySectorConnectionForm) event.getSource());
        } else if (event.getAspect().equals("set_V_seci_j")) {
            // The airflow is read from the connection form itself, and nothing happens while it is
            // null.
            FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) event.getSource();
            Object value = connection.getElement("set_V_seci_j");
            if (value != null) {
                EnergySectorEPU esADT = ((EnergySectorADTManagerEPU) connection.getElement("energysector"))
                        .getADT();
                adt.set_V_seci_j(esADT, (Double) value);
            }
        } else if (event.getAspect().equals("set_P_instal_j")) {
            ADTManagerTools.updateValue("set_P_instal_j", adt, this);
        }
    }

    /* ### PRIVATE METHODS START ### */

    private void create() {
        // Control must run first because every later step uses adt; the remaining steps run only
        // if a subclass was chosen.
        updateControl();
        if (adt != null) {
            updateParent();
            updateEnergysectorConnections();

            ADTManagerTools.updateValue("set_P_instal_j", adt, this);
        }
    }

    /**
     * Each listed FanControl value maps to one fan subclass, for example CHOKE gives a
     * NumberOfRevolutionsControlableFanEPU; a value not listed leaves adt unchanged.
     */
    private void updateControl() {
        Object value = getElement("control");
        if (value != null) {
            FanControl control = (FanControl) value;
            if (control == FanControl.NONE)
                adt = new NonControlableFanEPU();
            else if (control == FanControl.SMOOR)
                adt = new ChokeControlableFanEPU();
            else if (control == FanControl.INLET)
                adt = new InletValveControlableFanEPU();
            else if (control == FanControl.BLADE)
                adt = new BladeControlableFanEPU();
            else if (control == FanControl.CHOKE)
                adt = new NumberOfRevolutionsControlableFanEPU();
        }
    }

    private void updateEnergysectorConnections() {
        // Each connection is applied and registered on, the same way an added one is handled in
        // catchAspectAddedEvent.
        Vector energysectorData = (Vector) getElement("esconnections");
        Iterator esDataIterator = energysectorData.iterator();
        while (esDataIterator.hasNext()) {
            FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) esDataIterator.next();
            updateConnection(connection);
            connection.register(this);
        }
    }

    /**
     * Example: connected is true, the sector has a model, and set_V_seci_j is 0.5, so the sector
     * is added and then set_V_seci_j(esADT, 0.5) is called. When connected is false the sector is
     * removed instead. A sector whose manager returns no model is skipped either way.
     */
    private void updateConnection(FanEnergySectorConnectionForm connection) {
        boolean connected = (Boolean) connection.getElement("connected");
        EnergySectorEPU esADT = ((EnergySectorADTManagerEPU) connection.getElement("energysector")).getADT();
        if (connected) {
            if (esADT != null) {
                adt.addEnergySector(esADT);

                Object airflowValue = connection.getElement("set_V_seci_j");
                if (airflowValue != null)
                    adt.set_V_seci_j(esADT, (Double) airflowValue);

            }
        } else {
            if (esADT != null)
                adt.removeEnergySector(esADT);

        }
    }

    /**
     * A parent volume without a model simply does not receive the fan.
     */
    private void updateParent() {
        EPUVolume parent = ((EPUVolumeADTManager) getElement("parent")).getADT();
        if (parent != null)
            parent.addFan(adt);
    }
}
