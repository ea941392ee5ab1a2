/*
 * Stores twelve-slot monthly tap-water results and derives yearly totals by summing them. Four
 * quantities (net, gross, final and E_p) each have a value array and a parallel sum array. A
 * setter stores the value for month m and zeroes slot m of the sum, while the add method adds into
 * that slot, so a set must come before the adds for that slot. The annual getters loop over the
 * twelve value slots and never read the sum arrays.
 */
package com.talmerex.epb.adt.results;

public class TapWaterSystemResults {
    /**Summe der monatlichen Trinkwarmwasser-Endenergie
     */
    private double[] E_p_water_m_sum = new double[12];
    public double get_E_p_water() {
    	// Produces the same total as get_E_p_water_a, here reached through get_E_p_water_m(j) for
    	// j from 0 to 11. Example: twelve months of 10 give 120.
    	double e_p_water = 0.0;
		for(int j = 0;j < 12;j++) {
			e_p_water += get_E_p_water_m(j);
		}
		
		return e_p_water;
    }
    
    private double[] Q_water_net_m_sum = new double[12];
    
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public void add_Q_water_net_m_sum(int m,double Q_water_net_m){
        // m must be between 0 and 11; any earlier add to this slot is kept until set_Q_water_net_m
        // is called for the same m.
        this.Q_water_net_m_sum[m] +=  Q_water_net_m;
    }
    
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public double get_Q_water_net_m_sum(int m){
        return this.Q_water_net_m_sum[m];
    }
    
    
    private double[] Q_water_net_m = new double[12];
	/**monatliche Trinkwarmwasser-Gewinn (Entnahme)
	 */
	public void set_Q_water_net_m(int m, double Q_water_net_m) {
		this.Q_water_net_m[m] = Q_water_net_m;
		// Only slot m of the sum is zeroed; the other months keep their accumulated totals.
		this.Q_water_net_m_sum[m] = 0.0;
	}

	/**monatliche Trinkwarmwasser-Gewinn (Entnahme)
	 */
	public double[] get_Q_water_net_m() {
		// Returns the internal array itself, so a caller that writes into it changes this object's
		// values without resetting the matching sum slot.
		return Q_water_net_m;
	}

	/**jährliche Trinkwarmwasser-Gewinn (Entnahme)
	 */
	public double get_Q_water_net_a() {
		double q_water_net_a = 0.0;
		
		// Sums the stored monthly net values only; the Q_water_net_m_sum totals do not enter the
		// yearly figure.
		for(int m= 0;m < 12;m++) {
			q_water_net_a += Q_water_net_m[m];
		}
		return q_water_net_a;
	}
	
	private double[] Q_water_gross_m_sum = new double[12];
	
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public void add_Q_water_gross_m_sum(int m,double Q_water_gross_m){
        this.Q_water_gross_m_sum[m] +=  Q_water_gross_m;
    }
    
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public double get_Q_water_gross_m_sum(int m){
        return this.Q_water_gross_m_sum[m];
    }
	
	private double[] Q_water_gross_m = new double[12];
	/**monatliche Trinkwarmwasser-Gewinn (Speicher)
	 */
	public void set_Q_water_gross_m(int m, double Q_water_gross_m) {
		this.Q_water_gross_m[m] = Q_water_gross_m;
		// Resets only this month's gross sum, which add_Q_water_gross_m_sum rebuilds afterwards.
		this.Q_water_gross_m_sum[m] = 0.0;
	}

	/**monatliche Trinkwarmwasser-Gewinn (Speicher)
	 */
	public double[] get_Q_water_gross_m() {
		return Q_water_gross_m;
	}

	/**jährliche Trinkwarmwasser-Gewinn (Speicher)
	 */
	public double get_Q_water_gross_a() {
		double q_water_gross_a = 0.0;
		
		for(int m= 0;m < 12;m++) {
			q_water_gross_a += Q_water_gross_m[m];
		}
		return q_water_gross_a;
	}
	
	private double[] Q_water_final_m_sum = new double[12];
	
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public void add_Q_water_final_m_sum(int m,double Q_water_final_m){
        this.Q_water_final_m_sum[m] +=  Q_water_final_m;
    }
    
    /**Term für monatliche Trinkwarmwasser-Endenergie (vgl. E_p_water_m)
     */
    public double get_Q_water_final_m_sum(int m){
        return this.Q_water_final_m_sum[m];
    }
	
	private double[] Q_water_final_m = new double[12];

	/**monatliche Trinkwarmwasser-Gewinn (Endenergie)
	 */
	public void set_Q_water_final_m(int m, double Q_water_final_m) {
		this.Q_water_final_m[m] = Q_water_final_m;
        // Same per-month reset as the net and gross setters, applied to the final sum.
        this.Q_water_final_m_sum[m] = 0.0;
	}
	
	/**monatliche Trinkwarmwasser-Gewinn (Endenergie)
	 */
	public double[] get_Q_water_final_m() {
		return Q_water_final_m;
	}
	
	/**jährliche Trinkwarmwasser-Gewinn (Endenergie)
	 */
	public double get_Q_water_final_a() {
		double q_water_final_a = 0.0;
		
		for(int m= 0;m < 12;m++) {
			q_water_final_a += Q_water_final_m[m];
		}
		return q_water_final_a;
	}

	public double get_E_p_water_m_sum(int j) {
		return E_p_water_m_sum[j];
	}

	/**Aufsummierung zur monatlichen Trinkwarmwasser-Endenergie
	 */
	public void add_E_p_water_m_sum(int j, double E_p_water_m_sum) {
		// Adds into slot j, which set_E_p_water_m(j, ...) resets to 0. Neither yearly getter reads
		// this sum; both read E_p_water_m.
		this.E_p_water_m_sum[j] += E_p_water_m_sum;
	}
	
	private double[] E_p_water_m = new double[12];
	
	/**monatliche Trinkwarmwasser-Endenergie
	 */
	public double get_E_p_water_m(int j) {
		return E_p_water_m[j];
	}

	/**monatliche Trinkwarmwasser-Endenergie
	 */
	public void set_E_p_water_m(int j, double E_p_water_m) {
		this.E_p_water_m[j] = E_p_water_m;
		// Storing a month's value restarts its sum. Example: set month 0, then add 3 and 4, gives
		// a sum of 7 in slot 0; setting month 0 again returns it to 0.
		this.E_p_water_m_sum[j] = 0.0;
	}

	/**monatliche Trinkwarmwasser-Endenergie
	 */
	public double[] get_E_p_water_m() {
		return E_p_water_m;
	}

	/**jährliche Trinkwarmwasser-Endenergie
	 */
	public double get_E_p_water_a() {
		double e_p_water_a = 0.0;
		
		for(int j = 0;j < 12;j++) {
			// Any month left unset contributes 0, so a partly filled year gives a partial total
			// without failing.
			e_p_water_a += E_p_water_m[j];
		}
		return e_p_water_a;
	}
	
	
}
