/*
 * Reads a volume's facades, and each facade's walls and windows, from a v1.4.0 project element
 * into an existing form tree. unmarshall pushes the target volume onto the shared parents stack
 * and hands the facepu children to the volume helper. Each facade, wall or window method attaches
 * a new child form to whatever sits at the top of that stack. umFacade pushes its facade while
 * wllepu and winepu children are read, then pops it. Each new form is stored under its element's
 * id in helper.getElements(), and values are applied through API setters named by string.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.UVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UVolumeUnmarshaller_v1_4_0 extends
		EPUVolumeUnmarshaller_v1_4_0 implements UVolumeUnmarshaller {

	public UVolumeUnmarshaller_v1_4_0(final UnmarshallHelper helper) {
		super(helper);
	}
        
        /**
         * Wires the link both ways: the helper receives this instance, and it must be set before
         * unmarshall, which uses volumeUnmarshallerHelper.
         */
        public void setVolumeUnmarshallerHelper(EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper){
            super.volumeUnmarshallerHelper = volumeUnmarshallerHelper;
            volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
        }

	@Override
	public Form unmarshall(final Element el, final Form uVolume) throws ConstraintFailedException {
		init();

		final UVolumeAPI api = new UVolumeAPI();
		// controlData binds the API to a form; later calls on that API act on the bound form.
		api.controlData(uVolume);
		// Makes uVolume the parent that umFacade reads with peek() during the facade walk.
		parents.push(uVolume);
		volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
		parents.pop();

		return uVolume;
	}

	@Override
	public void umFacade(final Element el) throws ConstraintFailedException {
		// peek rather than pop, so the volume stays on the stack for the next sibling facade.
		final Form parent = parents.peek();
                
		final UVolumeAPI volumeApi = new UVolumeAPI();
		volumeApi.controlData(parent);
		// The facade is created with an empty name; the stored name is applied below.
		final Form facade = volumeApi.addFacade("");

		final FacadeAPI_EPU facadeApi = new FacadeAPI_EPU();
		facadeApi.controlData(facade);

		// The facade is stored under the element's id before its walls and windows are read.
		helper.getElements().put(el.attributeValue("id"), facade);

		facadeApi.editStringValue(unmarshallString("name", el), "setName");
		facadeApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
		facadeApi.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

		// The facade becomes the parent for umWall and umWindow; popping afterwards exposes the
		// volume again for the next facade.
		parents.push(facade);
		volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
		volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
		parents.pop();
	}

	@Override
	public void umWall(final Element el) throws ConstraintFailedException {
		// The parent here is the facade that umFacade pushed.
		final Form parent = parents.peek();

		final FacadeAPI_EPU facadeApi = new FacadeAPI_EPU();
		facadeApi.controlData(parent);
		final Form wall = facadeApi.addWall("");

		final WallAPI_EPU wallApi = new WallAPI_EPU();
		wallApi.controlData(wall);

		helper.getElements().put(el.attributeValue("id"), wall);

		wallApi.editStringValue(unmarshallString("name", el),
				"setName");
		wallApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		wallApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		wallApi.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		// The type is a form reference, not a value; editType receives whatever
		// unmarshallFormReference resolves from the type tag.
		wallApi.editType(unmarshallFormReference(el, "type"));
	}

	@Override
	public void umWindow(final Element el) throws ConstraintFailedException {
		final Form parent = parents.peek();

		final FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		parentapi.controlData(parent);
		final Form window = parentapi.addWindow("");

		final WindowAPI_EPU windowApi = new WindowAPI_EPU();
		windowApi.controlData(window);

		helper.getElements().put(el.attributeValue("id"), window);

		windowApi.editStringValue(unmarshallString("name", el), "setName");
		// The number tag is stored through set_n_j.
		windowApi.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
		windowApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		windowApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		windowApi.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		windowApi.editType(unmarshallFormReference(el, "type"));
		// The awning option is read as a mixed option type, the same reader used for a facade's
		// adjacent space.
		windowApi.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
	}
}
