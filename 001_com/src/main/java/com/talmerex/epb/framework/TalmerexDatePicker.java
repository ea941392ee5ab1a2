/*
 * Date entry component made of a formatted text field for dd-MM-yyyy dates and an arrow button
 * that opens a month calendar popup. Enter, losing focus and clicking a day in the popup all write
 * the field's value and then notify registered action listeners with actionCommand. The popup and
 * its month view are built lazily on the first toggle and read labels from the resource bundle, so
 * setResourceBundle must come before the popup is first shown; parse errors are reported through
 * the status reporter. Mouse drags that start on the button are forwarded to the month view.
 */
package com.talmerex.epb.framework;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

@SuppressWarnings("serial")
public class TalmerexDatePicker extends JComponent
{

	/**
	 * Its value is a Date, or null once the text has been cleared.
	 */
	protected JFormattedTextField dateField;

	/**
	 * Null until the popup is first toggled.
	 */
	protected TalmerexDatePickerPopup popup;

	protected JButton popupButton;

	/**
	 * Width in pixels given to the arrow button by doLayout; the text field gets the rest.
	 */
	protected int popupButtonWidth = 20;

	/**
	 * Set by the popup's constructor, so it stays null until the first toggle.
	 */
	protected TalmerexMonthView monthView;

	protected TalmerexDatePicker.Handler handler;

	protected String actionCommand = "selectionChanged";

	private static final String DATE_ERROR = "error.date";
	private static final String NEXT = "button.calendar.next";
	private static final String PREVIOUS = "button.calendar.previous";
	private static final String TODAY = "button.calendar.today";
	private static final String TOOLTIP = "tooltip.calendar.show";

	/**
	 * Read by the popup's constructor and by the parse error report, so both need it set.
	 */
	private ResourceBundle res;
	private StatusReporter reporter;

	/** Creates a new date picker showing the current date */
	public TalmerexDatePicker()
	{
		this(System.currentTimeMillis());
	}

	public TalmerexDatePicker(long millis)
	{
		// For now date return value can be a Date object, with the value of millis
		dateField = new JFormattedTextField(new SimpleDateFormat("dd-MM-yyyy"));
		dateField.setName("dateField");
		dateField.setBorder(null);
		// One handler serves both press and drag events on the button, so it can carry drag state
		// through to the release.
		handler = new TalmerexDatePicker.Handler();
		popupButton = new JButton();
		popupButton.setName("popupButton");
		popupButton.addMouseListener(handler);
		popupButton.addMouseMotionListener(handler);

		// enter in the focused field commits editing
		KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
		InputMap inputMap = dateField.getInputMap(JComponent.WHEN_FOCUSED);
		inputMap.put(enterKey, "COMMIT_EDIT");
		ActionMap actionMap = dateField.getActionMap();
		actionMap.put("COMMIT_EDIT", new CommitEditAction());

		// Space on the focused button opens or closes the popup, the same as a mouse press.
		KeyStroke spaceKey = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false);
		inputMap = popupButton.getInputMap(JComponent.WHEN_FOCUSED);
		inputMap.put(spaceKey, "TOGGLE_POPUP");
		actionMap = popupButton.getActionMap();
		actionMap.put("TOGGLE_POPUP", new TogglePopupAction());

		add(dateField);
		add(popupButton);
		// updateUI touches popupButton and dateField, so it can run only after both exist.
		updateUI();
		dateField.setValue(new Date(millis));

		FocusListener focusLostListener = new FocusListener()
		{
			@Override
			public void focusGained(FocusEvent e)
			{
				// ignore
			}

			@Override
			public void focusLost(FocusEvent e)
			{
				// Leaving the field commits it the same way Enter does, so typed dates reach
				// listeners without pressing Enter.
				new CommitEditAction().actionPerformed(new ActionEvent(e, 0, "\t"));
			}
		};
		dateField.addFocusListener(focusLostListener);
	}

	public TalmerexDatePickerPopup getPopup()
	{
		return popup;
	}

	@Override
	public void setBackground(Color bg)
	{
		dateField.setBackground(bg);
	}

	public void setStatusReporter(StatusReporter reporter)
	{
		this.reporter = reporter;
	}

	public void setResourceBundle(ResourceBundle res)
	{
		this.res = res;
		updateUI();
	}

	@Override
	public void updateUI()
	{
		String tooltip = UIManager.getString("JXDatePicker.arrowDown.tooltip");
		// The bundle tooltip is used only when the look and feel has none and a bundle has been
		// set.
		if (tooltip == null & res != null)
		{
			tooltip = res.getString(TOOLTIP);
		}
		popupButton.setToolTipText(tooltip);
		popupButton.setIcon(new ImageIcon(TalmerexDatePicker.class.getResource("/images/arrow_down.gif")));
		// Falls back to a gray line with a 3-pixel padding when the look and feel gives no text
		// field border.
		Border border = UIManager.getBorder("TextField.border");
		if (border == null)
		{
			border = BorderFactory.createCompoundBorder(LineBorder.createGrayLineBorder(),
					BorderFactory.createEmptyBorder(3, 3, 3, 3));
		}
		dateField.setBorder(border);
	}

	public void setDate(Date date)
	{
		dateField.setValue(date);
	}

	public void setDateInMillis(long millis)
	{
		dateField.setValue(new Date(millis));
	}

	public Date getDate()
	{
		return (Date) dateField.getValue();
	}

	public long getDateInMillis()
	{
		// Needs a non-null value; after the text has been cleared the field holds null, and
		// getDate is the call that tolerates that.
		Date d = ((Date) dateField.getValue());
		return d.getTime();
	}

	public JFormattedTextField getEditor()
	{
		return dateField;
	}

	public JFormattedTextField.AbstractFormatterFactory getDateFormatterFactory()
	{
		return dateField.getFormatterFactory();
	}

	public void setDateFormatterFactory(JFormattedTextField.AbstractFormatterFactory dateFormatterFactory)
	{
		dateField.setFormatterFactory(dateFormatterFactory);
	}

	/**
	 * Returns the result from the wrapped textfield's isEditValid().
	 * 
	 * @return true if the textfield represents a valid value, false otherwise.
	 */
	public boolean isEditValid()
	{
		return dateField.isEditValid();
	}

	public void commitEdit() throws ParseException
	{
		dateField.commitEdit();
	}

	@Override
	public void setEnabled(boolean value)
	{
		// Returns early when nothing changes, so the children are only touched on a real change.
		if (isEnabled() == value)
		{
			return;
		}
		super.setEnabled(value);
		dateField.setEnabled(value);
		popupButton.setEnabled(value);
	}

	public String getActionCommand()
	{
		return actionCommand;
	}

	public void setActionCommand(String actionCommand)
	{
		this.actionCommand = actionCommand;
	}

	public void addActionListener(ActionListener l)
	{
		// Stored in JComponent's listenerList, which fireActionPerformed reads back.
		listenerList.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l)
	{
		listenerList.remove(ActionListener.class, l);
	}

	protected void fireActionPerformed()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		ActionEvent e = null;
		// The list holds class and listener pairs, so the loop steps by 2 from the last pair. With
		// two listeners the array has length 4, i takes 2 then 0, and the last-added listener is
		// notified first. A single event object is created on the first match and shared by all
		// listeners.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == ActionListener.class)
			{
				if (e == null)
				{
					e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
				}
				((ActionListener) listeners[i + 1]).actionPerformed(e);
			}
		}
	}

	@Override
	public void doLayout()
	{
		// This method is called when the component needs to be laid out.
		int width = getWidth();
		int height = getHeight();

		Insets insets = getInsets();

		// Example: with a width of 120 and no insets the field spans 0 to 100 and the button spans
		// 100 to 120, both at full height.
		dateField.setBounds(insets.left, insets.bottom, width - popupButtonWidth, height);
		popupButton.setBounds(width - popupButtonWidth + insets.left, insets.bottom, popupButtonWidth, height);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public Dimension getPreferredSize()
	{

		// Widths of the field and button are summed, but the height comes from the field alone,
		// and the insets are added to both.
		final Dimension dim = new Dimension();
		if (this.dateField != null && this.dateField.getPreferredSize() != null)
		{
			dim.width += this.dateField.getPreferredSize().width;
			dim.height += this.dateField.getPreferredSize().height;
		}
		if (popupButton != null && popupButton.getPreferredSize() != null)
		{
			dim.width += popupButton.getPreferredSize().width;
		}
		Insets insets = getInsets();
		dim.width += insets.left + insets.right;
		dim.height += insets.top + insets.bottom;

		return dim;
	}

	public void setPreferredDateFieldSize(Dimension dimension)
	{
		this.dateField.setPreferredSize(dimension);

	}

	// ********************* Actions **************************

	private class TogglePopupAction extends AbstractAction
	{
		public TogglePopupAction()
		{
			super("TogglePopup");
		}

		@Override
		public void actionPerformed(ActionEvent ev)
		{
			handler.toggleShowPopup();
		}
	}

	private class CommitEditAction extends AbstractAction
	{
		public CommitEditAction()
		{
			super("CommitEditPopup");
		}

		@Override
		public void actionPerformed(ActionEvent ev)
		{
			try
			{
				// An empty field is cleared to a null value instead of being parsed, and listeners
				// are still notified.
				if (dateField.getText().length() > 0)
				{
					dateField.commitEdit();
				}
				else
				{
					dateField.setValue(null);
					dateField.setText(null);
				}
				fireActionPerformed();
			}
			catch (ParseException e)
			{
				// A failed parse skips notification and reports through the status reporter with
				// the localized error text.
				reporter.displayStatus(res.getString(DATE_ERROR));
			}
		}

		public void _actionPerformed(ActionEvent ev)
		{
			DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

			try
			{
				if (ev.getActionCommand().equalsIgnoreCase("\t"))
				{
					// after lost focus
					int length = dateField.getDocument().getLength();
					if (length > 0)
					{
						if (length == 10)
						{// enough info to build a date
							String buildDate = dateField.getDocument().getText(0, length);
							dateField.setValue(df.parse(buildDate));
						}
						else
						{
							dateField.setValue(null);
						}
						dateField.commitEdit();
						fireActionPerformed();
					}
					else
					{
						fireActionPerformed();
					}
				}
			}
			catch (Exception ex)
			{
				reporter.displayStatus(res.getString(DATE_ERROR));
				ex.printStackTrace();
			}
		}
	}

	private class Handler implements MouseListener, MouseMotionListener
	{
		/**
		 * Set once the button is dragged, so that the following release is forwarded to the month view.
		 */
		private boolean _forwardReleaseEvent = false;

		public Handler()
		{

		}

		// ******************************* MouseInputListener ***********************

		@Override
		public void mouseClicked(MouseEvent ev)
		{
			// ignore
		}

		@Override
		public void mousePressed(MouseEvent ev)
		{
			// A disabled picker ignores presses, so the popup cannot open.
			if (!isEnabled())
			{
				return;
			}
			// Valid typed text is committed before the toggle, so the popup opens on the date the
			// user typed.
			if (dateField.isEditValid())
			{
				try
				{
					dateField.commitEdit();
				}
				catch (ParseException ex)
				{
					// should show some error
				}
			}
			toggleShowPopup();

		}

		@Override
		public void mouseReleased(MouseEvent ev)
		{
			// Only a release that ends a drag is forwarded; a plain click's release does nothing
			// here.
			if (_forwardReleaseEvent)
			{
				ev = SwingUtilities.convertMouseEvent(popupButton, ev, monthView);
				if (monthView != null)
				{
					monthView.dispatchEvent(ev);
				}
				_forwardReleaseEvent = false;
			}
		}

		@Override
		public void mouseEntered(MouseEvent ev)
		{
			// ignore
		}

		@Override
		public void mouseExited(MouseEvent ev)
		{
			// ignore
		}

		// ********************** MouseMotionListener

		@Override
		public void mouseDragged(MouseEvent ev)
		{
			// Set before the popup check, so the release that follows is forwarded even when the
			// popup is hidden.
			_forwardReleaseEvent = true;
			if (popup != null && !popup.isShowing())
			{
				return;
			}
			// Converts the event from button coordinates into month view coordinates before
			// dispatching it.
			ev = SwingUtilities.convertMouseEvent(popupButton, ev, monthView);
			if (monthView != null)
			{
				monthView.dispatchEvent(ev);
			}
		}

		@Override
		public void mouseMoved(MouseEvent ev)
		{
			// ignore
		}

		// ************************ Implementation

		public void toggleShowPopup()
		{
			if (popup == null)
			{
				popup = new TalmerexDatePickerPopup();
			}
			if (!popup.isVisible())
			{
				// An empty field is filled with today before showing, so opening the popup also
				// sets the field's value.
				if (dateField.getValue() == null)
				{
					dateField.setValue(new Date(System.currentTimeMillis()));
				}
				Date date = (Date) dateField.getValue();
				monthView.setSelectedDate(date);
				monthView.ensureDateVisible(((Date) dateField.getValue()).getTime());
				// Shown directly under the picker, at a y offset equal to its height.
				popup.show(TalmerexDatePicker.this, 0, getHeight());
			}
			else
			{
				popup.setVisible(false);
			}
		}
	}

	/**
	 * Popup used for choosing the date.
	 */
	public class TalmerexDatePickerPopup extends JPopupMenu
			implements ActionListener
	{

		/**
		 * Each popup has its own Calendar for month arithmetic; incrementMonth locks it while
		 * setting, adding and reading.
		 */
		private Calendar CALENDAR = Calendar.getInstance();
		private JButton _nextButton;
		private JButton _previousButton;
		private JButton _todayButton;

		public TalmerexDatePickerPopup()
		{
			// Assigns the outer monthView field and subscribes to it, so a day selection reaches
			// actionPerformed below with the command MONTH_VIEW.
			monthView = new TalmerexMonthView(res);
			monthView.setActionCommand("MONTH_VIEW");
			monthView.addActionListener(this);

			// Create the buttons for traversing the months and return to today
			JPanel panel = new JPanel(new FlowLayout());

			// Dereferences res, so the bundle must be set before the popup is first created.
			_previousButton = new JButton(res.getString(PREVIOUS));
			_previousButton.setActionCommand("PREVIOUS_MONTH");
			_previousButton.addActionListener(this);

			_nextButton = new JButton(res.getString(NEXT));
			_nextButton.setActionCommand("NEXT_MONTH");
			_nextButton.addActionListener(this);

			_todayButton = new JButton(res.getString(TODAY));
			_todayButton.setActionCommand("TODAY");
			_todayButton.addActionListener(this);

			setLayout(new BorderLayout());
			add(monthView, BorderLayout.CENTER);

			panel.add(_previousButton);
			panel.add(_todayButton);
			panel.add(_nextButton);

			add(panel, BorderLayout.NORTH);
		}

		@Override
		public void actionPerformed(ActionEvent ev)
		{
			String command = ev.getActionCommand();


			if ("MONTH_VIEW" == command)
			{
				// A chosen day replaces the field's value, closes the popup and notifies the
				// picker's listeners.
				Date date = monthView.getSelectedDate();
				dateField.setValue(date);
				popup.setVisible(false);
				fireActionPerformed();
			}
			else if ("PREVIOUS_MONTH" == command)
			{
				// Moves the displayed month without changing the selected date.
				monthView.setFirstDisplayedDate(incrementMonth(monthView.getFirstDisplayedDate(), -1));
			}
			else if ("NEXT_MONTH" == command)
			{
				monthView.setFirstDisplayedDate(incrementMonth(monthView.getFirstDisplayedDate(), 1));
			}
			else if ("TODAY" == command)
			{
				// make today visible
				Date date = new Date(System.currentTimeMillis());
				// Only scrolls today into view; the selection and the field's value stay as they
				// were.
				monthView.ensureDateVisible(date.getTime());
			}
		}

		private long incrementMonth(long date, int increment)
		{
			synchronized (CALENDAR)
			{
				CALENDAR.setTimeInMillis(date);
				// Calendar.add clamps the day when the target month is shorter; for example, 31
				// January plus one month gives the last day of February.
				CALENDAR.add(Calendar.MONTH, increment);
				return CALENDAR.getTimeInMillis();
			}
		}
	}

}
