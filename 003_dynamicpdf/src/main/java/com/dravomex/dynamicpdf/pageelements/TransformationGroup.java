package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.AreaDimensions;
import com.dravomex.dynamicpdf.PageDimensions;
import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The TransformationGroup class is used to apply rotation, scaling, and
 * translation transformations to a group of page elements.
 */
public class TransformationGroup extends Group implements IArea, ICoordinate
{

	/**
	 * Position and size are in the writer's layout coordinates. draw converts them with getPdfX
	 * and getPdfY.
	 */
	private float x;
	private float y;
	private float width;
	private float height;
	private float scaleX = 1;
	private float scaleY = 1;
	private float angle;

	/**
	 * Creates a new instance of the TransformationGroup class.
	 * 
	 * @param xPosition The x-coordinate of the origin of the transformed
	 *        	coordinate system.
	 * @param yPosition The y-coordinate of the origin of the transformed
	 *        	coordinate system.
	 * @param width The width of the group.
	 * @param height The height of the group.
	 */
	public TransformationGroup(float xPosition,
			float yPosition,
			float width,
			float height)
	{
		this(xPosition, yPosition, width, height, 0);
	}

	/**
	 * Creates a new instance of the TransformationGroup class.
	 * 
	 * @param xPosition The x-coordinate of the origin of the transformed
	 *        	coordinate system.
	 * @param yPosition The y-coordinate of the origin of the transformed
	 *        	coordinate system.
	 * @param width The width of the group.
	 * @param height The height of the group.
	 * @param angle The angle at which to rotate the TransformationGroup.
	 */
	public TransformationGroup(float xPosition,
			float yPosition,
			float width,
			float height,
			float angle)
	{
		this.x = xPosition;
		this.y = yPosition;
		this.width = width;
		this.height = height;
		this.angle = angle;
		super.setRequiredLicenseLevel(1);
	}

	/**
	 * Gets the angle at which to rotate the TransformationGroup.
	 * 
	 * @return The angle at which to rotate the TransformationGroup.
	 */
	public float getAngle()
	{
		return angle;
	}

	/**
	 * Sets the angle at which to rotate the TransformationGroup.
	 * 
	 * @param angle The angle, in degrees, to rotate the TransformationGroup.
	 */
	public void setAngle(float angle)
	{
		this.angle = angle;
	}

	/**
	 * Gets the horizontal scaling factor.
	 * 
	 * @return The horizontal scaling factor.
	 */
	public float getScaleX()
	{
		return scaleX;
	}

	/**
	 * Sets the horizontal scaling factor. An input of 1 is the same as no
	 * scaling.
	 * An input of zero will result in a invisible group. Negative values are
	 * acceptable an will result in a mirrored view.
	 * 
	 * @param scaleX The horizontal scaling factor.
	 */
	public void setScaleX(float scaleX)
	{
		this.scaleX = scaleX;
	}

	/**
	 * Gets the vertical scaling factor.
	 * 
	 * @return The vertical scaling factor.
	 */
	public float getScaleY()
	{
		return scaleY;
	}

	/**
	 * Sets the vertical scaling factor. An input of 1 is the same as no
	 * scaling.
	 * An input of zero will result in a invisible group. Negative values are
	 * acceptable an will result in a mirrored view.
	 * 
	 * @param scaleY The vertical scaling factor.
	 */
	public void setScaleY(float scaleY)
	{
		this.scaleY = scaleY;
	}

	/**
	 * Gets the x-coordinate of the origin of the transformed coordinate system.
	 * 
	 * @return The x-coordinate of the origin of the transformed coordinate
	 *         system.
	 */
	public float getX()
	{
		return x;
	}

	/**
	 * Sets the x-coordinate of the origin of the transformed coordinate system.
	 * 
	 * @param x The x-coordinate of the origin of the transformed coordinate
	 *        	system.
	 */
	public void setX(float x)
	{
		this.x = x;
	}

	/**
	 * Gets the y-coordinate of the origin of the transformed coordinate system.
	 * 
	 * @return The y-coordinate of the origin of the transformed coordinate
	 *         system.
	 */
	public float getY()
	{
		return y;
	}

	/**
	 * Sets the y-coordinate of the origin of the transformed coordinate system.
	 * 
	 * @param y The y-coordinate of the origin of the transformed coordinate
	 *        	system.
	 */
	public void setY(float y)
	{
		this.y = y;
	}

	/**
	 * Gets the width of the group.
	 * 
	 * @return The width of the group.
	 */
	public float getWidth()
	{
		return width;
	}

	/**
	 * Sets the width of the group.
	 * 
	 * @param width The width of the group.
	 */
	public void setWidth(float width)
	{
		this.width = width;
	}

	/**
	 * Gets the height of the group.
	 * 
	 * @return The height of the group.
	 */
	public float getHeight()
	{
		return height;
	}

	/**
	 * Sets the height of the group.
	 * 
	 * @param height The height of the group.
	 */
	public void setHeight(float height)
	{
		this.height = height;
	}

	@Override
	public void draw(PageWriter pw)
	{
		// Saves the graphics state so the matrices below affect only this group's children.
		// write_Q at the end restores it.
		pw.write_q_(true);

		AreaDimensions dim = pw.getDimensions();

		// Children measure positions against the group's own width and height.
		pw.setDimensions(new PageDimensions(width, height, 0));

		// The full matrix is written only when rotating or scaling. Otherwise a plain translation
		// is enough.
		if (angle != 0 || scaleX != 1 || scaleY != 1)
		{
			// The angle is negated before conversion, so with this matrix a positive angle turns
			// the group clockwise on the page.
			double radians = -angle * (Math.PI / 180);
			float a = (float) Math.cos(radians);
			float b = (float) Math.sin(radians);
			float c = -(float) Math.sin(radians);
			float d = (float) Math.cos(radians);
			float originY = height * scaleY;
			float translateX = (originY * b) + dim.getPdfX(x);
			float translateY = originY - (originY * d)
					+ dim.getPdfY(y + originY);
			// Order matters. Each cm concatenates onto the current matrix, so scaling applies
			// inside the rotated frame, which sits at the translated origin.
			pw.write_cm(translateX, translateY);
			pw.write_cm(a, b, c, d);
			pw.write_cm(scaleX, 0.0f, 0.0f, scaleY);

			if (RotatingPageElement.skipFlag != 0) {
				pw.write_cm(dim.getPdfX(x), dim.getPdfY(y + height));
			}
		}
		else
		{
			// Moves the origin to the group's bottom-left corner, since y + height is its bottom
			// edge in layout coordinates.
			pw.write_cm(dim.getPdfX(x), dim.getPdfY(y + height));
		}

		super.draw(pw);

		// The writer's dimensions are not part of the graphics state, so they are restored
		// separately here.
		pw.setDimensions(dim);

		pw.write_Q(true);
	}
}
