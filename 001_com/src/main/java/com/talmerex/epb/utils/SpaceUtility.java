package com.talmerex.epb.utils;

import com.talmerex.epb.constraints.SpaceCodeUniquenessConstraint;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SubFileFunction;

import java.util.Date;
import java.util.ResourceBundle;

/**
 * 
 * Utility class for space operations
 * 
 */
public class SpaceUtility {
    private ResourceBundle res;
    private static final String CODE_PREFIX = "default.code.space";
    private SpaceCodeUniquenessConstraint uniquenessConstraint = new SpaceCodeUniquenessConstraint(null);

    public SpaceUtility(ResourceBundle res) {
        this.res = res;
    }

    /**
     * Generates a new space code.
     * 
     * @return the generated name
     */
    public String generateNewSpaceCode() {
        // Codes are prefix + (x + n). With 3 spaces the first candidate ends in 4, then 5, and so
        // on until the constraint accepts one.
        int x = 1;
        int n = DAOFactory.getInstance().getSpaceDAO().getSpaceCount();
        while (!uniquenessConstraint.isCodeUnique(concatSpaceCode(res.getString("default.code.space"), x, n))) {
            x++;
        }
        return concatSpaceCode(res.getString("default.code.space"), x, n);
    }

    /**
     * Implements how a prefix and suffix of a code are merged.
     */
    protected String concatSpaceCode(String prefix, int x, int n) {
        return prefix + (x + n);
    }

    /**
     * Check if the parent of the space form is a UV volume form
     * 
     * @param SpaceForm
     * @return true if the parent is a UV volume form
     */
    public static boolean isUVVolumeForm(SpaceForm SpaceForm) {
        // Only the direct "parent" element is checked. isEPWVolumeForm instead searches ancestors
        // for an IVolumeFormWithKClaim.
        Object volumeForm = SpaceForm.getElement("parent");
        if (volumeForm instanceof UVVolumeForm) {
            return true;
        }
        return false;
    }

    public static boolean isUKVVolumeForm(SpaceForm SpaceForm) {
        Object volumeForm = SpaceForm.getElement("parent");
        if (volumeForm instanceof UKVVolumeForm) {
            return true;
        }
        return false;
    }

    /**
     * Checks if the volume form this space form belongs to is an EPW volume form.
     * 
     * @return true if the parent volume form is an EPW volume form
     */
    public static boolean isEPWVolumeForm(SpaceForm SpaceForm) {
        Object volumeForm = FormUtility.getParentOfType(IVolumeFormWithKClaim.class, SpaceForm);
        if (volumeForm instanceof EPWVolumeForm) {
            return true;
        }
        return false;
    }

    /**
     *checks if volumeform linked to this spaceform is residentieel
     * @param spaceForm
     * @return 
     */
    public static boolean isFunctionResidence(SpaceForm spaceForm){
    	// Assumes an EPVolumeForm ancestor exists, and reads that volume's "function" rather than
    	// the space's own "setFunction".
    	EPVolumeForm volumeForm = ((EPVolumeForm) FormUtility.getParentOfType(EPVolumeForm.class,spaceForm));
    	SubFileFunction sff = (SubFileFunction)volumeForm.getElement("function");
    	return (sff == SubFileFunction.RESIDENCE);
    }
    
    public static boolean isResidentieel(SpaceForm spaceForm){
    	Object function = spaceForm.getElement("setFunction");
    	return (function == SpaceFunction.RESIDENTIAL);
    }

    public static boolean isNewSpaceDemandRequired(Date requestDate) {
        // Dates on or after eisenSpacesDate qualify; a null date never does.
        if (requestDate != null && (!requestDate.before(ValidationDates.eisenSpacesDate))) {
            return true;
        }
        return false;
    }
    
	/**
	 * Shares its claim test with isWetConnExistSpace and differs only in the kind check.
	 * volumegrt800 and containtshousingunit must be explicitly FALSE, so null values fail.
	 */
	public static boolean isDryConnExistSpace(ClaimForm claimForm, Form spaceForm) {
	    if(claimForm.getElement("type") == ProjectType.EXTENSION && 
	    			Boolean.FALSE.equals(claimForm.getElement("volumegrt800")) && 
	    			Boolean.FALSE.equals(claimForm.getElement("containtshousingunit")) && 
	    			SpaceFunction.RESIDENTIAL.equals(spaceForm.getElement("setFunction")) && 
	    			SpaceKindUtility.isDrySpace((SpaceKind)spaceForm.getElement("kind"))) {
	        return true;
	    }
	    return false;
	}

	public static boolean isWetConnExistSpace(ClaimForm claimForm, Form SpaceForm) {
	    if(claimForm.getElement("type") == ProjectType.EXTENSION && 
	    		Boolean.FALSE.equals(claimForm.getElement("volumegrt800")) && 
	    		Boolean.FALSE.equals(claimForm.getElement("containtshousingunit")) && 
	    		SpaceFunction.RESIDENTIAL.equals(SpaceForm.getElement("setFunction")) && 
	    		SpaceKindUtility.isWetSpace((SpaceKind)SpaceForm.getElement("kind"))) {
	        return true;
	    }
	    return false;
	}
	
    /**
     * Checks the new windows condition for this space form: only spaces in a
     * UV volume form qualify; residential ones only when they are dry spaces.
     * @param spaceForm
     * @return
     */
    public static boolean  hasNewWindowsCondition(SpaceForm spaceForm){
    	if(isUVVolumeForm(spaceForm)){
    		if(isResidentieel(spaceForm)){
    			return SpaceKindUtility.isDrySpace((SpaceKind)spaceForm.getElement("kind"));
    		}else{
    			return true;
    		}
    	}else
    		return false;
    }
}
