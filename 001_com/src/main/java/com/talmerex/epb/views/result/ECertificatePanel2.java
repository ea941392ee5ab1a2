package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ClaimTresholdDeterminator;
import com.talmerex.epb.apis.project.EPU_TresholdDeterminatorImpl;
import com.talmerex.epb.apis.project.EPW_TresholdDeterminatorImpl;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.ELevel;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.application.TalmerexView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.swing.JFrame;

/**
 * Horizontal E-level scale: a green-yellow-red bar with ticks every 10 units, a MAX mark at the
 * threshold and an arrow at the current E value.
 */
public class ECertificatePanel2 extends TalmerexView {
    private static final long serialVersionUID = -5849938786471178344L;
    private static final Color DARK_GREEN = new Color(0, 128, 0);
    private static final int BAR_HEIGHT = 7;
    private static final int BAR_WIDTH = 572;
    private static final int BAR_START_Y = 45;
    private static final int BAR_START_X = 52;
    private static final int HEIGHT = 80;
    private static final int WIDTH = 640;
    /**
     * Marks the E value as not available, so no arrow or E label is drawn.
     */
    private static final int UNDEFINED = -1;

    private int eValue;
    /**
     * Initialisers run in textual order, so maxEValue and scale below are derived from this
     * default threshold.
     */
    private int eTreshold = ELevel.MOST_SEVERE_E_DEMAND.geteValue();
    /**
     * The bar spans 0 to twice the threshold, which puts the threshold at the bar's middle.
     */
    private int maxEValue = eTreshold * 2;
    /**
     * Pixels per E unit; e.g. threshold 100 gives max 200 and scale 572 / 200 = 2.86. A threshold
     * of 0 makes this float division infinite instead of throwing.
     */
    private float scale = (float) BAR_WIDTH / maxEValue;

    /**
     * Creates the E-level panel.
     */
    protected ECertificatePanel2(final JFrame parent) {
        super(parent);
    }

    /**
     * Keeps the three fields consistent; does not repaint by itself.
     */
    public void setETreshold(final int eTreshold) {
        this.eTreshold = eTreshold;
        this.maxEValue = eTreshold * 2;
        this.scale = (float) BAR_WIDTH / maxEValue;
    }

    /**
     * Order matters: each step paints over the previous one and inherits the font and colour left
     * on g. The MAX labels use the 10 pt font from drawIntervals, and the E label and arrow come
     * last so they sit on top.
     */
    @Override
    public void paintComponent(final Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        // Antialiasing is set before any text is drawn.
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        drawCanvas(g);

        drawBarHeader(g);
        drawColoredBar(g2);
        drawIntervals((Graphics2D) g);
        drawMaxEValue(g);

        drawELevel(g2);
    }

    /**
     * Fixed size matching the canvas filled in drawCanvas.
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(WIDTH, HEIGHT);
    }

    /**
     * Reads the E value and the threshold from the connected form, then repaints to show both.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        Object elevel = api.getData().getElement("get_E");
        // A null or non-number "get_E" counts as undefined; a real value of -1 is treated the same
        // way.
        if (elevel instanceof Number) {
            this.eValue = ((Number) elevel).intValue();
        } else {
            this.eValue = UNDEFINED;
        }

        // EPW volume forms take their threshold from the EPW determinator, every other form from
        // the EPU one.
        if (api.getData() instanceof EPWVolumeForm) {
            this.setETresholdForEPW();
        } else {
            this.setETresholdForEPU();
        }

        this.repaint();
    }

    private void setETresholdForEPU() {
        Date requestDate = getRequestDate();
        ClaimTresholdDeterminator determinator = new EPU_TresholdDeterminatorImpl();
        // A failed determination is only printed; the threshold below is then read from whatever
        // "elevel" holds.
        try {
            determinator.determinate(this.api.getData(), requestDate);
        } catch (ConstraintFailedException e) {
            e.printStackTrace();
        }
        // A null or non-ELevel value here throws before the threshold changes.
        ELevel eLevel = (ELevel) this.api.getData().getElement("elevel");
        setETreshold(eLevel.geteValue());
    }

    /**
     * Only the request date is passed, and the returned level is used directly.
     */
    private void setETresholdForEPW() {
        Date requestDate = getRequestDate();
        ClaimTresholdDeterminator determinator = new EPW_TresholdDeterminatorImpl();
        ELevel eLevel = (ELevel) determinator.determinate(requestDate);
        setETreshold(eLevel.geteValue());
    }

    private Date getRequestDate() {
        ProjectForm projectForm = FormUtility.getParentProjectForm(this.api.getData());
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        return requestDate;
    }

    /**
     * Draws the canvas (a white rectangle with a black border).
     *
     * @param g             The graphics object.
     */
    private void drawCanvas(final Graphics g) {
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, HEIGHT);

        g.setColor(Color.BLACK);
        // drawRect covers width + 1 by height + 1 pixels, so the -1 keeps the border inside the
        // 640 by 80 area.
        g.drawRect(0, 0, WIDTH - 1, HEIGHT - 1);
    }

    /**
     * Draws the given E-level on this control.
     *
     * @param g2D              The 2D graphics object.
     */
    private void drawELevel(final Graphics2D g2D) {
        if (eValue == UNDEFINED) {
            return;
        }

        // Values above the scale are pinned to its right end (x = 624) while the label still shows
        // the real value; e.g. threshold 100 and E 350 put the arrow at 200. Negative values are
        // pinned to 0 in drawArrow and drawELevelString.
        int relativePosition = eValue;
        if (eValue > maxEValue) {
            relativePosition = maxEValue;
        }

        drawELevelString(g2D, relativePosition);
        drawArrow(g2D, relativePosition);
    }

    /**
     * Draw the header of this color bar.
     *
     * @param g             The graphics object
     */
    private void drawBarHeader(final Graphics g) {
        g.setColor(Color.DARK_GRAY);
        Font font = g.getFont();
        font = font.deriveFont(Font.PLAIN);
        g.setFont(font);
        // Baseline at y = 53, left of the bar that starts at x = 52.
        g.drawString("E-peil", 12, BAR_START_Y + 8);
    }

    /**
     * Draws a mark at the position of the maximum E-value.
     *
     * @param g             The graphics object.
     */
    private void drawMaxEValue(final Graphics g) {
        // For any nonzero threshold this is the bar's midpoint, 52 + 286 = 338, give or take a
        // pixel from float rounding.
        int x = (int) (BAR_START_X + (eTreshold * scale));
        int y = BAR_START_Y + BAR_HEIGHT;
        // Tick from y = 52 to 55, the same as the interval ticks.
        g.drawLine(x, y, x, y + BAR_HEIGHT - 4);

        // drawString takes E units, not pixels, so the threshold itself is passed as x.
        drawString(g, eTreshold, y + 12, String.valueOf(eTreshold));
        drawString(g, eTreshold, y + 22, "MAX");
    }

    /**
     * Draws the arrow that shows the E-level.
     *
     * @param g2D              The 2D graphics object.
     * @param   relativePosition   Position of the E-level
     */
    private void drawArrow(final Graphics2D g2D, int relativePosition) {
        if (relativePosition < 0) {
            relativePosition = 0;
        }
        Polygon arrow = new Polygon();
        int position = calculateAbsolutePosition(relativePosition);
        // Downward triangle 20 px wide, from y = 33 to its tip at 43, just above the bar top at
        // 45.
        arrow.addPoint(position - 10, BAR_START_Y - BAR_HEIGHT - 5);
        arrow.addPoint(position + 10, BAR_START_Y - BAR_HEIGHT - 5);
        arrow.addPoint(position    , BAR_START_Y - BAR_HEIGHT + 5);

        g2D.setColor(Color.GRAY);
        g2D.drawPolygon(arrow);
        g2D.fillPolygon(arrow);
    }

    /**
     * Calculate the absolute position of the E-level, only used when drawn
     * inside the colored bar.
     *
     * @param relativePosition The relative position of the E-level.
     * @return Position inside the control.
     */
    private int calculateAbsolutePosition(final int relativePosition) {
        // E units to pixels, truncated toward zero; e.g. scale 2.86 and value 50 give 143 + 52 =
        // 195.
        return (int) (scale * relativePosition) + BAR_START_X;
    }

    /**
     * Draw the E-level string at the relative position within the control.
     *
     * @param   g              The graphics object.
     * @param   relativePosition   The relative position.
     */
    private void drawELevelString(final Graphics g,
                                  int relativePosition) {
        // Shows the real value even when the position was clamped.
        String string = "E " + this.eValue;

        // The bold 12 pt font stays set on g after this call.
        g.setFont(g.getFont().deriveFont(Font.BOLD).deriveFont(12f));

        if (relativePosition < 0) {
            relativePosition = 0;
        }
        // Baseline at y = 31, just above the arrow's top at 33.
        drawString(g, relativePosition, BAR_START_Y - BAR_HEIGHT - 7, string);
    }

    /**
     *
     * Draw the given string at relative position x in the control. The
     * point at which the string is drawn is at the center of the string.
     *
     * @param g             The graphics object.
     * @param x             The relative X position.
     * @param y             The Y position.
     * @param s             The string
     */
    private void drawString(final Graphics g, final int x,
                            final int y, final String s) {
        // x is in E units; position is in pixels.
        int position = calculateAbsolutePosition(x);

        FontMetrics fontMetrics = this.getFontMetrics(g.getFont());
        // Half the width, rounded down, centres the text on the position.
        int origin = (fontMetrics.stringWidth(s) / 2);

        // This colour stays on g and is used by later drawing with it.
        g.setColor(Color.DARK_GRAY);
        g.drawString(s, position - origin, y);
    }

    /**
     * Draw the color bar.
     *
     * @param   g2D The graphics object.
     */
    private void drawColoredBar(final Graphics2D g2D) {
        // draw the first rectangle
        Point beginPart1 = new Point(BAR_START_X, BAR_START_Y);
        // Each half of the bar is 286 px wide.
        Point endPart1 = new Point(beginPart1);
        endPart1.translate(BAR_WIDTH / 2, BAR_HEIGHT);
        GradientPaint greenToYellow = new GradientPaint(beginPart1, DARK_GREEN, endPart1, Color.YELLOW);

        g2D.setPaint(greenToYellow);
        Rectangle2D box1 = new Rectangle2D.Float(beginPart1.x, beginPart1.y, BAR_WIDTH / 2, BAR_HEIGHT);
        g2D.fill(box1);

        // draw the second rectangle
        Point beginPart2 = new Point(beginPart1);
        beginPart2.translate(BAR_WIDTH / 2, 0);
        Point endPart2 = new Point(beginPart2);
        endPart2.translate(BAR_WIDTH / 2, BAR_HEIGHT);
        // The two halves meet in yellow at the midpoint, where the threshold mark sits.
        GradientPaint yellowToRed = new GradientPaint(beginPart2, Color.YELLOW, endPart2, Color.RED);

        g2D.setPaint(yellowToRed);
        Rectangle2D box2 = new Rectangle2D.Float(beginPart2.x, beginPart2.y, BAR_WIDTH / 2, BAR_HEIGHT);
        g2D.fill(box2);

        g2D.setColor(Color.BLACK);
        // The outline spans width + 1 pixels, ending at x = 624; height - 1 makes it cover the 7
        // filled rows.
        g2D.drawRect(BAR_START_X, BAR_START_Y, BAR_WIDTH, BAR_HEIGHT - 1);

    }

    /**
     * Draw the intervals.
     *
     * @param   g2D The graphics object.
     */
    private void drawIntervals(final Graphics2D g2D) {
        // One tick per 10 units from 0 up to maxEValue; e.g. max 200 gives 21 ticks, the last at
        // the bar's right end. If maxEValue is not a multiple of 10, the last tick falls short of
        // it.
        int interval = (maxEValue / 10) + 1;
        int startY = BAR_START_Y + BAR_HEIGHT;

        g2D.setFont(g2D.getFont().deriveFont(10f));

        for (int i = 0; i < interval; i++) {
            int x = (int) (BAR_START_X + i * 10 * scale);
            int endY = startY + BAR_HEIGHT - 4;
            g2D.drawLine(x, startY, x, endY);
            drawString(g2D, i * 10, startY + 12, String.valueOf(i * 10));
        }

    }
}
