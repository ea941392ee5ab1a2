package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateDefaultADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.constants.VentilationUnitKeys;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BypassType;

/**
 * ADT Manager for the VentilationZoneOpening ADT class.
 *
 *
 */
public class VentilationOpeningADTManagerEPW extends ADTManager implements VentilationUnitKeys {

    public VentilationOpeningADTManagerEPW() {
        this(null);
    }

    /**
     * VentilationLocationADTManagerEPW passes itself here as the subject.
     */
    public VentilationOpeningADTManagerEPW(Subject subject) {
        super(subject);
    }

    // -------------------------------------------------------------------------
    // IMPLEMENTATION OF ADTMANAGER METHODS
    // -------------------------------------------------------------------------
    /**
     * defines all synchronizers
     */
    @Override
    protected void defineSynchronizers() {
        // add a creator for a default adt
        setCreateADT(new CreateDefaultADT(VentilationZoneOpeningEPW.class, null, null,
                VZOPENING_TU));
    }

    /**
     * defines all aspect-links
     */
    @Override
    protected void defineLinks() {
        // inflow measured
        addSynchAspect("FLOW_IN_KNOWN", new SynchPrimitive(
                "setMeasurementInFlowKnown", VZOPENING_FU));

        // inflow authentic value
        addSynchAspect("FLOW_IN_CUSTOM", new SynchPrimitive(
                "setInFlow", VZOPENING_FU));

        // inflow default value
        addSynchAspect("FLOW_IN_DEFAULT", new SynchPrimitive(
                "setInFlow", VZOPENING_FU));

        // inleak measured
        addSynchAspect("LEAK_IN_KNOWN", new SynchPrimitive(
                "setMeasurementInLeakKnown", VZOPENING_FU));

        // inleak authentic value
        addSynchAspect("LEAK_IN", new SynchPrimitive(
                "setInLeak", VZOPENING_FU));

        // nominal flow
        addSynchAspect("NOM_FLOW_IN", new SynchPrimitive(
                "setInNomFlow", VZOPENING_FU));

        // outflow measured
        addSynchAspect("FLOW_OUT_KNOWN", new SynchPrimitive(
                "setMeasurementOutFlowKnown", VZOPENING_FU));

        // outflow authentic value
        addSynchAspect("FLOW_OUT_CUSTOM", new SynchPrimitive(
                "setOutFlow", VZOPENING_FU));

        // outflow default value
        addSynchAspect("FLOW_OUT_DEFAULT", new SynchPrimitive(
                "setOutFlow", VZOPENING_FU));

        // outleak measured
        addSynchAspect("LEAK_OUT_KNOWN", new SynchPrimitive(
                "setMeasurementOutLeakKnown", VZOPENING_FU));

        // outleak authentic value
        addSynchAspect("LEAK_OUT", new SynchPrimitive(
                "setOutLeak", VZOPENING_FU));

        // outlet nominal flow
        addSynchAspect("NOM_OUT_FLOW", new SynchPrimitive(
                "setOutNomFlow", VZOPENING_FU));


        // continued evaluation flags
        addSynchAspect("setContinuedEvaluationSupply", new SynchPrimitive(
                "setContinuedEvaluationSupply", VZOPENING_FU));
        // From here on the aspect names are the setter names themselves, not upper-case keys.
        addSynchAspect("setContinuedEvaluationExhaust", new SynchPrimitive(
                "setContinuedEvaluationExhaust", VZOPENING_FU));

        // thermal efficiency
        addSynchAspect("setThermalEfficieny", new SynchPrimitive(
                "setThermalEfficieny", VZOPENING_FU));

        // heat gaining system
        addSynchAspect("heatgainingsystem", new SynchHeatgainSystem(VZOPENING_FU));

        // bypass type
        addSynchAspect("bypass", new SynchBypass("setBypassPresent", VZOPENING_FU));
    }

    /**
     * defines update constraints
     */
    @Override
    protected void defineUpdateConstraints() {
        // create the grid
        EventUpdateConstraintGrid grid =
                new EventUpdateConstraintGrid(2);

        // function units
        grid.addConstraint(null, VZOPENING_TU);
        // The grid has two entries. The creator is tied to VZOPENING_TU with no class, and every
        // link above is tied to VZOPENING_FU.
        grid.addConstraint(VentilationZoneOpeningEPW.class, VZOPENING_FU);

        // set the grid
        setConstraintGrid(grid);
    }

    /**
     * defines the creator
     */
    @Override
    protected void defineCreator() {
    }

    // -------------------------------------------------------------------------
    // HELPER METHODS
    // -------------------------------------------------------------------------
    /**
     * inner class handling the bypass setting
     */
    public static final class SynchBypass extends SynchValueMapping {

        /**
         * constructor
         */
        public SynchBypass(String aspectName, int fu) {
            super(aspectName, fu);
        }

        /**
         * initializes the value mappings
         */
        @Override
        protected void registerMappings() {
            // set the mapping
            this.putMapping(BypassType.COMPLETE_BYPASS, new Boolean(true));
            // Both bypass kinds map to true for setBypassPresent and only NO_BYPASS maps to false;
            // whether the bypass is closed is set separately in synchAspect.
            this.putMapping(BypassType.INCOMPLETE_BYPASS, new Boolean(true));
            this.putMapping(BypassType.NO_BYPASS, new Boolean(false));
        }

        /**
         * sets the value and updates the bypassclosed value
         */
        @Override
        public void synchAspect(Object value) throws Exception {
            // The mapped present flag is written first. The closed flag is then taken from the raw
            // value: it is true only for COMPLETE_BYPASS, so null or NO_BYPASS leaves it open.
            super.synchAspect(value);

            if (value == BypassType.COMPLETE_BYPASS) {
                ((VentilationZoneOpeningEPW) getADTManager().getADT()).setBypassClosed(true);
            } // any other bypass setting leaves the bypass open
            else {
                ((VentilationZoneOpeningEPW) getADTManager().getADT()).setBypassClosed(false);
            }
        }
    }

    /**
     * inner class handling the heat gaining system setting
     */
    public static final class SynchHeatgainSystem extends SynchDataPool {

        /**
         * constructor
         */
        public SynchHeatgainSystem(int fu) {
            super(fu);
        }

        /**
         * adds the aspects to sync
         */
        @Override
        protected void registerAspects() {
            // Only the thermal efficiency is carried from the selected system into the opening.
            addAspectName("setThermalEfficieny");
        }

        /**
         * sets the preheating flag depending on whether a system is set
         */
        @Override
        public void synchAspect(Object value) throws Exception {
            // The base sync runs first. With no system the efficiency is then forced to 0, so the
            // previous system's value does not remain.
            super.synchAspect(value);

            // when no object has been set it doesn't need to be pre-heated
            if (value == null) {
                ((VentilationZoneOpeningEPW) getADTManager().getADT()).setPreHeating(false);
                ((VentilationZoneOpeningEPW) getADTManager().getADT()).setThermalEfficieny(0d);
            } // if a system has been set -> heat also!
            else {
                ((VentilationZoneOpeningEPW) getADTManager().getADT()).setPreHeating(true);
            }
        }
    }
    // -------------------------------------------------------------------------
    // constants
    // -------------------------------------------------------------------------
    private final static int VZOPENING_TU = 0;
    /**
     * Both ids must stay below the grid size of 2 passed in defineUpdateConstraints.
     */
    private final static int VZOPENING_FU = 1;
}
