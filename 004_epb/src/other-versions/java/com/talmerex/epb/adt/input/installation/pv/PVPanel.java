package com.talmerex.epb.adt.input.installation.pv;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.energy.TransformatorType;
import com.talmerex.epb.energy.InstallationType;

/**
 * Rappresentation of a photovoltaic panel provided for in the project
 */
public class PVPanel implements Sunnable {
  /**
  * value of the horizontal shading of the panel [°]: the angle above which the direct
  sun is obscured. If this value is known, proceed with entering it.
  */
  protected double alphaH;

  /**
  * value of the vertical shading of the panel [°]:  the angle above which the
   direct sun is obscured. If this value is known, proceed with entering it.
  */
  protected double alphaV;

  /**
  * value of the right shading of the panel [°]: the angle above which the
  direct sun is obscured. If this value is known, proceed with entering it.
  */
  protected double alphaR;

  /**
  * value of the left shading of the panel [°]: the angle above which
  the direct sun is obscured. If this value is known, proceed with entering it.
  */
  protected double alphaL;

  /**
  * azimuth of the panel measured from the south, which is 0,
   and positive if turned towards east [rad].
  */
  protected double phi;

  /**
   * slope of the panel measured from the horizontal ground [rad].
   */
  protected double theta;

  /**
  * Power of the photovoltaic installation (determined from data sheet)
   */
  protected double pPvJ;

  /**
  * number of the photovoltaic plant, from 1 to N_i.
  */
  protected int nI;

  protected TransformatorType transformatorType;

  protected InstallationType installationType;

  /**
  * Results associated to the PVPanel
  */
  protected PVPanelResults results;

  /**
   * Default Constructor Of PVPanel.
   */
  public PVPanel() {
    super();
    // The results must exist before any alpha setter runs, since three of them write into it.
    results = new PVPanelResults();
  }


  public TransformatorType getTransformatorType() {
      return transformatorType;
  }

    public void setTransformatorType(TransformatorType transformatorType) {
        this.transformatorType = transformatorType;
  }

    public InstallationType getInstallationType() {
        return installationType;
  }

    public void setInstallationType(InstallationType installationType) {
        this.installationType = installationType;
    }

  /**
   * This returns the plant number n_i in spite of the _n_j name; it pairs with set_n_i.
   */
  public int get_n_j() {
      return nI;
  }

  public void set_n_i(int j) {
      this.nI = j;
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

  /**
   * The horizontal angle is kept only on the panel; the other three alpha setters also pass their
   * value to the results.
   */
  public void set_alpha_h(double alpha) {
      this.alphaH = alpha;
  }

  /**
   * The new value goes to the results as the left maximum each time, so it is written on every
   * call, not only the first.
   */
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
   * 
   * only implemented for sunnable interface. Panels should not uses this field
   */
  public boolean isShadowingDefault() {
    // This is always false, so the panel's alpha values are the only shading input.
    return false;
  }


  /**
   * Sets the shading to the default values
   * 
   * only implemented for sunnable interface. Panels should not uses this method
   */
  public void setIsShadowingDefault(boolean on) {
    // The flag is ignored: isShadowingDefault stays false and no angle is reset.
    return;
  }

  /**
   * @param phi The phi to set.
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
   * 
   * @return The results associated to the PVPanel
   */
  public PVPanelResults getResults() {
    return results;
  }

  /**
   * Returns the azimuth of the panel measured from the south in degrees (-180-180)
   * 
   *@return The azimuth of the panel measured from the south in degrees (-180-180)
   */
  public double get_phi_In_Degrees() {
    // 0.017453292519943295 is pi/180, so pi/2 rad gives 90 degrees. The result is not wrapped into
    // -180..180.
    return get_phi() / 0.017453292519943295;
  }

  /**
   * Sets the azimuth of the panel measured from the south in degrees (-180-180)
   * 
   *@param phi The azimuth of the panel measured from the south in degrees (-180-180)
   *to set
   */
  public void set_phi_In_Degrees(double phi) {
    // The value is stored in radians; 45 degrees becomes about 0.7854.
    set_phi(phi * 0.017453292519943295);
  }

  /**
   * Returns the slope of the panel measured from the horizontal ground in degrees
   * 
   *@return The slope of the panel measured from the horizontal ground in degrees
   */
  public double get_theta_In_Degrees() {
    // For example, pi/6 rad gives 30 degrees.
    return get_theta() / 0.017453292519943295;
  }

  /**
   * Sets the slope of the panel measured from the horizontal ground in degrees
   * 
   *@param theta The slope of the panel measured from the horizontal ground in degrees
   *to set
   */
  public void set_theta_In_Degrees(double theta) {
    set_theta(theta * 0.017453292519943295);
  }

  /**
   * Gets the power of the photovoltaic installation
   * 
   * @return pPvJ The power of the photovoltaic installation.
   */
  public double get_P_pv_j(){
    return pPvJ;
  }

  /**
   * power of the photovoltaic installation
   * 
   * @param pPvJ the power The power of the photovoltaic installation to set.
   */
   public void set_P_pv_j(double pPvJ){
     this.pPvJ = pPvJ;
   }

  /**
   * Gets the results
   * 
   * @return results The results associated to the PVPanel
   */
  public SunnableResults getSunnableResults() {
    // This is the same object as getResults, returned under the Sunnable type.
    return results;
  }

}
