/*
 * Service for named RoofOrCeiling library items that adds one operation for setting a
 * RoofOrCeilingType.
 */
package be.brinonia.epb.library.global.roof;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

public interface RoofOrCeilingService extends LibraryItemWithNameService<RoofOrCeiling> {
    void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType);
}
