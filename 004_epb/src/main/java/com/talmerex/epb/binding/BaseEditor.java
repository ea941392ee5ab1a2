/*
 * Editors that write values from Swing components into a bound ApplicationAPI share this base.
 * bind stores the API, unbind drops it, and the focus listeners keep the focused flag that
 * subclasses test before committing. Constraint failures come back through reportValidationError,
 * and the catch methods write localized text to the status reporter. actionPerformed here runs
 * doAction through a SwingWorker while a 5 ms timer polls workDone and switches the progress bar
 * between indeterminate and determinate.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.CodeFormatException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.IncorrectKVolumeException;
import com.talmerex.epb.constraints.PostCodeFormatException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.ProgressDialog;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.SwingWorker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.Timer;

public abstract class BaseEditor extends DefaultViewAction
        implements Bindable, FocusListener, ItemListener,PropertyChangeListener{

    /**
     * These are keys looked up in resourceBundle, not the texts shown. A bundle missing one makes
     * getString throw MissingResourceException when that error is reported.
     */
    protected final static String NUMBER_FORMAT_ERROR = "error.numberformat";
    protected final static String RANGE_ERROR1="error.range1";
    protected final static String RANGE_ERROR2="error.range2";
    protected final static String RANGE_ERROR3="error.range3";
    protected final static String KVOLUME_ERROR = "error.klevel";
    protected final static String DATE_ERROR = "error.date";
    protected final static String FORMAT_ERROR = "error.format";
    protected final static String POSTCODE_ERROR = "error.postcode";
    
    protected StatusReporter statusReporter;
    protected ApplicationAPI applicationApi;
    
    protected ResourceBundle resourceBundle;
    /**
     * True between focusGained and focusLost, and reset by unbind. Subclasses read it in unbind to
     * commit an edit that is still in progress.
     */
    protected boolean focused;

    protected JProgressBar progressBar;
    protected Timer progressTimer;
    protected boolean workDone;
    protected JDialog progressDialog;
    protected JFrame frame;

    protected JComponent component;
    protected String fieldKey;

    public BaseEditor(ResourceBundle resourceBundle)
    {
        super(resourceBundle);
        this.resourceBundle = resourceBundle;
        // The timer is created stopped and is only started by actionPerformed. ProgressPoller
        // stops it again once workDone is true.
        this.progressTimer=new Timer(5,new ProgressPoller());
    }

    public BaseEditor(JFrame frame,ResourceBundle bundle) {
        this(bundle);
        this.frame = frame;
    }

    public void setComponent(JComponent component)
    {
        this.component = component;
    }
    
    public void setFieldKey(String fieldKey)
    {
        this.fieldKey = fieldKey;
    }

    public String getFieldKey()
    {
        return this.fieldKey;
    }
     public void bind(ApplicationAPI applicationApi)
    {
        this.applicationApi = applicationApi;
    }
    
    /**
     * Subclasses that commit on unbind do so before calling this, because their edit paths return
     * early once applicationApi is null.
     */
    public void unbind()
    {
        focused = false;
        applicationApi = null;
    }

    /**
     * Keeps its own copy as well as passing it up, because the report methods below read this
     * field directly.
     */
    public void setStatusReporter(StatusReporter statusReporter)
    {
        super.setStatusReporter(statusReporter);
        this.statusReporter = statusReporter;
    }
    
    /**
     * Clear the status reporter.
     */
    public void clearStatus()
    {
        // Shows a single space, and does nothing when no reporter is set. The report methods below
        // assume one is set.
        if (statusReporter != null) statusReporter.displayStatus(" ");
    }
    
    /**
     * Shows the date error text whatever exception is passed in. DateFieldEditor sends every
     * failure of its edit here.
     */
    public void reportException(Exception currentException)
    {
        statusReporter.displayStatus(resourceBundle.getString(DATE_ERROR));
    }
    
    /**
     * Only swaps commas for points, so "3,5" becomes "3.5" and "1,000" becomes "1.000". A null
     * input comes back as null.
     */
    public String normalizeDecimal(String original)
    {
        return original==null?original:original.replace(',', '.');
    }
    
    public void reportNumberFormatError(NumberFormatException nfe)
    {
        String message = "";
        // Drops the first 18 characters of the message when it has at least that many, so a
        // 25-character message keeps its last 7. A shorter message adds nothing before the
        // localized text.
        if ((nfe.getMessage().length()) >= 18) {
            message = nfe.getMessage().substring(18,nfe.getMessage().length());
        }
        statusReporter.displayStatus(message + " " + resourceBundle.getString(NUMBER_FORMAT_ERROR));
    }
    
    /**
     * Hands this editor to the exception's accept method. The catch methods below each take one
     * constraint exception type.
     */
    public void reportValidationError(ConstraintFailedException ce)
    {
        ce.accept(this);
    }

    /**
     * With value 12, min 0 and max 10, the status reads the range1 text, "12 ", the range2 text,
     * "0 ", the range3 text, then "10 ".
     */
    public void catchRangeConstraintException(RangeConstraintFailedException rangeError)
    {
        statusReporter.displayStatus(resourceBundle.getString(RANGE_ERROR1)
                                       + rangeError.getValue() + " "
                                       + resourceBundle.getString(RANGE_ERROR2)
                                       + rangeError.getMin() + " "
                                       + resourceBundle.getString(RANGE_ERROR3)
                                       + rangeError.getMax() + " ");
    }

    public void catchIncorrectKVolumeConstraint(IncorrectKVolumeException levelError)
    {
        statusReporter.displayStatus(resourceBundle.getString(KVOLUME_ERROR));
    }

    public void catchCodeFormationException(CodeFormatException formatError)
    {
        statusReporter.displayStatus(resourceBundle.getString(FORMAT_ERROR) + " " + formatError.getFormatTemplate());
    }
    
    public void catchPostCodeFormatException(PostCodeFormatException valueError)
    {
        statusReporter.displayStatus(resourceBundle.getString(POSTCODE_ERROR) + " " + valueError.getValue());
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }
    
    public void setResourceBundle(ResourceBundle resourceBundle)
    {
        this.resourceBundle = resourceBundle;
    }
    
    public void focusGained(FocusEvent focusEvent)
    {
        focused = true;
    }

    public void focusLost(FocusEvent focusEvent)
    {
        focused = false;
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
    }
    
    public void propertyChange(PropertyChangeEvent pe)
    {
    }

    public void setProgressBar(JProgressBar progressBar)
    {
        this.progressBar = progressBar;
    }

    /**
     * Runs doAction through a SwingWorker, starts the progress timer and opens a ProgressDialog
     * owned by frame, which is null when the one-argument constructor was used. setProgressBar
     * must have been called before the first tick, because ProgressPoller reads progressBar.
     */
    public void actionPerformed(final ActionEvent theEvent) {
        final SwingWorker worker = new SwingWorker() {
            public Object construct() {
                workDone=false;
                doAction(theEvent);
                workDone=true;
                return null;
            }
        };

        worker.start();
        progressTimer.start();
        progressDialog = new ProgressDialog(frame,resourceBundle);
    }

    protected void doAction(ActionEvent theEvent)
    {

    }

    /**
     * Set the frame field.
     * @param frame
     */
    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    class ProgressPoller implements ActionListener {

        /**
         * Runs on each 5 ms tick. The bar is indeterminate while workDone is false; once it is
         * true, the timer stops and the bar becomes determinate.
         */
        public void actionPerformed(ActionEvent e) {
            if(workDone)
            {
                progressTimer.stop();
                progressBar.setIndeterminate(false);
            }
            else{
                progressBar.setIndeterminate(true);
            }
        }

    }

}
