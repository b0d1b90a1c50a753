package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Stand-in for the GMF runtime: gives the command for an edit request. This stand-in has no
 * commands of its own, so only a command put in place by getInsteadCommand is given.
 */
public abstract class AbstractEditHelper {

	public ICommand getEditCommand(IEditCommandRequest request) {
		return getInsteadCommand(request);
	}

	protected ICommand getInsteadCommand(IEditCommandRequest request) {
		return null;
	}
}
