/*
 * Saves and loads a Project through the current session of an injected Hibernate session factory,
 * which must be set before either method runs. Errors are logged and rethrown unchanged, so commit
 * and rollback stay with the caller.
 */
package be.brinonia.epb.db;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;

/**
 * Home object for domain model class Project.
 * @see be.brinonia.epb.db.Project
 */
public class ProjectHome {

	private static final Log log = LogFactory.getLog(ProjectHome.class);

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void save(Project instance) {
		log.debug("saving Project instance");
		try {
			// The id is assigned by the caller; merge inserts the row or overwrites the stored one.
			sessionFactory.getCurrentSession().merge(instance);
			log.debug("save successful");
		}
		catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id, and logs which of the two cases happened.
	 */
	public Project findById(int id) {
		log.debug("getting Project instance with id: " + id);
		try {
			// The int id is autoboxed to an Integer to serve as the Serializable key of the
			// lookup.
			Project instance = (Project) sessionFactory.getCurrentSession().get("be.brinonia.epb.db.Project", id);
			if (instance == null) {
				log.debug("get successful, no instance found");
			}
			else {
				log.debug("get successful, instance found");
			}
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
}
