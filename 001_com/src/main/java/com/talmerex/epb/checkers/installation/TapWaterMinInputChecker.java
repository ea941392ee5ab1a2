package com.talmerex.epb.checkers.installation;

import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.ProjectType;

import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.collections.IteratorUtils;

/**
 * A class to support the first draft check on the tap water system in the EPW
 */
public class TapWaterMinInputChecker extends MissingInputChecker {
	
    @SuppressWarnings("unchecked")
	public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}
    
    /**
     * Requires at least one bath and one sink. Each missing kind is reported against the tap water
     * system form, as AANRECHT_VERPLICHT for the sink and BAD_VERPLICHT for the bath.
     */
    public void visitEPWVolumeForm(EPWVolumeForm epwVolumeForm) {
        if (epwVolumeForm != null) {
        	// We have to check if there are at least 1 bath and 1 sink if required.
        	boolean hasBath = false;
        	boolean hasSink = false;
        	if (checkRequired(epwVolumeForm)) {
        		// Without a tapnodes element both the sink and the bath are reported as missing.
        		Object tapNodes = epwVolumeForm.getElement("tapnodes"); //$NON-NLS-1$
        		if (tapNodes != null) {
		            for (@SuppressWarnings("unchecked")
					Iterator<TapNodeADTManager> it  = IteratorUtils.getIterator(tapNodes); it.hasNext();) {
		            	TapNodeADTManager tapNodeADTMngr = it.next();
		            	// Null managers are skipped. A node that is neither a bath nor a sink
		            	// counts for nothing.
		            	if (tapNodeADTMngr != null) {
			            	TapNode tapNode = tapNodeADTMngr.getADT();		            	
			            	if (tapNode instanceof Bath) {
			            		hasBath = true;
			            	} else if (tapNode instanceof Sink) {
			            		hasSink = true;
			            	}
			            	// Once both are found, further nodes cannot change the result.
			            	if (hasBath && hasSink) break;
		            	}
		            }
        		}
        		
        		if(!hasSink) {
        			MissingInput mi = new MissingInput("AANRECHT_VERPLICHT", (TapSystemForm) epwVolumeForm.getElement("tapwatersystem")); 
        			addMissingInput(mi);
        		}
        		if(!hasBath) {
        			MissingInput mi = new MissingInput("BAD_VERPLICHT", (TapSystemForm) epwVolumeForm.getElement("tapwatersystem")); 
        			addMissingInput(mi);
        		}
        	}
        }
    } 
    
    /**
     * True only when the tap water system, parent sub-file and sub-project all exist. It is false
     * when the sub-project is an extension or partial rebuild with volumegrt800 TRUE.
     */
    @SuppressWarnings("rawtypes")
	private boolean checkRequired(EPWVolumeForm epwVolumeForm) {
    	// Only if there is a tap water system we would have to check
    	if (epwVolumeForm.getElement("tapwatersystem")!=null && epwVolumeForm.getElement("parent") != null) { //$NON-NLS-1$ //$NON-NLS-2$
    		// Do not check for an extension or partial rebuild with a volume over 800
			SubFileForm subFileForm = (SubFileForm) epwVolumeForm.getElement("parent"); //$NON-NLS-1$
			if (subFileForm.getElement("parent")!=null) { //$NON-NLS-1$
				SubProjectForm subProjectForm = (SubProjectForm) subFileForm.getElement("parent"); //$NON-NLS-1$
				
				// Other project types always require the check. A null or non-Boolean volumegrt800
				// also keeps the check on.
				if (ProjectType.EXTENSION.equals(subProjectForm.getElement("type")) ||  //$NON-NLS-1$
					ProjectType.PARTLY_REBUILD.equals(subProjectForm.getElement("type"))) {	 //$NON-NLS-1$
					if (Boolean.TRUE.equals(subProjectForm.getElement("volumegrt800"))) { //$NON-NLS-1$
						return false;
					}
					return true;
				}
				return true;
			}
    	}
    	
    	return false;
    }

}
