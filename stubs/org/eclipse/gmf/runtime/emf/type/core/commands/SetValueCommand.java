package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;

/**
 * Stand-in for the GMF runtime: sets a feature of an element; it can execute only when the
 * element has that feature.
 */
public class SetValueCommand extends EditElementCommand {

	public SetValueCommand(SetRequest request) {
		super(request.getLabel(), request.getElementToEdit(), request);
	}

	public boolean canExecute() {
		return getElementToEdit() != null
				&& getElementToEdit().eClass().getEAllStructuralFeatures().contains(getRequest().getFeature());
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		getElementToEdit().eSet(getRequest().getFeature(), getRequest().getValue());
		return CommandResult.newOKCommandResult(getElementToEdit());
	}

	public SetRequest getRequest() {
		return (SetRequest) super.getRequest();
	}
}
