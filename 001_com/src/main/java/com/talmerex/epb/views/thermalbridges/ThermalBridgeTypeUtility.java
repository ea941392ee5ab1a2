/*
 * Converts stored strings back into thermal-bridge option enums by comparing them with each
 * constant's short name or header name. The Tabel1 and point conversions fall back to a default
 * constant when nothing matches, while the Tabel2 conversion returns null.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;

public class ThermalBridgeTypeUtility {

	/**
	 * Matching is exact and case-sensitive; any unmatched string yields ANDERETABEL1, the same
	 * result as a match on its own short name. The argument must be non-null, because equals is
	 * called on it.
	 */
	public static LinearThermalBridgeTypeTabel1Options convertToLinearThermalBridgeTypeTabel1Options(String shortString){
		if (shortString.equals(LinearThermalBridgeTypeTabel1Options.ANDERETABEL1.getShortName() )) {
			return LinearThermalBridgeTypeTabel1Options.ANDERETABEL1;
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.BUITENHOEK_2MUREN.getShortName() )) {
			return LinearThermalBridgeTypeTabel1Options.BUITENHOEK_2MUREN;
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.BUITENHOEK_ANDERE.getShortName() )) {
			return LinearThermalBridgeTypeTabel1Options.BUITENHOEK_ANDERE;
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.BINNENHOEK.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.BINNENHOEK;
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.VENSTER_EN_DEUR.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.VENSTER_EN_DEUR;
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.FUNDERINGSAANZETTEN.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.FUNDERINGSAANZETTEN;		
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.BALKONS.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.BALKONS;		
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.AANSLUITING.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.AANSLUITING;		
		}else if(shortString.equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE.getShortName())) {
			return LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE;		
		}else{
			return LinearThermalBridgeTypeTabel1Options.ANDERETABEL1;
		}
		

	}
	
	public static LinearThermalBridgeTypeTabel2Options convertToLinearThermalBridgeTypeTabel2Options(String shortString){
		// Unlike the other two methods, this one accepts null input. Null gives null, as an
		// unmatched string does, so callers must handle a null result.
		if(shortString != null){
			 if (shortString.equals(LinearThermalBridgeTypeTabel2Options.ANDERETABEL2.getShortName())) {
				return LinearThermalBridgeTypeTabel2Options.ANDERETABEL2;
			}else if(shortString.equals(LinearThermalBridgeTypeTabel2Options.BOUWKNOOPZONDER.getShortName())) {
				return LinearThermalBridgeTypeTabel2Options.BOUWKNOOPZONDER;
			}else if(shortString.equals(LinearThermalBridgeTypeTabel2Options.BOUWKNOOPMET.getShortName())) {
				return LinearThermalBridgeTypeTabel2Options.BOUWKNOOPMET;
			
			}
		}
		
			return null;
		
		}

	/**
	 * This method compares against header names rather than short names and returns the Tabel2
	 * point options. An unmatched header gives ONDERBREKING_ANDER, and the argument must be
	 * non-null.
	 */
	public static PointThermalBridgeTypeTabel2Options convertToPointThermalBridgeTypeTabel3Options(String headerName){
		if(headerName.equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER.getHeaderName())){
			return PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER;
		}else if(headerName.equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL.getHeaderName())){
			return PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL;
		}else{
			return PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER;
		}
	}
}
