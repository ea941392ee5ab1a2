/*
 * Keeps a sub-file form's function, K-level or U-max choice and covering K-volume consistent with
 * the calculation volume attached to it. Edits store a value and then, directly or through
 * editCoveringKVolume, call updateVolume. updateVolume detaches the sub-file from every parent
 * list, destroys its old volume and builds at most one new volume, whose kind depends on
 * "destination", "umaxorklevel" and whether a covering volume is set. The builders preset default
 * claims and flags and re-add the sub-file to the matching lists of its parent and grandparent, so
 * both "parent" links must be set before any rebuild.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.SubFileAORADTManager;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.errors.KLevelRangeException;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.AdjacentFunction;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.ELevel;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class SubFileAPI extends ApplicationAPI
{
    /**
     * Threshold against which specifyTempMeasure compares the grandparent's request date.
     */
    private final Date cutoffDate = new GregorianCalendar(2006, 6, 1).getTime();
    
    public SubFileAPI()
    {
    }
    
    public void editFunction(SubFileFunction f) throws ConstraintException
    {
        getData().addElement("destination", f);
        // Only the industry functions read "umaxorklevel" in updateVolume, so any other function
        // clears it.
        if (f != SubFileFunction.INDUSTRY & f != SubFileFunction.INDUSTRY_OFFICE)
        {
            getData().addElement("umaxorklevel", null);
        }
        
        // A new AOR needs covering volume NONE. If it is already NONE, editCoveringKVolume would
        // return early without rebuilding, so updateVolume is called directly.
        if (f == SubFileFunction.NEW_AOR)
        {
            if (getData().getElement("coveringkvolume") == CoveringKVolume.NONE)
                updateVolume();
            else
                editCoveringKVolume(CoveringKVolume.NONE);
        }
        else
        {
            editCoveringKVolume(null); // switch between "NONE" and "null" if AOR
        }
    }
    
    /**
     * U_MAX sets the covering volume to NONE; K_LEVEL resets it to null, so no KV volume is built
     * until a real covering volume is chosen. If the covering value already equals the target, no
     * rebuild follows.
     */
    public void editKLevelOrUMax(KLevelOrUMax u) throws ConstraintException
    {
        getData().addElement("umaxorklevel", u);
        if (u == KLevelOrUMax.U_MAX)
        {
            editCoveringKVolume(CoveringKVolume.NONE);
        }
        else
        {
            editCoveringKVolume(null);
        }
    }
    
    public void editAdjacentFunction(AdjacentFunction f) throws ConstraintException
    {
        getData().addElement("adjacentspace", f);
    }

    public void editBooleanValue(Boolean value, String name) throws ConstraintException
    {
        super.editBooleanValue(value, name);
        if (name != "transferofproperty")
            updateVolume();
    }
    
    /**
     * Accepts null, CoveringKVolume.NONE or a CoveringKVolumeForm, compared by identity, so
     * passing the current value does nothing.
     */
    public void editCoveringKVolume(Object v) throws ConstraintException
    {
        Object currentValue = getData().getElement("coveringkvolume");
        if (currentValue == v)
            return;
        
        // If current k volume is a linked object, first remove function data
        // from it.
        if (currentValue != null & currentValue != CoveringKVolume.NONE)
        {
            ((Form)currentValue).removeElement("volumes", getData());
        }
        
        getData().addElement("coveringkvolume", v);  
        // Rebuilding before the check matters, because the builders preset "klevel". A residence
        // sub-file is therefore always checked as K40 and an office as K45.
        updateVolume();

        // Add as function k volume, if it is a volume, first check the k levels
        if (v instanceof Form)
        {
            try
            {
                CoveringKVolumeForm c = (CoveringKVolumeForm)v;
                checkKLevels((CoveringKVolumeForm)v);
                c.addElement("volumes", getData());
            }
            catch (ConstraintException x)
            {
                getData().addElement("coveringkvolume", null);
                updateVolume();
                throw x;
            }
        }
    }
    
    /**
     * Compares this sub-file's K level with that of every sub-file already linked to the covering
     * volume. For example, a K45 sub-file meeting a linked K40 sub-file throws
     * KLevelRangeException.
     */
    private void checkKLevels(CoveringKVolumeForm v) throws ConstraintException
    {
        if (v == null)
            return;
        
        Iterator volumes = v.getIterator("volumes");
        while (volumes.hasNext())
        {
            Form f = (Form)volumes.next();
            KLevel kVolume = (KLevel)f.getElement("klevel");
            KLevel file = (KLevel)getData().getElement("klevel");
            // Equal levels pass, and so does VARIABEL on either side. A null level, as set by the
            // U-max volume, counts as a mismatch against any fixed level.
            if (kVolume != file & file != KLevel.VARIABEL & kVolume != KLevel.VARIABEL)
            {
                // Unlink the covering volume before reporting the mismatch.
                getData().addElement("coveringkvolume", null);
                throw new KLevelRangeException(kVolume, file);
            }
        }
    }
        
    /**
     * Detaching from every list first ensures a sub-file whose function changed is never left in a
     * list that belongs to its old volume kind.
     */
    private void updateVolume()
    {
        detachFromParents();
        detachAors();
        detachCommonParts();
        
        Object current = getData().getElement("volume");
        if (current instanceof Form)
        {
            ((Form)current).destruct();
        }
        
        Object destination = getData().getElement("destination");
        Object umaxorklevel = getData().getElement("umaxorklevel");        
        // With no destination the sub-file stays detached and gets no new volume.
        if (destination == null)
            return;
        
        // For example, OFFICE with covering NONE builds an EPU volume, while OFFICE with a null
        // covering matches no branch and builds nothing. Any function not named here falls to the
        // final branch and builds a UKV volume when a covering volume is set.
        if ((destination == SubFileFunction.RESIDENCE | destination == SubFileFunction.RESIDENCE_OFFICE) & hasCoveringVolume())
        {
            createEpwVolume();
        }
        else if ((destination == SubFileFunction.OFFICE | destination == SubFileFunction.SCHOOL) & hasCoveringVolume())
        {
            createEpuVolume();
        }
        else if (destination == SubFileFunction.INDUSTRY | destination == SubFileFunction.INDUSTRY_OFFICE)
        {
            // Within industry, U_MAX builds a UV volume whether or not a covering volume is set.
            if (umaxorklevel == KLevelOrUMax.K_LEVEL & hasCoveringVolume())
            {
                createKvVolume();
            }
            else if (umaxorklevel == KLevelOrUMax.U_MAX)
            {
                createUvVolume();
            }
        }
        else if (destination == SubFileFunction.COMMON_VOLUMES_RESIDENTIAL & hasCoveringVolume())
        {
            createUkCommonPart();
        }
        else if (destination == SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL & hasCoveringVolume())
        {
            createUkvCommonPart();
        }
        else if (destination == SubFileFunction.NEW_AOR)
        {
            createAorVolume();
        }
        else if (hasCoveringVolume())
        {
            createUkvVolume();
        }
    }
    
    /**
     * NONE counts as set; only null means there is no covering volume.
     */
    private boolean hasCoveringVolume()
    {
        // Check whether the coveringkvolume is set to anything else than null.
        return (getData().getElement("coveringkvolume") != null);
    }
    
    /**
     * Reverses attachToParents: the grandparent's claims lists and the parent's volumes list.
     */
    private void detachFromParents()
    {
        Form p = (Form)getData().getElement("parent");
        Form p2 = (Form)p.getElement("parent");
        p2.removeElement("claims", getData());
        p2.removeElement("claimsandaors", getData());
        p.removeElement("volumes", getData());
    }

    /**
     * Together with the other two detach methods, this undoes whatever any builder added.
     */
    private void detachAors()
    {
        Form p = (Form)getData().getElement("parent");
        Form p2 = (Form)p.getElement("parent");
        p2.removeElement("aors", getData());
        p2.removeElement("claimsandaors", getData());
    }
    
    private void detachCommonParts()
    {
        Form p = (Form)getData().getElement("parent");
        p.removeElement("commonparts", getData());
    }

    private void attachToParents() throws ConstraintException
    {
        Form p = (Form)getData().getElement("parent");
        Form p2 = (Form)p.getElement("parent");
        p2.addElement("claims", getData());
        p2.addElement("claimsandaors", getData());
        p.addElement("volumes", getData());
    }
    
    /**
     * Each builder presets the sub-file flags, creates a volume manager with the sub-file as its
     * parent, stores it under "volume" and attaches. Any exception is printed and not rethrown, so
     * updateVolume's callers see no failure.
     */
    private void createEpwVolume() 
    {
        try
        {
            getData().addElement("umax", new Boolean(true));
            getData().addElement("klevel", KLevel.K40);
            getData().addElement("elevel", ELevel.EPW);
            getData().addElement("summercomfort", new Boolean(true));
            getData().addElement("ventilation", new Boolean(true));
            EPWVolumeADTManager epwVolumeForCovering = new EPWVolumeADTManager(null, getData());
            epwVolumeForCovering.addElement("function", getData().getElement("destination"));
            // The K claim matches the preset K40 level; the K claims of the other builders
            // likewise match their K45 and K55 levels.
            epwVolumeForCovering.addElement("set_K_claim", new Double(40.0));
            epwVolumeForCovering.addElement("set_E_Claim", new Double(90.0));
            getData().addElement("volume", epwVolumeForCovering);
            attachToParents();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createEpuVolume() 
    {
        try
        {
            getData().addElement("umax", new Boolean(true));
            getData().addElement("klevel", KLevel.K45);
            getData().addElement("elevel", ELevel.EPU);
            getData().addElement("summercomfort", new Boolean(false));
            getData().addElement("ventilation", new Boolean(true));
            EPUVolumeADTManager epuVolumeForCovering = new EPUVolumeADTManager(null, getData());
            epuVolumeForCovering.addElement("function", getData().getElement("destination"));
            epuVolumeForCovering.addElement("set_K_claim", new Double(45.0));
            epuVolumeForCovering.addElement("set_E_Claim", new Double(90.0));
            getData().addElement("volume", epuVolumeForCovering);
            attachToParents();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createKvVolume() 
    {
        try
        {
            getData().addElement("umax", new Boolean(false));
            getData().addElement("klevel", KLevel.K55);
            // KV and UKV volumes clear "elevel"; only the EPW and EPU builders set one.
            getData().addElement("elevel", null);
            getData().addElement("summercomfort", new Boolean(false));
            getData().addElement("ventilation", new Boolean(true));
            KVVolumeADTManager kvPartofCoveringVolume = new KVVolumeADTManager(null, getData());
            kvPartofCoveringVolume.addElement("function", getData().getElement("destination"));
            kvPartofCoveringVolume.addElement("set_K_claim", new Double(55.0));
            getData().addElement("volume", kvPartofCoveringVolume);
            attachToParents();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createUkvVolume() 
    {
        try
        {
            getData().addElement("umax", new Boolean(true));
            getData().addElement("klevel", KLevel.K45);
            getData().addElement("elevel", null);
            getData().addElement("summercomfort", new Boolean(false));
            getData().addElement("ventilation", new Boolean(true));
            // Only this builder passes a CopyInstruction, naming "parent" and "subfilename"; the
            // others pass null.
            String[] fields = {"parent", "subfilename"};
            CopyInstruction instructionsF = new CopyInstruction(fields);

            UKVVolumeADTManager ukvPartOfCoveringVolume = new UKVVolumeADTManager(instructionsF, getData());
            ukvPartOfCoveringVolume.addElement("function", getData().getElement("destination"));
            ukvPartOfCoveringVolume.addElement("set_K_claim", new Double(45.0));
            getData().addElement("volume", ukvPartOfCoveringVolume);
            attachToParents();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createUvVolume() 
    {
        try
        {
            getData().addElement("umax", new Boolean(true));
            // No K level is set, so this volume carries no K claim.
            getData().addElement("klevel", null);
            getData().addElement("elevel", null);
            getData().addElement("summercomfort", new Boolean(false));
            getData().addElement("ventilation", new Boolean(true));
            UVVolumeADTManager uvVolume = new UVVolumeADTManager(null, getData());
            uvVolume.addElement("function", getData().getElement("destination"));
            getData().addElement("volume", uvVolume);
            attachToParents();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
                
    /**
     * Presets no flags and joins only the "aors" and "claimsandaors" lists, which detachAors
     * reverses.
     */
    private void createAorVolume() 
    {
        try
        {
            SubFileAORADTManager aorVolume = new SubFileAORADTManager(null, getData());
            getData().addElement("volume", aorVolume);
            Form p = (Form)getData().getElement("parent");
            Form p2 = (Form)p.getElement("parent");
            p2.addElement("aors", getData());
            p2.addElement("claimsandaors", getData());
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createUkCommonPart()
    {
       try
       {
           getData().addElement("umax", new Boolean(true));
           // VARIABEL lets the common part pass checkKLevels against any linked level. Common
           // parts join "commonparts" on the parent instead of "volumes".
           getData().addElement("klevel", KLevel.VARIABEL);
           getData().addElement("volume", new UKCommonPartADTManager(null, getData()));
           Form p = (Form)getData().getElement("parent");
           Form p2 = (Form)p.getElement("parent");
           p2.addElement("claims", getData());
           p2.addElement("claimsandaors", getData());
           p.addElement("commonparts", getData());
       }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
    
    private void createUkvCommonPart()
    {
       try
       {
           // Unlike the residential common part, this one also sets ventilation. Neither common
           // part sets summercomfort.
           getData().addElement("klevel", KLevel.VARIABEL);
           getData().addElement("volume", new UKVCommonPartADTManager(null, getData()));
           getData().addElement("umax", new Boolean(true));
           getData().addElement("ventilation", new Boolean(true));
           Form p = (Form)getData().getElement("parent");
           Form p2 = (Form)p.getElement("parent");
           p2.addElement("claims", getData());
           p2.addElement("claimsandaors", getData());
           p.addElement("commonparts", getData());
       }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }

    /**
     * Sets "temporarymeasure" on the given volume to whether the grandparent's "requestdata" falls
     * before cutoffDate. A missing date leaves the flag unset, and exceptions are only printed.
     */
    public void specifyTempMeasure(EPVolumeForm df)
    {
        try
        {
            Form p = (Form)getData().getElement("parent");
            Form p2 = (Form)p.getElement("parent");
            Date date = (Date)p2.getElement("requestdata");
            if (date != null)
            {
                df.addElement("temporarymeasure", new Boolean(date.before(cutoffDate)));
            }
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }
}
