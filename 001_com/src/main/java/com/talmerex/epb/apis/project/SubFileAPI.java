/*
 * Maintains the claim of one sub-file form, reached through getData(), inside a project. Edits to
 * the function, the K-level/Umax choice or the covering K-volume go through editCoveringKVolume
 * into evaluateClaimStatus. That method unregisters the sub-file from its parent lists, resets the
 * claim fields and destroys the old volume form. addFunctionSpecificClaim then picks one addAs_
 * method from "destination", "umaxorklevel", the request date and whether "coveringkvolume" is
 * set. Each addAs_ method writes the levels and flags, stores a new volume manager under "volume"
 * and registers the sub-file with its parent sub-project and project. Separately, editDateValue
 * derives "validity" from the project's lend or melding date and the sub-file's occupation and
 * end-of-work dates.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.SubFileAORADTManager;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.IncorrectKVolumeException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.ELevel;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Its form data has a "parent" sub-project form whose own "parent" is the project form; the list
 * and claim methods below rely on that chain.
 */
public class SubFileAPI extends ClaimAPI {

	/**
	 * Used only in the catch blocks, where exceptions from claim setup are logged and not
	 * rethrown.
	 */
	private static final Logger logger = Logger.getLogger(SubFileAPI.class);
	/**
	 * addAs_EPW_Claim replaces this with a new instance on each call; addAs_EPU_Claim and
	 * addAs_UVK45_Claim reuse whatever instance is held at the time.
	 */
	private ClaimTresholdDeterminator kDeterminator = new K_TresholdDeterminatorImpl();
	
    /**
     * Sets the sub-file function and rebuilds the claim. editCoveringKVolume calls
     * evaluateClaimStatus even when the covering value is unchanged, so each call re-derives the
     * claim. After that, the function-type flags that do not fit the new function are cleared
     * through the overridden editBooleanValue, which also runs its cascade resets.
     */
    public void editFunction ( SubFileFunction function )
    throws ConstraintFailedException {
        // Stored before the claim is rebuilt, because addFunctionSpecificClaim reads "destination"
        // to choose the claim type.
        getData().addElement("destination", function );
        
        //if function is NOT INDUSTRY/INDUSTRY_OFFICE -> clear umaxorklevel
        if ( function != SubFileFunction.INDUSTRY && function != SubFileFunction.INDUSTRY_OFFICE )
            getData().addElement("umaxorklevel", null);
        
        //if function is NEW AOR
        if ( function == SubFileFunction.NEW_AOR ) {
            //set coveringKVolume to NONE
            editCoveringKVolume( CoveringKVolume.NONE );
        } else {
            // A null covering K-volume makes hasCoveringKVolume false, so functions that need one
            // get no claim until one is chosen. NONE, used for NEW_AOR, is non-null and counts as
            // present.
            editCoveringKVolume( null );
        }
        
        //if not residential: reset residential functiontypes
        if (function != SubFileFunction.RESIDENCE & function != SubFileFunction.RESIDENCE_OFFICE){
            // Each FALSE edit goes through the override below. Setting
            // "functiontypeonefamilyhouse" to FALSE there also clears all three building-form
            // flags.
            editBooleanValue(Boolean.FALSE,"functiontypeonefamilyhouse");
            editBooleanValue(Boolean.FALSE,"functiontypeappartment");
            editBooleanValue(Boolean.FALSE,"functiontypestudio");
            editBooleanValue(Boolean.FALSE,"functiontypeloft");
            editBooleanValue(Boolean.FALSE,"functiontypecollectivehousing");
            editBooleanValue(Boolean.FALSE,"functiontypeotherresidential");
            editBooleanValue(Boolean.FALSE,"functiontypevacationhouse");
        }
        
        //if not other: reset other functiontypes
        if (function != SubFileFunction.OTHER & function != SubFileFunction.OTHER_OFFICE){
            // Same reset for the non-residential "other" types. These aspects have no special
            // branch in the override, so each reaches super.editBooleanValue directly.
            editBooleanValue(Boolean.FALSE,"functiontypecinema");
            editBooleanValue(Boolean.FALSE,"functiontypeclinic");
            editBooleanValue(Boolean.FALSE,"functiontypecommerce");
            editBooleanValue(Boolean.FALSE,"functiontypedaycentre");
            editBooleanValue(Boolean.FALSE,"functiontypehotel");
            editBooleanValue(Boolean.FALSE,"functiontypelaboratory");
            editBooleanValue(Boolean.FALSE,"functiontypelibrary");
            editBooleanValue(Boolean.FALSE,"functiontypemuseum");
            editBooleanValue(Boolean.FALSE,"functiontypeotherother");
            editBooleanValue(Boolean.FALSE,"functiontypepool");
            editBooleanValue(Boolean.FALSE,"functiontyperestaurant");
            editBooleanValue(Boolean.FALSE,"functiontypesocietycenter");
            editBooleanValue(Boolean.FALSE,"functiontypesport");
            editBooleanValue(Boolean.FALSE,"functiontypetheater");
        }
        
        //if not school, reset school function type
        if ( ! SubFileFunction.SCHOOL.equals(function)  )
            editBooleanValue(Boolean.FALSE,"functiontypeschool");
        
        //if not office, reset office function type
        if ( ! SubFileFunction.OFFICE.equals(function)  )
            editBooleanValue(Boolean.FALSE,"functiontypeoffice");
        
    }
    
    /**
     * Records the K-level or Umax choice and rebuilds the claim through editCoveringKVolume.
     */
    public void editKLevelOrUMax ( KLevelOrUMax choise )
    throws ConstraintFailedException{
        // Written first because addFunctionSpecificClaim compares "umaxorklevel" against K_LEVEL
        // and U_MAX for industry functions.
        getData().addElement("umaxorklevel", choise );
        
        if ( choise == KLevelOrUMax.U_MAX ) {
            // NONE is non-null, so hasCoveringKVolume is true. For example, an industry sub-file
            // with U_MAX and a request date on or after eisen2012Date gets addAs_UVK45_Claim; with
            // a request date before it, addAs_UV_Claim is used, which does not check the covering
            // volume.
            editCoveringKVolume( CoveringKVolume.NONE );
        } else {
            // Any other choice, including null, clears the covering volume, so industry claims
            // that need one are dropped until one is picked.
            editCoveringKVolume( null );
        }
        
    }
    
    /**
     * Keeps mutually exclusive flag groups consistent before and after delegating to the parent.
     * The building-form and public/private school or office cases write through super and return
     * early, skipping the final super call and the cascades. All other cases fall through to
     * super.editBooleanValue and then to the cascade checks.
     */
    @Override
    public void editBooleanValue ( Boolean value, String aspect )
    throws ConstraintFailedException{
        //exlude mutual exclusive aspects
        if ( aspect.equals("functiontypenormalhousing") 
                && Boolean.TRUE.equals(value) ) {
            // Setting normal housing to TRUE clears social housing, and the reverse in the next
            // branch. Both then still fall through to the general update and the cascade checks.
            super.editBooleanValue(Boolean.FALSE,"functiontypesocialhousing");
        } else if( aspect.equals("functiontypesocialhousing") 
                && Boolean.TRUE.equals(value) ) {
            super.editBooleanValue(Boolean.FALSE,"functiontypenormalhousing");
        }
        else if ( aspect == "buildingformclosed" && Boolean.TRUE.equals(value) ){
            //set closed to true, halfopen and open to FALSE
            setBuildingForm( Boolean.TRUE, Boolean.FALSE, Boolean.FALSE );
            // Returns early because setBuildingForm has already written all three building-form
            // flags.
            return;
        }
        else if ( aspect == "buildingformhalfopen" && Boolean.TRUE.equals(value) ){
            //set halfopen to true; closed and open to FALSE
            setBuildingForm( Boolean.FALSE, Boolean.TRUE, Boolean.FALSE );
            return;
        }
        else if ( aspect == "buildingformopen" && Boolean.TRUE.equals(value) ){
            //set open to true; closed and halfopen to FALSE
            setBuildingForm( Boolean.FALSE, Boolean.FALSE, Boolean.TRUE );
            return;
        }
        else if( aspect == "schoolpublic" && Boolean.TRUE.equals(value) ){
            // The public and private variants are written through super to avoid re-entering this
            // override.
            super.editBooleanValue(Boolean.valueOf(true),"schoolpublic");
            super.editBooleanValue(Boolean.valueOf(false),"schoolprivate");
            
            // Public school or office sets "greenenergy" to "10"; the private branches set it to
            // null.
            getData().addElement("greenenergy", "10");
            
            // Only an EPU volume, as created by addAs_EPU_Claim for office and school functions,
            // is updated.
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            // Safe to cast only because of the instanceof check above; if no EPU volume exists,
            // only the flags and "greenenergy" are changed.
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            volume.addElement("function_type", "schoolpublic");
            // "function_type" is written before updateFunctionType so the volume is refreshed from
            // the new type.
            volume.updateFunctionType();
            
            // Recomputes "elevel" on this form from the EPU volume's data.
            determinateEPUTreshold( volume.getADT() );
            
            return;
        }
        else if( aspect == "schoolprivate" && Boolean.TRUE.equals(value) ){       
            super.editBooleanValue(Boolean.valueOf(true),"schoolprivate");
            super.editBooleanValue(Boolean.valueOf(false),"schoolpublic");
            
            // Private variant: "greenenergy" is cleared instead of set.
            getData().addElement("greenenergy", null );
            
            // Without an EPU volume there is nothing further to update.
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            volume.addElement("function_type", "schoolprivate");
            volume.updateFunctionType();
            // The private school variant follows the same update order as the public one: function
            // type, refresh, then the E-level.
            determinateEPUTreshold( volume.getADT() );

            return;
        }
        else if( aspect == "officepublic" && Boolean.TRUE.equals(value) ){
            // Same pattern as the school branches, for the office public/private pair.
            super.editBooleanValue(Boolean.valueOf(true),"officepublic");
            super.editBooleanValue(Boolean.valueOf(false),"officeprivate");
            
            getData().addElement("greenenergy", "10");
            
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            volume.addElement("function_type", "officepublic");
            volume.updateFunctionType();
            
            determinateEPUTreshold( volume.getADT() );
            
            return;
        }
        else if( aspect == "officeprivate" && Boolean.TRUE.equals(value) ){
            super.editBooleanValue(Boolean.valueOf(true),"officeprivate");
            super.editBooleanValue(Boolean.valueOf(false),"officepublic");
            
            // Clearing "greenenergy" undoes the value set by the officepublic branch.
            getData().addElement("greenenergy", null );
            
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            volume.addElement("function_type", "officeprivate");
            volume.updateFunctionType();
            
            determinateEPUTreshold( volume.getADT() );
            
            return;
        }
        //now call super method
        super.editBooleanValue(value,aspect);
        
        //if neither normal nor social housing -> reset residential types and building form
        if ( ( aspect.equals("functiontypenormalhousing") || aspect.equals("functiontypesocialhousing") )
                && ! (
                        getData().hasPropertySatisfied("functiontypenormalhousing") 
                        || getData().hasPropertySatisfied("functiontypesocialhousing") 
                     )
              ) {

            // Reached only after one of the two housing flags was edited and both are now
            // unsatisfied; the residential sub-types and building form are then cleared.
            super.editBooleanValue(Boolean.FALSE,"functiontypeonefamilyhouse");
            
            // Clearing one-family house through super does not trigger the building-form cascade,
            // so the building form is cleared here directly.
            clearBuildingForm();
            
            super.editBooleanValue(Boolean.FALSE,"functiontypeappartment");
            super.editBooleanValue(Boolean.FALSE,"functiontypestudio");
            super.editBooleanValue(Boolean.FALSE,"functiontypeloft");
            super.editBooleanValue(Boolean.FALSE,"functiontypevacationhouse");
            super.editBooleanValue(Boolean.FALSE,"functiontypecollectivehousing");
            super.editBooleanValue(Boolean.FALSE,"functiontypeotherresidential");
        }
        //reset building form when standalonehouse set to FALSE
        else if ( aspect == "functiontypeonefamilyhouse" & ! getData().hasPropertySatisfied("functiontypeonefamilyhouse") ) {
            // Without a one-family house, the building-form flags are cleared as well.
            clearBuildingForm();
        }
        else if ( aspect == "functiontypeschool" && ! getData().hasPropertySatisfied("functiontypeschool") )  {
            
            // Without an EPU volume, the school public/private flags are left as they are.
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            
            super.editBooleanValue(Boolean.valueOf(false),"schoolpublic");
            super.editBooleanValue(Boolean.valueOf(false),"schoolprivate");
            
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            if (volume != null){
                // Removes the volume's function type before refreshing it, so the public/private
                // choice no longer applies.
                volume.clear("function_type");
                volume.updateFunctionType();
                
                // Recomputes the volume's thresholds, passing the volume manager and the request
                // date of the project form that owns the volume.
                EPU_TresholdDeterminatorImpl epuDeterminator = new EPU_TresholdDeterminatorImpl();
                epuDeterminator.determinate(volume,ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(volume)));                
            }
        }
        else if ( aspect == "functiontypeoffice" && ! getData().hasPropertySatisfied("functiontypeoffice") )  {
            
            if ( ! (getData().getElement("volume") instanceof EPUVolumeADTManager) ) return;
            
            // Mirrors the school case for the office public/private flags.
            super.editBooleanValue(Boolean.valueOf(false),"officepublic");
            super.editBooleanValue(Boolean.valueOf(false),"officeprivate");
            
            EPUVolumeADTManager volume = (EPUVolumeADTManager) getData().getElement("volume"); 
            if (volume != null){
                volume.clear("function_type");
                volume.updateFunctionType();
                
                EPU_TresholdDeterminatorImpl epuDeterminator = new EPU_TresholdDeterminatorImpl();
                // Same threshold recomputation as in the school case, this time after the office
                // flags were cleared.
                epuDeterminator.determinate(volume,ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(volume)));                
            }
        }
    }
    
    /**
     * Runs the EPU determinator on the volume's ADT and stores the returned ELevel under "elevel".
     */
    private void determinateEPUTreshold ( EPUVolume volume ) throws ConstraintFailedException{
        EPU_TresholdDeterminatorImpl epuDeterminator = new EPU_TresholdDeterminatorImpl();
        ELevel eLevel = (ELevel) epuDeterminator.determinate( volume );
        getData().addElement("elevel", eLevel );
    }
    
    /**
     * Sets all three building-form flags to FALSE.
     */
    private void clearBuildingForm( ) throws ConstraintFailedException{
        setBuildingForm(Boolean.FALSE,Boolean.FALSE,Boolean.FALSE);
    }
    
    /**
     * Writes through super on purpose: the override calls this method when a building form is set
     * to TRUE, so going through it again would recurse without end.
     */
    private void setBuildingForm ( Boolean closed, Boolean halfOpen, Boolean open ) 
    throws ConstraintFailedException{
        super.editBooleanValue(closed,"buildingformclosed");
        super.editBooleanValue(halfOpen,"buildingformhalfopen");
        super.editBooleanValue(open,"buildingformopen");
    }
    
    /**
     * Stores the date first and then, only for "occupationdate" or "endworkdate", recalculates
     * "validity".
     */
    @Override
    public void editDateValue ( Date value, String aspect ) throws ConstraintFailedException{
        super.editDateValue(value,aspect);
        
        //calculate new validation date
        if ("occupationdate".equals(aspect)
                || "endworkdate".equals(aspect)) {

            // Assumes the parent is a SubProjectForm whose parent is a ProjectForm; any other
            // shape throws ClassCastException.
            ProjectForm projectForm = (ProjectForm) ((SubProjectForm) getData().getValue("parent")).getParent();
			// The lend date is preferred; the melding date is used only when no lend date is set.
			// If both are null, "validity" is left untouched.
			Date lendDate = (Date) projectForm.getElement("lenddata");
            if (lendDate == null) {
				lendDate = (Date) projectForm.getElement("meldingdate");
            }

            if (lendDate != null) {
				Date validity = null;
				Date eersteDatum = null;
				Date occupationDate = null;
				Date endWorkDate = null;
                
                // Copying through the calendar gives a new Date for the same instant as the edited
                // value.
                Calendar calendar = Calendar.getInstance();
				if (value != null) {
					calendar.setTime(value);
				}
				// The aspect being edited takes the new value; the other date is read from the
				// form as stored.
				if ("occupationdate".equals(aspect)) {
					occupationDate = value != null ? calendar.getTime() : null;
					endWorkDate = (Date) getData().getElement("endworkdate");
				} else if ("endworkdate".equals(aspect)) {
					endWorkDate = value != null ? calendar.getTime() : null;
					occupationDate = (Date) getData().getElement("occupationdate");
				}

                // When this project-level check holds, validity is the earliest of the lend date
                // plus 15 years and the occupation and end-of-work dates plus 10 years each.
                if (ProjectFormUtils.isLendOfMeldingDatumVijfJaarVestrekken(projectForm)) {

					// For example, an occupation date four years after the lend date gives lend+14
					// years, which is earlier than lend+15, so the occupation-based value wins.
					Date validityLendDate = DateUtils.addYears(lendDate, 15);
					Date validityOccupationDate = occupationDate != null ? DateUtils.addYears(occupationDate, 10) : null;
					Date validityEndworkDate = endWorkDate != null ? DateUtils.addYears(endWorkDate, 10) : null;

					// get lowest date
					validity = validityLendDate;
					// A null candidate is skipped, so the lend-based date is the fallback.
					if (validityOccupationDate != null && validityOccupationDate.before(validity)) {
						validity = validityOccupationDate;
					}
					if (validityEndworkDate != null && validityEndworkDate.before(validity)) {
						validity = validityEndworkDate;
					}
                } else {
					// 1. get lowest date
					eersteDatum = occupationDate;
					// Otherwise the earlier of the occupation and end-of-work dates is taken,
					// ignoring a null. If both are null, validity stays null and the stored
					// validity is cleared.
					if (eersteDatum == null) {
						eersteDatum = endWorkDate;
					} else if (endWorkDate != null && endWorkDate.before(eersteDatum)) {
						eersteDatum = endWorkDate;
					}
					
					// 2. add 10 years to date
                    if (eersteDatum != null) {
						// Ten years after the earliest date. The result is written back through
						// editDateValue under "validity", which is not one of the two triggering
						// aspects, so the recursion stops there.
						validity = DateUtils.addYears(eersteDatum, 10);
					}
				}
                
                
				//set date
				editDateValue(validity,"validity");
            }
        }
        
    }
    
    /**
     * Accepts null, a CoveringKVolume value such as NONE, or a CoveringKVolumeForm. Compares with
     * the previous value by reference, moves this sub-file between volume lists and rebuilds the
     * claim. If the K-level check fails, the covering volume is cleared, the claim is rebuilt
     * again and the exception is rethrown.
     */
    public void editCoveringKVolume ( Object coveringKVolume ) 
    throws ConstraintFailedException{
        
        
        // Read before anything changes, so the sub-file can be removed from the old volume's list.
        Object previousValue = getData().getElement("coveringkvolume");
        
        //if filters unchanged -> evaluate existing volume and exit
        if ( previousValue == coveringKVolume ) {
            // Even with no change the claim is re-derived, so callers such as editFunction always
            // get a rebuilt claim.
            evaluateClaimStatus();
            return;
        }
        //if previous value != null -> remove myself from volumes list
        if ( previousValue != null &  previousValue != CoveringKVolume.NONE ) {
            // Only a real volume form has a "volumes" list; null and NONE are skipped. The old
            // value is kept under "previouscoveringkvolume".
            getData().addElement("previouscoveringkvolume", previousValue );
            
            ((Form) previousValue).removeElement("volumes",getData());
        }
        
        //set new coveringkvolume
        getData().addElement("coveringkvolume", coveringKVolume );
        
        //evaluate claim status
        evaluateClaimStatus();
        
        //if not NONE and not NULL -> add myself to volumes list 
        if ( coveringKVolume instanceof Form ) {
            try{
                CoveringKVolumeForm volume = (CoveringKVolumeForm) coveringKVolume;
                // Runs after evaluateClaimStatus, so this sub-file's "klevel" is the newly
                // determined one. The check also happens before this sub-file joins the volume's
                // list, so it compares only against the other members.
                evaluateKClaim ( volume );
                
                // Added only after the K-level check has passed.
                volume.addElement("volumes",getData());
            } catch( ConstraintFailedException ex ) {
                
                // On failure, the covering volume is cleared and the claim is rebuilt without it;
                // for most functions that means no claim, then the error reaches the caller.
                getData().addElement("coveringkvolume", null);
                
                //evaluate claim status
                evaluateClaimStatus();
                
                throw ex;
            }
        }
    }
    
    /**
     * Rejects a covering volume whose existing members have a different K-level. VARIABEL on
     * either side always matches. For example, own K55 against another member's K55 passes, own
     * K55 against VARIABEL passes, and own K55 against any other level throws
     * IncorrectKVolumeException. A null volume is accepted without checks.
     */
    private void evaluateKClaim ( CoveringKVolumeForm coveringKVolume ) throws ConstraintFailedException {
        if ( coveringKVolume != null ){
            Iterator<Form> volumes = coveringKVolume.getIterator("volumes");
            while (volumes.hasNext()){
                Form volume = volumes.next();
                
                KLevel otherKLevel = (KLevel)volume.getElement("klevel");
                KLevel ownKLevel = (KLevel)getData().getElement("klevel");
                
                if ( otherKLevel != ownKLevel & ownKLevel != KLevel.VARIABEL
                        & otherKLevel != KLevel.VARIABEL ) {
                    // Clears the covering volume on this form before throwing; the caller clears
                    // it again and re-evaluates the claim.
                    getData().addElement("coveringkvolume",null);
                    throw new IncorrectKVolumeException(otherKLevel, ownKLevel);
                }
            }
        }
    }
    
    /**
     * Order matters: the sub-file is unregistered and its fields and volume reset before the new
     * claim is added, so no list keeps a stale entry and no old level survives.
     */
    public void evaluateClaimStatus () throws ConstraintFailedException{
        //remove own claim from claims list
        removeClaimFromProject();
        
        //reset own claim and forms
        removeClaimFromSubFile();
        
        //remove volume forms
        removeVolumeForm();
        
        //evaluate and add appropriate claim
        addFunctionSpecificClaim();
    }
    
    /**
     * Calls destruct only when the stored volume is a Form; the "volume" entry is replaced later
     * by whichever addAs_ method runs.
     */
    private void removeVolumeForm(){
        Object volume = getData().getElement("volume");
        
        if ( volume instanceof Form ) {
            Form volumeForm = (Form) volume;
            volumeForm.destruct();
        }
    }
    
    /**
     * Resets the claim fields to their no-claim defaults; the addAs_ methods then set only what
     * their claim type needs.
     */
    private void removeClaimFromSubFile () throws ConstraintFailedException{
        
        getData().addElement("umax",Boolean.FALSE);
        getData().addElement("summercomfort",Boolean.FALSE);
        getData().addElement("ventilation",Boolean.FALSE);
        getData().addElement("greenenergy",null);
        getData().clear("klevel");
        getData().clear("elevel");

	}
    
    /**
     * Picks at most one claim type. For example, RESIDENCE with a covering volume gives an EPW
     * claim, and OFFICE without one gives nothing. INDUSTRY with U_MAX and a request date before
     * eisen2012Date gives a UV claim, and NEW_AOR always gives an AOR. Any other function with a
     * covering volume gives a UVK45 claim.
     */
    private void addFunctionSpecificClaim (){
        
        Object function = getData().getElement("destination");
        Object klevelOrUmax = getData().getElement("umaxorklevel");

        
        // With no function chosen, the sub-file stays unregistered and has no volume.
        if ( function == null ) return;
        
        //if function residence -> evaluate epw
        if ( (function == SubFileFunction.RESIDENCE || function == SubFileFunction.RESIDENCE_OFFICE)
                && hasCoveringKVolume() ){
            addAs_EPW_Claim();
        }
        //if function office/school -> evaluate epu
        else if ( ( function == SubFileFunction.OFFICE || function == SubFileFunction.SCHOOL) && hasCoveringKVolume()){
            addAs_EPU_Claim();
        }
        //if function industry -> u/vk evaluation depending on request date
        else if ( (function == SubFileFunction.INDUSTRY ||   function == SubFileFunction.INDUSTRY_OFFICE) ){

            // Industry depends on the request date. With no date and a covering volume, the result
            // is UVK45. Before eisen2012Date, K_LEVEL with a covering volume gives VK55 and U_MAX
            // gives UV with no covering needed. On or after that date with a covering volume, the
            // result is again UVK45. Every other combination adds no claim.
            Date requestDate = getRequestDate();

            if (requestDate == null && hasCoveringKVolume()) {
                addAs_UVK45_Claim();
            }
            else if (requestDate != null && requestDate.before(ValidationDates.eisen2012Date)) {
                if (klevelOrUmax==KLevelOrUMax.K_LEVEL && hasCoveringKVolume()) {

                    addAs_VK55_Claim();
                }
                else if (klevelOrUmax==KLevelOrUMax.U_MAX) {
                    addAs_UV_Claim();
                }
            }
            else if (requestDate != null && !requestDate.before(ValidationDates.eisen2012Date)
                    && hasCoveringKVolume()) {
                addAs_UVK45_Claim();
            }
        }
        //if function == gemeenschappelijke ruimte -> cp evaluation
        else if ( function == SubFileFunction.COMMON_VOLUMES_RESIDENTIAL & hasCoveringKVolume()){
            addAs_CP_RESIDENTIAL();
        }
        else if ( function == SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL & hasCoveringKVolume()){
            addAs_CP_NONRESIDENTIAL();
        }
        //if function == NEW AOR -> add as aor
        else if ( function == SubFileFunction.NEW_AOR ) {
            // The AOR needs no covering K-volume; editFunction sets it to NONE for this function.
            addAs_NewAOR();
        }
        //all other -> u/vk 45 evaluation
        else if ( hasCoveringKVolume() ) {
            // Fallback for functions not matched above, for example a residence without a covering
            // volume, which again needs hasCoveringKVolume.
            addAs_UVK45_Claim();
        }
    }
    
    /**
     * True for any non-null value, so NONE counts as having a covering volume.
     */
    private boolean hasCoveringKVolume (){
        
        Object coveringKLevel = getData().getElement("coveringkvolume");
         
        return ( coveringKLevel != null);
    }
    
    /**
     * All three removals run whatever claim type was registered, so switching types leaves no
     * stale list entries.
     */
    private void removeClaimFromProject (){
        //removes subfile as claim/aor/commonpart
        removeAsClaim();
        removeAsAOR();
        removeAsCP();
    }
    
    /**
     * Reverses addClaim: removes the sub-file from the project's "claims" and "claimsandaors" and
     * from the sub-project's "volumes".
     */
    private void removeAsClaim (){
        Form parentSubProject = (Form) getData().getElement("parent");
        Form parentProject = (Form) parentSubProject.getElement("parent");
        //remove claim 
        parentProject.removeElement("claims",getData());
        parentProject.removeElement("claimsandaors",getData());
        
        //remove volume
        parentSubProject.removeElement("volumes",getData());

    }
    
    /**
     * Reverses the list registration done by addAs_NewAOR.
     */
    private void removeAsAOR(){
        Form parentSubProject = (Form) getData().getElement("parent");
        Form parentProject = (Form) parentSubProject.getElement("parent");
         
        //remove aor
        parentProject.removeElement("aors",getData());
        parentProject.removeElement("claimsandaors",getData());
    }
    
    /**
     * Reverses the "commonparts" registration done by the two common-part claims.
     */
    private void removeAsCP (){
        Form parentSubProject = (Form) getData().getElement("parent");
        
        //remove cp
        parentSubProject.removeElement("commonparts",getData());
    }
    
    /**
     * Registers the sub-file as a claim on the project and as a volume on its sub-project;
     * removeAsClaim undoes this.
     */
    private void addClaim() throws ConstraintFailedException {
        Form parentSubProject = (Form) getData().getElement("parent");
        Form parentProject = (Form) parentSubProject.getElement("parent");
        
        //add claim form
        parentProject.addElement("claims",getData());
        parentProject.addElement("claimsandaors",getData());
        
        //add claim volume
        parentSubProject.addElement("volumes",getData());
    }
    
    /**
     * Residence claim: Umax on, K-level from the request date, E-level thresholds applied to this
     * form, summer comfort and ventilation on, and an EPW volume. Exceptions are only logged, so
     * evaluateClaimStatus still finishes, and steps done before a failure keep their values.
     */
    private void addAs_EPW_Claim (){
        Date requestDate = getRequestDate();
        
        try{
            getData().addElement("umax",Boolean.TRUE);
            
            // Creates a new K determinator for this claim; the same instance is later reused by
            // addAs_EPU_Claim and addAs_UVK45_Claim.
            kDeterminator = new K_TresholdDeterminatorImpl();
            KLevel kLevel = (KLevel) kDeterminator.determinate(requestDate);
            getData().addElement("klevel", kLevel );
            
            ClaimTresholdDeterminator eDeterminator = new EPW_TresholdDeterminatorImpl();
            // The return value is not used; the determinator gets the form data and request date
            // directly.
            eDeterminator.determinate(getData(), requestDate);
            
            getData().addElement("summercomfort",Boolean.TRUE);
            getData().addElement("ventilation",Boolean.TRUE);
            
            //create EPW-volume
            EPWVolumeADTManager volume = new EPWVolumeADTManager(null,getData());
            volume.addElement("function", getData().getElement("destination") );
            // TRUE only for EXTENSION, PARTLY_REBUILD and RENOVATION projects.
            volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(areExistingSeparationConstructionsAllowedForType(getProjectType())));
            // kLevel.getCalculationValue() is called without a null check, so a null from the
            // determinator ends in the catch below.
            volume.addElement("set_K_claim", kLevel.getCalculationValue());
            
            // Stored before specifyTempMeasure and addClaim, so the volume is in place when the
            // sub-file is registered.
            getData().addElement("volume",volume);
            
            specifyTempMeasure(volume);
            
            addClaim();
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * Resolves the enclosing project form and asks ProjectFormUtils for its request date; may be
     * null.
     */
    private Date getRequestDate (){
        
        ProjectForm projectForm = FormUtility.getParentProjectForm(getData());
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        
        return requestDate;
    }
  
    /**
     * Returns true for the three project types where existing separation constructions are
     * allowed; every other type, including null, gives false.
     */
    private boolean areExistingSeparationConstructionsAllowedForType ( ProjectType projectType ) {
        
        if ( projectType == ProjectType.EXTENSION ) return true;
        if ( projectType == ProjectType.PARTLY_REBUILD ) return true;
        if ( projectType == ProjectType.RENOVATION ) return true;
        
        return false;
    }
    
    /**
     * Returns null when "parent" is not a ClaimForm, and that null makes
     * areExistingSeparationConstructionsAllowedForType return false.
     */
    private ProjectType getProjectType( ) {
        Object value = getData().getElement("parent");
        if ( value instanceof ClaimForm ) {
            ClaimForm claim = (ClaimForm) value;
            return (ProjectType) claim.getElement("type");
        }
        //parent is not a claim form
        return null;
    }
    
    /**
     * School or office claim: Umax on, K-level and E-level from the request date, ventilation on,
     * summer comfort off. Public variants may override the E-level, and an EPU volume carries the
     * public/private function type. Exceptions are logged and not rethrown.
     */
    private void addAs_EPU_Claim (){
        Date requestDate = getRequestDate();
        
        try{
            getData().addElement("umax",Boolean.TRUE);
            
            KLevel kLevel = (KLevel) kDeterminator.determinate(requestDate);
            getData().addElement("klevel", kLevel );
            
            ClaimTresholdDeterminator epuDeterminator = new EPU_TresholdDeterminatorImpl();
            ELevel eLevel = (ELevel) epuDeterminator.determinate( requestDate );
            getData().addElement("elevel",eLevel );
            
            // A determined EPU_63 also sets "greenenergy" to "10".
            if ( ELevel.EPU_63.equals(eLevel) ) {
                getData().addElement("greenenergy","10");
            }
            
            
            // Unlike the EPW claim, summer comfort is off here.
            getData().addElement("summercomfort",Boolean.FALSE);
            getData().addElement("ventilation",Boolean.TRUE);
            
            //school or office public
            if ( ( Boolean.TRUE.equals(getData().getElement("schoolpublic")) ||
                    Boolean.TRUE.equals(getData().getElement("officepublic")) )
                    && ( requestDate == null || ! requestDate.before(ValidationDates.eisen2013Date)) ){
                // A public school or office with no request date, or one on or after
                // eisen2013Date, is forced to EPU_63 with "greenenergy" "10", whatever the
                // determinator returned.
                getData().addElement("elevel",ELevel.EPU_63);
                getData().addElement("greenenergy", "10" );
            }
            
            //create EPU-volume
            EPUVolumeADTManager volume = new EPUVolumeADTManager(null,getData());
            volume.addElement("function", getData().getElement("destination") );               
            // Checked in a fixed order: schoolpublic, officepublic, schoolprivate, officeprivate.
            // The first TRUE flag wins; with none set, no "function_type" is written.
            if ( Boolean.TRUE.equals(getData().getElement("schoolpublic")) ) {
                volume.addElement("function_type", "schoolpublic" );
            } else if ( Boolean.TRUE.equals(getData().getElement("officepublic")) ) {
                volume.addElement("function_type", "officepublic" );
            } else if ( Boolean.TRUE.equals(getData().getElement("schoolprivate")) ) {
                volume.addElement("function_type", "schoolprivate" );
            } else if ( Boolean.TRUE.equals(getData().getElement("officeprivate")) ) {
                volume.addElement("function_type", "officeprivate" );
            }
            volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(areExistingSeparationConstructionsAllowedForType(getProjectType())));
            volume.addElement("set_K_claim", kLevel.getCalculationValue());
            
            getData().addElement("volume",volume);
            
            // Runs after the volume is stored, on the fully built volume manager with the request
            // date.
            epuDeterminator.determinate(volume, requestDate);
            
            specifyTempMeasure(volume);
            
            addClaim();
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
                                                                                                                 
    /**
     * Pre-eisen2012Date industry claim with a fixed K55 level, no Umax and no E-level; the request
     * date is not read here.
     */
    private void addAs_VK55_Claim (){
        try{
            getData().addElement("umax",Boolean.FALSE);
            
            //init K-level
            getData().addElement("klevel", KLevel.K55 );
            
            getData().addElement("elevel", null );
            
            getData().addElement("summercomfort",Boolean.FALSE);
            getData().addElement("ventilation",Boolean.TRUE);
            
            //create KV-volume
                KVVolumeADTManager volume = new KVVolumeADTManager(null,getData());
            volume.addElement("function", getData().getElement("destination") );
            // The volume's K claim comes from K55's calculation value, matching the stored
            // "klevel".
            volume.addElement("set_K_claim", KLevel.K55.getCalculationValue());

            getData().addElement("volume",volume);
            
            addClaim();
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * General Umax plus K-level claim: the K-level comes from the request date, there is no
     * E-level and ventilation is on.
     */
    private void addAs_UVK45_Claim (){
        Date requestDate = getRequestDate();
        
        try{
            getData().addElement("umax",Boolean.TRUE);
            
            KLevel kLevel = (KLevel) kDeterminator.determinate(requestDate);
            getData().addElement("klevel", kLevel );
            
            getData().addElement("elevel", null );
            
            getData().addElement("summercomfort",Boolean.FALSE);
            getData().addElement("ventilation",Boolean.TRUE);
            
            //create UKV-volume
            CopyInstruction copyInstruction = new CopyInstruction( new String[]{ "parent", "subfilename" }  );
            // The copy instruction names "parent" and "subfilename", unlike the other volume
            // managers, which are built with a null instruction.
            UKVVolumeADTManager volume = new UKVVolumeADTManager(copyInstruction, getData());
            volume.addElement("function", getData().getElement("destination") );
            volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(areExistingSeparationConstructionsAllowedForType(getProjectType())));
            volume.addElement("set_K_claim", kLevel.getCalculationValue());
            
            getData().addElement("volume",volume);
            
            addClaim();
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * Umax-only claim with no K-level; "klevel" is null, and the volume gets no "set_K_claim".
     */
    private void addAs_UV_Claim (){
        try{
            getData().addElement("umax",Boolean.TRUE);
            
            //no K-level claim
            getData().addElement("klevel", null );
            
            getData().addElement("elevel", null );
            
            getData().addElement("summercomfort",Boolean.FALSE);
            getData().addElement("ventilation",Boolean.TRUE);
            
            //create UV-volume
            UVVolumeADTManager volume = new UVVolumeADTManager(null,getData());
            volume.addElement("function", getData().getElement("destination") );
            
            getData().addElement("volume",volume);
            
            addClaim();
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * AOR registration only: no claim fields are set and the sub-file is not added to the
     * sub-project's "volumes", matching what removeAsAOR removes.
     */
    private void addAs_NewAOR (){
        try{

            //create AOR-volume
            getData().addElement("volume",new SubFileAORADTManager(null, getData()));

            Form parentSubProject = (Form) getData().getElement("parent");
            Form parentProject = (Form) parentSubProject.getElement("parent");
             
            //add aor form
            parentProject.addElement("aors",getData());
            parentProject.addElement("claimsandaors",getData());            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * Residential common part: K-level VARIABEL, so evaluateKClaim accepts it with any other
     * member's level. It is registered as a claim on the project and under "commonparts" on the
     * sub-project, not "volumes".
     */
    private void addAs_CP_RESIDENTIAL (){
        try{
            getData().addElement("umax",Boolean.TRUE);
            getData().addElement("klevel", KLevel.VARIABEL );
            
            UKCommonPartADTManager volume = new UKCommonPartADTManager(null,getData());
            volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(areExistingSeparationConstructionsAllowedForType(getProjectType())));
            getData().addElement("volume", volume);
            
            Form parentSubProject = (Form) getData().getElement("parent");
            Form parentProject = (Form) parentSubProject.getElement("parent");
             
            //add claim form
            parentProject.addElement("claims",getData());
            parentProject.addElement("claimsandaors",getData());            
            
            //add cp volume
            parentSubProject.addElement("commonparts",getData());
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * Non-residential common part. Summer comfort is not set here, so it keeps the FALSE written
     * by removeClaimFromSubFile. Registration matches the residential common part.
     */
    private void addAs_CP_NONRESIDENTIAL (){
        try{
            getData().addElement("klevel", KLevel.VARIABEL );
            
            UKVCommonPartADTManager volume = new UKVCommonPartADTManager(null,getData());
            getData().addElement("volume", volume );
            volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(areExistingSeparationConstructionsAllowedForType(getProjectType())));

            getData().addElement("umax",Boolean.TRUE);
            getData().addElement("ventilation",Boolean.TRUE);
                        
            Form parentSubProject = (Form) getData().getElement("parent");
            Form parentProject = (Form) parentSubProject.getElement("parent");
             
            //add claim form
            parentProject.addElement("claims",getData());
            parentProject.addElement("claimsandaors",getData());            
            
            //add cp volume
            parentSubProject.addElement("commonparts",getData());
            
        }catch(Exception e){
            logger.error("", e);
        }
    }
    
    /**
     * Marks the volume as a temporary measure when the project's request date is before
     * eisenOvergangsPeriode. With no request date, "temporarymeasure" is not written; exceptions
     * are logged only.
     */
    public void specifyTempMeasure( EPVolumeForm volume ) {
        try{
            //get parent data
            Form parentSubProject = (Form) getData().getElement("parent");
            Form parentProject = (Form) parentSubProject.getElement("parent");
            
            Date requestDate = ProjectFormUtils.getRequestDate((ProjectForm)parentProject);
            
            if (requestDate != null) {
                // For example, a request date before eisenOvergangsPeriode stores TRUE, and a date
                // on or after it stores FALSE.
                volume.addElement("temporarymeasure", new Boolean(requestDate.before(ValidationDates.eisenOvergangsPeriode)));
            }
        }catch(Exception e){
            logger.error("", e);
        }
    }

    /**
     * Copies the form while leaving out the "code" aspect.
     */
    @Override
    public Form copy(String prefix, String nameAspect) {
        List ignoreAspects = new ArrayList();
        ignoreAspects.add("code");
        
        return copy(prefix, nameAspect, ignoreAspects);
    }
}
