package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.Awning;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.data.primitives.AwningMovabilitySetting;
import com.talmerex.epb.data.primitives.AwningSystemSetting;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Contains all the properties about transparant objects, <br>
 * that are not related to transmission properties, like <br>
 * the characteristics of awnings for example.
 */
public abstract class TransparantSC extends SeparationConstruction implements Sunnable
{
	//<editor-fold defaultstate="collapsed" desc="Members">
	/**
	 * The eastwest related location angle of this window
	 */
	private double phi;
	/**
	 * True by default, so every alpha getter returns 0 until this is cleared.
	 */
	private boolean isShadowingDefault = true;
	/**
	 * The same object is returned by getTransparantSCResults and getSunnableResults.
	 */
	protected TransparantSCResults results;

	/**
	 * The U_value of the frame
	 */
	private double U_f;
	/**
	 * The total surface of glazings coupled with this window
	 */
	private double A_g_j;
	/**
	 * A reduction of the claimed surface. NOTE: if set to 0 (default), claimed surface equals gross surface
	 */
	private double A_g_claim_reduction = 0;
	/**
	 * Shadowing by nearby objects like trees.
	 */
	private double alpha_h;
	/**
	 * Shadowing by fixed roof overhang
	 */
	private double alpha_v;
	/**
	 * Shadowing by fixed left-right overhang
	 */
	private double alpha_r;
	/**
	 * Shadowing by fixed sides
	 */
	private double alpha_l;
	private double alpha_v_aw;
	private double alpha_sr_aw;
	private double alpha_l_aw;
	/**
	 * The influence on the sun falling on the windowpane:<br>
	 * 1 means full transmission of sun radiation,<br> 0 means none.
	 */
	//sun entry factor ("Zontoetredingsfactor")
	private double perpendicularSunEntryFactor;
	/**
	 * Multiplies the surface getters and the claimed glazing area. It is 0 until set, so those
	 * surfaces are 0.
	 */
	protected int n_j; //number of objects of this type    
	/**
	 * The opposite window helps in appropriately calculating a solar light duct.
	 */
	private TransparantSC oppositeWindow;
	/**
	 * Back-references: the windows whose opposite window is this one. Kept by setOppositeWindow.
	 */
	private List oppositeWindows;
	private Awning awning_a;
	private Awning awning_b;
	private Awning awning_c;

	/**
	 * setExemptGlazingSurface also lowers nonExemptGlazingSurface, so call order matters.
	 */
	private double exemptGlazingSurface;
	private double nonExemptGlazingSurface;
//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Constructors">
	protected TransparantSC(long uniqueID)
	{
		super(uniqueID);
		// Null objects: awnings are never null unless a setAwning method is given null.
		this.setNoAwning_a();
		this.setNoAwning_b();
		this.setNoAwning_c();
		oppositeWindows = new Vector();
		results = new TransparantSCResults();
	}

	public TransparantSC()
	{
		super();
		this.setNoAwning_a();
		this.setNoAwning_b();
		this.setNoAwning_c();
		oppositeWindows = new Vector();
		results = new TransparantSCResults();
	}
//</editor-fold>

	/**
	 * Null Object Pattern, prevent null returns when e.g. awning a is unexistent.
	 */
	public void setNoAwning_a()
	{
		this.awning_a = new Awning();
		awning_a.movability = AwningMovabilitySetting.NO_AWNING;
		awning_a.system = AwningSystemSetting.NO_AWNING;
	}

	public void setNoAwning_b()
	{
		this.awning_b = new Awning();
		awning_b.movability = AwningMovabilitySetting.NO_AWNING;
		awning_b.system = AwningSystemSetting.NO_AWNING;
	}

	public void setNoAwning_c()
	{
		this.awning_c = new Awning();
		awning_c.movability = AwningMovabilitySetting.NO_AWNING;
		awning_c.system = AwningSystemSetting.NO_AWNING;
	}

	/**
	 * Returns 0 when the default shadowing is used.
	 */
	@Override
	public double get_alpha_h()
	{
		// Only the returned value is gated. The stored alpha keeps its value and setters still
		// accept new ones.
		if (this.isShadowingDefault())
		{
			return 0;
		}
		return this.alpha_h;
	}

	/**
	 * Returns 0 when the default shadowing is used.
	 */
	@Override
	public double get_alpha_v()
	{
		if (this.isShadowingDefault())
		{
			return 0;
		}
		return this.alpha_v;
	}

	/**
	 * Returns 0 when the default shadowing is used.
	 */
	@Override
	public double get_alpha_r()
	{
		if (this.isShadowingDefault())
		{
			return 0;
		}
		return this.alpha_r;
	}

	/**
	 * Returns 0 when the default shadowing is used.
	 */
	@Override
	public double get_alpha_l()
	{
		if (this.isShadowingDefault())
		{
			return 0;
		}
		return this.alpha_l;
	}

	@Override
	public void set_alpha_h(double alpha_h)
	{
		this.alpha_h = alpha_h;
	}

	@Override
	public void set_alpha_l(double alpha_l)
	{
		this.alpha_l = alpha_l;
		// The results maximum uses the raw stored values and ignores the default flag. For
		// example, alpha_l 0.3 and alpha_l_aw 0.5 give 0.5, in either setting order.
		results.set_alpha_l_max(Math.max(alpha_l, this.alpha_l_aw));
	}

	@Override
	public void set_alpha_r(double alpha_r)
	{
		this.alpha_r = alpha_r;
		results.set_alpha_r_max(Math.max(alpha_r, this.alpha_sr_aw));
	}

	@Override
	public void set_alpha_v(double alpha_v)
	{
		this.alpha_v = alpha_v;
		results.set_alpha_v_max(Math.max(alpha_v, this.alpha_v_aw));
	}

	@Override
	public boolean isShadowingDefault()
	{
		return isShadowingDefault;
	}

	@Override
	public void setIsShadowingDefault(boolean isShadowingDefault)
	{
		this.isShadowingDefault = isShadowingDefault;
	}

	public void setPerpendicularSunEntryFactor(double sunEntryFactor)
	{
		this.perpendicularSunEntryFactor = sunEntryFactor;
	}

	@Override
	public double get_phi_In_Degrees()
	{
		// The divisor is PI/180, so radians become degrees. For example, PI/2 gives 90.
		return this.get_phi() / 0.017453292519943295;
	}

	@Override
	public void set_phi_In_Degrees(double value)
	{
		this.set_phi(value * Math.PI / 180);
	}

	@Override
	public void set_phi(double value)
	{
		this.phi = value;
	}

	@Override
	public double get_phi()
	{
		return this.phi;
	}

	public double getPerpendicularSunEntryFactor()
	{
		return perpendicularSunEntryFactor;
	}

	public double get_U_f()
	{
		return U_f;
	}

	public void set_U_f(double U_f)
	{
		this.U_f = U_f;
	}

	public double get_A_g_j()
	{
		return A_g_j;
	}

	/**
	 * Returns the surface that should be claimed. NOTE: When no reduction is applied, <code>(A_g_claim == A_g_j * n_j)</code>
	 */
	public double get_A_g_claim()
	{
		// For example, A_g_j 1.5, n_j 4 and reduction 1 give 5. The result is not clamped at zero.
		return (this.get_A_g_j() * this.get_n_j()) - this.A_g_claim_reduction;
	}

	public void set_A_g_j(double A_g_j)
	{
		this.A_g_j = A_g_j;
	}

	/**
	 * Allows reduction of the claimed surface.
	 */
	public void set_A_g_claim_reduction(double reduction)
	{
		this.A_g_claim_reduction = reduction;
	}

	@Override
	public double get_R_luik1()
	{
		// The fallback is reached only after setAwning_A(null).
		if (this.awning_a != null)
		{
			return this.awning_a.get_R_luik();
		}
		else
		{
			return super.get_R_luik1();
		}
	}

	@Override
	public double get_R_luik2()
	{
		if (this.awning_b != null)
		{
			return this.awning_b.get_R_luik();
		}
		else
		{
			return super.get_R_luik2();
		}
	}

	public double get_alpha_v_aw()
	{
		return alpha_v_aw;
	}

	public double get_alpha_l_aw()
	{
		return alpha_l_aw;
	}

	public void set_alpha_v_aw(double alpha_v_aw)
	{
		this.alpha_v_aw = alpha_v_aw;
		results.set_alpha_v_max(Math.max(alpha_v, alpha_v_aw));
	}

	public double get_alpha_r_aw()
	{
		return alpha_sr_aw;
	}

	public void set_alpha_r_aw(double alpha_sr_aw)
	{
		this.alpha_sr_aw = alpha_sr_aw;
		results.set_alpha_r_max(Math.max(alpha_r, alpha_sr_aw));
	}

	public void set_alpha_l_aw(double alpha_sl_aw)
	{
		this.alpha_l_aw = alpha_sl_aw;
		results.set_alpha_l_max(Math.max(alpha_l, alpha_sl_aw));
	}

	public boolean hasBuildingRelatedAwning()
	{
		// Only awning c counts here. Any movability other than NO_AWNING qualifies.
		return this.getAwning_C().getMovability() != AwningMovabilitySetting.NO_AWNING;
	}

	/*"Vast of niet-in-vlak buitenzonn"*/
	public boolean hasFixedNotInPlaneAwning()
	{
		return this.getAwning_C().getMovability() == AwningMovabilitySetting.FIXED;
	}

	@Override
	public double getResult_UMax()
	{
		return getUgMaxValue();

	}

	/**
	 * Takes into account the effect of having awnings, and returns the appropriate value.
	 */
	public double get_I_s_m_j_shad_heat(int month)
	{
		// A fixed awning c selects the results with the awning (wc), otherwise those without
		// (woc).
		if (this.hasFixedNotInPlaneAwning())
		{
			return this.getTransparantSCResults().get_I_s_wc_heat_m_j(month);
		}
		else
		{
			return this.getTransparantSCResults().get_I_s_woc_heat_m_j(month);
		}
	}

	/**
	 * Takes into account the effect of having awnings, and returns the appropriate value.
	 */
	public double get_I_s_m_j_shad_cool(int month)
	{
		if (this.hasFixedNotInPlaneAwning())
		{
			return this.getTransparantSCResults().get_I_s_wc_cool_m_j(month);
		}
		else
		{
			return this.getTransparantSCResults().get_I_s_woc_cool_m_j(month);
		}
	}

	/**
	 * Takes into account the effect of having awnings, and returns the appropriate value.
	 */
	public double get_I_s_m_j_shad_overh(int month)
	{
		if (this.hasFixedNotInPlaneAwning())
		{
			return this.getTransparantSCResults().get_I_s_wc_overh_m_j(month);
		}
		else
		{
			return this.getTransparantSCResults().get_I_s_woc_overh_m_j(month);
		}
	}

	/**
	 * Returns the number of occurances of this object
	 */
	@Override
	public int get_n_j()
	{
		return n_j;
	}

	public void set_n_j(int n_j)
	{
		this.n_j = n_j;
	}

	@Override
	public boolean isTransparant()
	{
		return true;
	}

	@Override
	public double getTotalSurface()
	{
		// The base surface is for one object and is scaled by the count n_j.
		return super.getTotalSurface() * n_j;
	}

	@Override
	public double getExemptSurface()
	{
		return super.getExemptSurface() * n_j;
	}

	@Override
	public double getNonExemptSurface()
	{
		return super.getNonExemptSurface() * n_j;
	}

	public void setPermanentlyUsed_a(boolean value)
	{
		if (this.awning_a != null)
		{
			this.awning_a.setPermanentlyUsed(value);
		}
	}

	public void setPermanentlyUsed_b(boolean value)
	{
		if (this.awning_b != null)
		{
			this.awning_b.setPermanentlyUsed(value);
		}
	}

	public Awning getAwning_A()
	{
		return awning_a;
	}

	public void setAwning_A(Awning awning)
	{
		this.awning_a = awning;
	}

	public Awning getAwning_B()
	{
		return awning_b;
	}

	public void setAwning_B(Awning awning)
	{
		this.awning_b = awning;
	}

	public Awning getAwning_C()
	{
		return awning_c;
	}

	public void setAwning_C(Awning awning)
	{
		this.awning_c = awning;
	}

	public TransparantSCResults getTransparantSCResults()
	{
		return results;
	}

	public boolean hasOppositeWindow()
	{
		return oppositeWindow != null;
	}

	/**
	 * Returns the opposite window for this object, null if not specified.
	 */
	public TransparantSC getOppositeWindow()
	{
		return this.oppositeWindow;
	}

	/**
	 * Sets the opposite window for this object (also updates attribute on opposite window)
	 */
	public void setOppositeWindow(TransparantSC oppositeWindow)
	{
		//remove old oppositeWindow
		if (this.oppositeWindow != null)
		{
			// Unlink from the old window first, so its back-reference list no longer holds this
			// object.
			this.oppositeWindow.removeOppositeWindow(this);
		}

		this.oppositeWindow = oppositeWindow;

		if (oppositeWindow != null)
		{
			// Passing null only unlinks.
			oppositeWindow.addOppositeWindow(this);
		}
	}

	/**
	 * Returns an iterator over a copy of the windows that have this object as opposite window.
	 */
	public Iterator getOppositeWindows()
	{
		// Iterating a copy lets callers change opposite-window links during the loop.
		Vector copy = new Vector(this.oppositeWindows);
		return copy.iterator();
	}

	private void removeOppositeWindow(TransparantSC transparantSC)
	{
		this.oppositeWindows.remove(transparantSC);
	}

	private void addOppositeWindow(TransparantSC transparantSC)
	{
		// Keeps each window at most once, even when it is set again.
		if (!this.oppositeWindows.contains(transparantSC))
		{
			this.oppositeWindows.add(transparantSC);
		}
	}

	public abstract TransparantSC cloneTransparantSC();

	/**
	 * Adds a clone without awnings a and b to the facade.
	 */
	@Override
	public void copyForUMax(Facade facade)
	{
		// The clone keeps this unique ID. Awnings a and b are then replaced by empty ones.
		TransparantSC sc = this.cloneTransparantSC();
		sc.setNoAwning_a();
		sc.setNoAwning_b();
		facade.addSeperationConstruction_UMax(sc);
	}

	/**
	 * Copies the properties of this object onto the given clone.
	 */
	protected void initClonedTransparantSC(TransparantSC clone)
	{
		clone.set_A_g_j(this.get_A_g_j());
		// Alpha values are read through the gated getters, so under default shadowing the clone
		// gets zeros. The setters also refill the clone's results maxima.
		clone.set_alpha_h(this.get_alpha_h());
		clone.set_alpha_l(this.get_alpha_l());
		clone.set_alpha_l_aw(this.get_alpha_l_aw());
		clone.set_alpha_r(this.get_alpha_r());
		clone.set_alpha_r_aw(this.get_alpha_r_aw());
		clone.set_alpha_v(this.get_alpha_v());
		clone.set_alpha_v_aw(this.get_alpha_v_aw());
		clone.set_n_j(this.get_n_j());
		clone.set_R(this.get_R());
		clone.set_R_1_ind(this.get_R_1_ind());
		clone.set_R_2_ind(this.get_R_2_ind());
		clone.set_U_f(this.get_U_f());
		clone.set_U_ind(this.get_U_ind());
		// Awnings a and b are shared by reference, not copied. Awning c is not copied and the
		// clone keeps its empty one.
		clone.setAwning_A(this.getAwning_A()); //TODO voor constrwijz? baseert op this awnings!
		clone.setAwning_B(this.getAwning_B());

		clone.setIsShadowingDefault(this.isShadowingDefault());
		clone.setName(this.getName());
		// Also registers the clone in the opposite window's back-reference list.
		clone.setOppositeWindow(this.getOppositeWindow());
		// The angle goes from radians to degrees and back.
		clone.set_phi_In_Degrees(this.get_phi_In_Degrees());
		clone.setPerpendicularSunEntryFactor(this.getPerpendicularSunEntryFactor());
		clone.set_theta_In_Degrees(this.get_theta_In_Degrees());
		clone.setSurface(this.getSurface()); //TODO for construction modification
		clone.setExistingSeparationConstruction(this.isExistingSeparationConstruction());
		clone.setU(this.getU());

		// The unscaled base surfaces are copied, so the clone's getters apply n_j once.
		clone.setExemptSurface(super.getExemptSurface());
		clone.setNonExemptSurface(super.getNonExemptSurface());
		// Exempt is set before non-exempt: the first call subtracts, then the second overwrites,
		// so the clone ends with the source's value.
		clone.setExemptGlazingSurface(this.getExemptGlazingSurface());
		clone.setNonExemptGlazingSurface(this.getNonExemptGlazingSurface());
	}

	@Override
	public SunnableResults getSunnableResults()
	{
		return this.results;
	}

	/**
	 * Also subtracts the given surface from the non-exempt glazing surface.
	 */
	public void setExemptGlazingSurface(double surface)
	{
		this.exemptGlazingSurface = surface;
		// For example, non-exempt 10 and exempt 3 leave 7. Setting non-exempt afterwards
		// overwrites this.
		this.nonExemptGlazingSurface -= surface;
	}

	public void setNonExemptGlazingSurface(double surface)
	{
		this.nonExemptGlazingSurface = surface;
	}

	public double getExemptGlazingSurface()
	{
		return this.exemptGlazingSurface;
	}

	public double getNonExemptGlazingSurface()
	{
		return this.nonExemptGlazingSurface;
	}
}
