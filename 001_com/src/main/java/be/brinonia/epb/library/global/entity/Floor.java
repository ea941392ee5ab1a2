/*
 * Named library floor that reports its floor type and U value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.FloorType;

public interface Floor extends LibraryItemWithName {

    FloorType getFloorType();

    Double getUValue();

}
