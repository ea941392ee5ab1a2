/*
 * Gathers missing ventilation and fan input, starting from an EPU energy sector. The sector is
 * kept in energySector while its zone's volume, fans and fan connections are visited, so only
 * connections to that sector are checked. With REAL, the volume's fans and the sector's
 * heating-and-cooling system are checked. With FORFAITAIR, the zone's ventilation system and
 * supplyRateChecker are used instead. Zones with an automatic night function also run nedChecker.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.ventilation.SupplyDesignRateChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class FanPowerUsageChecker extends MissingInputChecker {

	/**
	 * Sector under check, compared by identity in connection visits. checkRequiredInput resets it
	 * to null so a stale sector never carries over into the next call.
	 */
	private EnergySectorFormEPU energySector;
	private MissingInputChecker nedChecker = new NEDHeatingCalcCheckerEPU();
	private MissingInputChecker supplyRateChecker = new SupplyDesignRateChecker();
	private static final String EXTRA_PATH = "Hulpenergie ventilatoren - ";

	public FanPowerUsageChecker() {
		super();
	}

	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		energySector = null;
		return incompleteForms;
	}

	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		energySector = es;
		// Casts assume the sector's parent is an EPU ventilation zone and that zone's "parent" an
		// EPU volume.
		VentilationZoneFormEPU vz = (VentilationZoneFormEPU) es.getParent();

		if (vz.hasPropertySatisfied("setAutomaticNightFunction")) {
			mergeResults(nedChecker.checkRequiredInput(es));
		}

		Object calcMethod = es.getElement("setVentilationCalcTypeCharacteristic");
		if (calcMethod == AuxVentilationCalculation.REAL) {
			EPUVolumeForm epuVolumeForm = (EPUVolumeForm) vz.getElement("parent");
			checkcollection(epuVolumeForm, "fans", es, "NO_FANS", EXTRA_PATH);
			// Visiting the zone's parent reaches visitEPUVolumeForm, which walks fans and their
			// connections while energySector still names this sector.
			vz.traverseChildElement(this, "parent");
			es.traverseChildElement(this, "heatingandcoolingsystem");
		} else if (calcMethod == AuxVentilationCalculation.FORFAITAIR) {
			check(vz, "setVentilationsystem");
			mergeResults(supplyRateChecker.checkRequiredInput(es));
		}
	}

	@Override
	public void visitHNC_FormEPU(HNC_FormEPU coolSystem) {
		check(coolSystem, "coolingsystemtype");
		Object coolingSystem = coolSystem.getElement("coolingsystemtype");
		// CENTRAL needs generator and transport medium, and LOCAL only the generator. Any other or
		// missing type needs neither.
		if (coolingSystem == CoolingSystemType.CENTRAL) {
			check(coolSystem, "coolinggenerator");
			check(coolSystem, "coolingtransportmedium");
		} else if (coolingSystem == CoolingSystemType.LOCAL) {
			check(coolSystem, "coolinggenerator");
		}
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		epuVolume.traverseCollection(this, "fans");
	}

	@Override
	public void visitFanForm(FanForm fan) {
		fan.traverseCollection(this, "esconnections");
	}

	@Override
	public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm connection) {
		Object connectedEnergysector = connection.getElement("energysector");
		if (connectedEnergysector == energySector) {
			FanForm fan = (FanForm) connection.getElement("parent");
			// A connected link needs "set_V_seci_j" on itself, plus "set_P_instal_j" and "control"
			// on its fan. An unconnected link passes if some other connection of the same fan is
			// connected.
			if (connection.hasPropertySatisfied("connected")) {
				check(connection, "set_V_seci_j");
				check(fan, "set_P_instal_j");
				check(fan, "control");
			} else {
				Object esConnections = fan.getElement("esconnections");
				if (esConnections != null) {
					boolean connected = false;
					// Example: a fan linked to sectors A (unconnected) and B (connected) passes
					// when A is checked. If neither is connected, "FAN_CONNECTED" is reported on
					// the fan.
					for (FanEnergySectorConnectionForm fescf : (Vector<FanEnergySectorConnectionForm>) esConnections) {
						if (fescf.hasPropertySatisfied("connected")) {
							connected = true;
							break;
						}
					}
					if (!connected) {
						addMissingInput("FAN_CONNECTED", fan, EXTRA_PATH);
					}
					return;
				}
			}
		}
	}

	public void setNedChecker(MissingInputChecker nedChecker) {
		this.nedChecker = nedChecker;
	}

	public void setSupplyRateChecker(MissingInputChecker supplyRateChecker) {
		this.supplyRateChecker = supplyRateChecker;
	}
}
