package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the GMF runtime: reorients a link that is a reference held by its owner.
 */
public class ReorientReferenceRelationshipRequest extends ReorientRequest {

	private final EObject referenceOwner;

	public ReorientReferenceRelationshipRequest(EObject referenceOwner, EObject newRelationshipEnd,
			EObject oldRelationshipEnd, int direction) {
		super(newRelationshipEnd, oldRelationshipEnd, direction);
		this.referenceOwner = referenceOwner;
	}

	public EObject getReferenceOwner() {
		return referenceOwner;
	}
}
