/*
 * Wraps Hibernate session operations for Gebied objects: persisting, reattaching dirty or clean
 * instances, deleting, merging, loading by id and searching by example. Each method takes the
 * current session from the injected SessionFactory, so setSessionFactory must be called before any
 * other method, and a current session must be available in the factory's configured context when
 * they run. Every operation logs its start and success at debug level. Any RuntimeException is
 * logged at error level and then rethrown unchanged, so callers see the original exception.
 */
package be.brinonia.epb.db;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;

/**
 * Home object for domain model class Gebied.
 * @see be.brinonia.epb.db.Gebied
 */
public class GebiedHome {

	private static final Log log = LogFactory.getLog(GebiedHome.class);

	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void persist(Gebied transientInstance) {
		log.debug("persisting Gebied instance");
		try {
			// persist makes the transient instance managed, and the insert may be deferred until
			// the session flushes.
			sessionFactory.getCurrentSession().persist(transientInstance);
			log.debug("persist successful");
		}
		catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	public void attachDirty(Gebied instance) {
		log.debug("attaching dirty Gebied instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate treats the instance
			// as new, and it associates the instance with the session.
			sessionFactory.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Gebied instance) {
		log.debug("attaching clean Gebied instance");
		try {
			// LockMode.NONE reattaches an unmodified detached instance without a version check or
			// an update statement.
			sessionFactory.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(Gebied persistentInstance) {
		log.debug("deleting Gebied instance");
		try {
			// delete schedules removal of the instance's row in the current session.
			sessionFactory.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public Gebied merge(Gebied detachedInstance) {
		log.debug("merging Gebied instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance, while detachedInstance itself stays detached.
			Gebied result = (Gebied) sessionFactory.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public Gebied findById(int id) {
		log.debug("getting Gebied instance with id: " + id);
		try {
			// get by entity name returns null instead of throwing when no row matches, and the int
			// id is autoboxed to Integer.
			Gebied instance = (Gebied) sessionFactory.getCurrentSession().get("be.brinonia.epb.db.Gebied", id);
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

	@SuppressWarnings("unchecked")
	public List<Gebied> findByExample(Gebied instance) {
		log.debug("finding Gebied instance by example");
		try {
			List<Gebied> results = sessionFactory.getCurrentSession()
					.createCriteria("be.brinonia.epb.db.Gebied")
					.add(Example.create(instance))
					.addOrder(Order.asc("naam")).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
}
