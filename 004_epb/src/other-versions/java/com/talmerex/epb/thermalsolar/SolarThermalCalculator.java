/*
 * Monthly solar-thermal bookkeeping for a volume's TSE system, with all state shared through
 * TSESystemResults and months indexed 0 to 11. Panels' collected heat and the demands of connected
 * sectors and tap nodes lead to an efficiency, then a solar fraction, which is copied back to
 * sectors and tap nodes. Annual sums need all twelve months filled first, efficiency needs the
 * annual sums, and the fraction needs efficiency and combined demand.
 */
package com.talmerex.epb.thermalsolar;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.installation.tse.TSEPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.results.installation.tse.TSESystemResults;
import com.talmerex.epb.calculation.formulas.solar.thermal.SolarThermalFormulas;

import java.util.Iterator;

public class SolarThermalCalculator {

	/**
	 * Panel irradiation results for month m must already be filled; a system without panels gets
	 * 0.
	 */
	public static void computeMonthlyCollectedHeat(int m,TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		double sum=0;
		Iterator<TSEPanel> tseIt=tse.getTSEPanels();
		while(tseIt.hasNext()){
			TSEPanel panelj= tseIt.next();
			double Aas;
			Aas=panelj.get_A_as_j();
			double is=panelj.getSunnableResults().get_I_s_wc_heat_m_j(m);
			sum=sum + SolarThermalFormulas.collectedHeat(Aas, is);
			
		}
		r.set_Q_as_m(m, sum);
	}

	/**
	 * Reads all twelve stored months, so computeMonthlyCollectedHeat must have run for each of
	 * them.
	 */
	public static void computeAnnualCollectedHeat(TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		double sum=0;;
		for(int m=0;m<12;m++){
			sum=sum+ r.get_Q_as_m(m);
			
		}
		r.set_Q_as_a(sum);	
	}
	
	/**
	 * Unconnected sectors get 0, and without a TSE system every sector gets 0.
	 */
	public static void assignSectorSolarFraction(int m, EPWVolume volume){
		Iterator<EnergySectorEPW> secIt=volume.getEnergySectors().iterator();
		double fas=0;
		if(volume.getTSESystem()!=null)
			fas=volume.getTSESystem().getTSESystemResults().get_f_as_heat_m(m);
		while(secIt.hasNext()){
			EnergySectorEPW seci=secIt.next();
			if(seci.isConnectedToTSE())	seci.getResultsEPW().set_f_as_heat_seci_m(m, fas);
			else seci.getResultsEPW().set_f_as_heat_seci_m(m, 0);
		}
	};
	/**
	 * Requires the volume to have a TSE system, because the sum is written into it.
	 */
	public static void computeMonthlySectorSolarHeatSum(int m,EPWVolume volume){
		TSESystem tse=volume.getTSESystem();
		Iterator<EnergySectorEPW> secIt=volume.getEnergySectors().iterator();
		double sum=0;
		while(secIt.hasNext()){
			EnergySectorEPW seci =secIt.next();
			if(seci.isConnectedToTSE()){
				sum=sum+seci.getResultsEPW().get_Q_heat_gross_seci_m(m);
			}
		}
		tse.getTSESystemResults().set_SIGMA_seci_Q_heat_gross_seci_m(m, sum);
			
	};

	/**
	 * Needs eta, Q_as_m and the combined demand for month m to be stored first.
	 */
	public static void computeSolarFractionHeat(int m,TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		r.set_f_as_heat_m(m, SolarThermalFormulas.solarFraction(r.get_eta_as_sh_plus_wh_m(m), 
				r.get_Q_as_m(m), 
				r.get_Q_demand_as_sh_plus_wh_m(m)));
	}
	
	
	/**
	 * Requires a tap water system; nodes follow the same connected-or-0 rule as sectors.
	 */
	public static void assignTapNodeSolarFraction(int m,EPWVolume volume){
		Iterator<TapNode> tapIt= volume.getTapWaterSystem().getTapNodes();
		double fas=0;
		if(volume.getTSESystem()!=null)
			fas=volume.getTSESystem().getTSESystemResults().get_f_as_heat_m(m);
		while(tapIt.hasNext()){
			TapNode tapi=tapIt.next();
			if(tapi.isConnectedToTSE())tapi.getResults().set_f_as_water_m(m, fas);
			else tapi.getResults().set_f_as_water_m(m, 0);
		}
		
	};
	
	public static void computeMonthlyWaterDemandFromNodes(int m,EPWVolume volume){
		TSESystem tse=volume.getTSESystem();
		Iterator<TapNode> tapIt= volume.getTapWaterSystem().getTapNodes();
		double sum=0;
		while(tapIt.hasNext()){
			TapNode tapi=tapIt.next();
			if(tapi.isConnectedToTSE()) sum=sum+tapi.getResults().get_Q_water_nodei_gross_m(m);
		}
		tse.getTSESystemResults().set_Q_demand_as_water_m(m, sum);
		
	};

	/**
	 * Mixes annual totals with month-m values, so computeAnnualCollectedHeat and
	 * computeAnnualWaterDemand must run before any month is processed.
	 */
	public static void computeEtaShPlusWh(int m,TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		r.set_eta_as_sh_plus_wh_m(m, SolarThermalFormulas.efficiencySpaceAndWaterHeating(r.get_Q_as_a(),
				r.get_Q_demand_as_water_a(), 
				r.get_SIGMA_seci_Q_heat_gross_seci_m(m),
				r.get_Q_as_m(m)));
		
	}
	
	/**
	 * Writes the same eta field from annual totals only, so every month receives the same value.
	 */
	public static void computeEtaWaterOnly(int m,TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		r.set_eta_as_sh_plus_wh_m(m, SolarThermalFormulas.efficiencyWaterHeatingOnly(r.get_Q_as_a(),
				r.get_Q_demand_as_water_a()));
	}

	public static void computeAnnualWaterDemand(TSESystem tse){
		TSESystemResults r= tse.getTSESystemResults();
		double sum=0;
		for(int m=0;m<12;m++){
			double Qm=r.get_Q_demand_as_water_m(m);
			sum=sum+Qm;
		}
		r.set_Q_demand_as_water_a(sum);
	}
	/**
	 * Needs this month's water demand and sector heat sum stored first.
	 */
	public static void computeMonthlyShWhDemand(int m,TSESystem tse){
		TSESystemResults r=tse.getTSESystemResults();
		double demand=SolarThermalFormulas.demandSpaceAndWaterHeating(r.get_Q_demand_as_water_m(m),
										r.get_SIGMA_seci_Q_heat_gross_seci_m(m));
				
		r.set_Q_demand_as_sh_plus_wh_m(m, demand);
	}
	
	public static void resetSectorSolarFraction(int m, EnergySectorEPW sector){
		sector.getResultsEPW().set_f_as_heat_seci_m(m, 0);
	}

}
