/*
 * Connects a sun collector form to a TSEPanel object through the ADTManager framework, in the same
 * pattern as the panel and pilot flame managers. SunCollectorData creates a SunCollectorADTManager
 * with itself as subject; the manager builds nine field synchronizers at index 1, links each to a
 * form key, installs a creator at index 0 and fills a two-column event grid. Shadowing is the one
 * field translated through a table, from a Shadowing option to a boolean, and the collector type
 * is a data pool over the aperture surface key. The TSEPanel Class object is resolved once and
 * kept in a static field.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.installation.tse.TSEPanel;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.constants.ApertureKeys;
import com.talmerex.epb.constants.AwningKeys;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Shadowing;

public class SunCollectorADTManager extends ADTManager implements AwningKeys, ApertureKeys
{

    //------------------------------------------------------------------------------

    private final static int SUNCOLLECTOR_TU = 0;
    private final static int SUNCOLLECTOR_FU = 1;

    //------------------------------------------------------------------------------

    private SynchAspect collectorType;
    private SynchAspect orientation;
    private SynchAspect slope;
    private SynchAspect shadowing;
    private SynchAspect alphaH;
    private SynchAspect alphaV;
    private SynchAspect alphaSL;
    private SynchAspect alphaSR;
    private SynchAspect apertureSurfaceJ;

    //------------------------------------------------------------------------------

    public SunCollectorADTManager(Subject _subject)
    {
        super(_subject);
    }

    //------------------------------------------------------------------------------

    protected void defineCreator()
    {
        // The type synchronizer pools the apperturesurface key, which is also the link key of
        // apertureSurfaceJ below.
        collectorType = new SynchCollectorType(SUNCOLLECTOR_FU);
        // The six synchronizers that follow take only a setter name and the index; orientation and
        // slope use the degree-based setters.
        orientation = new SynchPrimitive("set_phi_In_Degrees", SUNCOLLECTOR_FU);
        slope = new SynchPrimitive("set_theta_In_Degrees", SUNCOLLECTOR_FU);
        alphaH = new SynchPrimitive("set_alpha_h", SUNCOLLECTOR_FU);
        alphaV = new SynchPrimitive("set_alpha_v", SUNCOLLECTOR_FU);
        alphaSL = new SynchPrimitive("set_alpha_l", SUNCOLLECTOR_FU);
        alphaSR = new SynchPrimitive("set_alpha_r", SUNCOLLECTOR_FU);
        apertureSurfaceJ = new SynchPrimitive("set_A_as_j", SUNCOLLECTOR_FU);
        // Shadowing goes through a value table instead of a primitive setter; see SynchShadowing.
        shadowing = new SynchShadowing("setIsShadowingDefault", SUNCOLLECTOR_FU);

    }

    //------------------------------------------------------------------------------

    protected void defineSynchronizers()
    {
        setCreator(new CreateSunCollectorADT(SUNCOLLECTOR_TU));
    }

    //------------------------------------------------------------------------------

    protected void defineLinks()
    {
        // Nine links for the nine fields; the aperture key is spelled apperturesurface here and in
        // SynchCollectorType alike.
        addLink("type", collectorType);
        addLink("orientation", orientation);
        addLink("slope", slope);
        addLink("shadowing", shadowing);
        addLink("alphah", alphaH);
        addLink("alphav", alphaV);
        addLink("alphasl", alphaSL);
        addLink("alphasr", alphaSR);
        addLink("apperturesurface", apertureSurfaceJ);
    }

    //------------------------------------------------------------------------------

    protected void defineUpdateConstraints()
    {
        // Size 2 matches indices 0 and 1; index 0 gets a null entry and the TSEPanel class, index
        // 1 only the class.
        EventUpdateConstraintGrid eventGrid = new EventUpdateConstraintGrid(2);
        eventGrid.addConstraint(null, SUNCOLLECTOR_TU);
        // Fills the static cache on first use; later lookups, including getClassFor, reuse it.
        eventGrid.addConstraint(tsePanelClass == null ? (tsePanelClass = classForName("com.talmerex.epb.adt.input.installation.tse.TSEPanel")) : tsePanelClass, SUNCOLLECTOR_TU);
        eventGrid.addConstraint(tsePanelClass == null ? (tsePanelClass = classForName("com.talmerex.epb.adt.input.installation.tse.TSEPanel")) : tsePanelClass, SUNCOLLECTOR_FU);
        setUpdateConstraints(eventGrid);
    }

    /**
     * Shared across instances and by the nested creator; null until the first lookup.
     */
    static Class tsePanelClass;
    
    //==============================================================================

    public static class CreateSunCollectorADT extends CreateADT
    {

        //-------------------------------------------------------------------------

        public CreateSunCollectorADT(int _functionalityType)
        {
            super(null, null, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected Class getClassFor(Object _type)
        {
            return tsePanelClass == null ? (tsePanelClass = classForName("com.talmerex.epb.adt.input.installation.tse.TSEPanel")) : tsePanelClass;
        }

        //-------------------------------------------------------------------------

        protected void registerClasses() {}

        //-------------------------------------------------------------------------

    }

    //=========================================================================

    public static class SynchShadowing extends SynchValueMapping
    {

        //-------------------------------------------------------------------------

        public SynchShadowing(String _shadowingSetAspect, int _functionalityType)
        {
            super(_shadowingSetAspect, _functionalityType);
        }

        //-------------------------------------------------------------------------

        protected void registerMappings()
        {
            // For example, Shadowing.FORFAITAIR makes setIsShadowingDefault receive true, and
            // DETAILED makes it receive false.
            putMapping(Shadowing.DETAILED, false);
            putMapping(Shadowing.FORFAITAIR, true);
        }

        //-------------------------------------------------------------------------

    }

    //=============================================================================

    public static class SynchCollectorType extends SynchDataPool
    {

        //-------------------------------------------------------------------------

        public SynchCollectorType(int _collectorTypeFU)
        {
            super(_collectorTypeFU);
        }

        //-------------------------------------------------------------------------

        protected void registerAspects()
        {
            addAspect("apperturesurface");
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
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    //==============================================================================

    public static class SunCollectorData extends SunCollectorForm implements ADTData
    {

        //-------------------------------------------------------------------------

        private SunCollectorADTManager adtManager;

        //-------------------------------------------------------------------------

        public SunCollectorData()
        {
            this(null);
        }

        //-------------------------------------------------------------------------

        public SunCollectorData(Form _parent)
        {
            super(_parent);
            // Created once the form's constructor is done, with this form as subject.
            setADTManager(new SunCollectorADTManager(this));
        }

        //-------------------------------------------------------------------------

        public void setADTManager(ADTManager _adtManager)
        {
            // Accepts only a SunCollectorADTManager or null; other types throw ClassCastException,
            // and null later makes getADT throw NullPointerException.
            adtManager = (SunCollectorADTManager) _adtManager;
        }

        //-------------------------------------------------------------------------

        public ADTManager getADTManager()
        {
            return adtManager;
        }

        //-------------------------------------------------------------------------

        public TSEPanel getADT()
        {
            // Casts on every call; a result that is not a TSEPanel throws ClassCastException.
            return (TSEPanel) getADTManager().getADT();
        }

        //-------------------------------------------------------------------------

    }

    //-------------------------------------------------------------------------

}

//=============================================================================
