/*
 * Builds the choices for a layered-construction editor as an ordered map from each material group
 * or manufacturer to the material or product IDs selectable under it. The map is filled in a fixed
 * order: masonry, heterogeneous layers, the material groups from MaterialService, then each
 * opaque-material manufacturer. LinkedHashMap keeps that order when iterated. Masonry and
 * heterogeneous-layer entries hold library item names, material-group entries hold material
 * objects, and manufacturer entries hold product IDs. The library services are injected by name
 * through @Resource and must be wired before the map is built.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.material.MaterialService;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public abstract class LayeredConstructionDetailsDialogPresenterImpl {
    
    @Resource(name="opaqueMaterialService")
    private LibraryItemWithProductKeyService<OpaqueMaterial> opaqueMaterialService;
    @Resource(name="masonryService")
    private LibraryItemWithNameService<Masonry> masonryService;
    @Resource(name="heterogeneLayerService")
    private LibraryItemWithNameService<HeterogeneLayer> heterogeneLayerService;
	
	@Resource
	protected LayerHelper layerHelper;
	
	@Resource
	private MaterialService materialService;
    
    /**
     * The calling order here is the map's iteration order. If two steps produce keys that are
     * equal under MaterialGroupOrManufacturer.equals, the later list replaces the earlier one
     * while the key keeps its first position.
     */
    protected Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> createMaterialOrProductIdValuesByMaterialGroupOrManufacturer() {
    	Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> result = new LinkedHashMap<MaterialGroupOrManufacturer, List<MaterialOrProductId>>();
    	addAllMasonries(result);
    	addAllHeterogeneLayers(result);
    	addAllMaterials(result);
    	addAllOpaqueMaterials(result);
    	return result;
    }
    
    /**
     * Only the moderately ventilated and the not ventilated air groups count as width-restricted;
     * any other group, or null, gives FALSE.
     */
    public final Boolean isWidthRestricted(MaterialGroup materialGroup) {
    	if (materialGroup == MaterialGroup.MODERATELY_VENTILATED_AIR  || materialGroup == MaterialGroup.NOT_VENTILATED_AIR) {
    	    return Boolean.TRUE;
    	} else {
    	    return Boolean.FALSE;
    	}
        }
    
    private void addAllMasonries(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> result) {
    	// Masonry items are listed by name only, all under the single MASONRY key.
    	List<String> masonryNames = masonryService.getAllNames();
    	List<MaterialOrProductId> allMasonries = new ArrayList<MaterialOrProductId>(masonryNames.size());
    	for ( String name : masonryNames ) {
    		allMasonries.add(new MaterialOrProductId(name));
    	}
    	result.put(new MaterialGroupOrManufacturer(MaterialGroup.MASONRY), allMasonries);
    }
    
    private void addAllMaterials(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> result) {
    	// Each returned group gets its own entry holding that group's material objects; a group
    	// with no materials still gets an empty list.
    	List<MaterialGroup> allMaterialGroups = materialService.getAllMaterialGroupsWithoutCavities();
    	for ( MaterialGroup materialGroup : allMaterialGroups ) {
    		List<AbstractMaterial> materials = materialService.getAllMaterialsByGroup(materialGroup);
    		List<MaterialOrProductId> allMaterialsForGroup = new ArrayList<MaterialOrProductId>(materials.size());
    		for (  AbstractMaterial material : materials ) {
    			allMaterialsForGroup.add(new MaterialOrProductId(material));
    		}
    		result.put(new MaterialGroupOrManufacturer(materialGroup), allMaterialsForGroup);
    	}
    }
    
    private void addAllHeterogeneLayers(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> result) {
    	List<String> heterogeneLayerNames = heterogeneLayerService.getAllNames();
    	List<MaterialOrProductId> allHeterogeneLayers = new ArrayList<MaterialOrProductId>(heterogeneLayerNames.size());
    	for ( String name : heterogeneLayerNames ) {
    		allHeterogeneLayers.add(new MaterialOrProductId(name));
    	}
    	result.put(new MaterialGroupOrManufacturer(MaterialGroup.HETEROGENE_LAYER), allHeterogeneLayers);
    }
    
    private void addAllOpaqueMaterials(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> result) {
    	List<String> opaqueMaterialManufacturers = opaqueMaterialService.getAllManufacturers();
    	// Each manufacturer becomes its own key, so opaque materials are grouped by manufacturer
    	// rather than by material group.
    	for ( String manufacturer : opaqueMaterialManufacturers ) {
    		result.put(new MaterialGroupOrManufacturer(manufacturer), getAllMaterialOrProductIdForManufacturer(manufacturer));
    	}
    }
    
    private List<MaterialOrProductId> getAllMaterialOrProductIdForManufacturer(String manufacturer) {
    	List<MaterialOrProductId> productIds = new ArrayList<MaterialOrProductId>();
    	// Queries the service once for each manufacturer, so there is one lookup per key.
    	for ( String productId : opaqueMaterialService.getAllProductIdsForManufacturer(manufacturer) ) {
    		productIds.add(new MaterialOrProductId(productId));
    	}
    	return productIds;
    }
    
}
