/*
 * Reads and writes Settings rows through the current session of an injected Hibernate session
 * factory. That factory must be set before either method runs. Every failure is logged and then
 * rethrown unchanged.
 */
package be.brinonia.epb.db;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

/**
 * Home object for domain model class Settings.
 * @see be.brinonia.epb.db.Settings
 */
public class SettingsHome {

	private static final Log log = LogFactory.getLog(SettingsHome.class);

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void save(Settings instance) {
		log.debug("saving Settings instance");
		try {
			// Inserts a new setting, or updates one read earlier by findByExample.
			sessionFactory.getCurrentSession().saveOrUpdate(instance);
			log.debug("save successful");
		}
		catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Settings> findByExample(Settings instance) {
		log.debug("finding Settings instance by example");
		try {
			// Example matching skips the id and any null properties. So an example with only a
			// name set matches every setting with that name, and an empty list means none exists.
			List<Settings> results = sessionFactory.getCurrentSession()
					.createCriteria("be.brinonia.epb.db.Settings")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
}
