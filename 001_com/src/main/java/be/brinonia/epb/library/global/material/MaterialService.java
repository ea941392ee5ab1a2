/*
 * Service contract for reading library materials: lists the materials of one group and lists the
 * distinct groups in use, optionally leaving out cavity or air groups.
 */
package be.brinonia.epb.library.global.material;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.types.MaterialGroup;

import java.util.List;

public interface MaterialService extends LibraryItemService<AbstractMaterial> {

    List<AbstractMaterial> getAllMaterialsByGroup(MaterialGroup materialGroup);

    List<MaterialGroup> getAllMaterialGroups();

    List<MaterialGroup> getAllMaterialGroupsWithoutCavities();

    List<MaterialGroup> getAllMaterialGroupsWithoutAir();
}
