package com.talmerex.epb.adt.input.installation.tse;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.installation.tse.TSEPanelResults;

/**
 * Rappresentazione di un panello termico solare.
 */
public class TSEPanel implements Sunnable {
  /**
   * azimuth of solar panel measured from south, positive if directed east
   * (radians)
   */
  protected double phi;
  
  /**
   * Slope of the panel measured with respect to the horizontal plane
   * (radians)
   */
  protected double theta;

  /**
   * Value of the horizontal mask of the panel ($ ° $): is the angle over which
   * the sun cannot be seen. If this value is known, go ahead and enter it.
   */
  protected double alphaH;

  /**
   * Value of the vertical mask of the panel ($ ° $): is the angle over which the
   * sun cannot be seen. If this value is known, go ahead and enter it.
   */
  protected double alphaV;

  /**
   * Value of the right mask of the panel ($ ° $): is the angle over which the sun
   * cannot be seen. If this value is known, go ahead and enter it.
   */
  protected double alphaR;

  /**
   * Value of the left mask of the panel ($ ° $): is the angle over which the
   * sun cannot be seen. If this value is known, go ahead and enter it.
   */
  protected double alphaL;
  
  /**
   * shading default.
   */
  protected boolean shadowingDefault = true;

  /**
   * Active mask area of the solar panel ($ m ^ 2 $), measured parallel to the
   * surface from which it is placed.
   */
  protected double aAsJ;

  /**
   * TSEPanel Results.
   */
  protected TSEPanelResults results;

  /**
   * Default Constructor Of TSEPanel.
   */
  public TSEPanel() {
    super();
    // The results must exist before setIsShadowingDefault or any alpha setter, since both write
    // into it.
    results = new TSEPanelResults();
  }


  public double get_alpha_h() {
      return alphaH;
  }

  public double get_alpha_v() {
      return alphaV;
  }

  public double get_alpha_r() {
      return alphaR;
  }

  public double get_alpha_l() {
      return alphaL;
  }

  public void set_alpha_h(double alpha) {
      this.alphaH = alpha;
  }

  public void set_alpha_l(double alpha) {
      this.alphaL = alpha;
      results.set_alpha_l_max(alphaL);
  }

  public void set_alpha_r(double alpha) {
      this.alphaR = alpha;
      results.set_alpha_r_max(alphaR);
  }

  public void set_alpha_v(double alpha) {
      this.alphaV = alpha;
      results.set_alpha_v_max(alphaV);
  }
  
  
  /**
   * Return if the shades are default
   */
  public boolean isShadowingDefault() {
    return shadowingDefault;
  }


  /**
   * Sets the shading to the default values
   */
  public void setIsShadowingDefault(boolean on) {
    // Turning defaults on zeroes all four angles and passes 0 to the three result maxima. Turning
    // it off keeps the current angles.
    this.shadowingDefault = on;
    if(isShadowingDefault()){
      set_alpha_h(0);
      set_alpha_v(0);
      set_alpha_l(0);
      set_alpha_r(0);
    }
  }


  /**
   * @param phi the phi to set
   */
  public void set_phi(double phi) {
      this.phi = phi;
  }

  /**
   * @return Returns the phi.
   */
  public double get_phi() {
      return phi;
  }

  /**
   * @return Returns the theta.
   */
  public double get_theta() {
      return theta;
  }

  /**
   * @param theta The theta to set.
   */
  public void set_theta(double theta) {
      this.theta = theta;
  }

  /**
   * Gets the results
   * @return The results associated to the TSEPanel
   */
  public SunnableResults getSunnableResults() {
    // This is the same object as the TSEPanelResults held by this panel.
    return results;
  }

  /**
   * Returns the azimuth of the panel measured from the south in degrees (-180-180)
   * @return The azimuth of the panel measured from the south in degrees (-180-180)
   */
  public double get_phi_In_Degrees() {
    // This divides by pi/180, so pi/4 rad gives 45 degrees. No clamping to -180..180 is done.
    return get_phi() / 0.017453292519943295;
  }

  /**
   * Sets the azimuth of the panel measured from the south in degrees (-180-180)
   * @param phi The azimuth of the panel measured from the south in degrees (-180-180) to set
   */
  public void set_phi_In_Degrees(double phi) {
    // The value is stored in radians; -90 degrees becomes about -1.5708.
    set_phi(phi * 0.017453292519943295);
  }

  /**
   * Returns the slope of the panel measured from the horizontal ground in degrees
   * @return The slope of the panel measured from the horizontal ground in degrees
   */
  public double get_theta_In_Degrees() {
    return get_theta() / 0.017453292519943295;
  }

  /**
   * Sets the slope of the panel measured from the horizontal ground in degrees
   * @param theta The slope of the panel measured from the horizontal ground in degrees to set
   */
  public void set_theta_In_Degrees(double theta) {
    set_theta(theta * 0.017453292519943295);
  }

    /**
     * Gets the active mask area of
     * the solar panel.
     */
    public double get_A_as_j() {
        return aAsJ;
    }

    /**
     * Set the active mask area of
     * the solar panel.
     *
     * @param A_as_j the active mask area of
     *                 the solar panel.
     */
    public void set_A_as_j(double A_as_j) {
        this.aAsJ = A_as_j;
    }
}
