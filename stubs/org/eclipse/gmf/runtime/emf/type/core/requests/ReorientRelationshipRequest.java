package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the GMF runtime: reorients a link that is a model element of its own.
 */
public class ReorientRelationshipRequest extends ReorientRequest {

	private final EObject relationship;

	public ReorientRelationshipRequest(EObject relationship, EObject newRelationshipEnd,
			EObject oldRelationshipEnd, int direction) {
		super(newRelationshipEnd, oldRelationshipEnd, direction);
		this.relationship = relationship;
	}

	public EObject getRelationship() {
		return relationship;
	}
}
