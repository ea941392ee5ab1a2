/*
 * Turns an AOR form and its nested facades, windows, walls and grates into a dom4j element tree,
 * acting as a visitor that the form and its collections call back. The inherited parents stack
 * holds the element that new children attach to. Each visit method peeks the stack to find its
 * parent. Facades and the two grate-list wrappers push themselves while their children are
 * traversed and pop afterwards. marshall must run init first, because init creates the root
 * element and seeds the stack with it.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class AORMarshaller extends FormMarshaller {
	/**
	 * The generator is used to create every element this marshaller emits.
	 */
	public AORMarshaller(ElementGenerator elGenerator) {
		this.elGenerator = elGenerator;
	}
	@Override
	public void init() {
		// The superclass is initialised first, and then the root is created and pushed. A fresh
		// root is built on every call, so the elements from one marshall call are never shared
		// with the next.
		super.init();
		// The root element is created with no source form attached.
		marshallingRoot = elGenerator.createElement(null, "aor"); 
		parents.push(marshallingRoot);
	}
	public Element marshall(Form aor) {
		// Resets the state before visiting, so the same instance can marshall several forms one
		// after another.
		init();
		aor.accept(this);
		// Balances the push in init, so the stack is left as super.init left it.
		parents.pop();
		return marshallingRoot;
	}
	public void visitAORForm(AORForm aor) {
		// Attributes go straight onto marshallingRoot rather than onto parents.peek(), so this
		// visit only makes sense as the top-level one.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(aor, "setName")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "calcmethod", getAspect(aor, "setDetailedCalculation")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "volume", getAspect(aor, "set_V_u")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "sup", getAspect(aor, "setIsSupplyThroughAOR")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "mechsup", getAspect(aor, "set_q_exhaust_design")));
		marshallingRoot.add(marshallOption(aor, "winter", "setAirTightness_heat"));
		marshallingRoot.add(marshallOption(aor, "summer", "setAirTightness_cool"));
		marshallingRoot.add(marshallOption(aor, "exhtype", "exhaust_class_AOR"));
		
		marshallingRoot.add(marshallMixedOptionType(aor, "volume", "volume"));
		
		// The root is still on top of the stack here, so each facade element becomes a direct
		// child of aor.
		aor.traverseCollection(this, "facades");
		{	// creation of supply grate list
			// The wrapper is attached to the root before it is pushed. Each grate visited then
			// lands inside it. The pop restores the root so that the exhaust list is also placed
			// under aor.
			Element supplies = elGenerator.createElement(null, "supplygrates");
			marshallingRoot.add(supplies);
			parents.push(supplies);
			aor.traverseCollection(this, "supplygrates");
			parents.pop();
		}
		{	// creation of exhaust grate list
			Element exhausts = elGenerator.createElement(null, "exhaustgrates");
			marshallingRoot.add(exhausts);
			parents.push(exhausts);
			aor.traverseCollection(this, "exhaustgrates");
			parents.pop();
		}
	}

	public void visitFacadeFormEPU(FacadeFormEPU facade) {
		// The parent is read before the new element is pushed below. A facade therefore attaches
		// to whatever is on top of the stack, which is the root when it is reached from
		// visitAORForm.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(facade, "facepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(facade, "setName")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(facade, "setOrientationInDegrees")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(facade, "setSlopeInDegrees")));
		el.add(marshallOption(facade, "adjacent", "adjacentspace"));
		// Pushing the facade makes its windows and walls nest inside it, with windows emitted
		// before walls. Without the pop that follows, later facades and the grate lists would end
		// up inside this facade.
		parents.push(el);
		facade.traverseCollection(this, "windows");
		facade.traverseCollection(this, "walls");
		parents.pop();
	}
	public void visitWallFormEPU(WallFormEPU wall) {
		// A wall is a leaf and pushes nothing, so the stack is unchanged after this visit.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(wall, "wllepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(wall, "setName")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(wall, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(wall, "set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(wall, "setExistingSeparationConstruction")));
		// The type is written with fetchId rather than getAspect.
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(wall, "setType")));
	} 
	public void visitWindowFormEPU(WindowFormEPU window){
		// A window is also a leaf. Its attributes are added first, then the option and
		// mixed-option children.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(window, "winepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(window, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(window, "set_n_j")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(window, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(window, "set_phi_In_Degrees"))); 
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(window, "set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sr", getAspect(window, "set_alpha_r")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sl", getAspect(window, "set_alpha_l")));
		el.add(DocumentHelper.createAttribute(el, "alpha_v", getAspect(window, "set_alpha_v")));
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(window, "set_alpha_h")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sraw", getAspect(window, "set_alpha_r_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_slaw", getAspect(window, "set_alpha_l_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_vaw", getAspect(window, "set_alpha_v_aw")));
		el.add(DocumentHelper.createAttribute(el, "permanentawn1", getAspect(window, "setPermanentlyUsed_a")));
		el.add(DocumentHelper.createAttribute(el, "permanentawn2", getAspect(window, "setPermanentlyUsed_b")));
		el.add(DocumentHelper.createAttribute(el, "oppositewindow", getAspect(window, "setOppositeWindow")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(window, "setExistingSeparationConstruction")));
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(window, "setType")));
		el.add(marshallOption(window, "shadowing", "setIsShadowingDefault"));
		el.add(marshallMixedOptionType(window, "awntype1", "awning1"));
		el.add(marshallMixedOptionType(window, "awntype2", "awning2"));
		el.add(marshallMixedOptionType(window, "buildawning", "awning3"));
	}
	public void visitSupplyGrateForm(SupplyGrateForm grate) {
		// A supply grate attaches to the top of the stack, which is the supplygrates wrapper when
		// it is reached from visitAORForm.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(grate, "supgr");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(grate, "setName")));
		el.add(DocumentHelper.createAttribute(el, "length", getAspect(grate, "set_l")));
		// The grate's type is written through fetchId, using the aspect name "type".
		el.add(DocumentHelper.createAttribute(el, "supgrtypeid", fetchId(grate, "type")));
		el.add(marshallOption(grate, "deltap", "deltap"));
	}

	
	
}
