package org.eclipse.gmf.runtime.common.core.service;

/**
 * Stand-in for the GMF runtime: base class of service providers.
 */
public abstract class AbstractProvider implements IProvider {
}
