package be.brinonia.epb.library.global.roof;

import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.entity.StandardCeiling;
import be.brinonia.epb.library.global.entity.StandardRoof;
import be.brinonia.epb.library.global.types.RoofOrCeilingCreationMethod;

public class RoofOrCeilingFactory {

    /**
     * Factory method to create a specific {@link RoofOrCeiling} object,
     * for a given {@link RoofOrCeilingCreationMethod}.
     *
     * @param roofOrCeilingCreationMethod - the given creation method
     *
     * @return A specific {@link RoofOrCeiling} for the given creation method.
     */
    public static RoofOrCeiling createRoof(RoofOrCeilingCreationMethod roofOrCeilingCreationMethod) {

        // A null creation method yields null rather than an exception.
        if (roofOrCeilingCreationMethod == null) {
            return null;
        }

        switch (roofOrCeilingCreationMethod) {
            // DIRECT_INPUT falls through to STANDARD_CEILING, so it also produces a
            // StandardCeiling.
            case DIRECT_INPUT:
            case STANDARD_CEILING:
                return new StandardCeiling();
            case STANDARD_ROOF:
                return new StandardRoof();
            default:
                //Should not happen
                return null;
        }
    }

}
