/*
 * Builds the in-plane solar-gain record for a window, listing the awning types of its two in-plane
 * awning slots. generate applies the same null and missing-result checks as the other solar-gain
 * generators before reading the window form. It then maps the window's transparent facade opening
 * type to a column of EXISTANCE_MATRIX. If the cell in row TYPE_LUIK_X is set, it adds one type
 * entry per slot. An opening type that getMatrixIndex cannot place makes generate throw
 * IllegalArgumentException.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstInVlak;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrFacadeOpeningForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.Awning;
import com.talmerex.utilities.StringUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Generator for the {@link ZonneWinstInVlak}.
 * 
 */
public class ZonneWinstInVlakGenerator implements IZonneWinstInVlakGenerator {

	private static final Logger logger = Logger.getLogger(ZonneWinstInVlakGenerator.class);
	
	/**
	 * Columns follow the Y constants below: window 0, curtain wall 1, glass block 2 and
	 * transparent door 3. A cell says whether a field is emitted for that opening type. This class
	 * reads only row TYPE_LUIK_X, which is true in every column.
	 */
	private static final boolean[][] EXISTANCE_MATRIX = {{true, true, false, false},
                                                         {true, true, false, false},
                                                         {true, true, true, true},
                                                         {true, false, false, false},
                                                         {true, true, true, true}};
	
	private static final int TYPE_LUIK_X = 4;
	private static final int WINDOW_Y = 0;
	private static final int CURTAIN_WALL_Y = 1;
	private static final int GLASS_BLOCK_Y = 2;
	private static final int TRANSPARENT_DOOR_Y = 3;
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ZonneWinstInVlak generate(SeparationConstructionJoin separationConstructionJoin) {
		if(logger.isDebugEnabled()){
			logger.debug("generating zonnewinstinvlak");
		}
		
		if(separationConstructionJoin==null){
			logger.info("Can not generate a ZonneWinstInVlak for a null SeparationConstructionForm.");
			return null;
		}
		
		VolumeForm volumeFormImpl = (VolumeForm) FormUtility.getParentOfType(VolumeForm.class, separationConstructionJoin.getSeparationConstruction());
		if(volumeFormImpl instanceof KVVolumeForm){
		} else {
			logger.info("volumeForm is not a KVVolumeForm");
			if(!separationConstructionJoin.hasOpaqueResult() && !separationConstructionJoin.hasGlazingResult()){
				logger.error("Can not generate a ZonneWinstInVlak without a result, either opaque or glazing.");
				return null;
			}
		}
		
		ZonneWinstInVlak zonneWinstInVlak = new ZonneWinstInVlak();
		WindowForm windowForm = (WindowForm)separationConstructionJoin.getSeparationConstruction();
		
		TrFacadeOpeningForm transparentFacadeLibForm = (TrFacadeOpeningForm) windowForm.getElement("setType");
		// Example: a GlassblockLibraryItemForm gives column 2, and EXISTANCE_MATRIX[4][2] is true,
		// so awning entries are added.
		int matrixIndex = getMatrixIndex(transparentFacadeLibForm);

		
		// When the cell is set, each slot adds exactly one entry, awning1 before awning2, so the
		// list gets two entries in slot order.
		if(EXISTANCE_MATRIX[TYPE_LUIK_X][matrixIndex]){
			// NO_AWNING in the first slot gives "geen" directly.
			if(!Awning.NO_AWNING.equals(windowForm.getElement("awning1"))){
				Object awning1 = windowForm.getElement("awning1");
				// A null awning1 becomes an empty string before shortening, and an empty or null
				// short form falls back to "geen".
				zonneWinstInVlak.addTypeLuik(StringUtils.defaultIfEmpty(StringUtility.toShortString((awning1 != null ? awning1 : "").toString()), "geen"));
			} else {
				zonneWinstInVlak.addTypeLuik("geen");
			}
			// For the second slot a null value also takes the "geen" branch, as does NO_AWNING.
			if(!Awning.NO_AWNING.equals(windowForm.getElement("awning2")) && windowForm.getElement("awning2") != null){
				Object awning2 = windowForm.getElement("awning2");
				zonneWinstInVlak.addTypeLuik(StringUtils.defaultIfEmpty(StringUtility.toShortString((awning2 != null ? awning2 : "").toString()), "geen"));
			} else {
				zonneWinstInVlak.addTypeLuik("geen");
			}
		}
		
		
		
		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("zonneWinstInVlak: ", zonneWinstInVlak, ZonneWinstInVlak.class, logger);
		}
		return zonneWinstInVlak;
	}

	/**
	 * translates the transparentFacadeOpeningForm to a matrix index
	 */
	private int getMatrixIndex(TrFacadeOpeningForm trFacadeOpeningForm){
		// The class checks run in this order, so a form matching several types gets the first
		// column. A null form matches none and throws.
		if(trFacadeOpeningForm instanceof WindowLibraryItemForm){
			return WINDOW_Y;
		} else if(trFacadeOpeningForm instanceof CurtainWallLibraryItemForm){
			return CURTAIN_WALL_Y;
		} else if(trFacadeOpeningForm instanceof GlassblockLibraryItemForm){
			return GLASS_BLOCK_Y;
		} else if(trFacadeOpeningForm instanceof TrDoorLibraryItemForm){
			return TRANSPARENT_DOOR_Y;
		} else {
			throw new IllegalArgumentException("Can not translate the type of transparent facade opening to a matrix index.");
		}
	}
	
}
