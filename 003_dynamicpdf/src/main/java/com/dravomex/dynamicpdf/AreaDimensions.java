/*
 * Pairs an outer rectangle (edge) with an inner one (body) and turns local offsets into page
 * coordinates: x counts from body's left, y downward from edge's bottom. Margins are the gaps
 * between the two rectangles. The one- and four-argument constructors make edge and body the same
 * Dimensions object, so changing either changes both.
 */
package com.dravomex.dynamicpdf;

public class AreaDimensions
{
  public AreaDimensions (float left, float top, float right, float bottom)
  {
    this(new Dimensions(left, top, right, bottom));
  }

  public AreaDimensions (Dimensions edge)
  {
    this.edge = edge;
    this.body = edge;
  }

  protected AreaDimensions (Dimensions edge, Dimensions body)
  {
    this.edge = edge;
    this.body = body;
  }

  public AreaDimensions (AreaDimensions parentAreaDimensions, float arbitraryX, float arbitraryY, float width, float height)
  {
    float pdfX = parentAreaDimensions.getPdfX(arbitraryX);
    float pdfY = parentAreaDimensions.getPdfY(arbitraryY);

    // The point from the parent becomes this box's bottom-left corner, and the box extends height
    // upward and width to the right.
    this.edge = new Dimensions(
      pdfX,
      pdfY - height,
      pdfX + width,
      pdfY
    );

    this.body = this.edge;
  }

  public float getPdfX(float arbitraryX)
  {
    return this.body.getLeft() + arbitraryX;
  }

  /**
   * With body left 10 and edge bottom 800, the offset (5, 100) maps to (15, 700).
   */
  public float getPdfY(float arbitraryY)
  {
    return this.edge.getBottom() - arbitraryY;
  }

  public float getWidth()
  {
    return this.edge.getWidth();
  }

  public float getHeight()
  {
    return this.edge.getHeight();
  }

  public void setWidth(float w)
  {
    this.body.setRight((this.body.getWidth()+this.body.getRight()) - w);
    this.edge.setWidth(w);
  }

  public void setHeight(float h)
  {
    this.body.setBottom(this.body.getBottom() - this.edge.getHeight() - h);
    this.edge.setHeight(h);
  }

  /**
   * Left and top margins are body minus edge, right and bottom are edge minus body, so each is
   * positive when body sits inside edge.
   */
  public float getLeftMargin()
  {
    return this.body.getLeft() - this.edge.getLeft();
  }

  public void setLeftMargin(float margin)
  {
    this.body.setLeft(this.edge.getLeft() + margin);
  }

  public float getTopMargin()
  {
    return this.body.getTop() - this.edge.getTop();
  }

  public void setTopMargin(float margin)
  {
    this.body.setTop(this.edge.getTop() + margin);
  }

  public float getRightMargin()
  {
    return this.edge.getRight() - this.body.getRight();
  }

  public void setRightMargin(float margin)
  {
    this.body.setRight(this.edge.getRight() - margin);
  }

  public float getBottomMargin()
  {
    return this.edge.getBottom() - this.body.getBottom();
  }

  public void setBottomMargin(float margin)
  {
    this.body.setBottom(this.edge.getBottom() - margin);
  }

  public Dimensions edge;
  public Dimensions body;
}
