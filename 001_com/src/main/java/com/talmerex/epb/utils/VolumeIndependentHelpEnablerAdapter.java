/*
 * Lets Spring AOP before-advice reuse HelpEnablingAdvice. Before each advised method it wraps the
 * method, target and arguments in an AspectJ JoinPoint and passes that to
 * enableVolumeIndependentHelp.
 */
package com.talmerex.epb.utils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.aop.MethodBeforeAdvice;

public class VolumeIndependentHelpEnablerAdapter implements MethodBeforeAdvice  {

	private HelpEnablingAdvice helpEnabler;
	
	public void setHelpEnabler(HelpEnablingAdvice helpEnabler) {
		this.helpEnabler = helpEnabler;
	}
	
	public void before(Method method, Object[] args, Object target)throws Throwable {
		JoinPoint.StaticPart staticPart = Factory.makeEncSJP(method);
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, target,	args);
		helpEnabler.enableVolumeIndependentHelp(joinPoint);
	}
}
