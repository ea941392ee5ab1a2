/*
 * Turns a RoofNCeilingLibraryItemForm back into a StandardCeiling or StandardRoof entity, the
 * reverse of the form building in RoofLibraryItemFactory. The form's setType and set_slope
 * elements are combined into a RoofOrCeilingType, which picks the entity class. The injected
 * opaque-construction factory then copies layers and perforation, and the name, type and slope
 * label are set last. Forms whose setEquivalence property is satisfied are rejected.
 */
package be.brinonia.epb.library.global.roof.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.entity.StandardCeiling;
import be.brinonia.epb.library.global.entity.StandardRoof;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;
import be.brinonia.epb.library.global.wall.acl.impl.OpaqueConstructionLibraryItemEntityFactory;

import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;

public class RoofOrCeilingLibraryItemEntityFactory implements LibraryItemFactory<RoofNCeilingLibraryItemForm, LayeredRoofOrCeiling> {

    /**
     * Package-private and filled by the setter; it must be set before createLibraryItem, which
     * hands layer and perforation copying to it.
     */
    OpaqueConstructionLibraryItemEntityFactory<LayeredRoofOrCeiling> opaqueConstructionLibraryItemEntityFactory;

    @Override
    public LayeredRoofOrCeiling createLibraryItem(RoofNCeilingLibraryItemForm form) {

        LayeredRoofOrCeiling layeredRoofOrCeiling;

        // A satisfied setEquivalence property marks a direct-input item, which is rejected before
        // any other element is read.
        if (form.hasPropertySatisfied("setEquivalence")) {
            throw new UnsupportedOperationException("Unsupported roof or ceiling type 'direct input'");
        }

        // Both casts expect the form to hold these option types; for example, CEILING with
        // VERTICAL yields STANDARD_CEILING_VERTICAL and so a StandardCeiling.
        final RoofOrCeilingType roofOrCeilingType = determineRoofOrCeilingType((RoofNCeilingTypeOption) form.getElement("setType"),
                (SlopeOption) form.getElement("set_slope"));
        switch (roofOrCeilingType) {
            case STANDARD_CEILING_HORIZONTAL:
                layeredRoofOrCeiling = new StandardCeiling();
                break;
            case STANDARD_CEILING_VERTICAL:
                layeredRoofOrCeiling = new StandardCeiling();
                break;
            case STANDARD_ROOF_HORIZONTAL:
                layeredRoofOrCeiling = new StandardRoof();
                break;
            case STANDARD_ROOF_VERTICAL:
                layeredRoofOrCeiling = new StandardRoof();
                break;
            default:
                throw new UnsupportedOperationException("Unsupported roof or ceiling type " + roofOrCeilingType);
        }

        // Layers and perforation are copied before the scalar fields. The entity's type and slope
        // come from the same form values that chose its class.
        opaqueConstructionLibraryItemEntityFactory.copyLayersAndPerforation(form, layeredRoofOrCeiling);
        layeredRoofOrCeiling.setName((String) form.getElement("setName"));

        layeredRoofOrCeiling.setRoofOrCeilingType(roofOrCeilingType);
        layeredRoofOrCeiling.setSlope(convertSlope((SlopeOption) form.getElement("set_slope")));


        return layeredRoofOrCeiling;
    }

    /**
     * Only CEILING or ROOF combined with HORIZONTAL or VERTICAL gives a type; any other pair, such
     * as EQ_ROOF with any slope, returns null.
     */
    private RoofOrCeilingType determineRoofOrCeilingType(RoofNCeilingTypeOption roofTypeOption, SlopeOption slopeOption) {
        if (roofTypeOption.equals(RoofNCeilingTypeOption.CEILING)) {
            if (slopeOption.equals(SlopeOption.HORIZONTAL)) {
                return RoofOrCeilingType.STANDARD_CEILING_HORIZONTAL;
            } else if (slopeOption.equals(SlopeOption.VERTICAL)) {
                return RoofOrCeilingType.STANDARD_CEILING_VERTICAL;
            }
        } else if (roofTypeOption.equals(RoofNCeilingTypeOption.ROOF)) {
            if (slopeOption.equals(SlopeOption.HORIZONTAL)) {
                return RoofOrCeilingType.STANDARD_ROOF_HORIZONTAL;
            } else if (slopeOption.equals(SlopeOption.VERTICAL)) {
                return RoofOrCeilingType.STANDARD_ROOF_VERTICAL;
            }
        }
        return null;
    }

    /**
     * Any option other than VERTICAL, HORIZONTAL included, gives the horizontal label, and both
     * labels match the strings setSlopeOption checks.
     */
    private String convertSlope(SlopeOption slopeOption) {
        if (slopeOption.equals(SlopeOption.VERTICAL)) {
            return "Verticaal (≥ 60° en ≤ 120°)";
        } else {
            return "Horizontaal of schuin (< 60° en ≥ 0°)";
        }
    }

    public void setOpaqueConstructionLibraryItemEntityFactory(OpaqueConstructionLibraryItemEntityFactory<LayeredRoofOrCeiling> opaqueConstructionLibraryItemEntityFactory) {
        this.opaqueConstructionLibraryItemEntityFactory = opaqueConstructionLibraryItemEntityFactory;
    }
}
