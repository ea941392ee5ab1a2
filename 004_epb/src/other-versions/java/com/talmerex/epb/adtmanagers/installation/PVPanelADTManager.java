/*
 * Wires a panel form to a PVPanel object through the ADTManager framework. PVPanelData is the
 * form-side entry: constructing it creates a PVPanelADTManager with the form as subject, and its
 * getADT casts whatever the manager returns to PVPanel. The manager's define methods build one
 * synchronizer per input field, bind each to a form key with addLink, register a CreatePVPanelADT
 * creator and fill an event grid. Two indices split the work: 0 for the creator, 1 for every field
 * synchronizer. The PVPanel Class object is looked up by name on first use and kept in a static
 * field shared with the nested creator.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.constants.PvKeys;
import com.talmerex.epb.constants.PvOrientationKeys;
import com.talmerex.epb.energy.InstallationType;
import com.talmerex.epb.energy.TransformatorType;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.TransformatorOption;

public class PVPanelADTManager extends ADTManager implements PvOrientationKeys, PvKeys
{

    //------------------------------------------------------------------------------

    private final static int PVPANEL_TU = 0;
    private final static int PVPANEL_FU = 1;

    //------------------------------------------------------------------------------

    private SynchAspect panelType;
    private SynchAspect transformator;
    private SynchAspect positioning;
    private SynchAspect orientation;
    private SynchAspect slope;
    private SynchAspect number;
    private SynchAspect alphaH;
    private SynchAspect alphaV;
    private SynchAspect alphaSL;
    private SynchAspect alphaSR;
    private SynchAspect pvPowerJ;

    //------------------------------------------------------------------------------

    public PVPanelADTManager(Subject _subject)
    {
        super(_subject);
    }

    //------------------------------------------------------------------------------

    protected void defineCreator()
    {
        // The panel type synchronizer is a data pool rather than a setter; its one pooled aspect,
        // set_P_pv_i, is also the link key of pvPowerJ below.
        panelType = new SynchPanelType(PVPANEL_FU);
        // These two go through value tables that turn form options into energy-model enums before
        // the named setter is used; see the mapping classes below.
        transformator = new SynchTransformator("setTransformatorType", PVPANEL_FU);
        positioning = new SynchPositioning("setInstallationType", PVPANEL_FU);
        // SynchPrimitive takes only a setter name and the index, with no mapping table;
        // orientation and slope use the degree-based setters.
        orientation = new SynchPrimitive("set_phi_In_Degrees", PVPANEL_FU);
        slope = new SynchPrimitive("set_theta_In_Degrees", PVPANEL_FU);
        number = new SynchPrimitive("set_n_i", PVPANEL_FU);
        alphaH = new SynchPrimitive("set_alpha_h", PVPANEL_FU);
        alphaV = new SynchPrimitive("set_alpha_v", PVPANEL_FU);
        alphaSL = new SynchPrimitive("set_alpha_l", PVPANEL_FU);
        alphaSR = new SynchPrimitive("set_alpha_r", PVPANEL_FU);
        pvPowerJ = new SynchPrimitive("set_P_pv_j", PVPANEL_FU);

    }

    //------------------------------------------------------------------------------

    protected void defineSynchronizers()
    {
        setCreator(new CreatePVPanelADT(PVPANEL_TU));
    }

    //------------------------------------------------------------------------------

    protected void defineLinks()
    {
        // The first argument is the form-side key; each of the eleven synchronizers is linked
        // exactly once.
        addLink("type", panelType);
        addLink("transformator", transformator);
        addLink("positioning", positioning);
        addLink("orientation", orientation);
        addLink("number", number);
        addLink("slope", slope);
        addLink("alphah", alphaH);
        addLink("alphav", alphaV);
        addLink("alphasl", alphaSL);
        addLink("alphasr", alphaSR);
        // Unlike the other links, this key is a setter-style name, the same string SynchPanelType
        // pools, while the synchronizer itself targets set_P_pv_j.
        addLink("set_P_pv_i", pvPowerJ);
    }

    //------------------------------------------------------------------------------

    protected void defineUpdateConstraints()
    {
        // The grid size 2 matches the two indices used here, 0 and 1.
        EventUpdateConstraintGrid eventGrid = new EventUpdateConstraintGrid(2);
        // Index 0 gets a null entry plus the PVPanel class; index 1 gets only the PVPanel class.
        eventGrid.addConstraint(null, PVPANEL_TU);
        // The conditional fills the static cache on first use, so the next line and getClassFor
        // reuse the same Class object.
        eventGrid.addConstraint(pvPanelClass == null ? (pvPanelClass = classForName("com.talmerex.epb.adt.input.installation.pv.PVPanel")) : pvPanelClass, PVPANEL_TU);
        eventGrid.addConstraint(pvPanelClass == null ? (pvPanelClass = classForName("com.talmerex.epb.adt.input.installation.pv.PVPanel")) : pvPanelClass, PVPANEL_FU);
        setUpdateConstraints(eventGrid);
    }
    /**
     * Static, so every manager and creator in this class shares one lookup; it stays null until
     * first needed.
     */
    static Class pvPanelClass;

    //==============================================================================

    public static class CreatePVPanelADT extends CreateADT
    {

        //-------------------------------------------------------------------------

        public CreatePVPanelADT(int _functionalityType)
        {
            // Only the index is supplied; the first two base arguments are null.
            super(null, null, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected Class getClassFor(Object _type)
        {
            return pvPanelClass == null ? (pvPanelClass = classForName("com.talmerex.epb.adt.input.installation.pv.PVPanel")) : pvPanelClass;
        }

        //-------------------------------------------------------------------------

        protected void registerClasses() {}

        //-------------------------------------------------------------------------

    }

    //=========================================================================

    public static class SynchTransformator extends SynchValueMapping
    {

        //-------------------------------------------------------------------------

        public SynchTransformator(String _transformatorSetAspect, int _functionalityType)
        {
            super(_transformatorSetAspect, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected void registerMappings()
        {
            // For example, TransformatorOption.ACMODULES chosen in the form is paired with
            // TransformatorType.ACMODULES for setTransformatorType.
            putMapping(TransformatorOption.CENTRAL, TransformatorType.CENTRAL);
            putMapping(TransformatorOption.ACMODULES, TransformatorType.ACMODULES);
        }

        //-------------------------------------------------------------------------

    }

    //=============================================================================

    public static class SynchPositioning extends SynchValueMapping
    {

        //-------------------------------------------------------------------------

        public SynchPositioning(String _positioningSetAspect, int _functionalityType)
        {
            super(_positioningSetAspect, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected void registerMappings()
        {
            putMapping(PositioningOption.FREESTANDING, InstallationType.FREESTANDING);
            putMapping(PositioningOption.INTEGRATED, InstallationType.INTEGRATED);
        }

        //-------------------------------------------------------------------------

    }

    //==============================================================================

    public static class SynchPanelType extends SynchDataPool
    {

        //-------------------------------------------------------------------------

        public SynchPanelType(int _panelTypeFU)
        {
            super(_panelTypeFU);
        }

        //-------------------------------------------------------------------------

        protected void registerAspects()
        {
            addAspect("set_P_pv_i");
        }

        //-------------------------------------------------------------------------

    }

    //==============================================================================

    // Resolves a class by name; a missing class is rethrown as NoClassDefFoundError.
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // initCause keeps the ClassNotFoundException as the cause, and the cast is needed
            // because initCause is declared to return Throwable; being an Error it is unchecked,
            // so the field initialisers calling this need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    //==============================================================================

    public static class PVPanelData extends PVPanelForm  implements ADTData
    {

        //-------------------------------------------------------------------------

        private PVPanelADTManager adtManager;

        //-------------------------------------------------------------------------

        public PVPanelData()
        {
            // A form without a parent; delegating keeps a single place where the manager is
            // created.
            this(null);
        }

        //-------------------------------------------------------------------------

        public PVPanelData(Form _parent)
        {
            super(_parent);
            // Runs after the form's own constructor, so the manager receives a constructed form as
            // its subject.
            setADTManager(new PVPanelADTManager(this));
        }

        //-------------------------------------------------------------------------

        public void setADTManager(ADTManager _adtManager)
        {
            // The cast restricts the manager to PVPanelADTManager: any other type throws
            // ClassCastException, while null is accepted and later makes getADT throw
            // NullPointerException.
            adtManager = (PVPanelADTManager) _adtManager;
        }

        //-------------------------------------------------------------------------

        public ADTManager getADTManager()
        {
            return adtManager;
        }

        //-------------------------------------------------------------------------

        public PVPanel getADT()
        {
            // Nothing is cached here; each call asks the manager again and casts, so a non-PVPanel
            // result throws ClassCastException.
            return (PVPanel) getADTManager().getADT();
        }

        //-------------------------------------------------------------------------

    }

    //-------------------------------------------------------------------------

}

//=============================================================================
