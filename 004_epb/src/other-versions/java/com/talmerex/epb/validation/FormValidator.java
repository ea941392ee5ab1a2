/*
 * Walks an EPW form tree as a visitor and collects the names of required properties that are not
 * set. The results go into the inherited missingInputs list. check clears that list, dispatches
 * the form, and returns the same list, so a later call replaces what an earlier one found.
 * Ventilation zones merge in the results of a separate checker. An AOR space next to a facade is
 * visited only when its detailed calculation flag is set. The EPU forms reached through it get a
 * lighter set of checks.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

import java.util.Vector;

/**
 * This class will provide and validate check missing inputs 
 * for the epw structure.
 * 
 *
 */
public class FormValidator extends MissingInputChecker {

	// Collaborating validator
	private MissingInputChecker ventilationChecker =
		new EpwVentilationZoneChecker();

	
	// Names of the required properties
	private static final String[] requiredInputFromEPUVolume = {
		"setFlowLeak_heat",
	};
	private static final String[] requiredInputFromVentilationZone = {
		"setVentilationsystem",
	};
	private static final String[] requiredInputFromEnergySector = {
		"setVolumeInCubicMeters",
		"constructionType",
	};
	private static final String[] requiredInputFromFacade = {
		"adjacentspace",
	};
	private static final String[] requiredInputFromAOR = {
		"setDetailedCalculation",  // Ok to reduce checks here as we only traverse further if detailed calc is true
		"setAirTightness_cool",
		"set_V_u",
		"setAirTightness_heat",
	};
	private static final String[] requiredInputFromWall = {
		"setSurface",
		"setType",
		"set_theta_In_Degrees",
	};
	/**
	 * Required set when a window's shading option is FORFAITAIR; unlike the detailed set, it
	 * includes set_n_j.
	 */
	private static final String[] requiredInputFromWindowForfatair = {
		"setSurface",
		"set_phi_In_Degrees",
		"set_theta_In_Degrees",
		"setIsShadowingDefault",
		"set_n_j",
		"setType",
	};
	/**
	 * Required set when shading is DETAILED; it adds the four alpha angles but leaves out set_n_j.
	 */
	private static final String[] requiredInputFromWindowDetailed = {
		"setSurface",
		"set_phi_In_Degrees",
		"set_theta_In_Degrees",
		"setIsShadowingDefault",
		"setType",
		"set_alpha_h",
		"set_alpha_l",
		"set_alpha_r",
		"set_alpha_v",
	};
	/**
	 * Extra inputs for a detailed-shading window whose awning3 is anything other than NO_AWNING.
	 */
	private static final String[] requiredInputFromWindowDetailedWithBuildingRelatedAwning = {
		"set_alpha_l_aw",
		"set_alpha_r_aw",
		"set_alpha_v_aw",
		"setType",
	};
	private static final String[] requiredInputFromPointWarmEdge = {
		"set_CHI",   
		"set_n",
	};
	private static final String[] requiredInputFromLineWarmEdge = {
		"set_l",
		"set_PSI",
	};
	/**
	 * Checked on the parent volume from visitVentilationZoneFormEPW, not from visitEPWVolumeForm.
	 */
	private static final String[] requiredInputFromEPWVolume = {
		"setFlowLeak_heat",
	};
	
	/**
	 * Check a particular form for missing inputs.
	 * This method will return a list of 'missingInputs' 
	 */
	public Vector check(Form form) {
		// Clearing first keeps findings of an earlier call out of this result; the returned Vector
		// is the field itself, so a caller holding it sees it change on the next check.
		missingInputs.clear();
		form.accept(this);
		return missingInputs;
	}

	/**
	 * The volume adds no requirement of its own here; it only passes the walk down to its energy
	 * sectors.
	 */
	public void visitEPWVolumeForm(EPWVolumeForm parent) {
		// Traverse down each energy sector
		parent.traverseCollection(this,"energysectors");
	}

	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW form) {
		// The collaborating checker's findings are appended before this zone's own requirements.
		addMissingInputs(ventilationChecker.check(form));
		// set_m_seci is needed only when the default flag is not satisfied; with
		// setIs_m_seci_default unset, the value becomes required.
		if(!form.hasPropertySatisfied("setIs_m_seci_default")){
			requireElement(form,"set_m_seci");
		}
		// The parent lookup that follows casts to EPWVolumeForm, so a zone whose parent is another
		// form type throws ClassCastException.
		requireElements(form,requiredInputFromVentilationZone);

		// Check the required inputs of the parent volume
		requireElements(
			(EPWVolumeForm) form.getElement("parent"),
			requiredInputFromEPWVolume
		);
	}
	
	public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
		visitEnergySectorEPWParent(form);
		visitEnergySectorEPWChildren(form);
		// The sector's own inputs are required only after its parent and children have been
		// visited.
		requireElements(form,requiredInputFromEnergySector);
	}

	public void visitFacadeFormEPW(FacadeFormEPW form) {
		visitFacadeEPWChildren(form);
		requireElements(form,requiredInputFromFacade);
		// Check the adjacent space when it is an AOR
		Object temp = form.getElement("adjacentspace");
		// instanceof also rejects null, so an unset adjacent space is reported only by the
		// requirement above.
		if(temp instanceof AORForm){
			Form aor = (Form) temp;
			// The AOR also has inputs, so we need to check what it needs
			if(aor.hasPropertySatisfied("setDetailedCalculation")){
				// Visiting the AOR walks its facades, whose EPU walls, windows and edges are
				// handled by the EPU methods at the end of the class.
				aor.accept(this);
			}
		} 
 		form.traverseCollection(this,"pointwarmedges");
		form.traverseCollection(this,"linewarmedges");
	}

	public void visitAORForm(AORForm form) {
		//Check specific input the space
		requireElements(form,requiredInputFromAOR);
		// Traverse each facade
		form.traverseCollection(this,"facades");
	}

	public void visitWallFormEPW(WallFormEPW form) {
		requireElements(form,requiredInputFromWall);
	}
	
	public void visitWindowFormEPW(WindowFormEPW form) {
		// The cast lets the shared checkWindow, which also serves opposite windows, take this
		// form.
		checkWindow((WindowForm) form);
		// check opposite window if required
		Object temp = form.getElement("setOppositeWindow");
		// The opposite window gets the same shading checks but is not visited itself, so its own
		// opposite is not followed.
		if(temp instanceof WindowForm){
			WindowForm opposite = (WindowForm) temp;
			checkWindow(opposite);
		}
	}

	protected void checkWindow(WindowForm form){
		// The shading option selects the set. FORFAITAIR takes the forfait list. DETAILED takes
		// the detailed list, plus the awning list when awning3 is not NO_AWNING. Any other value,
		// null included, requires nothing.
		if(		form.getElement("setIsShadowingDefault")==
			Shadowing.FORFAITAIR
			){
			requireElements(form,requiredInputFromWindowForfatair);
		}else if(	form.getElement("setIsShadowingDefault")==
			Shadowing.DETAILED
			){
				if(form.getElement("awning3")!=Awning.NO_AWNING){
					requireElements(form,requiredInputFromWindowDetailedWithBuildingRelatedAwning);
				}
			requireElements(
					form,
					requiredInputFromWindowDetailed
			);
		}
	}
		
	
	public void visitPointWarmEdge(PointWarmEdgeFormEPW edge) {
		requireElements(edge,requiredInputFromPointWarmEdge);
	}

	public void visitLineWarmEdge(LineWarmEdgeFormEPW edge) {
		requireElements(edge,requiredInputFromLineWarmEdge);
	}

	
	// -- Setters -----------------------------------------------------------
	
	/**
	 * Assign a particular missing input checker for the ventilation zone.
	 */
	public void setVentilationChecker(MissingInputChecker checker){
		// The new checker is used by every later visit of a ventilation zone.
		this.ventilationChecker = checker;
	}
	
	// EPU Validation ----------------------------------------
	
	public void visitFacadeFormEPU(FacadeFormEPU epu) {
		//Get adjacent space
		requireElement(epu,"adjacentspace");	
		//traverse rest
		epu.traverseCollection(this,"windows");
		epu.traverseCollection(this,"walls");
		epu.traverseCollection(this,"pointwarmedges");
		epu.traverseCollection(this,"linewarmedges");
	}
	
	public void visitWallFormEPU(WallFormEPU epu) {
		requireElements(epu,requiredInputFromWall);
	}
	
	/**
	 * EPU windows need only these four inputs; no shading set is required here, unlike
	 * checkWindow.
	 */
	public void visitWindowFormEPU(WindowFormEPU epu) {
		
		requireElement(epu,"set_theta_In_Degrees");
		requireElement(epu,"setType");
		requireElement(epu,"set_n_j");
		requireElement(epu,"setSurface");
		
	}

	public void visitPointWarmEdge(PointWarmEdgeFormEPU epu) {
		
		// The EPU edge overloads reuse the EPW requirement arrays, so both kinds of edge need the
		// same inputs.
		requireElements(epu,requiredInputFromPointWarmEdge);
		
	}
	
	public void visitLineWarmEdge(LineWarmEdgeFormEPU epu) {
		
		requireElements(epu,requiredInputFromLineWarmEdge);
		
	}


	
}
