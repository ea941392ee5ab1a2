/*
 * Builds and shows the main application frame, which holds the settings that the rest of the UI
 * reads through static fields. The constructor first reads JVM system properties and then overlays
 * values from the runtime bundle. It then starts a splash screen on its own thread and picks a
 * look and feel. Finally it installs a MainView as the menu bar, content pane and window listener.
 * main hands showWindow to the Swing event thread, and showWindow publishes the new frame in FRAME
 * only after the constructor has returned.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.framework.ImagePathLocater;
import com.talmerex.epb.framework.help.HelpSetManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Main frame. Settings come first from system properties, then from the "com.talmerex.epb.runtime"
 * bundle when it is present, so the bundle wins for every key it supplies.
 */
public class ApplicationWindow extends JFrame
{
	/**
	 * Assigned only after the constructor returns, so code that runs during construction sees the
	 * value from any earlier assignment, or null.
	 */
	public static JFrame FRAME;
	
	public static String VERSION = "development";
	public static boolean PUBLIC_BUILD = false;
	public static boolean BETA_BUILD = false;
	public static String LOCALE = "nl";
	
	public static final int SPLASH_SCREEN_DELAY = 500;	
	public static final String JGOODIES_WINDOWS = "com.jgoodies.looks.windows.WindowsLookAndFeel";	
	public static final String METAL = "javax.swing.plaf.metal.MetalLookAndFeel";		
	public static String LICENCE = "/com/talmerex/epb/documents/nl/licentie.txt";
	
	static String[] arguments;
	
	public ApplicationWindow()
	{
		super();
		
		loadSystemProperties();
		
		try
		{
			ResourceBundle runtimeBundle = ResourceBundle.getBundle("com.talmerex.epb.runtime");
			if(runtimeBundle != null)
			{
				VERSION = runtimeBundle.getString("version");
				// Each getString throws if its key is absent, which jumps to the catch;
				// assignments made before the missing key stay, and the later ones keep their
				// system-property values.
				PUBLIC_BUILD = Boolean.valueOf(runtimeBundle.getString("release"));
				BETA_BUILD = Boolean.valueOf(runtimeBundle.getString("beta"));
				LOCALE = runtimeBundle.getString("locale");
				// Built from the locale and the licence file name, e.g. locale "nl" with
				// "licentie.txt" gives "/com/talmerex/epb/documents/nl/licentie.txt".
				LICENCE = "/com/talmerex/epb/documents/" + runtimeBundle.getString("locale") + "/" + runtimeBundle.getString("licence");
				
				ImagePathLocater.getInstance().setPathForLanguageDependantImages(runtimeBundle.getString("langdepimages"));
				ImagePathLocater.getInstance().setPathForLanguageIndependantImages(runtimeBundle.getString("langindpimages"));
				
				HelpSetManager.setHelpSet(runtimeBundle.getString("helpset"));
			}
		}
		catch(Exception e)
		{
			System.out.println("No runtime properties provided, defaults will be used!");
		}
		
		SplashScreen splash = new SplashScreen(ImagePathLocater.getInstance().getPathForImage("epbsplashscreen.png"), SPLASH_SCREEN_DELAY);
		Thread t1 = new Thread(splash);
		try
		{
			t1.join();
		}
		catch(InterruptedException ie)
		{
			// ignored
		}

		// The splash runs on its own thread, so the look-and-feel setup and view building below go
		// ahead while it shows.
		t1.start();
		
		// Either flag selects the JGoodies look; only a build with both flags false gets Metal.
		if(BETA_BUILD | PUBLIC_BUILD)
		{
			setLAF(JGOODIES_WINDOWS);
		}
		else
		{
			setLAF(METAL);
		}
		
		// Put after setLAF because these defaults belong to the installed look and feel, and
		// installing another one would replace them.
		UIManager.getLookAndFeelDefaults().put("Table.disabledselectionBackground",
                new Color(153, 153, 204));
		
		MainView mainView = new MainView(this);	
		
		setJMenuBar(mainView.getApplicationMenuBar());
		setContentPane(mainView);	
		
		addWindowListener(mainView);
		
		// Closing is left to mainView, which was registered as a window listener above.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		this.setWindowIcon();
		
		// Only beta builds that are not public releases write an error log.
		if(!PUBLIC_BUILD & BETA_BUILD)
		{
			startErrorLog();	
		}		
	}
	
	private void loadSystemProperties()
	{
		LOCALE = System.getProperty("locale", LOCALE);
		VERSION = System.getProperty("version", VERSION);		
		// Boolean.getBoolean is true only when the property "release" holds "true", ignoring case;
		// an absent property gives false, so the field's initial value is not kept.
		PUBLIC_BUILD = Boolean.getBoolean("release");
		BETA_BUILD = Boolean.getBoolean("beta");
		LICENCE = System.getProperty("licence", LICENCE);
		
		// Each of these settings has a hardcoded fallback path for when its property is absent.
		ImagePathLocater.getInstance().setPathForLanguageDependantImages(System.getProperty("langdepimages", "/com/talmerex/epb/images/nl/"));
		ImagePathLocater.getInstance().setPathForLanguageIndependantImages(System.getProperty("langindpimages", "/com/talmerex/epb/images/"));
		
		HelpSetManager.setHelpSet(System.getProperty("helpset", "help/nl/Helpfunctie_Software.hs"));
	}
	
	private void startErrorLog()
	{
		LogWriter errorLog = new LogWriter("error_log_");
		errorLog.init();
	}
	
	private static void centerFrame(JFrame frame)
	{
		Dimension dFrame = frame.getSize();
		Dimension dScreen = Toolkit.getDefaultToolkit().getScreenSize();
		
		// For a 1920x1080 screen and a 1024x720 frame, this gives the location (960-512, 540-360)
		// = (448, 180).
		frame.setLocation(dScreen.width/2 - dFrame.width/2, dScreen.height/2 - dFrame.height/2);
	}
	
	public void setLAF(String laf)
	{
		try
		{
			// Strings are compared by reference against the constants, as the constructor passes
			// them. On Mac OS X the result is Metal whatever was asked for.
			if (laf == METAL || System.getProperty("os.name").toLowerCase().startsWith("mac os x"))
			{
				UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");				
			}
			else if (laf == JGOODIES_WINDOWS)
			{
				UIManager.setLookAndFeel("com.jgoodies.looks.windows.WindowsLookAndFeel");	
				
				// The overrides below give black selection text and lavender selection backgrounds
				// in the Windows look.
				UIManager.getLookAndFeelDefaults().put("Table.gridColor", new Color(120, 120, 120));
				
				UIManager.getLookAndFeelDefaults().put("Table.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("Table.focusCellForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("Tree.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("ComboBox.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("TextField.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("TextArea.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("FormattedTextField.selectionForeground",
	                new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("Menu.selectionForeground", new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("MenuItem.selectionForeground",
	                new Color(0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("Mnemonic.selectionForeground",
	                new Color(0, 0, 0));
				
				UIManager.getLookAndFeelDefaults().put("Table.selectionBackground",
	                new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("Tree.selectionBackground",
                    new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("ComboBox.selectionBackground",
                    new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("TextField.selectionBackground",
                    new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("TextArea.selectionBackground",
                    new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("FormattedTextField.selectionBackground",
                    new Color(204, 204, 255));
				UIManager.getLookAndFeelDefaults().put("Menu.selectionBackground",
                    new Color(153, 153, 204));
				UIManager.getLookAndFeelDefaults().put("MenuItem.selectionBackground",
                    new Color(153, 153, 204));				
			}
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (InstantiationException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (UnsupportedLookAndFeelException e)
		{
			e.printStackTrace();
		}
			
		// Runs even after a failed switch, so components that already exist pick up whichever look
		// and feel is installed.
		SwingUtilities.updateComponentTreeUI(this);
	}

	private static void showWindow()
	{	
		ApplicationWindow window = new ApplicationWindow();
        FRAME = window;
        
		window.pack();
		// Sets the fixed size after pack so that centerFrame centers a 1024x720 window rather than
		// the packed size.
		window.setSize(new Dimension(1024, 720));		
		centerFrame(window);		
		window.validate();
		window.setVisible(true);
		window.setSize(new Dimension(1024, 720));
	}
	
	private void setWindowIcon()
	{
		URL imageUrl = this.getClass().getResource(ImagePathLocater.getInstance().getPathForImage("epb_small.png"));
		ImageIcon imgIcn = new ImageIcon(imageUrl);
		this.setIconImage(imgIcn.getImage());
	}

	public static void main(String[] args)
	{
		arguments = args;
		// show the window		
		SwingUtilities.invokeLater(new Runnable() {
		      public void run()
		      {
		    	  showWindow();
		      }
		});
	}
}
