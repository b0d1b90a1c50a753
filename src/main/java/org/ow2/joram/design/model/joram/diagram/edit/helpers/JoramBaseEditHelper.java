package org.ow2.joram.design.model.joram.diagram.edit.helpers;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Base of the edit helpers. The command that the diagram hands in with a request, under the
 * EDIT_POLICY_COMMAND parameter, stands instead of the helper's own.
 */
public class JoramBaseEditHelper extends AbstractEditHelper {

	public static final String EDIT_POLICY_COMMAND = "edit policy command"; //$NON-NLS-1$

	protected ICommand getInsteadCommand(IEditCommandRequest req) {
		ICommand epCommand = (ICommand) req.getParameter(EDIT_POLICY_COMMAND);
		return epCommand != null ? epCommand : super.getInsteadCommand(req);
	}
}
