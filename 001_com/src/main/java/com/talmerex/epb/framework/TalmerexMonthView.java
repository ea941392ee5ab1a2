/*
 * Draws one month as a grid and turns mouse presses into a selected day. Every method that maps
 * between grid cells and dates goes through getDayAt, which counts days from firstDisplayedDate:
 * paintComponent uses it to draw each cell, and selectDayAt uses it to find the clicked one. All
 * date work shares one Calendar, and each method sets its time before reading it, so no method can
 * rely on where another left it. Dates are compared as milliseconds at local midnight, which is
 * why setSelectedDate and setFirstDisplayedDate both cut times to the start of the day.
 */
package com.talmerex.epb.framework;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Month calendar of the date picker popup. It shows one month: a title with month and year, a row
 * of day names and six weeks, starting on the locale's first day of the week. Pressing or dragging
 * over a day selects it; releasing the mouse on a day selects it and notifies the action listeners
 * with the action command. Month and day names follow the default locale.
 */
@SuppressWarnings("serial")
public class TalmerexMonthView extends JComponent
{

	/**
	 * Six rows fit any month: a 31-day month whose 1st falls in the last column fills cells 6 to
	 * 36 of the 42.
	 */
	private static final int WEEKS = 6;

	private static final int DAYS = 7;

	/** First day of the displayed month, at midnight. */
	private long firstDisplayedDate;

	/** Null until a day is selected. */
	private Date selectedDate;

	private String actionCommand = "selectionChanged";

	/**
	 * Scratch calendar in the default time zone and locale, reused by every method; its first day
	 * of the week decides the column order.
	 */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Indexed by Calendar.MONTH, which counts from 0 for January, so paintComponent uses the month
	 * field as it is.
	 */
	private String[] monthNames = new DateFormatSymbols().getMonths();

	/**
	 * Indexed by Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday; index 0 is no weekday, so
	 * getCellWidth starts at 1.
	 */
	private String[] dayNames = new DateFormatSymbols().getShortWeekdays();

	public TalmerexMonthView(ResourceBundle res)
	{
		setOpaque(true);
		setFont(UIManager.getFont("Label.font"));
		setForeground(UIManager.getColor("Label.foreground"));
		setBackground(UIManager.getColor("TextField.background"));
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		setFirstDisplayedDate(System.currentTimeMillis());
		// One handler serves both listener kinds, so pressing and dragging move the selection and
		// only a release can fire the action.
		MouseAdapter handler = new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				selectDayAt(e.getX(), e.getY());
			}

			@Override
			public void mouseDragged(MouseEvent e)
			{
				selectDayAt(e.getX(), e.getY());
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				// A release outside the grid or on a day of another month keeps the day chosen by
				// press or drag but fires nothing.
				if (selectDayAt(e.getX(), e.getY()))
				{
					fireActionPerformed();
				}
			}
		};
		addMouseListener(handler);
		addMouseMotionListener(handler);
	}

	public void setActionCommand(String actionCommand)
	{
		this.actionCommand = actionCommand;
	}

	public void addActionListener(ActionListener listener)
	{
		listenerList.add(ActionListener.class, listener);
	}

	public Date getSelectedDate()
	{
		return selectedDate;
	}

	public void setSelectedDate(Date date)
	{
		// Kept at midnight so that paintComponent can match it against the grid days by exact
		// milliseconds.
		selectedDate = (date == null) ? null : new Date(startOfDay(date.getTime()));
		repaint();
	}

	public long getFirstDisplayedDate()
	{
		return firstDisplayedDate;
	}

	/**
	 * Shows the month of the given date.
	 */
	public void setFirstDisplayedDate(long date)
	{
		// startOfDay leaves the calendar at midnight of the date; moving to day 1 then gives
		// midnight on the first, e.g. 17 March 14:30 becomes 1 March 00:00.
		calendar.setTimeInMillis(startOfDay(date));
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		firstDisplayedDate = calendar.getTimeInMillis();
		repaint();
	}

	/**
	 * Shows the month of the given date unless it is shown already.
	 */
	public void ensureDateVisible(long date)
	{
		// The shown month is the half-open span from firstDisplayedDate up to the first of the
		// next month, so exactly midnight on that next first already counts as outside.
		calendar.setTimeInMillis(firstDisplayedDate);
		calendar.add(Calendar.MONTH, 1);
		if (date < firstDisplayedDate || date >= calendar.getTimeInMillis())
		{
			setFirstDisplayedDate(date);
		}
	}

	@Override
	public Dimension getPreferredSize()
	{
		Insets insets = getInsets();
		return new Dimension(insets.left + insets.right + DAYS * getCellWidth(),
				insets.top + insets.bottom + (WEEKS + 2) * getCellHeight());
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Insets insets = getInsets();
		int cellWidth = getCellWidth();
		int cellHeight = getCellHeight();
		FontMetrics fm = g.getFontMetrics(getFont());
		g.setFont(getFont());
		if (isOpaque())
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}

		// Title: month and year
		calendar.setTimeInMillis(firstDisplayedDate);
		int month = calendar.get(Calendar.MONTH);
		String title = monthNames[month] + " " + calendar.get(Calendar.YEAR);
		g.setColor(getForeground());
		drawCentered(g, fm, title, insets.left, insets.top, DAYS * cellWidth, cellHeight);

		// Day names, starting on the first day of the week
		int firstDayOfWeek = calendar.getFirstDayOfWeek();
		for (int column = 0; column < DAYS; column++)
		{
			// Maps a column to a Calendar weekday from 1 to 7. With Monday (2) as first day,
			// column 0 gives (2 - 1 + 0) % 7 + 1 = 2, Monday, and column 6 gives (1 + 6) % 7 + 1 =
			// 1, Sunday.
			int dayOfWeek = (firstDayOfWeek - 1 + column) % DAYS + 1;
			drawCentered(g, fm, dayNames[dayOfWeek], insets.left + column * cellWidth,
					insets.top + cellHeight, cellWidth, cellHeight);
		}
		g.setColor(Color.GRAY);
		// The grey line runs along the last pixel row of the day-name row, under the names.
		g.drawLine(insets.left, insets.top + 2 * cellHeight - 1,
				insets.left + DAYS * cellWidth, insets.top + 2 * cellHeight - 1);

		// Days of the month
		long today = startOfDay(System.currentTimeMillis());
		for (int week = 0; week < WEEKS; week++)
		{
			for (int column = 0; column < DAYS; column++)
			{
				// getDayAt moves the shared calendar, so it is set to the returned day again
				// before its fields are read.
				long day = getDayAt(week, column);
				calendar.setTimeInMillis(day);
				// Cells of the previous or next month stay blank, matching selectDayAt, which
				// refuses them.
				if (calendar.get(Calendar.MONTH) != month)
				{
					continue;
				}
				int x = insets.left + column * cellWidth;
				int y = insets.top + (week + 2) * cellHeight;
				if (selectedDate != null && selectedDate.getTime() == day)
				{
					g.setColor(UIManager.getColor("Table.selectionBackground"));
					g.fillRect(x, y, cellWidth, cellHeight);
					g.setColor(UIManager.getColor("Table.selectionForeground"));
				}
				else
				{
					g.setColor(getForeground());
				}
				drawCentered(g, fm, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), x, y,
						cellWidth, cellHeight);
				// The outline is drawn after the number so it stays on top of any selection fill.
				if (day == today)
				{
					g.setColor(Color.RED);
					g.drawRect(x, y, cellWidth - 1, cellHeight - 1);
				}
			}
		}
	}

	/**
	 * Selects the day of the displayed month at the given point; returns false when there is none.
	 */
	private boolean selectDayAt(int x, int y)
	{
		Insets insets = getInsets();
		// Integer division truncates towards zero, so a point up to one cell left of the insets
		// would still give column 0; the explicit check on x below catches it.
		int column = (x - insets.left) / getCellWidth();
		// Subtracting 2 skips the title and day-name rows, so week 0 starts two cell heights below
		// the top inset.
		int week = (y - insets.top) / getCellHeight() - 2;
		if (x < insets.left || y < insets.top || column >= DAYS || week < 0 || week >= WEEKS)
		{
			return false;
		}
		long day = getDayAt(week, column);
		// The month must be read from firstDisplayedDate afresh, since getDayAt left the calendar
		// on the cell's day.
		calendar.setTimeInMillis(firstDisplayedDate);
		int month = calendar.get(Calendar.MONTH);
		calendar.setTimeInMillis(day);
		if (calendar.get(Calendar.MONTH) != month)
		{
			return false;
		}
		setSelectedDate(new Date(day));
		return true;
	}

	/**
	 * The day shown in the given week row and column, which may lie in the month before or after.
	 */
	private long getDayAt(int week, int column)
	{
		calendar.setTimeInMillis(firstDisplayedDate);
		// Number of blank cells before the 1st. If the 1st is a Wednesday (4) and weeks start on
		// Monday (2), offset is (4 - 2 + 7) % 7 = 2, so column 2 of week 0 adds 0 days and column
		// 0 adds -2; the added 7 keeps a Sunday 1st non-negative: (1 - 2 + 7) % 7 = 6.
		int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + DAYS) % DAYS;
		// Calendar.add rolls over month and year ends and keeps the time of day, so the result
		// stays at midnight and comparable with selectedDate.
		calendar.add(Calendar.DAY_OF_MONTH, week * DAYS + column - offset);
		return calendar.getTimeInMillis();
	}

	private long startOfDay(long date)
	{
		// The result is also left in the calendar, which setFirstDisplayedDate relies on.
		calendar.setTimeInMillis(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private int getCellWidth()
	{
		FontMetrics fm = getFontMetrics(getFont());
		// Wide enough for any two-digit day or short day name, plus 10 pixels; computed on each
		// call, so a font change shows on the next layout or paint.
		int width = fm.stringWidth("00");
		for (int i = 1; i < dayNames.length; i++)
		{
			width = Math.max(width, fm.stringWidth(dayNames[i]));
		}
		return width + 10;
	}

	private int getCellHeight()
	{
		return getFontMetrics(getFont()).getHeight() + 4;
	}

	private void drawCentered(Graphics g, FontMetrics fm, String text, int x, int y, int width, int height)
	{
		// The line box is centred and the ascent added to reach the baseline; with a cell 4 pixels
		// taller than the font, the baseline lies 2 pixels plus the ascent below y.
		g.drawString(text, x + (width - fm.stringWidth(text)) / 2, y + (height - fm.getHeight()) / 2 + fm.getAscent());
	}

	/**
	 * The event carries the very action command string that was set, so listeners may compare it
	 * by identity.
	 */
	protected void fireActionPerformed()
	{
		// One event object is shared by all listeners; the listener array is taken at fire time,
		// so a listener added during notification hears only later events.
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
		ActionListener[] listeners = listenerList.getListeners(ActionListener.class);
		for (int i = 0; i < listeners.length; i++)
		{
			listeners[i].actionPerformed(event);
		}
	}
}
