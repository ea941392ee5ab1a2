/*
 * Builds a RoofNCeilingLibItemADTManager form from a RoofOrCeiling entity by adding named elements
 * for its name, type, U value and slope. For layered entities it also adds the surface
 * resistances, their reciprocals and one child form per layer. The injected layer factory builds
 * the layer forms, and each one points back to the parent form. Both setters must be called before
 * createLibraryItem, which ends by passing the filled form to the controlling API's controlData.
 */
package be.brinonia.epb.library.global.roof;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;

public class RoofLibraryItemFactory implements LibraryItemFactory<RoofOrCeiling, RoofNCeilingLibItemADTManager> {
    /**
     * Injected layer factory that createLibraryItem uses for every layer of a layered roof, so it
     * must be set before the first call.
     */
    private LibraryItemFactory<Layer, WallLayerADTManager> roofLayerLibraryItemFactory;

    public void setRoofLayerLibraryItemFactory(LibraryItemFactory<Layer, WallLayerADTManager> roofLayerLibraryItemFactory) {
        this.roofLayerLibraryItemFactory = roofLayerLibraryItemFactory;
    }

    private ApplicationAPI controllingApi;

    public void setControllingApi(ApplicationAPI controllingApi) {
        this.controllingApi = controllingApi;
    }

    @Override
    public RoofNCeilingLibItemADTManager createLibraryItem(RoofOrCeiling roof) {
        // Any addElement below may throw ConstraintFailedException, which is rethrown as
        // IllegalArgumentException with the cause kept, so controlData is never reached for a
        // rejected value.
        final RoofNCeilingLibItemADTManager libraryItemForm = new RoofNCeilingLibItemADTManager();
        try {
            libraryItemForm.addElement("setName", roof.getName());
            setRoofOrCeilingType(libraryItemForm, roof.getRoofOrCeilingType());
            libraryItemForm.addElement("get_U_ind", roof.getUValue());
            setSlopeOption(libraryItemForm, roof.getSlope());

            // Only layered entities carry surface resistances and layers, and their equivalence
            // flag is FALSE. Any other RoofOrCeiling gets TRUE and no resistances or layers.
            if (roof instanceof LayeredRoofOrCeiling) {
                final LayeredRoofOrCeiling detailedRoof = (LayeredRoofOrCeiling) roof;
                setThermalResistances(libraryItemForm, detailedRoof);
                libraryItemForm.addElement("setEquivalence", Boolean.FALSE);
                copyLayers(detailedRoof, libraryItemForm);
            } else {
                libraryItemForm.addElement("setEquivalence", Boolean.TRUE);
            }
        } catch (final ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid roof property.", e);
        }

        // Runs only after every element is added, so the control sees the complete form, layer
        // children included.
        controllingApi.controlData(libraryItemForm);

        return libraryItemForm;
    }

    private void setThermalResistances(RoofNCeilingLibItemADTManager form, LayeredRoofOrCeiling centralLibraryItem)
            throws ConstraintFailedException {
        form.addElement("set_R_1_ind", centralLibraryItem.getRsi());
        form.addElement("set_R_2_ind", centralLibraryItem.getRse());
        // The h elements are the reciprocals of the same two resistances, so an Rsi of 0.10 gives
        // a get_h_one of 10.
        form.addElement("get_h_one", 1 / (centralLibraryItem.getRsi()));
        form.addElement("get_h_two", 1 / (centralLibraryItem.getRse()));
    }

    private void setSlopeOption(RoofNCeilingLibItemADTManager form, String slope)
            throws ConstraintFailedException {
        // Matches the two slope labels exactly, and these are the same strings convertSlope in the
        // entity factory returns. Any other string adds no set_slope element, and a null slope
        // fails at equals.
        if (slope.equals("Horizontaal of schuin (< 60° en ≥ 0°)")) {
            form.addElement("set_slope", SlopeOption.HORIZONTAL);
        } else if (slope.equals("Verticaal (≥ 60° en ≤ 120°)")) {
            form.addElement("set_slope", SlopeOption.VERTICAL);
        }
    }

    private void setRoofOrCeilingType(RoofNCeilingLibItemADTManager form, RoofOrCeilingType type)
            throws ConstraintFailedException {
        // Every ceiling type maps to CEILING and the roof types map to ROOF, except
        // DIRECT_INPUT_ROOF_VERTICAL, which maps to EQ_ROOF. Otherwise the horizontal and vertical
        // variants collapse to one value, and the slope is carried by set_slope instead.
        switch (type) {
            case DIRECT_INPUT_CEILING_HORIZONTAL:
                form.addElement("setType", RoofNCeilingTypeOption.CEILING);
                break;
            case DIRECT_INPUT_CEILING_VERTICAL:
                form.addElement("setType", RoofNCeilingTypeOption.CEILING);
                break;
            case DIRECT_INPUT_ROOF_HORIZONTAL:
                form.addElement("setType", RoofNCeilingTypeOption.ROOF);
                break;
            case DIRECT_INPUT_ROOF_VERTICAL:
                form.addElement("setType", RoofNCeilingTypeOption.EQ_ROOF);
                break;
            case STANDARD_CEILING_HORIZONTAL:
                form.addElement("setType", RoofNCeilingTypeOption.CEILING);
                break;
            case STANDARD_CEILING_VERTICAL:
                form.addElement("setType", RoofNCeilingTypeOption.CEILING);
                break;
            case STANDARD_ROOF_HORIZONTAL:
                form.addElement("setType", RoofNCeilingTypeOption.ROOF);
                break;
            case STANDARD_ROOF_VERTICAL:
                form.addElement("setType", RoofNCeilingTypeOption.ROOF);
                break;
        }
    }

    private void copyLayers(LayeredRoofOrCeiling centralLibraryItem, RoofNCeilingLibraryItemForm form)
            throws ConstraintFailedException {
        for (Layer layer : centralLibraryItem.getLayers()) {
            // Each layer becomes its own form, linked to this form through parent and appended
            // under getLayers in the order getLayers returns them.
            final WallLayerADTManager wallLayerLibraryItem = roofLayerLibraryItemFactory.createLibraryItem(layer);
            wallLayerLibraryItem.addElement("parent", form);
            form.addElement("getLayers", wallLayerLibraryItem);
        }
    }
}
