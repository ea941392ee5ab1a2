/*
 * Base presenter for managing one kind of library item. It handles the view's create, edit, copy
 * and delete actions, opens a details dialog supplied by the subclass, and saves or removes items
 * through the service. After each action, and whenever the view becomes visible, the table is
 * reloaded from the service. Failures whose cause chain holds a PersistenceException are reported
 * through helper dialogs, and a failed save reopens the details dialog. Edit, delete and copy are
 * enabled only while an item is selected. The view must be set before init and must be a Swing
 * Component, because init casts it.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryItemFactory;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemActionListener;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemContentPresenter;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemContentView;
import be.brinonia.epb.library.global.ui.ViewListener;

import java.awt.Component;
import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.persistence.PersistenceException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.functors.InstanceofPredicate;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.core.NestedRuntimeException;
import org.springframework.dao.InvalidDataAccessResourceUsageException;
import org.springframework.orm.jpa.JpaSystemException;
import org.springframework.transaction.CannotCreateTransactionException;

/**
 * Base implementation of a {@link GlobalLibraryItemContentPresenter}.
 *
 * @param <T> the type of library item
 * @see GlobalLibraryItemContentPresenter
 */

public abstract class GlobalLibraryItemContentPresenterImpl<T> implements GlobalLibraryItemContentPresenter, GlobalLibraryItemActionListener, ViewListener {

	private GlobalLibraryItemContentView<T> view;

	protected LibraryItemService<T> service;

	private GlobalLibraryItemFactory<T> globalLibraryItemFactory;

	private LibraryCopier<T, T> libraryCopier;

	private GlobalLibraryItemContentHelper helper;

	/**
	 * Subclasses return the dialog that edits the given item; showDetails sets that item as the
	 * dialog's model before showing it.
	 */
	protected abstract DialogPresenter<T> getDetailsDialogPresenter(T globalLibraryItem);

	/**
	 * Sets the view of the GlobalLibraryItemContentPanel.
	 * @param view the view of the GlobalLibraryItemContentPanel
	 * @see GlobalLibraryItemContentView
	 */
	public void setView(GlobalLibraryItemContentView<T> view) {
		this.view = view;
	}

	/**
	 * Dependency injection of the service which supports all CRUD management
	 * of GlobalLibraryItem objects.
	 * @param service the service
	 * @see LibraryItemService
	 */
	public void setService(LibraryItemService<T> service) {
		this.service = service;
	}

	/**
	 * Dependency injection of a library copier.
	 * This library copier will copy the selected GlobalLibraryItem.
	 * @param libraryCopier the library copier
	 * @see LibraryCopier
	 */
	public void setLibraryCopier(LibraryCopier<T, T> libraryCopier) {
		this.libraryCopier = libraryCopier;
	}

	/**
	 * Dependency injection of a GlobalLibraryItem factory,
	 * used to create new GlobalLibraryItem objects of type T.
	 * @param globalLibraryItemFactory the GlobalLibraryItem factory
	 * @see GlobalLibraryItemFactory
	 */
	public void setGlobalLibraryItemFactory(GlobalLibraryItemFactory<T> globalLibraryItemFactory) {
		this.globalLibraryItemFactory = globalLibraryItemFactory;
	}

	@PostConstruct
	public void init() {
		// The helper is parented on the view, so its dialogs appear over the view's window.
		helper = new GlobalLibraryItemContentHelper();
		helper.setParent(((Component) view));
		view.addGlobalLibraryItemActionListener(this);
		view.addViewListener(this);
		view.setPresenter(this);
	}

	@Override
	public void createNewItem() {
		// A fresh item is shown in create mode (update false) and is saved only if the dialog
		// returns 1.
		showDetails(globalLibraryItemFactory.createNewItem(), false);
	}

	@Override
	public void editItem() {
		showDetails(view.getSelectedGlobalLibraryItem(), true);
		// The table is reloaded even when the dialog was cancelled or no item was selected.
		updateViewTable();
	}

	@Override
	public void copyItem() {
		T item = view.getSelectedGlobalLibraryItem();

		if (item != null) {
			try {
				// The copier's result is not used here; the table reload below is what makes any
				// copy appear.
				libraryCopier.makeLibraryItemCopy(item);
			}
			catch (UnsupportedOperationException e) {
				helper.notifyUnsupportedOperation();
			}
			catch (Exception e) {
				if (isDatabaseError(e)) {
					helper.notifyUpdateFailure(true);
				}
			}

			updateViewTable();
		}

	}

	@Override
	public void deleteItem() {
		T item = view.getSelectedGlobalLibraryItem();

		if (item != null) {
			// Deletion happens only after the user picks Ja; declining returns without reloading
			// the table.
			if (!userConfirmsDelete()) {
				return;
			}

			try {
				service.removeItem(item);
			}
			catch (Exception e) {
				// A persistence failure is shown as the still-in-use warning. The table is
				// reloaded either way.
				if (isDatabaseError(e)) {
					helper.notifyDeleteFailure();
				}
			}
			updateViewTable();
		}
	}

	@Override
	public void viewBecomesVisible() {
		// CRUD actions start disabled each time the view is shown and are enabled again by
		// itemSelected.
		setCRUDActionsEnabled(false);
		updateViewTable();
	}

	@Override
	public void itemSelected() {
		setCRUDActionsEnabled(true);
	}

	@Override
	public void itemUnselected() {
		setCRUDActionsEnabled(false);
	}

	private void showDetails(T globalLibraryItem, boolean update) {
		if (globalLibraryItem == null) {
			return;
		}
		DialogPresenter<T> detailsDialogPresenter = getDetailsDialogPresenter(globalLibraryItem);
		detailsDialogPresenter.setModel(globalLibraryItem);
		// 1 means the user approved. Any other result leaves the item unsaved and the table
		// unchanged.
		if (detailsDialogPresenter.showDialog(update) == 1) {
			try {
				service.saveOrUpdateItem(globalLibraryItem);
			}
			catch (Exception e) {
				if (isDatabaseError(e)) {
					helper.notifyUpdateFailure(update);
					// Reopens the same item object after the warning. This repeats until a save
					// succeeds or the dialog is not approved, with one table reload per level.
					// Non-persistence exceptions show nothing and do not reopen the dialog.
					showDetails(globalLibraryItem, update);
				}

			}
			updateViewTable();
		}
	}

	private void updateViewTable() {
		try {
			view.updateGlobalLibraryItemTableData(service.getAllItems());
		} catch (NestedRuntimeException nre) {
			// Any Spring-wrapped failure empties the table first, so no items from an earlier load
			// stay listed. Other NestedRuntimeException subtypes clear the table without a
			// message, and exceptions outside that hierarchy propagate.
			view.updateGlobalLibraryItemTableData(new ArrayList<T>());
			// Spring translates a missing table (no library chosen) to InvalidDataAccessResourceUsageException.
			if (nre instanceof JpaSystemException || nre instanceof InvalidDataAccessResourceUsageException) {
				view.showMessageDialog("Gelieve eerst een geldige centrale bibliotheek te selecteren.");
			} else if (nre instanceof CannotCreateTransactionException) {
				view.showMessageDialog("Gelieve eerst een geldige centrale bibliotheek aan te maken.");
			}
		}
	}

	private void setCRUDActionsEnabled(boolean enabled) {
		view.setEditEnabled(enabled);
		view.setDeleteEnabled(enabled);
		view.setCopyEnabled(enabled);
	}

	private boolean isDatabaseError(Exception e) {
		// getThrowableList yields the exception followed by its causes. For example, a
		// JpaSystemException wrapping a PersistenceException counts as a database error, while one
		// with no PersistenceException in its chain does not.
		return CollectionUtils.exists(ExceptionUtils.getThrowableList(e), InstanceofPredicate.getInstance(PersistenceException.class));
	}

	private boolean userConfirmsDelete() {
		return helper.isDeleteConfirmed();
	}

}
