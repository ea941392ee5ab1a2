/*
 * Keeps a TapNode model object in step with the tap node form it extends. The model is built on
 * the first getADT call and then patched field by field as the form reports aspect updates. The
 * form's "type" element picks a Bath or Sink model, and its "connected", "generator" and "fuel"
 * elements become a circulation line, a generator object and a fuel setting bean. Plain values are
 * copied by ADTManagerTools.updateValue under setter-like aspect names. Each built node is
 * registered with the TapWaterSystem of the parent TapSystemADTManager, and a type change swaps
 * the old node in that system for a new one.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ExternalHeatBasedTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.NullCirculationLine;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class TapNodeADTManager extends TapNodeForm implements Observer {

    /**
     * Transient, so it is rebuilt from the form elements by getADT rather than kept with the form.
     * It stays null until create runs with a type of BATH or SINK.
     */
    private transient TapNode adt;

    public TapNodeADTManager() {
        this(null, null);
    }

    public TapNodeADTManager(String name, Form parent) {
        super(name, parent);
    }

    /**
     * Builds the model on first use. If the type element is neither BATH nor SINK, adt stays null
     * and every later call tries create again.
     */
    public TapNode getADT() {
        if (adt == null)
            create();
        return adt;
    }

    @Override
    public void notify(AspectUpdatedEvent event) {
        if (getADT() != null)
            event.accept(this);
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // A new type needs a new model class, so the old node is first taken out of the parent
        // system. create then builds the replacement and adds it back through updateParent.
        if (event.getAspect().equals("type")) {
            TapSystemADTManager parent = (TapSystemADTManager) getElement("parent");
            TapWaterSystem parentSystem = parent.getADT();
            if (parentSystem != null) {
                parentSystem.removeTapNode(adt);
            }
            create();
        } else if (event.getAspect().equals("setName")) {
            ADTManagerTools.updateValue("setName", adt, this);
        } else if (event.getAspect().equals("setTubeLengthKnown")) {
            ADTManagerTools.updateValue("setTubeLengthKnown", adt, this);
        } else if (event.getAspect().equals("setTubeLengthInMeters")) {
            ADTManagerTools.updateValue("setTubeLengthInMeters", adt, this);
        } else if (event.getAspect().equals("connected")) {
            updateCircLine();
        } else if (event.getAspect().equals("generator")) {
            updateGenerator();
        } else if (event.getAspect().equals("fuel")) {
            updateFuel();
        } else if (event.getAspect().equals("setHeatStorage")) {
            ADTManagerTools.updateValue("setHeatStorage", adt, this);
        } else if (event.getAspect().equals("setConnectedToTSE")) {
            ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
        } else if (event.getAspect().equals("setIs_reductionfactor_default")) {
            ADTManagerTools.updateValue("setIs_reductionfactor_default", adt, this);
        } else if (event.getAspect().equals("set_reductionfactor")) {
            ADTManagerTools.updateValue("set_reductionfactor", adt, this);
        } else if (event.getAspect().equals("setDouche")) {
            ADTManagerTools.updateValue("setDouche", adt, this);
        } else if (event.getAspect().equals("set_reductionfactor_gross")) {
            ADTManagerTools.updateValue("set_reductionfactor_gross", adt, this);
        }
    }

    /**
     * Order matters here. updateType must run first because every later step writes into adt.
     * updateGenerator must come before updateFuel because the fuel step checks the generator.
     * updateParent runs last so the system receives a fully filled node. If no model was made,
     * nothing else is touched.
     */
    private void create() {
        updateType();
        if (adt != null) {
            ADTManagerTools.updateValue("setName", adt, this);
            ADTManagerTools.updateValue("setTubeLengthKnown", adt, this);
            ADTManagerTools.updateValue("setTubeLengthInMeters", adt, this);
            ADTManagerTools.updateValue("setHeatStorage", adt, this);
            ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
            ADTManagerTools.updateValue("setIs_reductionfactor_default", adt, this);
            ADTManagerTools.updateValue("set_reductionfactor", adt, this);
            ADTManagerTools.updateValue("set_reductionfactor_gross", adt, this);
            ADTManagerTools.updateValue("setDouche", adt, this);
            updateCircLine();
            updateGenerator();
            updateFuel();
            updateParent();
        }
    }

    /**
     * Picks the model subclass by comparing the type enum by identity. Any other value, null
     * included, leaves adt as it was.
     */
    private void updateType() {
        Object value = getElement("type");
        if (value == TapNodeType.BATH) {
            adt = new Bath();
        } else if (value == TapNodeType.SINK) {
            adt = new Sink();
        }
    }

    /**
     * A null "connected" element gives the node a NullCirculationLine instead of null, so after
     * this runs the model holds some line object.
     */
    private void updateCircLine() {
        Object value = getElement("connected");
        if (value != null) {
            CirculationLineADTManager circlineMan = (CirculationLineADTManager) value;
            CirculationLine line = circlineMan.getADT();
            adt.setCircLine(line);
        } else {
            adt.setCircLine(new NullCirculationLine());
        }
    }

    /**
     * The three enum values give fixed generator classes, for example HEATPUMP yields an
     * ElectricPumpTapWaterGenerator. A library form or collective system form instead supplies a
     * linked model through its manager's getADT. An unmatched value keeps the previous generator.
     * Fuel is reapplied afterwards because whether a fuel applies depends on the generator just
     * set.
     */
    private void updateGenerator() {
        Object value = getElement("generator");
        if (value == TapWaterGenerator.COMBUSTION) {
            adt.setGenerator(new ConbustionTapWaterGenerator());
        } else if (value == TapWaterGenerator.ELECTRIC_RESISTANCE) {
            adt.setGenerator(new ElectricResistenceTapWaterGenerator());
        } else if (value == TapWaterGenerator.HEATPUMP) {
            adt.setGenerator(new ElectricPumpTapWaterGenerator());
        } else if (value instanceof ExternalHeatsupplyLibraryItemForm) {
            ExternalHeatsupplyADTManager extHeatSupplyForm = (ExternalHeatsupplyADTManager) value;
            ExternalHeatSupply extHeatSupply = extHeatSupplyForm.getADT();
            ExternalHeatBasedTapWaterGenerator generator = new ExternalHeatBasedTapWaterGenerator();
            generator.setHeatsupply(extHeatSupply);
            adt.setGenerator(generator);
        } else if (value instanceof CollectiveSystemSanitaryWarmWaterForm) {
            CollectiveSystemSanitaryWarmWaterADTManager swwForm = (CollectiveSystemSanitaryWarmWaterADTManager) value;
            CollectiveSystemSanitairWarmWaterGenerator generator = new CollectiveSystemSanitairWarmWaterGenerator(swwForm.getADT());
            adt.setGenerator(generator);
        }
        updateFuel();
    }

    /**
     * Fuel settings come from named Spring beans, one per listed Fuel value. A fuel value not
     * listed, or null, leaves the current fuel unchanged, and nothing happens while the node has
     * no generator.
     */
    private void updateFuel() {
        // External heat supply generators carry no fuel of their own
        if (adt.getGenerator() != null && !(adt.getGenerator() instanceof ExternalHeatBasedTapWaterGenerator)) {
            Object value = getElement("fuel");
            if (value == Fuel.BUTANE) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane"));
            } else if (value == Fuel.COALS) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals"));
            } else if (value == Fuel.GAS) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas"));
            } else if (value == Fuel.LPG) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg"));
            } else if (value == Fuel.OIL) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil"));
            } else if (value == Fuel.PROPANE) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane"));
            } else if (value == Fuel.ELECTRICITY) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity"));
            } else if (value == Fuel.WOOD) {
                adt.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood"));
            }
        }
    }

    /**
     * The node is added only when the parent system's model exists. The parent element is cast to
     * TapSystemADTManager.
     */
    private void updateParent() {
        TapSystemADTManager parent = (TapSystemADTManager) getElement("parent");
        TapWaterSystem parentSystem = parent.getADT();
        if (parentSystem != null) {
            parentSystem.addTapNode(adt);
        }
    }

    /**
     * The Observer wiring methods do nothing, and observesAspect reports no aspects. Events are
     * handled only through notify and the catch methods.
     */
    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }

    @Override
    public boolean observesAspect(String aspect) {
        return false;
    }

    /**
     * After the form's own teardown, the model is detached from its circulation line. A node that
     * was never built is skipped.
     */
    @Override
    public void destruct() {
        super.destruct();
        if (adt != null) {
            adt.disconnectFromCirculationLine();
        }
    }
}
