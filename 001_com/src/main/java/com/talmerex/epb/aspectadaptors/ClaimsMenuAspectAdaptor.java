/*
 * Keeps a ScrollableMenu of claims in step with the claims aspect of a project. The constructor
 * gets a ClaimsMenuBuilder from the subclass and gives it the menu and a creator that wraps each
 * claim's Action from createAction in a JMenuItem. The menu is built at once on connecting to a
 * ProjectForm. After that, every added, cleared, removed or updated event for the claims aspect
 * goes to a ClaimsEventHandler, which waits BUILD_MENU_DELAY on a Timer thread and then rebuilds
 * on the event dispatch thread, so a burst of events causes one rebuild. Rebuilds read the form
 * from projectAPI, so without connectToAPI the events produce no rebuild.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.views.menu.ClaimsMenuBuilder;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;
import com.talmerex.epb.views.menu.IMenuItemCreator;
import com.talmerex.epb.views.menu.ScrollableMenu;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public abstract class ClaimsMenuAspectAdaptor extends DefaultObserver implements IMenuItemActionCreator {

	private static final Logger LOGGER = Logger.getLogger(ClaimsMenuAspectAdaptor.class);
	/**
	 * Delay in milliseconds before a rebuild; claim events within it are merged into that rebuild.
	 */
	private static final int BUILD_MENU_DELAY = 200;
	private ScrollableMenu menu;
	private ProjectAPI projectAPI;
	private ClaimsMenuBuilder claimsMenuBuilder;
	private ClaimsEventHandler claimsEventHandler = new ClaimsEventHandler();

	/**
	 * createClaimsMenuBuilder is called from this constructor, before any subclass constructor
	 * body runs, so an implementation cannot rely on its own subclass fields.
	 */
	public ClaimsMenuAspectAdaptor(ScrollableMenu menu){
		super("claims");
		if(menu==null)
			throw new IllegalArgumentException("Having an ClaimsMenuAspectAdapter without a menu item to manage does not make sense.");
		this.menu = menu;
		this.claimsMenuBuilder = createClaimsMenuBuilder();
		this.claimsMenuBuilder.setMenu(menu);
		this.claimsMenuBuilder.setMenuItemCreator(new IMenuItemCreator() {
			public JMenuItem createMenuItem(ClaimForm claimForm){
				return new JMenuItem(createAction(claimForm));
			}
		});
	}
	
	/**
	 * Subclasses must implement this method to create the action
	 * to be performed for each Claim.
	 * @param claimForm the claim the menu item is created for
	 * @return the action of the menu item
	 */
	public abstract Action createAction(ClaimForm claimForm);
	
	protected abstract ClaimsMenuBuilder createClaimsMenuBuilder();

	public ScrollableMenu getMenu(){
		return menu;
	}
	
	public ProjectAPI getProjectAPI(){
		return projectAPI;
	}
	
	/**
	 * Connects this adaptor to the given ProjectAPI and registers it as observer of its data.
	 */
	public void connectToAPI(ProjectAPI api) {
		this.projectAPI = api;
		api.registerDataObserver(this);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Connected to ProjectAPI with data " + api.getData().getName());
		}
	}
	
    public void catchAspectAddedEvent(AspectAddedEvent e) {
    	handleEvent(e.getAspect());
    }

    public void catchAspectClearedEvent(AspectClearedEvent e) {
    	handleEvent(e.getAspect());
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent e) {
    	handleEvent(e.getAspect());
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
    	handleEvent(e.getAspect());
    }

    /**
     * Only a ProjectForm subject triggers an immediate build; other subjects are ignored here.
     */
    protected void onConnect(Subject subject){
    	if(subject instanceof ProjectForm){
    		this.claimsMenuBuilder.buildMenu((ProjectForm)subject);
    	}
    }

	/**
	 * Unregisters from the API's data form, empties the menu and clears projectAPI; with no API
	 * connected only the field is reset.
	 */
	protected void onDisconnect(Subject s) {
		if(projectAPI != null){
			Form form = projectAPI.getData();
			form.unregister(this);
			 
			this.claimsMenuBuilder.clearMenu();
			this.menu.repaint();
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Disconnected from ProjectAPI with data " + projectAPI.getData().getName());
			}
		}
		projectAPI = null;
	}

	
	/**
	 * Requires projectAPI to be set and to hold a ProjectForm, or the call fails.
	 */
	private ProjectForm getProjectForm(){
		return (ProjectForm)this.projectAPI.getData();
	}
	
	private void handleEvent(String aspect){
		if("claims".equals(aspect)) {
			this.claimsEventHandler.invoke();
		}
	}

	/**
	 * Rebuilds the menu on the event dispatch thread after a short delay,
	 * coalescing claim events that arrive in the meantime.
	 */
	private class ClaimsEventHandler implements Runnable {

		/**
		 * Set by invoke on the event thread and cleared by run on the event dispatch thread; while
		 * it is true, further events schedule nothing.
		 */
		private boolean invoked;
		
		public void run(){
			// Runs on the event dispatch thread. projectAPI may have been cleared since the event.
			if(projectAPI != null)
				claimsMenuBuilder.buildMenu(getProjectForm());
			// Cleared only after the rebuild, so the next claims event schedules a fresh rebuild.
			setInvoked(false);
		}
		
		public void invoke(){
			if(! isInvoked()){
				setInvoked(true);
				// Each scheduled rebuild creates its own Timer, whose thread only hands the
				// handler to SwingUtilities.invokeLater after the delay.
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						  SwingUtilities.invokeLater(ClaimsEventHandler.this);
					}
				}, BUILD_MENU_DELAY);
			}
		}
		
		private void setInvoked(boolean invoked){
			this.invoked = invoked;
		}
		
		private boolean isInvoked(){
			return this.invoked;
		}
	}
	

}
