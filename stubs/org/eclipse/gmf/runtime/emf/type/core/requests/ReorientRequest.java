package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the GMF runtime: a request to move the source or the target end of a link.
 */
public abstract class ReorientRequest extends AbstractEditCommandRequest {

	public static final int REORIENT_SOURCE = 1;

	public static final int REORIENT_TARGET = 2;

	private final EObject newRelationshipEnd;

	private final EObject oldRelationshipEnd;

	private final int direction;

	protected ReorientRequest(EObject newRelationshipEnd, EObject oldRelationshipEnd, int direction) {
		super("Reorient"); //$NON-NLS-1$
		this.newRelationshipEnd = newRelationshipEnd;
		this.oldRelationshipEnd = oldRelationshipEnd;
		this.direction = direction;
	}

	public EObject getNewRelationshipEnd() {
		return newRelationshipEnd;
	}

	public EObject getOldRelationshipEnd() {
		return oldRelationshipEnd;
	}

	public int getDirection() {
		return direction;
	}
}
