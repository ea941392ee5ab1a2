package com.talmerex.epb.persistence.unmarshalling.construction;

import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.persistence.elementmanagement.ElementReader;
import com.talmerex.epb.persistence.elementmanagement.FormCreator;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller2;

import java.util.Map;

import org.dom4j.Element;

/**
 * This class unmarshalls a {@link WindowForm}.
 * Every new Form can be created by this unmarshaller. The new Form is returned. Its attributes were
 * previously read out by using {@link ElementReader}.
 */
public class WindowUnmarshaller
extends FormUnmarshaller2
{

    /**
     * The {@link WindowAPI} used to interact with the {@link WindowForm}.
     */
    private WindowAPI api;

    /**
     * The {@link WindowLibItemAPI} used to interact with {@link Form}s inside the window library.
     */
    private WindowLibItemAPI windowLibItemAPI;

    /**
     * Constructs a new {@link WindowUnmarshaller} with the provided parameters.
     * 
     * @param formsPerID
     *        the {@link Map} that maps an element id to a {@link Form}
     * @param windowAPI
     *        the {@link WindowAPI} that will interact with the created {@link WindowForm}s
     * @param windowLibItemAPI
     *        the {@link WindowLibItemAPI} that will interact with the created {@link Form}s inside the
     *        window library
     */
    public WindowUnmarshaller(Map<String, Form> formsPerID, WindowAPI windowAPI,
            WindowLibItemAPI windowLibItemAPI)
    {
        super(formsPerID);

        // Both APIs are checked here, so a missing one fails at construction and not at the first
        // unmarshall.
        if (windowAPI == null) {
            throw new IllegalArgumentException(
                    "Can not create a window unmarshaller if no window API is given.");
        }
        if (windowLibItemAPI == null) {
            throw new IllegalArgumentException(
                    "Can not create a window unmarshaller if no window library item API is given.");
        }

        // validateElementName accepts only winepu and winepw elements.
        addAllowedElementName("winepu");
        addAllowedElementName("winepw");

        api = windowAPI;
        this.windowLibItemAPI = windowLibItemAPI;
    }

    /**
     * Constructs a new {@link WindowUnmarshaller} with the provided {@link Map}.
     * 
     * @param formsPerID
     *        the {@link Map} that maps an element id to a {@link Form}
     * 
     *        see {@link #WindowUnmarshaller(Map, WindowAPI, WindowLibItemAPI)}
     */
    public WindowUnmarshaller(Map<String, Form> formsPerID)
    {
        // The short constructor always uses the EPU window API and a new window library item API.
        this(formsPerID, new WindowAPI_EPU(), new WindowLibItemAPI());
    }

    /**
     * Unmarshalls the provided {@link Element} by filling a {@link WindowForm}.
     */
    public WindowForm unmarshall(Element element) throws ConstraintFailedException
    {
        // The name is checked before anything is read or created. If the element's id is already
        // registered, that form is reused rather than a new one created.
        validateElementName(element);
        ElementReader elementReader = createElementReader(element);
        WindowForm window = (WindowForm) createFormWhenNotRegistered(element);
        // The edit calls below act on the form bound here, so controlData must come before them.
        api.controlData(window);

        api.editStringValue(elementReader.getString("name"), "setName");
        api.editIntegerValue(elementReader.getInteger("number"), "set_n_j");
        api.editDoubleValue(elementReader.getDouble("surface"), "setSurface");
        api.editDoubleValue(elementReader.getDouble("orientation"), "set_phi_In_Degrees");
        api.editDoubleValue(elementReader.getDouble("slope"), "set_theta_In_Degrees");
        // The type reference gets window library items, while the awning below gets awning library
        // items. Each needs its own creator.
        api.editType(elementReader.getReference("type", new WindowLibraryItemFormCreator()));
        // awntype1 is a mixed option type, so the reader may return a form, an option, a string or
        // null.
        api.editIPAwning1(elementReader.getMixedOptionType("awntype1", new AwningLibraryItemFormCreator()));

        return window;
    }

    @Override
    protected Form createForm(Element element)
    {
        // The element is not used. Every window comes from api.createWindow.
        return api.createWindow();
    }

    /**
     * The {@link FormCreator} implementation which creates window {@link Form}s inside the window library.
     */
    private final class WindowLibraryItemFormCreator
    implements FormCreator
    {

        @Override
        public Form create()
        {
            return windowLibItemAPI.createWindowLibraryItem();
        }

    }

    /**
     * The {@link FormCreator} implementation which creates awning {@link Form}s inside the window library.
     */
    private final class AwningLibraryItemFormCreator
    implements FormCreator
    {

        @Override
        public Form create()
        {
            return windowLibItemAPI.createAwningLibraryItem();
        }

    }

}
