/*
 * Fixed, read-only translation from the internal MaterialGroup enum to the external
 * MaterialGroupOption enum. The table is built once when the class loads and is shared by all
 * instances.
 */
package be.brinonia.epb.library.global.material.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.MaterialGroup;

import com.talmerex.epb.options.MaterialGroupOption;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StaticMaterialGroupMapper implements Mapper<MaterialGroup, MaterialGroupOption> {

    /**
     * Filled during static initialization, so the table is complete before any instance can call
     * map.
     */
    private static final Map<MaterialGroup, MaterialGroupOption> OPTIONS_BY_GROUP = initializeMap();


    private static Map<MaterialGroup, MaterialGroupOption> initializeMap() {
        HashMap<MaterialGroup, MaterialGroupOption> map = new HashMap<MaterialGroup, MaterialGroupOption>();
        map.put(MaterialGroup.GYPSUM, MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        map.put(MaterialGroup.HEAVY_CONCRETE, MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        map.put(MaterialGroup.HETEROGENE_LAYER, MaterialGroupOption.HETEROGENE_LAYER);
        map.put(MaterialGroup.INSIDE_INSULATION, MaterialGroupOption.INDOOR_INSULATION);
        map.put(MaterialGroup.LIGHT_CONCRETE, MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
        map.put(MaterialGroup.MASONRY, MaterialGroupOption.MASONRY);
        map.put(MaterialGroup.METAL, MaterialGroupOption.METALS);
        map.put(MaterialGroup.MODERATELY_VENTILATED_AIR, MaterialGroupOption.MODVENTILATED_AIR_LAYER);
        map.put(MaterialGroup.NON_ISOTROPE, MaterialGroupOption.NON_ISOTROPE);
        map.put(MaterialGroup.NOT_VENTILATED_AIR, MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        map.put(MaterialGroup.OTHER, MaterialGroupOption.OTHER);
        map.put(MaterialGroup.PLASTER, MaterialGroupOption.PLASTER);
        map.put(MaterialGroup.PUR, MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
        map.put(MaterialGroup.STONE, MaterialGroupOption.NATURAL_STONE);
        map.put(MaterialGroup.WOOD, MaterialGroupOption.WOOD_OR_DERIVATIVE);
        map.put(MaterialGroup.CAVITY, MaterialGroupOption.CAVITIES);
        // Checks that every MaterialGroup constant has an entry. It runs only with assertions
        // enabled: if a new enum constant has no put above, class initialization fails under -ea.
        // Without -ea the gap goes unnoticed, and map returns null for that constant.
        assert map.keySet().containsAll(Arrays.asList(MaterialGroup.values()));
        // The unmodifiable wrapper makes any later put throw UnsupportedOperationException, so the
        // shared table stays fixed.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public MaterialGroupOption map(MaterialGroup value) {
        // Returns null for a null argument or for a group with no entry. For example, GYPSUM gives
        // GYPSUM_WITH_OR_WITHOUT_GRANUL and CAVITY gives CAVITIES.
        return OPTIONS_BY_GROUP.get(value);
    }
}
