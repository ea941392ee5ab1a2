/*
 * Persistent link between an AbstractMaterial and an external ApplicationOption. The option is
 * stored as its class plus an integer id, and getOption rebuilds the option object from those two
 * columns by reflection.
 */
package be.brinonia.epb.library.global.material.acl;

import be.brinonia.epb.library.global.entity.AbstractMaterial;

import com.talmerex.epb.options.ApplicationOption;

import java.lang.reflect.InvocationTargetException;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

import org.apache.commons.beanutils.MethodUtils;

@Entity
public class TalmerexMaterial {

    @Id
    @GeneratedValue
    private Long id;

    @OneToOne(optional = false)
    private AbstractMaterial material;

    @Column(nullable = false)
    private Class<? extends ApplicationOption> optionClass;

    @Column(nullable = false)
    private Integer optionId;

    /**
     * Calls a static getOption method on optionClass with optionId as the argument. If no such
     * method exists, it is not accessible, or it throws, the exception is dropped and null is
     * returned instead.
     */
    public ApplicationOption getOption() {
        try {
            return (ApplicationOption) MethodUtils.invokeStaticMethod(optionClass, "getOption", optionId);
        } catch (NoSuchMethodException e) {
            // Skip
        } catch (IllegalAccessException e) {
            // Skip
        } catch (InvocationTargetException e) {
            // Skip
        }

        return null;

    }

    public Class<? extends ApplicationOption> getOptionClass() {
        return optionClass;
    }

    public Integer getOptionId() {
        return optionId;
    }


}
