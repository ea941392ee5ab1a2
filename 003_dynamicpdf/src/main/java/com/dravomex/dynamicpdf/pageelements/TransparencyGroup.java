package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The TransparencyGroup class represents a grouping of PageElements that
 * belong in a transparency group.
 */
public class TransparencyGroup extends Group
{
	private float strokeAlpha;
	private float fillAlpha;
	private BlendMode blendMode = BlendMode.NORMAL;

	/**
	 * Creates a new instance of the TransparencyGroup class.
	 * 
	 * @param alpha determines the opacity of the group as it is overlaid
	 *        	on the backdrop. Values range from 1.0 (completely opaque) to
	 *        	0.0 (completely transparent).
	 */
	public TransparencyGroup(float alpha)
	{
		this(alpha, BlendMode.NORMAL);
	}

	/**
	 * Creates a new instance of the TransparencyGroup class.
	 * 
	 * @param alpha determines the opacity of the group as it is overlaid
	 *        	on the backdrop. Values range from 1.0 (completely opaque) to
	 *        	0.0 (completely transparent).
	 * @param blendMode The blend mode for the group.
	 */
	public TransparencyGroup(float alpha, BlendMode blendMode)
	{
		// A single alpha sets both stroke and fill; the setters can change them apart later.
		strokeAlpha = alpha;
		fillAlpha = alpha;
		this.blendMode = blendMode;
		super.setRequiredLicenseLevel(1);
	}

	@Override
	public void draw(PageWriter pw)
	{
		// The q/Q pair limits the extended graphics state to this group's children.
		pw.write_q_(true);
		// A new resource is built on each draw, so the alpha and blend values current at draw time
		// are the ones used.
		pw.write_gs(new TransparencyGroupResource(this,
				fillAlpha,
				strokeAlpha,
				blendMode));
		super.draw(pw);
		pw.write_Q(true);
	}

	/**
	 * Gets the constant stroke alpha.
	 * 
	 * @return The constant stroke alpha.
	 */
	public float getStrokeAlpha()
	{
		return strokeAlpha;
	}

	/**
	 * Sets the constant stroke alpha. Values range from 1.0 (completely opaque)
	 * to
	 * 0.0 (completely transparent).
	 * 
	 * @param strokeAlpha The constant stroke alpha.
	 */
	public void setStrokeAlpha(float strokeAlpha)
	{
		this.strokeAlpha = strokeAlpha;
	}

	/**
	 * Gets the constant fill alpha.
	 * 
	 * @return The constant fill alpha.
	 */
	public float getFillAlpha()
	{
		return fillAlpha;
	}

	/**
	 * Sets the constant fill alpha. Values range from 1.0 (completely opaque)
	 * to
	 * 0.0 (completely transparent).
	 * 
	 * @param fillAlpha The constant fill alpha.
	 */
	public void setFillAlpha(float fillAlpha)
	{
		this.fillAlpha = fillAlpha;
	}

	/**
	 * Gets the blend mode.
	 * 
	 * @return The blend mode.
	 */
	public BlendMode getBlendMode()
	{
		return blendMode;
	}

	/**
	 * Sets the blend mode.
	 * 
	 * @param blendMode The blend mode.
	 */
	public void setBlendMode(BlendMode blendMode)
	{
		this.blendMode = blendMode;
	}

}
