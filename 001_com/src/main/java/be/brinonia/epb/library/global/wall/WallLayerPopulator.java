/*
 * Routes the library item form inside a wall layer to one of three populators, chosen by the
 * layer's material group. The populator's result is then stored back on the layer under the same
 * key. A layer whose group is neither of the two handled options nor absent, or whose matching
 * populator was never set, comes back untouched. Constraint failures surface as
 * IllegalArgumentException.
 */
package be.brinonia.epb.library.global.wall;

import be.brinonia.epb.library.global.LibraryPopulator;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.MaterialGroupOption;

public class WallLayerPopulator implements LibraryPopulator<WallLayerADTManager> {
	private LibraryPopulator<MasonryADTMAnager> masonryPopulator;
	private LibraryPopulator<HeterogeneLayerLibraryItemADTManager> heterogeneLayerPopulator;
	private LibraryPopulator<OpaqueMaterialLibraryItemForm> opaqueMaterialPopulator;

	@Override
	public WallLayerADTManager insertIntoLibrary(WallLayerADTManager layer) throws IllegalArgumentException {
		LibraryPopulator<LibraryItemForm> libraryPopulator = getLibraryPopulator(getMaterialGroup(layer));
		if (libraryPopulator!= null) {
			try {
				// Reads the form stored under setMatOrProductID, inserts it and overwrites that
				// entry with the returned item.
				layer.addElement("setMatOrProductID", libraryPopulator.insertIntoLibrary(getLibraryItemForm(layer)));
			} catch (ConstraintFailedException e) {
				throw new IllegalArgumentException("Invalid wall layer item.", e);
			}
		}
		return layer;
	}

	private LibraryItemForm getLibraryItemForm(WallLayerADTManager layer) {
		return (LibraryItemForm) layer.getElement("setMatOrProductID");
	}

	public void setMasonryPopulator(
			LibraryPopulator<MasonryADTMAnager> masonryPopulator) {
		this.masonryPopulator = masonryPopulator;
	}

	public void setHeterogeneLayerPopulator(
			LibraryPopulator<HeterogeneLayerLibraryItemADTManager> heterogeneLayerPopulator) {
		this.heterogeneLayerPopulator = heterogeneLayerPopulator;
	}
	
	public void setOpaqueMaterialPopulator(
			LibraryPopulator<OpaqueMaterialLibraryItemForm> opaqueMaterialPopulator) {
		this.opaqueMaterialPopulator = opaqueMaterialPopulator;
	}

	private MaterialGroupOption getMaterialGroup(WallLayerADTManager layer) {
		Object value = layer.getElement("setMatgroupOrManufacturer");
		// Any value that is not a MaterialGroupOption, including null, is treated as no group.
		if (value instanceof MaterialGroupOption) {
			return (MaterialGroupOption)value;
		}
		return null;
	}

	private LibraryPopulator<LibraryItemForm> getLibraryPopulator(MaterialGroupOption materialGroupOption) {
		@SuppressWarnings("rawtypes")
		LibraryPopulator populator = null;
		// Heterogeneous layers and masonry get their own populators, and no group means an opaque
		// material. Any other group yields null, so nothing is inserted.
		if (materialGroupOption == MaterialGroupOption.HETEROGENE_LAYER) {
			populator = heterogeneLayerPopulator;
		} else if (materialGroupOption == MaterialGroupOption.MASONRY) {
			populator = masonryPopulator;
		} else if (materialGroupOption == null) {
			populator = opaqueMaterialPopulator;
		}
		// The raw type allows one return type for populators declared with different item types.
		return (LibraryPopulator<LibraryItemForm>) populator;
	}
}
