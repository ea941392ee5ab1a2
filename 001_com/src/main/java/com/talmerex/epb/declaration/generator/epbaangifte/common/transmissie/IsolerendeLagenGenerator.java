/*
 * Turns one wall or floor layer form into an IsolerendeLagen export record, but only when the
 * layer counts as insulating, meaning a lambda value strictly below 0.2. generate reads the
 * layer's "setMatOrProductID" element and branches on its runtime type: composite layer, masonry,
 * plain material option, cavity, or opaque library item. Each branch sets a LaagType, runs its own
 * lambda test into the shared mapIt flag, and, if that passes, adds Materiaal entries. The private
 * map helpers turn option element names into localized "combo.walls." strings through
 * LocaleManager.INSTANCE. Thickness and R value come from the outer layer form and are added only
 * after a branch qualifies.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.IsolerendeLagen;
import com.talmerex.epb.declaration.document.Materiaal;
import com.talmerex.epb.declaration.document.types.LaagType;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MaterialOption;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Vector;

import org.apache.commons.lang.StringUtils;

/**
 * The class has no fields, so separate generate calls share no state. The LocaleManager singleton
 * is fetched inside generate and passed to every helper as an argument instead of being stored.
 */
public class IsolerendeLagenGenerator implements IIsolerendeLagenGenerator {

	/**
	 * Returns null in four cases: a null form, a form without a "setMatOrProductID" element, an
	 * element of none of the five handled types, or a handled element that fails its lambda test.
	 * Otherwise it returns a record with at least one Materiaal. A qualifying composite must have
	 * a non-empty layer list, and every other branch adds a material as soon as it qualifies.
	 */
	@Override
	public IsolerendeLagen generate(LayerForm layerForm) {
		if (layerForm != null) {
			IsolerendeLagen isolerendeLagen = new IsolerendeLagen();
			// Only the branch that matches the element can set this flag. The flag then decides
			// three things: whether that branch builds materials, whether thickness and R are
			// filled in at the end, and whether the record is returned at all.
			boolean mapIt = false;
			LocaleManager localeManager = LocaleManager.INSTANCE;

			if (layerForm.getElement("setMatOrProductID") != null) {
				// The instanceof tests run in this order, so an object that is an instance of more
				// than one tested type is handled by the first one that matches. LaagType is set
				// before the lambda test, but the record is thrown away when the test fails, so
				// that early setType has no visible effect in that case.
				if (layerForm.getElement("setMatOrProductID") instanceof HeterogeneLayerLibraryItemForm) {
					isolerendeLagen.setType(LaagType.SAMENGESTELD);
					HeterogeneLayerLibraryItemForm hlf = (HeterogeneLayerLibraryItemForm) layerForm
							.getElement("setMatOrProductID");

					// Check at least one layer has Lambda < 0.2
					if (hlf.getElement("layers") != null) {
						// The scan stops at the first sub-layer whose isLambdaLowerThan(0.2)
						// returns true. For example, with sub-layers reporting lambdas 0.9, 0.035
						// and 0.5, mapIt becomes true at the second one and the third is never
						// checked.
						Vector<LayerForm> heterogeneLayers = (Vector<LayerForm>) hlf.getElement("layers");
						for (LayerForm hetLayer : heterogeneLayers) {
							if (hetLayer.isLambdaLowerThan(0.2)) {
								mapIt = true;
								break;
							}
						}
					}

					// Once any one sub-layer qualifies, every sub-layer of the composite is
					// exported, including those with a higher lambda. When "layers" was null,
					// mapIt is still false here, so the loop below is never reached; that loop
					// reads "layers" again without its own null check.
					if (mapIt) {

						// The loop variable casts each element to HeterogeneLayerLayerForm. The
						// vector must therefore hold that subtype, or iteration throws
						// ClassCastException on the first element that is only a plain LayerForm.
						for (HeterogeneLayerLayerForm heterogeneLayerLayerForm : (Vector<HeterogeneLayerLayerForm>) hlf
								.getElement("layers")) {
							Materiaal materiaal = new Materiaal();
							// The material name comes from this group value. A listed
							// MaterialGroupOption constant becomes its localized "combo.matgroup."
							// string. Any other constant, and any value that is not a
							// MaterialGroupOption, falls back to toString. A missing group gives
							// an empty name.
							Object meterialGroup = heterogeneLayerLayerForm
									.getElement("setMatgroupOrManufacturer");
							if (meterialGroup != null) {
								if (meterialGroup instanceof MaterialGroupOption) {
									MaterialGroupOption group = (MaterialGroupOption) meterialGroup;
									if (group.equals(MaterialGroupOption.INDOOR_INSULATION)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.insulation"));
									} else if (group.equals(MaterialGroupOption.MASONRY)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.masonry"));
									} else if (group.equals(MaterialGroupOption.HETEROGENE_LAYER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.heterogenelayer"));
									} else if (group.equals(MaterialGroupOption.NATURAL_STONE)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.stone"));
									} else if (group.equals(MaterialGroupOption.HEAVY_NORMAL_CONCRETE)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.heavyconc"));
									} else if (group.equals(MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.lightconc"));
									} else if (group.equals(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.gypsum"));
									} else if (group.equals(MaterialGroupOption.PLASTER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.plaster"));
									} else if (group.equals(MaterialGroupOption.WOOD_OR_DERIVATIVE)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.wood"));
									} else if (group.equals(MaterialGroupOption.METALS)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.metal"));
									} else if (group.equals(MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.pur"));
									} else if (group.equals(MaterialGroupOption.NONVENTILATED_AIR_LAYER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.nonvent"));
									} else if (group.equals(MaterialGroupOption.MODVENTILATED_AIR_LAYER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.modvent"));
									} else if (group.equals(MaterialGroupOption.OTHER)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.air"));
									} else if (group.equals(MaterialGroupOption.CAVITIES)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.cavities"));
									} else if (group.equals(MaterialGroupOption.NON_ISOTROPE)) {
										materiaal.setNaam(localeManager.getString("combo.matgroup.nonisotrope"));
									} else {
										materiaal.setNaam(meterialGroup.toString());
									}
								} else {
									materiaal.setNaam(meterialGroup.toString());
								}
							} else {
								materiaal.setNaam("");
							}
							// When the sub-layer has no product element, setType is never called
							// here, so the Materiaal keeps whatever type it had when it was
							// constructed. Each known option subtype is translated by its matching
							// map helper, and any other object falls back to toString.
							if(heterogeneLayerLayerForm.getElement("setMatOrProductID") != null) {
								Object product = heterogeneLayerLayerForm.getElement("setMatOrProductID");
								if(product != null) {
									if(product instanceof InsulationType) {
										materiaal.setType(mapInsulation(localeManager, (InsulationType) product));
									} else if(product instanceof NaturalStoneType) {
										materiaal.setType(mapNaturalStone(localeManager, (NaturalStoneType) product));
									} else if(product instanceof HeavyConcreteType) {
										materiaal.setType(mapHeavyConcrete(localeManager, (HeavyConcreteType) product));
									} else if(product instanceof PlasterType) {
										materiaal.setType(mapPlasterType(localeManager, (PlasterType) product));
									} else if(product instanceof LightConcreteType) {
										materiaal.setType(mapLightConcrete(localeManager, (LightConcreteType) product));
									} else if(product instanceof GypsumType) {
										materiaal.setType(mapGypsum(localeManager, (GypsumType) product));
									} else if(product instanceof WoodType) {
										materiaal.setType(mapWood(localeManager, (WoodType) product));
									} else if(product instanceof MetalType) {
										materiaal.setType(mapMetal(localeManager, (MetalType) product));
									} else if(product instanceof PURType) {
										materiaal.setType(mapPur(localeManager, (PURType) product));
									} else if(product instanceof CavityOption) {
										materiaal.setType(mapCavity(localeManager, (CavityOption) product));
									} else if(product instanceof OtherMaterialGroupType) {
										materiaal.setType(mapOther(localeManager, (OtherMaterialGroupType) product));
									} else if(product instanceof OpaqueMaterialLibraryItemForm) {
										if(((OpaqueMaterialLibraryItemForm) product).getElement("setProductid") != null) {
										materiaal.setType(((OpaqueMaterialLibraryItemForm) product).getElement("setProductid").toString());
										} else {
											materiaal.setType(product.toString());
										}
									} else {
										materiaal.setType(product.toString());	
									}
								} else {
									materiaal.setType("");
								}
							}
							// Each sub-layer's lambda is read from its own "set_lambda" element,
							// not from the outer layer form. It goes through
							// BigDecimalUtility.convertAndRound with 2 as the second argument, the
							// same call used for every numeric field in this class.
							materiaal.setLambda(BigDecimalUtility.convertAndRound(
									heterogeneLayerLayerForm.getElement("set_lambda"), 2));
							isolerendeLagen.addMateriaal(materiaal);
						}
					}
				} else if (layerForm.getElement("setMatOrProductID") instanceof MasonryLibraryItemForm) {
					isolerendeLagen.setType(LaagType.METSELWERK);
					MasonryLibraryItemForm masonry = (MasonryLibraryItemForm) layerForm.getElement("setMatOrProductID");
					// Only a block lambda stored as a Double can qualify. A null, a value of
					// another numeric class, or a Double of 0.2 or more all leave mapIt false. For
					// example, 0.15 qualifies but 0.2 does not, because the comparison is strict.
					if (masonry.getElement("getLambda_block") != null
							&& masonry.getElement("getLambda_block") instanceof Double
							&& ((Double) masonry.getElement("getLambda_block")) < 0.2) {
						mapIt = true;
					}

					if (mapIt) {
						Materiaal materiaal = new Materiaal();
						// If "setName" is absent, setNaam is never called, so the block entry
						// keeps the Materiaal's initial name.
						if (masonry.getElement("setName") != null) {
							materiaal.setNaam(masonry.getElement("setName").toString());
						}
						if (masonry.getElement("materialcategory") != null) {
							// This cast sits outside the try block below. A "materialcategory"
							// value that is not a MaterialCategory therefore throws
							// ClassCastException out of generate instead of producing an empty
							// type.
							MaterialCategory materialCategory = (MaterialCategory) masonry
									.getElement("materialcategory");
							try {
								// The localized key is built from whatever follows the last '.' in
								// the category's unique i18n key, parsed as an integer and
								// increased by one. For example, a key ending in ".2" looks up
								// "combo.masonry.materialcategory.choise3". If that suffix is not
								// a number, Integer.valueOf throws NumberFormatException, which is
								// caught and leaves the type empty.
								materiaal.setType(localeManager.getString("combo.masonry.materialcategory.choise"
										+ (Integer.valueOf(StringUtils.substringAfterLast(
												materialCategory.getValueAsUniqueI8nKey(), ".")) + 1)));
							} catch (Exception e) {
								materiaal.setType("");
							}

						} else {
							// With no material category, the type falls back to the block
							// manufacturer's text, or to an empty string when that is also
							// missing.
							materiaal.setType(masonry.getElement("blockmanifacturer") != null
									? masonry.getElement("blockmanifacturer").toString() : "");
						}
						materiaal
								.setLambda(BigDecimalUtility.convertAndRound(masonry.getElement("getLambda_block"), 2));
						isolerendeLagen.addMateriaal(materiaal);

						// Process mortar
						if (masonry.getElement("mortar") != null) {
							// The mortar entry is added only after the block entry, and only when
							// the block's lambda qualified; the mortar's own lambda is never
							// tested. Its name is the fixed literal "Mortel", not a localized
							// string.
							Materiaal mortel = new Materiaal();
							mortel.setNaam("Mortel");
							if (masonry.getElement("mortar") != null) {
								Mortar mortar = (Mortar) masonry.getElement("mortar");
								try {
									// Mortar types use the same suffix-plus-one key scheme as
									// material categories. For example, a key ending in ".0" looks
									// up "combo.masonry.mortar.choise1". A non-numeric suffix is
									// caught and gives an empty type.
									mortel.setType(localeManager.getString("combo.masonry.mortar.choise"
											+ (Integer.valueOf(StringUtils
													.substringAfterLast(mortar.getValueAsUniqueI8nKey(), ".")) + 1)));
								} catch (Exception e) {
									mortel.setType("");
								}
							} else {
								mortel.setType("");
							}
							// The mortar lambda comes from "getLambda_mortar" and is passed to
							// convertAndRound whatever its value or class, because it is not
							// checked the way the block lambda is.
							mortel.setLambda(
									BigDecimalUtility.convertAndRound(masonry.getElement("getLambda_mortar"), 2));
							isolerendeLagen.addMateriaal(mortel);
						}
					}
				} else if (layerForm.getElement("setMatOrProductID") instanceof MaterialOption) {
					isolerendeLagen.setType(LaagType.HOMOGEEN);
					MaterialOption homogeen = (MaterialOption) layerForm.getElement("setMatOrProductID");
					// The lambda comes from the option itself through getLambda(), and the
					// comparison is strict, so a value of exactly 0.2 does not qualify.
					if (homogeen != null && homogeen.getLambda() < 0.2) {
						mapIt = true;
					}
					if (mapIt) {
						Materiaal materiaal = new Materiaal();
						// The subclass decides both the localized group name and which map helper
						// produces the type. CavityOption is not part of this chain.
						if (homogeen instanceof InsulationType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.insulation"));
							materiaal.setType(mapInsulation(localeManager, (InsulationType) homogeen));
						} else if (homogeen instanceof NaturalStoneType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.stone"));
							materiaal.setType(mapNaturalStone(localeManager, (NaturalStoneType) homogeen));
						} else if (homogeen instanceof HeavyConcreteType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.heavyconc"));
							materiaal.setType(mapHeavyConcrete(localeManager, (HeavyConcreteType) homogeen));
						} else if (homogeen instanceof PlasterType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.plaster"));
							materiaal.setType(mapPlasterType(localeManager, (PlasterType) homogeen));
						} else if (homogeen instanceof LightConcreteType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.lightconc"));
							materiaal.setType(mapLightConcrete(localeManager, (LightConcreteType) homogeen));
						} else if (homogeen instanceof GypsumType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.gypsum"));
							materiaal.setType(mapGypsum(localeManager, (GypsumType) homogeen));
						} else if (homogeen instanceof WoodType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.wood"));
							materiaal.setType(mapWood(localeManager, (WoodType) homogeen));
						} else if (homogeen instanceof MetalType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.metal"));
							materiaal.setType(mapMetal(localeManager, (MetalType) homogeen));
						} else if (homogeen instanceof PURType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.pur"));
							materiaal.setType(mapPur(localeManager, (PURType) homogeen));
						} else if (homogeen instanceof OtherMaterialGroupType) {
							materiaal.setNaam(localeManager.getString("combo.matgroup.air"));
							materiaal.setType(mapOther(localeManager, (OtherMaterialGroupType) homogeen));
						} else {
							// A MaterialOption subclass not listed above gets an empty type and no
							// name, but it is still exported with its lambda.
							materiaal.setType("");
						}
						materiaal.setLambda(BigDecimalUtility.convertAndRound(homogeen.getLambda(), 2));
						isolerendeLagen.addMateriaal(materiaal);

					}

				} else if (layerForm.getElement("setMatOrProductID") instanceof CavityOption) {
					// This branch runs only for cavity options that are not also MaterialOption
					// instances, because the MaterialOption test comes first. The cavity's lambda
					// is read from the outer layer form's "set_lambda" element, not from the
					// option.
					isolerendeLagen.setType(LaagType.HOMOGEEN);
					CavityOption cavity = (CavityOption) layerForm.getElement("setMatOrProductID");
					// A lambda that is not a Double fails this test even when its numeric value is
					// below 0.2.
					if (cavity != null && layerForm.getElement("set_lambda") instanceof Double
							&& ((Double) layerForm.getElement("set_lambda")) < 0.2) {
						mapIt = true;
					}
					if (mapIt) {
						Materiaal materiaal = new Materiaal();
						materiaal.setNaam(localeManager.getString("combo.matgroup.cavities"));
						materiaal.setType(mapCavity(localeManager, cavity));
						materiaal.setLambda(BigDecimalUtility.convertAndRound(layerForm.getElement("set_lambda"), 2));
						isolerendeLagen.addMateriaal(materiaal);
					}
				} else if (layerForm.getElement("setMatOrProductID") instanceof OpaqueMaterialLibraryItemForm) {
					isolerendeLagen.setType(LaagType.HOMOGEEN);
					// An opaque library item stores its lambda under "getLambda", which must be a
					// Double strictly below 0.2 for the layer to qualify.
					OpaqueMaterialLibraryItemForm opaque = (OpaqueMaterialLibraryItemForm) layerForm.getElement("setMatOrProductID");
					if (opaque.getElement("getLambda") != null && opaque.getElement("getLambda") instanceof Double
							&& ((Double) opaque.getElement("getLambda")) < 0.2) {
						mapIt = true;
					}

					if (mapIt) {
						Materiaal materiaal = new Materiaal();
						// The manufacturer becomes the material name and the product id becomes
						// the type. Each is replaced by an empty string when missing, so both
						// fields are always set in this branch.
						if (opaque.getElement("setManufacturer") != null) {
							materiaal.setNaam(opaque.getElement("setManufacturer").toString());

						} else {
							materiaal.setNaam("");
						}
						if(opaque.getElement("setProductid") != null) {
							materiaal.setType(opaque.getElement("setProductid").toString());
						} else {
							materiaal.setType("");
						}
						materiaal.setLambda(BigDecimalUtility.convertAndRound(opaque.getElement("getLambda"), 2));
						isolerendeLagen.addMateriaal(materiaal);
					}
				}

				if (mapIt) {
					// Thickness and R value always come from the outer layer form, never from the
					// library item or sub-layers. They are written only when a branch qualified,
					// just before the record is returned.
					isolerendeLagen.setDikte_Laag(BigDecimalUtility.convertAndRound(layerForm.getElement("set_d"), 2));
					isolerendeLagen.setR_waarde_Laag(BigDecimalUtility.convertAndRound(layerForm.getElement("get_R"), 2));
				}

				// A layer whose element matched a branch but failed its lambda test ends up here
				// with mapIt false, and gets null just like an unmatched element.
				return mapIt ? isolerendeLagen : null;

			}

		}
		// Reached for a null form, or for a form whose "setMatOrProductID" element is absent.
		return null;

	}
	
	/**
	 * Every map helper follows the same pattern: read getElementName, compare it with exact,
	 * case-sensitive equals against a fixed list, and return the localized string for the first
	 * match. When nothing matches, the raw element name is returned. Because equals is called on
	 * the element name, a null name throws NullPointerException.
	 */
	private String mapGypsum(LocaleManager localeManager, GypsumType gipsum) {
		String name = gipsum.getElementName();
		if(name.equals("ro_lt800_int")) {
			return localeManager.getString("combo.walls.ro_lt800_int");
		} else if (name.equals("ro_mt800_lt1099_int")) {
			return localeManager.getString("combo.walls.ro_mt800_lt1099_int");
		} else if (name.equals("ro_mt1100_int")) {
			return localeManager.getString("combo.walls.ro_mt1100_int");
		} 
		return name;
	}
	
	/**
	 * Only the two certified application names are translated, each to a "wo_" key. For example,
	 * "cert_floorapp_int" becomes the "combo.walls.wo_floorapp" string, and any other PUR name
	 * passes through unchanged.
	 */
	private String mapPur(LocaleManager localeManager, PURType pur) {
		String name = pur.getElementName();
		if(name.equals("cert_roofapp_int")) {
			return localeManager.getString("combo.walls.wo_roofapp");
		} else if (name.equals("cert_floorapp_int")) {
			return localeManager.getString("combo.walls.wo_floorapp");
		} 
		return name;
	}
	
	/**
	 * Timber, plywood, chipboard, cemented fibreboard and OSB names look up keys with the same
	 * suffix. The "mdf_" names map to "fibreboard_or_mdf_" keys instead; for example,
	 * "mdf_ro_mt700_int" looks up "combo.walls.fibreboard_or_mdf_ro_mt700_int".
	 */
	private String mapWood(LocaleManager localeManager, WoodType wood) {
		String name = wood.getElementName();
		if(name.equals("timber_ro_lt600_int")) {
			return localeManager.getString("combo.walls.timber_ro_lt600_int");
		} else if (name.equals("timber_ro_mt600_int")) {
			return localeManager.getString("combo.walls.timber_ro_mt600_int");
		} else if (name.equals("timber_ro_lt600_ext")) {
			return localeManager.getString("combo.walls.timber_ro_lt600_ext");
		} else if (name.equals("timber_ro_mt600_ext")) {
			return localeManager.getString("combo.walls.timber_ro_mt600_ext");
		} else if (name.equals("plywood_ro_lt399_int")) {
			return localeManager.getString("combo.walls.plywood_ro_lt399_int");
		} else if (name.equals("plywood_ro_mt400_lt599_int")) {
			return localeManager.getString("combo.walls.plywood_ro_mt400_lt599_int");
		} else if (name.equals("plywood_ro_mt600_lt849_int")) {
			return localeManager.getString("combo.walls.plywood_ro_mt600_lt849_int");
		} else if (name.equals("plywood_ro_mt850_int")) {
			return localeManager.getString("combo.walls.plywood_ro_mt850_int");
		} else if (name.equals("plywood_ro_lt399_ext")) {
			return localeManager.getString("combo.walls.plywood_ro_lt399_ext");
		} else if (name.equals("plywood_ro_mt400_lt599_ext")) {
			return localeManager.getString("combo.walls.plywood_ro_mt400_lt599_ext");
		} else if (name.equals("plywood_ro_mt600_lt849_ext")) {
			return localeManager.getString("combo.walls.plywood_ro_mt600_lt849_ext");
		} else if (name.equals("plywood_ro_mt850_ext")) {
			return localeManager.getString("combo.walls.plywood_ro_mt850_ext");
		} else if (name.equals("chipboard_ro_lt449_int")) {
			return localeManager.getString("combo.walls.chipboard_ro_lt449_int");
		} else if (name.equals("chipboard_ro_mt450_lt749_int")) {
			return localeManager.getString("combo.walls.chipboard_ro_mt450_lt749_int");
		} else if (name.equals("chipboard_ro_mt750_int")) {
			return localeManager.getString("combo.walls.chipboard_ro_mt750_int");
		} else if (name.equals("cemented_fibreboard")) {
			return localeManager.getString("combo.walls.cemented_fibreboard");
		} else if (name.equals("osb")) {
			return localeManager.getString("combo.walls.osb");
		} else if (name.equals("mdf_ro_lt374_int")) {
			return localeManager.getString("combo.walls.fibreboard_or_mdf_ro_lt374_int");
		} else if (name.equals("mdf_ro_mt375_lt499_int")) {
			return localeManager.getString("combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int");
		} else if (name.equals("mdf_ro_mt500_lt699_int")) {
			return localeManager.getString("combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int");
		} else if (name.equals("mdf_ro_mt700_int")) {
			return localeManager.getString("combo.walls.fibreboard_or_mdf_ro_mt700_int");
		} 		
		return name;
	}
	
	/**
	 * Most metal names map to keys with the same suffix. The exception is "foundryiron", which
	 * looks up "combo.walls.foundry_iron".
	 */
	private String mapMetal(LocaleManager localeManager, MetalType metal) {
		String name = metal.getElementName();
		if(name.equals("lead")) {
			return localeManager.getString("combo.walls.lead");
		} else if (name.equals("copper")) {
			return localeManager.getString("combo.walls.copper");
		} else if (name.equals("steel")) {
			return localeManager.getString("combo.walls.steel");
		} else if (name.equals("aluminum")) {
			return localeManager.getString("combo.walls.aluminum");
		} else if (name.equals("foundryiron")) {
			return localeManager.getString("combo.walls.foundry_iron");
		} else if (name.equals("zinc")) {
			return localeManager.getString("combo.walls.zinc");
		} 
		return name;
	}
	
	/**
	 * This helper serves both cavity sub-layers of a composite and top-level cavity layers. The
	 * three heat-flow direction names map to shortened keys; for example, "heatflowdown" looks up
	 * "combo.walls.heatflow_dow".
	 */
	private String mapCavity(LocaleManager localeManager, CavityOption cavity) {
		String name = cavity.getElementName();
		if(name.equals("heatflowup")) {
			return localeManager.getString("combo.walls.heatflow_upw");
		} else if (name.equals("heatflowhor")) {
			return localeManager.getString("combo.walls.heatflow_hor");
		} else if (name.equals("heatflowdown")) {
			return localeManager.getString("combo.walls.heatflow_dow");
		}  
		return name;
	}
	
	/**
	 * Element names must match one of the listed literals character for character, separators
	 * included. Any other name, such as a variant that uses a different separator, is returned
	 * unchanged.
	 */
	private String mapOther(LocaleManager localeManager, OtherMaterialGroupType other) {
		String name = other.getElementName();
		if(name.equals("class_int")) {
			return localeManager.getString("combo.walls.glass_int");
		} else if (name.equals("clay_tiles-int")) {
			return localeManager.getString("combo.walls.clay_tiles_int");
		} else if (name.equals("sandstone_tiles_int")) {
			return localeManager.getString("combo.walls.sandstone_tiles_int");
		} else if (name.equals("rubber_int")) {
			return localeManager.getString("combo.walls.rubber_int");
		} else if (name.equals("linoleum_int")) {
			return localeManager.getString("combo.walls.linoleum_int");
		} else if (name.equals("nat_fibres_cemented_int")) {
			return localeManager.getString("combo.walls.nat_fibres_cemented_int");
		} else if (name.equals("asphalt-int")) {
			return localeManager.getString("combo.walls.asphalt_int");
		} else if (name.equals("bitumen_membrame_int")) {
			return localeManager.getString("combo.walls.bitumen_membrane_int");
		} else if (name.equals("glass_ext")) {
			return localeManager.getString("combo.walls.glass_ext");
		} else if (name.equals("clay_tiles_ext")) {
			return localeManager.getString("combo.walls.clay_tiles_ext");
		} else if (name.equals("sandstone_tiles_ext")) {
			return localeManager.getString("combo.walls.sandstone_tiles_ext");
		} else if (name.equals("rubber_ext")) {
			return localeManager.getString("combo.walls.rubber_ext");
		} else if (name.equals("nat_fibres_cemented_ext")) {
			return localeManager.getString("combo.walls.nat_fibres_cemented_ext");
		} else if (name.equals("asphalt_ext")) {
			return localeManager.getString("combo.walls.asphalt_ext");
		} else if (name.equals("bitumen_membrame_ext")) {
			return localeManager.getString("combo.walls.bitumen_membrame_ext");
		}
		return name;
	}
	
	/**
	 * The list covers density-band names for interior and exterior use. Exterior bands are listed
	 * only from 600 upward, so an exterior name below that band is returned raw.
	 */
	private String mapLightConcrete(LocaleManager localeManager, LightConcreteType lightConcreteType) {
		String name = lightConcreteType.getElementName();
		if(name.equals("ro_mt350_int")) {
			return localeManager.getString("combo.walls.ro_lt350_int");
		} else if (name.equals("ro_mt350_lt399_int")) {
			return localeManager.getString("combo.walls.ro_mt350_lt399_int");
		} else if (name.equals("ro_mt400_lt449_int")) {
			return localeManager.getString("combo.walls.ro_mt400_lt449_int");
		} else if (name.equals("ro_mt450_lt499_int")) {
			return localeManager.getString("combo.walls.ro_mt450_lt499_int");
		} else if (name.equals("ro_mt500_lt549_int")) {
			return localeManager.getString("combo.walls.ro_mt500_lt549_int");
		} else if (name.equals("ro_mt550_lt599_int")) {
			return localeManager.getString("combo.walls.ro_mt550_lt599_int");
		} else if (name.equals("ro_mt600_lt649_int")) {
			return localeManager.getString("combo.walls.ro_mt600_lt649_int");
		} else if (name.equals("ro_mt650_lt699_int")) {
			return localeManager.getString("combo.walls.ro_mt650_lt699_int");
		} else if (name.equals("ro_mt700_lt749_int")) {
			return localeManager.getString("combo.walls.ro_mt700_lt749_int");
		} else if (name.equals("ro_mt750_lt799_int")) {
			return localeManager.getString("combo.walls.ro_mt750_lt799_int");
		} else if (name.equals("ro_mt800_lt849_int")) {
			return localeManager.getString("combo.walls.ro_mt800_lt849_int");
		} else if (name.equals("ro_mt850_lt899_int")) {
			return localeManager.getString("combo.walls.ro_mt850_lt899_int");
		} else if (name.equals("ro_mt900_lt949_int")) {
			return localeManager.getString("combo.walls.ro_mt900_lt949_int");
		} else if (name.equals("ro_mt950_lt999_int")) {
			return localeManager.getString("combo.walls.ro_mt950_lt999_int");
		} else if (name.equals("ro_mt1000_lt1099_int")) {
			return localeManager.getString("combo.walls.ro_mt1000_lt1099_int");
		} else if (name.equals("ro_mt1100_lt1199_int")) {
			return localeManager.getString("combo.walls.ro_mt1100_lt1199_int");
		} else if (name.equals("ro_mt600_lt649_ext")) {
			return localeManager.getString("combo.walls.ro_mt600_lt649_ext");
		} else if (name.equals("ro_mt650_lt699_ext")) {
			return localeManager.getString("combo.walls.ro_mt650_lt699_ext");
		} else if (name.equals("ro_mt700_lt749_ext")) {
			return localeManager.getString("combo.walls.ro_mt700_lt749_ext");
		} else if (name.equals("ro_mt750_lt799_ext")) {
			return localeManager.getString("combo.walls.ro_mt750_lt799_ext");
		} else if (name.equals("ro_mt800_lt849_ext")) {
			return localeManager.getString("combo.walls.ro_mt800_lt849_ext");
		} else if (name.equals("ro_mt850_lt899_ext")) {
			return localeManager.getString("combo.walls.ro_mt850_lt899_ext");
		} else if (name.equals("ro_mt900_lt949_ext")) {
			return localeManager.getString("combo.walls.ro_mt900_lt949_ext");
		} else if (name.equals("ro_mt950_lt999_ext")) {
			return localeManager.getString("combo.walls.ro_mt950_lt999_ext");
		} else if (name.equals("ro_mt1000_lt1099_ext")) {
			return localeManager.getString("combo.walls.ro_mt1000_lt1099_ext");
		} else if (name.equals("ro_mt1100_lt1199_ext")) {
			return localeManager.getString("combo.walls.ro_mt1100_lt1199_ext");
		} 
		return name;

	}
	
	/**
	 * Cement and plaster names are translated for both interior and exterior use, while gypsum has
	 * only an interior entry. Any other plaster name is returned unchanged.
	 */
	private String mapPlasterType(LocaleManager localeManager, PlasterType plasterType) {
		String name = plasterType.getElementName();
		if(name.equals("cement_int")) {
			return localeManager.getString("combo.walls.cement_int");
		} else if (name.equals("cement_ext")) {
			return localeManager.getString("combo.walls.cement_ext");
		} else if (name.equals("plaster_int")) {
			return localeManager.getString("combo.walls.plaster_int");
		} else if (name.equals("plaster_ext")) {
			return localeManager.getString("combo.walls.plaster_ext");
		} else if (name.equals("gypsum_int")) {
			return localeManager.getString("combo.walls.gypsum_int");
		}
		return name;
		
	}
	
	/**
	 * The four reinforced and ordinary concrete names, interior and exterior, each look up a
	 * "combo.walls." key with the same suffix.
	 */
	private String mapHeavyConcrete(LocaleManager localeManager, HeavyConcreteType heavyConcreteType) {
		String name = heavyConcreteType.getElementName();
		if(name.equals("reinforced_conc_int")) {
			return localeManager.getString("combo.walls.reinforced_conc_int");
		} else if (name.equals("reinforced_conc_ext")) {
			return localeManager.getString("combo.walls.reinforced_conc_ext");
		} else if (name.equals("ordinary_conc_int")) {
			return localeManager.getString("combo.walls.ordinary_conc_int");
		} else if (name.equals("ordinary_conc_ext")) {
			return localeManager.getString("combo.walls.ordinary_conc_ext");
		} 
		return name;
	}
	
	
	/**
	 * Interior and exterior variants are listed separately for each stone kind, and each is
	 * translated to a localized "combo.walls." string. Any name not in the list is returned
	 * unchanged.
	 */
	private String mapNaturalStone(LocaleManager localeManager, NaturalStoneType naturalStone) {
		String name = naturalStone.getElementName();
		if(name.equals("heavy_stone_int")) {
			return localeManager.getString("combo.walls.heavy_stone_int");
		} else if (name.equals("heavy_stone_ext")) {
			return localeManager.getString("combo.walls.heavy_stone_ext");
		} else if (name.equals("petit_granit_or_limest_int")) {
			return localeManager.getString("combo.walls.petit_granite_or_limest_int");
		} else if (name.equals("petit_granit_op_limest_ext")) {
			return localeManager.getString("combo.walls.petit_granite_or_limest_ext");
		} else if (name.equals("marble_int")) {
			return localeManager.getString("combo.walls.marble_int");
		} else if (name.equals("marble_ext")) {
			return localeManager.getString("combo.walls.marble_ext");
		} else if (name.equals("hard_stone_int")) {
			return localeManager.getString("combo.walls.hard_stone_int");
		} else if (name.equals("hard_stone_ext")) {
			return localeManager.getString("combo.walls.hard_stone_ext");
		} else if (name.equals("firm_stone_int")) {
			return localeManager.getString("combo.walls.firm_stone_int");
		} else if (name.equals("firm_stone_ext")) {
			return localeManager.getString("combo.walls.fimr_stone_ext");
		} else if (name.equals("mod_firm_stone_int")) {
			return localeManager.getString("combo.walls.mod_firm_stone_int");
		} else if (name.equals("mod_firm_stone_ext")) {
			return localeManager.getString("combo.walls.mod_firm_stone_ext");
		}
		return name;
		
	}
	
	/**
	 * The certified and non-certified insulation names are compared in order, and the first match
	 * decides the result. The two factory-board names at the end map to keys that use a dot:
	 * "fabriek_isolatieplaten" looks up "combo.walls.fabriek.isolatieplaten". A name not in the
	 * list is returned as is.
	 */
	private String mapInsulation(LocaleManager localeManager, InsulationType insulation) {
		String name = insulation.getElementName();
		if(name.equals("cg")) {
			return localeManager.getString("combo.walls.cg");
		} else if (name.equals("mw_noncert")) {
			return localeManager.getString("combo.walls.mw_noncert");
		} else if (name.equals("eps_noncert")) {
			return localeManager.getString("combo.walls.eps_noncert");
		} else if (name.equals("pf_noncert")) {
			return localeManager.getString("combo.walls.pf_noncert");
		} else if (name.equals("pf_closed_noncert")) {
			return localeManager.getString("combo.walls.pf_closedcells_noncert");
		} else if (name.equals("purpir_noncert")) {
			return localeManager.getString("combo.walls._puppir_noncert");
		} else if (name.equals("xps_noncert")) {
			return localeManager.getString("combo.walls.xps_noncert");
		} else if (name.equals("cg_noncert")) {
			return localeManager.getString("combo.walls.cg_noncert");
		} else if (name.equals("epb_noncert")) {
			return localeManager.getString("combo.walls.epb_noncert");
		} else if (name.equals("icb_noncert")) {
			return localeManager.getString("combo.walls.icb_cert");
		} else if (name.equals("mw_cert")) {
			return localeManager.getString("combo.walls.mw_cert");
		} else if (name.equals("eps_cert")) {
			return localeManager.getString("combo.walls.eps_cert");
		} else if (name.equals("pef_cert")) {
			return localeManager.getString("combo.walls.pef_cert");
		} else if (name.equals("pf_cert")) {
			return localeManager.getString("combo.walls.pf_cert");
		} else if (name.equals("pf_closed_cert")) {
			return localeManager.getString("combo.walls.pf_closedcells_cert");
		} else if (name.equals("purpir_cert")) {
			return localeManager.getString("combo.walls.purpir_cert");
		} else if (name.equals("xps_cert")) {
			return localeManager.getString("combo.walls.xps_cert");
		} else if (name.equals("cg_cert")) {
			return localeManager.getString("combo.walls.cg_cert");
		} else if (name.equals("epb_cert")) {
			return localeManager.getString("combo.walls.epb_cert");
		} else if (name.equals("vermiculite_noncert")) {
			return localeManager.getString("combo.walls.vermiculite_cert");
		} else if (name.equals("exp_vermiculite_noncert")) {
			return localeManager.getString("combo.walls.exp_vermiculite_cert");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.mw_pd");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.eps_p");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.pef_p");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.pf_p");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.pf_b");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.purpir_b");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.xps");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.perliet_p");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.icb_p");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.verm");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.fab.cell");
		}  else if (name.equals("")) {
			return localeManager.getString("combo.walls.fab.iso");
		} else if (name.equals("fabriek_celluloseplaten")) {
			return localeManager.getString("combo.walls.fabriek.celluloseplaten");
		} else if (name.equals("fabriek_isolatieplaten")) {
			return localeManager.getString("combo.walls.fabriek.isolatieplaten");
		}
		return name;
		
	}
}
