/*
 * Inserts a construction form into the library. Each of its wall layers is first pushed through a
 * layer populator and the result is added back to the form under "getLayers", and then the parent
 * stores the form.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingUnidenticalItems;

import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;

import java.util.ArrayList;
import java.util.List;

public class LayeredConstructionLibraryFormPopulatorRenamingUnidenticalItems extends
		LibraryPopulatorRenamingUnidenticalItems<OpaqueConstructionLibItemForm> {
    
    private LibraryPopulator<WallLayerADTManager> layerPopulator;
    
    public void setLayerPopulator(LibraryPopulator<WallLayerADTManager> layerPopulator) {
        this.layerPopulator = layerPopulator;
    }
    
    private List<WallLayerADTManager> getWallLayers(OpaqueConstructionLibItemForm libraryItem) {
	// Unchecked cast: the element is taken to hold a list of wall-layer managers.
	return (List<WallLayerADTManager>) libraryItem.getElement("getLayers");
    }
    
    @Override
    protected OpaqueConstructionLibItemForm addToLibrary(OpaqueConstructionLibItemForm wallLibraryItem) {
	// The copy is taken before any addElement call, so the loop visits only the layers the form
	// held on entry, even if adding grows the same list.
	List<WallLayerADTManager> wallLayers = new ArrayList<WallLayerADTManager>(getWallLayers(wallLibraryItem));
	for ( WallLayerADTManager wallLayer : wallLayers ) {
	    try {
		wallLibraryItem.addElement("getLayers", layerPopulator.insertIntoLibrary(wallLayer));
	    } catch (ConstraintFailedException e) {
		throw new IllegalArgumentException("Invalid wall layer.", e);
	    }
	}
	return super.addToLibrary(wallLibraryItem);
    }

}
