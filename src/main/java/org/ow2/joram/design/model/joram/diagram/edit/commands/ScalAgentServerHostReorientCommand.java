/*
 * Reconnects the host reference of a ScalAgentServer, which the diagram draws as a link from a
 * server to a Host. The request gives the reference owner, which is the server that holds the
 * reference now, plus the old and new ends. canExecute checks their types and asks LinkConstraints
 * whether the link would be valid. doExecuteWithResult checks again before it changes the model.
 * Moving the source clears the host on the old server and sets the same host on the new one.
 * Moving the target only replaces the owner's host.
 */
package org.ow2.joram.design.model.joram.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.ScalAgentServer;
import org.ow2.joram.design.model.joram.diagram.edit.policies.JoramBaseItemSemanticEditPolicy;

public class ScalAgentServerHostReorientCommand extends EditElementCommand {

	private final int reorientDirection;

	private final EObject referenceOwner;

	private final EObject oldEnd;

	private final EObject newEnd;

	public ScalAgentServerHostReorientCommand(ReorientReferenceRelationshipRequest request) {
		// No element to edit is passed, so every change goes through referenceOwner, which is also
		// the value returned in the result.
		super(request.getLabel(), null, request);
		reorientDirection = request.getDirection();
		referenceOwner = request.getReferenceOwner();
		oldEnd = request.getOldRelationshipEnd();
		newEnd = request.getNewRelationshipEnd();
	}

	public boolean canExecute() {
		if (false == referenceOwner instanceof ScalAgentServer) {
			return false;
		}
		if (reorientDirection == ReorientReferenceRelationshipRequest.REORIENT_SOURCE) {
			return canReorientSource();
		}
		if (reorientDirection == ReorientReferenceRelationshipRequest.REORIENT_TARGET) {
			return canReorientTarget();
		}
		return false;
	}

	protected boolean canReorientSource() {
		// In a source move, oldEnd is the Host that stays as target and newEnd is the server that
		// will take the reference.
		if (!(oldEnd instanceof Host && newEnd instanceof ScalAgentServer)) {
			return false;
		}
		return JoramBaseItemSemanticEditPolicy.LinkConstraints.canExistScalAgentServerHost_4003(getNewSource(),
				getOldTarget());
	}

	protected boolean canReorientTarget() {
		// The owner stays the source, so the check pairs it with the new host.
		if (!(oldEnd instanceof Host && newEnd instanceof Host)) {
			return false;
		}
		return JoramBaseItemSemanticEditPolicy.LinkConstraints.canExistScalAgentServerHost_4003(getOldSource(),
				getNewTarget());
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in reorient link command"); //$NON-NLS-1$
		}
		if (reorientDirection == ReorientReferenceRelationshipRequest.REORIENT_SOURCE) {
			return reorientSource();
		}
		if (reorientDirection == ReorientReferenceRelationshipRequest.REORIENT_TARGET) {
			return reorientTarget();
		}
		throw new IllegalStateException();
	}

	protected CommandResult reorientSource() throws ExecutionException {
		// Clearing the old server's host moves the link instead of copying it, so the host is not
		// left on both servers.
		getOldSource().setHost(null);
		getNewSource().setHost(getOldTarget());
		return CommandResult.newOKCommandResult(referenceOwner);
	}

	protected CommandResult reorientTarget() throws ExecutionException {
		getOldSource().setHost(getNewTarget());
		return CommandResult.newOKCommandResult(referenceOwner);
	}

	/**
	 * The old source is the reference owner and not oldEnd, because in a source move oldEnd holds
	 * the Host.
	 */
	protected ScalAgentServer getOldSource() {
		return (ScalAgentServer) referenceOwner;
	}

	protected ScalAgentServer getNewSource() {
		return (ScalAgentServer) newEnd;
	}

	protected Host getOldTarget() {
		return (Host) oldEnd;
	}

	protected Host getNewTarget() {
		return (Host) newEnd;
	}
}
