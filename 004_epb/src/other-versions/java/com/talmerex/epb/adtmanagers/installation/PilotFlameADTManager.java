/*
 * Connects a pilot flame form to a PilotFlame object through the ADTManager framework.
 * PilotFlameData builds a PilotFlameADTManager with itself as subject; the manager creates one
 * synchronizer, links it to the form's fuel key, installs a CreatePilotFlameADT creator and sets
 * up a one-column event grid. Only index 0 exists here, shared by the creator, the fuel
 * synchronizer and the grid. The PilotFlame Class object is resolved by name on first use and
 * cached in a static field.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.constants.FuelKeys;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;

public class PilotFlameADTManager extends ADTManager implements FuelKeys
{

    //------------------------------------------------------------------------------

    private final static int PILOTFLAME_TU = 0;

    //------------------------------------------------------------------------------

    private SynchAspect fuel;

    //------------------------------------------------------------------------------

    public PilotFlameADTManager()
    {
        // Delegates with a null subject; PilotFlameData does not take this path, it passes itself.
        this(null);
    }

    //------------------------------------------------------------------------------

    public PilotFlameADTManager(Subject _subject)
    {
        super(_subject);
    }

    //------------------------------------------------------------------------------

    protected void defineCreator()
    {
        // The fuel synchronizer translates Fuel options into EnergyCarrier values for setFuel.
        fuel = new SynchFuel("setFuel", PILOTFLAME_TU);
    }

    //------------------------------------------------------------------------------

    protected void defineSynchronizers()
    {
        // The creator shares index 0 with the fuel synchronizer.
        setCreator(new CreatePilotFlameADT(PILOTFLAME_TU));
    }

    //------------------------------------------------------------------------------

    protected void defineLinks()
    {
        // The only link, from form key fuel to the fuel synchronizer; defineCreator must have run
        // first or null is linked.
        addLink("fuel", fuel);
    }

    //------------------------------------------------------------------------------

    protected void defineUpdateConstraints()
    {
        // Size 1 matches the single index 0.
        EventUpdateConstraintGrid eventGrid = new EventUpdateConstraintGrid(1);
        eventGrid.addConstraint(null, PILOTFLAME_TU);
        // Fills the static cache if it is empty, so the creator's getClassFor later reuses this
        // Class.
        eventGrid.addConstraint(pilotFlameClass == null ? (pilotFlameClass = classForName("com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame")) : pilotFlameClass, PILOTFLAME_TU);
        setUpdateConstraints(eventGrid);
    }
    
    //------------------------------------------------------------------------------
    
    static Class pilotFlameClass;
    
    //==============================================================================

    public static class CreatePilotFlameADT extends CreateADT
    {

        //-------------------------------------------------------------------------

        public CreatePilotFlameADT(int _functionalityType)
        {
            super(null, null, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected Class getClassFor(Object _type)
        {
            return pilotFlameClass == null ? (pilotFlameClass = classForName("com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame")) : pilotFlameClass;
        }

        //-------------------------------------------------------------------------

        protected void registerClasses() {}

        //-------------------------------------------------------------------------

    }

    //-------------------------------------------------------------------------

    public static class SynchFuel extends SynchValueMapping
    {

        //-------------------------------------------------------------------------

        public SynchFuel(String _fuelSetAspect, int _functionalityType)
        {
            super(_fuelSetAspect, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected void registerMappings()
        {
            putMapping(Fuel.BUTANE, EnergyCarrier.BUTANE);
            // The only pair whose names differ: the GAS option becomes EnergyCarrier.NATURAL_GAS.
            putMapping(Fuel.GAS, EnergyCarrier.NATURAL_GAS);
            putMapping(Fuel.LPG, EnergyCarrier.LPG);
            putMapping(Fuel.PROPANE, EnergyCarrier.PROPANE);
        }

        //-------------------------------------------------------------------------

    }

    //------------------------------------------------------------------------------
    
    public static class PilotFlameData extends PilotFlameForm implements ADTData
    {

        //-------------------------------------------------------------------------

        private PilotFlameADTManager adtManager;

        //-------------------------------------------------------------------------

        public PilotFlameData()
        {
            this(null);
        }

        //-------------------------------------------------------------------------

        public PilotFlameData(Form _parent)
        {
            super(_parent);
            // Created after the form's constructor finishes, with this form as the manager's
            // subject.
            setADTManager(new PilotFlameADTManager(this));
        }

        //-------------------------------------------------------------------------

        public void setADTManager(ADTManager _adtManager)
        {
            // Only a PilotFlameADTManager or null fits; anything else throws ClassCastException,
            // and null makes getADT throw NullPointerException.
            adtManager = (PilotFlameADTManager) _adtManager;
        }

        //-------------------------------------------------------------------------

        public ADTManager getADTManager()
        {
            return adtManager;
        }

        //-------------------------------------------------------------------------

        public PilotFlame getADT()
        {
            // Asks the manager on each call and casts the result to PilotFlame.
            return (PilotFlame) getADTManager().getADT();
        }

        //-------------------------------------------------------------------------

    }
    
    //------------------------------------------------------------------------------
    
    // Resolves a class by name; a missing class is rethrown as NoClassDefFoundError.
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // The original exception is kept as the cause; the cast is needed because initCause is
            // declared to return Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
    
    //------------------------------------------------------------------------------

}

//=============================================================================
