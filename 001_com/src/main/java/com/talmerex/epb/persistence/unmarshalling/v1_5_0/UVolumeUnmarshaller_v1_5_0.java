/*
 * Reads a U volume element into an existing form: it sets the protected volume and builds facades,
 * and under each facade its walls and windows, but no spaces. setVolumeUnmarshallerHelper links
 * the helper and this object in both directions, because the child elements are walked through
 * that helper while this class fills each form. The inherited parents stack holds the current
 * container: unmarshall pushes the volume for umFacade, and umFacade pushes the facade for umWall
 * and umWindow, which read it with peek. Every new facade, wall and window form is stored in the
 * helper's element map under its XML id attribute.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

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

public class UVolumeUnmarshaller_v1_5_0 extends
        EPUVolumeUnmarshaller_v1_5_0 implements UVolumeUnmarshaller {

    public UVolumeUnmarshaller_v1_5_0(UnmarshallHelper helper) {
        super(helper);
    }

    /**
     * Both links must be in place before unmarshall runs, since unmarshall goes through
     * volumeUnmarshallerHelper, and the helper is handed this instance through
     * setEPUVolumeUnmarshaller.
     */
    public void setVolumeUnmarshallerHelper(EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper) {
        this.volumeUnmarshallerHelper = volumeUnmarshallerHelper;
        volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
    }

    @Override
    public Form unmarshall(Element el, Form uVolume)
            throws ConstraintFailedException {
        init();
        UVolumeAPI api = new UVolumeAPI();

        api.controlData(uVolume);

        // volume
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("beschermd_volume", el),
                "setVolumeInCubicMeters");

        // facades
        parents.push(uVolume);
        // Only facepu children are walked here. The volume stays on top of the stack during that
        // walk and is popped before returning.
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");

        parents.pop();

        return uVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UVolumeAPI volumeApi = new UVolumeAPI();
        volumeApi.controlData(parent);
        // The parent is the volume pushed by unmarshall, and the facade is created by the volume's
        // API before being filled.
        Form facade = volumeApi.addFacade("");

        // Init
        FacadeAPI_EPU facadeApi = new FacadeAPI_EPU();
        facadeApi.controlData(facade);
        helper.getElements().put(el.attributeValue("id"), facade);

        // Individual table content
        facadeApi.editStringValue(unmarshallString("name", el), "setName");
        facadeApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "setSlopeInDegrees");

        facadeApi.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // The facade stays on top of the stack while walls and then windows are read, so umWall
        // and umWindow add to this facade and not to the volume.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");

        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

        parents.pop();

    }

    @Override
    public void umWall(Element el) throws ConstraintFailedException {
        // The top of the stack here is the facade pushed by umFacade, so the wall is created by
        // the facade's API.
        Form parent = parents.peek();
        FacadeAPI_EPU facadeApi = new FacadeAPI_EPU();
        facadeApi.controlData(parent);
        Form wall = facadeApi.addWall("");

        WallAPI_EPU wallApi = new WallAPI_EPU();
        wallApi.controlData(wall);
        helper.getElements().put(el.attributeValue("id"), wall);

        wallApi.editStringValue(unmarshallString("name", el), "setName");
        wallApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        wallApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "set_theta_In_Degrees");

        // The is_existing flag is stored through setExistingSeparationConstruction. The same
        // mapping is used for windows below.
        wallApi.editBooleanValue(unmarshallBoolean("is_existing", el),
                "setExistingSeparationConstruction");

        // The type child is read as a reference to another form and passed to editType.
        wallApi.editType(unmarshallFormReference(el, "type"));
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // As in umWall, the parent is the facade on top of the stack.
        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");

        WindowAPI_EPU windowApi = new WindowAPI_EPU();
        windowApi.controlData(window);
        helper.getElements().put(el.attributeValue("id"), window);

        windowApi.editStringValue(unmarshallString("name", el), "setName");
        // The number child is read as an integer into set_n_j.
        windowApi.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        windowApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el),
                "setSurface");
        windowApi.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "set_theta_In_Degrees");

        windowApi.editBooleanValue(unmarshallBoolean("is_existing", el),
                "setExistingSeparationConstruction");

        windowApi.editType(unmarshallFormReference(el,
                "type"));

        // Only the first awning option is read for windows in this format.
        windowApi.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
    }
}
