/*
 * Converts a library form into an OpaqueMaterial entity by reading the manufacturer, product id
 * and lambda elements by key and casting them to String and Double.
 */
package be.brinonia.epb.library.global.opaquematerial.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;

import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;

public class OpaqueMaterialLibraryItemFactory
        implements LibraryItemFactory<OpaqueMaterialLibraryItemForm, OpaqueMaterial> {

    @Override
    public OpaqueMaterial createLibraryItem(OpaqueMaterialLibraryItemForm opaqueMaterialForm) {
        OpaqueMaterial opaqueMaterial = new OpaqueMaterial();
        // These keys must match the ones OpaqueMaterialLibraryItemFormFactory writes, and an
        // element stored under a key with another type makes its cast throw ClassCastException.
        opaqueMaterial
                .setManufacturer((String) opaqueMaterialForm.getElement("setManufacturer"));
        opaqueMaterial.setProductId((String) opaqueMaterialForm.getElement("setProductid"));
        opaqueMaterial.setLambdaValue((Double) opaqueMaterialForm.getElement("getLambda"));
        return opaqueMaterial;
    }

}
