/*
 * JPA entity that links each library Brick one-to-one to an external material setting, stored only
 * as its integer id. getMaterialSetting rebuilds the MaterialSetting from that id by reflectively
 * calling MaterialSetting's static getSetting method.
 */
package be.brinonia.epb.library.global.masonry.acl;

import be.brinonia.epb.library.global.entity.Brick;

import com.talmerex.epb.data.primitives.MaterialSetting;

import java.lang.reflect.InvocationTargetException;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

import org.apache.commons.beanutils.MethodUtils;

@Entity
public class TalmerexBrick {
	
	@Id
	@GeneratedValue
	private Long id;
	
	/**
	 * The link is required, and each row points to exactly one Brick.
	 */
	@OneToOne(optional = false)
	private Brick brick;
	
	@Column(nullable = false)
	private Integer settingId;
	
	public MaterialSetting getMaterialSetting() {
		try {
			// The boxed Integer settingId is passed as the single argument to getSetting, and the
			// result is cast.
			return (MaterialSetting) MethodUtils.invokeStaticMethod(MaterialSetting.class, "getSetting", settingId);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		// Reached when any of the three reflective exceptions is caught, so callers get null
		// instead of a setting.
		return null;
	}
	
	public Brick getBrick() {
		return brick;
	}
}
