/*
 * Supplies new OpaqueMaterial entities to the global library, each call returning a new instance
 * from the no-argument constructor.
 */
package be.brinonia.epb.library.global.opaquematerial.impl;

import be.brinonia.epb.library.global.GlobalLibraryItemFactory;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;

public class OpaqueMaterialFactory implements GlobalLibraryItemFactory<OpaqueMaterial> {

    @Override
    public OpaqueMaterial createNewItem() {
        return new OpaqueMaterial();
    }

}
