package org.eclipse.gmf.runtime.common.core.service;

/**
 * Stand-in for the GMF runtime: an operation that a service offers to its providers.
 */
public interface IOperation {
}
