package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.SunnableResults;

/**
 * Solar collector results. Month arrays hold 12 entries, valid index 0 to 11; the two-dimensional
 * arrays are 12 by 24. Out-of-range indices throw ArrayIndexOutOfBoundsException. Every numeric
 * value starts at 0.0, except F_c_cool and F_c_heat.
 */
public class TransparantSCResults implements SunnableResults{
	/**Wirksame Kollektorfläche mit Strahlung, Wintersituation, Rheinland
	 *  ohne Überwärmungsschutz und ohne Verschattung (Winter)
	 */
	 private double a_c_heat;

	 
	 /**Wirksame Kollektorfläche mit Strahlung, Sommersituation, Rheinland
	 *  ohne Überwärmungsschutz und ohne Verschattung (Sommer)
	 */
	 private double a_c_cool;	 

	 /**Wirksame Kollektorfläche mit Strahlung, ohne Überwärmungsschutz 
	  * und ohne Verschattung
	 */
	 private double a_c_overh;

	 /**a_c_overh
	 */
	 public double get_a_c_overh() {
		return a_c_overh;
	}

	/**a_c_overh
	 */
	public void set_a_c_overh(double a_c_overh) {
		this.a_c_overh = a_c_overh;
	}

	/**Neigungswinkel der Kollektorfläche apos in Grad
	 */
	 private double[][] beta_apos = new double[12][24];
	
	 /**Anteil der Hohlraumstrahlung des Kollektors mit inaktivem Absorber (Stagnation)
	 */
	 private double c_n_woc = 0.0;
	
	 /**Winkel zwischen Sonne und Flächennormale, abhängig von Anlagengeometrie 11.2.2
	 */
	 private double[][] cos_chi_s_j = new double[12][24];
	
	 /**(abhängig von überwärmungsschutz) * Kollektorarbeitstag mit Bezug auf Ausrichtung
	  * Kollektorfeld (Südorientiert, Neigung mit Einfluss auf Sommernutzungsgrad) und Tageslänge
	 */
	 private double[] F_c_cool = new double[]{1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0};
	
	 /**
	 Anteil der Stagnationszeit 
	 * (abhängig vom Überwärmungsschutz)
	 */
	 private double[] F_c_heat = new double[]{1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0};
	
	 /**Mittlere Referenzeffizienz des Kollektorfeldes
	 */
	 private double F_F_j;
	
	 /**Sommersituation und Rheinland
	 */
	 private double F_s_cool;

	 /**
	/Winter, Rheinland
	 */
	 private double F_s_heat;
	
	 /**
	overh 
	 */
	 private double F_s_overh;

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Sommersituation
	 */
	 private double[] g_j_cool = new double[12];
	
	 /**
	 Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	 * für Wintersituation
	 */
	 private double[] g_j_heat = new double[12];
	
	 /**
	 Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	 * für Übergangssituation
	 */
	 private double[] g_j_overh = new double[12];
	
	 /**
	Azimutwinkel der Kollektorfläche (bezogen auf Norden)
	 */
	 private double[][] gamma_apos = new double[12][24];
	
	 /**
	/Direktstrahlung, Sommersituation und Rheinland ohne Überwärmungsschutz
	 */
	 private double[] I_s_woc_cool_m_j = new double[12];
	
	 /**
	diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) mit Verschattung 
	 */
	 private double[] I_s_dif_m_j_wc = new double[12];
	 
	 /**
	Diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) ohne Verschattung
	 */
	 private double[] I_s_dif_m_j_woc = new double[12];


	 /**
	Direktstrahlung (mit Verschattung) für die Sommer- und Wintersituation
	 */
	 private double[] I_s_dir_m_j_wc = new double[12];
	 
	 /**Direktstrahlung (ohne Verschattung) für die Sommer- und Wintersituation
	 */
	 private double[] I_s_dir_m_j_woc = new double[12];
	
	 /**
	Direktstrahlung, Wintersituation und Rheinland 
	 */
	 private double[] I_s_woc_heat_m_j = new double[12];
	
	 /**
	Direktstrahlung, Übergangszeit und Rheinland ohne Überwärmungsschutz
	 */
	 private double[] I_s_woc_overh_m_j = new double[12];
	 
	 /**Reflektierte Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) 
	  * mit und ohne Verschattung
	 */
	 private double[] I_s_refl_m_j = new double[12];
	 
	 /**Wirksame spezifische Kollektorwärmeleistung 
	  * (ohne Überwärmungsschutz und ohne Verschattung) – Sommer
	  */
	 private double[] Q_s_cool_w_m_j = new double[12];
	
	 /**
	Nullbilanz bei Solaranlagen mit Frischwarmwasser-system
	 */
	 private double[] Q_s_dir_char_j_wc = new double[12];
	
	 /**
	Direktstrahlung, Wintersituation und Rheinland 
	 */
	 private double[] Q_s_dir_char_j_woc = new double[12];
	 
	 /**
	Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz) – Winter
	 */
	 private double[] Q_s_heat_w_m_j = new double[12];
	 
	 /**
	Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz und ohne Ver-schattung) 
	 * – Übergangszeit
	 */
	 private double[] Q_s_overh_w_m_j = new double[12];
	 
	 /**
	x1-Komponente des Vektors der Flächennormalen x
	 */
	 private double[][] sun_x_1 = new double[12][24];
	 
	 /**
	y1-Komponente des Vektors der Flächennormalen y
	 */
	 private double[][] sun_y_1 = new double[12][24];
	 
	 /**
	z1-Komponente des Vektors der Flächennormalen z
	 */
	 private double[][] sun_z_1 = new double[12][24];
	 
	 /**
	z2-Komponente des Vektors der Flächennormalen z
	 */
	 private double[][] sun_z_2 = new double[12][24];
	 
	/**Wirksame Kollektorfläche mit Strahlung, Wintersituation, Rheinland 
	 */
	public double get_a_c_heat(){
		return a_c_heat;
	}
	
	/**Wirksame Kollektorfläche mit Strahlung, Sommersituation, Rheinland 
	 */
	public double get_a_c_cool(){
		return a_c_cool;
	}

	 /**Neigungswinkel der Kollektorfläche apos in Grad
	 */
	public double[] get_beta_apos(int j){
		// Returns row j of the 12 by 24 array itself, not a copy, so writing into it changes the
		// stored angles. j runs 0 to 11.
		return beta_apos[j];
	}

	 /**c_n,wc
	 */
	public double get_c_n_wc(){
		// Reads 0.0 until set_c_n_wc runs, the same start value that c_n_woc is given explicitly.
		return c_n_wc;
	}

	 /**c_n,woc
	 */
	public double get_c_n_woc(){
		return c_n_woc;
	}

	 /**Winkel zwischen Sonne und Flächennormale, abhängig von Anlagengeometrie 11.2.2
	 */
	public double[] get_cos_chi_s_j(int j){
		// Returns the whole row j of 24 values, shared with the stored array; the two-index
		// overload reads one value.
		return cos_chi_s_j[j];
	}

	 /**Winkel zwischen Sonne und Flächennormale, abhängig von Anlagengeometrie 11.2.2
	 */
	public double get_cos_chi_s_j(int m, int j){
		// m is the first index (0 to 11) and j the second (0 to 23).
		return cos_chi_s_j[m][j];
	}

	 /**(abhängig von überwärmungsschutz) * Kollektorarbeitstag mit Bezug auf 
	 * Ausrichtung Kollektorfeld (Südorientiert, Neigung mit Einfluss auf Sommernutzungsgrad) und Tageslänge
	 */
	public double get_F_c_cool(int m){
		// Reads 1.0 for any month not yet set, because F_c_cool starts with 1.0 in all 12 months,
		// unlike most arrays here, which start at 0.0.
		return F_c_cool[m];
	}

	 /**(abhängig von überwärmungsschutz) * Kollektorarbeitstag mit Bezug auf 
	 * Ausrichtung Kollektorfeld (Südorientiert, Neigung mit Einfluss auf Sommernutzungsgrad) und Tageslänge
	 */
	public double get_F_c_heat(int m){
		// Also 1.0 by default for every month until set_F_c_heat overwrites it.
		return F_c_heat[m];
	}

	 /**mittlere Referenzeffizienz des Kollektorfeldes
	 */
	public double get_F_F_j(){
		return F_F_j;
	}

	 /**Sommersituation und Rheinland
	 */
	public double get_F_s_cool(){
		return F_s_cool;
	}

	 /**
	/Winter, Rheinland
	 */
	public double get_F_s_heat(){
		return F_s_heat;
	}

	 /**
	overh 
	 */
	public double get_F_s_overh(){
		return F_s_overh;
	}

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Sommersituation
	 */
	public double get_g_j_cool(int m){
		return g_j_cool[m];
	}

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Wintersituation
	  */
	public double get_g_j_heat(int m){
		return g_j_heat[m];
	}

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Übergangssituation
	 */
	public double get_g_j_overh(int m){
		return g_j_overh[m];
	}

	 /**Azimutwinkel der Kollektorfläche
	 */
	public double[] get_gamma_apos(int j){
		// Row j of the stored array, not a copy, as with get_beta_apos.
		return gamma_apos[j];
	}

	 /**Direktstrahlung, Sommersituation und Rheinland ohne Überwärmungsschutz
	 */
	public double get_I_s_woc_cool_m_j(int j){
		// Here j is the month index into a 12-element array, 0 to 11; the other single-index
		// getters below follow the same rule.
		return I_s_woc_cool_m_j[j];
	}

	 /**diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation), mit Verschattung
	 */
	public double get_I_s_dif_m_j_wc(int j){
		return I_s_dif_m_j_wc[j];
	}

	 /**diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation), ohne Verschattung
	 */
	public double get_I_s_dif_m_j_woc(int j){
		return I_s_dif_m_j_woc[j];
	}

	 /**Direktstrahlung für die Sommer- und Wintersituation, mit Verschattung
	 */
	public double get_I_s_dir_m_j_wc(int j){
		return I_s_dir_m_j_wc[j];
	}

	 /**Direktstrahlung für die Sommer- und Wintersituation, ohne Verschattung
	 */
	public double get_I_s_dir_m_j_woc(int j){
		return I_s_dir_m_j_woc[j];
	}

	 /**Direktstrahlung, Wintersituation und Rheinland ohne Überwärmungsschutz
	 */
	 
	public double get_I_s_woc_heat_m_j(int j){
		return I_s_woc_heat_m_j[j];
	}

	 /**Direktstrahlung, Übergangssituation und Rheinland ohne Überwärmungsschutz
	 */
	public double get_I_s_woc_overh_m_j(int j){
		return I_s_woc_overh_m_j[j];
	}

	 /**Reflektierte Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) 
	  * mit und ohne Verschattung
	 */
	public double get_I_s_refl_m_j(int j){
		return I_s_refl_m_j[j];
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz und ohne Ver-schattung)
	  *  – Sommer
	 */
	public double get_Q_s_cool_w_m_j(int j){
		return Q_s_cool_w_m_j[j];
	}

	/** Nullbilanz bei Solaranlagen mit Frischwarmwasserbereitstellung
	 */
	public double get_Q_s_dir_char_j_wc(int j){
		return Q_s_dir_char_j_wc[j];
	}

	 /**
	Direktstrahlung, Wintersituation und Rheinland ohne Überwärmungsschutz
	 */
	public double get_Q_s_dir_char_j_woc(int j){
		return Q_s_dir_char_j_woc[j];
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz) – Winter
	 */
	public double get_Q_s_heat_w_m_j(int j){
		return Q_s_heat_w_m_j[j];
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz)
	  *  – Übergangszeit
	 */
	public double get_Q_s_overh_w_m_j(int j){
		return Q_s_overh_w_m_j[j];
	}

	 /**x1-Komponente des Vektors der Flächennormalen x
	 */
	public double get_sun_x_1(int m, int j){
		// First index 0 to 11, second 0 to 23, matching the argument order of set_sun_x_1.
		return sun_x_1[m][j];
	}

	/**y1-Komponente des Vektors der Flächennormalen y
	 */
	 
	public double get_sun_y_1(int m, int j){
		return sun_y_1[m][j];
	}

	 /**z1-Komponente des Vektors der Flächennormalen z
	 */
	public double get_sun_z_1(int m, int j){
		return sun_z_1[m][j];
	}

	 /**z2-Komponente des Vektors der Flächennormalen z
	 */
	public double get_sun_z_2(int m, int j){
		return sun_z_2[m][j];
	}

	 /**Wirksame Kollektorfläche mit Strahlung, Sommersituation, Rheinland 
	 */
	public void set_a_c_cool(double a_c_cool){
		this.a_c_cool = a_c_cool;
	}
	
	/**Wirksame Kollektorfläche mit Strahlung, Wintersituation, Rheinland 
	 */
	public void set_a_c_heat(double a_c_heat){
		this.a_c_heat = a_c_heat;
	}

	 /**Neigungswinkel der Kollektorfläche apos in Grad
	 */
	public void set_beta_apos(int j, int m,double beta_apos){
		// The first argument selects the row of 12 and the second the column of 24, whatever the
		// names j and m suggest. The getters read in the same order: set_beta_apos(2, 5, x) fills
		// get_beta_apos(2)[5].
		this.beta_apos[j][m] = beta_apos;
	}

	 /**c_n,wc
	 */
	public void set_c_n_wc(double c_n_wc){
		this.c_n_wc = c_n_wc;
	}

	 /**c_n,woc
	 */
	public void set_c_n_woc(double c_n_woc){
		this.c_n_woc = c_n_woc;
	}

	 /**Winkel zwischen Sonne und Flächennormale, abhängig von Anlagengeometrie 11.2.2
	 */
	public void set_cos_chi_s_j(int m, int j,double cos_chi_s_j){
		// Writes [m][j], the same position that get_cos_chi_s_j(m, j) reads.
		this.cos_chi_s_j[m][j] = cos_chi_s_j;
	}

	 /**(abhängig von überwärmungsschutz) * Kollektorarbeitstag mit Bezug auf 
	 * Ausrichtung Kollektorfeld (Südorientiert, Neigung mit Einfluss auf Sommernutzungsgrad) und Tageslänge
	 */
	public void set_F_c_cool(int m,double F_c_cool){
		// Overwrites the 1.0 default for month m only.
		this.F_c_cool[m] = F_c_cool;
	}

	 /**(abhängig von Überwärmungsschutz) * Kollektorarbeitstag mit Bezug auf 
	 * Ausrichtung Kollektorfeld (Südorientiert, Neigung mit Einfluss auf Sommernutzungsgrad) und Tageslänge
	 */
	public void set_F_c_heat(int m,double F_c_heat){
		this.F_c_heat[m] = F_c_heat;
	}

	 /**mittlere Referenzeffizienz des Kollektorfeldes
	 */
	public void set_F_F_j(double F_F_j){
		this.F_F_j = F_F_j;
	}

	 /**Sommersituation und Rheinland
	 */
	public void set_F_s_cool(double F_s_cool){
		this.F_s_cool = F_s_cool;
	}

	 /**
	 * Winter, Rheinland
	 */
	public void set_F_s_heat(double F_s_heat){
		this.F_s_heat = F_s_heat;
	}

	 /**
	overh 
	 */
	public void set_F_s_overh(double F_s_overh){
		this.F_s_overh = F_s_overh;
	}

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Sommersituation
	  */
	public void set_g_j_cool(int m,double g_j_cool){
		// Overwrites month m. g_j_cool has no sum and no reset.
		this.g_j_cool[m] = g_j_cool;
	}
	
	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Wintersituation
	 */
	public void set_g_j_heat(int m,double g_j_heat){
		this.g_j_heat[m] = g_j_heat;
	}

	 /**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung) 
	  * für Übergangssituation
	  */
	public void set_g_j_overh(int m,double g_j_overh){
		this.g_j_overh[m] = g_j_overh;
	}

	 /**Azimutwinkel der Kollektorfläche (bezogen auf Norden)
	 */
	public void set_gamma_apos(int j, int m,double gamma_apos){
		// Same order as set_beta_apos: the first argument is the row (0 to 11) and the second the
		// column (0 to 23).
		this.gamma_apos[j][m] = gamma_apos;
	}

	 /**Direktstrahlung, Sommersituation und Rheinland ohne Überwärmungsschutz
	 */
	public void set_I_s_woc_cool_m_j(int j, double I_s_woc_cool_m_j){
		// The index is the month, 0 to 11, though the parameter is named j.
		this.I_s_woc_cool_m_j[j] = I_s_woc_cool_m_j;
	}
	
	 /**diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) mit Verschattung
	 */
	public void set_I_s_dif_m_j_wc(int j, double I_s_dif_m_j_wc){
		this.I_s_dif_m_j_wc[j] = I_s_dif_m_j_wc;
	}

	 /**Diffuse Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation) ohne Verschattung
	 */
	public void set_I_s_dif_m_j_woc(int j, double I_s_dif_m_j_woc){
		this.I_s_dif_m_j_woc[j] = I_s_dif_m_j_woc;
	}

	 /**Direktstrahlung (mit Verschattung) für die Sommer- und Wintersituation
	 */
	public void set_I_s_dir_m_j_wc(int j, double I_s_dir_m_j_wc){
		this.I_s_dir_m_j_wc[j] = I_s_dir_m_j_wc;
	}

	 /**Direktstrahlung (ohne Verschattung) für die Sommer- und Wintersituation
	 */
	public void set_I_s_dir_m_j_woc(int j, double I_s_dir_m_j_woc){
		this.I_s_dir_m_j_woc[j] = I_s_dir_m_j_woc;
	}

	 /**Direktstrahlung, Wintersituation und Rheinland ohne Überwärmungsschutz
	 */
	public void set_I_s_woc_heat_m_j(int j,double I_s_woc_heat_m_j){
		this.I_s_woc_heat_m_j[j] = I_s_woc_heat_m_j;
	}

	 /**Direktstrahlung, Übergangszeit und Rheinland ohne Überwärmungsschutz
	 */
	public void set_I_s_woc_overh_m_j(int j,double I_s_woc_overh_m_j){
		this.I_s_woc_overh_m_j[j] = I_s_woc_overh_m_j;
	}

	 /**Reflektierte Einstrahlung auf geneigte Kollektorfläche (für Sommer- und Wintersituation)
	  *  mit und ohne Verschattung
	 */
	public void set_I_s_refl_m_j(int j,double I_s_refl_m_j){
		this.I_s_refl_m_j[j] = I_s_refl_m_j;
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz und ohne Ver-schattung)
	  * – Sommer
	  */
	public void set_Q_s_cool_w_m_j(int j,double Q_s_cool_w_m_j){
		this.Q_s_cool_w_m_j[j] = Q_s_cool_w_m_j;
	}
	
	 /**Nullbilanz bei Solaranlagen mit Frischwarmwasserbereitstellung
	 */
	public void set_Q_s_dir_char_j_wc(int j,double Q_s_dir_char_j_wc){
		this.Q_s_dir_char_j_wc[j] = Q_s_dir_char_j_wc;
	}

	 /**Direktstrahlung, Wintersituation und Rheinland ohne Überwärmungsschutz
	 */
	public void set_Q_s_dir_char_j_woc(int j,double Q_s_dir_char_j_woc){
		this.Q_s_dir_char_j_woc[j] = Q_s_dir_char_j_woc;
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz) – Winter
	 */
	public void set_Q_s_heat_w_m_j(int j,double Q_s_heat_w_m_j){
		this.Q_s_heat_w_m_j[j] = Q_s_heat_w_m_j;
	}

	 /**Wirksame spezifische Kollektorwärmeleistung (ohne Überwärmungsschutz 
	  * und ohne Verschattung) – Übergangszeit
	 */
	public void set_Q_s_overh_w_m_j(int j,double Q_s_overh_w_m_j){
		this.Q_s_overh_w_m_j[j] = Q_s_overh_w_m_j;
	}

	 /**x1-Komponente des Vektors der Flächennormalen x
	 */
	public void set_sun_x_1(int j, int m,double sun_x_1){
		// The first argument is the row and the second the column, so set_sun_x_1(3, 7, v) is read
		// back by get_sun_x_1(3, 7).
		this.sun_x_1[j][m] = sun_x_1;
	}

	 /**y1-Komponente des Vektors der Flächennormalen y
	 */
	public void set_sun_y_1(int j,int m,double sun_y_1){
		// Same index order as set_sun_x_1.
		this.sun_y_1[j][m] = sun_y_1;
	}

	 /**z1-Komponente des Vektors der Flächennormalen z
	 */
	public void set_sun_z_1(int j,int m,double sun_z_1){
		// Same index order as set_sun_x_1.
		this.sun_z_1[j][m] = sun_z_1;
	}

	 /**z2-Komponente des Vektors der Flächennormalen z
	 */
	public void set_sun_z_2(int j,int m,double sun_z_2){
		// Same index order as set_sun_x_1.
		this.sun_z_2[j][m] = sun_z_2;
	}
	
	/**
	 * Anteil der Durchschaltverluste
	 */
	protected double[] F_c_awning_build = new double[12];

	/**
	 * Anteil der Durchschaltverluste
	 */
	public double get_F_c_awning_build(int j){
		// F_c_awning_build is protected, so subclasses and classes in this package can also write
		// it without the setter; j runs 0 to 11.
		return F_c_awning_build[j];
	}

	/**
	 * Anteil der Durchschaltverluste
	 */
	public void set_F_c_awning_build(int j,double value){
		F_c_awning_build[j] = value;
	}

	/** (Awning) Gesamtbelegung * (Awning) Wirksame Kollektorfläche 
	 * mit Gebäudeverschattung Differenz der Gebäudeverschattung mit 
	 * und ohne Verschattung, Sommer- und Wintersituation, Eintrag in sommer_gebaeudeverschattung
	 * Bedeutet Verschattung von einem anderem Gebäude 
	 */
	protected double a_c_awning_integ;

	/** (Awning) Wirksame Kollektorfläche mit Gebäudeverschattung,
	 * liefert immer 1
	 */
	public double get_a_c_awning_build(){
		// No field backs this value, and set_a_c_awning_integ does not affect it.
		return 1;
	}

	/** (Awning) Gesamtbelegung * (Awning) Wirksame Kollektorfläche 
	 * mit Gebäudeverschattung Differenz der Gebäudeverschattung mit 
	 * und ohne Verschattung, Sommer- und Wintersituation, Eintrag in sommer_gebaeudeverschattung
	 * Bedeutet Verschattung von einem anderem Gebäude 
	 */
	public double get_a_c_awning_integ(){
		return a_c_awning_integ;
	}

	/** (Awning) Gesamtbelegung * (Awning) Wirksame Kollektorfläche 
	 * mit Gebäudeverschattung Differenz der Gebäudeverschattung mit 
	 * und ohne Verschattung, Sommer- und Wintersituation, Eintrag in sommer_gebaeudeverschattung
	 * Bedeutet Verschattung von einem anderem Gebäude 
	 */
	public void set_a_c_awning_integ(double value){
		a_c_awning_integ = value;
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  *  für Wintersituation
	  */
	protected double[] I_s_wc_heat_m_j = new double[12];
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  *  für Wintersituation
	  */
	public double get_I_s_wc_heat_m_j(int j){
		// Kept apart from g_j_heat even though both carry the same description; setting one does
		// not change the other.
		return I_s_wc_heat_m_j[j];
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  *  für Wintersituation
	  */
	public void set_I_s_wc_heat_m_j(int j,double value){
		I_s_wc_heat_m_j[j] = value;
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Sommersituation
	  */
	protected double[] I_s_wc_cool_m_j = new double[12];
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Sommersituation
	  */
	public double get_I_s_wc_cool_m_j(int j){
		// Separate from g_j_cool, though both carry the same description.
		return I_s_wc_cool_m_j[j];
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Sommersituation
	  */
	public void set_I_s_wc_cool_m_j(int j, double value){
		I_s_wc_cool_m_j[j] = value;
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Übergangssituation
	  */
	protected double[] I_s_wc_overh_m_j = new double[12];
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Übergangssituation
	  */
	public double get_I_s_wc_overh_m_j(int j){
		// Separate from g_j_overh as well.
		return I_s_wc_overh_m_j[j];
	}
	
	/**Globalstrahlung auf geneigte Kollektorfläche (mit Verschattung)
	  * für Übergangssituation
	  */
	public void set_I_s_wc_overh_m_j(int j, double value){
		I_s_wc_overh_m_j[j] = value;
	}
	
	
	/**Verschattungsfaktor von St. Active Transparent SC (Berechnung mit Faktor)
	 */
	protected double alpha_v_max;
	
	/**Verschattungsfaktor
	*/
	public double get_alpha_v_max(){
		// The field is protected, so code in this package or in a subclass may write it without
		// going through this setter; the same holds for alpha_r_max and alpha_l_max.
		return alpha_v_max;
	}

	/**Verschattungsfaktor
	*/
	public void set_alpha_v_max(double value){
		alpha_v_max = value;
	}
	
	/**
	 * Anteil der Absorption aus direkter Strahlung un diffuser Strahlung
	 */
	protected double alpha_r_max;

	/**
	 * Anteil der Absorption aus direkter Strahlung un diffuser Strahlung
	 */
	public double get_alpha_r_max(){
		return alpha_r_max;
	}	

	/**
	 * Anteil der Absorption aus direkter Strahlung un diffuser Strahlung
	 */
	public void set_alpha_r_max(double value){
		alpha_r_max = value;
	}
	/**
	 * Anteil der Absorption des Kollektors
	 */
	protected double alpha_l_max;

	/**
	 * Anteil der Absorption des Kollektors
	 */
	public double get_alpha_l_max(){
		return alpha_l_max;
	}	

	/**
	 * Anteil der Absorption des Kollektors
	 */
	public void set_alpha_l_max(double value){
		alpha_l_max = value;
	}
	
	/**
	 * Declared after its accessors. A field's place in a Java class has no effect, and it starts
	 * at 0.0 until set_c_n_wc runs.
	 */
	protected double c_n_wc;
}
