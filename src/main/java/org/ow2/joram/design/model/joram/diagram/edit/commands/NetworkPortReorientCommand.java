/*
 * Moves one end of a NetworkPort link in the diagram model. The source end is the ScalAgentServer
 * whose network list holds the port, and the target end is the NetworkDomain the port refers to.
 * The constructor copies the direction and the old and new ends from the reorient request.
 * canExecute checks the types of both ends and asks LinkConstraints whether the resulting link may
 * exist. doExecuteWithResult runs that check again before it changes the model.
 */
package org.ow2.joram.design.model.joram.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.ow2.joram.design.model.joram.NetworkDomain;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;
import org.ow2.joram.design.model.joram.diagram.edit.policies.JoramBaseItemSemanticEditPolicy;

public class NetworkPortReorientCommand extends EditElementCommand {

	/**
	 * Only REORIENT_SOURCE or REORIENT_TARGET lead anywhere; any other value makes canExecute
	 * return false.
	 */
	private final int reorientDirection;

	private final EObject oldEnd;

	private final EObject newEnd;

	public NetworkPortReorientCommand(ReorientRelationshipRequest request) {
		super(request.getLabel(), request.getRelationship(), request);
		reorientDirection = request.getDirection();
		oldEnd = request.getOldRelationshipEnd();
		newEnd = request.getNewRelationshipEnd();
	}

	public boolean canExecute() {
		// The edited element must be the port itself, because getLink and the other typed getters
		// cast without checking.
		if (false == getElementToEdit() instanceof NetworkPort) {
			return false;
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return canReorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return canReorientTarget();
		}
		return false;
	}

	protected boolean canReorientSource() {
		if (!(oldEnd instanceof ScalAgentServer && newEnd instanceof ScalAgentServer)) {
			return false;
		}
		// The port keeps its current domain as target, so only the new server is tested against
		// it.
		NetworkDomain target = getLink().getDomain();
		return JoramBaseItemSemanticEditPolicy.LinkConstraints.canExistNetworkPort_4001(getNewSource(),
				target);
	}

	protected boolean canReorientTarget() {
		if (!(oldEnd instanceof NetworkDomain && newEnd instanceof NetworkDomain)) {
			return false;
		}
		// The source is not stored on the port but taken from its container, so a port that no
		// ScalAgentServer contains cannot be retargeted.
		if (!(getLink().eContainer() instanceof ScalAgentServer)) {
			return false;
		}
		ScalAgentServer source = (ScalAgentServer) getLink().eContainer();
		return JoramBaseItemSemanticEditPolicy.LinkConstraints.canExistNetworkPort_4001(source,
				getNewTarget());
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// Checking again here makes an invalid request fail with ExecutionException rather than a
		// ClassCastException from the typed getters.
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in reorient link command"); //$NON-NLS-1$
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return reorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return reorientTarget();
		}
		throw new IllegalStateException();
	}

	protected CommandResult reorientSource() throws ExecutionException {
		// A server is the port's source by holding it in its network list, so moving the port from
		// the old server's list to the new one moves the source.
		getOldSource().getNetwork().remove(getLink());
		getNewSource().getNetwork().add(getLink());
		return CommandResult.newOKCommandResult(getLink());
	}

	protected CommandResult reorientTarget() throws ExecutionException {
		// Only the domain reference changes, and the owning server stays the same.
		getLink().setDomain(getNewTarget());
		return CommandResult.newOKCommandResult(getLink());
	}

	protected NetworkPort getLink() {
		return (NetworkPort) getElementToEdit();
	}

	protected ScalAgentServer getOldSource() {
		return (ScalAgentServer) oldEnd;
	}

	protected ScalAgentServer getNewSource() {
		return (ScalAgentServer) newEnd;
	}

	protected NetworkDomain getOldTarget() {
		return (NetworkDomain) oldEnd;
	}

	protected NetworkDomain getNewTarget() {
		return (NetworkDomain) newEnd;
	}
}
