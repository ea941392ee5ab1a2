package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class AboutScreen extends AbstractDialog {

	public static Logger logger = Logger.getLogger(AboutScreen.class.getName());
	/**
	 * Resource bundle keys; the texts shown come from the bundle, not from these strings.
	 */
	private static final String DIALOG_TITLE = "about.title";

	private static final String NAME = "application.name"; 
	private static final String DATE = "about.date";
	private static final String INFO = "about.info";
	private static final String INFO2 = "about.info2";
	private static final String COPYRIGHT = "about.copyright";
 
		
    private ImageIcon icon;
    private JLabel iconLabel;
	private JLabel name;
    private JLabel version;    
    private JLabel date;  
    private JLabel infoLabel; 
    private JLabel infoLabel2; 
    private JLabel copyright;
    private JPanel info;
    private JTextArea license;
    private JScrollPane licensePanel;
    
	public AboutScreen(JFrame parent) {
		super(parent, LocaleManager.INSTANCE.getResourceBundle(), true);
		setTitle(LocaleManager.INSTANCE.getString(DIALOG_TITLE));
	}
	
	/**
	 * Returns the filled info panel. If the license resource is missing, the placeholder text
	 * stays. If reading fails midway, the lines read so far remain and the error is logged.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		license.setText("License not found.");
		
		InputStream licenceResource = AboutScreen.class.getResourceAsStream("/text/licentie.txt");
		
		if (licenceResource !=null) {
		BufferedReader br = null;
		try {
			// The license file is decoded as ISO-8859-1, one byte per character, regardless of the
			// platform default.
			br = new BufferedReader(new InputStreamReader(licenceResource, "ISO-8859-1"));
			String line = null;
			// Clears the placeholder before appending, since append adds to any existing text.
			license.setText(null);
			
			while ((line = br.readLine()) != null) {
				// readLine strips line ends, so a newline is appended after each line.
				license.append(line);							
				license.append("\n");							
			}
			
			// Moves the caret to the start so the view opens at the top of the license.
			license.setCaretPosition(0);
			
		} catch (IOException e) {
			logger.error("", e);
		} finally {
			// Closing the reader also closes the wrapped resource stream; a failure to close is
			// only logged.
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e1) {
				logger.error("", e1);
			}
		}
	
	}
	
		return info;
	}
	
	/**
	 * Creates all labels and the license area. It must run before setLayoutManagerAndConstraints,
	 * which adds them to the panel.
	 */
	protected void makeChildComponents() { 
		
		URL imageURL = AboutScreen.class.getResource("/images/epb.png");
		
			Image image = Toolkit.getDefaultToolkit().createImage(imageURL);
			// MediaTracker blocks until the image has loaded, so the icon has its size before the
			// label is laid out. A load error is logged, but the icon is still created from the
			// image.
			MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(image,0);
			try {
				tracker.waitForID(0);
			} catch (InterruptedException ie) {
				logger.error("Cannot track image load.");
			}
			if (tracker.isErrorID(0)) {
				logger.error("splashloader: error loading about icon image");
			}
			icon = new ImageIcon(image);
		
		iconLabel = new JLabel(icon);
		name = new JLabel(res.getString(NAME));
		version = new JLabel(RuntimeAPI.INSTANCE.getVersionDescription());			
		date = new JLabel(res.getString(DATE));
		// Wrapping the text in html with center lets a long text break over lines and stay
		// centered in the label.
		infoLabel = new JLabel("<html><center>" + res.getString(INFO) + "</center></html>");
		infoLabel2 = new JLabel("<html><center>" + res.getString(INFO2) + "</center></html>");
		copyright = new JLabel(res.getString(COPYRIGHT));
		okButton.setEnabled(true);
		
		license = new JTextArea(10,80);
		license.setLineWrap(true);
		license.setWrapStyleWord(true);
		license.setEditable(false);
		// Gives the read-only text area the background stored under the UIManager key
		// panel.background.
		license.setBackground(UIManager.getDefaults().getColor("panel.background"));
		licensePanel = new JScrollPane(license);
		licensePanel.setPreferredSize(new Dimension(500,150));
		
		cancelButton.setVisible(false);
		
	}

	/**
	 * Stacks the components top to bottom in a 550 by 550 panel with a 10 pixel empty margin. Each
	 * item is centered horizontally and spaced from the next by empty borders.
	 */
	protected void setLayoutManagerAndConstraints() {
	
		info = new JPanel();
		info.setPreferredSize(new Dimension(550,550));
		info.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));		
		
		info.setLayout(new BoxLayout(info, BoxLayout.PAGE_AXIS));
		
		iconLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		info.add(iconLabel);
		
		// With some space
		info.add(Box.createRigidArea(Lab00));
		
		
		name.setAlignmentX(Component.CENTER_ALIGNMENT);
		name.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		info.add(name);
		
		version.setAlignmentX(Component.CENTER_ALIGNMENT);
		version.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));		
		info.add(version);
		
		date.setAlignmentX(Component.CENTER_ALIGNMENT);
		date.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));	
		info.add(date);
		
		infoLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		infoLabel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));	
		info.add(infoLabel);
		
		infoLabel2.setAlignmentX(Component.CENTER_ALIGNMENT);
		infoLabel2.setBorder(BorderFactory.createEmptyBorder(5, 0, 10, 0));	
		info.add(infoLabel2);
		
		licensePanel.setAlignmentX(Component.CENTER_ALIGNMENT);
		info.add(licensePanel);

		copyright.setAlignmentX(Component.CENTER_ALIGNMENT);
		copyright.setBorder(BorderFactory.createEmptyBorder(10, 0, 5, 0));
		info.add(copyright);
	}
}
