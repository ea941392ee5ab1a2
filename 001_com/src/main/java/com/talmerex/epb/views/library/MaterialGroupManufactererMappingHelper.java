/*
 * Builds a display option mapping that pairs resource-bundle keys for material-group combo entries
 * with MaterialGroupOption constants. A caller first supplies the ResourceBundle through the
 * setter, then calls createDisplayOptionMapping. That call hands the bundle to a new
 * DisplayOptionMapping and registers a fixed set of key/option pairs.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.MaterialGroupOption;

import java.util.ResourceBundle;

public class MaterialGroupManufactererMappingHelper implements DisplayOptionMappingHelper, LibItemLayersView_RSI {
	
	/**
	 * Used only to construct each DisplayOptionMapping below; it stays null until
	 * setResourceBundle is called.
	 */
	private ResourceBundle resourceBundle;

	public MaterialGroupManufactererMappingHelper() {
		super();
	}
	/**
	 * @param resourceBundle the resourceBundle to set
	 */
	public void setResourceBundle(ResourceBundle resourceBundle) {
		// Affects only mappings created after this call; mappings already returned were
		// constructed with the earlier bundle reference.
		this.resourceBundle = resourceBundle;
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.library.DisplayOptionMappingHelper#createDisplayOptionMapping()
	 */
	@Override
	public DisplayOptionMapping createDisplayOptionMapping(){
		// A fresh mapping is built on every call, so callers never share one instance through this
		// helper; if no bundle has been set yet, null is passed here.
		DisplayOptionMapping materialGroupManufacturerMapping= new DisplayOptionMapping(resourceBundle);
		// Fifteen pairs are registered in this fixed order, each key naming a bundle entry and
		// each constant the option that entry selects.
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.masonry", MaterialGroupOption.MASONRY);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.heterogenelayer", MaterialGroupOption.HETEROGENE_LAYER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.insulation", MaterialGroupOption.INDOOR_INSULATION);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.stone", MaterialGroupOption.NATURAL_STONE);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.heavyconc", MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.lightconc", MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.gypsum", MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.plaster", MaterialGroupOption.PLASTER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.wood", MaterialGroupOption.WOOD_OR_DERIVATIVE);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.metal", MaterialGroupOption.METALS);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.pur", MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.nonvent", MaterialGroupOption.NONVENTILATED_AIR_LAYER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.modvent", MaterialGroupOption.MODVENTILATED_AIR_LAYER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.air", MaterialGroupOption.OTHER);
		materialGroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.nonisotrope", MaterialGroupOption.NON_ISOTROPE);
		return materialGroupManufacturerMapping;
	}
}
