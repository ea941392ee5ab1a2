/*
 * Fills a ventilation room record from a space form. generateTo rejects a null target with
 * IllegalArgumentException and a null space with InvalidInformationException. It then sets the
 * identification through the injected identificatie generator and maps the space's kind and
 * category options to document enums. Last, it copies window meters, floor area, flow rates and
 * penalties as rounded decimals. setIdentificatieGenerator must be called before generateTo.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie;

import com.talmerex.epb.declaration.document.VentilatieType;
import com.talmerex.epb.declaration.document.types.SpaceCategoryType;
import com.talmerex.epb.declaration.document.types.SpaceKindType;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IIdentificatieGenerator;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.utils.SpaceUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Generator for the {@link VentilatieType}
 * 
 */
public class VentilatieTypeGenerator implements IVentilatieTypeGenerator{

	private static final Logger logger = Logger.getLogger(VentilatieTypeGenerator.class);
	
	private IIdentificatieGenerator identificatieGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void generateTo(VentilatieType ruimte, SpaceForm spaceForm) {
		if(ruimte == null){
			logger.info("Can not generate a ventilatieType to a null ruimte.");
			throw new IllegalArgumentException("Can not generate a ventilatieType to a null ruimte.");
		}
		if(spaceForm == null){
			logger.info("Can not generate a ventilatieType for a null space.");
			throw new InvalidInformationException("Can not generate a ventilatieType for a null space.");
		}
		
		// This is the first write to the target, so a missing identification generator fails
		// before any field is set.
		ruimte.setVentilatieTypeIdentificatie(identificatieGenerator.generate(spaceForm));
		
		// The kind and category elements are cast to their option types before mapping; a null
		// element maps to null.
		ruimte.setSoort(getSoort((SpaceKind)spaceForm.getElement("kind")));
		ruimte.setCategorie(getCategory((SpaceCategory)spaceForm.getElement("category")));
		
		// The new-windows flag is copied only when it is present and SpaceUtility's condition
		// holds for this space; otherwise the target keeps its previous value.
		if(spaceForm.getElement("setHasNewWindows") != null){
			if(SpaceUtility.hasNewWindowsCondition(spaceForm)) {
				ruimte.setVenstersVervangenOfToegevoegd((Boolean)spaceForm.getElement("setHasNewWindows"));
			}
		}
		
		// Window meters and usable floor area keep three fractional digits, as do the four flow
		// rates below.
		ruimte.setVensterMeters(BigDecimalUtility.convertAndRound(spaceForm.getElement("set_windows_meters"), 3));
		ruimte.setGebruiksoppervlakte(BigDecimalUtility.convertAndRound(spaceForm.getElement("set_A_f_rmr"), 3));
		
		// This flag is copied only when set, so a null element leaves the target's value
		// untouched.
		if(spaceForm.getElement("onlyconnexistspace") != null) {
			ruimte.setOnlyConnectedToExistentSpace((Boolean)spaceForm.getElement("onlyconnexistspace"));
		}
		
		ruimte.setMinSupplyRate(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_q_supply_rmr_min"), 3));
		ruimte.setDesignSupplyRate(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_q_supply_design_rmr"), 3));
		ruimte.setMinExhaustRate(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_q_exhaust_rmr_min"), 3));
		ruimte.setQExhaust(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_q_exhaust_rmr_combi"), 3));
		
		// The exhaust and supply penalties keep two fractional digits, one fewer than the rates.
		ruimte.setBoeteExhaust(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_Bt_vent_exhaust_rmr"), 2));
		ruimte.setBoeteSupply(BigDecimalUtility.convertAndRound(spaceForm.getElement("get_Bt_vent_supply_min_rmr"), 2));
	}

	/**
	 * Maps the given {@link SpaceKind} to its {@link SpaceKindType}, or null if unknown.
	 */
	private SpaceKindType getSoort(SpaceKind spaceKind) {
		// The mapping goes by the option's numeric id: ids 0 to 11 each map to one kind, for
		// example id 2 gives KITCHEN. A null option or any other id gives null.
		if (spaceKind != null) {
			switch (spaceKind.getId()) {
			case 0:
				return SpaceKindType.LIVING_ROOM;
			case 1:
				return SpaceKindType.RECREATION_ROOM;
			case 2:
				return SpaceKindType.KITCHEN;
			case 3:
				return SpaceKindType.OPEN_KITCHEN;
			case 4:
				return SpaceKindType.BATH_ROOM;
			case 5:
				return SpaceKindType.TOILET;
			case 6:
				return SpaceKindType.HALL;
			case 7:
				return SpaceKindType.STORAGE;
			case 8:
				return SpaceKindType.ATTIC;
			case 9:
				return SpaceKindType.GARAGE;
			case 10:
				return SpaceKindType.SPECIAL_ROOM;
			case 11:
				return SpaceKindType.OTHER;
			default:
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Maps the given {@link SpaceCategory} to its {@link SpaceCategoryType}, or null if unknown.
	 */
	private SpaceCategoryType getCategory(SpaceCategory spaceCategory) {
		// Categories map by id in the same way: for example id 5 gives OFFICE and id 16 gives
		// OPSLAGMAGAZIJN. A null option or an id without a case gives null.
		if (spaceCategory != null) {
			switch (spaceCategory.getId()) {
			case 0:
				return SpaceCategoryType.NON_HUMAN;
			case 1:
				return SpaceCategoryType.TOILETS;
			case 2:
				return SpaceCategoryType.BAR;
			case 3:
				return SpaceCategoryType.HOTEL;
			case 5:
				return SpaceCategoryType.OFFICE;
			case 6:
				return SpaceCategoryType.PUBLIC;
			case 7:
				return SpaceCategoryType.MEETING;
			case 8:
				return SpaceCategoryType.SHOPPING;
			case 9:
				return SpaceCategoryType.SPORTS;
			case 10:
				return SpaceCategoryType.WORKSPOT;
			case 11:
				return SpaceCategoryType.SCHOOL;
			case 12:
				return SpaceCategoryType.HEALTHCARE;
			case 13:
				return SpaceCategoryType.CORRECTIONAL;
			case 14:
				return SpaceCategoryType.OTHER;
			case 15:
				return SpaceCategoryType.SPECIAL;
			case 16:
				return SpaceCategoryType.OPSLAGMAGAZIJN;
			case 17:
				return SpaceCategoryType.TRAPHAL;
			case 18:
				return SpaceCategoryType.LAADENLOSRUIMTE;
			default:
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * @param identificatieGenerator the identificatieGenerator to set
	 */
	public void setIdentificatieGenerator(
			IIdentificatieGenerator identificatieGenerator) {
		this.identificatieGenerator = identificatieGenerator;
	}
}
