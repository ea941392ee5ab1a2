/*
 * Performs the reverse of OpaqueMaterialLibraryItemFactory: it copies an OpaqueMaterial's
 * manufacturer, product id and lambda value into a new form under the same three keys that the
 * entity factory reads back.
 */
package be.brinonia.epb.library.global.opaquematerial.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;

public class OpaqueMaterialLibraryItemFormFactory
        implements LibraryItemFactory<OpaqueMaterial, OpaqueMaterialLibraryItemForm> {

    @Override
    public OpaqueMaterialLibraryItemForm createLibraryItem(OpaqueMaterial libraryItem) {
        OpaqueMaterialLibraryItemForm opaqueMaterialLibraryItemForm =
                new OpaqueMaterialLibraryItemForm();
        try {
            opaqueMaterialLibraryItemForm.addElement("setManufacturer",
                    libraryItem.getManufacturer());
            opaqueMaterialLibraryItemForm.addElement("setProductid", libraryItem.getProductId());
            opaqueMaterialLibraryItemForm.addElement("getLambda", libraryItem.getLambdaValue());
        } catch (ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid opaque material property.", e);
        }
        return opaqueMaterialLibraryItemForm;
    }

}
