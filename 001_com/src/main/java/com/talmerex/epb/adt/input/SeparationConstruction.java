package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.SeperationConstructResults;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.data.primitives.UMaxLabels;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The separation construction represents a joint construction between two zones.
 * This means that would a heat transfer also be present over this construction.
 * A separation construction is thus an heat transfer construction that can be used
 * to create heat transfers. All calculations need a separation construction to exeecute.
 * A separation construction has a surface, U and R value count and more.
 *
 */
public abstract class SeparationConstruction implements Comparable {
	
	/**
	 * Counter used to give every separation construction a unique identifier.
	 */
	private static long SC_UNIQUE_ID = 0;
	
	/**
	 * The unique id of this separation construction.
	 */
	protected final long uniqueID;
	
	/**
	 * The name of the construction.
	 */
	private String name;
	
	/**
	 * The Area of this construction.
	 */
	private double surface;
	
	/**
	 * The U Value of this construction.
	 */
	private double U;
	
	/**
	 * The R value of thi construction.
	 */
	private double R;
	
	/**
	 * The value of r_i for adjacency on the 1'st layer.
	 */
	private double R_1_ind;
	
	/**
	 * The value of r_i for adjacency on the 2'st layer.
	 */
	private double R_2_ind;
	
	/**
	 * The value of U for adjacent heat transfers.
	 */
	private double U_ind;
	
	/**
	 * The slope of this separation construction.
	 */
	private double theta;
	
	/**
	 * Determines the fine that needs to be payed for this construction.
	 */
	private double fine;
	
	/**
	 * The fine treshold, used for ordering.
	 */
	private double fine_treshold;
	
	/**
	 * If this separation construction is a fine exempt.
	 */
	private ExemptSetting exemt;
	
	/**
	 * The surface reduction.
	 */
	private double surface_reduction = 0.0;
	
	/**
	 * The facade that maintains this separation construction.
	 */
	protected Facade parentFacade;
	
	/**
	 * The result object.
	 */
	private SeperationConstructResults seperationConstructResults;
	
	/**
	 * Set only through set_theta_In_Degrees; getHeatFlowDirection reads this field, not theta.
	 */
	private double slopeInDegrees;
	
	/**
	 * When true, every fine setter stores 0 instead of the value given.
	 */
	private boolean isExistingSeparationConstruction = false;
	
	private double uMaxFine;
	
	private double rMinFine;
	
	/**
	 * setExemptSurface also lowers nonExemptSurface, so the two stay linked.
	 */
	private double exemptSurface;
	private double nonExemptSurface;
	
	/**
	 * Constructs a new separation construction.
	 */
	public SeparationConstruction()
	{
		// Ids start at 1 and each no-arg construction takes the next value. Ids passed to the
		// protected constructor are not checked against this counter.
		this(++SC_UNIQUE_ID);
	}
	
	/**
	 * Constructs a new separation construction with a given uniqueID.
	 * @param uniqueID The unique id.
	 */
	protected SeparationConstruction(long uniqueID)
	{
		// New constructions start with an empty name, a fresh result object and
		// ExemptSetting.NO_FINE.
		this.uniqueID = uniqueID;
		this.name="";
		this.seperationConstructResults = new SeperationConstructResults();
		this.exemt = ExemptSetting.NO_FINE;
	}
	
	/**
	 * Gets the unique id.
	 * @return The unique id.
	 */
	public long getUniqueID()
	{
		return uniqueID;
	}
	
	/**
	 * Gets the name.
	 * @return The name.
	 */
	public String getName()
	{
		return this.name;
	}
	
	/**
	 * Sets the name.
	 * @param name The name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Gets the result object.
	 * @return The result object.
	 */
	public SeperationConstructResults getResults()
	{
		return this.seperationConstructResults;
	}
	
	/**
	 * Gets the area of this construction.
	 * @return The area.
	 */
	public double getSurface()
	{
		return this.surface;
	}

	/**
	 * Returns the total surface of this construction, so
	 * the exact area - the surface reduction.
	 * @return The total surface of this construction.
	 */
	public double getTotalSurface()
	{
		// Example: surface 12.0 with a reduction of 2.5 gives 9.5. The result is not clamped, so a
		// reduction larger than the surface gives a negative value.
		return this.surface-this.surface_reduction;
	}
	
	/**
	 * Sets the area for this construction, this is the projected area not the actual.
	 * @param projectedSurface Area of this construction.
	 */
	public void setSurface(double projectedSurface)
	{
		this.surface = projectedSurface;
	}
	
	/**
	 * Gets U value for this construction.
	 * @return The U value for this construction.
	 */
	public double getU() { return U; }
	
	/**
	 * Sets the U value for this construction.
	 * @param U The U value.
	 */
	public void setU(double U) { this.U = U; }
	
	public double get_R() { return R; }
	public void set_R(double R) { this.R = R; }
	/**
	 * Always 1 here.
	 */
	public int get_n_j() {return 1; }

	/// @cond UML
	@Override
	public String toString() { return name; }
	/// @endcond
	
	
	/**
	 * Get the r value for adjacent heat transfer on level 1.
	 * @return The r value.
	 */
	public double get_R_1_ind() {
		return R_1_ind;
	}

	/**
	 * Set the r value for adjacent heat transfer on level 1.
	 * @param R_1_ind The r value.
	 */
	public void set_R_1_ind(double R_1_ind)
	{
		this.R_1_ind = R_1_ind;
	}
	
	/**
	 * Get the r value for adjacent heat transfer on level 2.
	 * @return The R value.
	 */
	public double get_R_2_ind() {
		return R_2_ind;
	}
	
	/**
	 * Set the r value for adjacent heat transfer on level 2.
	 * @param R_2_ind The r value.
	 */
	public void set_R_2_ind(double R_2_ind)
	{
		this.R_2_ind = R_2_ind;
	}
	
	/**
	 * Set the U value for adjacent heat transfers.
	 * @param U_ind The U value.
	 */
	public void set_U_ind(double U_ind)
	{
		this.U_ind = U_ind;
	}
	
	/**
	 * Get the U value for adjacent heat transfers.
	 * @return The U value for adjacent heat transfers.
	 */
	public double get_U_ind() {
		return U_ind;
	}
	

	/**
	 * Sets the slope in degrees and stores it converted to radians as theta.
	 * @param value The slope in degrees.
	 */
	public void set_theta_In_Degrees(double value)
	{
		this.slopeInDegrees = value;
		// Example: 90 degrees gives PI/2, about 1.5708. Calling set_theta directly leaves
		// slopeInDegrees unchanged.
		set_theta( value * Math.PI / 180);
	}
	
	public double get_theta_In_Degrees() {
		return slopeInDegrees;
	}
	
	/**
	 * Set the slope angle of this separation construction.
	 * @param theta The slope angle in radians.
	 */
	public void set_theta(double theta)
	{
		this.theta = theta;
	}
	
	
	/**
	 * Get the slope angle of this separation construction.
	 * @return The slope angle in radians.
	 */
	public double get_theta()
	{
		return this.theta;
	}
	
	/**
	 * Gets the HeatFlowDirection of this SeparationConstruction.
	 * @return The heat flow direction of this construction.
	 */
	public HeatFlowDirection getHeatFlowDirection()
	{
		// Below 60 degrees (negatives included) the flow is upward. From 60 to 120 it is
		// horizontal, and above 120 up to 180 it is downward. Anything above 180, and NaN, falls
		// through to horizontal.
		if(slopeInDegrees<60)
		{
			return HeatFlowDirection.UPWARD;
		}
		
		if(slopeInDegrees<=120)
		{
			return HeatFlowDirection.HORIZONTAL;
		}
		
		if(slopeInDegrees<=180)
		{
			return HeatFlowDirection.DOWNWARD;
		}
		
		return HeatFlowDirection.HORIZONTAL;
	}
	
	public boolean isFloor() {
		return false;
	}
	
	/**
	 * Get the facade parent.
	 * @return The facade parent.
	 */
	public Facade getParentFacade()
	{
		return parentFacade;
	}
	
	/**
	 * Set the facade parent.
	 * @param parentFacade The facade parent.
	 */
	public void setParentFacade(Facade parentFacade)
	{
		this.parentFacade = parentFacade;
	}
	
	/**
	 * The the U max label.
	 * @return The U max label.
	 */
	public abstract UMaxLabels getUMaxLabel();
	
	/**
	 * The the U max value that is specified via the U max labels.
	 * @return The U max value.
	 */
	public double getUMaxValue()
	{
		// Throws NullPointerException when getUMaxLabel returns null; the same holds for
		// getRMinValue and getUgMaxValue.
		return getUMaxLabel().get_U_max();
	}
	
	/**
	 * Get the Rmin value.
	 * @return The Rmin value.
	 */
	public double getRMinValue()
	{
		return getUMaxLabel().get_R_min();
	}
	
	/**
	 * Gets the U g-max value.
	 * @return The U g-max value.
	 */
	public double getUgMaxValue()
	{
		return getUMaxLabel().get_U_g_max();
	}
	
	/**
	 * Gets the penalty that needs to be payed for this separation construction.
	 * @return A fine that needs to be payed by this separation construction.
	 */
	public double getFine() {
		return fine;
	}

	/**
	 * Sets the penalty that needs to be payed for this separation construction.
	 * @param fine The fine that needs to be payed by this separation construction.
	 */
	public void setFine(double fine)
	{
		// For an existing construction the fine is forced to 0. Mark a construction as existing
		// before setting fines, because setting the flag later does not reset a stored fine.
		if (isExistingSeparationConstruction)
			this.fine = 0;
		else
			this.fine = fine;
	}
	
	/**
	 * Sets the U-max fine; existing separation constructions always get 0.
	 * @param fine The U-max fine.
	 */
	public void setUMaxFine(double fine) {
		
		if(isExistingSeparationConstruction)
			this.uMaxFine = 0;
		else
			this.uMaxFine = fine;
	}
	
	/**
	 * Gets the U-max fine.
	 * @return The U-max fine.
	 */
	public double getUMaxFine() {
		return uMaxFine;
	}
	
	/**
	 * Sets the R-min fine; existing separation constructions always get 0.
	 * @param fine The R-min fine.
	 */
	public void setRMinFine(double fine) {
		
		if(isExistingSeparationConstruction)
			this.rMinFine = 0;
		else
			this.rMinFine = fine;
	}
	
	/**
	 * Gets the R-min fine.
	 * @return The R-min fine.
	 */
	public double getRMinFine() {
		return this.rMinFine;
	}
	
	/**
	 * Gets the fine treshold.
	 * @return The fine treshold.
	 */
	public double getFineTreshold() {
		return fine_treshold;
	}
	
	/**
	 * Sets the fine treshold, used for ordering.
	 * @param fine_treshold The fine treshold to set.
	 */
	public void setFineTreshold(double fine_treshold)
	{
		this.fine_treshold = fine_treshold;
	}

	/**
	 * Represents if this separation construction is transparent.
	 * @return True if it is transparent, else if it is not.
	 */
	public boolean isTransparant()
	{
		return false;
	}
	
	/**
	 * Compares the fine treshold.
	 */
	@Override
	public int compareTo(Object value) {
		// Sorts by fine threshold, highest first. Equal thresholds return 0. A
		// non-SeparationConstruction argument throws ClassCastException.
		SeparationConstruction construction = (SeparationConstruction)value;
		return Double.compare(construction.getFineTreshold(), getFineTreshold());
	}
	
	/**
	 * Sets the exempt setting for this separation construction.
	 * @param value The exempt setting for this sc.
	 */
	public void setExempt(ExemptSetting value) {
		exemt = value;
	}
	
	/**
	 * Gets the exempt setting for this separation construction.
	 * @return The exempt setting for this sc.
	 */
	public ExemptSetting getExempt() {
		return exemt;
	}
	
	public double get_R_luik1() { return 0; }
	public double get_R_luik2() { return 0; }
	/**
	 * Defaults to the plain U value unless a subclass overrides it.
	 */
	public double get_U_g() { return U; }
	
	/**
	 * Set the surface reduction for this separation construction.
	 * @param reduction The surface reduction.
	 */
	public void set_Surface_reduction(double reduction) {
		surface_reduction = reduction;
	}
	
	/**
	 * Gets the surface reduction for this separation construction.
	 * @return The surface reduction.
	 */
	public double get_Surface_reduction() {
		return surface_reduction;
	}
	
	/**
	 * Gets the U-max result of this separation construction.
	 * @return The U-max result.
	 */
	public abstract double getResult_UMax();
	
	/**
	 * Accept method for visitors.
	 * @param visitor The visitor.
	 */
	public abstract void accept(SeperationConstructionVisitor visitor);

	public abstract void copyForUMax(Facade facade);
	
	public boolean isExistingSeparationConstruction() {
		return isExistingSeparationConstruction;
	}
	
	public void setExistingSeparationConstruction(boolean isExistingSeparationConstruction) {
		this.isExistingSeparationConstruction = isExistingSeparationConstruction;
	}
	
	/**
	 * Check if the U-value of this separation construction, rounded to two decimals,
	 * is equal to or lower than the U-max value of its label.
	 * @return true If compliant. False otherwise.
	 * @throws IllegalStateException If the separation construction does not have a U-max label.
	 */
	public boolean isUMaxCompliant(){
		
		if(getUMaxLabel()==null){
			throw new IllegalStateException("Separation construction has no U-max label.");
		}
		
		// BigDecimal cannot represent NaN, so compare it directly.
		if(Double.isNaN(getU()))
			return getU()<=getUMaxValue();
		else{
		
			// new BigDecimal(double) takes the exact binary value, so a decimal tie such as 0.245
			// can round down. Example: 0.604 becomes 0.60 and 0.606 becomes 0.61.
			BigDecimal u = new BigDecimal(getU());
			u = u.setScale(2, RoundingMode.HALF_UP);
		
			return u.doubleValue()<=getUMaxValue();
		}
		
	}
	
	/**
	 * Check if the R-value of this separation construction is equal to or higher
	 * than the R-min value of its label.
	 * @return true If compliant. False otherwise.
	 * @throws IllegalStateException If the separation construction does not have a U-max label.
	 */
	public boolean isRMinCompliant(){
		
		if(getUMaxLabel()==null){
			throw new IllegalStateException("Separation construction has no U-max label.");
		}
		
		// Unlike the U check, R is compared without rounding.
		return get_R()>=getRMinValue();
	}
	
	/**
	 * Will return true if: this separation construction has an U-max label, an R-min label, or
	 * both, and either the R-min value of this SC is equal to or higher than the demanded
	 * R-min, or the U value of this SC is equal to or lower than the demanded U-max value.
	 * @return
	 */
	public boolean isTransmissionDemandCompliant(){
		// The R-min test runs first, and passing either test is enough. With no label, or with
		// both demand values at zero or below, the result is false.
		if(hasRMinDemand() && isRMinCompliant()){
			return true;
		}
		if(hasUMaxDemand() && isUMaxCompliant()){
			return true;
		}
		return false;
	}
	
	private boolean hasRMinDemand(){
		// A demand value of zero or below counts as no demand.
		return getUMaxLabel() != null && getRMinValue() > 0;
	}
	
	private boolean hasUMaxDemand(){
		return getUMaxLabel() != null && getUMaxValue() > 0;
	}
	
	/**
	 * The exempt part is subtracted from the stored non-exempt surface, so call
	 * setNonExemptSurface first. Example: non-exempt 20, exempt 5 leaves 15. A second call
	 * subtracts again.
	 */
	public void setExemptSurface(double surface){
		this.exemptSurface = surface;
		this.nonExemptSurface -= surface;
	}
	
	public void setNonExemptSurface(double surface){
		this.nonExemptSurface = surface;
	}
	
	public double getNonExemptSurface(){
		return this.nonExemptSurface;
	}
	
	public double getExemptSurface(){
		return this.exemptSurface;
	}
	
	/**
	 * Null when there is no parent facade or the facade has no boundary.
	 */
	protected Boundary getBoundary() {
		Facade parentFacade = getParentFacade();
		if (parentFacade != null){
			return parentFacade.getBoundary();
		}
		return null;
	}
}
