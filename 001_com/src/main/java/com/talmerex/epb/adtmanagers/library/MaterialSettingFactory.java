/*
 * Maps a material category and a material type to a MaterialSetting constant, and maps a setting
 * back to its category and type, using one static two-level table. The outer HashMap is keyed by
 * MaterialCategory and holds one inner HashMap per category, from MaterialType to MaterialSetting.
 * Twelve categories are filled in, holding 280 pairs in all. The forward lookup is two hash reads,
 * while the reverse lookup scans the inner maps one after another. The table is built when the
 * class is initialised, before either static method body runs, and nothing in this class changes
 * it afterwards.
 */
package com.talmerex.epb.adtmanagers.library;

import be.brinonia.epb.library.global.masonry.acl.MaterialCategoryAndType;

import com.talmerex.epb.data.primitives.MaterialSetting;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so callers use the class name. Both lookups read the same table and
 * return null, rather than throwing, when a pair or a setting is not listed.
 */
public class MaterialSettingFactory{

    /**
     * Resolves the setting in two steps: the category picks an inner map, then the type picks the
     * setting inside it. A miss at either step gives null. For example, (SANDLIME_BRICK_CERTIFIED,
     * IN_SMT_700) finds the sandlime map, but that map starts at IN_SMT_900, so the result is null
     * and callers must check for it.
     */
    public static MaterialSetting createMaterialSetting(MaterialCategory materialCategory, MaterialType materialType){
        // A category with no row in the table, or a null category, yields null here, because
        // HashMap.get returns null for an absent key, null included.
        Map<MaterialType, MaterialSetting> typesForCategory = settingsByTypeAndCategory.get(materialCategory);
        // Without this guard, an unlisted category would cause a NullPointerException on the inner
        // get.
        if (typesForCategory != null) {
            // The inner get returns null when the type is not listed for this category, so a
            // listed category does not guarantee a result. For example, CONCRETE_OTHER_CERTIFIED
            // has IN_SMT_1600 and IN_SMT_1800 but no IN_SMT_1700 entry.
            return typesForCategory.get(materialType);
        }

        // Reached only when the category has no inner map in the table.
        return null;
    }

    /**
     * Inverts the table by brute force: it walks every category and every type until the stored
     * setting equals the argument, then wraps the matching pair in a new MaterialCategoryAndType.
     * A setting that is not in the table is compared against all 280 pairs before null is
     * returned. For example, T5B_OUT_SMT_2000 is found under CONCRETE_AGGREGATION_UNCERTIFIED, so
     * the result pairs that category with OUT_SMT_2000.
     */
    public static MaterialCategoryAndType createMaterialCategoryAndType(MaterialSetting materialSetting){
        // HashMap does not specify the order of its keys, so the scan does not follow the order in
        // which the categories are listed below. The result is independent of that order as long
        // as a setting is stored under just one pair, which holds for the setting names listed in
        // this table.
        Set<MaterialCategory> categories = settingsByTypeAndCategory.keySet();

        // The method returns from inside this loop at the first match, so the categories after the
        // matching one are not examined.
        for (MaterialCategory materialCategory : categories) {
            // This get cannot return null, because the key comes from this map's own key set and
            // every stored inner map was created non-null.
            Map<MaterialType, MaterialSetting> typesForCategory = settingsByTypeAndCategory.get(materialCategory);
            // The keys of the inner map are the types listed for this category, for example the 26
            // types of CONCRETE_CLAY_CERTIFIED.
            Set<MaterialType> types = typesForCategory.keySet();

            // Tests the setting of each listed type against the argument in turn.
            for (MaterialType materialType : types) {
                // The call is made on the stored value, which is non-null for every entry. A null
                // argument therefore compares unequal and the method ends by returning null
                // instead of throwing. What counts as equal is whatever MaterialSetting.equals
                // defines.
                if (typesForCategory.get(materialType).equals(materialSetting)) {
                    // Builds a new pair object on each successful call. Passing the returned
                    // category and type to createMaterialSetting gives back a setting that equals
                    // the argument.
                    return new MaterialCategoryAndType(materialCategory, materialType);
                }
            }
        }

        // Null means the setting is not stored under any category and type in the table; a null
        // argument also ends here.
        return null;
    }

    // uses double brace initialisation
    private static final Map<MaterialCategory, Map<MaterialType, MaterialSetting>> settingsByTypeAndCategory = new HashMap<MaterialCategory, Map<MaterialType, MaterialSetting>>(){
        {
            // Each category row is an anonymous HashMap subclass whose instance initialiser runs
            // these puts during construction, so the inner map is complete before the outer put
            // stores it. The certified rows map to settings named T3A, T4A and so on. The matching
            // uncertified rows map the same types to the B names: TERRACOTTA_CERTIFIED with
            // IN_SMT_700 gives T3A_IN_SMT_700, while TERRACOTTA_UNCERTIFIED gives T3B_IN_SMT_700.
            put(MaterialCategory.TERRACOTTA_CERTIFIED, new HashMap<MaterialType, MaterialSetting>(){
                {
                    // The IN types here run from 700 to 2100 in steps of 100, fifteen entries.
                    // Each is paired with the T3A setting that carries the same suffix.
                    put(MaterialType.IN_SMT_700, MaterialSetting.T3A_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T3A_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T3A_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T3A_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T3A_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T3A_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T3A_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T3A_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T3A_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T3A_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T3A_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T3A_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T3A_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T3A_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T3A_IN_SMT_2100);

                    // The OUT types cover the same range as the IN types, so this row holds 30
                    // entries. A terracotta lookup for IN_SMT_600 or OUT_SMT_2200 therefore
                    // returns null.
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T3A_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T3A_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T3A_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T3A_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T3A_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T3A_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T3A_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T3A_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T3A_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T3A_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T3A_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T3A_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T3A_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T3A_OUT_SMT_2000);
                    // This entry closes the terracotta range. A type added here resolves for the
                    // uncertified terracotta category only if the T3B row gets a matching put.
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T3A_OUT_SMT_2100);
                }
            });
            // Uses the same 30 types as the certified terracotta row, mapped to T3B settings.
            // Because the two key sets are identical, switching between the certified and
            // uncertified terracotta categories for the same type does not turn a found setting
            // into null.
            put(MaterialCategory.TERRACOTTA_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_700, MaterialSetting.T3B_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T3B_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T3B_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T3B_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T3B_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T3B_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T3B_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T3B_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T3B_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T3B_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T3B_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T3B_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T3B_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T3B_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T3B_IN_SMT_2100);

                    put(MaterialType.OUT_SMT_700, MaterialSetting.T3B_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T3B_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T3B_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T3B_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T3B_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T3B_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T3B_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T3B_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T3B_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T3B_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T3B_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T3B_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T3B_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T3B_OUT_SMT_2000);
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T3B_OUT_SMT_2100);
                }
            });
            // The sandlime rows start at 900 and reach 2200, one step beyond the terracotta rows.
            // IN_SMT_2200 therefore resolves here but returns null under either terracotta
            // category.
            put(MaterialCategory.SANDLIME_BRICK_CERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_900, MaterialSetting.T4A_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T4A_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T4A_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T4A_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T4A_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T4A_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T4A_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T4A_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T4A_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T4A_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T4A_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T4A_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T4A_IN_SMT_2100);
                    put(MaterialType.IN_SMT_2200, MaterialSetting.T4A_IN_SMT_2200);

                    // The OUT types mirror the IN types, giving this category 28 entries.
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T4A_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T4A_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T4A_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T4A_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T4A_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T4A_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T4A_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T4A_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T4A_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T4A_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T4A_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T4A_OUT_SMT_2000);
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T4A_OUT_SMT_2100);
                    // OUT_SMT_2200 is the top of the sandlime range; no higher type is listed for
                    // either sandlime category.
                    put(MaterialType.OUT_SMT_2200, MaterialSetting.T4A_OUT_SMT_2200);
                }
            });
            // The uncertified sandlime row uses the same 28 types, mapped to T4B settings.
            put(MaterialCategory.SANDLIME_BRICK_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_900, MaterialSetting.T4B_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T4B_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T4B_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T4B_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T4B_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T4B_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T4B_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T4B_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T4B_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T4B_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T4B_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T4B_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T4B_IN_SMT_2100);
                    put(MaterialType.IN_SMT_2200, MaterialSetting.T4B_IN_SMT_2200);

                    put(MaterialType.OUT_SMT_900, MaterialSetting.T4B_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T4B_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T4B_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T4B_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T4B_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T4B_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T4B_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T4B_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T4B_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T4B_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T4B_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T4B_OUT_SMT_2000);
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T4B_OUT_SMT_2100);
                    put(MaterialType.OUT_SMT_2200, MaterialSetting.T4B_OUT_SMT_2200);
                }
            });
            // The concrete aggregation rows cover 1600 to 2400, the highest values in the table.
            // IN_SMT_2300, IN_SMT_2400 and their OUT counterparts appear only in these two rows.
            put(MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T5A_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T5A_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T5A_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T5A_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T5A_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T5A_IN_SMT_2100);
                    put(MaterialType.IN_SMT_2200, MaterialSetting.T5A_IN_SMT_2200);
                    put(MaterialType.IN_SMT_2300, MaterialSetting.T5A_IN_SMT_2300);
                    put(MaterialType.IN_SMT_2400, MaterialSetting.T5A_IN_SMT_2400);

                    // Nine OUT types match the nine IN types, giving 18 entries in all.
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T5A_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T5A_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T5A_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T5A_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T5A_OUT_SMT_2000);
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T5A_OUT_SMT_2100);
                    put(MaterialType.OUT_SMT_2200, MaterialSetting.T5A_OUT_SMT_2200);
                    put(MaterialType.OUT_SMT_2300, MaterialSetting.T5A_OUT_SMT_2300);
                    // This is the last certified aggregation entry; the table lists no type above
                    // 2400.
                    put(MaterialType.OUT_SMT_2400, MaterialSetting.T5A_OUT_SMT_2400);
                }
            });
            // Uses the same 18 types as the certified aggregation row, mapped to T5B settings.
            put(MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T5B_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T5B_IN_SMT_1700);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T5B_IN_SMT_1800);
                    put(MaterialType.IN_SMT_1900, MaterialSetting.T5B_IN_SMT_1900);
                    put(MaterialType.IN_SMT_2000, MaterialSetting.T5B_IN_SMT_2000);
                    put(MaterialType.IN_SMT_2100, MaterialSetting.T5B_IN_SMT_2100);
                    put(MaterialType.IN_SMT_2200, MaterialSetting.T5B_IN_SMT_2200);
                    put(MaterialType.IN_SMT_2300, MaterialSetting.T5B_IN_SMT_2300);
                    put(MaterialType.IN_SMT_2400, MaterialSetting.T5B_IN_SMT_2400);

                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T5B_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T5B_OUT_SMT_1700);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T5B_OUT_SMT_1800);
                    put(MaterialType.OUT_SMT_1900, MaterialSetting.T5B_OUT_SMT_1900);
                    put(MaterialType.OUT_SMT_2000, MaterialSetting.T5B_OUT_SMT_2000);
                    put(MaterialType.OUT_SMT_2100, MaterialSetting.T5B_OUT_SMT_2100);
                    put(MaterialType.OUT_SMT_2200, MaterialSetting.T5B_OUT_SMT_2200);
                    put(MaterialType.OUT_SMT_2300, MaterialSetting.T5B_OUT_SMT_2300);
                    put(MaterialType.OUT_SMT_2400, MaterialSetting.T5B_OUT_SMT_2400);
                }
            });
            // Unlike the rows above, the IN and OUT ranges differ here. IN starts at 400 while OUT
            // starts at 600, so IN_SMT_400 resolves under this category but no OUT type below 600
            // is listed. The row holds 14 IN and 12 OUT entries.
            put(MaterialCategory.CONCRETE_CLAY_CERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_400, MaterialSetting.T6A_IN_SMT_400);
                    put(MaterialType.IN_SMT_500, MaterialSetting.T6A_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T6A_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T6A_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T6A_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T6A_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T6A_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T6A_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T6A_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T6A_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T6A_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T6A_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T6A_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T6A_IN_SMT_1700);

                    // Twelve OUT entries, from 600 to 1700.
                    put(MaterialType.OUT_SMT_600, MaterialSetting.T6A_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T6A_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T6A_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T6A_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T6A_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T6A_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T6A_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T6A_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T6A_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T6A_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T6A_OUT_SMT_1600);
                    // OUT_SMT_1700 is the top of the clay range, so types above 1700 resolve to
                    // null under both clay categories.
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T6A_OUT_SMT_1700);
                }
            });
            // Uses the same 26 types as the certified clay row, mapped to T6B settings.
            put(MaterialCategory.CONCRETE_CLAY_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_400, MaterialSetting.T6B_IN_SMT_400);
                    put(MaterialType.IN_SMT_500, MaterialSetting.T6B_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T6B_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T6B_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T6B_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T6B_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T6B_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T6B_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T6B_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T6B_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T6B_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T6B_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T6B_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1700, MaterialSetting.T6B_IN_SMT_1700);

                    put(MaterialType.OUT_SMT_600, MaterialSetting.T6B_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T6B_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T6B_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T6B_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T6B_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T6B_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T6B_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T6B_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T6B_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T6B_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T6B_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1700, MaterialSetting.T6B_OUT_SMT_1700);
                }
            });
            // The concrete other rows skip 1700: both the IN and OUT sequences jump from 1600
            // straight to 1800. A lookup with IN_SMT_1700 under this category returns null, even
            // though the neighbouring values resolve. IN starts at 500, giving 13 IN entries.
            put(MaterialCategory.CONCRETE_OTHER_CERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_500, MaterialSetting.T7A_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T7A_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T7A_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T7A_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T7A_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T7A_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T7A_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T7A_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T7A_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T7A_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T7A_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T7A_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T7A_IN_SMT_1800);

                    // The OUT types start one step later than the IN types, at 600, and share the
                    // same gap at 1700, giving 12 OUT entries.
                    put(MaterialType.OUT_SMT_600, MaterialSetting.T7A_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T7A_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T7A_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T7A_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T7A_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T7A_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T7A_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T7A_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T7A_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T7A_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T7A_OUT_SMT_1600);
                    // OUT_SMT_1800 is the highest type listed for either concrete other category.
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T7A_OUT_SMT_1800);
                }
            });
            // Uses the same 25 types as the certified concrete other row, mapped to T7B settings,
            // with the same gap at 1700.
            put(MaterialCategory.CONCRETE_OTHER_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_500, MaterialSetting.T7B_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T7B_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T7B_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T7B_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T7B_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T7B_IN_SMT_1000);
                    put(MaterialType.IN_SMT_1100, MaterialSetting.T7B_IN_SMT_1100);
                    put(MaterialType.IN_SMT_1200, MaterialSetting.T7B_IN_SMT_1200);
                    put(MaterialType.IN_SMT_1300, MaterialSetting.T7B_IN_SMT_1300);
                    put(MaterialType.IN_SMT_1400, MaterialSetting.T7B_IN_SMT_1400);
                    put(MaterialType.IN_SMT_1500, MaterialSetting.T7B_IN_SMT_1500);
                    put(MaterialType.IN_SMT_1600, MaterialSetting.T7B_IN_SMT_1600);
                    put(MaterialType.IN_SMT_1800, MaterialSetting.T7B_IN_SMT_1800);

                    put(MaterialType.OUT_SMT_600, MaterialSetting.T7B_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T7B_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T7B_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T7B_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T7B_OUT_SMT_1000);
                    put(MaterialType.OUT_SMT_1100, MaterialSetting.T7B_OUT_SMT_1100);
                    put(MaterialType.OUT_SMT_1200, MaterialSetting.T7B_OUT_SMT_1200);
                    put(MaterialType.OUT_SMT_1300, MaterialSetting.T7B_OUT_SMT_1300);
                    put(MaterialType.OUT_SMT_1400, MaterialSetting.T7B_OUT_SMT_1400);
                    put(MaterialType.OUT_SMT_1500, MaterialSetting.T7B_OUT_SMT_1500);
                    put(MaterialType.OUT_SMT_1600, MaterialSetting.T7B_OUT_SMT_1600);
                    put(MaterialType.OUT_SMT_1800, MaterialSetting.T7B_OUT_SMT_1800);
                }
            });
            // The concrete cellular rows hold the lowest values. They start at IN_SMT_300, and no
            // other row pair lists 300. They end at 1000, so IN_SMT_1100 returns null here.
            put(MaterialCategory.CONCRETE_CELLULAR_CERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_300, MaterialSetting.T8A_IN_SMT_300);
                    put(MaterialType.IN_SMT_400, MaterialSetting.T8A_IN_SMT_400);
                    put(MaterialType.IN_SMT_500, MaterialSetting.T8A_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T8A_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T8A_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T8A_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T8A_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T8A_IN_SMT_1000);

                    // Only five OUT types, 600 to 1000, against eight IN types, so this row has 13
                    // entries.
                    put(MaterialType.OUT_SMT_600, MaterialSetting.T8A_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T8A_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T8A_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T8A_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T8A_OUT_SMT_1000);
                }
            });
            // The uncertified cellular row mirrors the certified row's 13 types with T8B settings.
            // It is the last row put, completing the 12 categories and 280 pairs that the reverse
            // lookup scans.
            put(MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED, new HashMap<MaterialType, MaterialSetting>() {
                {
                    put(MaterialType.IN_SMT_300, MaterialSetting.T8B_IN_SMT_300);
                    put(MaterialType.IN_SMT_400, MaterialSetting.T8B_IN_SMT_400);
                    put(MaterialType.IN_SMT_500, MaterialSetting.T8B_IN_SMT_500);
                    put(MaterialType.IN_SMT_600, MaterialSetting.T8B_IN_SMT_600);
                    put(MaterialType.IN_SMT_700, MaterialSetting.T8B_IN_SMT_700);
                    put(MaterialType.IN_SMT_800, MaterialSetting.T8B_IN_SMT_800);
                    put(MaterialType.IN_SMT_900, MaterialSetting.T8B_IN_SMT_900);
                    put(MaterialType.IN_SMT_1000, MaterialSetting.T8B_IN_SMT_1000);

                    put(MaterialType.OUT_SMT_600, MaterialSetting.T8B_OUT_SMT_600);
                    put(MaterialType.OUT_SMT_700, MaterialSetting.T8B_OUT_SMT_700);
                    put(MaterialType.OUT_SMT_800, MaterialSetting.T8B_OUT_SMT_800);
                    put(MaterialType.OUT_SMT_900, MaterialSetting.T8B_OUT_SMT_900);
                    put(MaterialType.OUT_SMT_1000, MaterialSetting.T8B_OUT_SMT_1000);
                }
            });
        }
    };
}
