package com.talmerex.epb.persistence.unmarshalling.construction;

import com.talmerex.epb.apis.construction.WallAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.persistence.elementmanagement.ElementReader;
import com.talmerex.epb.persistence.elementmanagement.FormCreator;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller2;

import java.util.Map;

import org.dom4j.Element;

/**
 * This class unmarshalls a {@link WallForm}.
 * Every new Form can be created by this unmarshaller. The new Form is returned. Its attributes were
 * previously read out by using {@link ElementReader}.
 */
public class WallUnmarshaller
extends FormUnmarshaller2
{

    /**
     * The {@link WallAPI} used to interact with the {@link WallForm}.
     */
    private WallAPI api;

    /**
     * The {@link WallLibItemAPI} used to interact with wall {@link Form}s inside the wall library.
     */
    private WallLibItemAPI wallLibraryItemAPI;

    /**
     * Constructs a new {@link WallUnmarshaller} with the provided parameters.
     * 
     * @param formsPerID
     *        the map that maps an element id to a {@link Form}
     * @param wallAPI
     *        the {@link WallAPI} that will interact with the created {@link WallForm}s
     * @param wallLibraryItemAPI
     *        the {@link WallLibItemAPI} that will interact with the created {@link Form}s inside the wall
     *        library
     */
    public WallUnmarshaller(Map<String, Form> formsPerID, WallAPI wallAPI, WallLibItemAPI wallLibraryItemAPI)
    {
        super(formsPerID);

        // Both APIs are checked here, so a missing one fails at construction and not at the first
        // unmarshall.
        if (wallAPI == null) {
            throw new IllegalArgumentException(
                    "Can not create a wall unmarshaller if no wall API is given.");
        }
        if (wallLibraryItemAPI == null) {
            throw new IllegalArgumentException(
                    "Can not create a wall unmarshaller if no wall library item API is given.");
        }

        // validateElementName accepts only wllepu and wllepw elements.
        addAllowedElementName("wllepu");
        addAllowedElementName("wllepw");

        api = wallAPI;
        this.wallLibraryItemAPI = wallLibraryItemAPI;
    }

    /**
     * Constructs a new {@link WallUnmarshaller} with the provided {@link Map}.
     * 
     * @param formsPerID
     *        the {@link Map} that maps an element id to a {@link Form}
     * 
     * @see #WallUnmarshaller(Map, WallAPI, WallLibItemAPI)
     */
    public WallUnmarshaller(Map<String, Form> formsPerID)
    {
        // The short constructor always uses the EPU wall API and a new wall library item API.
        this(formsPerID, new WallAPI_EPU(), new WallLibItemAPI());
    }

    /**
     * Unmarshalls the provided {@link Element} by filling a {@link WallForm}.
     */
    public WallForm unmarshall(Element element) throws ConstraintFailedException
    {
        // The name is checked before anything is read or created. If the element's id is already
        // registered, that form is reused rather than a new one created.
        validateElementName(element);
        ElementReader elementReader = createElementReader(element);
        WallForm wall = (WallForm) createFormWhenNotRegistered(element);
        // The edit calls below act on the form bound here, so controlData must come before them.
        api.controlData(wall);

        api.editStringValue(elementReader.getString("name"), "setName");
        api.editDoubleValue(elementReader.getDouble("surface"), "setSurface");
        api.editDoubleValue(elementReader.getDouble("slope"), "set_theta_In_Degrees");
        // The creator supplies a wall library item form whenever the reader needs a new one for
        // the type reference.
        api.editType(elementReader.getReference("type", new WallLibraryItemFormCreator()));

        return wall;
    }

    @Override
    protected Form createForm(Element element)
    {
        // The element is not used. Every wall comes from api.createWall.
        return api.createWall();
    }

    /**
     * The {@link FormCreator} implementation which creates wall {@link Form}s inside the wall library.
     */
    private final class WallLibraryItemFormCreator
    implements FormCreator
    {

        @Override
        public Form create()
        {
            return wallLibraryItemAPI.createWallLibraryItem();
        }

    }

}
