/*
 * Collects building-level energy results as plain doubles and 12-slot monthly arrays, written by
 * setters and read by getters with no computation beyond a few annual totals. Most values pair a
 * stored figure with a running sum: set_X stores the figure and zeroes the sum, and add_X_sum
 * accumulates, so a caller must set before adding or the additions are cleared. Annual getters
 * ending in _a, apart from get_Q_heat_gross_a, add up their monthly array on every call and never
 * consult the matching scalar. Month arguments index the arrays directly, 0 to 11.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.energy.ResultOption;

import java.io.Serializable;

/**
 * Abstract without any abstract method, so subclasses inherit all of this state and behaviour as
 * is; being Serializable, every field is written out when an instance is serialized.
 */
public abstract class VolumeResults implements Serializable {

    // ENERGY CALCULATION RESULTS FOR WHOLE BUILDING - EPU -------------------------------------
    private double qExhaustEpuDesign;
    /**
     * Reset to 0 by set_q_exhaust_epu_design and grown by add_q_exhaust_epu_design_sum; the supply
     * pair below follows the same rule.
     */
    private double qExhaustEpuDesignSum;
    private double qSupplyEpuDesign;
    private double qSupplyEpuDesignSum;
    /**
     * Plain value with no running sum; set_V_50 simply overwrites it.
     */
    private double v50;

    // Primary Energy - Seasonal assignment - EPU -------------------------------------------------
    private double[] ePCoolSecsMSum = new double[12];
    private double[] ePCoolSecsM = new double[12];
    private double qPilotSum;
    private double qPilot;

    /**
     * Per-month sums for wFans; set_W_fans_m clears only the slot of the month it writes, leaving
     * the other months' sums intact.
     */
    private double[] wFansMSum = new double[12];
    private double aTE;
    private double aTESum;
    private double ePTotal;                                 // Total primary energy consumption
    private double eCharAnnPrimEnCons;                      // De
    private double eCharAnnPrimEnConsRef;                   // De_ref
    private double ePAux;                                   // Auxiliary energy E_P_aux
    /**
     * Monthly values written by set_E_p_aux_m; they are never combined into ePAux, which only
     * set_E_p_aux changes.
     */
    private double[] ePAuxM = new double[12];
    private double ePCogen;                                 // Primary energy consumption of cogeneration
    private double[] ePCogenM = new double[12];
    private double ePCool;                                  // Primary energy consumption of space cooling
    private double[] ePCoolM = new double[12];
    private double ePHeat;                                  // Primary energy consumption of space heating
    private double[] ePHeatM = new double[12];
    private double[] ePHeatMSum = new double[12];
    /**
     * The pref and npref arrays have no sums and are not linked to ePHeatM; each is written and
     * read only through its own accessors.
     */
    private double[] ePHeatMNpref = new double[12]; // E_P_heat_i_npref
    private double[] ePHeatMPref = new double[12]; // E_P_heat_i_pref
    private double ePPv;                                    // Generated energy from photovoltaic
    private double[] ePPvM = new double[12];
    private double qHeatGrossA;
    private double[] qHeatGrossM = new double[12];
    private double vSupplyMin;
    private double[] wAuxHeatM = new double[12];
    private double[] wCogenM = new double[12];
    private double[] wFans = new double[12];
    private double[] wPumpsM = new double[12];
    private double wPumps;


    public double get_q_exhaust_epu_design() {
        return qExhaustEpuDesign;
    }

    public double get_q_exhaust_epu_design_sum() {
        return qExhaustEpuDesignSum;
    }

    public double get_q_supply_epu_design() {
        return qSupplyEpuDesign;
    }

    public double get_q_supply_epu_design_sum() {
        return qSupplyEpuDesignSum;
    }

    public double get_V_50() {
        return v50;
    }

    public void set_V_50(double v50) {
        this.v50 = v50;
    }

    public void set_q_exhaust_epu_design(double qExhaustEpuDesign){
        this.qExhaustEpuDesign = qExhaustEpuDesign;
        this.qExhaustEpuDesignSum = 0;
    }

    public void set_q_supply_epu_design(double qSupplyEpuDesign){
        this.qSupplyEpuDesign = qSupplyEpuDesign;
        this.qSupplyEpuDesignSum = 0;
    }

    public void add_q_exhaust_epu_design_sum(double qExhaustEpuDesign){
        this.qExhaustEpuDesignSum += qExhaustEpuDesign;
    }

    public void add_q_supply_epu_design_sum(double qSupplyEpuDesign){
        this.qSupplyEpuDesignSum += qSupplyEpuDesign;
    }

    private  double pc;
    /**
     * Independent of pc: set_PC leaves this flag untouched, so it holds whatever set_PC_ok last
     * gave it, false by default.
     */
    private  boolean pcOk;
    public  void set_PC(double PC){
        this.pc = PC;
    }
    public void set_PC_ok(boolean bool){ pcOk = bool;}
    public double get_PC(){
        return  pc;
    }
    public boolean get_PC_ok(){ return pcOk ;}


    public double get_E_p_cool_secs_m(int month) {
        return ePCoolSecsM[month];
    }

    public void set_E_p_cool_secs_m(int month, double ePCoolSecsMonth){
        // Resetting only this month's sum lets other months keep accumulating while one month is
        // rewritten.
        this.ePCoolSecsM[month] = ePCoolSecsMonth;
        this.ePCoolSecsMSum[month] = 0;
    }

    public double get_E_p_cool_secs_m_sum(int month) {
        return ePCoolSecsMSum[month];
    }

    public void add_E_p_cool_secs_m_sum(int month, double ePCoolSecsMonth){
        this.ePCoolSecsMSum[month] += ePCoolSecsMonth;
    }

    public void add_E_p_heat_m_sum(int month, double ePcli){
        // The slot grows until set_E_p_heat_m writes the same month, which zeroes it.
        this.ePHeatMSum[month] += ePcli;
    }


    public void add_Q_pilot_sum(double qPilot){
        this.qPilotSum += qPilot;
    }

    public double get_Q_pilot_sum() {
        return qPilotSum;
    }

    public void set_Q_pilot(double qPilot){
        // Clears qPilotSum but leaves the monthly qPilotM array, and so get_Q_pilot_a, unchanged.
        this.qPilot = qPilot;
        this.qPilotSum = 0;
    }

    public double get_Q_pilot() {
        return qPilot;
    }

    public double[] get_Q_pilot_m() {
        // Hands out the internal array itself, so writes through the returned reference change
        // qPilotM and the later result of get_Q_pilot_a.
        return qPilotM;
    }

    public double get_Q_pilot_a() {
        // Sums all 12 monthly slots on each call; with 2.0 stored in every month it returns 24.0,
        // regardless of qPilot or qPilotSum.
        double qPilotA = 0;

        for (int i = 0; i < 12; i++) {
            qPilotA += qPilotM[i];
        }

        return qPilotA;
    }

    /**
     * Declared after the methods that use it, which is harmless: field initializers run during
     * construction, so the array exists before any method can be called.
     */
    private double[] qPilotM = new double[12];

    /**
     * Transmission and claim figures below are plain doubles; those with a _Sum partner follow the
     * set-clears, add-accumulates rule.
     */
    private double btW;
    private double btU;
    private double btUSum;
    private double aTClaim;
    private double aTClaimSum;
    private double deltaU;
    private double hTHeatingKp;
    private double hTHeatingKpSum;
    private double aTKp;
    private double uMKp;
    private double cKp;
    private double kKp;
    private double btK;
    private double btE;
    private double btV;
    private double btTot;
    private double btOverhEpw;
    private double btOverhEpwSum;
    private double vKp;
    private double btWCp;
    private double btWCpSum;
    private double aTGD;
    private double aTGDSum;
    /**
     * Monthly values with no running sum, read and written only by month index.
     */
    private double[] sigmaPvWPvI = new double[12];

    public void add_W_fans_m_sum(int month, double wFans) {
        this.wFansMSum[month] += wFans;
    }

    public double get_A_T_E(){
        return aTE;
    }

    public double get_E() {
        // Returns whatever set_E stored; it is not computed from the heating, cooling, auxiliary
        // or other parts held here.
        return ePTotal;
    }

    public double get_E_char_ann_prim_en_cons() {
        return eCharAnnPrimEnCons;
    }
    public double get_E_char_ann_prim_en_cons_ref() {
        return eCharAnnPrimEnConsRef;
    }

    public double get_E_p_aux() {
        return ePAux;
    }

    public double get_E_p_aux_m(int i) {
        return ePAuxM[i];
    }

    public double get_E_p_aux_a() {

        double eAux = 0;

        for (int i = 0; i < 12; i++) {
            eAux += ePAuxM[i];
        }

        return eAux;
    }

    public double[] get_E_p_aux_m() {
        // Returns the live array, so changes made by the caller are seen by get_E_p_aux_m and
        // get_E_p_aux_a.
        return ePAuxM;
    }

    public double get_E_p_cogen() {
        return ePCogen;
    }

    public double get_E_p_cogen_m(int i) {
        return ePCogenM[i];
    }

    public double get_E_p_cool() {
        return ePCool;
    }

    public double get_E_p_cool_m(int i) {
        return ePCoolM[i];
    }

    public double[] get_E_p_cool_m() {
        return ePCoolM;
    }

    public double get_E_p_cool_a() {

        double eCool = 0;

        for (int i = 0; i < 12; i++) {
            eCool += ePCoolM[i];
        }

        return eCool;
    }

    public double get_E_p_heat() {
        return ePHeat;
    }

    public double get_E_p_heat_m(int i) {
        return ePHeatM[i];
    }

    public double[] get_E_p_heat_m() {
        return ePHeatM;
    }

    public double get_E_p_heat_a() {

        double eHeat = 0;

        // Each element is boxed to Double and unboxed again when added, giving the same total as
        // an indexed loop over all 12 months.
        for (Double ePH_mI : ePHeatM) {
            eHeat += ePH_mI;
        }

        return eHeat;
    }

    public double get_E_p_heat_m_npref(int monthIndex) {
        return ePHeatMNpref[monthIndex];
    }

    public double get_E_p_heat_m_pref(int monthIndex) {
        return ePHeatMPref[monthIndex];
    }

    public double get_E_p_heat_m_sum(int monthIndex) {
        return ePHeatMSum[monthIndex];
    }

    public double get_E_p_pv() {
        return ePPv;
    }

    public double[] get_E_p_pv_m() {
        return ePPvM;
    }

	public double get_E_p_pv_m(int i) {
		return ePPvM[i];
	}

    public double get_Q_heat_gross_a() {
        // A stored scalar, unlike the other annual getters; nothing here derives it from
        // qHeatGrossM.
        return qHeatGrossA;
    }

    public double get_Q_heat_gross_m(int i) {
        return qHeatGrossM[i];
    }

    public double get_Q_pilot_m(int i) {
        return qPilotM[i];
    }

    public double get_V_supply_min() {
        return vSupplyMin;
    }

    public double get_W_aux_heat_a() {

        double wAuxHeat = 0;

        // Bounds the loop by the array length, which is always 12 since the array is never
        // replaced.
        for (int i = 0; i < wAuxHeatM.length; i++) {
            wAuxHeat += wAuxHeatM[i];
        }

        return wAuxHeat;
    }

    public double[] get_W_aux_heat() {
        return wAuxHeatM;
    }

    public double get_W_aux_heat_m(int i) {
        return wAuxHeatM[i];
    }

    public double get_W_cogen_m(int i) {
        return wCogenM[i];
    }

    public double[] get_W_fans() {
        // Returns the stored monthly values, not the running sums kept in wFansMSum, and the array
        // is the live one.
        return wFans;
    }

    public double get_W_fans_a() {

        double wFansA = 0;

        for (int i = 0; i < wFans.length; i++) {
            wFansA += wFans[i];
        }

        return wFansA;
    }

    public double get_W_fans_m(int i) {
        return wFans[i];
    }

    public double get_W_fans_m_sum(int i) {
        return wFansMSum[i];
    }

    public double[] get_W_pumps_m() {
        return wPumpsM;
    }

    public double get_W_pumps_m(int i) {
        return wPumpsM[i];
    }

    public double get_W_pumps(){
        // Returns the value from set_W_pumps_a, while get_W_pumps_a below recomputes a total from
        // wPumpsM; the two can differ.
        return wPumps;
    }

    public double get_W_pumps_a(){

        double  a = 0;

        for(int i = 0; i<12; i++){
            a += wPumpsM[i];
        }

        return a;
    }

    public void set_A_T_E(double aTE){
        this.aTE = aTE;
        // Clearing the sum here means add_A_T_E_sum calls must follow this setter to survive.
        this.aTESum = 0;
    }

    public double get_A_T_E_sum(){
        return aTESum;
    }

    public void add_A_T_E_sum(double Esli){
        this.aTESum += Esli;
    }

    public void set_E(double E) {
        this.ePTotal = E;
    }

    public void set_E_char_ann_prim_en_cons(double de) {
        this.eCharAnnPrimEnCons = de;
    }
    public void set_E_char_ann_prim_en_cons_ref(double de_ref) {
        this.eCharAnnPrimEnConsRef = de_ref;
    }


    public void set_E_p_aux(double ePAux){
        this.ePAux = ePAux;
    }

    public void set_E_p_aux_m(int month, double ePa){
        // Unlike set_E_p_heat_m, writing a monthly auxiliary value resets no sum, because there is
        // none for this array.
        this.ePAuxM[month] = ePa;
    }

    public void set_E_p_cogen(double ePCogen){
        this.ePCogen = ePCogen;
    }

    public void set_E_p_cogen_m(int index, double ePcogI){
        this.ePCogenM[index] = ePcogI;
    }

    public void set_E_p_cool(double ePCool){
        this.ePCool = ePCool;
    }

    public void set_E_p_cool_m(int month, double ePcoI){
        this.ePCoolM[month] = ePcoI;
    }

    public void set_E_p_heat(double ePHeat){
        this.ePHeat = ePHeat;
    }

    public void set_E_p_heat_m(int month, double ePclehI){
        this.ePHeatM[month] = ePclehI;
        // Zeroes the matching ePHeatMSum slot so add_E_p_heat_m_sum starts the month afresh.
        this.ePHeatMSum[month] = 0;
    }

    public void set_E_p_heat_m_npref(int month, double v) {
        this.ePHeatMNpref[month] = v;
    }

    public void set_E_p_heat_m_pref(int month, double v) {
        this.ePHeatMPref[month] = v;
    }

    public void set_E_p_pv(double ePPv){
        this.ePPv = ePPv;
    }

    public void set_E_p_pv_m(int index, double ePpvI){
        this.ePPvM[index] = ePpvI;
    }

    public void set_Q_heat_gross_a(double qHeatGrossA) {
        this.qHeatGrossA = qHeatGrossA;
    }

    public void set_Q_heat_gross_m(int index, double qHeatGrossM) {
        this.qHeatGrossM[index] = qHeatGrossM;
    }

    public void set_Q_pilot_m(int index, double qPilotI){
        this.qPilotM[index] = qPilotI;
    }

    public void set_V_supply_min(double v) {
        this.vSupplyMin = v;
    }

    public void set_W_aux_heat_m(int i, double wAuxHeatMonth){
        this.wAuxHeatM[i] = wAuxHeatMonth;
    }

    public void set_W_cogen_m(int month, double ePCogenMontj){
        this.wCogenM[month] = ePCogenMontj;
    }

    public void set_W_fans_m(int month, double wFans) {
        this.wFans[month] = wFans;
        // Resets only this month's slot in wFansMSum; other months keep their accumulated totals.
        this.wFansMSum[month] = 0;
    }

    public void set_W_pumps_m(int i, double Wpumpsi){this.wPumpsM[i] = Wpumpsi;}

    /**
     * Writes the scalar read by get_W_pumps only; get_W_pumps_a never reads it.
     */
    public void set_W_pumps_a(double wp){ this.wPumps = wp;}


    /**
     * EPW
     * */
    private double hTotalW;
    /**
     * Running sum for hTotalW, zeroed by set_H_total_w and grown by add_H_total_w_sum; the aTotalW
     * pair below works the same way.
     */
    private double hTotalWSum;

    public double get_H_total_w() {
        return hTotalW;
    }

    public void set_H_total_w(double hTotalW) {
        this.hTotalW = hTotalW;
        this.hTotalWSum = 0;
    }

    public double get_H_total_w_sum() {
        return hTotalWSum;
    }

    public void add_H_total_w_sum(double hTotalW) {
        this.hTotalWSum += hTotalW;
    }

    private double aTotalW;
    private double aTotalWSum;

    public double get_A_total_w() {
        return aTotalW;
    }

    public void set_A_total_w(double aTotalW) {
        this.aTotalW = aTotalW;
        this.aTotalWSum = 0;
    }

    public double get_A_total_w_sum() {
        return aTotalWSum;
    }

    public void add_A_total_w_sum(double aTotalW) {
        this.aTotalWSum += aTotalW;
    }

    private double uWAvg;

    public double get_U_w_avg() {
        return uWAvg;
    }

    public void set_U_w_avg(double uWAvgValue) {
        this.uWAvg = uWAvgValue;
    }

    public double get_Bt_w() {
        return btW;
    }

    public void set_Bt_w(double btw_value) {
        this.btW = btw_value;
    }


    private double a2PercentageClaim;

    public double get_A_2percentage_claim() {
        return a2PercentageClaim;
    }

    public void set_A_2percentage_claim(double a2percentageClaim) {
        this.a2PercentageClaim = a2percentageClaim;
    }

    public void sub_A_2percentage_claim(double a2percentageClaim) {
        // Subtracts without any floor: after set_A_2percentage_claim(100) and
        // sub_A_2percentage_claim(30) the value is 70, and further subtraction can make it
        // negative.
        this.a2PercentageClaim -= a2percentageClaim;
    }

    @SuppressWarnings("unused")
    private double zValue;

    public void setExempt(ResultOption exampt) {
        this.exempt = exampt;
    }

    public ResultOption getExempt() {
        return exempt;
    }

    /**
     * Holds null until setExempt is called, so getExempt returns null for a fresh instance.
     */
    private ResultOption exempt;

    /**
     * @return the btU
     */
    public double get_Bt_U() {
        return btU;
    }

    /**
     * @param _Bt_U - double the btU to set
     */
    public void set_Bt_U(double _Bt_U) {
        this.btU = _Bt_U;
        // Zeroing here starts a new round for add_Bt_U_sum; totals added before this call are
        // lost.
        this.btUSum = 0;
    }

    /**
     * @return the btUSum
     */
    public double get_Bt_U_sum() {
        return btUSum;
    }

    /**
     * @param _Bt_U_Sum - double btUSum to set
     */
    public void add_Bt_U_sum(double _Bt_U_Sum) {
        this.btUSum += _Bt_U_Sum;
    }

    /**
     * @return the aTClaim
     */
    public double get_A_T_claim() {
        return aTClaim;
    }

    /**
     * @param _A_T_claim - double aTClaim to set
     */
    public void set_A_T_claim(double _A_T_claim) {
        this.aTClaim = _A_T_claim;
        this.aTClaimSum = 0;
    }

    /**
     * @return the aTClaimSum
     */
    public double get_A_T_claim_sum() {
        return aTClaimSum;
    }

    /**
     * @param _A_T_claim_Sum - double aTClaimSum to set
     */
    public void add_A_T_claim_sum(double _A_T_claim_Sum) {
        this.aTClaimSum += _A_T_claim_Sum;
    }

    /**
     * @return the deltaU
     */
    public double get_delta_U() {
        return deltaU;
    }

    /**
     * @param _delta_U double deltaU to set
     */
    public void set_delta_U(double _delta_U) {
        // Plain value with no sum, overwritten on each call.
        this.deltaU = _delta_U;
    }

    /**
     * @return the hTHeatingKpSum
     */
    public double get_H_T_heating_kp_sum() {
        return hTHeatingKpSum;
    }

    /**
     * @param _H_T_heating_kp_sum double hTHeatingKpSum to set
     */
    public void add_H_T_heating_kp_sum(double _H_T_heating_kp_sum) {
        // Accumulates only; the sum returns to 0 when set_H_T_heating_kp is called.
        this.hTHeatingKpSum += _H_T_heating_kp_sum;
    }

    /**
     * @return the hTHeatingKp
     */
    public double get_H_T_heating_kp() {
        return hTHeatingKp;
    }

    /**
     * @param _H_T_heating_kp double hTHeatingKp to set
     */
    public void set_H_T_heating_kp(double _H_T_heating_kp) {
        this.hTHeatingKp = _H_T_heating_kp;
        this.hTHeatingKpSum = 0;
    }

    /**
     * @return the aTKp
     */
    public double get_A_T_kp() {
        return aTKp;
    }

    /**
     * @param aTKp the aTKp to set
     */
    public void set_A_T_kp(double aTKp) {
        this.aTKp = aTKp;
    }

    /**
     * @return the uMKp
     */
    public double get_U_m_kp() {
        return uMKp;
    }

    /**
     * @param uMKp the uMKp to set
     */
    public void set_U_m_kp(double uMKp) {
        this.uMKp = uMKp;
    }

    /**
     * @return the cKp
     */
    public double get_C_kp() {
        return cKp;
    }

    /**
     * @param cKp the cKp to set
     */
    public void set_C_kp(double cKp) {
        this.cKp = cKp;
    }

    /**
     * @return the kKp
     */
    public double get_K_kp() {
        return kKp;
    }

    /**
     * @param _K_kp double kKp to set
     */
    public void set_K_kp(double _K_kp) {
        this.kKp = _K_kp;
    }

    /**
     * @return the btK
     */
    public double get_Bt_K() {
        return btK;
    }

    /**
     * @param _Bt_K double btK to set
     */
    public void set_Bt_K(double _Bt_K) {
        this.btK = _Bt_K;
    }

    /**
     * @return the btE
     */
    public double get_Bt_E() {
        return btE;
    }

    /**
     * @param btE - double the btE to set
     */
    public void set_Bt_E(double btE) {
        this.btE = btE;
    }

    /**
     * @return the btV
     */
    public double get_Bt_V() {
        return btV;
    }

    /**
     * @param btV the btV to set
     */
    public void set_Bt_V(double btV) {
        this.btV = btV;
    }

    /**
     * @return the btTot
     */
    public double get_Bt_tot() {
        return btTot;
    }

    /**
     * @param _Bt_tot - double - the btTot to set
     */
    public void set_Bt_tot(double _Bt_tot) {
        this.btTot = _Bt_tot;
    }

    /**
     * @return the btOverhEpwSum
     */
    public double get_Bt_overh_epw_sum() {
        return btOverhEpwSum;
    }

    /**
     * @param _Bt_overh_epw_sum - double btOverhEpwSum to set
     */
    public void add_Bt_overh_epw_sum(double _Bt_overh_epw_sum) {
        // Accumulates only; set_Bt_overh_epw zeroes this sum when it stores a new value.
        this.btOverhEpwSum += _Bt_overh_epw_sum;
    }

    /**
     * @return the btOverhEpw
     */
    public double get_Bt_overh_epw() {
        return btOverhEpw;
    }

    /**
     * @param _Bt_overh_epw - double btOverhEpw to set
     */
    public void set_Bt_overh_epw(double _Bt_overh_epw) {
        this.btOverhEpw = _Bt_overh_epw;
        this.btOverhEpwSum = 0;
    }

    /**
     * @return the vKp
     */
    public double get_V_kp() {
        return vKp;
    }

    /**
     * @param vKp the vKp to set
     */
    public void set_V_kp(double vKp) {
        this.vKp = vKp;
    }

    /**
     * @return the btWCpSum
     */
    public double get_Bt_w_cp_sum() {
        return btWCpSum;
    }

    /**
     * @param _Bt_w_cp_sum - double btWCpSum to set
     */
    public void add_Bt_w_cp_sum(double _Bt_w_cp_sum) {
        // Accumulates only; set_Bt_w_cp zeroes this sum when it stores a new value.
        this.btWCpSum += _Bt_w_cp_sum;
    }

    /**
     * @return the btWCp
     */
    public double get_Bt_w_cp() {
        return btWCp;
    }

    /**
     * @param _Bt_w_cp - double btWCp to set
     */
    public void set_Bt_w_cp(double _Bt_w_cp) {
        this.btWCp = _Bt_w_cp;
        this.btWCpSum = 0;
    }

    /**
     * @return the aTGDSum
     */
    public double get_A_T_GD_sum() {
        return aTGDSum;
    }

    /**
     * @param _A_T_GD_Sum - double aTGDSum to set
     */
    public void add_A_T_GD_sum(double _A_T_GD_Sum) {
        // Accumulates only; set_A_T_GD zeroes this sum when it stores a new value.
        this.aTGDSum += _A_T_GD_Sum;
    }

    /**
     * @return the aTGD
     */
    public double get_A_T_GD() {
        return aTGD;
    }

    /**
     * @param _A_T_GD - double aTGD to set
     */
    public void set_A_T_GD(double _A_T_GD) {
        this.aTGD = _A_T_GD;
        this.aTGDSum = 0;
    }

    /**
     * @return the sigmaPvWPvI
     */
    public double get_SIGMA_pv_W_pv_i(int monthIndex) {
        return sigmaPvWPvI[monthIndex];
    }

    /**
     * @param _SIGMA_pv_W_pv_i - double sigmaPvWPvI to set
     */
    public void set_SIGMA_pv_W_pv_i(int monthIndex, double _SIGMA_pv_W_pv_i) {
        // Overwrites a single month; the month index must be 0 to 11.
        this.sigmaPvWPvI[monthIndex] = _SIGMA_pv_W_pv_i;
    }

    private double btVentAorSum;
    private double btVentAorTot;

    public void add_Bt_vent_aor(double btVentAorWinM) {
        // Adds into the sum only, never into btVentAorTot; e.g. after set_Bt_vent_aor_tot(0),
        // adding 2 and 3 leaves the sum at 5 and the total at 0.
        this.btVentAorSum += btVentAorWinM;
    }

    public double get_Bt_vent_aor_sum() {
        return btVentAorSum;
    }

    public void set_Bt_vent_aor_tot(double btVentAorTot){
        this.btVentAorTot = btVentAorTot;
        // Setting the total clears the sum, so read get_Bt_vent_aor_sum before storing a total
        // derived from it.
        this.btVentAorSum = 0;
    }

    public double get_Bt_vent_aor_tot() {
        return btVentAorTot;
    }

    private double btVentRmrSum;
    private double btVentRmrTot;

    public void add_Bt_vent_rmr(double btVentRmrWinM) {
        // Same pattern as the aor pair: the sum grows here and is cleared only by
        // set_Bt_vent_rmr_tot.
        this.btVentRmrSum += btVentRmrWinM;
    }

    public double get_Bt_vent_rmr_sum() {
        return btVentRmrSum;
    }

    public void set_Bt_vent_rmr_tot(double btVentRmrTot){
        this.btVentRmrTot = btVentRmrTot;
        // Clears the accumulated sum, so take get_Bt_vent_rmr_sum first if the total is built from
        // it.
        this.btVentRmrSum = 0;
    }

    public double get_Bt_vent_rmr_tot() {
        return btVentRmrTot;
    }

    private double btVentGdSum;
    private double btVentGdTot;

    public void add_Bt_vent_gd(double btVentGdWinM) {
        // Same pattern again: the sum grows here and is cleared only by set_Bt_vent_gd_tot.
        this.btVentGdSum += btVentGdWinM;
    }

    public double get_Bt_vent_gd_sum() {
        return btVentGdSum;
    }

    public void set_Bt_vent_gd_tot(double btVentGdTot){
        this.btVentGdTot = btVentGdTot;
        // Clears the accumulated sum, so take get_Bt_vent_gd_sum first if the total is built from
        // it.
        this.btVentGdSum = 0;
    }

    public double get_Bt_vent_gd_tot() {
        return btVentGdTot;
    }

}
