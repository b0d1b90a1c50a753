package org.eclipse.gmf.runtime.common.core.service;

/**
 * Stand-in for the GMF runtime: a service provider that says which operations it serves.
 */
public interface IProvider {

	boolean provides(IOperation operation);
}
